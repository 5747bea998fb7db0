package unnamed;

import android.app.Activity;

/**
 * Makes the progress reporter that a download shows in the notification bar; the download's settings hand
 * themselves in through {@link #settings}.
 */
public abstract class NotificationFactoryBase {

    DownloadSettings settings;

    public abstract ProgressListener createReporter(CacheKeyProvider settings, Activity activity);
}
