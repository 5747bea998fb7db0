/*
 * Runs a repeating ad refresh: startRefresh arms either a java.util.Timer or an AlarmScheduler to
 * call refreshAds five minutes later and then every 25 minutes. Both handles live in static
 * fields, so a later startRefresh call cancels and replaces the earlier schedule instead of adding
 * a second one. refreshAds starts all tasks in AdTaskManager, sends an empty JSON event through
 * EventReporter5 and writes a timestamped message via logEvent. logEvent writes to Logcat in debug
 * builds and to the file log when the current config enables it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 广告刷新调度器
 */
public class AdRefreshScheduler {
    /**
     * Used only on the API 31+ path; cancelled and recreated on each startRefresh call.
     */
    private static Timer refreshTimer;
	/**
	 * Used only on the pre-31 path; it is created on first use and then reused, with its request
	 * code 4 cancelled before each reschedule.
	 */
	private static AlarmScheduler scheduler;
	private static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

	/**
	 * File logging stays off unless a current config exists and enables it, so with a null config
	 * the message goes only to Logcat, and only in debug builds.
	 */
	private static void logEvent(String message) {
        long startTime = System.currentTimeMillis();
        if (AppSdk.isDebug()) {
            Log.i(StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
        }
        boolean enableFileLogging = false;
        if (AppSdk.getCurrentConfig() != null) {
            enableFileLogging = AppSdk.getCurrentConfig().isFileLogEnabled();
        }
        if (enableFileLogging) {
            AppLogger.forTag(LOG_TAG).appendLog(message);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303282L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 刷新间隔：25分钟
     */
    private final static int PERIOD_MS = 25 * 60 * 1000;

	/**
     * 首次刷新延迟：5分钟
     */
    private final static int INITIAL_DELAY_MS = 5 * 60 * 1000;

	/**
	 * A new SimpleDateFormat is built on every call, so no formatter instance is shared between
	 * the timer thread and other callers.
	 */
	public static String getCurrentTimestamp() {
        long startTime = System.currentTimeMillis();
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String result = sdf.format(now);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303282L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

	private static void warmUp(Context context) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303282L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

	/**
     * 开始刷新广告
     */
    public static void startRefresh() {
        long startTime = System.currentTimeMillis();
        logEvent(getCurrentTimestamp() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        
        // The Timer path is taken only when both the app's targetSdkVersion and the device's SDK
        // level are at least 31; if either is lower, the alarm-based scheduler is used.
        if (AppSdk.getAppContext().getApplicationInfo().targetSdkVersion >= 31 && Build.VERSION.SDK_INT >= 31) {
            // Cancelling the previous timer first ensures that repeated startRefresh calls never
            // leave two timers firing refreshAds.
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }
            refreshTimer = new Timer();
            // Timer.schedule with a period uses fixed-delay execution: the first run comes 300000
            // ms after scheduling, and each later run starts 1500000 ms after the previous run
            // actually began, so a late run pushes back all the runs after it.
            refreshTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    refreshAds();
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712557303282L) {
                        System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, INITIAL_DELAY_MS, PERIOD_MS);
        } else {
            // An existing scheduler is reused after its request 4 is cancelled;
            // ResourceCacheManager is asked for one only the first time.
            if (scheduler != null) {
                scheduler.cancel(4);
            } else {
                scheduler = ResourceCacheManager.getInstance(AppSdk.getAppContext()).getOrCreate(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            // Request code 4 identifies this alarm and matches the cancel call above, so
            // rescheduling replaces this alarm instead of stacking a second one.
            scheduler.scheduleRepeating(4, INITIAL_DELAY_MS, PERIOD_MS, true, new AlarmScheduler.OnAlarmListener() {
                @Override
                public void onAlarm(int requestCode) {
                    long startTime = System.currentTimeMillis();
                    refreshAds();
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712557303282L) {
                        System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303282L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

	/**
	 * When there is no application context, refreshAds skips the task start and the event report
	 * but still writes the log entry.
	 */
	public static void refreshAds() {
        long startTime = System.currentTimeMillis();
        Application appContext = AppSdk.getAppContext();
        if (appContext != null) {
            // Starts every task registered with AdTaskManager; the refresh itself is delegated
            // entirely to that manager.
            AdTaskManager.getInstance().startAll();
            JSONObject json = new JSONObject();
            EventReporter5.sendObject(StringDecoder2.decode(new byte[]{}, new byte[]{}), json);
            warmUp(appContext);
        }
        logEvent(getCurrentTimestamp() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303282L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
