package unnamed;

import java.util.HashMap;

/** Told the cache entries that AdCacheManager selected, by cache key. */
public interface AdCacheListener {
    void onAdsSelected(HashMap<Integer, AdCacheEntry> entries);
}
