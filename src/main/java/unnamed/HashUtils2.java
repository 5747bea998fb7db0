/*
 * Turns bytes, strings and files into hexadecimal digest text. hashString digests a string's bytes
 * and formats them through bytesToHex, which calls byteToHex once per byte. hashFile maps a file
 * into memory, digests it and formats the result through BigInteger instead. Each method times
 * itself, prints only when the elapsed milliseconds exceed a fixed threshold, and prints failures
 * rather than throwing them.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtils2 {
    private static final String[] HEX_DIGITS = {};

    /**
     * Shifts a signed byte into 0..255, then uses its high and low nibbles as table indexes: b =
     * -1 becomes 255, giving indexes 15 and 15, and b = 26 gives 1 and 10.
     */
    private static String byteToHex(byte b) {
        int value = b;
        long startTime = System.currentTimeMillis();

        if(value < 0) {
            value += 256;
        }

        int high = value / 16;
        value %= 16;
        String hex = HashUtils2.HEX_DIGITS[high] + HashUtils2.HEX_DIGITS[value];

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557302964L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return hex;
    }

    /**
     * Appends two characters per byte in array order, so n bytes give 2n characters and an empty
     * array gives an empty string.
     */
    public static String bytesToHex(byte[] bytes) {
        long startTime = System.currentTimeMillis();

        StringBuffer buffer;
        buffer = new StringBuffer();
        int i;
        i = 0;
        while(i < bytes.length) {
            String hex = HashUtils2.byteToHex(bytes[i]);
            buffer.append(hex);
            ++i;
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557302964L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return buffer.toString();
    }

    public static String hashString(String input) {
        long startTime = System.currentTimeMillis();

        // On failure after the copy, the copy of the input is returned
        String ret = null;
        try {
            ret = new String(input);
            MessageDigest digest;
            digest = MessageDigest.getInstance(StringDecoder2.decode(new byte[]{},new byte[]{}));
            // getBytes() uses the platform default charset, so the same text can produce a
            // different digest on platforms whose defaults differ.
            ret = HashUtils2.bytesToHex(digest.digest(ret.getBytes()));
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557302964L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        // A null input makes the copy throw before ret is assigned, so null comes back after the
        // stack trace is printed.
        return ret;
    }

    public static String hashFile(File file) {
        long startTime = System.currentTimeMillis();

        FileInputStream in;
        in = null;
        String hash = null;

        try {
            in = new FileInputStream(file);
            // Maps the whole file read-only; the mapping stays usable after the stream is closed
            // in the finally block.
            MappedByteBuffer buffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0L, file.length());
            MessageDigest digest = MessageDigest.getInstance(StringDecoder2.decode(new byte[]{},new byte[]{}));
            digest.update(buffer);
            // Signum 1 keeps the number positive, but toString(16) drops leading zeros, so a
            // digest beginning with byte 0x0f yields text starting with "f" rather than the "0f"
            // bytesToHex would give.
            BigInteger number = new BigInteger(1, digest.digest());
            hash = number.toString(16);
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                }
                catch(IOException closeError) {
                    closeError.printStackTrace();
                }
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557302964L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        // Null after any failure, such as a missing file or an unavailable algorithm.
        return hash;
    }
}
