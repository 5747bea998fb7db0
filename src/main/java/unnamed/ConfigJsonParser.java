package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigJsonParser {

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

    public static AdInfo4 parseConfig(JSONObject obj) {
        long startTime = System.currentTimeMillis();
        AdInfo4 data = new AdInfo4();
        if (obj != null) {
            populateConfig(data, obj);
            data.hasLogo = obj.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            data.name = obj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            data.type = obj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            data.source = obj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            data.url = obj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            data.required = obj.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            data.visible = obj.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            if (obj.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                data.timestamp = obj.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            }
            data.enabled = obj.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            data.label = obj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            data.content = obj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            data.tags = parseStringList(obj.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            data.extra = obj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            data.extraJson = obj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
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
            JSONObject obj = new JSONObject(jsonString);
            data.whitelist = parseStringList(obj.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            data.blacklist = parseStringList(obj.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            data.keywords = parseStringList(obj.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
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

    private static void populateConfig(AdInfo2 config, JSONObject obj) {
        long startTime = System.currentTimeMillis();
        if (obj == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303266L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        config.adKey = obj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        config.cacheable = obj.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        config.timeoutMillis = obj.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        config.maxRetries = obj.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
        config.slot = parseNestedConfig(obj.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        config.loaded = obj.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        config.placementId = obj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        config.expired = obj.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        config.imageUrls = parseStringList(obj.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        config.loadTime = obj.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303266L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static AdSlot3 parseNestedConfig(JSONObject obj) {
        long startTime = System.currentTimeMillis();
        if (obj == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303266L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdSlot3 nested = new AdSlot3();
        nested.enabled = obj.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        nested.delay = obj.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303266L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return nested;
    }

    public static AdInfo2 parseOptions(JSONObject obj) {
        long startTime = System.currentTimeMillis();
        AdInfo2 options = new AdInfo2();
        populateConfig(options, obj);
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
