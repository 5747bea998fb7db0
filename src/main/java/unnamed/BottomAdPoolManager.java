/*
 * Keeps a singleton's ad caches topped up by walking a pool config list one item at a time and
 * starting a load for each position type whose cached count is below its configured minimum.
 * loadAds or tryLoad start a pass: tryLoad builds a fresh list with success items before error
 * items, startLoading marks the pass running, and loadNextAd removes the head item and either
 * starts a load whose success or failure callback resumes the walk, or skips straight to the next
 * item. When the list is empty the pass ends, running is cleared and checkAllPositions decides
 * whether to pause 30 seconds and run loadAds again or to stop. A config must be installed with
 * setPoolConfig or setHighEcpmConfig first, since tryLoad returns early while poolConfig is null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 底部广告池管理器
 * <p>
 * 单例，按底部广告池配置依次加载广告，使缓存数量不低于各广告位类型的最小缓存数量。
 * 缓存仍不足时暂停 30 秒后重试，重试次数达到上限后停止本轮重试。
 */
public class BottomAdPoolManager {
    private BottomAdPoolConfig poolConfig;
    private static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Starting value of maxRetryCount; setHighEcpmConfig can only raise maxRetryCount from here,
     * never lower it.
     */
    private static final int DEFAULT_RETRY_COUNT = 2;
    /**
     * Added to each monitored type's minimum cache count in setHighEcpmConfig to derive
     * maxRetryCount.
     */
    public static final int BASE_CACHE_COUNT = 2;
    /**
     * Wait between a pass that ends short of the minimums and the next pass, 30 000 ms.
     */
    private static final int PAUSE_MILLIS = 30 * 1000;
    /**
     * Set by pauseForDelay and cleared by resume; tryLoad refuses to start a pass while it is
     * true.
     */
    private boolean paused = false;

    /**
     * Counts consecutive passes that ended with some monitored type still short; handleRetry
     * compares it with maxRetryCount, and checkAllPositions resets it once every type is
     * satisfied.
     */
    private final AtomicInteger failureCount = new AtomicInteger(0); // 失败重试计数

    /**
     * Guards failureCounts only; the other mutable fields are read and written without it.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    // 需要监控缓存数量的广告位类型
    private final Set<Integer> positionTypes = new HashSet<>();
    /**
     * Number of short passes allowed in a round before handleRetry stops scheduling pauses.
     */
    private int maxRetryCount = DEFAULT_RETRY_COUNT;
    /**
     * Per position type, keyed by its decimal string, the number of loads started by loadNextAd
     * whose callback has not yet decremented it.
     */
    private final Map<String, Integer> failureCounts = new HashMap<>();

    /**
     * True from the first non-empty startLoading until the list runs out; tryLoad uses it to
     * reject an overlapping pass.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Created eagerly when the class is loaded; getInstance always returns this object.
     */
    private static final BottomAdPoolManager INSTANCE = new BottomAdPoolManager();

    private BottomAdPoolManager() {
    }

    /**
     * Returns whether PositionLoader reports the cached HighEcpmPositionConfigBean as expired;
     * loadAds uses a true result to fetch config before loading.
     */
    private boolean isHighEcpmAvailable() {
        HighEcpmPositionConfigBean config = PositionConfigCache.loadHighEcpmConfig();
        return PositionLoader.getInstance().isConfigExpired(config);
    }

