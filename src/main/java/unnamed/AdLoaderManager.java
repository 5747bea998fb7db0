/*
 * Keeps ad loaders grouped by position id, giving each position id a decoded key prefix before
 * handing it to the cache operations inherited from AdCacheManager2. Every public method follows
 * the same pattern: note the start time, build the prefixed key, delegate, and print the elapsed
 * time plus a decoded suffix to standard output only when the elapsed milliseconds exceed a fixed
 * threshold. Callers pass bare position ids, because the prefix is added here and never by them.
 * Fetch methods differ only in the AdLoadConfig flags they set before delegating.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderManager extends AdCacheManager2 implements AdLoaderStore {

    /**
     * Appends a decoded suffix to the inherited logTag2, so messages logged through onCacheEmptied
     * carry the extended tag; the tag-taking constructor below skips this step.
     */
    public AdLoaderManager() {
        final String tagSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
        logTag2 = logTag2 + tagSuffix;
    }

    /**
     * Looks up a reusable loader for the prefixed key, passing the unit id and eligibility type
     * through unchanged, and returns whatever findAvailableLoader returns.
     */
    @Override
    public AdLoader createAdLoader(String positionId, String unitId, int eligibleType) {
        long currentTimeMillis = System.currentTimeMillis();
        // The prefix is decoded separately here, as it is in every other method, so each method
        // builds its key on its own.
        final String key = StringDecoder2.decode(new byte[]{},new byte[]{}) + positionId;
        AdLoader loader = findAvailableLoader(key, unitId, eligibleType);
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        // Printing happens only when the measured duration is larger than this constant, and the
        // loader is returned either way.
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return loader;
    }

    /**
     * Builds a readable dump of the position's cache: a decoded header, then, if a set exists for
     * the key, a label, the key, a separator and each loader's debug string followed by a
     * separator.
     */
    @Override
    public String describeCache(String positionId) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        final String key = keyPrefix + positionId;
        final String header = StringDecoder2.decode(new byte[]{},new byte[]{});
        final StringBuilder sb = new StringBuilder(header);
        // Reads the inherited cache map directly rather than through a helper. A missing key
        // leaves the result as just the header.
        final ConcurrentSkipListSet<AdCacheEntry> loaderSet = cache.get(key);
        if (loaderSet != null) {
            final String keyLabel = StringDecoder2.decode(new byte[]{},new byte[]{});
            sb.append(keyLabel);
            sb.append(key);
            final String keySeparator = StringDecoder2.decode(new byte[]{},new byte[]{});
            sb.append(keySeparator);
            // A ConcurrentSkipListSet iterates in its sorted order and tolerates concurrent
            // changes, so the dump shows entries in cache order and may miss entries added or
            // removed during the loop.
            for (AdCacheEntry next : loaderSet) {
                sb.append(next.loader.toDebugString());
                final String entrySeparator = StringDecoder2.decode(new byte[]{},new byte[]{});
                sb.append(entrySeparator);
            }
        }
        String description = sb.toString();
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return description;
    }

    /**
     * Clears the whole cache set stored under the prefixed key.
     */
    @Override
    public void removeLoaders(String positionId) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        clearCache(keyPrefix + positionId);
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
    }

    /**
     * Forwards the bare position id to putLoader, which adds the prefix and prepares the loader,
     * so no prefix is added here.
     */
    @Override
    public void addLoader2(String positionId, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        putLoader(positionId, adLoader);
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
    }

    /**
     * Restores loaders into this position's set from the set that the given AdCache returns for
     * the same position.
     */
    @Override
    public void addLoaders(String positionId, AdCache adCache) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        // The other cache receives the bare position id, and only the key used on this side is
        // prefixed.
        restoreLoaders(keyPrefix + positionId, adCache.getLoaderSet2(positionId));
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
    }

    /**
     * Asks the superclass for up to a pair of loaders using a full-screen, splash-mode config with
     * no tag or unit id, the optional caller loader and the preload flag.
     */
    @Override
    public AdLoader[] getLoaders(String positionId, @Nullable AdLoader adLoader, boolean preload) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        String key = keyPrefix + positionId;
        AdLoader[] fetchTwoLoaders = fetchTwoLoaders(
                AdLoadConfig.Builder.create(key)
                        .withFullScreen(true)
                        .withTag(null)
                        .withUnitId(null)
                        .withLoader(adLoader)
                        .withPreload(preload)
                        .withSplashMode(true)
                        .build()
        );
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return fetchTwoLoaders;
    }

    /**
     * Returns the superclass count for the prefixed key, and includeUnused decides whether unused
     * loaders are counted too.
     */
    @Override
    public int getLoaderCount(String positionId, boolean includeUnused) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        int countLoaders = countLoaders(keyPrefix + positionId, includeUnused);
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return countLoaders;
    }

    /**
     * Despite the method name, it only removes the given loader from the position's set and adds
     * nothing.
     */
    @Override
    public void replaceLoader(String positionId, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        removeLoader(keyPrefix + positionId, adLoader);
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
    }

    /**
     * Stores a loader under the position's prefixed key.
     */
    @Override
    public void putLoader(String positionId, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The loader is prepared before insertion, so no other thread can read it from the
        // concurrent set before it is ready.
        adLoader.prepareForCache();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        addLoader3(keyPrefix + positionId, adLoader);
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
    }

    /**
     * Fetches one full-screen loader with no supplied loader and preload off, and the caller
     * chooses splash mode.
     */
    @Override
    public AdLoader getLoader(String positionId, boolean splashMode) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        AdLoader fetchLoader = fetchLoader(
                AdLoadConfig.Builder.create(keyPrefix + positionId)
                        .withFullScreen(true)
                        .withLoader(null)
                        .withPreload(false)
                        .withSplashMode(splashMode)
                        .build()
        );
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return fetchLoader;
    }

    /**
     * Returns the superclass loader set for the prefixed key, and removeExpired is passed through
     * to decide whether expired entries are dropped.
     */
    @Override
    public Set<AdCacheEntry> getLoaderSet(String positionId, boolean removeExpired) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        Set<AdCacheEntry> loaders = getLoaders(keyPrefix + positionId, removeExpired);
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return loaders;
    }

    /**
     * Same fetch as getLoader but with fullScreen false. Splash mode is not set, so it keeps the
     * builder's default.
     */
    @Override
    public AdLoader pollLoader(String positionId) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        AdLoader fetchLoader = fetchLoader(
                AdLoadConfig.Builder.create(keyPrefix + positionId)
                        .withFullScreen(false)
                        .withLoader(null)
                        .withPreload(false)
                        .build()
        );
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return fetchLoader;
    }

    /**
     * Called when a cache for an ad type has run empty. For a positive type it logs and asks the
     * PositionLoader singleton to reload that type's pool.
     */
    @Override
    public void onCacheEmptied(int adType) {
        long currentTimeMillis = System.currentTimeMillis();
        // A zero or negative ad type skips the log and the reload request, so only the timing
        // check runs.
        if (adType > 0) {
            final String tag = logTag2;
            final String messageStart = StringDecoder2.decode(new byte[]{},new byte[]{});
            final String messageEnd = StringDecoder2.decode(new byte[]{},new byte[]{});
            AppLogger.debug(tag, messageStart + adType + messageEnd);
            final PositionLoader instance = PositionLoader.getInstance();
            // The ad type is sent as its decimal string, for example 3 becomes "3", together with
            // an empty second argument.
            instance.requestPoolLoad(String.valueOf(adType), "");
        }
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
    }

    /**
     * Returns every cached set from the superclass without filtering by position.
     */
    @Override
    public Collection<? extends SortedSet<AdCacheEntry>> getAllLoaderSets() {
        long currentTimeMillis = System.currentTimeMillis();
        Collection<? extends SortedSet<AdCacheEntry>> allCaches = getAllCaches();
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return allCaches;
    }

    /**
     * Returns the superclass set for the prefixed key, with no expiry flag.
     */
    @Override
    public Set<AdCacheEntry> getLoaderSet2(String positionId) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        Set<AdCacheEntry> loaderSet = getLoaderSet(keyPrefix + positionId);
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return loaderSet;
    }

    /**
     * Like getLoader, but it also forwards a caller-supplied loader and the preload flag into the
     * config, so the superclass may use that loader when nothing is cached.
     */
    @Override
    public AdLoader getLoaderOrCreate(String positionId, @Nullable AdLoader adLoader, boolean preload, boolean splashMode) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        AdLoadConfig config = AdLoadConfig.Builder.create(keyPrefix + positionId)
                .withFullScreen(true)
                .withLoader(adLoader)
                .withPreload(preload)
                .withSplashMode(splashMode)
                .build();
        AdLoader fetchLoader = fetchLoader(config);
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return fetchLoader;
    }

    /**
     * True when the superclass reports an available loader under the prefixed key.
     */
    @Override
    public boolean hasLoader(String positionId) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        boolean hasAvailableLoader = hasAvailableLoader(keyPrefix + positionId);
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return hasAvailableLoader;
    }

    /**
     * Passes the tag to the superclass and leaves logTag2 as the superclass sets it.
     */
    public AdLoaderManager(String tag) {
        super(tag);
    }
}
