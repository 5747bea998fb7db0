/*
 * Static helpers for app and device reporting. Two methods pick one of two ints based on whether a
 * flag is 0 or 2. Others build JSON objects of app id, device info, version, app name and SDK
 * level and pass them to EventTracker2: uploadDeviceInfo and reportJson use mergeStore, while
 * reportAppInfo uses submit. The rest normalise the manufacturer name and copy or merge JSON
 * objects, and every failure is caught inside the method.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 应用
 * 主要处理app 、设备信息
 *
 */
public class AppInfoReporter {

    /**
     * Returns left when the flag is 0 or 2, otherwise right. For example, (2, 5, 9) gives 5 and
     * (1, 5, 9) gives 9.
     */
    public static int chooseUnlessZeroOrTwo(int zeroOrTwo, int left, int right) {
        long startTime = System.currentTimeMillis();
        int result;
        if (zeroOrTwo == 0 || zeroOrTwo == 2) {
            result = left;
        } else {
            result = right;
        }
        long endTime;
        endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1712557303343L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the mirror of chooseUnlessZeroOrTwo: (2, 5, 9) gives 9 and (1, 5, 9) gives 5.
     */
    public static int chooseIfZeroOrTwo(int zeroOrTwo, int left, int right) {
        long startTime = System.currentTimeMillis();
        int result;
        if (zeroOrTwo == 0 || zeroOrTwo == 2) {
            result = right;
        } else {
            result = left;
        }
        long endTime;
        endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1712557303343L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void uploadDeviceInfo() {
        long startTime = System.currentTimeMillis();
        JSONObject info = new JSONObject();
        try {
            // The app id and the device info are each written twice, under two separately decoded
            // keys, followed by the version code and the SDK level.
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppSdk.getAppId());
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppSdk.getAppId());
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppSdk.getDeviceInfo());
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppSdk.getDeviceInfo());
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionCode());
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),Build.VERSION.SDK_INT);

        } catch (JSONException e) {
            // A JSONException skips the remaining puts, but the partly filled object is still
            // passed to mergeStore below.
            e.printStackTrace();
        }

        EventTracker2.getInstance().mergeStore(info);
        long endTime;
        endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1712557303343L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static String getBrandName() {
        long startTime = System.currentTimeMillis();
        String brand = Build.MANUFACTURER;

        // Build.MANUFACTURER can be null, so a fixed default replaces it. Otherwise the value is
        // trimmed before it is compared.
        if (brand == null) {
            brand = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            brand = brand.trim();
        }
        // Empty brands skip the mapping. At most one of the three case-insensitive comparisons
        // replaces the brand, the first that matches, and any exception is swallowed so the
        // current value is still returned.
        try {
            if (!TextUtils.isEmpty(brand)) {
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                    brand = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {

                    brand = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                    brand = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
        }
        long endTime;
        endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1712557303343L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return brand;
    }

    public static void copyJson(JSONObject source, JSONObject target) {
        long startTime = System.currentTimeMillis();
        // A null source leaves target untouched.
        if (source == null) {
            long endTime;
            endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1712557303343L) {
                System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Each source key overwrites the same key in target. An exception, such as a null target,
        // stops the copy part way and leaves the entries already copied in place.
        try {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                target.put(key, source.get(key));
            }
        } catch (Exception e) {

        }
        long endTime;
        endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1712557303343L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * For each source key, the method scans target for one key that matches it ignoring case,
     * removes it, then puts the source key and value. For example, target {"Name":1} merged with
     * source {"name":2} becomes {"name":2}.
     */
    public static void mergeJsonIgnoreCase(JSONObject source, JSONObject target) {
        long startTime = System.currentTimeMillis();
        try {
            Iterator<String> keys = source.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                Iterator<String> targetKeys = target.keys();
                while (targetKeys.hasNext()) {
                    String targetKey = targetKeys.next();
                    // An empty source key never removes anything but is still put below.
                    if (!TextUtils.isEmpty(key)
                            && key.toLowerCase().equals(targetKey.toLowerCase())) {
                        target.remove(targetKey);
                        // Leaving the scan right after remove means the target's key iterator is
                        // not advanced after target has changed, and at most one matching key is
                        // removed per source key.
                        break;
                    }
                }
                target.put(key, source.get(key));
            }
        } catch (Exception e) {
        }
        long endTime;
        endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1712557303343L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportJson(JSONObject json) {
        long startTime = System.currentTimeMillis();
        // Hands the given object to the same mergeStore path that uploadDeviceInfo uses.
        EventTracker2.getInstance().mergeStore(json);
        long endTime;
        endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1712557303343L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportAppInfo() {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject info = new JSONObject();

            // If any of these puts throws, submit is never reached, so nothing is sent. This
            // differs from uploadDeviceInfo, which still merges its partial object.
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppSdk.getAppId());
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppSdk.getDeviceInfo());
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils.getAppName());

            // Uses submit rather than mergeStore.
            EventTracker2.getInstance().submit(info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime;
        endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1712557303343L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
