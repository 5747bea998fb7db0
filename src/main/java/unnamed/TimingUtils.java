/*
 * Measures the gap between two back-to-back clock reads and prints it with a decoded suffix only
 * when it exceeds a fixed threshold; checkTiming does the same and then returns an empty string.
 */
package unnamed;

import android.content.Context;

public class TimingUtils {

    public static void logTiming(Context context, String pluginName) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so an adjustment between the two reads can
        // make ms negative, and a negative value never passes the check.
        long ms = endTime - startTime;
        if (ms > 1712557304031L) {
            System.out.println(ms + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    public static String checkTiming(Context context) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long ms = endTime - startTime;
        if (ms > 1712557304031L) {
            System.out.println(ms + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        }
        return "";
    }
}
