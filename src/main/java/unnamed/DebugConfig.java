package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/**
 * Debug state of the app: on in a debuggable build. The debug tools (overrides in MediaStoreSettings,
 * the debug channel prefix) follow it.
 */
public class DebugConfig {

    public static boolean isDebug() {
        Application app = AppSdk.getAppContext();
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugMode() {
        return isDebug();
    }

    /** Whether the debug overrides are on. */
    public static boolean isEnabled() {
        return isDebug();
    }

    /** The debug keyword of the ad SDK config; this build sets none. */
    public static String getKeyword() {
        return null;
    }

    public static boolean getMode() {
        return isEnabled();
    }

    public static boolean getContext() {
        return isEnabled();
    }
}
