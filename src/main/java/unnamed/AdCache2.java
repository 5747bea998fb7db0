/*
 * Keeps ad position configs keyed by position id in one lazily created shared instance. put stores
 * or replaces a config and get reads it back, returning null for a null or empty id or for an id
 * never stored. Each method also times itself and prints to standard output only when the elapsed
 * time exceeds a fixed constant.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

public class AdCache2 {
    private LinkedTreeMap<String, AdPositionConfig> entries;

    /**
     * Volatile so that a thread seeing a non-null reference in the unlocked first check also sees
     * the fully built cache.
     */
    private static volatile AdCache2 instance;

    public static AdCache2 getInstance() {
        long startTime = System.currentTimeMillis();

        if (instance == null) {
            synchronized (AdCache2.class) {
                try {
                    // The second check under the class lock stops two threads that both passed the
                    // first check from each building a cache.
                    if (instance == null) {
                        instance = new AdCache2();
                    }
                } catch (Throwable e) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1712557303200L) {
                        System.out.println(duration
                                + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                    }
                    // Rethrowing leaves instance null, so a later call tries construction again.
                    throw e;
                }
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303200L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public AdCache2() {
        entries = new LinkedTreeMap<>();
    }

    public void put(String positionId, AdPositionConfig adPositionConfig) {
        long startTime = System.currentTimeMillis();

        // A second put with the same id replaces the earlier config.
        entries.put(positionId, adPositionConfig);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303200L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdPositionConfig get(String positionId) {
        long startTime = System.currentTimeMillis();

        if (TextUtils.isEmpty(positionId)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712557303200L) {
                System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdPositionConfig AdPositionconfig = entries.get(positionId);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303200L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return AdPositionconfig;
    }

}
