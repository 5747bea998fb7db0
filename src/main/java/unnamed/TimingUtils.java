package unnamed;

import android.content.Context;

public class TimingUtils {

    public static void logTiming(Context context, String pluginName) {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        long ms = t2 - t1;
        if (ms > 1712557304031L) {
            System.out.println(ms + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    public static String checkTiming(Context context) {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        long ms = t2 - t1;
        if (ms > 1712557304031L) {
            System.out.println(ms + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        }
        return "";
    }
}
