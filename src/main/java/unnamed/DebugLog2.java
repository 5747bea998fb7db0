/*
 * Sends messages on only when DebugConfig reports enabled: debug, info and warn go through
 * AdRequestManager, while error writes straight to Log.e under TAG.
 */
package unnamed;

import android.util.Log;

public class DebugLog2 {

    public static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Read once when the class initializes, so later changes to DebugConfig do not reach these
     * methods.
     */
    public static final boolean enabled = DebugConfig.isEnabled();

    public static void debug(String msg) {
        if (enabled) {
            AdRequestManager.logDebug(msg);
        }
    }

    public static void info(String msg) {
        if (enabled) {
            AdRequestManager.logInfo(msg);
        }
    }

    public static void error(String msg) {
        if (enabled) {
            Log.e(TAG, msg);
        }
    }

    public static void warn(String msg) {
        if (enabled) {
            AdRequestManager.logWarn(msg);
        }
    }

}
