package unnamed;

/** The app's clock, set to the server's time when an answer carries it. */
public class SyncClock {

    private static final long HOUR_MS = 60 * 60 * 1000L;
    private static volatile long offset;

    private SyncClock() {
    }

    public static long currentTime() {
        return System.currentTimeMillis() + offset;
    }

    public static void setSyncTime(long serverTime) {
        offset = serverTime - System.currentTimeMillis();
    }

    public static boolean isSameHourBucket(long time1, long time2) {
        return time1 / HOUR_MS == time2 / HOUR_MS;
    }
}