    /**
     * paused is set before resume is scheduled on the main thread, so any tryLoad during the delay
     * returns early; the log shows whole seconds, e.g. 30000 ms gives 30.
     */
    private void pauseForDelay(long delayMillis) {
        paused = true;
        ThreadUtils2.postMainDelayed(this::resume, delayMillis);
        AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (delayMillis / 1000) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Clears paused before calling loadAds, otherwise tryLoad would reject the very pass this
     * resume is meant to start.
     */
    private void resume() {
        paused = false;
        AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        loadAds();
    }

    /**
     * An absent key counts as 0, so the first call for type 3 stores 1 under key "3".
     */
    private void incrementFailure(String adPoolId) {
        lock.writeLock().lock();
        try {
            Integer currentFails = failureCounts.get(adPoolId);
            int newFails = (currentFails == null) ? 1 : currentFails + 1;
            failureCounts.put(adPoolId, newFails);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void decrementFailure(String adPoolId) {
        lock.writeLock().lock();
        try {
            Integer currentFails = failureCounts.get(adPoolId);
            // Clamped at 0, so a decrement when the stored count is already 0 leaves 0 rather than
            // -1.
            int newFails = Math.max(0, currentFails - 1);
            failureCounts.put(adPoolId, newFails);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * A type counts as exhausted once its outstanding-load count reaches its minimum cache count;
     * minimum 2 with count 2 gives true, and a type whose minimum is 0 is exhausted even at count
     * 0.
     */
    private boolean isRetryExhausted(String adPoolId, int positionType) {
        lock.readLock().lock();
        try {
            Integer currentFails = failureCounts.get(adPoolId);
            int fails = (currentFails == null) ? 0 : currentFails;
            int minCacheAdCount = getMinCacheCount(positionType);
            return fails >= minCacheAdCount;
        } finally {
            lock.readLock().unlock();
        }
    }

    private boolean isPaused() {
        return paused;
    }

    /**
     * Both the start of a pass and the continuation after each load callback come through here; a
     * null or empty list ends the pass by clearing running and checking every monitored type.
     */
    private void startLoading(List<BottomAdPoolConfig.BottomAdPoolConfigItem> list) {
        if (list == null || list.isEmpty()) {
            running.set(false);
            AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The walk only advances from a load's callback or from a skip, so by the time the
            // list is empty every load of this pass has reported back.
            checkAllPositions();
            return;
        }
        // Stays true while a load is in flight, because the next startLoading call comes only from
        // that load's callback.
        running.set(true);
        loadNextAd(list);
    }

    private void loadNextAd(List<BottomAdPoolConfig.BottomAdPoolConfigItem> list) {
        // The list is the LinkedList from buildItemList, so taking the head and removing it below
        // walks items in order: success items first, then error items.
        BottomAdPoolConfig.BottomAdPoolConfigItem curItem = list.get(0);
        final int adPositionType = curItem.getAdPositionType();
        final String adPoolId = curItem.getAdPoolId();
        AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPositionType);

        // Counters are keyed by position type rather than pool id, so several items of one type
        // share one outstanding-load count.
        final String key = String.valueOf(adPositionType);

        // Loads only when the type is below its minimum and its outstanding loads have not reached
        // that minimum; otherwise the item is skipped.
        boolean limit = needsMoreAds(adPositionType);
        if (limit && !isRetryExhausted(key, adPositionType)) {

            // Counted before the load starts so it covers the load while in flight; both callbacks
            // undo it.
            incrementFailure(key);

            TextHolder2 loadSource = new TextHolder2(adPoolId);
            new AdPositionLoader(AppSdk.getAppContext(),
                    loadSource, new AdSlotState(),
                    new AdLatencyLogger() {
                        @Override
                        public void onAdFailed(String message) {
                            super.onAdFailed(message);
                            // Failure and success are handled alike: release the counter, then
                            // continue with the rest of the list, which no longer holds this item.
                            decrementFailureOf(BottomAdPoolManager.this, key);
                            AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPositionType);
                            loadItemsOf(BottomAdPoolManager.this, list);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            decrementFailureOf(BottomAdPoolManager.this, key);
                            AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPositionType);
                            loadItemsOf(BottomAdPoolManager.this, list);
                        }
                    })
                    .setStrategy(new BottomAdItemHolder(curItem));
            // Removed right after the loader is set up, so when a callback later resumes the walk
            // the head is already the next item.
            list.remove(curItem);
            AppLogger.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPositionType);
        } else {
            String message = (!limit) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{});
            AppLogger.info(LOG_TAG,
                    StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + message + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPositionType);
            // Consecutive skips recurse through startLoading until a load is started or the list
            // is empty; n skips in a row go n calls deep.
            list.remove(curItem);
            startLoading(list);
        }
    }

    /**
     * With maxRetryCount 2, the first short pass makes count 1, pauses 30 s, and resume reruns
     * loadAds; if that pass is also short, count 2 reaches the limit, the counter resets to 0 and
     * no further pause is scheduled.
     */
    private void handleRetry() {
        int count = failureCount.incrementAndGet();
        if (count >= maxRetryCount) {
            AppLogger.warn(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxRetryCount + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            failureCount.set(0);
            return;
        }

        pauseForDelay(PAUSE_MILLIS);
        AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + count + StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxRetryCount);
    }

