/*
 * Holds one download's settings, filled in through setters after create(). setCallback also links
 * the notification factory back to this object so the factory can reach these settings. getRouter
 * returns an installer for the downloaded file, or a router that does nothing when the install
 * creator or the file is missing. file is package-visible, and no setter in this class assigns it.
 */
package unnamed;

import com.syvetor.basis.net.download.update.NotificationInstallCreator;

import java.io.File;

/** One download's settings: where the file goes, the check of a file already there, progress and install. */
public class NotificationSettings implements DownloadSettings {

    CacheFileProvider directory;
    AdTask task;
    NotificationFactoryBase callback;
    NotificationInstallCreator installCreator;
    File file;

    public static NotificationSettings create() {
        return new NotificationSettings();
    }

    public void setDirectory(CacheFileProvider directory) {
        this.directory = directory;
    }

    public void setTask(AdTask task) {
        this.task = task;
    }

    public void setCallback(NotificationFactoryBase callback) {
        this.callback = callback;
        // Links the factory back to these settings; a null callback throws a NullPointerException
        // here.
        callback.settings = this;
    }

    public void setInstallCreator(NotificationInstallCreator installCreator) {
        this.installCreator = installCreator;
    }

    @Override
    public Router getRouter() {
        if (installCreator == null || file == null) {
            // Returns a router that does nothing instead of null, so callers can use the result
            // without checking it.
            return activity -> {
            };
        }
        return installCreator.create(file);
    }
}
