/*
 * Keeps one JSONObject as a string in an SpPrefsHelper store under a single key, and both the
 * store name and the key come from StringDecoder3. loadJson returns an empty object when nothing
 * is stored, the parsed object otherwise, and null when the stored text cannot be parsed. saveJson
 * serializes an object and overwrites the stored value. Callers load, change and save, and must
 * check for null before saving.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonConfigStore {
    /**
     * The store is created when the instance is built, so AppSdk.getAppContext() must already
     * return a usable context at that point.
     */
    private final SpPrefsHelper store = new SpPrefsHelper(AppSdk.getAppContext(),
            StringDecoder3.decode(new byte[]{}, new byte[]{}));

    
    // 读取已保存的 JSON 数据，解析失败时返回 null
    public JSONObject loadJson() {
        long startTime = System.currentTimeMillis();
        // This key must match the key used in saveJson, or saved data is never read back.
        String jsonStr = store.getString(StringDecoder3.decode(new byte[]{}, new byte[]{}));
        JSONObject json;
        // TextUtils.isEmpty is true for both null and "", so a first run yields an empty object
        // rather than null.
        if (TextUtils.isEmpty(jsonStr)) {
            json = new JSONObject();
        } else {
            try {
                json = new JSONObject(jsonStr);
            } catch (JSONException e) {
                e.printStackTrace();
                // Unparseable stored text gives null, which is distinct from the empty-object
                // case. Passing that null to saveJson would throw a NullPointerException.
                json = null;
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303345L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }
    public void saveJson(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        // Replaces the whole stored value, and jsonObject must not be null.
        store.saveString(StringDecoder3.decode(new byte[]{}, new byte[]{}), jsonObject.toString());
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303345L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
    }
}
