/*
 * Keeps loaded ad loaders in memory under string keys, each key mapping to a concurrent sorted set
 * of AdCacheEntry wrappers, and hands them out to callers. Loaders enter through addLoader3 and
 * mergeLoaders, which add entries and trim the set against a configured limit; addLoader3 also
 * renumbers cache positions. Lookups such as fetchLoader, fetchTwoLoaders, hasCachedLoader and
 * countLoaders first purge expired or invalid entries through removeExpired. That purge reports an
 * event for each removal and may start a replacement load through handleLoaderReplacement. All of
 * this shares the one cache map, and sets are changed in place and handed out live, except in
 * removeFromCache, which swaps in a rebuilt set.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Declares no abstract methods. onCacheEmptied has an empty body here, is public and non-final,
 * and is called by removeExpired and fetchLoader when their removals leave a set empty.
 */
public abstract class AdCacheManager2 {

    /**
     * Log tag for every AppLogger call on this instance. The tag-taking constructor appends to
     * this initial value, which Java assigns before that constructor's body runs.
     */
    public String logTag2 = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    /**
     * When true, trimCache returns at once, so sets can grow past the configured maximum.
     */
    public boolean cacheDisabled = false;
    /**
     * Maps a cache key to the entries stored for it. ConcurrentHashMap rejects null keys, so every
     * lookup here needs a non-null key. Each set's order and membership follow AdCacheEntry's
     * natural ordering, which also decides when two entries count as the same for add and remove.
     */
    public final Map<String, ConcurrentSkipListSet<AdCacheEntry>> cache = new ConcurrentHashMap<>();

    /**
     * Leaves logTag2 at its initial value, without the per-instance suffix that the other
     * constructor adds.
     */
    public AdCacheManager2() {
    }

