/*
 * Preloads ad positions described by a high-eCPM position config and keeps their caches topped up.
 * startLoading fetches the config through fetchConfig, which uses the stored copy while it is
 * under 12 hours old and otherwise asks AdConfigManager. It flattens the config's success and
 * error pool lists into the positionItems queue, and fillPositions starts the first batch of
 * AdPositionLoader loads. Each load callback clears the position's in-flight mark in
 * loadedPoolIds, pulls the next queued item through finishOrLoadNext, and calls scheduleLoad.
 * scheduleLoad posts a delayed reload whose delay grows with the per-position counter in
 * poolCounts (computeRetryDelay). When the queue is empty and no loader is in flight, the running
 * flag is cleared and AdPreloader is destroyed.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Only loadedPoolIds is read and written under rwLock, and loadingPoolIds is a synchronized set.
 * poolCounts, positionItems and listeners are plain collections with no lock of their own, so a
 * change that touches them from another thread has to add its own ordering.
 */
public final class PositionLoader {
    /**
     * Tag passed as the first argument to the AppLogger calls made on this class's own paths; the
     * anonymous callbacks pass their own first argument instead.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the position types (String.valueOf of getAdPositionType) whose AdPositionLoader has
     * been created and has not yet called back. loadAdForItem and loadPoolItem add the type, and
     * both callbacks remove it. While an entry is present, those two methods skip that position.
     * hasLoadedPools reports whether any entry remains, which finishOrLoadNext uses to decide
     * whether to shut down.
     */
    private final Set<String> loadedPoolIds = new HashSet<>();
    /**
     * Per-position attempt counter used to lengthen the reload delay. scheduleLoad reads it plus
     * one as the next attempt number, and runScheduledLoad stores that number only when it
     * actually goes on to load. It is reset to 0 after a successful load, or when the cache is
     * already full at fire time.
     */
    private final Map<String, Integer> poolCounts = new HashMap<>();
    /**
     * Position types that have a delayed runScheduledLoad posted and not yet run. scheduleLoad
     * refuses to post a second one for the same type, and requestPoolLoad refuses a request whose
     * poolId is in the set. runScheduledLoad removes the entry on both of its branches.
     */
    private final Set<String> loadingPoolIds = Collections.synchronizedSet(new HashSet<>());
    /**
     * Guards loadedPoolIds only. Reads take the read lock and add or remove takes the write lock.
     */
    private final ReadWriteLock rwLock = new ReentrantReadWriteLock();
    /**
     * Each listener receives one AdLoaderState per successful load. Duplicates are kept, so a
     * listener registered twice is called twice.
     */
    private final List<LoadEventListener<AdLoaderState>> listeners = new ArrayList<>();
    /**
     * True from startLoading until the batch ends. The batch ends when fillPositions or
     * finishOrLoadNext finds nothing left, or when the config fetch in startLoading fails. While
     * it is true, requestPoolLoad ignores every request.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Set only on a successful remote config fetch. isConfigExpired measures the 12-hour age from
     * it, and its initial 0 makes the first check after start-up report expired.
     */
    private long lastCacheTime;
    /**
     * Stamped at the start of each fetchConfig or fetchConfigAsync call, and handed to every
     * AdPositionLoader through setHighEcpmConfig.
     */
    private long lastRequestTime;
    /**
     * Stamped whenever a config result is settled: after a remote success, after a remote failure,
     * or when the fresh cached copy is used. It is also handed to each AdPositionLoader.
     */
    private long lastLoadTime;
    /**
     * Work queue for the batch started by startLoading. loadPoolItem always consumes the head,
     * either by loading it or by skipping it as already in flight. setPositionItems replaces the
     * whole list with the reference it is given.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> positionItems = new ArrayList<>();

    /**
     * Returns the one instance held by InstanceHolder. That instance is created when the holder
     * class is first initialised, which the JVM does once.
     */
    public static PositionLoader getInstance() {
        long startTime = System.currentTimeMillis();
        PositionLoader positionLoader = InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303164L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionLoader;
    }

    // ===== invoke* methods =====

    public static List invokeCollectItems(PositionLoader i, HighEcpmPositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> results = i.collectPositionItems(bean);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return results;
    }

