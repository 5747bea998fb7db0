/*
 * Turns a JSON object whose values are encrypted strings into per-key field lists, and logs a
 * decrypted copy of a config in debug builds. parseMap walks the top-level keys, decrypts each
 * value with decrypt, then parses the plain text through parseFields to pull out four named
 * strings. saveConfig walks the keys the same way, but replaces each value with its decrypted JSON
 * object and only logs the result. All methods share the one decoded key and catch JSONException,
 * printing its stack trace.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.ConvertR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {

    /**
     * Decoded once at class load and passed as the key to every decrypt call.
     */
    private static final String decryptKey = StringDecoder2.decode(
        new byte[]{},
        new byte[]{}
    );

    // 解析四个字段
    private static List<String> parseFields(String jsonStr) {
        // Either all four fields are added in fixed order or none are. The adds run only after
        // every read succeeds, so a malformed string yields an empty list, while a missing key
        // gives an empty string.
        long startTime = System.currentTimeMillis();
        List<String> fields = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String f1 = jsonObject.optString(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
            ), "");
            String f2 = jsonObject.optString(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
            ), "");
            String f3 = jsonObject.optString(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
            ), "");
            String f4 = jsonObject.optString(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
            ), "");
            fields.add(f1);
            fields.add(f2);
            fields.add(f3);
            fields.add(f4);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303146L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
            ));
        }
        return fields;
    }

    public static Map<String, List<String>> parseMap(String jsonStr) {
        long startTime = System.currentTimeMillis();
        Map<String, List<String>> map = new HashMap<>();
        // A null or empty input returns an empty map without parsing.
        if (TextUtils.isEmpty(jsonStr)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303146L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
                ));
            }
            return map;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = jsonObject.optString(key);
                // Every key gets an entry. It is an empty list when the value is empty or decrypts
                // to empty, and the four fields otherwise. For example, {"k":""} maps k to [].
                List<String> fieldList = new ArrayList<>();
                if (!TextUtils.isEmpty(value)) {
                    String rawStr = decrypt(value);
                    if (!TextUtils.isEmpty(rawStr)) {
                        fieldList.addAll(parseFields(rawStr));
                    }
                }
                map.put(key, fieldList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303146L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
            ));
        }
        return map;
    }

    public static String decrypt(String encryptedData) {
        long startTime = System.currentTimeMillis();
        // Delegates entirely to ConvertR.decryptByPrivate with the shared key and returns its
        // result unchanged.
        String res = ConvertR.decryptByPrivate(
            encryptedData,
            decryptKey
        );
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303146L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
            ));
        }
        return res;
    }

    public static void saveConfig(String configStr) {
        long startTime = System.currentTimeMillis();
        // Outside debug builds the method returns at once, so release builds never parse or log
        // the config.
        if (!AppSdk.isDebug()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303146L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
                ));
            }
            return;
        }
        // An empty config logs a warning and stops.
        if (TextUtils.isEmpty(configStr)) {
            AppLogger.warn(null, StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
            ));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303146L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
                ));
            }
            return;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(configStr);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = jsonObject.optString(key);
                if (!TextUtils.isEmpty(value)) {
                    String decryValue = JsonParser.decrypt(value);
                    // Each non-empty value is replaced under the same key by the JSON object
                    // parsed from its decrypted text. Empty values stay as they are.
                    jsonObject.put(key, new JSONObject(decryValue));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // If any value fails to parse, the partial work is discarded and the log shows {}.
            jsonObject = new JSONObject();
        }

        // The result is only logged. It is not stored or returned.
        String printStr = jsonObject.toString();
        AppLogger.info(null, StringDecoder2.decode(
            new byte[]{},
            new byte[]{}
        ) + printStr);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303146L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
            ));
        }
    }
}
