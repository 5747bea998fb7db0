/*
 * Configures the analytics SDK and reports app and device data through it. initSensors picks a
 * server URL, starts SensorsDataAPI, registers super properties, then runs reportDeviceInfo and
 * trackInstall. The other methods reach the SDK through sharedInstance, so initSensors has to run
 * first. Every profile write goes through sendProfile, which stamps a date and picks set-once or
 * overwrite.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker {
    /**
     * True only when Constants5.stringConstant42 equals one of two decoded strings. The first
     * switch narrows by hash code and then confirms with equals, since different strings can share
     * a hash. A match yields 0 or 1, and anything else yields -1.
     */
    private static boolean isInAllowedChannel() {
        String c = Constants5.stringConstant42;

        int a;
        switch (c.hashCode()) {
            case 1597327688:
                if (c.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    a = 0;
                    break;
                }

                a = -1;
                break;
            case 1597329609:
                if (c.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    a = 1;
                    break;
                }
            default:
                a = -1;
        }

        switch (a) {
            case 0:
            case 1:
                return true;
            default:
                return false;
        }
    }

    /**
     * Sends two profile updates: the channel and constant fields as set-once values, then the
     * version code and the reflected flag as overwrites.
     */
    public static void reportDeviceInfo(Context application) {
        String v = ComponentManager.Companion.getInstance().getAppProvider().getCustomChannel();
        String channel = ChannelManager.getChannel(application);
        // The app provider's custom channel wins. If it is null or empty, the packaged channel is
        // used, so both channel properties then hold the same value.
        if (TextUtils.isEmpty(v)) {
            v = channel;
        }

        JSONObject properties;
        try {
            properties = new JSONObject();
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Constants5.stringConstant42);
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Constants5.stringConstant62);
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), channel);
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), v);
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Constants5.intConstant01);

            sendProfile(properties, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This block has its own try, so a JSON failure in the first update does not skip this
        // one.
        try {
            properties = new JSONObject();
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    AppUtils2.getVersionCode(application, application.getPackageName()));

            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    ReflectionFlagChecker.isReflectedFlagEnabled());

            sendProfile(properties, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return;
    }

    public static void initSensors(Application application) {
        String flavor = DeviceInfoBuilder.getChannelPrefix(DebugConfig.isDebug());
        String serverUrl;
        // Any flavor other than stringConstant45 takes the first URL.
        if (!Constants5.stringConstant45.equals(flavor)) {
            serverUrl = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            serverUrl = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        SAConfigOptions saConfigOptions = new SAConfigOptions(serverUrl);
        // Auto-track types are given as a bit mask value, and SDK logging follows the debug
        // setting.
        saConfigOptions.setAutoTrackEventType(3)
                .enableLog(DebugConfig.isDebug());
        // Collection is disabled unless the preference reports its flag off.
        if (!AppPrefs.getInstance().isFlagOff()) {
            saConfigOptions.disableDataCollect();
        }

        // Starting the SDK must come before every sharedInstance call below and in the other
        // methods.
        SensorsDataAPI.startWithConfigOptions(application, saConfigOptions);
        try {
            JSONObject superProperties = new JSONObject();
            superProperties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Constants5.stringConstant42);
            superProperties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ChannelManager.getChannel(application));
            superProperties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    AppUtils2.getVersionCode(application, application.getPackageName()));

            superProperties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Constants5.intConstant01);
            superProperties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);

            // Super properties are attached to every later event. Any exception while building
            // them is swallowed, so startup goes on without them.
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (Exception ignored) {
        }

        reportDeviceInfo(application);
        trackInstall();
    }

    public static void preload() {
    }

    /**
     * Tracking happens in every build. The JSON work below runs only in debug builds and ignores
     * its JSON errors.
     */
    public static void trackEvent(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
        if (DebugConfig.isDebug()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), properties);

                StringDecoder2.decode(new byte[]{}, new byte[]{});
                JsonUtils.formatJson(jsonObject.toString());
            } catch (JSONException ignored) {
            }

        }
    }

    /**
     * Writes one property as set-once, so a value already on the profile is kept.
     */
    public static void setProfileString(String name) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), name);
            sendProfile(jsonObject, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * A null draft is ignored. The caller's draft is changed in place by adding a date property.
     * When nameOnce is true, profileSetOnce keeps existing values; when it is false, profileSet
     * overwrites them.
     */
    public static void sendProfile(JSONObject draft, boolean nameOnce) {
        if (draft != null) {
            try {
                draft.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DateUtils3.currentDateString());
                if (nameOnce) {
                    SensorsDataAPI.sharedInstance().profileSetOnce(draft);
                } else {
                    SensorsDataAPI.sharedInstance().profileSet(draft);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void trackInstall() {
        SensorsDataAPI.sharedInstance().trackInstallation(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static void bindWebView(WebView bridge) {
        // A null view is skipped; any other view goes to the SDK's showUpWebView with both flags
        // true.
        if (bridge != null) {
            SensorsDataAPI.sharedInstance().showUpWebView(bridge, true, true);
        }
    }
}
