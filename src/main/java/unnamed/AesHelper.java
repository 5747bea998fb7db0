/*
 * Wraps javax.crypto to turn a string into Base64 ciphertext and back. The key, IV, transformation
 * and key algorithm are all supplied per call, so the shared instance holds no crypto state.
 * Encryption lets failures throw to the caller. Decryption catches them, reports the error and the
 * input through ApiWhiteList, and returns null.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加解密工具，基于 javax.crypto.Cipher、SecretKeySpec、IvParameterSpec 等。
 *
 * @详细说明：
 * （1）encrypt：对内容加密并 Base64 编码。 <br/>
 * （2）decrypt：Base64 解码后解密，失败时上报异常并返回 null。 <br/>
 * （3）单例模式，所有参数由业务侧传入。
 */
public class AesHelper {
    /**
     * Created on the first getInstance call. The helper has no other fields, so the instance
     * carries no state.
     */
    private static AesHelper instance;

    private AesHelper() {
    }

    public static AesHelper getInstance() {

        final long methodStartTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                instance = new AesHelper();
            }
            return instance;
        } finally {
            final long methodEndTime = System.currentTimeMillis();
            final long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712557302971L) {
                System.out.println(
                        methodDuration
                                + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String encrypt(String str2Encode, String key, String iv, String algorithmPad,
                          String algorithm) throws Exception {

        final long methodStartTime = System.currentTimeMillis();
        try {
            // Null or empty input returns an empty string before any cipher is built.
            if (TextUtils.isEmpty(str2Encode)) {
                return "";
            }
            Cipher cipher = Cipher.getInstance(algorithmPad);
            // key and iv are converted with the platform default charset, which is UTF-8 on
            // Android. Their byte lengths must suit the chosen algorithm and block size, or
            // cipher.init throws and the exception leaves this method.
            byte[] raw = key.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, algorithm);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
            // Example: with a 16-byte-block transformation using PKCS5 padding, 5 bytes of UTF-8
            // plaintext pad to 16 ciphertext bytes. NO_WRAP Base64 then encodes those to 24
            // characters with no line breaks.
            byte[] originalData = cipher.doFinal(str2Encode.getBytes(StandardCharsets.UTF_8.name()));
            return new String(Base64.encode(originalData, Base64.NO_WRAP), StandardCharsets.UTF_8.name()).trim();
        } finally {
            final long methodEndTime = System.currentTimeMillis();
            final long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712557302971L) {
                System.out.println(
                        methodDuration
                                + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String decrypt(String str2Decode, String key, String iv, String algorithmPad,
                          String algorithm) throws Exception {

        final long methodStartTime = System.currentTimeMillis();
        try {
            // Empty input yields an empty string, while a failed decryption yields null, so
            // callers must treat the two cases differently.
            if (TextUtils.isEmpty(str2Decode)) {
                return "";
            }
            try {
                // Unlike encrypt, the key bytes here use a named charset. An unsupported name
                // throws, and the catch below handles it like any other failure.
                byte[] raw = key.getBytes(StringDecoder.byte2str(new byte[]{}, new byte[]{}));
                SecretKeySpec skeySpec = new SecretKeySpec(raw, algorithm);
                Cipher cipher = Cipher.getInstance(algorithmPad);
                IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
                // Base64.DEFAULT accepts input containing line breaks. Malformed Base64 throws
                // IllegalArgumentException, which the catch below also takes.
                byte[] nodeDecode = Base64.decode(str2Decode, Base64.DEFAULT);
                // If the key, IV or padding does not match, the padding check here throws, and the
                // exception is caught below.
                byte[] originalData = cipher.doFinal(nodeDecode);

                return new String(originalData, StandardCharsets.UTF_8.name());
            } catch (Exception e) {
                // Any failure, from key setup through doFinal, is reported as a JSON object
                // carrying the exception message and the original input. If the registry returns
                // null or building the JSON fails, the report is skipped, but null is still
                // returned.
                ApiWhiteList adPlatformBean = ClassRegistry.getInstance(ApiWhiteList.class);
                if (adPlatformBean != null) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(
                                StringDecoder.byte2str(new byte[]{}, new byte[]{}),
                                e.getMessage());
                        jsonObject.put(
                                StringDecoder.byte2str(new byte[]{}, new byte[]{}),
                                str2Decode);
                        adPlatformBean.report(jsonObject);
                    } catch (JSONException ignored) {
                    }
                }
                return null;
            }
        } finally {
            final long methodEndTime = System.currentTimeMillis();
            final long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712557302971L) {
                System.out.println(
                        methodDuration
                                + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
            }
        }
    }
}
