/*
 * Stores, removes and reads string values in a named MMKV instance obtained from MmkvManager,
 * taking the key, value and default from fields of a JSONObject argument and adding a decoded
 * prefix to each key. Reads fall back to the ad shared preferences whenever MMKV yields the
 * default.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class CacheHelper {

    /**
     * Resolved once when the class loads and shared by all three methods, so they always address
     * the same MMKV instance.
     */
    private static final String cacheName = StringDecoder4.decode(new byte[]{}, new byte[]{});

    public static boolean putCached(JSONObject params) {
        // optString yields an empty string for a missing field, so a missing key still writes
        // under the prefix alone.
        String key = params.optString(StringDecoder4.decode(new byte[]{}, new byte[]{}));
        String value = params.optString(StringDecoder4.decode(new byte[]{}, new byte[]{}));

        MMKV mmkv = MmkvManager.getInstance().getMmkv(cacheName);
        if (mmkv != null)
            return mmkv.encode(StringDecoder4.decode(new byte[]{}, new byte[]{}) + key, value);
        else
            return false;
    }

    public static void removeCached(JSONObject params) {
        String key = params.optString(StringDecoder4.decode(new byte[]{}, new byte[]{}));
        MMKV mmkv = MmkvManager.getInstance().getMmkv(cacheName);
        if (mmkv != null)
            mmkv.remove(StringDecoder4.decode(new byte[]{}, new byte[]{}) + key);
    }

    public static String getCached(JSONObject params) {
        String key = params.optString(StringDecoder4.decode(new byte[]{}, new byte[]{}));
        // Stays empty when no MMKV instance is available; a stored value equal to the default
        // counts as missing in the check below.
        String cached = "";
        String defaultValue = params.optString(StringDecoder4.decode(new byte[]{}, new byte[]{}), "");

        MMKV mmkv = MmkvManager.getInstance().getMmkv(cacheName);
        if (mmkv != null)
            cached = mmkv.decodeString(StringDecoder4.decode(new byte[]{}, new byte[]{}) + key, defaultValue);

        // Nothing cached in MMKV: fall back to the shared preferences
        if (defaultValue.equals(cached)) {
            return PreferenceStore.getAdPrefs(AppHelper.getContext()).getString(StringDecoder4.decode(new byte[]{}, new byte[]{}) + key, defaultValue);
        }
        return cached;
    }
}
