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

public final class PositionLoader {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final Set<String> loadedPoolIds = new HashSet<>();
    private final Map<String, Integer> poolCounts = new HashMap<>();
    private final Set<String> loadingPoolIds = Collections.synchronizedSet(new HashSet<>());
    private final ReadWriteLock rwLock = new ReentrantReadWriteLock();
    private final List<LoadEventListener<AdLoaderState>> listeners = new ArrayList<>();
    private final AtomicBoolean running = new AtomicBoolean(false);
    private long lastCacheTime;
    private long lastRequestTime;
    private long lastLoadTime;
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> positionItems = new ArrayList<>();

    public static PositionLoader getInstance() {
        long l48 = System.currentTimeMillis();
        PositionLoader positionLoader = InstanceHolder.getInstance();
        long l49 = System.currentTimeMillis();
        if (l49 - l48 > 1712557303164L) {
            System.out.println(l49 - l48 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionLoader;
    }

    // ===== invoke* methods =====

    public static List invokeCollectItems(PositionLoader i, HighEcpmPositionConfigBean bean) {
        long l68 = System.currentTimeMillis();
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> results = i.collectPositionItems(bean);
        long l69 = System.currentTimeMillis();
        if (l69 - l68 > 1712557303165L) {
            System.out.println(l69 - l68 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return results;
    }

    public static void invokeRemoveLoadedPool(PositionLoader i, String positionType) {
        long l1 = System.currentTimeMillis();
        i.removeLoadedPool(positionType);
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712557303165L) {
            System.out.println(l2 - l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void invokeFinishOrLoadNext(PositionLoader i) {
        long l69 = System.currentTimeMillis();
        i.finishOrLoadNext();
        long l70 = System.currentTimeMillis();
        if (l70 - l69 > 1712557303165L) {
            System.out.println(l70 - l69 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long setCacheTime(PositionLoader i, long defaultLoadTimeMillis) {
        long l57 = System.currentTimeMillis();
        i.lastCacheTime = defaultLoadTimeMillis;
        long l58 = System.currentTimeMillis();
        if (l58 - l57 > 1712557303165L) {
            System.out.println(l58 - l57 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultLoadTimeMillis;
    }

    public static void invokeFillPositions(PositionLoader i, int positionLoadCount) {
        long l105 = System.currentTimeMillis();
        i.fillPositions(positionLoadCount);
        long l106 = System.currentTimeMillis();
        if (l106 - l105 > 1712557303165L) {
            System.out.println(l106 - l105 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long setLastLoadTime(PositionLoader i, long defaultLoadTimeMillis) {
        long l77 = System.currentTimeMillis();
        i.lastLoadTime = defaultLoadTimeMillis;
        long l78 = System.currentTimeMillis();
        if (l78 - l77 > 1712557303165L) {
            System.out.println(l78 - l77 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultLoadTimeMillis;
    }

    public static List setPositionItems(PositionLoader i, List list) {
        long l5 = System.currentTimeMillis();
        i.positionItems = list;
        long l6 = System.currentTimeMillis();
        if (l6 - l5 > 1712557303165L) {
            System.out.println(l6 - l5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    public static void notifyListeners(PositionLoader i, AdConfig adSource, int adStyleType) {
        long l101 = System.currentTimeMillis();
        i.dispatchEvent(adSource, adStyleType);
        long l102 = System.currentTimeMillis();
        if (l102 - l101 > 1712557303165L) {
            System.out.println(l102 - l101 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AtomicBoolean getRunningFlag(PositionLoader i) {
        long l49 = System.currentTimeMillis();
        AtomicBoolean atomicBoolean = i.running;
        long l50 = System.currentTimeMillis();
        if (l50 - l49 > 1712557303165L) {
            System.out.println(l50 - l49 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return atomicBoolean;
    }

    public static void invokeScheduleLoad(PositionLoader i, boolean needRetry, String positionType, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfig) {
        long l113 = System.currentTimeMillis();
        i.scheduleLoad(needRetry, positionType, positionConfig);
        long l114 = System.currentTimeMillis();
        if (l114 - l113 > 1712557303165L) {
            System.out.println(l114 - l113 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void invokeLoadAdForItem(PositionLoader i, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfig) {
        long l39 = System.currentTimeMillis();
        i.loadAdForItem(positionConfig);
        long l40 = System.currentTimeMillis();
        if (l40 - l39 > 1712557303165L) {
            System.out.println(l40 - l39 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean checkCacheReady(PositionLoader i, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfig) {
        long l105 = System.currentTimeMillis();
        boolean b = i.hasEnoughCache(positionConfig);
        long l106 = System.currentTimeMillis();
        if (l106 - l105 > 1712557303165L) {
            System.out.println(l106 - l105 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    // ===== Helper methods =====

    private void removeLoadedPool(String positionType) {
        long l115 = System.currentTimeMillis();
        rwLock.writeLock().lock();
        try {
            loadedPoolIds.remove(positionType);
        } finally {
            rwLock.writeLock().unlock();
            long l116 = System.currentTimeMillis();
            if (l116 - l115 > 1712557303165L) {
                System.out.println(l116 - l115 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void addLoadedPool(String positionType) {
        long l108 = System.currentTimeMillis();
        rwLock.writeLock().lock();
        try {
            loadedPoolIds.add(positionType);
        } finally {
            rwLock.writeLock().unlock();
            long l109 = System.currentTimeMillis();
            if (l109 - l108 > 1712557303165L) {
                System.out.println(l109 - l108 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private boolean isPoolLoaded(String positionType) {
        long l46 = System.currentTimeMillis();
        try {
            rwLock.readLock().lock();
            return loadedPoolIds.contains(positionType);
        } finally {
            rwLock.readLock().unlock();
            long l47 = System.currentTimeMillis();
            if (l47 - l46 > 1712557303165L) {
                System.out.println(l47 - l46 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private boolean hasLoadedPools() {
        long l61 = System.currentTimeMillis();
        try {
            rwLock.readLock().lock();
            return loadedPoolIds.size() > 0;
        } finally {
            rwLock.readLock().unlock();
            long l62 = System.currentTimeMillis();
            if (l62 - l61 > 1712557303165L) {
                System.out.println(l62 - l61 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void ensurePoolCount(String positionType) {
        long l74 = System.currentTimeMillis();
        if (poolCounts.containsKey(positionType)) {
            if (poolCounts.get(positionType) == null) {
                poolCounts.put(positionType, 0);
            }
        } else {
            poolCounts.put(positionType, 0);
        }
        long l75 = System.currentTimeMillis();
        if (l75 - l74 > 1712557303165L) {
            System.out.println(l75 - l74 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private int getPoolCount(String positionType) {
        long l107 = System.currentTimeMillis();
        ensurePoolCount(positionType);
        int count = poolCounts.get(positionType);
        long l108 = System.currentTimeMillis();
        if (l108 - l107 > 1712557303165L) {
            System.out.println(l108 - l107 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    private void putPoolCount(String positionType, int count) {
        long l6 = System.currentTimeMillis();
        poolCounts.put(positionType, count);
        long l7 = System.currentTimeMillis();
        if (l7 - l6 > 1712557303165L) {
            System.out.println(l7 - l6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void resetPoolCount(String positionType) {
        long l83 = System.currentTimeMillis();
        poolCounts.put(positionType, 0);
        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l84 = System.currentTimeMillis();
        if (l84 - l83 > 1712557303165L) {
            System.out.println(l84 - l83 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean hasEnoughCache(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfig) {
        long l62 = System.currentTimeMillis();
        String positionType = String.valueOf(positionConfig.getAdPositionType());
        AdLoaderStore store = AdCacheManager2.getDefaultWriter();
        int cachedCount = store.getLoaderCount(positionType, true);
        int minCacheCount = positionConfig.minCacheCount;
        boolean enough = cachedCount >= minCacheCount;
        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfig.minCacheCount);
        long l63 = System.currentTimeMillis();
        if (l63 - l62 > 1712557303165L) {
            System.out.println(l63 - l62 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enough;
    }

    private void scheduleLoad(boolean needRetry, String positionType, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfig) {
        long l59 = System.currentTimeMillis();
        if (needRetry) {
            resetPoolCount(positionType);
        }
        if (hasEnoughCache(positionConfig)) {
            AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfig.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l60 = System.currentTimeMillis();
            if (l60 - l59 > 1712557303165L) {
                System.out.println(l60 - l59 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loadingPoolIds.contains(positionType)) {
            AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l60 = System.currentTimeMillis();
            if (l60 - l59 > 1712557303165L) {
                System.out.println(l60 - l59 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        int poolCount = getPoolCount(positionType) + 1;
        int delayMs = computeRetryDelay(poolCount, positionConfig);
        AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + delayMs + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolCount);
        ThreadUtils2.postMainDelayed(() -> runScheduledLoad(positionConfig, positionType, poolCount), delayMs);
        loadingPoolIds.add(positionType);
        long l61 = System.currentTimeMillis();
        if (l61 - l59 > 1712557303165L) {
            System.out.println(l61 - l59 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void runScheduledLoad(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfig, String positionType, int poolCount) {
        long l113 = System.currentTimeMillis();
        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfig.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (hasEnoughCache(positionConfig)) {
            AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfig.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            resetPoolCount(positionType);
            loadingPoolIds.remove(positionType);
        } else {
            putPoolCount(positionType, poolCount);
            loadingPoolIds.remove(positionType);
            loadPool(positionType);
        }

        long l114 = System.currentTimeMillis();
        if (l114 - l113 > 1712557303165L) {
            System.out.println(l114 - l113 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadAdForItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfig) {
        long l112 = System.currentTimeMillis();
        String positionType = String.valueOf(positionConfig.getAdPositionType());
        String adPoolId = positionConfig.getAdPoolId();
        TextHolder2 adInfo = new TextHolder2(adPoolId);

        if (isPoolLoaded(positionType)) {
            AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
        } else {
            AdPositionLoader loader = new AdPositionLoader(AppSdk.getAppContext(), adInfo, null);
            loader.setListener(new AdLoadListener2() {
                @Override
                public void onAdLoaded() {
                    long l118 = System.currentTimeMillis();
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                    invokeRemoveLoadedPool(PositionLoader.this, positionType);
                    notifyListeners(PositionLoader.this, loader.getAdInfo(), positionConfig.getAdPositionType());
                    invokeScheduleLoad(PositionLoader.this, true, positionType, positionConfig);
                    long l119 = System.currentTimeMillis();
                    if (l119 - l118 > 1712557303163L) {
                        System.out.println(l119 - l118 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdFailed(String s) {
                    long l118 = System.currentTimeMillis();
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                    invokeRemoveLoadedPool(PositionLoader.this, positionType);
                    invokeScheduleLoad(PositionLoader.this, false, positionType, positionConfig);
                    long l119 = System.currentTimeMillis();
                    if (l119 - l118 > 1712557303163L) {
                        System.out.println(l119 - l118 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
            loader.setHighEcpmConfig(positionConfig, lastRequestTime, lastLoadTime);
            addLoadedPool(positionType);
        }

        long l113 = System.currentTimeMillis();
        if (l113 - l112 > 1712557303165L) {
            System.out.println(l113 - l112 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadPoolItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfig) {
        long l116 = System.currentTimeMillis();
        String positionType = String.valueOf(positionConfig.getAdPositionType());
        String adPoolId = positionConfig.getAdPoolId();

        if (isPoolLoaded(positionType)) {
            AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
            positionItems.remove(positionConfig);
            finishOrLoadNext();
        } else {
            TextHolder2 adInfo = new TextHolder2(adPoolId);
            AdPositionLoader loader = new AdPositionLoader(AppSdk.getAppContext(), adInfo, new AdSlotState());
            loader.setListener(new AdLoadListener2() {
                @Override
                public void onAdLoaded() {
                    long l112 = System.currentTimeMillis();
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                    invokeRemoveLoadedPool(PositionLoader.this, positionType);
                    invokeFinishOrLoadNext(PositionLoader.this);
                    notifyListeners(PositionLoader.this, loader.getAdInfo(), positionConfig.getAdPositionType());
                    invokeScheduleLoad(PositionLoader.this, true, positionType, positionConfig);
                    long l113 = System.currentTimeMillis();
                    if (l113 - l112 > 1712557303163L) {
                        System.out.println(l113 - l112 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdFailed(String s) {
                    long l112 = System.currentTimeMillis();
                    AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                    invokeRemoveLoadedPool(PositionLoader.this, positionType);
                    invokeFinishOrLoadNext(PositionLoader.this);
                    ArrayList<PositionConfigBean.PositionConfigItem> adConfigItems = positionConfig.getAdConfig();
                    ArrayList<PositionConfigBean.PositionConfigItem> bidConfigItems = positionConfig.getBidConfigs();
                    boolean hasConfig = (adConfigItems != null && !adConfigItems.isEmpty()) || (bidConfigItems != null && !bidConfigItems.isEmpty());
                    if (hasConfig) {
                        invokeScheduleLoad(PositionLoader.this, false, positionType, positionConfig);
                    }
                    long l113 = System.currentTimeMillis();
                    if (l113 - l112 > 1712557303163L) {
                        System.out.println(l113 - l112 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
            loader.setPendingKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
            loader.setHighEcpmConfig(positionConfig, lastRequestTime, lastLoadTime);
            positionItems.remove(positionConfig);
            addLoadedPool(positionType);
        }

        long l117 = System.currentTimeMillis();
        if (l117 - l116 > 1712557303165L) {
            System.out.println(l117 - l116 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void finishOrLoadNext() {
        long l121 = System.currentTimeMillis();
        if (!positionItems.isEmpty()) {
            loadPoolItem(positionItems.get(0));
        } else if (!hasLoadedPools()) {
            AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            running.compareAndSet(true, false);
            AdPreloader.getInstance().destroy();
        }
        long l122 = System.currentTimeMillis();
        if (l122 - l121 > 1712557303165L) {
            System.out.println(l122 - l121 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectPositionItems(HighEcpmPositionConfigBean bean) {
        long l81 = System.currentTimeMillis();
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result = new ArrayList<>();
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> poolConfigs = bean.poolConfigs;
        if (poolConfigs != null && !poolConfigs.isEmpty()) {
            result.addAll(poolConfigs);
        }
        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorPoolConfigs = bean.errorPoolConfigs;
        if (errorPoolConfigs != null && !errorPoolConfigs.isEmpty()) {
            result.addAll(errorPoolConfigs);
        }
        long l82 = System.currentTimeMillis();
        if (l82 - l81 > 1712557303165L) {
            System.out.println(l82 - l81 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void dispatchEvent(AdConfig adSource, int adStyleType) {
        long l100 = System.currentTimeMillis();
        for (LoadEventListener<AdLoaderState> listener : listeners) {
            listener.onEvent(new AdLoaderState(adSource, 2, adStyleType));
        }
        long l101 = System.currentTimeMillis();
        if (l101 - l100 > 1712557303165L) {
            System.out.println(l101 - l100 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void fillPositions(int positionLoadCount) {
        long l104 = System.currentTimeMillis();
        if (positionItems != null && !positionItems.isEmpty()) {
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> cachedItems = new ArrayList<>();
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : positionItems) {
                if (hasEnoughCache(item)) {
                    cachedItems.add(item);
                }
            }
            positionItems.removeAll(cachedItems);
            if (positionItems.isEmpty()) {
                AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdPreloader.getInstance().destroy();
                running.compareAndSet(true, false);
                long l105 = System.currentTimeMillis();
                if (l105 - l104 > 1712557303165L) {
                    System.out.println(l105 - l104 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            int loadCount = positionItems.size() < positionLoadCount ? positionItems.size() : positionLoadCount;
            for (int i = 0; i < loadCount; i++) {
                if (positionItems.isEmpty()) {
                    long l105 = System.currentTimeMillis();
                    if (l105 - l104 > 1712557303165L) {
                        System.out.println(l105 - l104 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                loadPoolItem(positionItems.get(0));
            }
            long l105 = System.currentTimeMillis();
            if (l105 - l104 > 1712557303165L) {
                System.out.println(l105 - l104 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        running.compareAndSet(true, false);
        AdPreloader.getInstance().destroy();
        long l105 = System.currentTimeMillis();
        if (l105 - l104 > 1712557303165L) {
            System.out.println(l105 - l104 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findItemByPoolId(String poolId) {
        long l82 = System.currentTimeMillis();
        HighEcpmPositionConfigBean bean = PositionConfigCache.loadHighEcpmConfig();
        if (!isConfigExpired(bean)) {
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = collectPositionItems(bean);
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                if (String.valueOf(item.getAdPositionType()).equals(poolId)) {
                    long l83 = System.currentTimeMillis();
                    if (l83 - l82 > 1712557303165L) {
                        System.out.println(l83 - l82 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return item;
                }
            }
        }
        long l832 = System.currentTimeMillis();
        if (l832 - l82 > 1712557303165L) {
            System.out.println(l832 - l82 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Compute retry delay in milliseconds from the retry count and position config:
     * min(minDuration + (count - 1) * step, maxDuration) seconds,
     * where step = (maxDuration - minDuration) / max(1, stepCount - 1).
     */
    public static int computeRetryDelay(int consecutiveFailureCount, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config) {
        long l108 = System.currentTimeMillis();
        int steps = Math.max(1, config.stepCount - 1);
        int maxDuration = config.maxDuration;
        int minDuration = config.minDuration;
        int perStepDuration = (maxDuration - minDuration) / steps;
        int totalDelay = minDuration + (consecutiveFailureCount - 1) * perStepDuration;
        int delay = Math.min(totalDelay, maxDuration);
        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + config.minDuration + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.maxDuration + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.stepCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + perStepDuration + StringDecoder.decode(new byte[]{}, new byte[]{}) + delay + StringDecoder.decode(new byte[]{}, new byte[]{}));
        int retryDelayMs = delay * 1000;
        long l109 = System.currentTimeMillis();
        if (l109 - l108 > 1712557303165L) {
            System.out.println(l109 - l108 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retryDelayMs;
    }

    public void loadAdsForPool(String poolId) {
        long l102 = System.currentTimeMillis();
        AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);

        fetchConfigAsync(new ResultCallback() {
            public void handleSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configItems) {
                long l104 = System.currentTimeMillis();
                if (configItems != null && !configItems.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : configItems) {
                        if (poolId.equals(String.valueOf(item.getAdPositionType()))) {
                            if (!checkCacheReady(PositionLoader.this, item)) {
                                invokeLoadAdForItem(PositionLoader.this, item);
                            } else {
                                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            long l105 = System.currentTimeMillis();
                            if (l105 - l104 > 1712557303163L) {
                                System.out.println(l105 - l104 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                    }
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long l105 = System.currentTimeMillis();
                    if (l105 - l104 > 1712557303163L) {
                        System.out.println(l105 - l104 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l105 = System.currentTimeMillis();
                if (l105 - l104 > 1712557303163L) {
                    System.out.println(l105 - l104 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String error) {
                long l103 = System.currentTimeMillis();
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                long l104 = System.currentTimeMillis();
                if (l104 - l103 > 1712557303163L) {
                    System.out.println(l104 - l103 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long l103 = System.currentTimeMillis();
                handleSuccess((List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>) o);
                long l104 = System.currentTimeMillis();
                if (l104 - l103 > 1712557303163L) {
                    System.out.println(l104 - l103 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l103 = System.currentTimeMillis();
        if (l103 - l102 > 1712557303165L) {
            System.out.println(l103 - l102 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean shouldLoadPosition(String positionType, PositionConfigBean positionConfigBean) {
        long l110 = System.currentTimeMillis();
        AdConfig4 adConfig = PositionConfigCache.loadSourceShowCounts();
        if (positionConfigBean != null && adConfig != null) {
            List<AdConfig4.PoolConfig> highPoolConfigList = adConfig.highPoolConfigList;
            if (highPoolConfigList != null && highPoolConfigList.size() != 0) {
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
                    if (adType == pc.adType) {
                        List<String> positionIds = pc.positionIds;
                        if (positionIds != null && !positionIds.isEmpty()) {
                            boolean shouldLoad = !pc.positionIds.contains(positionType);
                            AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + shouldLoad);
                            long l111 = System.currentTimeMillis();
                            if (l111 - l110 > 1712557303165L) {
                                System.out.println(l111 - l110 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return shouldLoad;
                        }
                        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l112 = System.currentTimeMillis();
                        if (l112 - l110 > 1712557303165L) {
                            System.out.println(l112 - l110 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                }
                AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l112 = System.currentTimeMillis();
                if (l112 - l110 > 1712557303165L) {
                    System.out.println(l112 - l110 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
        AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l111 = System.currentTimeMillis();
        if (l111 - l110 > 1712557303165L) {
            System.out.println(l111 - l110 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public void addListener(LoadEventListener<AdLoaderState> listener) {
        long l122 = System.currentTimeMillis();
        listeners.add(listener);
        long l123 = System.currentTimeMillis();
        if (l123 - l122 > 1712557303165L) {
            System.out.println(l123 - l122 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadPool(String positionType) {
        long l121 = System.currentTimeMillis();
        if (!AdPreloader.getInstance().isLoading()) {
            AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l122 = System.currentTimeMillis();
            if (l122 - l121 > 1712557303165L) {
                System.out.println(l122 - l121 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);
        fetchConfig(new ResultCallback() {
            public void handleSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configItems) {
                long l120 = System.currentTimeMillis();
                if (configItems != null && !configItems.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : configItems) {
                        if (positionType.equals(String.valueOf(item.getAdPositionType()))) {
                            if (!checkCacheReady(PositionLoader.this, item)) {
                                invokeLoadAdForItem(PositionLoader.this, item);
                            } else {
                                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            long l121 = System.currentTimeMillis();
                            if (l121 - l120 > 1712557303163L) {
                                System.out.println(l121 - l120 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                    }
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long l121 = System.currentTimeMillis();
                    if (l121 - l120 > 1712557303163L) {
                        System.out.println(l121 - l120 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l121 = System.currentTimeMillis();
                if (l121 - l120 > 1712557303163L) {
                    System.out.println(l121 - l120 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String error) {
                long l120 = System.currentTimeMillis();
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                long l121 = System.currentTimeMillis();
                if (l121 - l120 > 1712557303163L) {
                    System.out.println(l121 - l120 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long l120 = System.currentTimeMillis();
                handleSuccess((List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>) o);
                long l121 = System.currentTimeMillis();
                if (l121 - l120 > 1712557303163L) {
                    System.out.println(l121 - l120 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l122 = System.currentTimeMillis();
        if (l122 - l121 > 1712557303165L) {
            System.out.println(l122 - l121 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestPoolLoad(String poolId, String positionType) {
        long l122 = System.currentTimeMillis();
        if (running.get()) {
            AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l123 = System.currentTimeMillis();
            if (l123 - l122 > 1712557303165L) {
                System.out.println(l123 - l122 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loadingPoolIds.contains(poolId)) {
            AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l123 = System.currentTimeMillis();
            if (l123 - l122 > 1712557303165L) {
                System.out.println(l123 - l122 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = findItemByPoolId(poolId);
        if (item == null || !hasEnoughCache(item)) {
            AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            PositionLoader.getInstance().loadAdsForPool(poolId);
        }
        long l124 = System.currentTimeMillis();
        if (l124 - l122 > 1712557303165L) {
            System.out.println(l124 - l122 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void startLoading(int positionLoadCount) {
        long l88 = System.currentTimeMillis();
        AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        running.compareAndSet(false, true);

        fetchConfig(new ResultCallback() {
            public void handleSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configItems) {
                long l86 = System.currentTimeMillis();
                setPositionItems(PositionLoader.this, configItems);
                invokeFillPositions(PositionLoader.this, positionLoadCount);
                long l87 = System.currentTimeMillis();
                if (l87 - l86 > 1712557303162L) {
                    System.out.println(l87 - l86 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String error) {
                long l85 = System.currentTimeMillis();
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                getRunningFlag(PositionLoader.this).compareAndSet(true, false);
                long l86 = System.currentTimeMillis();
                if (l86 - l85 > 1712557303162L) {
                    System.out.println(l86 - l85 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long l85 = System.currentTimeMillis();
                handleSuccess((List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>) o);
                long l86 = System.currentTimeMillis();
                if (l86 - l85 > 1712557303162L) {
                    System.out.println(l86 - l85 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l87 = System.currentTimeMillis();
        if (l87 - l88 > 1712557303165L) {
            System.out.println(l87 - l88 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isConfigExpired(HighEcpmPositionConfigBean bean) {
        long l82 = System.currentTimeMillis();
        boolean result = System.currentTimeMillis() - lastCacheTime > 43200000L || bean == null;
        long l83 = System.currentTimeMillis();
        if (l83 - l82 > 1712557303165L) {
            System.out.println(l83 - l82 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Uses the cached config while it is still fresh, otherwise fetches it again
    private void fetchConfig(ResultCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long l90 = System.currentTimeMillis();
        lastRequestTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean cachedBean = PositionConfigCache.loadHighEcpmConfig();
        if (isConfigExpired(cachedBean)) {
            AdConfigManager.getInstance(AppSdk.getAppContext()).fetchHighEcpmConfig(new ResultCallback() {
                public void handleSuccess(HighEcpmPositionConfigBean result) {
                    long l91 = System.currentTimeMillis();
                    setCacheTime(PositionLoader.this, System.currentTimeMillis());
                    setLastLoadTime(PositionLoader.this, System.currentTimeMillis());
                    BottomAdPoolManager.getInstance().setHighEcpmConfig(result);
                    callback.onSuccess(invokeCollectItems(PositionLoader.this, result));
                    PositionConfigCache.saveHighEcpmConfig(result);
                    long l92 = System.currentTimeMillis();
                    if (l92 - l91 > 1712557303164L) {
                        System.out.println(l92 - l91 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFailure(String error) {
                    long l91 = System.currentTimeMillis();
                    setLastLoadTime(PositionLoader.this, System.currentTimeMillis());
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
                    long l92 = System.currentTimeMillis();
                    if (l92 - l91 > 1712557303164L) {
                        System.out.println(l92 - l91 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    long l91 = System.currentTimeMillis();
                    handleSuccess((HighEcpmPositionConfigBean) o);
                    long l92 = System.currentTimeMillis();
                    if (l92 - l91 > 1712557303164L) {
                        System.out.println(l92 - l91 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            lastLoadTime = System.currentTimeMillis();
            BottomAdPoolManager.getInstance().setHighEcpmConfig(cachedBean);
            callback.onSuccess(collectPositionItems(cachedBean));
        }
        long l93 = System.currentTimeMillis();
        if (l93 - l90 > 1712557303165L) {
            System.out.println(l93 - l90 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fetchConfigAsync(ResultCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long l102 = System.currentTimeMillis();
        lastRequestTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean cachedBean = PositionConfigCache.loadHighEcpmConfig();

        AdConfigManager.getInstance(AppSdk.getAppContext()).fetchHighEcpmConfig(new ResultCallback() {
            public void handleSuccess(HighEcpmPositionConfigBean result) {
                long l99 = System.currentTimeMillis();
                setCacheTime(PositionLoader.this, System.currentTimeMillis());
                setLastLoadTime(PositionLoader.this, System.currentTimeMillis());
                BottomAdPoolManager.getInstance().setHighEcpmConfig(result);
                callback.onSuccess(invokeCollectItems(PositionLoader.this, result));
                PositionConfigCache.saveHighEcpmConfig(result);
                long l100 = System.currentTimeMillis();
                if (l100 - l99 > 1712557303164L) {
                    System.out.println(l100 - l99 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String error) {
                long l98 = System.currentTimeMillis();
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
                long l99 = System.currentTimeMillis();
                if (l99 - l98 > 1712557303164L) {
                    System.out.println(l99 - l98 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long l98 = System.currentTimeMillis();
                handleSuccess((HighEcpmPositionConfigBean) o);
                long l99 = System.currentTimeMillis();
                if (l99 - l98 > 1712557303164L) {
                    System.out.println(l99 - l98 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l103 = System.currentTimeMillis();
        if (l103 - l102 > 1712557303165L) {
            System.out.println(l103 - l102 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean removeListener(LoadEventListener<AdLoaderState> listener) {
        long l122 = System.currentTimeMillis();
        boolean removed = listeners.remove(listener);
        long l123 = System.currentTimeMillis();
        if (l123 - l122 > 1712557303165L) {
            System.out.println(l123 - l122 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return removed;
    }

    public static class InstanceHolder {
        private static final PositionLoader instance = new PositionLoader();

        public static PositionLoader getInstance() {
            long l54 = System.currentTimeMillis();
            PositionLoader instance = InstanceHolder.instance;
            long l55 = System.currentTimeMillis();
            if (l55 - l54 > 1712557303164L) {
                System.out.println(l55 - l54 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }
}
