package unnamed;

/** The ad cache settings as the account server answers them. */
public interface ConfigErrorCallback {
    void onSuccess(AdCacheConfig config);

    void onFailure(String message);
}
