/*
 * Keeps a last-update timestamp in a SpPrefsHelper store and mirrors it in memory.
 * setLastUpdateTime writes both copies. getCachedValue reloads from the store only when the
 * in-memory value is more than 30 seconds behind the current clock.
 */
package unnamed;

public class CacheTimer {
    private static final int TIMEOUT_MS = 30 * 1_000;   // ms
    /**
     * The store is opened when the object is built, so AppSdk must already hold its application
     * context before any CacheTimer is created.
     */
    private final SpPrefsHelper cacheStore = new SpPrefsHelper(AppSdk.getAppContext(), LogPrinter2.decrypt(new byte[]{}, new byte[]{}));

    /**
     * Starting at 0 makes the first getCachedValue call always read the stored value.
     */
    private long lastUpdateTime = 0;

    public long getTimeoutMs() {
        long MilliTime = System.currentTimeMillis();
        long spendMilliTime = System.currentTimeMillis() - MilliTime;
        if (spendMilliTime > 1712557303344L) {
            System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        }
        // Always returns the fixed 30000 ms constant.
        return TIMEOUT_MS;
    }

    public long getCachedValue() {
        long MilliTime = System.currentTimeMillis();
        // Example: if now is 100000 and the cached value is 60000, the gap is 40000 > 30000, so
        // the stored value is read again. If the stored value is also old, every call reads the
        // store.
        if (System.currentTimeMillis() - this.lastUpdateTime > TIMEOUT_MS) {
            this.lastUpdateTime = cacheStore.getLong(LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        }
        long spendMilliTime = System.currentTimeMillis() - MilliTime;
        if (spendMilliTime > 1712557303344L) {
            System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        }
        return this.lastUpdateTime;
    }

    public void setLastUpdateTime(long value) {
        long MilliTime = System.currentTimeMillis();
        // The store is written before the in-memory copy, so a later reload returns the same
        // value.
        cacheStore.saveLong(LogPrinter2.decrypt(new byte[]{}, new byte[]{}), value);
        this.lastUpdateTime = value;
        long spendMilliTime = System.currentTimeMillis() - MilliTime;
        if (spendMilliTime > 1712557303344L) {
            System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
