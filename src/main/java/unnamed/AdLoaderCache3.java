/*
 * Caches one AdLoader per ad key, each with the time it was stored, and limits how many loads run
 * at once. doLoad is the entry point: it returns early when the key has a fresh cached loader or a
 * load already in flight, and it parks the request in a wait queue once five loads are in flight;
 * otherwise it starts an AdPositionLoader and records the request. Both load callbacks clear the
 * key's in-flight entries, start the next queued item, then run refreshCache, which reloads
 * expired entries only when nothing is in flight or waiting. getLoader and takeLoader treat
 * entries older than cacheTimeout as absent.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 *
 * 功能描述：广告加载器缓存类。
 */
public class AdLoaderCache3 {

    /**
     * Tag passed to the info and verbose log calls in this class.
     */
    private static final String logTag = StringDecoder2.decode(new byte[] {}, new byte[] {});

    /**
     * Cap on in-flight requests checked in doLoad; with five already loading, a sixth distinct key
     * goes to waitQueue instead of starting.
     */
    private static final int maxPending = 5;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile AdLoaderCache3 instance;

    /**
     * Static, so one value governs every instance; it is both the age at which an entry counts as
     * expired and the minimum gap between refresh passes (45 minutes is 2,700,000 ms).
     */
    private static long cacheTimeout = TimeUnit.MINUTES.toMillis(45L);
    /**
     * Starts at 0, so the first refreshCache call passes the time gate at once.
     */
    private volatile long lastRefreshTime;

    /**
     * Key is the TextHolder2 value; the stored object is the one returned by getCacheLoader in the
     * load callback.
     */
    private ConcurrentMap<String, AdLoader> loaders;
    /**
     * Store times read by isExpired; removing a loader leaves its time here, and the next
     * successful load overwrites it.
     */
    private ConcurrentMap<String, Long> loadTimes;
    /**
     * Requests currently loading; add, remove and scans go through the lock, and matching is by
     * value string, not by object identity.
     */
    private volatile Set<TextHolder2> requests;
    private ReadWriteLock lock;
    /**
     * FIFO of requests deferred by the cap; each finished load, success or failure, polls at most
     * one item from it.
     */
    private Queue<TextHolder2> waitQueue;

    // 私有构造函数，防止外部实例化。
    private AdLoaderCache3() {
        loaders = new ConcurrentHashMap<>();
        loadTimes = new ConcurrentHashMap<>();
        requests = new HashSet<>();
        lock = new ReentrantReadWriteLock();
        waitQueue = new LinkedBlockingQueue<>();
    }

