package unnamed;

import android.app.Activity;

/**
 * The settings of a download, as its notification factory sees them: where to go once the file is there.
 */
public interface DownloadSettings {

    Router getRouter();

    interface Router {
        void open(Activity activity);
    }
}
