/*
 * Converts text to and from Base64 strings whose bytes pass through ByteCipher. encodeText turns
 * the text into bytes with a decoded charset name, runs ByteCipher.process, then Base64-encodes
 * the result. decodeText runs these steps in reverse order through ByteCipher.restore. Each method
 * times itself and prints the elapsed milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class TextCodec {

    public static String decodeText(String text) {
        long startTime = System.currentTimeMillis();
        try {
            // Base64.DEFAULT matches the flag used by encodeText. Malformed Base64 throws
            // IllegalArgumentException, which this method does not catch, so it reaches the
            // caller.
            byte[] decodedBytes = decryptBytes(Base64.decode(text, Base64.DEFAULT));
            // The charset name must match the one used in encodeText, or the round trip will not
            // give back the original text.
            String result = new String(decodedBytes, StringDecoder2.decode(new byte[]{},new byte[]{}));
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712557303444L) {
                System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return result;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712557303444L) {
                System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return null;
        }
    }

    public static byte[] encryptBytes(byte[] data) {
        long startTime = System.currentTimeMillis();
        // The mode argument 1 is fixed here, while decryptBytes calls ByteCipher.restore with no
        // mode.
        byte[] result = ByteCipher.process(data, 1);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712557303444L) {
            System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public static String encodeText(String originalText) {
        long startTime = System.currentTimeMillis();
        try {
            // A null originalText throws NullPointerException here, before any encoding.
            byte[] encodedBytes = encryptBytes(originalText.getBytes(StringDecoder2.decode(new byte[]{},new byte[]{})));
            // Base64.DEFAULT inserts line breaks and a trailing newline, and decodeText accepts
            // that output.
            String result = Base64.encodeToString(encodedBytes, Base64.DEFAULT);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712557303444L) {
                System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return result;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712557303444L) {
                System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return null;
        }
    }

    public static void main(String[] args) {
        long startTime = System.currentTimeMillis();
        // Decodes a fixed sample string and prints what decodeText returns, which is null if the
        // charset is not supported.
        String encoded = StringDecoder2.decode(new byte[]{},new byte[]{});
        System.out.println(decodeText(encoded));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712557303444L) {
            System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public static byte[] decryptBytes(byte[] data) {
        long startTime = System.currentTimeMillis();
        byte[] result = ByteCipher.restore(data);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712557303444L) {
            System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }
}
