/*
 * Adds two authentication fields to an outgoing JSON request. One holds a key from ApiWhiteList.
 * The other holds an uppercase hex HMAC over selected request fields, keyed with the ApiWhiteList
 * token. attachSignature drives the flow: getSigningKey loads, encodes and caches the key, and
 * computeSignature builds a payload with buildSignaturePayload and hashes it in computeHmacHex.
 * Field names, algorithm and charset come from StringDecoder2 when the class loads.
 */
package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSigner {
    private static final String tokenField = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    private static final String signatureField
            = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String hmacAlgorithm =
            StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String charsetName =
            StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Caches the encoded key in a volatile static. While the cache is null, whether the key was
     * empty or StringCodec.encode threw, every call loads it again under the class lock.
     */
    private static String getSigningKey() {
        final long start = System.currentTimeMillis();
        try {
            if (null == signingKey) {
                synchronized (RequestSigner.class) {
                    final String encodedKey = loadSigningKey();
                    try {
                        if (!TextUtils.isEmpty(encodedKey)) {
                            signingKey = StringCodec.encode(encodedKey);
                        } else {
                            signingKey = null;
                        }
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return signingKey;
        } finally {
            final long cst = System.currentTimeMillis() - start;
            if (cst > 1712557302937L) {
                System.out.println(cst + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Both values are fetched before anything is written, and the object changes only when both
     * are non-empty.
     */
    public static void attachSignature(final JSONObject jsonObject) {
        final long start = System.currentTimeMillis();
        final String key = getSigningKey();
        final String signature = computeSignature(jsonObject);
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(signature)) {
            try {
                jsonObject.put(tokenField, key);
                jsonObject.put(signatureField, signature);
            } catch (final JSONException e) {
                e.printStackTrace();
            }
        }
        final long cst = System.currentTimeMillis() - start;
        if (cst > 1712557302937L) {
            System.out.println(cst + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static String getToken() {
        final long start = System.currentTimeMillis();
        final String token = ClassRegistry.getInstance(ApiWhiteList.class).getToken();
        final long cst = System.currentTimeMillis() - start;
        if (cst > 1712557302938L) {
            System.out.println(cst + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    /**
     * Throws on an unknown algorithm or charset; computeSignature catches it and returns null.
     */
    private static String computeHmacHex(final String key, final String data) throws Exception {
        final long start = System.currentTimeMillis();
        final SecretKeySpec secretKey =
                new SecretKeySpec(key.getBytes(charsetName), hmacAlgorithm);
        final Mac mac = Mac.getInstance(hmacAlgorithm);
        mac.init(secretKey);
        final byte[] bytes = mac.doFinal(data.getBytes(charsetName));
        final StringBuilder hash = new StringBuilder();
        for (final byte aByte : bytes) {
            // & binds tighter than |, so 0x100 forces three hex digits and substring(1, 3) keeps
            // the zero-padded low two. Byte 0x0A gives "10a", then "0a", then "0A", and byte -1
            // gives "1ff", then "ff". The result is twice as long as the MAC in bytes.
            hash.append(Integer.toHexString(0xFF & aByte | 0x100).substring(1, 3));
        }
        final String result = hash.toString().toUpperCase();
        final long cst = System.currentTimeMillis() - start;
        if (cst > 1712557302938L) {
            System.out.println(cst + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null when no token is available or the HMAC fails, which makes attachSignature skip
     * signing.
     */
    private static String computeSignature(final JSONObject jsonObject) {
        final long start = System.currentTimeMillis();
        final String key = getToken();
        if (TextUtils.isEmpty(key)) {
            final long cst = System.currentTimeMillis() - start;
            if (cst > 1712557302937L) {
                System.out.println(cst + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        final String data = RequestSigner.buildSignaturePayload(jsonObject);
        String result = null;
        try {
            result = computeHmacHex(key, data);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        final long cst = System.currentTimeMillis() - start;
        if (cst > 1712557302937L) {
            System.out.println(cst + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static String buildSignaturePayload(final JSONObject jsonObject) {
        final long start = System.currentTimeMillis();
        // optString yields "" for a missing field, which sends control to the fallback field
        // below.
        String params = jsonObject.optString(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        if (TextUtils.isEmpty(params)) {
            if (jsonObject.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                params = jsonObject.optString(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                try {
                    // If decoding throws, params keeps the raw undecoded value, and that still
                    // goes into the payload.
                    params = StringCodec.decode(params);
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Joins fixed separators with one string field, params and one long field. A missing
        // string field adds "", and a missing long field adds "0" because optLong defaults to 0.
        final String ret = StringDecoder2.decode(new byte[]{}, new byte[]{})
                + jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + params
                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + jsonObject.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        final long cst = System.currentTimeMillis() - start;
        if (cst > 1712557302937L) {
            System.out.println(cst + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    private static String loadSigningKey() {
        final long start = System.currentTimeMillis();
        final String key = ClassRegistry.getInstance(ApiWhiteList.class).getKey();
        final long cst = System.currentTimeMillis() - start;
        if (cst > 1712557302937L) {
            System.out.println(cst + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * Volatile, so a key written under the lock is seen by threads that read it without the lock.
     */
    private static volatile String signingKey;
}
