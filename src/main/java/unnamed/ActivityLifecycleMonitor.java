package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public final class ActivityLifecycleMonitor implements Application.ActivityLifecycleCallbacks {

    private static WeakReference<Activity> currentActivity;
    private final SessionTracker tracker;
    private int startedCount;
    private boolean firstLaunch = true;

    public ActivityLifecycleMonitor(AdLoaderConfig config) {
        String rewardClass = config == null ? null : config.getRewardClass();
        tracker = TextUtils.isEmpty(rewardClass) ? null : new SessionTracker(rewardClass);
    }

    private void updateCurrentActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (currentActivity != null && currentActivity.get() != activity) currentActivity.clear();
        if (currentActivity == null || currentActivity.get() == null) currentActivity =
                new WeakReference<>(activity);
        {
            long elapsed = System.currentTimeMillis() -
                    startTime;
            if (elapsed > 1712557303225L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static Activity getCurrentActivity() {
        long startTime = System.currentTimeMillis();
        Activity activity = currentActivity == null ? null : currentActivity.get();
        {
            long elapsed = System.currentTimeMillis() -
                    startTime;
            if (elapsed > 1712557303224L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(StringDecoder2.decode(new byte[]{},
                new byte[]{}),
                StringDecoder2.decode(new byte[]{},
                new byte[]{})
                        + activity.getLocalClassName());
        updateCurrentActivity(activity);
        if (tracker != null) tracker.onActivityStarted(activity);
        if (firstLaunch) firstLaunch = false;
        {
            long elapsed = System.currentTimeMillis() -
                    startTime;
            if (elapsed > 1712557303225L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (currentActivity != null && currentActivity.get() == activity) currentActivity.clear();
        {
            long elapsed = System.currentTimeMillis() -
                    startTime;
            if (elapsed > 1712557303225L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long startTime = System.currentTimeMillis();
        {
            long elapsed = System.currentTimeMillis() -
                    startTime;
            if (elapsed > 1712557303225L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(StringDecoder2.decode(new byte[]{},
                new byte[]{}),
                StringDecoder2.decode(new byte[]{},
                new byte[]{})
                        + activity.getLocalClassName());
        updateCurrentActivity(activity);
        StandardCheckManager.checkAndShow(activity);
        {
            long elapsed = System.currentTimeMillis() -
                    startTime;
            if (elapsed > 1712557303225L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        long startTime = System.currentTimeMillis();
        {
            long elapsed = System.currentTimeMillis() -
                    startTime;
            if (elapsed > 1712557303225L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(StringDecoder2.decode(new byte[]{},
                new byte[]{}),
                StringDecoder2.decode(new byte[]{},
                new byte[]{})
                        + activity.getLocalClassName());
        updateCurrentActivity(activity);
        // First started activity: the app came to the foreground
        if (++startedCount == 1) {
            AccountManager.getInstance().scheduleDailyRefresh();
            EventBus.getDefault().post(new StateChangeEvent(1));
            ClassRegistry.getInstance(UserService.class).onAppForeground();
        }
        if (tracker != null) tracker.onActivityResumed(activity, startedCount);
        {
            long elapsed = System.currentTimeMillis() -
                    startTime;
            if (elapsed > 1712557303225L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Last stopped activity: the app went to the background
        if (--startedCount == 0) EventBus.getDefault().post(new StateChangeEvent(2));
        if (tracker != null) tracker.onActivityStopped(activity, startedCount);
        {
            long elapsed = System.currentTimeMillis() -
                    startTime;
            if (elapsed > 1712557303225L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
