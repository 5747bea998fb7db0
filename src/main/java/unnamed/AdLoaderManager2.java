/*
 * Keeps per-position ad loaders in the cache inherited from AdCacheManager2 and exposes them
 * through AdLoaderCache2. Nearly every public method turns a position ID into a cache key by
 * prefixing it with a string from StringDecoder4.decode, then forwards to an inherited operation
 * such as fetchLoader, countLoaders or clearCache. addLoader2 and getLoader instead pass the raw
 * ID to setLoader and getOrCreateLoader, which add the prefix themselves, so those paths prefix
 * once. Each method times itself with System.currentTimeMillis and prints the elapsed time only
 * when it exceeds a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderManager2 extends AdCacheManager2 implements AdLoaderCache2 {

    /**
     * 构造函数。
     */
    public AdLoaderManager2() {
        // The no-argument constructor appends a decoded suffix to the inherited logTag2, which
        // onCacheEmptied later logs under.
        logTag2 += StringDecoder4.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public AdLoader[] getLoaderArray(String positionId, @Nullable AdLoader loader, boolean manualActivate) {
        long startTime = System.currentTimeMillis();
        // Requests two loaders with a full-screen, splash-mode config; tag and unit ID are set to
        // null, the caller's loader is passed through, and manualActivate becomes the preload
        // flag.
        AdLoader[] adLoaderArr = fetchTwoLoaders(AdLoadConfig.Builder.create(StringDecoder4.decode(new byte[]{}, new byte[]{}) + positionId).withFullScreen(true).withTag(null).withUnitId(null).withLoader(loader).withPreload(manualActivate).withSplashMode(true).build());
        long elapsed = System.currentTimeMillis() - startTime;
        // Timing guard repeated in every method: elapsed is wall-clock milliseconds around the
        // work, and a message goes to standard output only above this fixed constant; the returned
        // result is never affected.
        if (elapsed > 1712557303197L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderArr;
    }

    @Override
    public AdLoader getOrCreateLoader(String positionId, @Nullable AdLoader loader, boolean manualActivate) {
        long startTime = System.currentTimeMillis();
        // Same key and full-screen config as getLoaderArray but without splash mode, tag or unit
        // ID, and fetchLoader yields a single loader.
        AdLoader adLoader = fetchLoader(AdLoadConfig.Builder.create(StringDecoder4.decode(new byte[]{}, new byte[]{}) + positionId).withFullScreen(true).withLoader(loader).withPreload(manualActivate).build());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303197L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    @Override
    public void putLoader(String positionId, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Delegates to the inherited removeLoader under the prefixed key, passing the given
        // loader.
        removeLoader(StringDecoder4.decode(new byte[]{}, new byte[]{}) + positionId, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303197L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 查找广告加载器。
     * @param positionId 广告位 ID。
     * @return  符合条件的广告加载器。
     * */
    @Override
    public AdLoader createAdLoader(String positionId, String sourceId, int index) {
        long startTime = System.currentTimeMillis();
        // Source ID and index are forwarded unchanged; only the position ID is turned into a key,
        // and whatever findAvailableLoader returns is handed back.
        AdLoader loaderByInfo = findAvailableLoader(StringDecoder4.decode(new byte[]{}, new byte[]{}) + positionId, sourceId, index);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303197L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return loaderByInfo;
    }

    /**
     * 描述广告位加载器信息。
     * @param positionId 广告位 ID。
     * @return 广告位加载器信息。
     */
    @Override
    public String describeCache(String positionId) {
        long startTime = System.currentTimeMillis();
        String adLoaderTAG = StringDecoder4.decode(new byte[]{}, new byte[]{}) + positionId;
        StringBuilder sb = new StringBuilder(StringDecoder4.decode(new byte[]{}, new byte[]{}));
        // Reads the inherited cache map directly; a missing key skips the body, so an unknown
        // position yields only the decoded header text.
        ConcurrentSkipListSet<AdCacheEntry> adCacheEntries = cache.get(adLoaderTAG);
        if (adCacheEntries != null) {
            sb.append(StringDecoder4.decode(new byte[]{}, new byte[]{}));
            sb.append(adLoaderTAG);
            sb.append(StringDecoder4.decode(new byte[]{}, new byte[]{}));
            // Entries are appended in the set's sorted order, each loader's ad ID followed by a
            // decoded separator; the skip-list iterator is weakly consistent, so concurrent
            // changes during the walk do not throw.
            Iterator<AdCacheEntry> it = adCacheEntries.iterator();
            while (it.hasNext()) {
                sb.append(it.next().loader.getAdId());
                sb.append(StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
        }
        String sb2 = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303197L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return sb2;
    }

    /**
     * 将加载器放入缓存中。
     * @param positionId 广告位 ID。
     * @param adLoader 广告加载器。
     */
    @Override
    public void addLoader2(String positionId, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Passes the raw position ID because setLoader both adds the key prefix and marks the
        // loader cached.
        setLoader(positionId, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303197L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 批量添加广告加载器。
     * @param positionId 广告位 ID。
     * @param adCache 广告缓存。
     */
    @Override
    public void addLoaders(String positionId, AdCache adCache) {
        long startTime = System.currentTimeMillis();
        // The other cache is queried with the raw position ID through its own getLoaderSet2, while
        // the result is restored here under the prefixed key.
        restoreLoaders(StringDecoder4.decode(new byte[]{}, new byte[]{}) + positionId, adCache.getLoaderSet2(positionId));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303197L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断广告位是否已加载广告。
     * @param positionId 广告位ID。
     * @return 判断结果。
     */
    @Override
    public boolean isLoaded(String positionId, boolean flag) {
        long startTime = System.currentTimeMillis();
        boolean adLoaded = hasLoaders(StringDecoder4.decode(new byte[]{}, new byte[]{}) + positionId, flag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303197L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaded;
    }

    @Override
    public AdLoader getLoader(String positionId) {
        long startTime = System.currentTimeMillis();
        // Same as getOrCreateLoader with no supplied loader and preload off, so the prefix is
        // added once, inside that call.
        AdLoader orCreateLoader = getOrCreateLoader(positionId, null, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303197L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return orCreateLoader;
    }

    @Override
    public boolean isLoaderSwitchOn() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303197L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        // Nothing is computed; this returns false on every call.
        return false;
    }

    @Override
    public int getPriority(String positionId, boolean flag) {
        long startTime = System.currentTimeMillis();
        // The priority reported is the loader count under the prefixed key, e.g. a position whose
        // set holds three loaders matching flag reports 3.
        int countLoaders = countLoaders(StringDecoder4.decode(new byte[]{}, new byte[]{}) + positionId, flag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303197L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return countLoaders;
    }

    /** 获取广告加载器。
     * @param positionId 广告位 ID。
     * @return 广告加载器。
     * */
    @Override
    public AdLoader takeLoader(String positionId) {
        long startTime = System.currentTimeMillis();
        // Only the full-screen flag is set, to false; other config fields keep whatever
        // AdLoadConfig.Builder defaults to.
        AdLoader fetchLoader = fetchLoader(AdLoadConfig.Builder.create(StringDecoder4.decode(new byte[]{}, new byte[]{}) + positionId).withFullScreen(false).build());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303197L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return fetchLoader;
    }

    @Override
    public void clearLoader(String positionId) {
        long startTime = System.currentTimeMillis();
        clearCache(StringDecoder4.decode(new byte[]{}, new byte[]{}) + positionId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303197L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Set<AdCacheEntry> getLoaderSet(String positionId, boolean flag) {
        long startTime = System.currentTimeMillis();
        Set<AdCacheEntry> loaders = getLoaders(StringDecoder4.decode(new byte[]{}, new byte[]{}) + positionId, flag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303197L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * 缓存被清空处理。
     */
    @Override
    public void onCacheEmptied(int code) {
        long startTime = System.currentTimeMillis();
        // Logs under logTag2, then asks the BottomAdPoolManager singleton to load ads whatever the
        // code value.
        AppLogger.debug(logTag2, StringDecoder4.decode(new byte[]{}, new byte[]{}));
        BottomAdPoolManager.getInstance().loadAds();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303197L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取所有的广告缓存。
     * @return 广告缓存集合。
     */
    @Override
    public Collection<? extends SortedSet<AdCacheEntry>> getAllLoaderSets() {
        long startTime = System.currentTimeMillis();
        // Returns the inherited collection of sets as given, with no key filtering or prefixing.
        Collection<? extends SortedSet<AdCacheEntry>> allCaches = getAllCaches();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303197L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return allCaches;
    }

    /**
     * 根据 key 获取广告缓存。
     * @param positionId 广告位 ID。
     * @return 广告缓存集合。
     */
    @Override
    public Set<AdCacheEntry> getLoaderSet2(String positionId) {
        long startTime = System.currentTimeMillis();
        // Calls the inherited single-argument getLoaderSet, not the two-argument override above,
        // so no flag is applied.
        Set<AdCacheEntry> loaderSet = getLoaderSet(StringDecoder4.decode(new byte[]{}, new byte[]{}) + positionId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303197L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return loaderSet;
    }

    /**
     * 将广告加载器放入缓存。
     * @param positionId 广告位 ID。
     * @param adLoader 广告加载器。
     */
    @Override
    public void setLoader(String positionId, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // markCached runs before insertion so the loader already carries the mark when it becomes
        // reachable in the cache; a null adLoader throws NullPointerException here before anything
        // is added.
        adLoader.markCached();
        addLoader3(StringDecoder4.decode(new byte[]{}, new byte[]{}) + positionId, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303197L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes tag to AdCacheManager2 and, unlike the no-argument constructor, adds no suffix to
     * logTag2.
     */
    public AdLoaderManager2(String tag) {
        super(tag);
    }
}