    /**
     * Removes the entry whose loader is the same object as item's loader. It copies the set into a
     * list, drops the first identity match and stores a brand-new set under cacheKey. Callers that
     * still hold the old set see no change, which is why removeLoader reads cache.get again after
     * calling this. When no entry matches, the key still gets a fresh copy with the same contents.
     * A null item leaves the map untouched.
     */
    private void removeFromCache(String cacheKey, ConcurrentSkipListSet<AdCacheEntry> loaders, AdCacheEntry item) {
        long startTime = System.currentTimeMillis();
        if (item == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303195L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.warn(logTag2,
                StringDecoder2.decode(new byte[]{}, new byte[]{})
                + item.loader.getAdId());
        // 按同一个 loader 重建集合
        List<AdCacheEntry> ads = new ArrayList<>(loaders);
        // Compares loaders by identity rather than by the set's ordering, so this can succeed
        // after removeLoader's ordering-based remove found nothing.
        AdCacheEntry needRemove = null;
        for (AdCacheEntry sortItem : ads) {
            if (sortItem.loader == item.loader) {
                needRemove = sortItem;
                break;
            }
        }
        if (needRemove != null) {
            ads.remove(needRemove);
        }
        // The new set sorts itself by AdCacheEntry's ordering as it is built, so the order of the
        // list does not matter here.
        cache.put(cacheKey, new ConcurrentSkipListSet<>(ads));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Numbers the loaders in the set's sorted iteration order, starting at startPosition. For
     * example, with startPosition 1 and three entries, the first gets cache position 1, the second
     * 2 and the third 3. Every entry is renumbered on each call, so positions stay contiguous
     * after trims and additions. A null set is ignored.
     */
    private void setLoaderPositions(ConcurrentSkipListSet<AdCacheEntry> loaders, int startPosition) {
        long startTime = System.currentTimeMillis();
        if (loaders == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303196L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 为集合中的广告依次设置位置
        int currentPosition = startPosition;

        for (AdCacheEntry item : loaders) {
            item.loader.setCachePosition(currentPosition);
            currentPosition++;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303196L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new AdLoaderManager on each call, named by a decoded prefix followed by
     * positionTag, and returns it as an AdLoaderStore. Nothing is cached, so two calls with the
     * same tag give two separate objects.
     */
    public static AdLoaderStore forTag(String positionTag) {
        long startTime = System.currentTimeMillis();
        AdLoaderManager adLoaderManager = new AdLoaderManager(StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionTag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderManager;
    }

    /**
     * Returns the AdLoaderCache2 held by ServiceLocator, so every caller shares the one instance
     * created when ServiceLocator is initialized.
     */
    public static AdLoaderCache2 getDefaultStore() {
        long startTime = System.currentTimeMillis();
        AdLoaderCache2 adLoaderCache2 = ServiceLocator.getRepository();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderCache2;
    }

    /**
     * Writes one info log line that lists the candidates in the order given, so calling it right
     * after the sort in selectBestLoader shows the final ranking. For each entry it appends the
     * tag, unit id, ad id, source label, ecpm and creation time between decoded separators.
     * Creation times are appended as raw numbers.
     */
    private void logSortedCandidates(List<AdCacheEntry> sorted, String prefix, String param, String unitId) {
        long startTime = System.currentTimeMillis();
        StringBuilder logMsg = new StringBuilder();
        logMsg.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        logMsg.append(prefix);
        logMsg.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        logMsg.append(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        logMsg.append(param);
        logMsg.append(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        logMsg.append(unitId);
        logMsg.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        logMsg.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        for (AdCacheEntry item : sorted) {
            logMsg.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            logMsg.append(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            logMsg.append(item.loader.getTag());
            logMsg.append(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            logMsg.append(item.loader.getUnitId());
            logMsg.append(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            logMsg.append(item.loader.getAdId());
            logMsg.append(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            logMsg.append(item.loader.getAdSource().getLabel());
            logMsg.append(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            logMsg.append(item.loader.getEcpm());
            logMsg.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            logMsg.append(item.getCreatedAt());
            logMsg.append(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            logMsg.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        logMsg.append(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        AppLogger.info(logTag2, logMsg.toString());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns ServiceLocator's shared AdStore instance instead of creating one. By contrast,
     * forName builds a fresh AdLoaderManager3 on every call.
     */
    public static AdStore getDefaultHandler() {
        long startTime = System.currentTimeMillis();
        AdStore adStore = ServiceLocator.getHandler();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adStore;
    }

    /**
     * 在与当前广告同优先级的候选中，按 tag、unitId 匹配和缓存时间排序，选出第一个
     *
     * @param config         加载配置
     * @param selectedLoader 当前选中的广告
     * @param loaderSet      广告集合
     * @return 最终选择的广告
     */
    private AdCacheEntry selectBestLoader(AdLoadConfig config, AdCacheEntry selectedLoader, ConcurrentSkipListSet<AdCacheEntry> loaderSet) {
        // Defaults the result to the caller's entry. The method returns selectedLoader unchanged
        // when neither tag nor unitId is given or when no other entry qualifies at its priority
        // level.
        AdCacheEntry selectedWrapper = selectedLoader;
        long startTime = System.currentTimeMillis();
        String prefix = config.getPrefix();
        String tag = config.getTag();
        String unitId = config.getUnitId();
        boolean splash = config.getSplashMode();
        boolean preload = config.getPreload();
        // Reranking only happens when the request names a tag or a unit id; otherwise the caller's
        // entry is kept as it is.
        if (!TextUtils.isEmpty(tag) || !TextUtils.isEmpty(unitId)) {
            List<AdCacheEntry> sameLevelAds = new ArrayList<>();
            // The priority level of the caller's entry sets the band in which alternatives are
            // searched. A better-matching entry at another level is never chosen here.
            double priceLowForChoose = selectedLoader.loader.getPriorityLevel();
            for (AdCacheEntry item : loaderSet) {
                AdLoader loader = item.loader;
                // Entries that have lost their loader, expired or turned invalid are skipped but
                // not removed. Removing them is left to removeExpired and the fetch loops.
                if (loader == null || item.isExpired() || loader.isInvalid()) {
                    continue;
                }
                // The caller's own entry is added once, at the head of the list, when the first
                // real alternative is found, so it is never collected twice.
                if (item == selectedLoader) {
                    continue;
                }
                // Uses the same filter as fetchLoader. Outside splash mode, when isLoaderSwitchOn
                // returns true, loaders that isUnused reports as unused are left out of the
                // comparison and only logged.
                if (!splash && isLoaderSwitchOn() && isUnused(loader)) {
                    AppLogger.info(logTag2,
                            new StringBuilder()
                            .append(StringDecoder2.decode(new byte[]{},
                            new byte[]{})).append(prefix)
                            .append(StringDecoder2.decode(new byte[]{},
                            new byte[]{})).append(loader.getAdId())
                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .append(loader.getAdSpace() == null ? "" : loader.getAdSpace().getSpaceKey())
                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .toString());
                    continue;
                }
                // In preload mode, an alternative that AdLoadCache.isCacheValid accepts is
                // skipped. This matches fetchLoader, which also passes over such loaders instead
                // of returning them.
                if (preload && AdLoadCache.isCacheValid(loader)) {
                    continue;
                }
                // 集合有序，遇到不同优先级即停止收集
                if (priceLowForChoose != loader.getPriorityLevel()) {
                    // Collection stops at the first visited entry whose priority level differs.
                    // The method therefore relies on entries of one level sitting next to each
                    // other in the set's order; a same-level entry placed after a different one is
                    // never seen.
                    break;
                }
                // Nothing is collected unless at least one alternative exists. An empty list sends
                // control to the else branch, which keeps selectedLoader.
                if (sameLevelAds.size() == 0) {
                    sameLevelAds.add(selectedLoader);
                }
                sameLevelAds.add(item);
            }

            if (sameLevelAds.size() > 0) {
                // Ranks first by exact tag match, then by exact unit id match, then by creation
                // time with the older entry first. For example, with request tag "a", an entry
                // tagged "a" created at 500 beats one tagged "b" created at 100. Two entries
                // tagged "a" and created at 100 and 500 sort as 100 then 500.
                Collections.sort(sameLevelAds, (o1, o2) -> {
                    long lambdaStart = System.currentTimeMillis();
                    int r;
                    boolean o1MatchesTag = o1.loader.getTag().equals(tag);
                    boolean o2MatchesTag = o2.loader.getTag().equals(tag);
                    // A null request tag or unit id never matches, because String.equals(null)
                    // returns false. A loader whose unit id is null counts as a non-match for the
                    // unit id.
                    boolean o1MatchesUnitId = o1.loader.getUnitId() != null && o1.loader.getUnitId().equals(unitId);
                    boolean o2MatchesUnitId = o2.loader.getUnitId() != null && o2.loader.getUnitId().equals(unitId);

                    // 先按 tag 匹配
                    if (o1MatchesTag && o2MatchesTag) {
                        // 都匹配时按缓存时间排序
                        if (o1.getCreatedAt() < o2.getCreatedAt()) {
                            r = -1;
                        } else {
                            r = 1;
                        }
                        long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                        if (lambdaElapsed > 1712557303196L) {
                            System.out.println(lambdaElapsed + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return r;
                    }
                    // When exactly one side matches the tag, that decides the order before unit
                    // ids are looked at. For example, an entry matching only the unit id still
                    // ranks below one matching only the tag.
                    if (o1MatchesTag) {
                        long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                        if (lambdaElapsed > 1712557303196L) {
                            System.out.println(lambdaElapsed + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return -1;
                    }
                    if (o2MatchesTag) {
                        long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                        if (lambdaElapsed > 1712557303196L) {
                            System.out.println(lambdaElapsed + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return 1;
                    }

                    // 再按 unitId 匹配
                    if (o1MatchesUnitId && o2MatchesUnitId) {
                        // When both entries match the unit id, the order falls back to creation
                        // time in the same way as the tag case, older first.
                        if (o1.getCreatedAt() < o2.getCreatedAt()) {
                            r = -1;
                        } else {
                            r = 1;
                        }
                        long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                        if (lambdaElapsed > 1712557303196L) {
                            System.out.println(lambdaElapsed + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return r;
                    }
                    if (o1MatchesUnitId) {
                        long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                        if (lambdaElapsed > 1712557303196L) {
                            System.out.println(lambdaElapsed + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return -1;
                    }
                    if (o2MatchesUnitId) {
                        long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                        if (lambdaElapsed > 1712557303196L) {
                            System.out.println(lambdaElapsed + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return 1;
                    }

                    // 都不匹配时按缓存时间排序
                    if (o1.getCreatedAt() < o2.getCreatedAt()) {
                        r = -1;
                    } else {
                        r = 1;
                    }
                    long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                    if (lambdaElapsed > 1712557303196L) {
                        System.out.println(lambdaElapsed + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return r;
                });

                // Logged after sorting, so the log shows the final ranking, including where
                // selectedLoader ended up.
                logSortedCandidates(sameLevelAds, prefix, tag, unitId);

                // The head of the sorted list wins. It can be selectedLoader itself when no
                // alternative ranks higher.
                selectedWrapper = sameLevelAds.get(0);
                AppLogger.info(logTag2,
                        StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + prefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + selectedWrapper.loader.getTag()
                        + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + selectedWrapper.loader.getAdId());
            } else {
                // Reached when no other entry qualified. The caller's entry is kept and only its
                // ad id is logged.
                AppLogger.info(logTag2,
                        StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + prefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + selectedLoader.loader.getAdId());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return selectedWrapper;
    }

    /**
     * 检查是否有可用的广告
     * @param prefix 缓存键
     * @return 是否有可用的广告
     */
    private boolean hasReadyLoaders(String prefix) {
        // Reports whether the key has at least one entry whose loader has a use count above zero,
        // after purging expired and invalid entries. A null prefix or an unknown key gives false.
        long startTime = System.currentTimeMillis();
        if (prefix == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303195L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (cache.containsKey(prefix)) {
            ConcurrentSkipListSet<AdCacheEntry> loaders = cache.get(prefix);
            if (loaders != null && !loaders.isEmpty()) {
                // Because of this purge, the answer reflects only live entries. The purge may
                // itself report events, start replacement loads and call onCacheEmptied.
                removeExpired(loaders);
            }
            List<AdCacheEntry> ads = new ArrayList<>();
            if (loaders != null) {
                for (AdCacheEntry item : loaders) {
                    AdLoader loader = item.loader;
                    if (loader != null && loader.getUseCount() > 0) {
                        ads.add(item);
                    }
                }
            }

            boolean ready = !ads.isEmpty();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303196L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return ready;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303196L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns ServiceLocator's shared AdLoaderStore, the AdLoaderManager created when
     * ServiceLocator is initialized. By contrast, forTag creates a new AdLoaderManager on each
     * call.
     */
    public static AdLoaderStore getDefaultWriter() {
        long startTime = System.currentTimeMillis();
        AdLoaderStore logger = ServiceLocator.getLogger();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logger;
    }

    /**
     * Returns ServiceLocator's shared AdLoaderManager4 instance, which is an AdLoaderCache object.
     */
    public static AdLoaderManager4 getDefaultFactory() {
        long startTime = System.currentTimeMillis();
        AdLoaderManager4 store = ServiceLocator.getStore();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return store;
    }

    /**
     * 获取 ecpm 较高的广告
     * @param loader1 广告1
     * @param loader2 广告2
     * @return ecpm 较高的广告
     */
    private AdLoader pickHigherPriority(AdLoader loader1, AdLoader loader2) {
        // Returns the loader with the higher ecpm. If one argument is null it returns the other,
        // and two nulls give null.
        long startTime = System.currentTimeMillis();
        if (loader1 == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303196L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return loader2;
        }
        if (loader2 == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303196L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return loader1;
        }
        // Ties go to loader1. For example, ecpm 2.0 against 2.0 returns the first argument, and
        // 1.5 against 2.0 returns the second.
        AdLoader higherPriority = loader1.getEcpm() >= loader2.getEcpm() ? loader1 : loader2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303196L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return higherPriority;
    }

    /**
     * Creates a new AdLoaderManager3 on each call, with configKey and a true flag, and returns it
     * as an AdStore. Unlike getDefaultHandler, it does not share an instance.
     */
    public static AdStore forName(String configKey) {
        long startTime = System.currentTimeMillis();
        AdLoaderManager3 adLoaderManager3 = new AdLoaderManager3(configKey, true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderManager3;
    }

    /**
     * 移除广告后，按开关和使用状态决定是否用备选广告补充加载
     * @param handlerLoader 被移除的广告
     * @param loader        备选广告
     */
    private void handleLoaderReplacement(AdLoader handlerLoader, AdLoader loader) {
        // Decides, after a loader has been dropped from the cache, whether to load again for its
        // slot. removeExpired passes a candidate from findFallbackLoader, trimCache passes the
        // set's first loader from before trimming, and the fetch loops pass null.
        long startTime = System.currentTimeMillis();
        // When shouldSkipLoad returns false, nothing is reloaded. This branch only logs the
        // dropped loader's source, tag, id and priority, then returns.
        if (!AdConfigManager2.getInstance().shouldSkipLoad()) {
            AppLogger.debug(StringDecoder2.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + handlerLoader.getAdSource().getLabel()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + handlerLoader.getTag() + " " + handlerLoader.getAdId() + " " + handlerLoader.getPriorityLevel()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + handlerLoader.getTag() + " " + handlerLoader.getAdId()
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303196L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // When shouldSkipLoad is true, only a loader with a use count of zero gets a replacement
        // load.
        if (handlerLoader != null && handlerLoader.getUseCount() == 0) {
            AppLogger.debug(StringDecoder2.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + handlerLoader.getAdSource().getLabel()
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + handlerLoader.getTag() + " " + handlerLoader.getAdId() + " "
                    + handlerLoader.getPriorityLevel() + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            // A loader without an ad space is not passed to AdLoadUtils; that case is only logged
            // as a warning.
            if (handlerLoader.getAdSpace() != null) {
                // Hands both the dropped loader and the fallback, which may be null, to
                // AdLoadUtils, which carries out the reload.
                AdLoadUtils.loadAdWithFallback(handlerLoader, loader);
            } else {
                AppLogger.warn(StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            AppLogger.debug(StringDecoder2.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + handlerLoader.getAdSource().getLabel()
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + handlerLoader.getTag() + " " + handlerLoader.getAdId() + " "
                    + handlerLoader.getPriorityLevel() + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303196L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Reached when shouldSkipLoad is true and the loader has already been used. Only a log
        // line is written and no load starts.
        AppLogger.debug(StringDecoder2.decode(new byte[]{},
                new byte[]{}),
                StringDecoder2.decode(new byte[]{},
                new byte[]{}) + handlerLoader.getAdSource().getLabel()
                + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + handlerLoader.getTag() + " " + handlerLoader.getAdId() + " "
                + handlerLoader.getPriorityLevel() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303196L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a cache event for one loader through EventReporter5. In this class, event 1 is sent
     * for expired entries and event 2 for invalid ones. A null loader is ignored.
     */
    private void reportLoaderEvent(AdLoader loader, int event) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303195L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The loader's own position config is the event payload, so setting its suffix below also
        // changes that config object for any later use.
        AdPositionConfig config = loader.getPositionConfig();
        String cacheKey;
        if (loader.getAdSpace() != null) {
            cacheKey = loader.getAdSpace().getCacheKey();
        } else {
            cacheKey = null;
        }

        // Attaches describeCache's text for the loader's cache key. Callers report before they
        // remove the entry, so the listed ad ids still include the loader being reported. A
        // missing ad space or an empty key leaves the suffix as it was.
        if (!TextUtils.isEmpty(cacheKey)) {
            config.setSuffix(describeCache(cacheKey)); // 附加缓存状态
        }

        // The cache key is null here when the loader has no ad space, and it is passed on
        // unchanged.
        EventReporter5.reportEvent(config, cacheKey, event, loader.getAdId());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks for a replacement candidate among the sets stored under three keys tied to the
     * loader's ad space: a decoded prefix plus its group key, a decoded prefix plus its pool key,
     * and its space key. From each matching non-empty set it takes the first entry, and it keeps
     * the one with the highest ecpm. Returns null if no matching key holds entries.
     */
    private AdCacheEntry findFallbackLoader(AdCacheEntry currentLoader) {
        long startTime = System.currentTimeMillis();
        AdSpace adSpace = currentLoader.loader.getAdSpace();
        String cacheKey3 = "";
        // Without an ad space all three keys stay empty strings, so only a set stored under the
        // empty key could match.
        String cacheKey1 = adSpace != null
                ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentLoader.loader.getAdSpace().getGroupKey() : "";
        String cacheKey2 = currentLoader.loader.getAdSpace() != null
                ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentLoader.loader.getAdSpace().getPoolKey() : "";
        if (currentLoader.loader.getAdSpace() != null) {
            cacheKey3 = currentLoader.loader.getAdSpace().getSpaceKey();
        }

        AdCacheEntry fallbackLoader = null;
        // ConcurrentSkipListSet.first throws NoSuchElementException on an empty set, which happens
        // if another thread empties a set between the size check and the call. The catch ends the
        // scan and returns whatever was found up to then.
        try {
            // 在相关键的集合中找 ecpm 最高的首个广告
            for (String key : cache.keySet()) {
                // Every key in the map is scanned and compared, so the cost grows with the number
                // of keys. The map's iteration order decides which set is visited first.
                if (!key.equals(cacheKey1) && !key.equals(cacheKey2) && !key.equals(cacheKey3)) {
                    continue;
                }
                ConcurrentSkipListSet<AdCacheEntry> fallbackLoaders = cache.get(key);
                if (fallbackLoaders != null && fallbackLoaders.size() != 0) {
                    if (fallbackLoader == null) {
                        fallbackLoader = fallbackLoaders.first();
                        continue;
                    }
                    // Only a strictly higher ecpm replaces the current pick, so on equal ecpm the
                    // set visited first is kept. For example, first entries with ecpm 3.0 and then
                    // 3.0 keep the first, while 3.0 and then 4.5 switch to the second.
                    if (fallbackLoader.loader.getEcpm() < fallbackLoaders.first().loader.getEcpm()) {
                        fallbackLoader = fallbackLoaders.first();
                    }
                }
            }
        } catch (NoSuchElementException e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return fallbackLoader;
    }

    /**
     * Creates a new AdLoaderManager2 on each call, named by a decoded prefix followed by
     * configKey, and returns it as an AdLoaderCache2. By contrast, getDefaultStore returns the
     * shared instance.
     */
    public static AdLoaderCache2 forKey(String configKey) {
        long startTime = System.currentTimeMillis();
        AdLoaderManager2 adLoaderManager2 = new AdLoaderManager2(StringDecoder2.decode(new byte[]{}, new byte[]{}) + configKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderManager2;
    }

    /**
     * 检查缓存是否已达到上限，如果超过则移除超出部分的元素
     *
     * @param loaderSet 缓存的ConcurrentSkipListSet集合
     * @param handler 参照的广告，为空时取集合第一个
     */
    private void trimCache(ConcurrentSkipListSet<AdCacheEntry> loaderSet, AdLoader handler) {
        // Brings a set back toward the maximum given by getMaxRetry. Entries fall into three
        // groups: kept entries, trimmable expired entries that are removed at once, and unused
        // candidates that compete by ecpm for maxCount slots. Each removal calls
        // handleLoaderReplacement with the set's first loader as the fallback. The set is edited
        // in place, so callers holding it see the result.
        long startTime = System.currentTimeMillis();
        if (cacheDisabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303196L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A null or empty set has nothing to trim.
        if (loaderSet == null || loaderSet.size() < 1) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303196L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The reference loader defaults to the set's first entry. It is used only to ask whether
        // its ad space still contains a loader that is about to be dropped.
        if (handler == null) {
            handler = loaderSet.first().loader;
        }
        // Trimming starts only when the whole set is larger than this count; a set of exactly
        // maxCount entries is left alone.
        int maxCount = AdConfigManager2.getInstance().getMaxRetry();
        if (loaderSet.size() > maxCount) {
            ConcurrentSkipListSet<AdCacheEntry> newLoaderSet = new ConcurrentSkipListSet<>();
            AppLogger.debug(StringDecoder2.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + maxCount + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderSet.size());

            // Captured before any removal, so every replacement started in this pass receives the
            // loader that was first when trimming began, even if that entry is removed later in
            // the loop.
            AdCacheEntry bestLoader = loaderSet.first();
            ArrayList<AdCacheEntry> adsLoaderSet = new ArrayList<>();
            for (AdCacheEntry item : loaderSet) {
                AdLoader loader = item.loader;
                // Loaders that are not trimmable are always kept, whatever their age or use.
                if (loader.isTrimmable()) {
                    if (item.isExpired()) {
                        // 移除过期的广告
                        boolean status = loaderSet.remove(item);
                        AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + loader.getTag() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + loader.getAdId() + StringDecoder2.decode(new byte[]{},
                                new byte[]{}) + loader.getPriorityLevel()
                                + StringDecoder2.decode(new byte[]{},
                                new byte[]{}) + status
                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + Integer.toHexString(item.hashCode()));
                        // Expired entries are removed straight from loaderSet during iteration.
                        // ConcurrentSkipListSet's weakly consistent iterator allows this without
                        // throwing.
                        handleLoaderReplacement(loader, bestLoader.loader);
                    } else if (loader.getUseCount() != 0 || loader.isInvalid()) {
                        // Used or invalid loaders are kept without competing for a slot, so they
                        // do not count against maxCount below.
                        newLoaderSet.add(item);
                    } else {
                        // Only unused, valid, unexpired trimmable loaders compete. For example,
                        // with maxCount 3 and a set of 6 holding 2 used and 4 unused loaders, the
                        // 4 compete, 3 stay, and 1 is dropped unless it is still referenced. That
                        // leaves 5 entries, still above maxCount.
                        adsLoaderSet.add(item);  // 未使用的广告参与排序裁剪
                    }
                } else {
                    newLoaderSet.add(item);
                }
            }

            // ecpm 降序，相同时缓存时间较晚的在前
            Collections.sort(adsLoaderSet, (o1, o2) -> {
                // Orders candidates by ecpm, highest first, and among equal ecpm puts the
                // later-created entry first. For example, ecpm 5.0 sorts before 3.0, and with
                // equal ecpm an entry created at 200 sorts before one created at 100.
                long lambdaStart = System.currentTimeMillis();
                double ecpm1 = o1.loader.getEcpm();
                double ecpm2 = o2.loader.getEcpm();
                int r = -1;
                if (ecpm1 > ecpm2) {
                    long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                    if (lambdaElapsed > 1712557303196L) {
                        System.out.println(lambdaElapsed + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return -1;
                }
                if (o1.loader.getEcpm() < o2.loader.getEcpm()) {
                    long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                    if (lambdaElapsed > 1712557303196L) {
                        System.out.println(lambdaElapsed + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return 1;
                }
                if (o1.getCreatedAt() <= o2.getCreatedAt()) {
                    r = 1;
                }
                long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                if (lambdaElapsed > 1712557303196L) {
                    System.out.println(lambdaElapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            });
            AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + adsLoaderSet.size());
            if (adsLoaderSet.size() > maxCount) {
                int count = 0;
                // The first maxCount candidates in sorted order keep their place; only the ones
                // after them are considered for removal.
                for (AdCacheEntry candidateWrapper : adsLoaderSet) {
                    count++;
                    if (count <= maxCount) {
                        newLoaderSet.add(candidateWrapper);
                    } else {
                        AdLoader loader = candidateWrapper.loader;
                        // A candidate past the limit survives if the reference loader's ad space
                        // still contains it.
                        boolean isUsedInRecentShows = handler.getAdSpace() != null && handler.getAdSpace().containsLoader(loader);
                        // It also survives if the loader's own backup ad space contains it.
                        boolean isUsedInRecentClicks = loader.getBackupAdSpace() != null && loader.getBackupAdSpace().containsLoader(loader);
                        // A positive reference count keeps it as well. Only a candidate that fails
                        // all three checks is removed.
                        boolean isAdContinuity = loader.getRefCount() > 0;

                        // 超出上限且未被引用的广告移除
                        if (!isUsedInRecentShows && !isUsedInRecentClicks && !isAdContinuity) {
                            // Removed directly from loaderSet, like the expired entries, and
                            // followed by a replacement decision with the first loader as the
                            // fallback.
                            boolean status = loaderSet.remove(candidateWrapper);
                            AppLogger.debug(StringDecoder2.decode(new byte[]{},
                                    new byte[]{}),
                                    StringDecoder2.decode(new byte[]{}, new byte[]{})
                                    + loader.getTag() + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}) + loader.getAdId()
                                    + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}) + loader.getPriorityLevel()
                                    + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}) + status
                                    + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}) + Integer.toHexString(candidateWrapper.hashCode()));
                            handleLoaderReplacement(loader, bestLoader.loader);
                        } else {
                            // Referenced candidates are kept even though this can leave the set
                            // above maxCount.
                            newLoaderSet.add(candidateWrapper);
                            AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder2.decode(new byte[]{}, new byte[]{})
                                    + loader.getTag() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                    + loader.getAdId() + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}) + loader.getPriorityLevel()
                                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                    + Integer.toHexString(candidateWrapper.hashCode()));
                        }
                    }
                }
            } else {
                // When there are no more candidates than maxCount, all of them are kept, so the
                // expired entries are the only removals in this pass.
                newLoaderSet.addAll(adsLoaderSet);
            }

            // 如果有更新则重置集合
            if (newLoaderSet.size() > 0 && newLoaderSet.size() != loaderSet.size()) {
                // The set is cleared and refilled from the kept entries only when at least one
                // entry was kept and the counts differ. An empty kept set never wipes loaderSet.
                // When the counts already match, the set stays as the direct removals above left
                // it.
                loaderSet.clear();
                loaderSet.addAll(newLoaderSet);
            }
            // 记录最终缓存集合
            if (AppSdk.isDebug()) {
                // Debug dump of the trimmed set. The age is SystemClock.elapsedRealtime minus
                // getCreatedAt, divided by 1000, so creation times are read as elapsedRealtime
                // milliseconds and printed in seconds.
                for (AdCacheEntry item : loaderSet) {
                    AdLoader loader = item.loader;
                    AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            new StringBuilder()
                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(loader.getTag())
                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .append(loader.getAdId())
                            .append(StringDecoder2.decode(new byte[]{},
                            new byte[]{}))
                            .append(Integer.toHexString(item.hashCode()))
                            .append(StringDecoder2.decode(new byte[]{},
                            new byte[]{})).append(loader.getUseCount() == 0)
                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .append((SystemClock.elapsedRealtime() - item.getCreatedAt()) / 1000L)
                            .append(StringDecoder2.decode(new byte[]{},
                            new byte[]{})).append(loader.getEcpm())
                            .toString());
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303196L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查广告是否符合条件
     * @param entry    广告
     * @param adType   为 1 时要求任一状态成立，否则要求两者都不成立
     * @return 是否符合条件
     */
    private boolean isEligible(AdLoader entry, int adType) {
        // Answers whether a loader's state fits eligibleType as findAvailableLoader uses it. For
        // adType 1 the loader must be ready or still loading; for any other value it must be
        // neither. For example, a loader that is still loading passes for 1 and fails for 0.
        long startTime = System.currentTimeMillis();
        boolean isEligible = false;
        if (adType == 1) {
            if (entry.isLoadReady() || entry.isLoading()) {
                isEligible = true;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303195L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return isEligible;
        }
        if (!entry.isLoadReady() && !entry.isLoading()) {
            isEligible = true;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return isEligible;
    }

    /**
     * Answers whether the key holds an entry worth using, after purging expired and invalid ones.
     * isWaterfallMode relaxes the test. On keys that are not scene-based it returns true as soon
     * as anything remains, and on scene-based keys it lets unused loaders count.
     */
    public boolean hasCachedLoader(String cacheKey,
                                   String tag,
                                   String unitId,
                                   boolean isWaterfallMode) {
        long startTime = System.currentTimeMillis();
        // A null key returns false here before it can reach ConcurrentHashMap, which throws on a
        // null key.
        if (cacheKey == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303195L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (cache.containsKey(cacheKey)) {
            ConcurrentSkipListSet<AdCacheEntry> spaceLoaders = cache.get(cacheKey);
            if (spaceLoaders != null && !spaceLoaders.isEmpty()) {
                // The purge may remove entries, report events and start replacement loads, so this
                // check changes the cache as a side effect.
                removeExpired(spaceLoaders);
            }
            // The set is tested again because the purge may have emptied it.
            if (spaceLoaders != null && !spaceLoaders.isEmpty()) {
                // A key counts as scene-based only if it starts with a decoded prefix and
                // AdConfigManager2 allows the request's tag as a position. Callers such as
                // hasLoaders pass a null tag, so whether this branch runs then depends on how
                // isAllowedPosition treats null.
                boolean isSceneBasedCache = cacheKey.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        && AdConfigManager2.getInstance().isAllowedPosition(tag);
                if (isSceneBasedCache) {
                    // Returns true for the first entry whose loader tag or unit id equals the
                    // request's. If this branch runs with a null tag and unit id, as hasLoaders
                    // and hasAvailableLoader pass, no non-empty loader value can match, so it
                    // falls through to false.
                    for (AdCacheEntry item : spaceLoaders) {
                        AdLoader loader = item.loader;
                        if (!isWaterfallMode && isUnused(loader)) {
                            continue;
                        }

                        // tag 或 unitId 匹配
                        boolean isTagMatch = (!TextUtils.isEmpty(loader.getTag()) && loader.getTag().equals(tag)) ||
                                (!TextUtils.isEmpty(loader.getUnitId()) && loader.getUnitId().equals(unitId));

                        if (!isTagMatch) {
                            continue;
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303195L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return true;
                    }
                } else {
                    // On keys that are not scene-based, waterfall mode accepts any remaining
                    // entry, even one that has never been used.
                    if (isWaterfallMode) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303195L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return true;
                    }
                    // Without waterfall mode, at least one loader must have a use count above
                    // zero.
                    for (AdCacheEntry item : spaceLoaders) {
                        if (item.loader.getUseCount() > 0) {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712557303195L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                            }
                            return true;
                        }
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Empties the set for the key in place instead of removing the key. The map keeps an empty
     * set, and anyone holding that set sees it cleared. No events, replacement loads or
     * onCacheEmptied calls follow.
     */
    public void clearCache(String cacheKey) {
        long startTime = System.currentTimeMillis();
        if (cacheKey == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303196L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(logTag2,
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + cacheKey
                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (cache.containsKey(cacheKey)) {
            ConcurrentSkipListSet<AdCacheEntry> loaderSet = cache.get(cacheKey);
            if (loaderSet != null) {
                loaderSet.clear();
                if (AppSdk.isDebug()) {
                    AppLogger.info(logTag2,
                            StringDecoder2.decode(new byte[]{},
                            new byte[]{}) + cacheKey + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderSet.toString());
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303196L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 查找可用的广告
     */
    public AdLoader findAvailableLoader(String key, String type, int eligibleType) {
        // Returns the first loader in the set's sorted order that is unexpired, valid, has an ad
        // type name equal to type and passes isEligible for eligibleType. Unlike the fetch
        // methods, it removes nothing, marks nothing consumed and leaves the loader cached. A null
        // type, an unknown key or no match gives null.
        long startTime = System.currentTimeMillis();
        if (type == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303195L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // key must be non-null, because ConcurrentHashMap.containsKey throws on null.
        if (!cache.containsKey(key)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303195L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        ConcurrentSkipListSet<AdCacheEntry> loaderSet = cache.get(key);
        if (loaderSet == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303195L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // Expired entries are skipped but left in the set.
        for (AdCacheEntry item : loaderSet) {
            if (!item.isExpired()) {
                AdLoader loader = item.loader;
                if (loader != null && !loader.isInvalid() && type.equals(loader.getAdTypeName())
                        && isEligible(loader, eligibleType)) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303195L) {
                        System.out.println(elapsed
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return loader;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 描述某个缓存键下的广告
     */
    public String describeCache(String prefix) {
        // Builds a text listing of the ad ids under one key, preceded by a decoded header. For an
        // unknown key only the header is returned. reportLoaderEvent attaches this text to event
        // payloads.
        long startTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<AdCacheEntry> loaders = cache.get(prefix);
        if (loaders != null) {
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            sb.append(prefix);
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            for (AdCacheEntry item : loaders) {
                sb.append(item.loader.getAdId());
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        String result = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303196L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 返回缓存中的广告数量
     */
    public int countLoaders(String cacheKey, boolean skipLoader) {
        // Counts entries under the key after purging expired and invalid ones. With skipLoader
        // true, every entry that has a loader counts; with false, loaders that isUnused reports
        // are left out. For example, three entries of which one has use count zero and is not
        // reusable give 3 and 2 respectively. A null or unknown key gives 0.
        long startTime = System.currentTimeMillis();
        if (cacheKey == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303196L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        if (cache.containsKey(cacheKey)) {
            ConcurrentSkipListSet<AdCacheEntry> loaders = cache.get(cacheKey);
            if (loaders != null && !loaders.isEmpty()) {
                removeExpired(loaders);
            }
            List<AdCacheEntry> validLoaders = new ArrayList<>();
            if (loaders != null) {
                for (AdCacheEntry item : loaders) {
                    AdLoader loader = item.loader;
                    if (loader != null) {
                        // skipLoader short-circuits the unused check, so the count then includes
                        // loaders that have never been used.
                        if (skipLoader) {
                            validLoaders.add(item);
                            continue;
                        }
                        // 过滤未使用的加载器
                        if (isUnused(loader)) {
                            continue;
                        }
                        validLoaders.add(item);
                    }
                }
            }
            int itemCount = validLoaders.size();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303196L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return itemCount;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303196L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * 将广告加入缓存键对应的集合，按需裁剪并重排位置
     */
    public void addLoader3(String cacheKey, AdLoader loader) {
        // Adds a loader under cacheKey, trims the set if the ad space allows it, and renumbers
        // positions. A null loader is ignored.
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303196L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A loader that did not load successfully is refused and only logged in debug builds;
        // nothing is added or trimmed.
        boolean loadSucceeded = loader.isLoadSucceeded();
        String emptyKey = "";
        if (!loadSucceeded) {
            if (AppSdk.isDebug()) {
                AppLogger.info(logTag2,
                        new StringBuilder()
                        .append(StringDecoder2.decode(new byte[]{},
                        new byte[]{})).append(cacheKey)
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .append(loader.getAdId())
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .append(loader.getAdSpace() != null ? loader.getAdSpace().getSpaceKey() : emptyKey)
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .toString());
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303196L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Invalid loaders are refused as well, before the ad space is read, so no pool marks are
        // set on them.
        if (loader.isInvalid()) {
            if (AppSdk.isDebug()) {
                AppLogger.info(logTag2,
                        new StringBuilder()
                        .append(StringDecoder2.decode(new byte[]{},
                        new byte[]{})).append(cacheKey)
                        .append(StringDecoder2.decode(new byte[]{},
                        new byte[]{})).append(loader.getAdId())
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .append(loader.getAdSpace() != null ? loader.getAdSpace().getSpaceKey() : emptyKey)
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .toString());
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303196L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdSpace space = loader.getAdSpace();
        boolean shouldTrim;
        // Without an ad space, trimming always applies. If the space has trimming enabled or
        // forced, that wins over the pool checks: the loader gets enableTrim and the set is
        // trimmed.
        if (space != null) {
            if (!space.isTrimEnabled() && !space.isTrimForced()) {
                // Otherwise a warm pool space marks the loader with markWarmPool and skips
                // trimming. A preload pool space does the same with markPreloadPool, and any other
                // space is trimmed.
                if (space.isWarmPool()) {
                    loader.markWarmPool();
                    shouldTrim = false;
                } else if (!space.isPreloadPool()) {
                    shouldTrim = true;
                } else {
                    loader.markPreloadPool();
                    shouldTrim = false;
                }
            } else {
                loader.enableTrim();
                shouldTrim = true;
            }
        } else {
            shouldTrim = true;
        }
        // The stored entry wraps getRealLoader's result. The trim decision, the marks and the
        // reference passed to trimCache all use the loader passed in.
        AdLoader realLoader = loader.getRealLoader();
        ConcurrentSkipListSet<AdCacheEntry> loaderSet;
        // A known key reuses its live set. A new key gets a fresh set registered before anything
        // is added, so concurrent readers can see that set while it fills.
        if (cache.containsKey(cacheKey)) {
            loaderSet = cache.get(cacheKey);
            // ConcurrentHashMap never holds null values, so this branch is only a guard. The put
            // after renumbering stores whichever set ends up in use.
            if (loaderSet == null) {
                loaderSet = new ConcurrentSkipListSet<>();
            }
        } else {
            loaderSet = new ConcurrentSkipListSet<>();
            cache.put(cacheKey, loaderSet);
        }
        // If the set already holds an entry that compares equal under AdCacheEntry's ordering,
        // ConcurrentSkipListSet ignores this add.
        loaderSet.add(AdCacheEntry.createNow(realLoader));
        if (AppSdk.isDebug()) {
            AppLogger.info(logTag2,
                    new StringBuilder()
                    .append(StringDecoder2.decode(new byte[]{},
                    new byte[]{})).append(cacheKey)
                    .append(StringDecoder2.decode(new byte[]{},
                    new byte[]{})).append(realLoader.getAdId())
                    .append(StringDecoder2.decode(new byte[]{},
                    new byte[]{})).append(realLoader.getPriorityLevel())
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append(realLoader.getAdSpace() != null ? realLoader.getAdSpace().getSpaceKey() : emptyKey)
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .toString());
        }
        // Trimming runs after the add, so the new entry competes for a slot like any other unused
        // loader.
        if (shouldTrim) {
            trimCache(loaderSet, loader);
        }
        // Positions start at 1 only when the space is a diverse source and the loader has a
        // secondary source; in that case no entry in this set gets position 0. Otherwise they
        // start at 0. For example, three entries get 1, 2, 3 in the first case and 0, 1, 2 in the
        // second.
        boolean useDiverseDataSource = space != null && space.isDiverseSource() && loader.getSecondarySource() != null;
        setLoaderPositions(loaderSet, useDiverseDataSource ? 1 : 0);
        // For a known key this stores the same set object that is already in the map.
        cache.put(cacheKey, loaderSet);
        if (AppSdk.isDebug()) {
            AppLogger.info(logTag2,
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + cacheKey
                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + loaderSet.toString());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303196L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live set stored under the key, not a copy, so callers that change it change the
     * cache. With isRemoveExpired true the set is purged first. A null or unknown key gives null.
     */
    public Set<AdCacheEntry> getLoaders(String prefix, boolean isRemoveExpired) {
        long startTime = System.currentTimeMillis();
        if (prefix == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303196L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (!cache.containsKey(prefix)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303196L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<AdCacheEntry> loaderSet = cache.get(prefix);
        if (isRemoveExpired && loaderSet != null && loaderSet.size() > 0) {
            removeExpired(loaderSet);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303196L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loaderSet;
    }

    /**
     * 移除过期或不可用的广告加载器
     */
    public void removeExpired(ConcurrentSkipListSet<AdCacheEntry> estMirrorCache) {
        // Walks the set once and removes each expired entry and each invalid one. An expired entry
        // is reported as event 1 and then passed to handleLoaderReplacement with a fallback from
        // findFallbackLoader. An invalid entry is reported as event 2 and only removed. If
        // something was removed and the set ends up empty, onCacheEmptied is called. A null set is
        // ignored.
        long startTime = System.currentTimeMillis();
        if (estMirrorCache == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303195L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        boolean removedAny = false;
        int adType = -1;
        // Removing while iterating is allowed because ConcurrentSkipListSet iterators are weakly
        // consistent and never throw ConcurrentModificationException.
        for (AdCacheEntry cachedLoader : estMirrorCache) {
            AdLoader loader = cachedLoader.loader;
            // Recorded for every visited entry, so onCacheEmptied receives the ad type of the last
            // entry seen.
            adType = loader.getAdType();
            if (cachedLoader.isExpired()) {
                reportLoaderEvent(loader, 1);
                // The fallback is searched before the expired entry is removed, so the sets being
                // scanned still contain it.
                AdCacheEntry fallbackLoader = findFallbackLoader(cachedLoader);
                boolean status = estMirrorCache.remove(cachedLoader);
                AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + loader.getTag()
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                        + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + loader.getPriorityLevel()
                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + status);
                AdLoader targetLoader = fallbackLoader != null ? fallbackLoader.loader : null;
                handleLoaderReplacement(cachedLoader.loader, targetLoader);
            } else {
                // Valid, unexpired entries are left alone and do not set removedAny.
                if (!loader.isInvalid()) {
                    continue;
                }
                reportLoaderEvent(loader, 2);
                estMirrorCache.remove(cachedLoader);
            }
            // Reached after either kind of removal, whether or not remove actually found the
            // entry.
            removedAny = true;
        }
        // The hook runs only when this call removed something, so a set that was already empty
        // does not trigger it.
        if (removedAny && estMirrorCache.size() == 0) {
            onCacheEmptied(adType);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the map's live values view. Later additions and removals show through, and the sets
     * inside are the same objects the cache uses.
     */
    public Collection<? extends SortedSet<AdCacheEntry>> getAllCaches() {
        long startTime = System.currentTimeMillis();
        Collection<ConcurrentSkipListSet<AdCacheEntry>> values = cache.values();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303196L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return values;
    }

    /**
     * Returns AdConfigManager2's shouldSkipLoad flag unchanged. When it is true, the fetch paths
     * filter unused loaders out. hasAvailableLoader and hasMatchingLoader pass its negation as the
     * waterfall flag.
     */
    public boolean isLoaderSwitchOn() {
        long startTime = System.currentTimeMillis();
        boolean skipLoad = AdConfigManager2.getInstance().shouldSkipLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return skipLoad;
    }

    /**
     * Calls hasCachedLoader with no tag or unit id and passes skipStatus as the waterfall flag. On
     * scene-based keys the tag or unit id match therefore cannot succeed.
     */
    public boolean hasLoaders(String cacheKey, boolean skipStatus) {
        long startTime = System.currentTimeMillis();
        boolean hasCache = hasCachedLoader(cacheKey, null, null, skipStatus);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hasCache;
    }

    /**
     * 描述以指定前缀开头的缓存键下的广告
     */
    public String describeAllCaches() {
        // Lists every key that starts with a decoded prefix, each followed by its set's toString
        // and a blank line.
        long startTime = System.currentTimeMillis();
        StringBuffer adIds = new StringBuffer(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        for (String key : cache.keySet()) {
            if (key.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                ConcurrentSkipListSet<AdCacheEntry> loaders = cache.get(key);
                if (loaders != null) {
                    adIds.append(key);
                    adIds.append(StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                    adIds.append(loaders.toString());
                    adIds.append("\n");
                    adIds.append("\n");
                }
            }
        }
        String result = adIds.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303196L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Uses waterfall mode whenever isLoaderSwitchOn returns false. For example, with the switch
     * off, a key that is not scene-based and holds any entry gives true. With it on, at least one
     * entry needs a use count above zero.
     */
    public boolean hasAvailableLoader(String cacheKey) {
        long startTime = System.currentTimeMillis();
        boolean status = hasCachedLoader(cacheKey, null, null, !isLoaderSwitchOn());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return status;
    }

    /**
     * Removes one loader from the key's set. It first tries ConcurrentSkipListSet.remove with a
     * new entry built by createNow, which succeeds only if that entry compares equal to the stored
     * one under AdCacheEntry's ordering. If that fails, removeFromCache drops the entry by loader
     * identity and replaces the set. A null key, an unknown key or an empty set changes nothing.
     */
    public void removeLoader(String cacheKey, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(logTag2,
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + cacheKey);
        if (cacheKey == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303195L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (cache.containsKey(cacheKey)) {
            ConcurrentSkipListSet<AdCacheEntry> loaderSet = cache.get(cacheKey);
            if (AppSdk.isDebug()) {
                AppLogger.info(logTag2,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + cacheKey
                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + loaderSet.toString());
            }
            // An empty set skips removal entirely, so removeFromCache is never reached for it.
            if (!loaderSet.isEmpty()) {
                AdCacheEntry item = AdCacheEntry.createNow(loader);
                boolean status = loaderSet.remove(item);
                AppLogger.info(logTag2,
                        StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + status);
                // ConcurrentSkipListSet.remove returns true only when it found and removed an
                // entry that compares equal.
                if (status) {
                    AppLogger.info(logTag2,
                            new StringBuilder()
                            .append(StringDecoder2.decode(new byte[]{},
                            new byte[]{})).append(cacheKey)
                            .append(StringDecoder2.decode(new byte[]{},
                            new byte[]{})).append(loader.getAdId())
                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .append(loader.getAdSpace() == null ? "" : loader.getAdSpace().getSpaceKey())
                            .append(StringDecoder2.decode(new byte[]{},
                            new byte[]{})).toString());
                    if (AppSdk.isDebug()) {
                        AppLogger.info(logTag2,
                                StringDecoder2.decode(new byte[]{},
                                new byte[]{}) + cacheKey + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderSet.toString());
                    }
                } else {
                    // 直接移除失败时按 loader 重建集合
                    removeFromCache(cacheKey, loaderSet, item);
                    // Reads the set from the map again, because removeFromCache stored a new set
                    // and loaderSet still refers to the old one.
                    if (AppSdk.isDebug()) {
                        AppLogger.info(logTag2,
                                StringDecoder2.decode(new byte[]{},
                                new byte[]{}) + cacheKey + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + cache.get(cacheKey).toString());
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从缓存中获取广告加载器
     * @param config 加载配置
     * @return 广告加载器
     */
    public AdLoader fetchLoader(AdLoadConfig config) {
        // Takes one loader from the cache for the request in config, or returns null. After a
        // purge it walks the set in order and drops expired and invalid entries it meets. For the
        // first usable entry it asks selectBestLoader for a better same-level alternative. A
        // preload request skips picks that AdLoadCache.isCacheValid accepts and moves to the next
        // entry. The returned loader has its bid value reset to -1.0 and, unless the request is
        // full-screen, is marked consumed.
        long startTime = System.currentTimeMillis();
        String prefix = config.getPrefix();
        boolean isScene = config.getFullScreen();
        String tag = config.getTag();
        String unitId = config.getUnitId();
        AdLoader adLoader = config.getLoader();
        boolean preload = config.getPreload();
        boolean splash = config.getSplashMode();
        // An unknown prefix returns null without a purge. The prefix must not be null, since
        // ConcurrentHashMap throws on a null key.
        if (!this.cache.containsKey(prefix)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303195L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<AdCacheEntry> loaderSet = this.cache.get(prefix);
        if (loaderSet != null && !loaderSet.isEmpty()) {
            removeExpired(loaderSet);
            // If the purge emptied the set, there is nothing to hand out.
            if (loaderSet.isEmpty()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303195L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // 场景缓存且位置被允许时，只看 tag 或 unitId 匹配的广告
            boolean sceneBasedCache = prefix.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    && AdConfigManager2.getInstance().isAllowedPosition(tag);
            // A second walk follows the purge, so entries that expire or turn invalid after it are
            // still removed here as they are met.
            Iterator<AdCacheEntry> iterator = loaderSet.iterator();
            // Tracks the ad type of the last visited entry for onCacheEmptied, as removeExpired
            // does.
            int adType = -1;
            boolean removedAny = false;
            // Set when the preload check skipped the request's own loader, so that a different
            // final pick can record that skip through uploadRecord.
            boolean skippedSelf = false;
            while (iterator.hasNext()) {
                AdCacheEntry item = iterator.next();
                AdLoader loader = item.loader;
                adType = loader.getAdType();
                // On scene-based keys only entries that match the request's tag or unit id are
                // considered; the others are left untouched.
                if (!sceneBasedCache
                        || (!TextUtils.isEmpty(loader.getTag()) && loader.getTag().equals(tag))
                        || (!TextUtils.isEmpty(loader.getUnitId()) && loader.getUnitId().equals(unitId))) {
                    boolean expired = item.isExpired();
                    // Expired entries are reported, removed through the iterator and passed to
                    // handleLoaderReplacement with no fallback, and then the walk continues.
                    if (expired) {
                        if (AppSdk.isDebug()) {
                            if (isScene) {
                                AppLogger.info(logTag2,
                                        new StringBuilder()
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).append(prefix)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .append(loader.getAdId())
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{}))
                                        .append(loader.getAdSpace() != null ? loader.getAdSpace().getSpaceKey() : "")
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).toString());
                            } else {
                                AppLogger.info(logTag2,
                                        new StringBuilder()
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).append(prefix)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .append(loader.getAdId())
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{}))
                                        .append(loader.getAdSpace() != null ? loader.getAdSpace().getSpaceKey() : "")
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).toString());
                            }
                        }
                        reportLoaderEvent(loader, 1);
                        iterator.remove();
                        handleLoaderReplacement(loader, null);
                    } else {
                        if (!loader.isInvalid()) {
                            AppLogger.info(logTag2,
                                    StringDecoder2.decode(new byte[]{},
                                    new byte[]{}) + tag + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}) + unitId);
                            // Outside splash mode, when isLoaderSwitchOn is true, unused loaders
                            // are skipped but kept. The continue also skips removedAny, since
                            // nothing was removed.
                            if (!splash && isLoaderSwitchOn() && isUnused(loader)) {
                                AppLogger.info(logTag2,
                                        new StringBuilder()
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).append(prefix)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .append(loader.getAdId())
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).append(loader.getPriorityLevel())
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{}))
                                        .append(loader.getAdSpace() != null ? loader.getAdSpace().getSpaceKey() : "")
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).toString());
                                continue;
                            }
                            // The current entry becomes the baseline. selectBestLoader may return
                            // another entry of the same priority level that matches the tag or
                            // unit id better, or that is older.
                            AdLoader selectedLoader = selectBestLoader(config, item, loaderSet).loader;
                            // In preload mode, a pick that AdLoadCache.isCacheValid accepts is not
                            // returned and the walk moves to the next entry, which gets its own
                            // selectBestLoader call. For example, if the first usable entry is
                            // cache-valid and nothing ranks above it, the second entry is tried
                            // next.
                            if (preload && AdLoadCache.isCacheValid(selectedLoader)) {
                                AppLogger.debug(logTag2,
                                        StringDecoder2.decode(new byte[]{},
                                        new byte[]{}) + prefix
                                        + StringDecoder2.decode(new byte[]{},
                                        new byte[]{}) + selectedLoader.getAdId()
                                        + StringDecoder2.decode(new byte[]{},
                                        new byte[]{}) + selectedLoader.getAdType()
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                        + selectedLoader.getAdTypeName() + StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                                // Skipping the request's own loader is only remembered at this
                                // point, not recorded.
                                if (adLoader != null && selectedLoader == adLoader) {
                                    skippedSelf = true;
                                    continue;
                                }
                                // Any other skipped pick is recorded with uploadRecord and event
                                // value 1.
                                EventReporter5.uploadRecord(selectedLoader.getPositionConfig(), 1);
                                continue;
                            }
                            // When something else is picked after the request's own loader was
                            // skipped, that skip is recorded against the request's loader. For
                            // example, if own loader A is cache-valid and B is then chosen, A's
                            // position config gets uploadRecord with 1 and B is returned.
                            if (skippedSelf && selectedLoader != adLoader) {
                                EventReporter5.uploadRecord(adLoader.getPositionConfig(), 1);
                            }
                            if (AppSdk.isDebug()) {
                                if (isScene) {
                                    AppLogger.info(logTag2,
                                            new StringBuilder()
                                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(prefix)
                                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                            .append(selectedLoader.getAdId())
                                            .append(StringDecoder2.decode(new byte[]{},
                                            new byte[]{}))
                                            .append(selectedLoader.getAdSpace() != null ? selectedLoader.getAdSpace().getSpaceKey() : "")
                                            .append(StringDecoder2.decode(new byte[]{},
                                            new byte[]{})).toString());
                                } else {
                                    AppLogger.info(logTag2,
                                            new StringBuilder()
                                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(prefix)
                                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                            .append(selectedLoader.getAdId())
                                            .append(StringDecoder2.decode(new byte[]{},
                                            new byte[]{}))
                                            .append(selectedLoader.getAdSpace() != null ? selectedLoader.getAdSpace().getSpaceKey() : "")
                                            .append(StringDecoder2.decode(new byte[]{},
                                            new byte[]{})).toString());
                                }
                            }
                            if (AppSdk.isDebug()) {
                                AppLogger.info(logTag2,
                                        StringDecoder2.decode(new byte[]{},
                                        new byte[]{}) + prefix
                                        + StringDecoder2.decode(new byte[]{},
                                        new byte[]{}) + loaderSet.toString());
                            }
                            // Full-screen requests leave the loader unmarked; for all others
                            // markConsumed runs. Either way the entry itself stays in the set.
                            if (!isScene) {
                                selectedLoader.markConsumed();
                            }
                            // Every successful fetch resets the bid value in the loader's position
                            // config to -1.0.
                            selectedLoader.getPositionConfig().setBidValue(-1.0);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712557303195L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                            }
                            return selectedLoader;
                        }
                        if (AppSdk.isDebug()) {
                            if (isScene) {
                                AppLogger.info(logTag2,
                                        new StringBuilder()
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).append(prefix)
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).append(loader.getAdId())
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{}))
                                        .append(loader.getAdSpace() != null ? loader.getAdSpace().getSpaceKey() : "")
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).toString());
                            } else {
                                AppLogger.info(logTag2,
                                        new StringBuilder()
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).append(prefix)
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).append(loader.getAdId())
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{}))
                                        .append(loader.getAdSpace() != null ? loader.getAdSpace().getSpaceKey() : "")
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).toString());
                            }
                        }
                        // Reached for loaders that are unexpired but invalid; they are reported as
                        // event 2 and removed.
                        reportLoaderEvent(loader, 2);
                        iterator.remove();
                    }
                    // Only the two removal branches reach this line, because the skips continue
                    // before it and a pick returns.
                    removedAny = true;
                }
            }
            // No loader was returned. If the walk removed something and emptied the set, the hook
            // runs with the ad type of the last visited entry.
            if (removedAny && loaderSet.size() == 0) {
                onCacheEmptied(adType);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 检查是否有匹配的加载器
     *
     * @param prefix       缓存键
     * @param positionTag  位置标签
     * @param unitId       单元ID
     * @return true/false
     */
    public boolean hasMatchingLoader(String prefix,
                                     String positionTag,
                                     String unitId) {
        // Checks the key with the request's tag and unit id. It uses waterfall mode when
        // isLoaderSwitchOn returns false, and in that case unused loaders on scene-based keys also
        // count as matches.
        long startTime = System.currentTimeMillis();
        boolean matchingLoader = hasCachedLoader(prefix, positionTag, unitId, !isLoaderSwitchOn());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return matchingLoader;
    }

    /**
     * Puts entries back under unitId through mergeLoaders with no exclusion set. Invalid entries
     * are therefore added too, the target set is trimmed, and the caller's set ends up empty.
     */
    public void restoreLoaders(String unitId, Set<AdCacheEntry> loaders) {
        long startTime = System.currentTimeMillis();
        mergeLoaders(unitId, loaders, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303196L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 描述不以指定前缀开头的缓存键下的广告
     */
    public String describeAll() {
        // Lists every key that does not start with a decoded prefix, each followed by its set's
        // toString and a blank line.
        long startTime = System.currentTimeMillis();
        StringBuffer adIds = new StringBuffer(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        for (String key : cache.keySet()) {
            if (key.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                continue;
            }
            ConcurrentSkipListSet<AdCacheEntry> loaders = cache.get(key);
            if (loaders != null) {
                adIds.append(key);
                adIds.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                adIds.append(loaders.toString());
                adIds.append("\n");
                adIds.append("\n");
            }
        }
        String result = adIds.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303196L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 缓存因移除而变空时调用
     *
     * @param adType 广告类型
     */
    public void onCacheEmptied(int adType) {
        // Empty here. removeExpired and fetchLoader call it when their removals leave a set empty,
        // passing the ad type of the last entry they visited, and a subclass can override it.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303196L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as getLoaders without a purge, so the live set it returns may still contain expired or
     * invalid entries.
     */
    public Set<AdCacheEntry> getLoaderSet(String positionTag) {
        long startTime = System.currentTimeMillis();
        Set<AdCacheEntry> loaders = getLoaders(positionTag, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303196L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * Moves entries from loaders into the set under unitId. When unusedCache is given, invalid
     * entries are first collected into it and then left out of the move. The target set is created
     * if missing and trimmed afterwards. The source set is then cleared, so the caller loses the
     * entries it passed. A null or empty source is only logged.
     */
    public void mergeLoaders(String unitId,
                             Set<AdCacheEntry> loaders,
                             Set<AdCacheEntry> unusedCache) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(logTag2,
                StringDecoder2.decode(new byte[]{},
                new byte[]{}) + unitId + StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        if (loaders != null && !loaders.isEmpty()) {
            // 收集不可用的广告
            for (AdCacheEntry cachedLoader : loaders) {
                // unusedCache belongs to the caller and keeps what it collects. Entries it already
                // held before the call are also excluded below.
                if (cachedLoader != null && cachedLoader.loader.isInvalid() && unusedCache != null) {
                    unusedCache.add(cachedLoader);
                }
            }
            AppLogger.info(logTag2,
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + unitId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + loaders.toString());
            ConcurrentSkipListSet<AdCacheEntry> estMirrorCache = cache.get(unitId);
            if (estMirrorCache == null) {
                estMirrorCache = new ConcurrentSkipListSet<>();
                cache.put(unitId, estMirrorCache);
            }
            // 不可用的广告不放回缓存
            if (unusedCache != null && unusedCache.size() != 0) {
                // Exclusion uses unusedCache's own contains, so what counts as the same entry
                // depends on the kind of set the caller passes.
                for (AdCacheEntry cachedLoader : loaders) {
                    if (!unusedCache.contains(cachedLoader)) {
                        estMirrorCache.add(cachedLoader);
                        continue;
                    }
                    AppLogger.warn(logTag2,
                            StringDecoder2.decode(new byte[]{},
                            new byte[]{}) + unitId + StringDecoder2.decode(new byte[]{},
                            new byte[]{}) + cachedLoader.loader.getAdId()
                            + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
            } else {
                // With no exclusions everything is added. The target set ignores entries that
                // compare equal to ones it already holds.
                estMirrorCache.addAll(loaders);
            }
            // The source's first entry is the reference loader for the trim. The source is still
            // intact at this point because it is cleared afterwards.
            trimCache(estMirrorCache, loaders.iterator().next().loader);
            AppLogger.info(logTag2,
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + unitId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + estMirrorCache.toString());
            // The caller's set is emptied here. The cache keeps its own set, so later changes to
            // the caller's set do not affect it.
            loaders.clear();
            AppLogger.info(logTag2,
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + unitId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + loaders.toString());
        } else {
            AppLogger.info(logTag2,
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + unitId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303196L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 同时获取至多两个可用的广告加载器
     * @param config 加载配置
     * @return 长度为 2 的数组，未找到的位置为 null
     */
    public AdLoader[] fetchTwoLoaders(AdLoadConfig config) {
        // Takes up to two loaders from the key for one request and returns them in a two-slot
        // array, with null in any unfilled slot. The walk removes expired and invalid entries it
        // meets, skips preload picks that AdLoadCache.isCacheValid accepts, and takes the rest in
        // set order. Afterwards selectBestLoader may swap in a better same-level entry and reorder
        // the pair. Returned loaders are marked consumed unless the request is full-screen.
        long startTime = System.currentTimeMillis();
        String prefix = config.getPrefix();
        boolean isScene = config.getFullScreen();
        String tag = config.getTag();
        String unitId = config.getUnitId();
        AdLoader adLoader = config.getLoader();
        boolean preload = config.getPreload();
        // The array is returned even on early exit, so callers always get length 2 and must check
        // each slot for null.
        AdLoader[] selectedLoaders = new AdLoader[2];
        if (!cache.containsKey(prefix)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303195L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return selectedLoaders;
        }
        ConcurrentSkipListSet<AdCacheEntry> loaderSet = cache.get(prefix);
        AdCacheEntry selectedWrapper = null;
        int foundCount = 0;
        if (loaderSet != null && !loaderSet.isEmpty()) {
            // Purges once up front; if the set is empty afterwards, the empty array is returned.
            removeExpired(loaderSet);
            if (loaderSet.isEmpty()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303195L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return selectedLoaders;
            }
            Iterator<AdCacheEntry> iterator = loaderSet.iterator();
            AppLogger.info(this.logTag2,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Same scene-based filter as fetchLoader: on such keys only entries that match the tag
            // or unit id are considered.
            boolean sceneBasedCache = prefix.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    && AdConfigManager2.getInstance().isAllowedPosition(tag);
            // Stops after two finds or at the end of the set. Entries after the second find are
            // neither inspected nor removed.
            while (iterator.hasNext() && foundCount < 2) {
                AppLogger.info(this.logTag2,
                        StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + foundCount);
                AdCacheEntry item = iterator.next();
                AdLoader loader = item.loader;
                if (!sceneBasedCache
                        || (!TextUtils.isEmpty(loader.getTag()) && loader.getTag().equals(tag))
                        || (!TextUtils.isEmpty(loader.getUnitId()) && loader.getUnitId().equals(unitId))) {
                    if (item.isExpired()) {
                        if (AppSdk.isDebug()) {
                            if (isScene) {
                                AppLogger.info(this.logTag2,
                                        new StringBuilder()
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).append(prefix)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .append(loader.getAdId())
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{}))
                                        .append(loader.getAdSpace() == null ? "" : loader.getAdSpace().getSpaceKey())
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).toString());
                            } else {
                                AppLogger.info(this.logTag2,
                                        new StringBuilder()
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).append(prefix)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .append(loader.getAdId())
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{}))
                                        .append(loader.getAdSpace() == null ? "" : loader.getAdSpace().getSpaceKey())
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).toString());
                            }
                        }
                        // Expired entries are removed and passed to handleLoaderReplacement with
                        // no fallback.
                        iterator.remove();
                        handleLoaderReplacement(loader, null);
                    } else if (loader.isInvalid()) {
                        if (AppSdk.isDebug()) {
                            if (isScene) {
                                AppLogger.info(this.logTag2,
                                        new StringBuilder()
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).append(prefix)
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).append(loader.getAdId())
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{}))
                                        .append(loader.getAdSpace() == null ? "" : loader.getAdSpace().getSpaceKey())
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).toString());
                            } else {
                                AppLogger.info(this.logTag2,
                                        new StringBuilder()
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).append(prefix)
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).append(loader.getAdId())
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{}))
                                        .append(loader.getAdSpace() == null ? "" : loader.getAdSpace().getSpaceKey())
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).toString());
                            }
                        }
                        // Invalid entries are removed without a replacement decision.
                        iterator.remove();
                    } else if (preload && AdLoadCache.isCacheValid(loader)) {
                        AppLogger.debug(this.logTag2,
                                StringDecoder2.decode(new byte[]{},
                                new byte[]{}) + prefix + StringDecoder2.decode(new byte[]{},
                                new byte[]{}) + loader.getAdId()
                                + StringDecoder2.decode(new byte[]{},
                                new byte[]{}) + loader.getAdType()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getAdTypeName()
                                + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                        // The request's own loader is skipped quietly; any other skipped loader is
                        // recorded through uploadRecord with event value 1.
                        if (adLoader != null && loader == adLoader) {
                            AppLogger.debug(StringDecoder2.decode(new byte[]{},
                                    new byte[]{}),
                                    StringDecoder2.decode(new byte[]{}, new byte[]{})
                                    + loader.getTag() + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}) + loader.getAdId()
                                    + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                        } else {
                            EventReporter5.uploadRecord(loader.getPositionConfig(), 1);
                        }
                    } else {
                        if (AppSdk.isDebug()) {
                            if (isScene) {
                                AppLogger.info(this.logTag2,
                                        new StringBuilder()
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).append(prefix)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .append(loader.getAdId())
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{}))
                                        .append(loader.getAdSpace() == null ? "" : loader.getAdSpace().getSpaceKey())
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).toString());
                            } else {
                                AppLogger.info(this.logTag2,
                                        new StringBuilder()
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).append(prefix)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .append(loader.getAdId())
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{}))
                                        .append(loader.getAdSpace() == null ? "" : loader.getAdSpace().getSpaceKey())
                                        .append(StringDecoder2.decode(new byte[]{},
                                        new byte[]{})).toString());
                            }
                        }
                        if (AppSdk.isDebug()) {
                            AppLogger.info(this.logTag2,
                                    StringDecoder2.decode(new byte[]{},
                                    new byte[]{}) + prefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderSet.toString());
                        }
                        // Each loader taken in the walk gets its bid value reset to -1.0 as it is
                        // taken.
                        loader.getPositionConfig().setBidValue(-1.0);
                        selectedLoaders[foundCount++] = loader;
                        // Remembers the last entry taken, so with two finds selectBestLoader later
                        // searches at the second one's priority level.
                        selectedWrapper = item;
                    }
                }
            }
        }

        // The rerank needs at least one find and a tag or unit id in the request.
        if (foundCount > 0 && (!TextUtils.isEmpty(tag) || !TextUtils.isEmpty(unitId))) {
            // 按同优先级候选重新选出最优广告并调整顺序
            AdLoader selectedLoader = selectBestLoader(config, selectedWrapper, loaderSet).loader;
            // If the best pick is neither find and the two finds share a priority, the result
            // becomes the best pick then the first find, and the second is dropped. If their
            // priorities differ, the best pick replaces the second slot. If the best pick is the
            // second find and they share a priority, the two swap. For example, A and B at level 2
            // with best C give C, A; A at level 3 and B at level 2 with best C give A, C.
            if (foundCount == 2) {
                AdLoader loader1 = selectedLoaders[0];
                AdLoader loader2 = selectedLoaders[1];
                if (selectedLoader != loader1 && selectedLoader != loader2) {
                    if (loader1.getPriorityLevel() == loader2.getPriorityLevel()) {
                        selectedLoaders[0] = selectedLoader;
                        selectedLoaders[1] = loader1;
                    } else {
                        selectedLoaders[1] = selectedLoader;
                    }
                } else if (loader1.getPriorityLevel() == loader2.getPriorityLevel() && loader2 == selectedLoader) {
                    AdLoader temp = selectedLoaders[0];
                    selectedLoaders[0] = selectedLoaders[1];
                    selectedLoaders[1] = temp;
                }
            } else {
                // With a single find, the best pick replaces it or is the same loader.
                selectedLoaders[0] = selectedLoader;
            }
        }
        // Consumption is marked only after the final order is known, so a loader dropped from the
        // pair while reordering is not marked.
        if (!isScene) {
            for (int i = 0; i < 2; i++) {
                AdLoader adLoaders = selectedLoaders[i];
                if (adLoaders != null) {
                    adLoaders.markConsumed();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return selectedLoaders;
    }

    /**
     * 检查广告加载器是否未被使用
     *
     * @param entry 广告加载器
     * @return true/false
     */
    public boolean isUnused(AdLoader entry) {
        // A loader counts as unused when it is non-null, has a use count of zero and is not
        // reusable, so a null loader is never unused. For example, a reusable loader with use
        // count zero is not unused.
        long startTime = System.currentTimeMillis();
        boolean result = entry != null && entry.getUseCount() == 0 && !entry.isReusable();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303195L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Gives each instance its own log tag by appending a decoded separator and the tag to the
     * field's initial value, which Java assigns before this body runs.
     */
    public AdCacheManager2(String tag) {
        // 在日志标签后追加实例标识
        this.logTag2 = this.logTag2
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + tag;
    }

    /**
     * Holds one shared instance of each of four manager types, created once when this class is
     * initialized. They are handed out by the getters below and by the outer class's
     * getDefaultStore, getDefaultHandler, getDefaultWriter and getDefaultFactory.
     */
    public static class ServiceLocator {
        /**
         * Static final fields are assigned during class initialization, so every caller sees the
         * same object, and the JVM's class initialization rules make the assignment visible to all
         * threads.
         */
        private static final AdLoaderStore loggerFactory = new AdLoaderManager();
        private static final AdStore handlerFactory = new AdLoaderManager3();
        private static final AdLoaderManager4 storeFactory = new AdLoaderCache();
        private static final AdLoaderCache2 repositoryFactory = new AdLoaderManager2();

        private ServiceLocator() {
        }

        /**
         * Returns the shared instance without creating anything.
         */
        public static AdLoaderManager4 getStore() {
            long startTime = System.currentTimeMillis();
            AdLoaderManager4 store = storeFactory;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303195L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return store;
        }

        public static AdLoaderStore getLogger() {
            long startTime = System.currentTimeMillis();
            AdLoaderStore logger = loggerFactory;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303195L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return logger;
        }

        public static AdStore getHandler() {
            long startTime = System.currentTimeMillis();
            AdStore handler = handlerFactory;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303195L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return handler;
        }

        public static AdLoaderCache2 getRepository() {
            long startTime = System.currentTimeMillis();
            AdLoaderCache2 repository = repositoryFactory;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303195L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return repository;
        }
    }
}
