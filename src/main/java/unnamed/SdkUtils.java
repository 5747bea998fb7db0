package unnamed;

import android.os.Build;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** Helpers of EventTracker2's event payload. */
public final class SdkUtils {

    private SdkUtils() {
    }

    /** Screen width for the device's natural orientation: rotation 0 or 2 keeps width, else height. */
    public static int chooseIfZeroOrTwo(int rotation, int width, int height) {
        return (rotation == 0 || rotation == 2) ? width : height;
    }

    public static int chooseUnlessZeroOrTwo(int rotation, int width, int height) {
        return (rotation == 0 || rotation == 2) ? height : width;
    }

    /** Copies every key of {@code from} into {@code to}. */
    public static void copyJson(JSONObject from, JSONObject to) throws JSONException {
        if (from == null || to == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            to.put(key, from.get(key));
        }
    }

    /** Copies {@code from} into {@code to}; a key that {@code to} holds in another case is replaced. */
    public static void mergeJsonIgnoreCase(JSONObject from, JSONObject to) {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Iterator<String> existing = to.keys();
            while (existing.hasNext()) {
                String old = existing.next();
                if (old.equalsIgnoreCase(key) && !old.equals(key)) {
                    existing.remove();
                }
            }
            try {
                to.put(key, from.get(key));
            } catch (JSONException ignored) {
            }
        }
    }

    public static String getBrandName() {
        String brand = Build.BRAND;
        return brand == null ? "" : brand.trim();
    }
}
