package unnamed;

/**
 * How many loaded ads the caches hold for one position at the moment it reports: its own cache and the
 * high-eCPM pool of its key. Reports carry it as text.
 */
public class AdPoolStatistics {
    public final String key;
    public final int positionCount;
    public final int poolCount;

    public AdPoolStatistics(String key, int positionCount, int poolCount) {
        this.key = key;
        this.positionCount = positionCount;
        this.poolCount = poolCount;
    }

    /** The counts of the position's own cache and of the high-eCPM pool under {@code key}. */
    public static AdPoolStatistics of(AdCache positionCache, String key) {
        if (key == null) {
            return new AdPoolStatistics(null, 0, 0);
        }
        java.util.Set<AdCacheEntry> own = positionCache != null ? positionCache.getLoaderSet(key, false) : null;
        int pool = AdCacheManager2.getDefaultWriter().getLoaderCount(key, false);
        return new AdPoolStatistics(key, own != null ? own.size() : 0, pool);
    }

    @Override
    public String toString() {
        return key + ":" + positionCount + "/" + poolCount;
    }
}
