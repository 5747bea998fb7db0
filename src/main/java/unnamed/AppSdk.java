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
}
