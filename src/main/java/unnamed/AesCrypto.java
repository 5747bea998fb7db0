/*
 * Encrypts and decrypts strings with a cipher whose algorithm and transformation names come from
 * StringDecoder2. Both directions first normalize the key and IV strings through padTo16, so
 * callers may pass any length. encrypt returns Base64 text without line breaks, and decrypt
 * expects that Base64 form back.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {

    public static String encrypt(String value, String key, String initVector) throws Exception {
        initVector = padTo16(initVector);
        key = padTo16(key);

        // Key and IV bytes come from the platform default charset, while the plaintext uses UTF-8.
        // decrypt repeats the same conversion, so the same key and IV strings must be passed to
        // both methods.
        byte[] keyBytes = key.getBytes();

        SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        Cipher cipher = Cipher.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(initVector.getBytes()));
        byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));

        return new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8).trim();
    }


    public static String decrypt(String encrypted, String key, String initVector) throws Exception {
        initVector = padTo16(initVector);
        key = padTo16(key);

        byte[] keyBytes = key.getBytes();

        SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        Cipher cipher = Cipher.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(initVector.getBytes()));

        byte[] original = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));

        return new String(original, StandardCharsets.UTF_8);
    }

    // Prefixes short values with padding and cuts long values to 16 characters
    private static String padTo16(String value) {
        // Negative excess means the value is short: "abc" gives 3 - 16 = -13, so 13 copies of the
        // decoded padding string are put in front. A 20-character value gives 4 and keeps only its
        // first 16 characters, and a value of exactly 16 is returned as is.
        int excessLength = value.length() - 16;
        if (excessLength < 0) {
            StringBuilder paddingStr = new StringBuilder("");
            for (int i = 0; i < -excessLength; i++) {
                paddingStr.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return paddingStr.append(value).toString();
        } else {
            if (excessLength > 0) {
                return value.substring(0, 16);
            } else {
                return value;
            }
        }
    }
}
