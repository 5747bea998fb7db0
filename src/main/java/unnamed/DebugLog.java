/*
 * Writes debug-level messages to the Android log under one shared tag, or only when the given flag
 * is set.
 */
package unnamed;

import android.util.Log;

public class DebugLog {
    private static final String TAG = StringDecoder2.decode(new byte[] {}, new byte[] {});

    public static void logIf(String message, boolean condition) {
        if (condition) log(message);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
