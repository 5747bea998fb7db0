/*
 * Turns strings and files into hexadecimal digests using a MessageDigest whose algorithm name
 * comes from StringDecoder2. The string methods hash getBytes output, which uses the platform
 * default charset. They render each byte as two characters through toHex and byteToHex. fileMd5
 * instead memory-maps the file and formats the digest with BigInteger, so its output can differ in
 * length. Failures are printed and turned into fallback return values instead of being thrown.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtils {
    /**
     * Lookup table that byteToHex indexes by nibble value, 0 to 15.
     */
    private static final String hexDigits[] = {};

    /**
     * Output holds two characters per input byte, kept in input order.
     */
    public static String toHex(byte[] data) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            buffer.append(byteToHex(data[i]));
        }
        return buffer.toString();
    }

    public static String shortMd5(String content) {
        String hash = null;
        try {
            hash = HashUtils.toHex(MessageDigest.getInstance(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{})).digest(content.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A 16-byte digest gives 32 hex characters, and substring(8, 24) keeps the middle 16 of
        // them. Any other length, or a failed digest that leaves hash null, returns the input
        // unchanged.
        if (hash != null && hash.length() == 32) {
            return hash.substring(8, 24);
        } else {
            return content;
        }
    }

    public static String md5(String content) {
        String result = null;
        try {
            // If content is null, this constructor throws and the catch leaves result null. If
            // only the digest step fails, result stays a copy of the input.
            result = new String(content);
            result = HashUtils.toHex(MessageDigest.getInstance(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{})).digest(result.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String fileMd5(File file) {
        FileInputStream inputStream = null;
        String fileMd5 = null;
        try {
            inputStream = new FileInputStream(file);
            FileChannel channel = inputStream.getChannel();
            // Maps the whole file read-only. A length above Integer.MAX_VALUE makes map throw, and
            // the catch turns that into a null result.
            MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, file.length());
            MessageDigest digest = MessageDigest.getInstance(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            digest.update(buffer);
            // Signum 1 keeps the value non-negative, but toString(16) drops leading zeros. A
            // digest whose first byte is 0x0a therefore yields 31 characters, unlike toHex's fixed
            // two per byte.
            fileMd5 = new BigInteger(1, digest.digest()).toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the stream also closes the channel obtained from it. This runs after both
            // success and failure.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
        }

        return fileMd5;
    }


    private static String byteToHex(byte value) {
        // Java bytes are signed, so -1 becomes 255 here, giving a high nibble of 15 and a low
        // nibble of 15 as indexes into hexDigits.
        int unsignedValue = value;
        if (unsignedValue < 0) {
            unsignedValue += 256;
        }
        int highNibble = unsignedValue / 16;
        int lowNibble = unsignedValue % 16;
        String[] digits = hexDigits;
        return digits[highNibble] + digits[lowNibble];
    }
}
