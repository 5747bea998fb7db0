package unnamed;

/** Answer of AccountManager.requestResult. */
public interface ResponseCallback {
    void onResult(AdInfo2 result);
}
