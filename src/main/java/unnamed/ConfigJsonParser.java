/*
 * Turns org.json input into config holder objects. parseConfig and parseOptions both fill the
 * shared base fields through populateConfig, which builds the nested slot object with
 * parseNestedConfig. parseConfig then sets its own extra fields on top. Every string array goes
 * through parseStringList, which drops empty entries. parseLists instead parses a raw JSON string
 * into three string lists. In debug mode each public entry point logs its result, serialized with
 * fastjson.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigJsonParser {

    /**
     * Always returns a new, non-null list, so a null or empty array gives an empty list. optString
     * turns non-string entries into text and only empty strings are skipped. For example,
     * ["a","",3] gives ["a","3"].
     */
    private static List<String> parseStringList(JSONArray array) {
        long startTime = System.currentTimeMillis();
        List<String> list = new ArrayList<>();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                String val = array.optString(i);
                if (!TextUtils.isEmpty(val)) {
                    list.add(val);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303266L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Returns a non-null object even when json is null, in which case every field keeps the value
     * AdInfo4 starts with. populateConfig runs first so the inherited base fields are set before
     * the fields specific to AdInfo4.
     */
    public static AdInfo4 parseConfig(JSONObject json) {
        long startTime = System.currentTimeMillis();
        AdInfo4 data = new AdInfo4();
        if (json != null) {
            populateConfig(data, json);
            // Each flag falls back to false when its key is missing or cannot be read as a
            // boolean. Each string falls back to the empty string.
            data.hasLogo = json.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            data.name = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            data.type = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            data.source = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            data.url = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            data.required = json.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            data.visible = json.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            // The timestamp is only assigned when its key exists, so a missing key leaves the
            // object's initial value in place rather than forcing 0.
            if (json.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                data.timestamp = json.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            }
            data.enabled = json.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            data.label = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            data.content = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // tags is never null after this line, because parseStringList returns an empty list
            // for a missing array.
            data.tags = parseStringList(json.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            data.extra = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            data.extraJson = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Logging also runs when json was null, and then shows the unfilled object.
        if (AppSdk.isDebug()) {
            AppLogger.info(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(data));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303266L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

    /**
     * Returns null only for null or empty input. Malformed JSON still returns a ConfigData. If the
     * constructor on the next lines throws, none of the three lists are assigned and each keeps
     * its initial value.
     */
    public static ConfigData parseLists(String jsonString) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(jsonString)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConfigData data = new ConfigData();
        try {
            JSONObject json = new JSONObject(jsonString);
            data.whitelist = parseStringList(json.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            data.blacklist = parseStringList(json.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            data.keywords = parseStringList(json.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (AppSdk.isDebug()) {
            AppLogger.info(
                StringDecoder2.decode(new byte[]{}, new byte[]{}) ,
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(data));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

    /**
     * Writes into the object the caller passes, and a null json leaves it untouched. Missing keys
     * get these defaults: true for cacheable, 1 for maxRetries, and false, 0 or the empty string
     * for the rest.
     */
    private static void populateConfig(AdInfo2 config, JSONObject json) {
        long startTime = System.currentTimeMillis();
        if (json == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303266L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        config.adKey = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Unlike the other flags, cacheable defaults to true when the key is absent.
        config.cacheable = json.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        config.timeoutMillis = json.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        // Retries default to 1 rather than 0 when the key is missing.
        config.maxRetries = json.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
        // slot ends up null when the key is absent or does not hold a JSON object.
        config.slot = parseNestedConfig(json.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        config.loaded = json.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        config.placementId = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        config.expired = json.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        config.imageUrls = parseStringList(json.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        config.loadTime = json.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303266L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null for a missing object. Otherwise it returns a new object whose enabled and delay
     * fields default to false and 0.
     */
    private static AdSlot3 parseNestedConfig(JSONObject json) {
        long startTime = System.currentTimeMillis();
        if (json == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303266L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdSlot3 nested = new AdSlot3();
        nested.enabled = json.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        nested.delay = json.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303266L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return nested;
    }

    /**
     * Passes json straight to populateConfig, which handles null, so this always returns a
     * non-null object with default base fields at worst.
     */
    public static AdInfo2 parseOptions(JSONObject json) {
        long startTime = System.currentTimeMillis();
        AdInfo2 options = new AdInfo2();
        populateConfig(options, json);
        if (AppSdk.isDebug()) {
            AppLogger.info(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(options));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303266L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return options;
    }
}
