package com.talratra.guang.convert;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Wire encodings of the app's requests (the server side decodes them the same way):
 * a body or value is UTF-8 in Base64 (no line breaks); a signature is the lower-case hex digest
 * of the JSON's fields sorted by key and joined as {@code k=v&k=v}.
 */
public final class Convert {
    private Convert() {
    }

    public static String encode(String plain) {
        if (plain == null) {
            return null;
        }
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Inverse of {@link #encode}; null when the text is not Base64. */
    public static String decode(String encoded) {
        if (encoded == null) {
            return null;
        }
        try {
            return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Encodes a single value such as the device id. */
    public static String convert(String value) {
        return encode(value);
    }

    public static String encodePlain(JSONObject payload) {
        return payload.toString();
    }

    public static String encodeEncrypted(JSONObject payload) {
        return encode(payload.toString());
    }

    /** MD5 signature of the fields. */
    public static String sign(JSONObject json) {
        return digest("MD5", canonical(json));
    }

    public static String convertDefault(JSONObject json) {
        return sign(json);
    }

    /** SHA-256 signature of the fields. */
    public static String convertAlternative(JSONObject json) {
        return digest("SHA-256", canonical(json));
    }

    static String canonical(JSONObject json) {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(key).append('=').append(json.opt(key));
        }
        return sb.toString();
    }

    static String digest(String algorithm, String text) {
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