    /**
     * The value getPriority returns for the type's string key in the default store is used as the
     * cached ad count compared in needsMoreAds.
     */
    private int queryAdCount(int positionType) {
        return AdCacheManager2.getDefaultStore().getPriority(String.valueOf(positionType), false);
    }

    /**
     * Copies item references into a new LinkedList so the removals in loadNextAd leave
     * poolConfig's own lists untouched; null or empty parts are left out, so the result can be
     * empty.
     */
    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> buildItemList(BottomAdPoolConfig config) {
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> list = new LinkedList<>();
        List<BottomAdPoolConfig.SuccessPositionConfigItem> successConfigs = config.poolConfigs;
        if (successConfigs != null && !successConfigs.isEmpty()) {
            list.addAll(successConfigs);
        }
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> errorConfigs = config.errorPoolConfigs;
        if (errorConfigs != null && !errorConfigs.isEmpty()) {
            list.addAll(errorConfigs);
        }
        return list;
    }

    /**
     * Entry point for a pass: when the config is expired it fetches config asynchronously and
     * calls tryLoad from either callback, otherwise it calls tryLoad at once.
     */
    public void loadAds() {
        if (isHighEcpmAvailable()) {
            AppLogger.warn(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            PositionLoader.getInstance().fetchConfigAsync(new ResultCallback() {
                @Override
                public void onFailure(String message) {
                    tryLoad();
                }

                @Override
                public void onSuccess(Object configs) {
                    // The fetched list is handed on but not read; only tryLoad runs.
                    reloadHighEcpmList((List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>) configs);
                }

                private void reloadHighEcpmList(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                    tryLoad();
                }
            });
        } else {
            tryLoad();
        }
    }

    /**
     * Only types from the success list are checked, since loadPositionTypes fills positionTypes
     * from poolConfigs alone.
     */
    private void checkAllPositions() {
        AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        boolean needsLoad = false;

        // Does not stop at the first short type, so needsMoreAds runs, and logs, for every
        // monitored type.
        for (int p : positionTypes) {
            if (needsMoreAds(p)) {
                needsLoad = true;
            }
        }

        if (needsLoad) {
            handleRetry();
        } else {
            AppLogger.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Every monitored type met its minimum, so the pass counter starts over for the next
            // round.
            failureCount.set(0);
        }
    }

    // 缓存数量低于该广告位类型的最小缓存数量时需要加载
    private boolean needsMoreAds(int positionType) {
        // Count 1 with minimum 3 gives true; count 3 with minimum 3 gives false.
        int adCount = queryAdCount(positionType);
        int minCacheAdCount = getMinCacheCount(positionType);
        boolean ret = adCount < minCacheAdCount;
        AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adCount + StringDecoder2.decode(new byte[]{}, new byte[]{}) + minCacheAdCount + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ret);
        return ret;
    }

    // 获取广告位类型的最小缓存数量
    private int getMinCacheCount(int positionType) {
        // Success items are searched first and the first match wins, so a type listed in both
        // lists takes its success minimum; an error-list match or no match at all yields 0.
        BottomAdPoolConfig pools = poolConfig;
        if (pools != null) {
            List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = pools.poolConfigs;
            if (poolConfigs != null) {
                for (BottomAdPoolConfig.SuccessPositionConfigItem pool : poolConfigs) {
                    if (positionType == pool.getAdPositionType()) {
                        int minCacheAdCount = pool.minCacheAdCount;
                        AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + minCacheAdCount);
                        return minCacheAdCount;
                    }
                }
            }
        }
        {
            BottomAdPoolConfig errorPools = poolConfig;
            if (errorPools != null) {
                List<BottomAdPoolConfig.BottomAdPoolConfigItem> errorPoolConfigs = errorPools.errorPoolConfigs;
                if (errorPoolConfigs != null) {
                    for (BottomAdPoolConfig.BottomAdPoolConfigItem pool : errorPoolConfigs) {
                        if (positionType == pool.getAdPositionType()) {
                            AppLogger.warn(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + pool.getAdPoolId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + pool.errorMsg + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            // Error items supply no minimum, so a type found only in the error
                            // list never needs loading.
                            return 0;
                        }
                    }
                }
            }
        }
        AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return 0;
    }

    /**
     * Static bridge used by the anonymous loader callback in loadNextAd to continue the walk
     * through the private startLoading.
     */
    public static void loadItemsOf(BottomAdPoolManager manager, List list) {
        manager.startLoading(list);
    }

