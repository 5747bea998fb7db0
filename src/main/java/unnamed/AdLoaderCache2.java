/*
 * Declares the contract for a string-keyed store of AdLoader objects, layered on AdCache, with
 * calls to put, set, read, take and clear loaders, optionally create them, check load state and
 * read a per-key priority.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderCache2 extends AdCache {
    String CACHE_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    void putLoader(String cacheKey, AdLoader loader);

    boolean isLoaded(String cacheKey, boolean forTimeout);

    AdLoader getOrCreateLoader(String cacheKey, @Nullable AdLoader backupLoader, boolean create);

    AdLoader[] getLoaderArray(String cacheKey, @Nullable AdLoader backupLoader, boolean create);

    AdLoader getLoader(String cacheKey);

    AdLoader takeLoader(String cacheKey);

    void setLoader(String cacheKey, AdLoader loader);

    void clearLoader(String cacheKey);

    int getPriority(String cacheKey, boolean defaultPriority);
}
