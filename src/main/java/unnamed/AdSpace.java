package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Set;

/**
 * The cache space a loader is kept in (AdLoader.getAdSpace()): its keys (space, group, pool, cache), the pool kind
 * (warm, preload), whether it may be trimmed, and the loaders it holds.
 */
public class AdSpace {
    private String spaceKey;
    private String groupKey;
    private String poolKey;
    private String cacheKey;
    private boolean diverseSource;
    private boolean preloadPool;
    private boolean warmPool;
    private boolean trimEnabled;
    private boolean trimForced;
    private final Set<AdLoader> loaders = new HashSet<>();

    public String getSpaceKey() {
        return spaceKey;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public String getPoolKey() {
        return poolKey;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public boolean isDiverseSource() {
        return diverseSource;
    }

    public boolean isPreloadPool() {
        return preloadPool;
    }

    public boolean isWarmPool() {
        return warmPool;
    }

    public boolean isTrimEnabled() {
        return trimEnabled;
    }

    public boolean isTrimForced() {
        return trimForced;
    }

    public boolean containsLoader(AdLoader loader) {
        return loaders.contains(loader);
    }
}
