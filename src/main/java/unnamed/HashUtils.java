package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtils {
    private static final String hexDigits[] = {};

    public static String toHex(byte[] data) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            buffer.append(byteToHex(data[i]));
        }
        return buffer.toString();
    }

    public static String shortMd5(String content) {
        String string = null;
        try {
            string = HashUtils.toHex(MessageDigest.getInstance(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{})).digest(content.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (string != null && string.length() == 32) {
            return string.substring(8, 24);
        } else {
            return content;
        }
    }

    public static String md5(String content) {
        String string = null;
        try {
            string = new String(content);
            string = HashUtils.toHex(MessageDigest.getInstance(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{})).digest(string.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return string;
    }

    public static String fileMd5(File file) {
        FileInputStream inputStream = null;
        String fileMd5 = null;
        try {
            inputStream = new FileInputStream(file);
            FileChannel channel = inputStream.getChannel();
            MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, file.length());
            MessageDigest instance = MessageDigest.getInstance(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            instance.update(map);
            fileMd5 = new BigInteger(1, instance.digest()).toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }

        return fileMd5;
    }


    private static String byteToHex(byte ib) {
        int i = ib;
        if (i < 0) {
            i += 256;
        }
        int i2 = i / 16;
        int i3 = i % 16;
        String[] strArr = hexDigits;
        return strArr[i2] + strArr[i3];
    }
}
