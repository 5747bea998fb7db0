/*
 * Picks one cached ad per ad slot (keyed by loader position type) from two cache pools, and
 * reports the pick either to a single-slot callback on the main thread or to a listener. Every
 * cached entry passes through a chain of filters in which each filter asks its next filter first
 * and applies its own test only if that filter accepted. The CompositeSelector asks the primary
 * pool and then the secondary pool, and keeps the highest-eCPM entry per slot. requestAd selects
 * without removal and looks up one key. preloadAds selects in removal mode, where slots whose
 * entry is marked used are dropped, and hands the whole map to the listener.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * @description 广告缓存管理器
 */
public class AdCacheManager {

    /**
     * Tag passed to AppLogger for the debug lines written by this class's own methods; the nested
     * selectors and filters pass their own tags.
     */
    private final static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int MILLIS_PER_SECOND = 1000;
    /**
     * 60 * 1000 = 60000 milliseconds, used by ExpiryFilter to turn a minute count into
     * milliseconds.
     */
    public static final int ONE_MINUTE_MILLIS = 60 * MILLIS_PER_SECOND;
    /**
     * Minute count that ExpiryFilter uses when no strategy config is loaded: 10 * 60000 = 600000
     * ms of minimum cache age.
     */
    public static final int DEFAULT_MIN_COUNT = 10;
    /**
     * Head of the filter chain; calling accept on it runs the expiry test, then the price test,
     * then the blocked test.
     */
    private final AdFilter filter;
    /**
     * Composite of the primary and secondary pool selectors; both public methods go through it.
     */
    private final AdCacheManager.AdSelector selector;
    /**
     * May be null; preloadAds then still runs the selection, with its logging and used-flag side
     * effects, but reports nothing.
     */
    private final AdCacheListener listener;

    public AdCacheManager(AdCacheListener listener) {
        this.listener = listener;
        // Built from the tail. ExpiryFilter has no next filter, so its test is the first one whose
        // result matters.
        ExpiryFilter expiryFilter = new ExpiryFilter(null);
        PriceThresholdFilter priceThresholdFilter = new PriceThresholdFilter(expiryFilter);
        this.filter = new UsableFilter(priceThresholdFilter);
        SecondaryPoolSelector secondaryPoolSelector = new SecondaryPoolSelector();
        PrimaryPoolSelector primarySelector = new PrimaryPoolSelector();

        // Order matters: the primary pool's entries land in the merged map first, so on equal eCPM
        // in removal mode the primary entry is the one kept.
        this.selector = new CompositeSelector(new AdSelector[]{primarySelector, secondaryPoolSelector});
    }

