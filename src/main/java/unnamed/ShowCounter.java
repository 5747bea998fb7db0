/*
 * Keeps a running count that is persisted in an MMKV store and handed to the caller as a string on
 * each increment. onIncrement first asks the registered UserService for its last sync time and
 * skips counting when that time is more than a day old; when no service is registered, counting
 * always proceeds. The increment, the callback and the store write all happen under one write
 * lock, so concurrent calls produce distinct, ordered values. onLoad does nothing and getPriority
 * reports a fixed value.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ShowCounter implements AdLoadListener {
    private static final String TAG_EVENT = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String TAG_COUNT = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String COUNT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV kvStore = MmkvUtils.getMmkvById(StringDecoder.decode(new byte[]{},
            new byte[]{}));
    /**
     * Seeded from the store when the object is constructed, defaulting to 0, so counting resumes
     * across restarts.
     */
    private int count = kvStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

    @Override
    public void onLoad(AdLoader adLoader, Callback2 callback2) {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712557303243L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onIncrement(Callback2 callback2) {
        long startTime = System.currentTimeMillis();
        UserService service = ClassRegistry.getInstance(UserService.class);
        if (service != null) {
            // For example, a last sync 25 hours ago is over the 86,400,000 ms limit, so the call
            // returns without counting and without invoking the callback.
            long lastTime = service.getLastSync();
            // Stop counting once more than a day has passed since the service's timestamp
            if (System.currentTimeMillis() - lastTime > 86400000L) {
                AppLogger.debug(TAG_EVENT, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1712557303243L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        lock.writeLock().lock();
        try {
            count++;
            AppLogger.debug(TAG_EVENT, StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
            // The callback runs while the write lock is held, so a slow callback delays other
            // increments. If the callback throws, the new count stays in memory but is not written
            // to the store, and the finally block still releases the lock.
            callback2.onResult(String.valueOf(count));
            kvStore.encode(COUNT_KEY, count);
        } finally {
            lock.writeLock().unlock();
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712557303243L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712557303243L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 10030;
    }
}
