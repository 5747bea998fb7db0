/*
 * Reports single values to AnalyticsTracker.sendProfile. Each method wraps its value in a one-key
 * JSON object, passes false as the second argument, and swallows any error so reporting never
 * reaches the caller. reportBoolean and reportMessage catch only JSONException. The other three
 * catch every Exception.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportUtil {


    /**
     * Only JSONException is caught here, so a runtime exception from sendProfile reaches the
     * caller.
     */
    public static void reportBoolean(boolean value) {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), value);
            AnalyticsTracker.sendProfile(object, false);
        } catch (JSONException ignore) {
        }
    }


    public static void reportString(String value) {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
            AnalyticsTracker.sendProfile(object, false);
        } catch (Exception ignore) {
        }
    }

    /**
     * Null and "" both return early via TextUtils.isEmpty, so nothing is sent for them.
     */
    public static void reportIfNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) return;
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
            AnalyticsTracker.sendProfile(object, false);
        } catch (Exception ignore) {
        }
    }

    /**
     * Chooses one of three labels. The first is used when checkEnvironment returns true. Otherwise
     * the second is used if AppPrefs allows the feature, and the third if not.
     */
    public static void reportNetworkState() {
        try {
            String netState = DeviceEnvironmentChecker.checkEnvironment(AppHelper.getApplication()) ?
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) :
                    AppPrefs.getInstance().canUseFeature() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) :
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
            JSONObject object = new JSONObject();
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), netState);
            AnalyticsTracker.sendProfile(object, false);
        } catch (Exception ignore) {
        }
    }

    /**
     * As in reportBoolean, only JSONException is swallowed.
     */
    public static void reportMessage(String msg) {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), msg);
            AnalyticsTracker.sendProfile(object, false);
        } catch (JSONException ignore) {
        }
    }
}
