package unnamed;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;

/** Facade of the app for the ad layer and its services: the running app, debug state, device and channel. */
public class AppSdk {
    private static Application application;
    private static String channel;

    /** Filled by the Application at start. */
    public static void setAppContext(Application app) {
        application = app;
    }

    public static Application getAppContext() {
        return application;
    }

    public static boolean isDebug() {
        return DebugConfig.isDebug();
    }

    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }
}
