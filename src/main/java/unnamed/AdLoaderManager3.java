/*
 * Implements the AdStore contract by delegating each call to a method inherited from
 * AdCacheManager2. Each method measures the delegated call with two System.currentTimeMillis reads
 * and prints the elapsed milliseconds only when they exceed a fixed threshold. The one method with
 * its own logic is addLoaders. It reads the loader set for a tag from another AdCache. It drops
 * invalid loaders and passes bidding loaders whose eCPM reaches the configured bid ratio on to the
 * default factory's cache. Finally it merges what remains into this cache through mergeLoaders.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderManager3 extends AdCacheManager2 implements AdStore {

    public AdLoaderManager3() {
        // The no-argument constructor extends the inherited log tag with a decoded suffix, so log
        // lines from this instance carry that extra text; the name-taking constructors below leave
        // logTag2 as the superclass set it.
        this.logTag2 = logTag2 + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public AdLoader loadAd(String unitId) {
        // Times a full-screen load with no existing loader, no preload and splash mode off; unitId
        // is passed as the tag argument of createLoader.
        long startTimeLoadAd = System.currentTimeMillis();
        AdLoader loadAd = createLoader(unitId, null, false, false);
        long endTimeLoadAd = System.currentTimeMillis();
        long costTimeLoadAd = endTimeLoadAd - startTimeLoadAd;
        // The elapsed time is the difference of two wall-clock reads around the delegated call, so
        // it can be negative if the clock moves back; the print fires only above the fixed
        // threshold, and this pattern repeats in every method of the class.
        if (costTimeLoadAd > 1712557303193L) {
            System.out.println(costTimeLoadAd + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loadAd;
    }

    @Override
    public AdLoader createAdLoader(String tag, String unitId, int position) {
        // Times findAvailableLoader with the caller's tag, unitId and position unchanged and
        // returns its result as is, null included.
        long startTimeLoadAdAtPosition = System.currentTimeMillis();
        AdLoader loadAdAtPosition = findAvailableLoader(tag, unitId, position);
        long endTimeLoadAdAtPosition = System.currentTimeMillis();
        long costTimeLoadAdAtPosition = endTimeLoadAdAtPosition - startTimeLoadAdAtPosition;
        if (costTimeLoadAdAtPosition > 1712557303193L) {
            System.out.println(costTimeLoadAdAtPosition + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loadAdAtPosition;
    }

    @Override
    public void addLoader2(String tag, AdLoader adLoader) {
        // Delegates to putLoader, which is itself timed, so one call runs two nested measurements.
        long startTimeCacheLoader = System.currentTimeMillis();
        putLoader(tag, adLoader);
        long endTimeCacheLoader = System.currentTimeMillis();
        long costTimeCacheLoader = endTimeCacheLoader - startTimeCacheLoader;
        if (costTimeCacheLoader > 1712557303193L) {
            System.out.println(costTimeCacheLoader + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addLoaders(String tag, AdCache adCache) {
        // Works on the set returned by adCache.getLoaderSet2, so any removals below act on that
        // set. Example with bid ratio 2.0 and entries A (invalid), B (bidding, eCPM 3.0), C
        // (bidding, eCPM 1.5) and D (not bidding): A and B are collected for removal, and B is
        // added to the default factory. C and D stay in the set that is then merged.
        long startTimeRefreshLoaders = System.currentTimeMillis();
        Set<AdCacheEntry> loaders = adCache.getLoaderSet2(tag);
        // A null or empty source set only logs and skips mergeLoaders entirely, so nothing is
        // merged for that tag.
        if (loaders == null || loaders.isEmpty()) {
            AppLogger.info(this.logTag2, StringDecoder2.decode(new byte[]{}, new byte[]{}) + tag
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            Set<AdCacheEntry> adCacheEntryList = new HashSet<>(); // 待移除的广告
            // Entries are filtered only when the config switch is on and a bid ratio is
            // configured; otherwise the removal set stays empty and mergeLoaders receives the
            // source set unchanged.
            boolean switchOn = AdConfigManager2.isSwitchOn();
            if (switchOn) {
                Double douBidRatioToRemove = AdConfigManager2.getBidRatio();
                if (douBidRatioToRemove != null) {
                    // Unboxing happens only after the null check, so a missing ratio takes the
                    // else branch instead of throwing a NullPointerException.
                    double bidRatioToRemove = douBidRatioToRemove;
                    AppLogger.debug(this.logTag2, StringDecoder2.decode(new byte[]{}, new byte[]{}) + bidRatioToRemove);

                    for (AdCacheEntry adCacheEntry : loaders) {
                        AdLoader adLoader = adCacheEntry.loader;
                        // Invalid loaders are dropped from the set without being handed to any
                        // other cache.
                        if (adLoader.isInvalid()) {
                            adCacheEntryList.add(adCacheEntry);
                        } else {
                            // The tag id is read before the bidding check, and its decimal string
                            // becomes the key under which a qualifying loader is stored in the
                            // default factory.
                            int realAdRequestCounts = adLoader.getTagId();
                            if (!adLoader.isBidding()) {
                                AppLogger.debug(this.logTag2, StringDecoder2.decode(new byte[]{}, new byte[]{})
                                        + adLoader.getSourceType() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                        + adLoader.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                // Non-bidding loaders are skipped, so they are neither removed nor
                                // passed on and stay in the set given to mergeLoaders.
                                continue;
                            }
                            // The comparison is inclusive: an eCPM of 2.0 against a ratio of 2.0
                            // qualifies.
                            if (adLoader.getEcpm() >= bidRatioToRemove) {
                                AppLogger.debug(this.logTag2, adLoader.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                        + adLoader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                        + bidRatioToRemove);
                                // 出价达标的广告转入默认缓存
                                AdCacheManager2.getDefaultFactory().addLoader2(String.valueOf(realAdRequestCounts), adCacheEntry.loader);
                                // The entry is collected after it is added to the default factory,
                                // so the same loader leaves this set and ends up only in the
                                // default cache.
                                adCacheEntryList.add(adCacheEntry);
                            }
                        }
                    }
                    if (!adCacheEntryList.isEmpty()) {
                        // removeAll 未移除任何元素时逐个移除
                        if (!loaders.removeAll(adCacheEntryList)) {
                            for (AdCacheEntry adCacheEntry : adCacheEntryList) {
                                loaders.remove(adCacheEntry);
                            }
                        }
                    }
                    // Logs the size of the set after removal, which is the number of entries about
                    // to be merged.
                    AppLogger.debug(this.logTag2, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaders.size()
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppLogger.debug(this.logTag2, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                AppLogger.debug(this.logTag2, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            // Both the remaining loaders and the removed entries are passed on, so mergeLoaders
            // can tell which entries left the source.
            mergeLoaders(tag, loaders, adCacheEntryList);
        }
        long endTimeRefreshLoaders = System.currentTimeMillis();
        long costTimeRefreshLoaders = endTimeRefreshLoaders - startTimeRefreshLoaders;
        if (costTimeRefreshLoaders > 1712557303193L) {
            System.out.println(costTimeRefreshLoaders + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasLoader(String tag) {
        long startTimehasLoader = System.currentTimeMillis();
        // Returns hasAvailableLoader's answer unchanged; only the call's duration is added.
        boolean result = hasAvailableLoader(tag);
        long endTimehasLoader = System.currentTimeMillis();
        long costTimehasLoader = endTimehasLoader - startTimehasLoader;
        if (costTimehasLoader > 1712557303193L) {
            System.out.println(costTimehasLoader + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void removeExpired(ConcurrentSkipListSet<AdCacheEntry> condition) {
        long startTimeREE = System.currentTimeMillis();
        // Runs the inherited expiry removal on the given set, adding only the timing around it.
        super.removeExpired(condition);
        long endTimeREE = System.currentTimeMillis();
        long costTimeREE = endTimeREE - startTimeREE;
        if (costTimeREE > 1712557303193L) {
            System.out.println(costTimeREE + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void removeLoaders(String tag) {
        long startTimeRemoveLoaders = System.currentTimeMillis();
         // Clears the cache for the tag through clearCache.
         clearCache(tag);
        long endTimeRemoveLoaders = System.currentTimeMillis();
        long costTimeRemoveLoaders = endTimeRemoveLoaders - startTimeRemoveLoaders;
        if (costTimeRemoveLoaders > 1712557303193L) {
            System.out.println(costTimeRemoveLoaders + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addLoader(String tag, AdLoader adLoader) {
        long startTimeAddLoader = System.currentTimeMillis();
        // This override forwards to the inherited removeLoader with the same tag and loader.
        removeLoader(tag, adLoader);
        long endTimeAddLoader = System.currentTimeMillis();
        long costTimeAddLoader = endTimeAddLoader - startTimeAddLoader;
        if (costTimeAddLoader > 1712557303193L) {
            System.out.println(costTimeAddLoader + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void putLoader(String tag, AdLoader adLoader) {
        long startTimePutLoader = System.currentTimeMillis();
        // Stores the loader through the inherited addLoader3.
        addLoader3(tag, adLoader);
        long endTimePutLoader = System.currentTimeMillis();
        long costTimePutLoader = endTimePutLoader - startTimePutLoader;
        if (costTimePutLoader > 1712557303193L) {
            System.out.println(costTimePutLoader + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Set<AdCacheEntry> getLoaderSet(String tag, boolean invalid) {
        long startTimeGetLoaders = System.currentTimeMillis();
        // Passes the invalid flag straight to getLoaders and returns that set unchanged.
        Set<AdCacheEntry> loaders = getLoaders(tag, invalid);
        long endTimeGetLoaders = System.currentTimeMillis();
        long costTimeGetLoaders = endTimeGetLoaders - startTimeGetLoaders;
        if (costTimeGetLoaders > 1712557303193L) {
            System.out.println(costTimeGetLoaders + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    @Override
    public AdLoader createLoader(String tag, @Nullable AdLoader adLoader, boolean preLoadAd, boolean isSplashModel) {
        long startTimeCreateLoader = System.currentTimeMillis();
        // Builds one AdLoadConfig with full screen always on, the caller's loader, and the preload
        // and splash flags, then fetches a single loader from it.
        AdLoader createLoader = fetchLoader(AdLoadConfig.Builder.create(tag)
                .withFullScreen(true)
                .withLoader(adLoader)
                .withPreload(preLoadAd)
                .withSplashMode(isSplashModel)
                .build());
        long endTimeCreateLoader = System.currentTimeMillis();
        long costTimeCreateLoader = endTimeCreateLoader - startTimeCreateLoader;
        if (costTimeCreateLoader > 1712557303193L) {
            System.out.println(costTimeCreateLoader + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return createLoader;
    }

    @Override
    public AdLoader obtainLoader(String tag, boolean preLoadAd) {
        long startTimeObtainLoader = System.currentTimeMillis();
        // Supplies no existing loader, always disables preload, and feeds preLoadAd into splash
        // mode instead of into preload.
        AdLoader obtainLoader = fetchLoader(AdLoadConfig.Builder.create(tag)
                .withFullScreen(true)
                .withLoader(null)
                .withPreload(false) // 不预加载
                .withSplashMode(preLoadAd) // 根据参数设置启动屏模式
                .build());
        long endTimeObtainLoader = System.currentTimeMillis();
        long costTimeObtainLoader = endTimeObtainLoader - startTimeObtainLoader;
        if (costTimeObtainLoader > 1712557303193L) {
            System.out.println(costTimeObtainLoader + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return obtainLoader;
    }

    @Override
    public Collection<? extends SortedSet<AdCacheEntry>> getAllLoaderSets() {
        long startTimeGetAllLoaderSets = System.currentTimeMillis();
        // The raw Collection from getAllCaches is returned under the typed signature, unchecked.
        Collection allLoaderSets = getAllCaches();
        long endTimeGetAllLoaderSets = System.currentTimeMillis();
        long costTimeGetAllLoaderSets = endTimeGetAllLoaderSets - startTimeGetAllLoaderSets;
        if (costTimeGetAllLoaderSets > 1712557303193L) {
            System.out.println(costTimeGetAllLoaderSets + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return allLoaderSets;
    }

    @Override
    public Set<AdCacheEntry> getLoaderSet2(String tag) {
        long startTimeGetLoaderSet2 = System.currentTimeMillis();
        // Delegates to the inherited single-argument getLoaderSet, not the two-argument override
        // above.
        Set<AdCacheEntry> loaderSet2 = getLoaderSet(tag);
        long endTimeGetLoaderSet2 = System.currentTimeMillis();
        long costTimeGetLoaderSet2 = endTimeGetLoaderSet2 - startTimeGetLoaderSet2;
        if (costTimeGetLoaderSet2 > 1712557303193L) {
            System.out.println(costTimeGetLoaderSet2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loaderSet2;
    }

    @Override
    public AdLoader[] createLoaderArray(String tag, @Nullable AdLoader adLoader, boolean preLoadAd) {
        long startTimeCreateLoaderArray = System.currentTimeMillis();
        // Tag and unit id are explicitly cleared on the builder and splash mode is forced on, and
        // fetchTwoLoaders returns an array of loaders.
        AdLoader[] createLoaderArray = fetchTwoLoaders(AdLoadConfig.Builder.create(tag)
                .withFullScreen(true) // FULL_SCREEN
                .withTag(null)
                .withUnitId(null)
                .withLoader(adLoader)
                .withPreload(preLoadAd)
                .withSplashMode(true)
                .build());
        long endTimeCreateLoaderArray = System.currentTimeMillis();
        long costTimeCreateLoaderArray = endTimeCreateLoaderArray - startTimeCreateLoaderArray;
        if (costTimeCreateLoaderArray > 1712557303193L) {
            System.out.println(costTimeCreateLoaderArray + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return createLoaderArray;
    }

    public AdLoaderManager3(String name) {
        super(name);
    }

    public AdLoaderManager3(String name, boolean enabled) {
        super(name);
        // Caching is disabled when enabled is false; this constructor does not change logTag2.
        this.cacheDisabled = !enabled;
    }
}
