package unnamed;

/** Holds the callback of the WeChat payment under way until WeChat answers. */
public class PayManager {
    private static final PayManager INSTANCE = new PayManager();
    private PayCallback2 callback;

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public PayCallback2 getCallback() {
        return callback;
    }

    public void setCallback(PayCallback2 callback) {
        this.callback = callback;
    }
}