    /**
     * Static bridge used by the same callback to release the outstanding-load count through the
     * private decrementFailure.
     */
    public static void decrementFailureOf(BottomAdPoolManager manager, String key) {
        manager.decrementFailure(key);
    }

    public static BottomAdPoolManager getInstance() {
        return INSTANCE;
    }

    private boolean isRunning() {
        return running.get();
    }

    /**
     * Denies a pool id only when the show-count config has an entry for the item's position type
     * whose non-empty id list contains that id; a null item, a missing or empty config, an entry
     * without ids, or no matching entry all allow it.
     */
    public boolean isAdAllowed(String adPoolId, PositionConfigBean item) {
        AdConfig4 sourceShowCounts = PositionConfigCache.loadSourceShowCounts();
        if (item == null ||
                sourceShowCounts == null ||
                sourceShowCounts.basePoolConfigList == null ||
                sourceShowCounts.basePoolConfigList.size() == 0) {
            AppLogger.warn(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        // The listing of every pool and its ids is built only when AppSdk.isDebug() is true.
        if (AppSdk.isDebug()) {
            StringBuilder logSb = new StringBuilder();
            logSb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            for (AdConfig4.PoolConfig pool : sourceShowCounts.basePoolConfigList) {
                logSb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                logSb.append(pool.adType);
                logSb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (pool.positionIds != null) {
                    for (String id : pool.positionIds) {
                        logSb.append(id);
                        logSb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
                logSb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            AppLogger.debug(LOG_TAG, logSb.toString());
        }

        int positionType = item.getAdPositionType();
        // The first entry whose adType matches decides; later entries with the same type are never
        // reached.
        for (AdConfig4.PoolConfig pool : sourceShowCounts.basePoolConfigList) {
            if (positionType == pool.adType) {
                if (pool.positionIds == null || pool.positionIds.isEmpty()) {
                    AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
                boolean allowed = !pool.positionIds.contains(adPoolId);
                AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + allowed);
                return allowed;
            }
        }

        AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return true;
    }


    /**
     * Rebuilds positionTypes from success items only; a null success list leaves it empty, so
     * checkAllPositions then finds nothing short. Callers pass a non-null config.
     */
    private void loadPositionTypes(BottomAdPoolConfig config) {
        List<BottomAdPoolConfig.SuccessPositionConfigItem> configs = config.poolConfigs;
        positionTypes.clear();
        if (configs != null) {
            for (BottomAdPoolConfig.SuccessPositionConfigItem config1 : configs) {
                int adPositionType = config1.getAdPositionType();
                positionTypes.add(adPositionType);
                AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPositionType);
            }
        }
    }

    /**
     * Builds poolConfig from the bean's two bottom-pool lists, then raises maxRetryCount to at
     * least 2 plus each monitored type's minimum; minimums 1 and 4 give 3 and 6, so it becomes 6
     * and keeps that even if a later config has smaller minimums.
     */
    public void setHighEcpmConfig(HighEcpmPositionConfigBean config) {
        if (config == null) {
            return;
        }
        poolConfig = new BottomAdPoolConfig(config.bottomAdPoolConfigs, config.errorBottomAdPoolConfigs);
        AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        loadPositionTypes(poolConfig);
        // 计算最大重试次数
        for (int p : positionTypes) {
            int minCacheAdCount = BASE_CACHE_COUNT + getMinCacheCount(p);
            maxRetryCount = Math.max(maxRetryCount, minCacheAdCount);
        }
    }

    /**
     * Replaces the config and monitored types but leaves maxRetryCount unchanged; a null config is
     * ignored and the previous one stays.
     */
    public void setPoolConfig(BottomAdPoolConfig config) {
        if (config == null) {
            return;
        }
        poolConfig = config;
        AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        loadPositionTypes(config);
    }

    public void tryLoad() {// 判断配置是否为空，是否在加载 或者 暂停
        if (poolConfig == null) {
            AppLogger.warn(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (isRunning()) {
            AppLogger.warn(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (isPaused()) {
            AppLogger.warn(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // A new list every time, so a pass never reuses items consumed by an earlier one.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> poolConfigItems = buildItemList(poolConfig);

        // An empty list is only logged here; unlike the empty case in startLoading it neither runs
        // checkAllPositions nor changes running.
        if (!poolConfigItems.isEmpty()) {
            startLoading(poolConfigItems);
        } else {
            AppLogger.warn(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
