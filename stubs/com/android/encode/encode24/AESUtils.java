package com.android.encode.encode24;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the encoder library's AES helper (com.android.encode.encode24, not served): encrypts a
 * value with the library's own key as AES/CBC/PKCS5Padding and returns Base64. The key below is this
 * replacement's own, not the library's.
 */
public class AESUtils {
    private static final byte[] KEY = "encode24-standin".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "encode24-iv-0000".getBytes(StandardCharsets.UTF_8);

    private AESUtils() {
    }

    public static String encrypt(String value) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return Base64.getEncoder().encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)));
    }
}