    /**
     * Logs the merged selection through logLoadedAds. The elapsed time is printed to stdout only
     * when it exceeds the fixed constant, a pattern every method here repeats.
     */
    public static void logSelection(HashMap<Integer, AdCacheEntry> selection) {
        long startTime = System.currentTimeMillis();
        logLoadedAds(selection);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303045L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes one debug line per entry that has a loader, skipping null values and null loaders. An
     * empty map produces one summary line instead.
     */
    private static void logLoadedAds(HashMap<Integer, AdCacheEntry> selection) {
        long startTime = System.currentTimeMillis();
        if (selection.size() > 0) {
            Iterator<Integer> iterator = selection.keySet().iterator();
            Integer position;
            AdCacheEntry entry;
            AdLoader loader;
            String channelName;
            while (iterator.hasNext()) {
                position = iterator.next();
                entry = selection.get(position);
                loader = entry != null ? entry.loader : null;
                if (loader != null) {
                    // isBidding is checked before isWaterfall, so a loader that reports both gets
                    // the first label; a loader reporting neither gets the third.
                    channelName = loader.isBidding() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : loader.isWaterfall() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{});

                    AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                            + channelName + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + position + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.getEcpm());
                }
            }
        } else {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303045L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @WorkerThread
    public void requestAd(int cacheKey, AdLoadCallback callback) {
        long startTime = System.currentTimeMillis();
        // The map is keyed by loader.getPositionType(), so cacheKey must be a position type for
        // the lookup to hit.
        HashMap<Integer, AdCacheEntry> mapAdCacheEntry = this.selector.select(this.filter, false);
        AdCacheEntry adCacheEntry = mapAdCacheEntry.get(cacheKey);
        if (adCacheEntry == null) {
            //没有缓存广告数据
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + cacheKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Nothing cached for this slot; the caller receives null rather than no call at all.
            ThreadUtils2.postToMainThread(() -> {
                long taskStartTime = System.currentTimeMillis();
                callback.onResult(null);
                long taskEndTime = System.currentTimeMillis();
                if (taskEndTime - taskStartTime > 1712557303045L) {
                    System.out.println((taskEndTime - taskStartTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        } else {
            ThreadUtils2.postToMainThread(() -> {
                long taskStartTime = System.currentTimeMillis();
                // Built inside the posted task, so getRemainingMillis is read when the main thread
                // runs the task, not at selection time.
                Measurement measurement = new Measurement(adCacheEntry.loader.getPositionType(),
                        adCacheEntry.loader.getEcpm(),
                        adCacheEntry.getRemainingMillis());
                callback.onResult(measurement);
                long taskEndTime = System.currentTimeMillis();
                if (taskEndTime - taskStartTime > 1712557303045L) {
                    System.out.println((taskEndTime - taskStartTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303045L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @WorkerThread
    public void preloadAds() {
        long startTime = System.currentTimeMillis();
        HashMap<Integer, AdCacheEntry> mapCacheEntry = this.selector.select(this.filter, true);
        if (this.listener != null) {
            // Keeps the listener from ever receiving null; an empty selection arrives as an empty
            // map.
            if (mapCacheEntry == null) {
                mapCacheEntry = new HashMap<>();
            }
            this.listener.onAdsSelected(mapCacheEntry);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303045L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 接口 广告选择器
     */
    public static interface AdSelector {
        /**
         * Returns a map from position type to the chosen entry. isRemove switches to removal mode,
         * where used entries take precedence and are later stripped by the composite.
         */
        HashMap<Integer, AdCacheEntry> select(AdFilter filter, boolean isRemove);
    }

    /**
     * Selects from the caches returned by AdCacheManager2.getDefaultWriter(). In each sorted set
     * it walks entries in the set's order and stops at the first entry the filter accepts.
     */
    public static final class SecondaryPoolSelector implements AdSelector {

        private SecondaryPoolSelector() {}

        @Override
        public HashMap<Integer, AdCacheEntry> select(AdFilter filter, boolean isRemove) {
            long startTime = System.currentTimeMillis();
            // Each SortedSet is walked in its comparator's order, so which entry counts as first
            // depends on how that set is sorted.
            Collection<? extends SortedSet<AdCacheEntry>> collectionSS = AdCacheManager2.getDefaultWriter().getAllCaches();
            if (collectionSS.size() == 0) {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AdCacheEntry entry;
            AdLoader loader;
            HashMap<Integer, AdCacheEntry> mapResultEntry = new HashMap<>();
            for (SortedSet<AdCacheEntry> cacheEntries : collectionSS) {
                Iterator<AdCacheEntry> iterator = cacheEntries.iterator();
                while (iterator.hasNext()) {
                    entry = iterator.next();
                    // Rejected entries are skipped; the scan of this set continues until one
                    // passes or the set runs out.
                    boolean accept = filter.accept(entry);
                    if (accept) { //只取每组中第一个通过校验的广告
                        loader = entry.loader;
                        int positionType = loader.getPositionType(); //广告位
                        // In removal mode a used entry overwrites whatever an earlier set already
                        // chose for the same position type. This lets the composite later drop
                        // that slot entirely.
                        if (isRemove && entry.isUsed()) {
                            //清除模式下已使用的广告直接选中
                            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Stops scanning this set; at most one entry per set ever reaches the
                            // map.
                            mapResultEntry.put(positionType, entry);
                            break;
                        } else if (mapResultEntry.get(positionType) == null) {
                            //如果没有加载过的广告, 直接加入队列中
                            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getEcpm());
                            // The first accepted entry for a position type not yet in the map is
                            // taken. If an earlier set already filled that type, the else branch
                            // keeps the earlier choice and still ends this set's scan.
                            mapResultEntry.put(positionType, entry);
                            break;
                        } else {
                            //有加载过的广告
                            break;
                        }
                    }
                }
            }

            //打印缓存数据
            if (mapResultEntry.size() > 0) {
                // Debug dump of the chosen entries, one line per position type; it has no effect
                // on the result.
                for (Integer key : mapResultEntry.keySet()) {
                    entry = mapResultEntry.get(key);
                    loader = entry != null ? entry.loader : null;
                    if (loader != null) {
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + loader.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + loader.getEcpm());
                    }
                }
            } else {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303045L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // A new map on every call, never null; it is empty when no set had an accepted entry.
            return mapResultEntry;
        }
    }

    /**
     * 缓存广告选择类
     */
    public static final class PrimaryPoolSelector implements AdSelector {

        private PrimaryPoolSelector() {}

        @Override
        public HashMap<Integer, AdCacheEntry> select(AdFilter filter, boolean isRemove) {
            long startTime = System.currentTimeMillis();
            // The only difference from the secondary selector is this source. Its results are
            // merged into the composite first.
            Collection<? extends SortedSet<AdCacheEntry>> sortedSets = AdCacheManager2.getDefaultFactory().getAllCaches();
            if (sortedSets.size() == 0) {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            AdCacheEntry entry;
            AdLoader loader;
            HashMap<Integer, AdCacheEntry> mapResultEntry = new HashMap<>();
            for (SortedSet<AdCacheEntry> cacheEntries : sortedSets) {
                Iterator<AdCacheEntry> iterator = cacheEntries.iterator();
                while (iterator.hasNext()) {
                    entry = iterator.next();
                    boolean accept = filter.accept(entry);
                    if (accept) { //只取每组中第一个通过校验的广告
                        loader = entry.loader;
                        int positionType = loader.getPositionType(); //广告位
                        // Same rule as the secondary selector: in removal mode a used entry
                        // replaces an earlier choice for its position type; otherwise the first
                        // choice stands.
                        if (isRemove && entry.isUsed()) {
                            //清除模式下已使用的广告直接选中
                            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            mapResultEntry.put(positionType, entry);
                            break ;
                        } else if (mapResultEntry.get(positionType) == null) {
                            //如果没有加载过的广告, 直接加入队列中
                            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getEcpm());
                            mapResultEntry.put(positionType, entry);
                            break ;
                        } else {
                            //有加载过的广告
                            break ;
                        }
                    }
                }
            }
            //打印缓存数据
            if (mapResultEntry.size() > 0) {
                for (Integer key : mapResultEntry.keySet()) {
                    entry = mapResultEntry.get(key);
                    loader = entry != null ? entry.loader : null;
                    if (loader != null) {
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + loader.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + loader.getEcpm());
                    }
                }
            } else {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303044L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Fresh map per call; the composite merges it into its own map with putBest.
            return mapResultEntry;
        }
    }

    /**
     * Merges the maps of its child selectors in list order, keeping one best entry per position
     * type, and optionally strips used entries.
     */
    public static final class CompositeSelector implements AdSelector {
        /**
         * Fixed-size list backed by the constructor's array; the order given in the AdManager
         * constructor decides merge order.
         */
        private final List<AdSelector> selectors;
        private CompositeSelector(AdSelector ... adSelector) {
            selectors = Arrays.asList(adSelector);
        }

        /**
         * Removes every entry whose isUsed() is true, logging each removal. Keys are gathered
         * first and removed afterwards, because removing from a HashMap while iterating its
         * entrySet would throw ConcurrentModificationException.
         */
        private void removeExpired(HashMap<Integer, AdCacheEntry> cacheEntryMap) {
            long startTime = System.currentTimeMillis();
            if (cacheEntryMap != null && cacheEntryMap.size() > 0) {

                List<Integer> list = new ArrayList<>();
                for (Map.Entry<Integer, AdCacheEntry> entry : cacheEntryMap.entrySet()) {
                    if (entry.getValue().isUsed()) {
                        list.add(entry.getKey());
                    }
                }

                AdCacheEntry repEntry;
                AdLoader rmAdLoader;
                if (list.size() > 0) {
                    for (Integer cacheKey : list) {
                        // Removing the key leaves that slot with no ad in the returned selection;
                        // no lower-priced fallback is substituted.
                        repEntry = cacheEntryMap.remove(cacheKey); //已使用广告删除
                        if (repEntry != null) {
                            rmAdLoader = repEntry.loader;
                            String channelName = rmAdLoader.isBidding() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                    : rmAdLoader.isWaterfall() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                    : StringDecoder.decode(new byte[]{}, new byte[]{});
                            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + channelName + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rmAdLoader.getPositionId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rmAdLoader.getPlatform()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rmAdLoader.getEcpm()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303043L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * 保存最高价格的广告
         * @param cacheKey
         * @param cacheEntry
         * @param cacheEntryMap
         * @param isRemove
         */
        private void putBest(HashMap<Integer, AdCacheEntry> cacheEntryMap, Integer cacheKey, AdCacheEntry cacheEntry, boolean isRemove) {
            // Keeps the higher eCPM per slot; a new entry replaces the stored one only when
            // strictly higher. Example: stored 12.5, new 15.0 replaces it, new 9.0 is ignored. On
            // a tie in removal mode, the stored entry is marked used if either entry is used.
            // Otherwise the newer createdAt wins, so createdAt 2000 replaces 1000.
            long startTime = System.currentTimeMillis();
            //保存相同广告位最高价格的广告
            if (!cacheEntryMap.containsKey(cacheKey)) {
                cacheEntryMap.put(cacheKey, cacheEntry); //没有重复的广告位,那么加入
            } else {
                //如果有重复广告位则比价
                double renwuxs = 0.0D;
                AdCacheEntry cacheEntryData = cacheEntryMap.get(cacheKey);
                if (cacheEntryData != null && cacheEntryData.loader != null) {
                    renwuxs = cacheEntryData.loader.getEcpm();
                }
                // Double.compare gives a positive result only when the new price is strictly
                // greater; 0 means equal prices.
                int v = Double.compare(cacheEntry.loader.getEcpm(), renwuxs);
                if (v > 0) {
                    cacheEntryMap.put(cacheKey, cacheEntry); //价格高的那个广告替换进来
                } else if (v == 0) {
                    //如果广告价格相同
                    if (isRemove) {
                        //如果是清除已使用广告
                        if (cacheEntryData.isUsed() || cacheEntry.isUsed()) {
                            // Marks the entry object itself, not just the map slot, so the used
                            // flag is also visible wherever else that entry is referenced.
                            // removeExpired will then drop this slot.
                            cacheEntryData.setUsed(true);
                        }
                    } else {
                        //如果不是清除已使用广告,那么保留较新的数据
                        if (cacheEntryData.getCreatedAt() < cacheEntry.getCreatedAt()) {
                            // Strictly newer only; on equal createdAt the entry merged first, from
                            // the primary pool, is kept.
                            cacheEntryMap.put(cacheKey, cacheEntry);
                        }
                    }
                }
            }

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303043L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public HashMap<Integer, AdCacheEntry> select(AdFilter filter, boolean removeExpired) {
            long startTime = System.currentTimeMillis();
            HashMap<Integer, AdCacheEntry> cacheEntryMap = new HashMap<>();
            //1 合并各选择器的结果
            for (AdSelector selector: selectors) {
                // Child results are merged in list order, so ties are decided against the earlier
                // selector's entry.
                HashMap<Integer, AdCacheEntry> guangGaos = selector.select(filter, removeExpired);
                if (guangGaos != null) {
                    //保存最高价格的广告到cacheEntryMap中
                    Iterator<Map.Entry<Integer, AdCacheEntry>> iterator = guangGaos.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<Integer, AdCacheEntry> entry = iterator.next();
                        //保存最高价格的广告
                        putBest(cacheEntryMap, entry.getKey(), entry.getValue(), removeExpired);
                    }
                }
            }

            //2 如果要删除已使用缓存则移除
            if (removeExpired) {
                // Runs after all merging, so an entry marked used by putBest during a tie is also
                // removed.
                this.removeExpired(cacheEntryMap);
            }

            //3 打印缓存数据的详情
            AdCacheManager.logSelection(cacheEntryMap);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303043L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Always a new non-null map, possibly empty.
            return cacheEntryMap;
        }
    }

    /**
     * public 接口 广告过滤
     */
    public static interface AdFilter {
        /**
         * True means the entry may be selected. In this chain, true requires every downstream
         * filter to have accepted as well.
         */
        boolean accept(AdCacheEntry cacheEntry);
    }

    /**
     * 抽象类 广告过滤策略基类
     */
    public static abstract class BaseFilter implements AdFilter {
        /**
         * Downstream filter consulted before this filter's own test; null ends the chain and
         * counts as acceptance.
         */
        public AdFilter next;
        public BaseFilter(AdFilter filter) {
            next = filter;
        }

        /**
         * Reads the request-frequency config through PositionConfigCache.loadSourceShowCounts(),
         * calling it twice when it is non-null. Returns null when nothing is loaded. Filters call
         * this on every accept, so config changes take effect on the next selection.
         */
        public AdConfig4.AdReqFreqConfig getStrategyConfig() {
            long startTime = System.currentTimeMillis();
            AdConfig4.AdReqFreqConfig adReqFreqConfig = PositionConfigCache.loadSourceShowCounts() != null
                    ? PositionConfigCache.loadSourceShowCounts().adReqFreqConfig : null;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303043L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adReqFreqConfig;
        }
    }

    /**
     * 广告可用过滤策略
     */
    public static final class UsableFilter extends BaseFilter {
        public UsableFilter(AdFilter filter) {
            super(filter);
        }

        @Override
        public boolean accept(AdCacheEntry cacheEntry) {
            long startTime = System.currentTimeMillis();
            boolean flag = this.next == null || this.next.accept(cacheEntry);
            if (flag) {
                //被屏蔽的广告不可用
                flag = !cacheEntry.loader.isBlocked();
                // The logged decision is written only for entries that reached this test; entries
                // rejected downstream produce no line here.
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                        + cacheEntry.loader.getPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + cacheEntry.loader.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + cacheEntry.loader.isBlocked()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (flag ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303044L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return flag;
        }
    }

    /**
     * 广告过期策略
     */
    public static final class ExpiryFilter extends BaseFilter {
        public ExpiryFilter(AdFilter filter) {
            super(filter);
        }

        @Override
        public boolean accept(AdCacheEntry cacheEntry) {
            long startTime = System.currentTimeMillis();
            boolean flag = this.next == null || this.next.accept(cacheEntry);
            if (flag) {
                // Falls back to DEFAULT_MIN_COUNT minutes when no strategy config is loaded.
                int cacheMinute = (this.getStrategyConfig() != null ? this.getStrategyConfig().highPriceCacheTime : DEFAULT_MIN_COUNT); //分钟
                long cacheTime = cacheEntry.getCreatedAt();
                // Age in milliseconds since boot time. createdAt must use the
                // SystemClock.elapsedRealtime time base for this difference to mean anything.
                long creatTime = (SystemClock.elapsedRealtime() - cacheTime); //毫秒
                int cacheKey = cacheEntry.loader.getPositionType();
                String platform = cacheEntry.loader.getPlatform();
                // An expired entry is rejected regardless of its age.
                if (cacheEntry.isExpired()) {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                            + cacheKey + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + platform + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + (creatTime / MILLIS_PER_SECOND) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    flag = false;
                } else {
                    // Casting to long before multiplying avoids int overflow: 40000 minutes *
                    // 60000 = 2.4e9, which exceeds Integer.MAX_VALUE.
                    flag = (creatTime >= cacheMinute * (long) ONE_MINUTE_MILLIS);
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                            + cacheKey + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + platform + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + (creatTime / MILLIS_PER_SECOND) + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + cacheMinute
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + (flag ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303044L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return flag;
        }
    }

    /**
     * 广告价格限制策略
     * */
    public static final class PriceThresholdFilter extends BaseFilter {
        public PriceThresholdFilter(AdFilter filter) {
            super(filter);
        }

        @Override
        public boolean accept(AdCacheEntry cacheEntry) {
            long startTime = System.currentTimeMillis();
            boolean flag = this.next == null || this.next.accept(cacheEntry);
            if (flag) {
                AdLoader loader = cacheEntry.loader;
                int positionType = loader.getPositionType();
                double price = loader.getEcpm();
                //高价值位管理
                List<AdConfig4.PositionEcpm> ecpmList = this.getStrategyConfig() != null
                        ? this.getStrategyConfig().highPriceUnShowRecycleFields : null;
                // When no strategy config or no list is loaded, isFound stays false and every
                // entry is rejected, so no cached ad can be selected at all.
                boolean isFound = false;
                if (ecpmList != null) {
                    // The first row matching the position type decides; any later rows for the
                    // same type are never read.
                    for (AdConfig4.PositionEcpm positionEcpm : ecpmList) {
                        if (positionType == positionEcpm.positionType) { //找到对应的广告位信息
                            // The comparison is inclusive, so a price exactly equal to the
                            // configured minimum passes.
                            flag = (price >= positionEcpm.ecpm);
                            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + positionType + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + price
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + positionEcpm.ecpm
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + (flag ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
                            isFound = true;
                            break;
                        }
                    }
                }
                // A position type with no configured row is rejected, not passed through.
                if (!isFound) {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                            + positionType + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + price + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    flag = false;
                }
            }

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303043L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // True only if the expiry filter accepted and a matching row's minimum was met.
            return flag;
        }
    }

}