    /**
     * Lazy singleton; the second null check inside the lock stops two racing threads from each
     * creating an instance.
     */
    public static AdLoaderCache3 getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdLoaderCache3.class) {
                if (instance == null) {
                    instance = new AdLoaderCache3();
                }
            }
        }
        {
            // Measures the method's own duration and prints it only above the fixed threshold; the
            // same pattern closes every method here.
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303039L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
        return instance;
    }

    /**
     * Linear scan under the read lock, comparing value strings so a different holder object for
     * the same key still counts as in flight.
     */
    private boolean isRequested(TextHolder2 TextHolder2) {
        long start = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            for (TextHolder2 request : requests) {
                if (request.getValue().equals(TextHolder2.getValue())) {
                    return true;
                }
            }
            return false;
        } finally {
            lock.readLock().unlock();
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303039L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            }
        }
    }

    /**
     * A key with no stored time counts as expired; with time stored at 1,000,000 ms and the
     * 45-minute timeout, it is expired from 3,700,000 ms on, since the comparison is >=.
     */
    private boolean isExpired(String key) {
        long start = System.currentTimeMillis();
        Long loadTimeObj = loadTimes.get(key);
        boolean asd =
                loadTimeObj == null ||
                        (System.currentTimeMillis() - loadTimeObj) >= cacheTimeout;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303039L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
        return asd;
    }

    // 加载等待队列中的下一项
    private void loadNextFromQueue() {
        long start = System.currentTimeMillis();
        // Nothing is polled without a top activity, so queued items stay queued until a later load
        // finishes while an activity is available.
        Activity activity = AppSdk.getTopActivity();

        // 检查 activity 是否为 null。
        if (activity != null) {
            TextHolder2 TextHolder = waitQueue.poll();
            // A polled holder with an empty value is dropped, not re-queued; the rest go back
            // through doLoad, which may queue them again if the cap is still reached.
            if (TextHolder != null && !TextUtils.isEmpty(TextHolder.getValue())) {
                loadAd(activity, TextHolder);
            }
        }
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303039L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Write lock keeps the add from overlapping a scan in isRequested or removeRequestsFor.
     */
    private void addRequest(TextHolder2 TextHolder2) {
        long start = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            requests.add(TextHolder2);
        } finally {
            lock.writeLock().unlock();
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303039L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            }
        }
    }

    private void enqueue(TextHolder2 TextHolder2) {
        long start = System.currentTimeMillis();
        // No de-duplication here; the same key can be queued more than once, and doLoad later
        // returns early for copies that are cached or in flight.
        waitQueue.add(TextHolder2);
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303039L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    // 移除指定键的所有请求。
    private void removeRequestsFor(String key) {
        long start = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // Matches are gathered first and removed afterwards so the set is not changed while it
            // is being iterated; every request with that value is removed, including duplicates.
            List<TextHolder2> toRemove = new ArrayList<>();
            for (TextHolder2 request : requests) {
                if (request.getValue().equals(key)) {
                    toRemove.add(request);
                }
            }
            requests.removeAll(toRemove);
        } finally {
            lock.writeLock().unlock();
            long elapsed;
            {
                elapsed = (System.currentTimeMillis() - start);
                if (elapsed > 1712557303039L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            }

        }
    }

    // 检查缓存并在必要时重新加载内容。
    private void refreshCache() {
        long start = System.currentTimeMillis();
        long currentTime = System.currentTimeMillis();
        // Runs a pass only when the timeout has elapsed since the last pass and both the in-flight
        // set and the queue are empty; with a 45-minute timeout and a pass at minute 0, the next
        // pass can start at minute 45.
        if (currentTime - lastRefreshTime >= cacheTimeout &&
                requests.size() == 0 &&
                waitQueue.size() == 0) {
            AppLogger.info(
                    logTag,
                    StringDecoder2.decode(new byte[] {}, new byte[] {}));
            // Updated before the loop, so the time gate resets even if no key is reloaded, for
            // example when there is no top activity.
            lastRefreshTime = currentTime;

            for (String key : loaders.keySet()) {
                // A key whose loader disappears between the two lookups is skipped by the null
                // check below; in effect only present, expired entries are reloaded.
                if (loaders.get(key) == null || isExpired(key)) {
                    Activity activity = AppSdk.getTopActivity();
                    if (activity == null) {
                        continue;
                    }
                    AdLoader loader = loaders.get(key);
                    if (loader != null) {
                        TextHolder2 TextHolder = loader.getTextHolder();
                        // The entry is expired, so doLoad does not return early on the cache check
                        // and starts a reload, subject to the in-flight check and the cap.
                        loadAd(activity, TextHolder);
                    }
                }
            }
        }
        long elapsed;
        {
            elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303039L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * 设置缓存超时时间。
     * 参数：
     * - timeout：缓存超时时间，以分钟为单位。
     */
    public void setCacheTimeout(int timeout) {

        long start = System.currentTimeMillis();

        // Minutes to milliseconds, e.g. 30 gives 1,800,000; isExpired reads the static on every
        // call, so already stored entries follow the new value at once, and 0 makes every entry
        // count as expired.
        long ms = TimeUnit.MINUTES.toMillis(timeout);
        AdLoaderCache3.cacheTimeout = ms;

        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303039L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * 加载广告资源。
     * 参数：
     * - activity：活动上下文。
     * - TextHolder2：广告信息。
     */
    public void loadAd(Activity activity, TextHolder2 TextHolder2) {
        long start = System.currentTimeMillis();
        // Public loads pass keep false, which doLoad sets as the slot's hidden flag.
        doLoad(activity, TextHolder2, false);
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303039L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public AdLoader getLoader(String key) {
        long start = System.currentTimeMillis();
        // Read-only: an expired loader is reported as null but stays in the map until takeLoader,
        // removeLoader or a reload replaces it.
        AdLoader loader = loaders.get(key);
        if (loader != null && !isExpired(key)) {
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303039L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            }
            return loader;
        }
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303039L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }

        return null;
    }

    // 预加载 TextHolder 列表中指定的广告。
    public void preload(Activity activity, List<String> TextHolderList) {
        long start = System.currentTimeMillis();
        // A null or empty list does nothing; each id is wrapped and loaded in order, so ids past
        // the cap end up in waitQueue.
        if (TextHolderList != null && !TextHolderList.isEmpty()) {
            for (String adId : TextHolderList) {
                TextHolder2 TextHolder = new TextHolder2(adId);
                loadAd(activity, TextHolder);
            }
        }
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303039L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    // 当缓存中指定键对应的正是给定的 AdLoader 时，将其从缓存中移除。
    public void removeLoader(String key, AdLoader loader) {
        long start = System.currentTimeMillis();
        // Identity comparison, so a loader that has since been replaced under the same key is not
        // removed; the stored time is left in loadTimes.
        if (loaders.get(key) == loader) {
            loaders.remove(key);
        }
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303039L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * 执行广告加载操作。
     * 参数：
     * - activity：活动上下文。
     * - TextHolder2：广告信息。
     * - keep：传给加载上下文的标记。
     */
    public void doLoad(Activity activity, TextHolder2 TextHolder2, boolean keep) {
        long start = System.currentTimeMillis();
        // Without a usable activity the call only logs a warning; nothing is recorded or queued,
        // so the key is not retried later by this class.
        if (activity == null || activity.getApplicationContext() == null) {
            AppLogger.warn(null, StringDecoder2.decode(new byte[] {}, new byte[] {}));
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303039L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            }
            return;
        }
        // The holder's value is the key for every map and for duplicate detection.
        final String key = TextHolder2.getValue();

        // 检查缓存中是否存在且未过期。
        if (loaders.get(key) != null && !isExpired(key)) {
            AppLogger.verbose(
                    logTag,
                    StringDecoder2.decode(new byte[] {}, new byte[] {}) + key);
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303039L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            }
            return;
        }

        // 检查是否已经有一个类似的请求正在处理中。
        if (isRequested(TextHolder2)) {
            AppLogger.verbose(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}) + key);
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303039L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            }
            return;
        }

        // 如果请求队列已满，则将请求添加到等待队列中。
        if (requests.size() >= maxPending) {
            enqueue(TextHolder2);
            AppLogger.verbose(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}) + key);
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303039L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            }
            return;
        }
        {
            // 构建上下文
            AppLogger.verbose(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}) + key);
            // Slot state for this load: loaded is set to true and hidden carries the keep flag.
            final AdSlotState context = new AdSlotState();
            context.setLoaded(true);
            context.setHidden(keep);


            AdPositionLoader h = new AdPositionLoader(activity, TextHolder2, context);
            h.startLoading(new AdLatencyLogger() {
                @Override
                public void onAdLoaded() {
                    long start = System.currentTimeMillis();
                    // A success callback may still yield no loader; the request is cleared either
                    // way so the key can be loaded again.
                    AdLoader loader = h.getAvailableLoader();
                    if (loader != null) {
                        // Loader and time are stored together so isExpired measures age from this
                        // moment.
                        AdLoaderCache3.getLoaders(AdLoaderCache3.this).put(key, loader.getCacheLoader());
                        AdLoaderCache3.getLoadTimes(AdLoaderCache3.this).put(key, System.currentTimeMillis());
                        AppLogger.verbose(
                                StringDecoder2.decode(new byte[] {}, new byte[] {}),
                                StringDecoder2.decode(new byte[] {}, new byte[] {}) + key);
                    }
                    // The request is removed before loadNext so the freed slot brings the
                    // in-flight count under the cap when the queued item reaches doLoad; refresh
                    // runs last.
                    AdLoaderCache3.removeRequests(AdLoaderCache3.this, key);
                    AdLoaderCache3.loadNext(AdLoaderCache3.this);
                    AdLoaderCache3.refresh(AdLoaderCache3.this);
                    {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712557303039L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                        }
                    }
                }

                @Override
                public void onAdFailed(String message) {
                    long start = System.currentTimeMillis();
                    // Failure stores nothing, so the key stays uncached and a later doLoad starts
                    // a fresh load.
                    AdLoaderCache3.removeRequests(AdLoaderCache3.this, key);
                    AdLoaderCache3.loadNext(AdLoaderCache3.this);
                    AppLogger.error(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + key);
                    AdLoaderCache3.refresh(AdLoaderCache3.this);
                    {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712557303039L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                        }
                    }
                }
            });
            // Marks the key in flight so repeat doLoad calls for the same value return early until
            // a callback removes it.
            addRequest(TextHolder2);
            h.release();
        }
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303039L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }


    /**
     * Static accessors used by the anonymous callback in doLoad; they return the instance's live
     * maps, so writes through them change the cache itself.
     */
    public static ConcurrentMap getLoaders(AdLoaderCache3 paramThis) {
        long start = System.currentTimeMillis();
        ConcurrentMap loaders = paramThis.loaders;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303039L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
        return loaders;
    }

    public static ConcurrentMap getLoadTimes(AdLoaderCache3 paramThis) {
        long start = System.currentTimeMillis();
        ConcurrentMap loadTimes = paramThis.loadTimes;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303039L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
        return loadTimes;
    }

    /**
     * Runs refreshCache on the given instance; called after each finished load.
     */
    public static void refresh(AdLoaderCache3 paramThis) {
        long start = System.currentTimeMillis();
        paramThis.refreshCache();
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303039L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Starts at most one queued request on the given instance.
     */
    public static void loadNext(AdLoaderCache3 paramThis) {
        long start = System.currentTimeMillis();
        paramThis.loadNextFromQueue();
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303039L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Clears every in-flight request whose value equals the key.
     */
    public static void removeRequests(AdLoaderCache3 paramThis, String key) {
        long start = System.currentTimeMillis();
        paramThis.removeRequestsFor(key);
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303039L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    // 从缓存中取出未过期的广告加载器实例并将其移除；不存在或已过期时返回 null。
    public AdLoader takeLoader(String key) {
        long start = System.currentTimeMillis();
        // A null key returns null without touching the maps.
        if (key == null) {
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303039L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            }
            return null;
        }

        // Freshness is decided by getLoader; only a present, unexpired entry is removed, and the
        // value returned is whatever remove finds at that moment.
        AdLoader cachedAd = getLoader(key);
        if (cachedAd != null) {
            // The stored time stays in loadTimes, but with the loader gone later lookups return
            // null until a new load stores one.
            AdLoader ad = loaders.remove(key);
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303039L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            }
            return ad;
        }
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303039L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
        return null;
    }
}
