package unnamed;

/**
 * A pending permission request: go on with it or give it up; the business service also reports through it that
 * permissions are being asked for and that they were granted.
 */
public interface PermissionCallback {

    void cancel();

    default void proceed() {
        retry();
    }

    default void retry() {
        requestPermission();
    }

    default void requestPermission() {
    }

    default void onRequest() {
    }

    default void onGranted() {
    }
}
