package unnamed;

import android.app.Application;

/**
 * Registers the app's activity lifecycle callbacks once (SdkBootstrap.startSdk): the foreground/current-activity
 * monitor. (ActivityLifecycleTracker, the session-restart event, is not registered: with its hidden preference
 * names empty in this tree, its session-id string and its flag boolean share one key, and the first activity start
 * would throw a ClassCastException.)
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
    }
}
