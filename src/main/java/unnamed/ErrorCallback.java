package unnamed;

/** Told when a purchase request fails. */
public interface ErrorCallback {
    void onError(ErrorResult result);
}
