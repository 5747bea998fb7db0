/*
 * Persists one string in an MMKV instance obtained from MmkvManager under a fixed store key, and
 * reads it back either raw or parsed with fastjson into DailyAdStats. saveValue and loadRawValue
 * share the same store and value keys, so whatever one writes the other returns.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

public class MmkvStore {

    private static final String storeKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String valueKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static void saveValue(String value) {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeKey);
        if (mmkv != null) {
            mmkv.encode(valueKey, value);
        }
    }

    /**
     * Yields null when parsing throws for any reason, since the exception is swallowed; callers
     * must null-check the result.
     */
    public static DailyAdStats loadConfig() {
        String jsonDataStr = loadRawValue();
        try {
            return JSON.parseObject(jsonDataStr, DailyAdStats.class);
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Starts from an empty string and keeps it when MmkvManager has no instance for the store key;
     * otherwise MMKV returns that same empty default if the value key is absent.
     */
    public static String loadRawValue() {
        String jsonData = "";
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeKey);
        if (mmkv != null) {
            jsonData = mmkv.decodeString(valueKey, jsonData);
        }
        return jsonData;
    }

}
