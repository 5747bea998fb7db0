package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * A cache of loaded ads, kept per key (position, pool or request) in eCPM order. {@link AdCacheManager2}
 * keeps the entries; each cache puts its own prefix before the keys.
 */
public interface AdCache {
    Collection<? extends SortedSet<AdCacheEntry>> getAllCaches();

    Collection<? extends SortedSet<AdCacheEntry>> getAllLoaderSets();

    Set<AdCacheEntry> getLoaderSet2(String key);

    Set<AdCacheEntry> getLoaderSet(String key, boolean removeExpired);

    void addLoaders(String key, AdCache from);

    void addLoader2(String key, AdLoader loader);

    AdLoader createAdLoader(String key, String unitId, int index);

    String describeCache(String key);

    void onCacheEmptied(int adType);

    boolean isLoaderSwitchOn();

    void removeExpired(ConcurrentSkipListSet<AdCacheEntry> entries);
}
