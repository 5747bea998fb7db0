/*
 * Static logcat helpers. Each message goes through String.valueOf, so a null message is printed as
 * "null" instead of reaching Log as null. log and info always use the "Logger" tag.
 */
package unnamed;

import android.util.Log;

/** Plain logcat logging; a null tag falls back to the class's own. */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag == null ? TAG : tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag == null ? TAG : tag, String.valueOf(message));
    }
}
