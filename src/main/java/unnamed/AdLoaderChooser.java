/*
 * Decides which ad loader an ad position should use by pulling candidates from up to four cache
 * pools reached through AdCacheManager2: the writer, the factory, the handler and the store. Each
 * pool is asked only when its own gate passes, and the highest-priced candidate then competes
 * against the caller's current loader. chooseBestLoader returns one winner or null.
 * chooseBestLoaders returns a two-slot array: the winner in slot 0 and a runner-up in slot 1.
 * loadAdItems gathers every entry from the enabled pools and sorts them. chooseLoader calls
 * chooseBestLoader with shouldLoad set to false, so any winner it returns has been marked used.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * Ad loader chooser.
 * 广告加载选择器
 */
public class AdLoaderChooser {

    /**
     * 获取广告加载器的优先级，数值越大优先级越高。
     */
    private static int getLoaderPriority(@Nullable AdLoader loader) {
        long start = System.currentTimeMillis();

        // A null loader gets -1. That is below every value a non-null loader can get (6 to 10), so
        // a missing loader loses any priority comparison.
        if (loader == null) {
            long time = System.currentTimeMillis() - start;
            if (time > 1712557303189L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        boolean isLoading = loader.isLoading();
        boolean isLoaded = loader.isLoaded();
        boolean isExpired = loader.isExpired();
        boolean isInCache = loader.isInCache();
        // A loader counts as available only when it sits in the cache and is not loading, not
        // loaded and not expired.
        boolean isAvailable = isInCache && !isLoading && !isLoaded && !isExpired;

        // The checks run top to bottom and the first match wins. A loader outside the cache scores
        // 10 whatever its other flags are. A cached loader that is both loading and expired scores
        // 8, because loading is tested before expired.
        int priority = !loader.isInCache() ? 10 :
                isAvailable ? 9 :
                        isLoading ? 8 :
                                isLoaded ? 7 :
                                        isExpired ? 6 : 0;

        long time2 = System.currentTimeMillis() - start;
        if (time2 > 1712557303189L) {
            System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return priority;
    }

    /**
     * Returns whichever argument has the higher getPrice. If one argument is null the other is
     * returned, and if both are null the result is null. Because an equal price keeps the first
     * argument, nesting calls ranks the sources by how deep they sit.
     */
    private static AdLoader pickHigherPriceLoader(AdLoader loader, AdLoader newLoader) {
        long start = System.currentTimeMillis();
        if (newLoader != null) {
            if (loader != null) {
                // 价格相同时返回第一个
                if (loader.getPrice() >= newLoader.getPrice()) {
                    long time = System.currentTimeMillis() - start;
                    if (time > 1712557303189L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return loader;
                } else {
                    long time2 = System.currentTimeMillis() - start;
                    if (time2 > 1712557303189L) {
                        System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return newLoader;
                }
            } else {
                long time3 = System.currentTimeMillis() - start;
                if (time3 > 1712557303189L) {
                    System.out.println(time3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return newLoader;
            }
        } else {
            long time4 = System.currentTimeMillis() - start;
            if (time4 > 1712557303189L) {
                System.out.println(time4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }
    }

    private static void addLoaderItems(List<AdLoaderState> adLoaderItems, Set<AdCacheEntry> cacheEntries) {
        long start = System.currentTimeMillis();
        // A null or empty set leaves the caller's list unchanged.
        if (cacheEntries == null || cacheEntries.size() == 0) {
            long time = System.currentTimeMillis() - start;
            if (time > 1712557303189L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (AdCacheEntry entry : cacheEntries) {
            // Each entry is wrapped in a new AdLoaderState and appended in the set's iteration
            // order. Ranking is left to the caller's sort.
            adLoaderItems.add(new AdLoaderState(entry.loader));
        }
        long time2 = System.currentTimeMillis() - start;
        if (time2 > 1712557303189L) {
            System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void addNonNullLoaders(Collection<PriorityAdLoader> collection, AdLoader... adLoaders) {
        long start = System.currentTimeMillis();
        // Tolerates a null varargs array and skips null elements. Each non-null loader is wrapped
        // in a PriorityAdLoader before being added to the caller's collection.
        if (adLoaders != null) {
            for (AdLoader adLoader : adLoaders) {
                if (adLoader != null) {
                    collection.add(new PriorityAdLoader(adLoader));
                }
            }
        }
        long time = System.currentTimeMillis() - start;
        if (time > 1712557303189L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 选择广告加载器，并返回最大价格的
    public static AdLoader chooseBestLoader(
            String positionId, AdPositionLoader positionLoader, AdLoader currLoader, boolean checkValid,
            boolean shouldLoad
    ) {
        long start = System.currentTimeMillis();
        AdLoader bestLoader = null;
        AdLoader disposableLoader = null;
        AdLoader expensiveLoader1 = null;
        AdLoader expensiveLoader2 = null;
        AdLoader newLoader = null;

        // 当前已准备好的广告缓存。
        AdLoader currCacheLoader = null;
        // 当前缓存价格
        double currCacheprice = -1;

        // With no current loader the current price stays -1. Any candidate priced 0 or more then
        // passes the "cheaper than current" test at the end.
        if (currLoader != null) {
            currCacheLoader = currLoader;
            currCacheprice = currLoader.getPrice();
        }

        // The config may be null. The gate calls below receive it as is, and the cache gate checks
        // it for null itself.
        PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(positionId);
        String effectivePositionId = positionLoader.getEffectivePositionId();
        String loadCount2 = positionLoader.getLoadCount2();
        String priorityText = positionLoader.getPriorityText();
        String loadCount = positionLoader.getLoadCount();
        String tag = positionLoader.getLogTag();

        // Each of the four pools is queried only when its gate holds. Each receives the current
        // loader and checkValid, and any of them may return null.
        if (PositionLoader.getInstance().shouldLoadPosition(positionId, positionConfig)) {
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The writer pool is keyed by loadCount2.
            expensiveLoader1 = AdCacheManager2.getDefaultWriter().getLoaderOrCreate(loadCount2, currCacheLoader, checkValid, true);
            if (expensiveLoader1 != null) {
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + expensiveLoader1.getSourceId());
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + expensiveLoader1.getPrice());
            } else {
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (AdConfigManager2.isSwitchOn()) {
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The factory pool is keyed by priorityText, the position id and the position loader's
            // last request key.
            newLoader = AdCacheManager2.getDefaultFactory().loadAd(priorityText, positionId, positionLoader.getLastRequestKey(), currCacheLoader, checkValid, true);
            if (newLoader != null) {
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.getSourceId());
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.getPrice());
            } else {
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 从缓存加载
        if (positionConfig != null && positionConfig.isEnableCache()) {
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The handler pool is keyed by the effective position id rather than the raw
            // positionId.
            expensiveLoader2 = AdCacheManager2.getDefaultHandler().createLoader(effectivePositionId, currCacheLoader, checkValid, true);
            if (expensiveLoader2 != null) {
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + expensiveLoader2.getSourceId());
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + expensiveLoader2.getPrice());
            } else {
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (BottomAdPoolManager.getInstance().isAdAllowed(positionId, positionConfig)) {
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The store pool is keyed by loadCount and, unlike the other three, takes no trailing
            // boolean.
            disposableLoader = AdCacheManager2.getDefaultStore().getOrCreateLoader(loadCount, currCacheLoader, checkValid);
            if (disposableLoader != null) {
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + disposableLoader.getSourceId());
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + disposableLoader.getPrice());
            } else {
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Ties resolve by nesting order. The innermost call keeps disposableLoader over newLoader,
        // the next keeps expensiveLoader1, and the outer call keeps expensiveLoader2. For example,
        // if the handler and the factory both offer a price of 5.0, the handler's expensiveLoader2
        // is chosen.
        bestLoader = pickHigherPriceLoader(expensiveLoader2, pickHigherPriceLoader(expensiveLoader1
            , pickHigherPriceLoader(disposableLoader, newLoader)));

        if (bestLoader != null) {
            double bestPrice;
            // A pool may hand back the current loader itself, checked by reference. There is then
            // nothing to switch to, so the method returns null.
            if (bestLoader == currLoader) {
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long time2 = System.currentTimeMillis() - start;
                if (time2 > 1712557303189L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            } else {
                // bestPrice is assigned only on this branch, which is sufficient because the other
                // branch always returns.
                bestPrice = bestLoader.getPrice();
                String bestPriceText = bestLoader.getPriceText();
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPriceText + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice);
            }

            // 当前广告有效时跳过价格比较。
            if (checkValid && currLoader != null && AdLoadCache.isCacheValid(currLoader)) {
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice);
            } else {
                // Example: a current price of 3.0 against a best price of 2.5 returns null, so the
                // caller keeps its current loader.
                if (bestPrice < currCacheprice) {
                    AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + currCacheprice + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long time2 = System.currentTimeMillis() - start;
                    if (time2 > 1712557303189L) {
                        System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                } else if (bestPrice == currCacheprice) {
                    // 价格相等，优先级更大的播放。
                    int bestPriority = getLoaderPriority(bestLoader);
                    // If there is no current loader, currPriority is -1 and can never reach a real
                    // loader's priority, so the log at the next line never dereferences a null
                    // currLoader.
                    int currPriority = getLoaderPriority(currLoader);
                    // On equal price the current loader stays unless the candidate ranks strictly
                    // higher. For example, a candidate outside the cache (10) replaces an
                    // available cached current loader (9), but two loaders that are both loading
                    // (8 each) keep the current one.
                    if (currPriority >= bestPriority) {
                        AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long time2 = System.currentTimeMillis() - start;
                        if (time2 > 1712557303189L) {
                            System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return null;
                    }
                }
            }

            // With shouldLoad false the winner is marked used before it is returned. chooseLoader
            // always takes this path.
            if (!shouldLoad) {
                bestLoader.markUsed();
            }

            long time3 = System.currentTimeMillis() - start;
            if (time3 > 1712557303189L) {
                System.out.println(time3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Reached only when the candidate is pricier, wins the equal-price priority test, or
            // the current loader was found valid under checkValid.
            return bestLoader;
        } else {
            long time4 = System.currentTimeMillis() - start;
            if (time4 > 1712557303189L) {
                System.out.println(time4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // None of the pools produced a candidate.
            return null;
        }
    }

    // 选择广告加载器，并返回最大价格的
    public static AdLoader[] chooseBestLoaders(
            String positionId, AdPositionLoader positionLoader, AdLoader currLoader, boolean checkValid, boolean shouldload
    ) {
        long start = System.currentTimeMillis();
        // Slot 0 holds the chosen loader and slot 1 a runner-up. Both start as null and are
        // returned in that state when no pool yields anything.
        AdLoader[] bestLoaderss = {null, null};
        AdLoader[] disposableLoaders = null;
        AdLoader[] expensiveLoaders1 = null;
        AdLoader[] expensiveLoaders2 = null;
        AdLoader[] newLoaders = null;

        // 当前已准备好的广告缓存。
        AdLoader currCacheLoader = null;
        // 当前缓存价格
        double currCacheprice = -1;

        if (currLoader != null) {
            currCacheLoader = currLoader;
            currCacheprice = currLoader.getPrice();
        }

        PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(positionId);
        String effectivePositionId = positionLoader.getEffectivePositionId();
        String loadCount2 = positionLoader.getLoadCount2();
        String priorityText = positionLoader.getPriorityText();
        String loadCount = positionLoader.getLoadCount();
        String tag = positionLoader.getLogTag();

        if (PositionLoader.getInstance().shouldLoadPosition(positionId, positionConfig)) {
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // These are the array forms of the same four pool queries, using the same keys but
            // without the trailing flag. Only element 0 of each result is logged.
            expensiveLoaders1 = AdCacheManager2.getDefaultWriter().getLoaders(loadCount2, currCacheLoader, checkValid);
            if (expensiveLoaders1 != null && expensiveLoaders1[0] != null) {
                AdLoader adLoader = expensiveLoaders1[0];
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId());
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPrice());
            } else {
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (AdConfigManager2.isSwitchOn()) {
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            newLoaders = AdCacheManager2.getDefaultFactory().getLoaders(priorityText, positionId, positionLoader.getLastRequestKey(), currCacheLoader, checkValid);
            if (newLoaders != null && newLoaders[0] != null) {
                AdLoader adLoader = newLoaders[0];
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId());
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPrice());
            } else {
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 从缓存加载
        if (positionConfig != null && positionConfig.isEnableCache()) {
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            expensiveLoaders2 = AdCacheManager2.getDefaultHandler().createLoaderArray(effectivePositionId, currCacheLoader, checkValid);
            if (expensiveLoaders2 != null && expensiveLoaders2[0] != null) {
                AdLoader adLoader = expensiveLoaders2[0];
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId());
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPrice());
            } else {
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (BottomAdPoolManager.getInstance().isAdAllowed(positionId, positionConfig)) {
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            disposableLoaders = AdCacheManager2.getDefaultStore().getLoaderArray(loadCount, currCacheLoader, checkValid);
            if (disposableLoaders != null && disposableLoaders[0] != null) {
                AdLoader adLoader = disposableLoaders[0];
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId());
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPrice());
            } else {
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The TreeSet is ordered by PriorityAdLoader's comparison, and first() is taken as the
        // best. A loader that compares equal to one already present is not added. Insertion order
        // (handler, writer, store, factory) therefore decides which of two equal-ranking loaders
        // stays.
        NavigableSet<PriorityAdLoader> priorityAdLoaderSet = new TreeSet<>();
        addNonNullLoaders(priorityAdLoaderSet, expensiveLoaders2);
        addNonNullLoaders(priorityAdLoaderSet, expensiveLoaders1);
        addNonNullLoaders(priorityAdLoaderSet, disposableLoaders);
        addNonNullLoaders(priorityAdLoaderSet, newLoaders);
        // The best loader is picked before the current loader is added, so the current loader
        // reaches slot 0 only if a pool returned it itself.
        PriorityAdLoader top1 = !priorityAdLoaderSet.isEmpty() ? priorityAdLoaderSet.first() : null;
        AdLoader bestLoader = top1 != null ? top1.adLoader : null;

        // The current loader is added after the pick so that it can appear as the runner-up. It is
        // skipped if null, or if it compares equal to a loader already in the set.
        addNonNullLoaders(priorityAdLoaderSet, currLoader);

        PriorityAdLoader top2 = null;
        if (top1 != null && !priorityAdLoaderSet.isEmpty()) {
            // higher() gives the element ranked right after top1. That may be the current loader
            // or another pool's candidate, and it is null when top1 is last.
            top2 = priorityAdLoaderSet.higher(top1);
        }
        bestLoaderss[1] = top2 != null ? top2.adLoader : null;

        if (bestLoader != null) {
            double bestPrice;
            if (bestLoader == currLoader) {
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long time2 = System.currentTimeMillis() - start;
                if (time2 > 1712557303189L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The current loader won, so slot 0 stays null and only the runner-up found above
                // is reported.
                return bestLoaderss;
            } else {
                bestPrice = bestLoader.getPrice();
                String bestPriceText = bestLoader.getPriceText();
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPriceText + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice);
            }

            // 当前广告有效时跳过价格比较。
            if (checkValid && currLoader != null && AdLoadCache.isCacheValid(currLoader)) {
                AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice);
            } else {
                if (bestPrice < currCacheprice) {
                    AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + currCacheprice + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A cheaper winner is demoted to slot 1, replacing the runner-up, and slot 0
                    // is left null.
                    bestLoaderss[1] = bestLoader;
                    long time2 = System.currentTimeMillis() - start;
                    if (time2 > 1712557303189L) {
                        System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return bestLoaderss;
                } else if (bestPrice == currCacheprice) {
                    // 价格相等，优先级更大的播放。
                    int bestPriority = getLoaderPriority(bestLoader);
                    int currPriority = getLoaderPriority(currLoader);
                    if (currPriority >= bestPriority) {
                        AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long time2 = System.currentTimeMillis() - start;
                        if (time2 > 1712557303189L) {
                            System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        // The winner lost the equal-price priority test, so slot 0 stays null and
                        // slot 1 keeps the runner-up from the TreeSet.
                        return bestLoaderss;
                    }
                }
            }

            if (!shouldload) {
                bestLoader.markUsed();
            }
            // Slot 0 is filled only after the winner has passed every check against the current
            // loader.
            bestLoaderss[0] = bestLoader;
        }

        long time3 = System.currentTimeMillis() - start;
        if (time3 > 1712557303189L) {
            System.out.println(time3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoaderss;
    }

    /**
     * 收集各缓存池中的广告并排序。
     */
    public static List<AdLoaderState> loadAdItems(@NonNull String originPositionId, int priorityText) {
        long start = System.currentTimeMillis();

        // The handler pool is keyed by the config's VAdPosId. It falls back to the original id
        // when the config is null or that value is null or empty, because TextUtils.isEmpty treats
        // both as empty.
        PositionConfigBean poc = PositionConfigCache.getPositionConfig(originPositionId);
        String originPositionId2 = poc != null ? poc.getVAdPosId() : null;

        if (TextUtils.isEmpty(originPositionId2)) {
            originPositionId2 = originPositionId;
        }
        // The same integer is turned into one identical string key for each of the factory, writer
        // and store pools.
        String factoryKey = String.valueOf(priorityText);
        String writerKey = String.valueOf(priorityText);
        String storeKey = String.valueOf(priorityText);

        List<AdLoaderState> items = new ArrayList<>();

        // These are the same four gates as in chooseBestLoader, evaluated once up front.
        boolean shouldLoadPosition = PositionLoader.getInstance().shouldLoadPosition(originPositionId, poc);

        boolean switchOn = AdConfigManager2.isSwitchOn();
        boolean enableCache = poc != null && poc.isEnableCache();
        boolean isBottomCaching = BottomAdPoolManager.getInstance().isAdAllowed(originPositionId, poc);

        // Pools append in the order handler, writer, store, factory. That order matters only for
        // entries the comparator ranks equal.
        if (enableCache) {
            Set<AdCacheEntry> cachePools = AdCacheManager2.getDefaultHandler()
                    .getLoaderSet(originPositionId2, true);
            addLoaderItems(items, cachePools);
        }

        if (shouldLoadPosition) {
            Set<AdCacheEntry> cachePools = AdCacheManager2.getDefaultWriter()
                    .getLoaderSet(writerKey, true);
            addLoaderItems(items, cachePools);
        }

        if (isBottomCaching) {
            Set<AdCacheEntry> cachePools = AdCacheManager2.getDefaultStore()
                    .getLoaderSet(storeKey, true);
            addLoaderItems(items, cachePools);
        }

        if (switchOn) {
            Set<AdCacheEntry> cachePools = AdCacheManager2.getDefaultFactory()
                    .getLoaderSet(factoryKey, true);
            addLoaderItems(items, cachePools);
        }

        // Collections.sort is stable, so entries that ScoreComparator ranks equal keep the pool
        // order in which they were appended.
        Collections.sort(items, new ScoreComparator());

        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303189L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return items;
    }

    /**
     * Delegates with shouldLoad false, so a returned loader has already been marked used. A null
     * result means the caller should keep the loader it passed in, or that no pool had a
     * candidate.
     */
    public static AdLoader chooseLoader(String positionId, AdPositionLoader positionLoader, AdLoader loader, boolean checkValid) {
        long start = System.currentTimeMillis();

        // The current loader is passed as both the comparison baseline and the loader every pool
        // receives.
        AdLoader choosedLoader = chooseBestLoader(positionId, positionLoader, loader, checkValid, false);
        long cost = System.currentTimeMillis() - start;

        if (cost > 1712557303189L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return choosedLoader;
    }

}
