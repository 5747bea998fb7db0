package unnamed;

import android.app.Activity;

/** Hands a download's progress to the given listener instead of a notification. */
public class ProgressCallback extends NotificationFactoryBase {

    private final ProgressListener listener;

    public ProgressCallback(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public ProgressListener createReporter(CacheKeyProvider settings, Activity activity) {
        return listener;
    }
}
