package unnamed;

/**
 * A listener that comes with settings: the start hands one to the log relay ({@link AdRequestManager}), and the
 * WeChat sign-in and pay take them as result callbacks.
 */
public abstract class RequestListener2 implements AdCallback {
    private final Config config;

    public RequestListener2() {
        this(null);
    }

    public RequestListener2(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }

    /** Whether a failed write is tried again. */
    public boolean shouldRetry(int code, String message) {
        return false;
    }
}
