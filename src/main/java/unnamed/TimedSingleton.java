/*
 * Lazily creates one shared instance with double-checked locking on a volatile field, and times
 * each lookup, printing the elapsed milliseconds only above a fixed threshold. The constructor
 * ignores its context. checkTiming and logTiming time two back-to-back clock reads against the
 * same threshold, and logTiming ignores its argument.
 */
package unnamed;

import android.content.Context;

@Deprecated
public class TimedSingleton {

    /**
     * Volatile, so a thread that reads the field without the lock sees a fully built instance.
     */
    private static volatile TimedSingleton sSingleton;

    private TimedSingleton(Context context) {
    }

    public static TimedSingleton getInstance(Context context) {
        long start = System.currentTimeMillis();
        try {
            if (sSingleton == null) {
                synchronized (TimedSingleton.class) {
                    // The second check stops two threads that both saw null from each creating an
                    // instance.
                    if (sSingleton == null) {
                        sSingleton = new TimedSingleton(context);
                    }
                }
            }
            return sSingleton;
        } finally {
            // The threshold lies far beyond any real duration, so nothing is printed in practice
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712557303057L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void checkTiming() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303057L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void logTiming(String s) {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303057L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
