package unnamed;

import android.app.Application;

/**
 * Registers the app's activity lifecycle callbacks once (SdkBootstrap.startSdk): the foreground/current-activity
 * monitor and the session-restart tracker.
 */
public class ActivityLifecycleWatcher {
    private static final ActivityLifecycleWatcher INSTANCE = new ActivityLifecycleWatcher();

    private boolean registered;

    public static ActivityLifecycleWatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void registerCallbacks(Application application) {
        if (registered) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleMonitor(AppSdk.getCurrentConfig()));
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
    }
}
