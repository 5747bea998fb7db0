/*
 * Listens for ad loads and keeps a running count of loads whose scenario is 6 or 4, seeded from an
 * MMKV store at construction. recordLoad raises the count under a write lock, logs the position id
 * and the new count, passes the count as a string to the callback and then writes it back to the
 * store. notifyStatus does nothing beyond a timing guard, and getPriority always returns 5.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class LoadCounter implements AdLoadListener {

    private static final String logTag = StringDecoder4.decode(new byte[]{},
            new byte[]{});

    private static final String reservedKey = StringDecoder4.decode(new byte[]{},
            new byte[]{});

    private static final String countKey = StringDecoder4.decode(new byte[]{},
            new byte[]{});

    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private int count;

    /**
     * MMKV instance opened by id in the constructor; it supplies the starting count and receives
     * each new total.
     */
    private final MMKV store;

    public LoadCounter() {
        store = MmkvUtils.getMmkvById(StringDecoder4.decode(new byte[]{},
                new byte[]{}));
        count = store.getInt(StringDecoder4.decode(new byte[]{},
                new byte[]{}), 0);
    }

    // Counts loads of scenario 6 or 4 and persists the running total.
    @Override
    public void recordLoad(AdLoader loader, Callback2 callback) {
        long startTime = System.currentTimeMillis();

        // A null loader is ignored and nothing is counted.
        if (loader == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712557303244L) {
                System.out.println(duration
                        + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        int scenario = loader.getScenario();

        // Any other scenario leaves the count and the store untouched. For example, with a stored
        // count of 3, a scenario-4 load gives 4, the callback receives "4" and 4 is written, while
        // a scenario-5 load changes nothing.
        if (scenario == 6 || scenario == 4) {
            lock.writeLock().lock();
            try {
                count++;
                String pid = loader.getPositionId();
                AppLogger.debug(logTag,
                        StringDecoder4.decode(new byte[]{}, new byte[]{}) + pid);
                AppLogger.debug(logTag,
                        StringDecoder4.decode(new byte[]{}, new byte[]{}) + count);
                // The callback runs before the store write, so if it throws, the in-memory count
                // is already raised but not persisted.
                callback.onSuccess(String.valueOf(count));
                store.encode(countKey, count);
            } catch (Throwable e) {
                // The lock is released here on failure and after the block only on the normal
                // path, so it is freed exactly once before any failure propagates.
                lock.writeLock().unlock();
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712557303244L) {
                    System.out.println(duration
                            + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
            lock.writeLock().unlock();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303244L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyStatus(Callback2 callback) {
        long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303244L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303244L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return 5;
    }
}
