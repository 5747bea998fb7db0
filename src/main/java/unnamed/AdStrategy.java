package unnamed;

/** The ad strategy that a position's cache manager holds (AdPositionLoader.getStrategy()). */
public interface AdStrategy {
    /** The position's load failed (also for positions that waited on a shared load, AdRequestQueue). */
    void onAdFailed(String message);
}
