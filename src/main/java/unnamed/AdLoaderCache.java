/*
 * Keeps ad loaders in the pooled cache inherited from AdCacheManager2, which maps a string key to
 * a sorted set of AdCacheEntry objects, and exposes that pool through the AdLoaderManager4
 * methods. Almost every method builds its key by putting the same decoded prefix before the
 * caller's id, then hands off to a base-class routine that stores, restores, fetches, filters or
 * clears entries. Fetch requests are described with AdLoadConfig, which carries full-screen, tag,
 * unit id, loader, preload and splash-mode flags. Each public method except the constructor also
 * times itself and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告加载器缓存管理器
 */
public final class AdLoaderCache extends AdCacheManager2 implements AdLoaderManager4 {

    /**
     * Appends a decoded suffix to the inherited logTag2, so the AppLogger.info call in hasLoader
     * logs under the extended tag.
     */
    public AdLoaderCache() {
        logTag2 = logTag2 + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean hasLoader(String positionId, String unitId) {
        // The start time feeds the elapsed-time check done before every return; the same pattern
        // recurs in the methods below.
        long t_i = System.currentTimeMillis();
        // A null unitId returns false without touching the cache, since it could not form a lookup
        // key.
        if (unitId == null) {
            long t_e = System.currentTimeMillis() - t_i;
            if (t_e > 1712557303194L) {
                System.out.println(t_e + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The lookup key is built from unitId, not positionId; positionId is matched later against
        // each cached loader's effective position id.
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{}) + unitId;
        if (cache.containsKey(key)) {
            ConcurrentSkipListSet<AdCacheEntry> loaderSet = cache.get(key);
            // objects starts as the live cached set and is swapped for a filtered copy only when
            // skipping is switched on, so the cached set itself is never pruned by that filter.
            Set<AdCacheEntry> objects = loaderSet;
            // Expired entries are dropped from the cached set first, so they can't produce a match
            // below.
            if (loaderSet != null && (!loaderSet.isEmpty())) {
                removeExpired(loaderSet);
            }

            if (AppSdk.isDebug()) {
                AppLogger.info(logTag2, StringDecoder2.decode(new byte[]{}, new byte[]{}) + key
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderSet.toString());
            }

            //过滤掉不可用的广告
            if (AdConfigManager2.getInstance().shouldSkipLoad()) {
                // Collects only entries whose loader isUnused rejects, e.g. three cached entries
                // with one unused leave two to check.
                Set<AdCacheEntry> usedEntrys = new HashSet<>();
                for (AdCacheEntry AdCacheEntry : loaderSet) {
                    if (isUnused(AdCacheEntry.loader)) {
                        continue;
                    }
                    usedEntrys.add(AdCacheEntry);
                }
                objects = usedEntrys;
            }

            for (AdCacheEntry AdCacheEntry : objects) {
                // Entries whose loader yields no AdPositionLoader from dispatchResult are skipped
                // rather than counted as a match.
                AdPositionLoader loader = AdCacheEntry.loader.dispatchResult();
                if (loader != null) {
                    String posId = loader.getEffectivePositionId();
                    // Compared with the raw positionId argument, which carries no key prefix; the
                    // first match returns true.
                    if (posId.equals(positionId)) {
                        long t_e = System.currentTimeMillis() - t_i;
                        if (t_e > 1712557303194L) {
                            System.out.println(t_e + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                }
            }
        }
        long t_e = System.currentTimeMillis() - t_i;
        if (t_e > 1712557303194L) {
            System.out.println(t_e + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public AdLoader createAdLoader(String positionId, String unitId, int code) {
        long t_i = System.currentTimeMillis();
        // The prefixed id and the code go to findAvailableLoader, whose result, possibly null, is
        // returned unchanged.
        positionId = StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId;
        AdLoader obtainLoader = findAvailableLoader(positionId, unitId, code);
        long t_e = System.currentTimeMillis() - t_i;
        if (t_e > 1712557303194L) {
            System.out.println(t_e + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return obtainLoader;
    }

    @Override
    public String describeCache(String positionId) {
        long t_i = System.currentTimeMillis();
        // The text starts with a decoded header; when no set exists for the key, only that header
        // is returned.
        StringBuilder builder = new StringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        String key = StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId;
        ConcurrentSkipListSet<AdCacheEntry> set = cache.get(key);
        if (set != null) {
            builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            builder.append(key);
            builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            for (AdCacheEntry entry : set) {
                // Each entry adds its loader's isLoaded2 value followed by a decoded separator, in
                // the set's sorted order.
                builder.append(entry.loader.isLoaded2());
                builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        String delcribe = builder.toString();
        long t_e = System.currentTimeMillis() - t_i;
        if (t_e > 1712557303194L) {
            System.out.println(t_e + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return delcribe;
    }

    /**
     * 放入广告加载器到缓存池中
     *
     * @param posId  广告位id
     * @param loader 加载器对象
     */
    @Override
    public void putLoader(String posId, AdLoader loader) {
        long t_i = System.currentTimeMillis();
        // prepareForCache runs on the loader before it enters the pool, so loader must not be
        // null.
        loader.prepareForCache();
        posId = StringDecoder2.decode(new byte[]{}, new byte[]{}) + posId;
        addLoader3(posId, loader);
        long t_e = System.currentTimeMillis() - t_i;
        if (t_e > 1712557303194L) {
            System.out.println(t_e + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 追加广告加载器对象
     *
     * @param positionId positionId
     * @param loader     广告加载器对象
     */
    @Override
    public void addLoader2(String positionId, AdLoader loader) {
        long t_i = System.currentTimeMillis();
        // Delegates straight to putLoader, so the key prefix is applied once and prepareForCache
        // still runs.
        putLoader(positionId, loader);
        long t_e = System.currentTimeMillis() - t_i;
        if (t_e > 1712557303194L) {
            System.out.println(t_e + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从旧的缓存恢复广告加载器
     *
     * @param positionId      广告位id
     * @param oldAdAdLoader 旧的广告队列
     */
    @Override
    public void addLoaders(String positionId, AdCache oldAdAdLoader) {
        long t_i = System.currentTimeMillis();
        // The old cache is queried with the unprefixed id, while the restored set is stored under
        // this cache's prefixed key.
        restoreLoaders(StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId,
                oldAdAdLoader.getLoaderSet2(positionId));
        long t_e = System.currentTimeMillis() - t_i;
        if (t_e > 1712557303194L) {
            System.out.println(t_e + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取对应广告id的非全屏广告对象
     *
     * @param originId       广告位id
     * @param newPositionTag 判断广告类型(全屏 or 非全屏)的tag
     * @param unitId         新的广告位id标识,用于动态切换具体广告位id
     * @return 返回具体广告对象实例
     */
    @Override
    public AdLoader getLoader(String originId, @Nullable String newPositionTag, @Nullable String unitId) {
        long t_i = System.currentTimeMillis();
        originId = StringDecoder2.decode(new byte[]{}, new byte[]{}) + originId;
        // Only full-screen false, tag and unit id are set; the loader, preload and splash-mode
        // settings keep their builder defaults.
        AdLoader fetchLoader = fetchLoader(AdLoadConfig.Builder.create(originId)
                .withFullScreen(false)//非全屏广告
                .withTag(newPositionTag)
                .withUnitId(unitId)
                .build());
        long t_e = System.currentTimeMillis() - t_i;
        if (t_e > 1712557303194L) {
            System.out.println(t_e + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return fetchLoader;
    }

    /**
     * 获取全屏广告对象
     *
     * @param positionId     广告位id
     * @param newPositionTag 判断广告类型(全屏 or 非全屏)的tag
     * @param unitId         新的广告位id标识,用于动态切换具体广告位id
     * @param loader         广告加载器对象
     * @param preload        是否为预加载方式
     * @param startLoader    是否为开屏模式
     * @return 返回具体广告对象实例
     */
    @Override
    public AdLoader loadAd(String positionId, @Nullable String newPositionTag, @Nullable String unitId, @Nullable AdLoader loader, boolean preload, boolean startLoader) {
        long t_i = System.currentTimeMillis();
        positionId = StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId;
        // Full-screen request that forwards the optional loader together with the preload and
        // splash-mode flags from the caller.
        AdLoader fetchLoader = fetchLoader(AdLoadConfig.Builder.create(positionId)
                .withFullScreen(true)
                .withTag(newPositionTag)
                .withUnitId(unitId)
                .withLoader(loader)
                .withPreload(preload)
                .withSplashMode(startLoader)
                .build());
        long t_e = System.currentTimeMillis() - t_i;
        if (t_e > 1712557303194L) {
            System.out.println(t_e + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return fetchLoader;
    }

    /**
     * 获取全屏广告对象
     *
     * @param positionId     广告位id
     * @param newPositionTag 判断广告类型(全屏 or 非全屏)的tag
     * @param unitId         新的广告位id标识,用于动态切换具体广告位id
     * @param splashMode     是否为开屏模式
     * @return 返回具体广告对象实例
     */
    @Override
    public AdLoader createLoader(String positionId, @Nullable String newPositionTag, @Nullable String unitId, boolean splashMode) {
        long t_i = System.currentTimeMillis();
        positionId = StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId;
        // Like loadAd but without a caller loader or preload flag, so those fields keep the
        // builder defaults.
        AdLoader fetchLoader = fetchLoader(AdLoadConfig.Builder.create(positionId)
                .withFullScreen(true)
                .withTag(newPositionTag)
                .withUnitId(unitId)
                .withSplashMode(splashMode)
                .build());
        long t_e = System.currentTimeMillis() - t_i;
        if (t_e > 1712557303194L) {
            System.out.println(t_e + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return fetchLoader;
    }

    /**
     * 获取全屏广告对象数组
     *
     * @param positionId     广告位id
     * @param newPositionTag 判断广告类型(全屏 or 非全屏)的tag
     * @param unitId         新的广告位id标识,用于动态切换具体广告位id
     * @param loader         广告加载器对象
     * @param preload        是否为预加载方式
     * @return 返回具体广告对象实例(数组)
     */
    @Override
    public AdLoader[] getLoaders(String positionId, @Nullable String newPositionTag, @Nullable String unitId, @Nullable AdLoader loader, boolean preload) {
        long t_i = System.currentTimeMillis();
        positionId = StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId;
        // Splash mode is forced to true here whatever the caller passes, and fetchTwoLoaders
        // returns an array instead of a single loader.
        AdLoader[] fetchFullscreenLoader = fetchTwoLoaders(AdLoadConfig.Builder.create(positionId)
                .withFullScreen(true)
                .withTag(newPositionTag)
                .withUnitId(unitId)
                .withLoader(loader)
                .withPreload(preload)
                .withSplashMode(true).build());
        long t_e = System.currentTimeMillis() - t_i;
        if (t_e > 1712557303194L) {
            System.out.println(t_e + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return fetchFullscreenLoader;
    }


    /**
     * 获取对应广告id的广告集合
     *
     * @param positionId 广告位id
     * @param excludeObs 是否排除已废弃的广告队列
     * @return 返回对应广告id的集合
     */
    @Override
    public Set<AdCacheEntry> getLoaderSet(String positionId, boolean excludeObs) {
        long t_i = System.currentTimeMillis();
        positionId = StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId;
        // Calls the base getLoaders overload taking the prefixed id and the excludeObs flag,
        // distinct from this class's array-returning getLoaders.
        Set<AdCacheEntry> loaders = getLoaders(positionId, excludeObs);
        long t_e = System.currentTimeMillis() - t_i;
        if (t_e > 1712557303194L) {
            System.out.println(t_e + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * 检查能否加载
     *
     * @param positionId     广告位id
     * @param newPositionTag 判断广告类型(全屏 or 非全屏)的tag
     * @param unitId         新的广告位id标识,用于动态切换具体广告位id
     * @return 返回是否可以加载
     */
    @Override
    public boolean canLoad(String positionId, @Nullable String newPositionTag, @Nullable String unitId) {
        long t_i = System.currentTimeMillis();
        positionId = StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId;
        // The prefixed id, tag and unit id go to hasMatchingLoader, whose answer is returned
        // without change.
        boolean canLoad = hasMatchingLoader(positionId, newPositionTag, unitId);
        long t_e = System.currentTimeMillis() - t_i;
        if (t_e > 1712557303194L) {
            System.out.println(t_e + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return canLoad;
    }

    /**
     * 获取所有广告集合
     *
     * @return 返回当前所有广告集合
     */
    @Override
    public Collection<? extends SortedSet<AdCacheEntry>> getAllLoaderSets() {
        long t_i = System.currentTimeMillis();
        // No key is involved; every set in the pool is returned through getAllCaches.
        Collection<? extends SortedSet<AdCacheEntry>> allCaches = getAllCaches();
        long t_e = System.currentTimeMillis() - t_i;
        if (t_e > 1712557303194L) {
            System.out.println(t_e + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return allCaches;
    }

    /**
     * 获取指定广告位的广告集合
     *
     * @param adKey 广告位id
     * @return 返回对应广告集合
     */
    @Override
    public Set<AdCacheEntry> getLoaderSet2(String adKey) {
        long t_i = System.currentTimeMillis();
        String positionId = StringDecoder2.decode(new byte[]{}, new byte[]{}) + adKey;
        // Prefixes adKey and uses the single-argument base getLoaderSet, which takes no excludeObs
        // flag.
        Set<AdCacheEntry> loaderSet = getLoaderSet(positionId);
        long t_e = System.currentTimeMillis() - t_i;
        if (t_e > 1712557303194L) {
            System.out.println(t_e + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loaderSet;
    }

    /**
     * @param adKey  广告位id
     * @param loader 广告加载器对象
     */
    @Override
    public void addLoader(String adKey, AdLoader loader) {
        long t_i = System.currentTimeMillis();
        String positionId = StringDecoder2.decode(new byte[]{}, new byte[]{}) + adKey;
        // The prefixed key and loader are passed to the base removeLoader.
        removeLoader(positionId, loader);
        long t_e = System.currentTimeMillis() - t_i;
        if (t_e > 1712557303194L) {
            System.out.println(t_e + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 清除指定的广告集合
     *
     * @param adKey 广告位id
     */
    @Override
    public void removeLoaders(String adKey) {
        long t_i = System.currentTimeMillis();
        String positionId = StringDecoder2.decode(new byte[]{}, new byte[]{}) + adKey;
        // Drops the whole set held under the prefixed key through clearCache.
        clearCache(positionId);
        long t_e = System.currentTimeMillis() - t_i;
        if (t_e > 1712557303194L) {
            System.out.println(t_e + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
