package unnamed;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;

/** Facade of the app for the ad layer and its services: the running app, debug state, device and channel. */
public class AppSdk {
    private static Application application;
    private static String channel;
    private static AdLoaderConfig currentConfig;

    /** Filled by the Application at start. */
    public static void setAppContext(Application app) {
        application = app;
    }

    public static Application getAppContext() {
        return application;
    }

    /** The app's start configuration; filled by the Application at start. */
    public static AdLoaderConfig getCurrentConfig() {
        return currentConfig;
    }

    public static void setCurrentConfig(AdLoaderConfig config) {
        currentConfig = config;
    }

    /** The app's id towards its own servers: its application id. */
    public static String getAppId() {
        return application.getPackageName();
    }

    /** The device id of the app's facade (ApiWhiteList). */
    public static String getDeviceId(Application app) {
        ApiWhiteList facade = ClassRegistry.getInstance(ApiWhiteList.class);
        return facade != null ? facade.getDeviceId() : "";
    }

    /** The server mode of the app's facade (ApiWhiteList.getMode()): picks the hosts. */
    public static int getAppType() {
        ApiWhiteList facade = ClassRegistry.getInstance(ApiWhiteList.class);
        return facade != null ? facade.getMode() : 0;
    }

    /** The user has accepted the privacy policy. */
    public static boolean isPrivacyAccepted() {
        return PrivacyConfig.getInstance().isPrivacyAccepted();
    }

    public static boolean isDebug() {
        return DebugConfig.isDebug();
    }

    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    /** Hands a custom event to the app's facade (ApiWhiteList), which passes it to the host's tracker. */
    public static void sendCustomEvent(String eventName, org.json.JSONObject params) {
        ApiWhiteList facade = ClassRegistry.getInstance(ApiWhiteList.class);
        if (facade != null) {
            facade.sendEvent(eventName, params);
        }
    }

    /** The app's facade (ApiWhiteList) that the ad SDKs ask for device ids. */
    public static ApiWhiteList getRequestListener() {
        return ClassRegistry.getInstance(ApiWhiteList.class);
    }
}