    /**
     * Static forwarder used by the load callbacks to clear a position's in-flight mark.
     */
    public static void invokeRemoveLoadedPool(PositionLoader i, String positionType) {
        long startTime = System.currentTimeMillis();
        i.removeLoadedPool(positionType);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static forwarder used by loadPoolItem's callbacks to advance the batch queue after a load
     * ends.
     */
    public static void invokeFinishOrLoadNext(PositionLoader i) {
        long startTime = System.currentTimeMillis();
        i.finishOrLoadNext();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the value as lastCacheTime and returns it unchanged. Passing the current time makes
     * isConfigExpired report fresh for the next 12 hours.
     */
    public static long setCacheTime(PositionLoader i, long defaultLoadTimeMillis) {
        long startTime = System.currentTimeMillis();
        i.lastCacheTime = defaultLoadTimeMillis;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultLoadTimeMillis;
    }

    /**
     * Static forwarder from startLoading's callback to fillPositions, carrying the batch size
     * given to startLoading.
     */
    public static void invokeFillPositions(PositionLoader i, int positionLoadCount) {
        long startTime = System.currentTimeMillis();
        i.fillPositions(positionLoadCount);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the value as lastLoadTime and returns it unchanged.
     */
    public static long setLastLoadTime(PositionLoader i, long defaultLoadTimeMillis) {
        long startTime = System.currentTimeMillis();
        i.lastLoadTime = defaultLoadTimeMillis;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultLoadTimeMillis;
    }

    /**
     * Replaces the queue with the given list reference itself, so later removals in loadPoolItem
     * and fillPositions change that same list object.
     */
    public static List setPositionItems(PositionLoader i, List list) {
        long startTime = System.currentTimeMillis();
        i.positionItems = list;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Static forwarder used by the success callbacks to notify listeners with the loader's ad info
     * and the item's position type.
     */
    public static void notifyListeners(PositionLoader i, AdConfig adSource, int adStyleType) {
        long startTime = System.currentTimeMillis();
        i.dispatchEvent(adSource, adStyleType);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Exposes the running flag so startLoading's failure callback can clear it.
     */
    public static AtomicBoolean getRunningFlag(PositionLoader i) {
        long startTime = System.currentTimeMillis();
        AtomicBoolean atomicBoolean = i.running;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return atomicBoolean;
    }

    /**
     * Static forwarder to scheduleLoad. needRetry true means the counter is reset first, so the
     * next delay starts again at minDuration.
     */
    public static void invokeScheduleLoad(PositionLoader i, boolean needRetry, String positionType, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfig) {
        long startTime = System.currentTimeMillis();
        i.scheduleLoad(needRetry, positionType, positionConfig);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static forwarder used by loadPool and loadAdsForPool to start a single-position load.
     */
    public static void invokeLoadAdForItem(PositionLoader i, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfig) {
        long startTime = System.currentTimeMillis();
        i.loadAdForItem(positionConfig);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static forwarder to hasEnoughCache. Callers load only when it returns false.
     */
    public static boolean checkCacheReady(PositionLoader i, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfig) {
        long startTime = System.currentTimeMillis();
        boolean b = i.hasEnoughCache(positionConfig);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    // ===== Helper methods =====

    private void removeLoadedPool(String positionType) {
        long startTime = System.currentTimeMillis();
        // The write lock keeps this removal from overlapping isPoolLoaded or hasLoadedPools reads
        // made from other load callbacks. Removing a type that is absent leaves the set unchanged.
        rwLock.writeLock().lock();
        try {
            loadedPoolIds.remove(positionType);
        } finally {
            rwLock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303165L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void addLoadedPool(String positionType) {
        long startTime = System.currentTimeMillis();
        // Taken under the write lock. Adding a type that is already present is a no-op, so one
        // remove clears it.
        rwLock.writeLock().lock();
        try {
            loadedPoolIds.add(positionType);
        } finally {
            rwLock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303165L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private boolean isPoolLoaded(String positionType) {
        long startTime = System.currentTimeMillis();
        try {
            // The lock is taken inside the try, and the finally releases it after the contains
            // result has been computed.
            rwLock.readLock().lock();
            return loadedPoolIds.contains(positionType);
        } finally {
            rwLock.readLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303165L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private boolean hasLoadedPools() {
        long startTime = System.currentTimeMillis();
        try {
            // The result is true while at least one loader has not called back. finishOrLoadNext
            // only shuts the batch down once this is false.
            rwLock.readLock().lock();
            return loadedPoolIds.size() > 0;
        } finally {
            rwLock.readLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303165L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Makes sure the key maps to a non-null Integer. Both a missing key and a key mapped to null
     * become 0, so the auto-unboxing in getPoolCount cannot fail on a null.
     */
    private void ensurePoolCount(String positionType) {
        long startTime = System.currentTimeMillis();
        if (poolCounts.containsKey(positionType)) {
            if (poolCounts.get(positionType) == null) {
                poolCounts.put(positionType, 0);
            }
        } else {
            poolCounts.put(positionType, 0);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private int getPoolCount(String positionType) {
        long startTime = System.currentTimeMillis();
        ensurePoolCount(positionType);
        // Safe to unbox here because ensurePoolCount has just put 0 in place of a missing or null
        // entry.
        int count = poolCounts.get(positionType);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    private void putPoolCount(String positionType, int count) {
        long startTime = System.currentTimeMillis();
        // Overwrites unconditionally. runScheduledLoad uses it to commit the attempt number that
        // scheduleLoad computed.
        poolCounts.put(positionType, count);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void resetPoolCount(String positionType) {
        long startTime = System.currentTimeMillis();
        // The next scheduleLoad after this reset computes attempt 1, so its delay is exactly
        // minDuration seconds.
        poolCounts.put(positionType, 0);
        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean hasEnoughCache(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfig) {
        long startTime = System.currentTimeMillis();
        // The cache is looked up by the position type as a string, the same key used in
        // loadedPoolIds, loadingPoolIds and poolCounts.
        String positionType = String.valueOf(positionConfig.getAdPositionType());
        AdLoaderStore store = AdCacheManager2.getDefaultWriter();
        // The second argument is passed as true on every lookup made in this class. The returned
        // count is compared against the item's configured minimum.
        int cachedCount = store.getLoaderCount(positionType, true);
        int minCacheCount = positionConfig.minCacheCount;
        // The check passes on equality. For example, with minCacheCount 2, a count of 2 is enough
        // and 1 is not. A minCacheCount of 0 passes for any non-negative count.
        boolean enough = cachedCount >= minCacheCount;
        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfig.minCacheCount);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enough;
    }

    private void scheduleLoad(boolean needRetry, String positionType, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfig) {
        long startTime = System.currentTimeMillis();
        // needRetry is true after a successful load, so the success path always restarts the delay
        // sequence. The failure path keeps the counter, so each further failure waits longer.
        if (needRetry) {
            resetPoolCount(positionType);
        }
        // A position whose cache already meets its minimum gets no reload and no counter change.
        if (hasEnoughCache(positionConfig)) {
            AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfig.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303165L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only one delayed reload per position may be pending; a second request is logged and
        // dropped until runScheduledLoad clears the mark.
        if (loadingPoolIds.contains(positionType)) {
            AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303165L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // This is the attempt number for the reload being posted. Example: a stored count of 2
        // gives attempt 3, and with minDuration 5, maxDuration 30 and stepCount 6 that is 5 + 2×5
        // = 15 s. The counter itself is not written until the reload fires and really loads.
        int poolCount = getPoolCount(positionType) + 1;
        int delayMs = computeRetryDelay(poolCount, positionConfig);
        AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + delayMs + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolCount);
        // The lambda captures this attempt number, so runScheduledLoad commits the value that was
        // used to compute the delay.
        ThreadUtils2.postMainDelayed(() -> runScheduledLoad(positionConfig, positionType, poolCount), delayMs);
        // The pending mark that blocks duplicate scheduling for this type. runScheduledLoad
        // removes it.
        loadingPoolIds.add(positionType);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the main thread after the delay. The cache can have filled while waiting, so it is
     * checked again before any load is requested.
     */
    private void runScheduledLoad(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfig, String positionType, int poolCount) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfig.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (hasEnoughCache(positionConfig)) {
            AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfig.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The cache filled during the wait, so the counter is reset and the pending mark
            // cleared. No load is made and no further reload is scheduled.
            resetPoolCount(positionType);
            loadingPoolIds.remove(positionType);
        } else {
            // Commits the attempt number before loading so the next scheduleLoad continues from
            // it. The pending mark is cleared first so loadPool's chain can schedule again.
            putPoolCount(positionType, poolCount);
            loadingPoolIds.remove(positionType);
            // loadPool does nothing unless AdPreloader reports it is loading, and it re-fetches
            // the config before loading this position.
            loadPool(positionType);
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Single-position load used by loadPool and loadAdsForPool. Unlike loadPoolItem, it neither
     * touches positionItems nor advances the batch. It also passes null where loadPoolItem passes
     * a new AdSlotState.
     */
    private void loadAdForItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfig) {
        long startTime = System.currentTimeMillis();
        String positionType = String.valueOf(positionConfig.getAdPositionType());
        String adPoolId = positionConfig.getAdPoolId();
        TextHolder2 adInfo = new TextHolder2(adPoolId);

        // A loader for this position is already in flight, so nothing new is created and only a
        // log line is written.
        if (isPoolLoaded(positionType)) {
            AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
        } else {
            AdPositionLoader loader = new AdPositionLoader(AppSdk.getAppContext(), adInfo, null);
            // Both outcomes clear the in-flight mark before scheduling, so a later load of the
            // same position is not skipped. Success notifies listeners and schedules with a reset
            // counter. Failure keeps the counter, so each reload waits longer.
            loader.setListener(new AdLoadListener2() {
                @Override
                public void onAdLoaded() {
                    long startTime = System.currentTimeMillis();
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                    invokeRemoveLoadedPool(PositionLoader.this, positionType);
                    notifyListeners(PositionLoader.this, loader.getAdInfo(), positionConfig.getAdPositionType());
                    invokeScheduleLoad(PositionLoader.this, true, positionType, positionConfig);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712557303163L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdFailed(String s) {
                    long startTime = System.currentTimeMillis();
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                    invokeRemoveLoadedPool(PositionLoader.this, positionType);
                    invokeScheduleLoad(PositionLoader.this, false, positionType, positionConfig);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712557303163L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
            // The loader receives the item together with both timestamps. The in-flight mark is
            // set immediately after, and it stays until one of the callbacks above clears it.
            loader.setHighEcpmConfig(positionConfig, lastRequestTime, lastLoadTime);
            addLoadedPool(positionType);
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Batch step that consumes the head of positionItems. Both branches remove the item from the
     * queue, which lets fillPositions keep reading index 0.
     */
    private void loadPoolItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfig) {
        long startTime = System.currentTimeMillis();
        String positionType = String.valueOf(positionConfig.getAdPositionType());
        String adPoolId = positionConfig.getAdPoolId();

        if (isPoolLoaded(positionType)) {
            AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
            // The item is removed before finishOrLoadNext runs. Otherwise finishOrLoadNext would
            // read the same head again and recurse without end.
            positionItems.remove(positionConfig);
            finishOrLoadNext();
        } else {
            TextHolder2 adInfo = new TextHolder2(adPoolId);
            AdPositionLoader loader = new AdPositionLoader(AppSdk.getAppContext(), adInfo, new AdSlotState());
            loader.setListener(new AdLoadListener2() {
                @Override
                public void onAdLoaded() {
                    long startTime = System.currentTimeMillis();
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                    invokeRemoveLoadedPool(PositionLoader.this, positionType);
                    // The batch advances before listeners are notified and the reload is
                    // scheduled, so the next queued position starts as soon as this one finishes.
                    invokeFinishOrLoadNext(PositionLoader.this);
                    notifyListeners(PositionLoader.this, loader.getAdInfo(), positionConfig.getAdPositionType());
                    invokeScheduleLoad(PositionLoader.this, true, positionType, positionConfig);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712557303163L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdFailed(String s) {
                    long startTime = System.currentTimeMillis();
                    AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                    invokeRemoveLoadedPool(PositionLoader.this, positionType);
                    invokeFinishOrLoadNext(PositionLoader.this);
                    // On failure, a reload is scheduled only when the item has at least one ad
                    // config or bid config. An item with both lists null or empty is dropped after
                    // failing.
                    ArrayList<PositionConfigBean.PositionConfigItem> adConfigItems = positionConfig.getAdConfig();
                    ArrayList<PositionConfigBean.PositionConfigItem> bidConfigItems = positionConfig.getBidConfigs();
                    boolean hasConfig = (adConfigItems != null && !adConfigItems.isEmpty()) || (bidConfigItems != null && !bidConfigItems.isEmpty());
                    if (hasConfig) {
                        invokeScheduleLoad(PositionLoader.this, false, positionType, positionConfig);
                    }
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712557303163L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
            // The pending key is a fixed prefix followed by the pool id.
            loader.setPendingKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
            loader.setHighEcpmConfig(positionConfig, lastRequestTime, lastLoadTime);
            // The item leaves the queue only after its loader has been configured, and the
            // in-flight mark follows right after.
            positionItems.remove(positionConfig);
            addLoadedPool(positionType);
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Advances the batch by loading the queue head. When the queue is empty, it ends the batch
     * only if no loader is still in flight. Otherwise it does nothing, and the last outstanding
     * callback's call ends the batch. The skip path in loadPoolItem calls back into this method,
     * so a run of already-in-flight items is consumed recursively.
     */
    private void finishOrLoadNext() {
        long startTime = System.currentTimeMillis();
        if (!positionItems.isEmpty()) {
            loadPoolItem(positionItems.get(0));
        } else if (!hasLoadedPools()) {
            AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The compareAndSet is a no-op if the flag is already false, for example after
            // startLoading's fetch failed.
            running.compareAndSet(true, false);
            AdPreloader.getInstance().destroy();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success pool configs come first, then error pool configs. A null or empty list is skipped,
     * so the result is always a new list and may be empty. Example: 2 pool configs and 1 error
     * config give 3 items in that order. bean must not be null, since its fields are read
     * directly.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectPositionItems(HighEcpmPositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result = new ArrayList<>();
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> poolConfigs = bean.poolConfigs;
        if (poolConfigs != null && !poolConfigs.isEmpty()) {
            result.addAll(poolConfigs);
        }
        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorPoolConfigs = bean.errorPoolConfigs;
        if (errorPoolConfigs != null && !errorPoolConfigs.isEmpty()) {
            result.addAll(errorPoolConfigs);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void dispatchEvent(AdConfig adSource, int adStyleType) {
        long startTime = System.currentTimeMillis();
        for (LoadEventListener<AdLoaderState> listener : listeners) {
            // Each listener receives its own AdLoaderState with state 2. Listeners must not add or
            // remove listeners from inside onEvent, because the for-each over the ArrayList would
            // then throw ConcurrentModificationException.
            listener.onEvent(new AdLoaderState(adSource, 2, adStyleType));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the batch. It prunes items whose cache is already full, ends the batch if none
     * remain, and otherwise starts at most positionLoadCount loads from the head. Example: 5 items
     * with 1 already cached leaves 4; with positionLoadCount 3, three loads start and one item
     * waits for a callback to advance the queue. With positionLoadCount 0 or less, no load starts
     * and running stays set.
     */
    private void fillPositions(int positionLoadCount) {
        long startTime = System.currentTimeMillis();
        if (positionItems != null && !positionItems.isEmpty()) {
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> cachedItems = new ArrayList<>();
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : positionItems) {
                if (hasEnoughCache(item)) {
                    cachedItems.add(item);
                }
            }
            // The pruned items are removed in one pass after the loop, because removing them
            // inside the for-each would throw ConcurrentModificationException.
            positionItems.removeAll(cachedItems);
            if (positionItems.isEmpty()) {
                AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdPreloader.getInstance().destroy();
                running.compareAndSet(true, false);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712557303165L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Never asks for more loads than there are queued items, so the first iterations
            // cannot read past the end.
            int loadCount = positionItems.size() < positionLoadCount ? positionItems.size() : positionLoadCount;
            for (int i = 0; i < loadCount; i++) {
                // The queue can empty before loadCount is reached: loadPoolItem's skip path
                // recurses through finishOrLoadNext and can consume several items in one
                // iteration.
                if (positionItems.isEmpty()) {
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712557303165L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                loadPoolItem(positionItems.get(0));
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303165L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A null or empty queue means there is nothing to load, so the batch stops at once and the
        // preloader is destroyed.
        AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        running.compareAndSet(true, false);
        AdPreloader.getInstance().destroy();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks the id up in the stored config, but only while that config is under 12 hours old. An
     * expired config, a missing config or no matching item all give null. isConfigExpired treats a
     * null bean as expired, so collectPositionItems is never handed null here. The first item
     * whose position type string equals poolId is returned.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findItemByPoolId(String poolId) {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean bean = PositionConfigCache.loadHighEcpmConfig();
        if (!isConfigExpired(bean)) {
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = collectPositionItems(bean);
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                if (String.valueOf(item.getAdPositionType()).equals(poolId)) {
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712557303165L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return item;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Compute retry delay in milliseconds from the retry count and position config:
     * min(minDuration + (count - 1) * step, maxDuration) seconds,
     * where step = (maxDuration - minDuration) / max(1, stepCount - 1).
     */
    public static int computeRetryDelay(int consecutiveFailureCount, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config) {
        // Example: minDuration 5, maxDuration 30, stepCount 6 gives steps 5 and a per-step value
        // of 5. Attempt 1 gives 5 s, attempt 4 gives 20 s, and attempt 7 gives 35 s, capped to 30
        // s. Integer division truncates, so stepCount 4 gives 25/3 = 8 per step. A stepCount of 2
        // or less makes attempt 2 jump straight to maxDuration.
        long startTime = System.currentTimeMillis();
        // The max with 1 keeps the divisor at least 1, so a stepCount of 0, 1 or 2 cannot divide
        // by zero.
        int steps = Math.max(1, config.stepCount - 1);
        int maxDuration = config.maxDuration;
        int minDuration = config.minDuration;
        int perStepDuration = (maxDuration - minDuration) / steps;
        int totalDelay = minDuration + (consecutiveFailureCount - 1) * perStepDuration;
        int delay = Math.min(totalDelay, maxDuration);
        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + config.minDuration + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.maxDuration + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.stepCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + perStepDuration + StringDecoder.decode(new byte[]{}, new byte[]{}) + delay + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The config values are seconds, and ThreadUtils2.postMainDelayed receives milliseconds.
        // Example: 15 s becomes 15000.
        int retryDelayMs = delay * 1000;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retryDelayMs;
    }

    /**
     * Always goes to the remote config, because fetchConfigAsync does not consult expiry. It then
     * loads the first item whose position type equals poolId, but only if that position's cache is
     * short. Results go only to the log when nothing matches or the fetch fails with no stored
     * copy.
     */
    public void loadAdsForPool(String poolId) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);

        fetchConfigAsync(new ResultCallback() {
            public void handleSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configItems) {
                long startTime = System.currentTimeMillis();
                if (configItems != null && !configItems.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : configItems) {
                        if (poolId.equals(String.valueOf(item.getAdPositionType()))) {
                            // Only the first matching item is handled. The return below stops the
                            // loop even when the cache check skipped the load.
                            if (!checkCacheReady(PositionLoader.this, item)) {
                                invokeLoadAdForItem(PositionLoader.this, item);
                            } else {
                                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1712557303163L) {
                                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                    }
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712557303163L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712557303163L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String error) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712557303163L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long startTime = System.currentTimeMillis();
                handleSuccess((List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>) o);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712557303163L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false only when the stored show-count config has a high pool entry with the bean's
     * adType whose non-empty positionIds contain positionType. Every other case returns true,
     * including a null bean, a missing config, an empty list, no matching adType, or an empty id
     * list. Example: adType 3 with ids [a, b] gives false for a and true for c.
     */
    public boolean shouldLoadPosition(String positionType, PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        AdConfig4 adConfig = PositionConfigCache.loadSourceShowCounts();
        if (positionConfigBean != null && adConfig != null) {
            List<AdConfig4.PoolConfig> highPoolConfigList = adConfig.highPoolConfigList;
            if (highPoolConfigList != null && highPoolConfigList.size() != 0) {
                // The full list of high pools is logged only in debug builds.
                if (AppSdk.isDebug()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    for (AdConfig4.PoolConfig pc : adConfig.highPoolConfigList) {
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(pc.adType);
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        List<String> positionIds = pc.positionIds;
                        if (positionIds != null) {
                            for (String pid : positionIds) {
                                sb.append(pid);
                                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    AppLogger.debug(LOG_TAG, sb.toString());
                }

                int adType = positionConfigBean.getAdPositionType();
                for (AdConfig4.PoolConfig pc : adConfig.highPoolConfigList) {
                    // The first entry whose adType matches decides the answer, whether or not its
                    // id list is empty, so later entries with the same adType are never consulted.
                    if (adType == pc.adType) {
                        List<String> positionIds = pc.positionIds;
                        if (positionIds != null && !positionIds.isEmpty()) {
                            boolean shouldLoad = !pc.positionIds.contains(positionType);
                            AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + shouldLoad);
                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1712557303165L) {
                                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return shouldLoad;
                        }
                        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1712557303165L) {
                            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                }
                AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712557303165L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
        AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public void addListener(LoadEventListener<AdLoaderState> listener) {
        long startTime = System.currentTimeMillis();
        // No duplicate check is made. Each registration leads to one onEvent call per successful
        // load.
        listeners.add(listener);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reload entry used by runScheduledLoad. It acts only while AdPreloader reports it is loading.
     * It uses the cache-first fetchConfig, then loads the first item whose type equals
     * positionType, provided that position's cache is short.
     */
    public void loadPool(String positionType) {
        long startTime = System.currentTimeMillis();
        if (!AdPreloader.getInstance().isLoading()) {
            AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303165L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);
        fetchConfig(new ResultCallback() {
            public void handleSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configItems) {
                long startTime = System.currentTimeMillis();
                if (configItems != null && !configItems.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : configItems) {
                        if (positionType.equals(String.valueOf(item.getAdPositionType()))) {
                            // The cache is checked again with the freshly fetched item, because
                            // its minCacheCount may differ from the item that scheduled this
                            // reload.
                            if (!checkCacheReady(PositionLoader.this, item)) {
                                invokeLoadAdForItem(PositionLoader.this, item);
                            } else {
                                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1712557303163L) {
                                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                    }
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712557303163L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712557303163L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String error) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712557303163L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long startTime = System.currentTimeMillis();
                handleSuccess((List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>) o);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712557303163L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Single on-demand load outside the batch. It is ignored while a batch is running, and also
     * ignored while a delayed reload is pending for poolId. Otherwise it loads when the stored
     * config has no fresh item for poolId or that item's cache is short. positionType only appears
     * in the log.
     */
    public void requestPoolLoad(String poolId, String positionType) {
        long startTime = System.currentTimeMillis();
        if (running.get()) {
            AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303165L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loadingPoolIds.contains(poolId)) {
            AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303165L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = findItemByPoolId(poolId);
        if (item == null || !hasEnoughCache(item)) {
            AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An unknown item is not a reason to stop: loadAdsForPool fetches the config remotely
            // and looks the id up again.
            PositionLoader.getInstance().loadAdsForPool(poolId);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void startLoading(int positionLoadCount) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The compareAndSet leaves the flag true if a batch is already running. The fetch below
        // still goes ahead and replaces the queue.
        running.compareAndSet(false, true);

        fetchConfig(new ResultCallback() {
            public void handleSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configItems) {
                long startTime = System.currentTimeMillis();
                // The fetched list becomes the new queue before fillPositions reads it, so both
                // run against the same list.
                setPositionItems(PositionLoader.this, configItems);
                invokeFillPositions(PositionLoader.this, positionLoadCount);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712557303162L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String error) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                // A failed fetch with no stored copy ends the batch here. fillPositions never
                // runs, so AdPreloader is not destroyed on this path.
                getRunningFlag(PositionLoader.this).compareAndSet(true, false);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712557303162L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long startTime = System.currentTimeMillis();
                handleSuccess((List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>) o);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712557303162L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isConfigExpired(HighEcpmPositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        // 43200000 ms is 12 hours. A null bean counts as expired, so callers can pass the stored
        // config straight in. Because lastCacheTime starts at 0, the first call after start-up
        // reports expired.
        boolean result = System.currentTimeMillis() - lastCacheTime > 43200000L || bean == null;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Uses the cached config while it is still fresh, otherwise fetches it again
    private void fetchConfig(ResultCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long startTime = System.currentTimeMillis();
        // Stamped before the cache is read, so lastRequestTime also moves on when the fresh cached
        // copy ends up being used.
        lastRequestTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean cachedBean = PositionConfigCache.loadHighEcpmConfig();
        // Only the 12-hour age and a null bean trigger a remote fetch. A fresh stored copy is used
        // directly.
        if (isConfigExpired(cachedBean)) {
            AdConfigManager.getInstance(AppSdk.getAppContext()).fetchHighEcpmConfig(new ResultCallback() {
                public void handleSuccess(HighEcpmPositionConfigBean result) {
                    long startTime = System.currentTimeMillis();
                    // Order on success: stamp the times, give the bean to BottomAdPoolManager,
                    // deliver the flat items to the caller, then persist. The stored copy is
                    // written only after the caller's callback has returned.
                    setCacheTime(PositionLoader.this, System.currentTimeMillis());
                    setLastLoadTime(PositionLoader.this, System.currentTimeMillis());
                    BottomAdPoolManager.getInstance().setHighEcpmConfig(result);
                    callback.onSuccess(invokeCollectItems(PositionLoader.this, result));
                    PositionConfigCache.saveHighEcpmConfig(result);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712557303164L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFailure(String error) {
                    long startTime = System.currentTimeMillis();
                    setLastLoadTime(PositionLoader.this, System.currentTimeMillis());
                    // The failure is reported through EventReporter5. The caller then gets the
                    // stored copy if there is one, even though it was judged expired; only when
                    // there is none does the caller see onFailure.
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    errorInfo.message = error;
                    EventReporter5.uploadBean(errorInfo);
                    if (cachedBean != null) {
                        BottomAdPoolManager.getInstance().setHighEcpmConfig(cachedBean);
                        callback.onSuccess(invokeCollectItems(PositionLoader.this, cachedBean));
                    } else {
                        callback.onFailure(error);
                    }
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712557303164L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    long startTime = System.currentTimeMillis();
                    handleSuccess((HighEcpmPositionConfigBean) o);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712557303164L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            // Fresh-cache path. The callback runs synchronously before this method returns, and
            // lastCacheTime is not changed, so the 12-hour age still counts from the last remote
            // fetch.
            lastLoadTime = System.currentTimeMillis();
            BottomAdPoolManager.getInstance().setHighEcpmConfig(cachedBean);
            callback.onSuccess(collectPositionItems(cachedBean));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same result handling as fetchConfig, but the remote fetch always runs whatever the age of
     * the stored copy. On failure it falls back to the stored copy in the same way.
     */
    public void fetchConfigAsync(ResultCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long startTime = System.currentTimeMillis();
        lastRequestTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean cachedBean = PositionConfigCache.loadHighEcpmConfig();

        AdConfigManager.getInstance(AppSdk.getAppContext()).fetchHighEcpmConfig(new ResultCallback() {
            public void handleSuccess(HighEcpmPositionConfigBean result) {
                long startTime = System.currentTimeMillis();
                setCacheTime(PositionLoader.this, System.currentTimeMillis());
                setLastLoadTime(PositionLoader.this, System.currentTimeMillis());
                BottomAdPoolManager.getInstance().setHighEcpmConfig(result);
                // The caller is given the items before the new bean is persisted, the same order
                // as in fetchConfig.
                callback.onSuccess(invokeCollectItems(PositionLoader.this, result));
                PositionConfigCache.saveHighEcpmConfig(result);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712557303164L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String error) {
                long startTime = System.currentTimeMillis();
                setLastLoadTime(PositionLoader.this, System.currentTimeMillis());
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                errorInfo.message = error;
                EventReporter5.uploadBean(errorInfo);
                if (cachedBean != null) {
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BottomAdPoolManager.getInstance().setHighEcpmConfig(cachedBean);
                    List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configItems = invokeCollectItems(PositionLoader.this, cachedBean);
                    callback.onSuccess(configItems);
                } else {
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onFailure(error);
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712557303164L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long startTime = System.currentTimeMillis();
                handleSuccess((HighEcpmPositionConfigBean) o);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712557303164L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean removeListener(LoadEventListener<AdLoaderState> listener) {
        long startTime = System.currentTimeMillis();
        // Removes one registration, using the listener's equals. It returns false when the
        // listener was not registered.
        boolean removed = listeners.remove(listener);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return removed;
    }

    /**
     * Holder-class singleton: instance is built during this class's initialisation, which happens
     * on the first getInstance call.
     */
    public static class InstanceHolder {
        private static final PositionLoader instance = new PositionLoader();

        public static PositionLoader getInstance() {
            long startTime = System.currentTimeMillis();
            PositionLoader instance = InstanceHolder.instance;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303164L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }
}
