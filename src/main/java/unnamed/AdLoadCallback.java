package unnamed;

/** Told the result of an ad request that AdCacheManager serves: the measurement of the ad found, or null. */
public interface AdLoadCallback {
    void onResult(Measurement measurement);
}
