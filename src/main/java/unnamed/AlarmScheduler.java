/*
 * Schedules one-shot and repeating alarms through AlarmManager, keyed by int ids, and routes each
 * firing to that id's listener. Each alarm is a broadcast PendingIntent that carries this
 * instance's action and the id as an extra. The receiver registered in the constructor matches
 * that action and looks up the task in the shared SparseArray. It drops one-shot tasks, re-arms
 * repeating ones, then calls the listener. The map is the only record of pending alarms, so
 * isScheduled, cancel and cancelAll act on it together with AlarmManager.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler {
    /**
     * getIntExtra returns this value when the id extra is absent, so such a broadcast matches no
     * task unless one was scheduled with id -1.
     */
    public static final int INVALID_ID = -1;
    
    /**
     * Key under which the id travels in the intent; the receiver decodes its lookup key
     * separately, so both decodes must give the same string for any task to be found.
     */
    private static final String EXTRA_ALARM_ID = StringDecoder.getInternalString(new byte[]{}, new byte[]{});
    
    private Context context;
    private AlarmManager alarmManager = null;
    private AlarmReceiver receiver = null;
    /**
     * Maps id to task; an entry exists while the alarm counts as pending, and put replaces any
     * earlier task with the same id. SparseArray is not synchronized, and the receiver runs on the
     * main thread because it is registered without a Handler.
     */
    private SparseArray<AlarmTask> alarmTasks = new SparseArray<>();
    private String action;

    public AlarmScheduler(Context context, String action) {
        this.context = context;
        alarmManager = (AlarmManager) context.getSystemService(StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        receiver = new AlarmReceiver();
        this.action = action;
        // Registration happens at construction, so broadcasts can be handled as soon as anything
        // is scheduled.
        registerReceiver();
    }

    private void registerReceiver() {
        long currentTimeMillis = System.currentTimeMillis();
        IntentFilter intentFilter = new IntentFilter();
        // The filter holds only the constructor's action, so any broadcast with that action
        // reaches the receiver.
        intentFilter.addAction(action);
        context.registerReceiver(receiver, intentFilter);
        // Elapsed time is printed only when it exceeds the fixed threshold; this
        // measure-and-compare block recurs in the methods below and does not affect their results.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303281L) {
            System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 取消所有定时任务
     */
    public void cancelAll() {
        long currentTimeMillis = System.currentTimeMillis();
        // Each stored PendingIntent is cancelled before the map is cleared; clearing first would
        // lose the handles AlarmManager needs to cancel.
        for (int i = 0; i < alarmTasks.size(); i++) {
            AlarmTask alarmTask = alarmTasks.valueAt(i);
            alarmManager.cancel(alarmTask.pendingIntent);
        }
        alarmTasks.clear();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303281L) {
            System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 判断是否正在运行
     *
     * @param id 定时器id
     * @return true 正在运行中，false 未开始
     */
    public boolean isScheduled(int id) {
        long currentTimeMillis = System.currentTimeMillis();
        // A one-shot task is removed when its broadcast is handled, so this reads false once it
        // has fired.
        boolean scheduled = alarmTasks.get(id) != null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303282L) {
            System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        }
        return scheduled;
    }

    /**
     * 取消定时任务
     *
     * @param id 定时器id
     */
    public void cancel(int id) {
        long currentTimeMillis = System.currentTimeMillis();
        AlarmTask alarmTask = alarmTasks.get(id);
        // An unknown id is a no-op.
        if (alarmTask != null) {
            alarmManager.cancel(alarmTask.pendingIntent);
            alarmTasks.remove(id);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303282L) {
            System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holds what the receiver needs: the PendingIntent is reused to re-arm and to cancel, and
     * interval is the re-arm delay in milliseconds.
     */
    public class AlarmTask {
        public PendingIntent pendingIntent;
        public OnAlarmListener listener;
        public int type;
        public boolean repeating;
        public long interval;

        public AlarmTask(PendingIntent pendingIntent, OnAlarmListener listener, boolean repeating, int type, long interval) {
            this.pendingIntent = pendingIntent;
            this.listener = listener;
            this.repeating = repeating;
            this.type = type;
            this.interval = interval;
        }
    }


    /**
     * 周期性定时任务，一次性的会自动移除，周期性的会自动重新设置
     *
     * @param id             定时器id，定时任务的标识
     * @param delay          延迟（毫秒）
     * @param interval       间隔的周期时间（毫秒）
     * @param onAlarmListener 回调
     */
    public void scheduleRepeating(int id, long delay, long interval, boolean wakeFromIdle, OnAlarmListener onAlarmListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null listener is rejected here because the receiver calls onAlarm without a null
        // check.
        if (onAlarmListener == null) {
            IllegalArgumentException e = new IllegalArgumentException(StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712557303281L) {
                System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        // Any exception is printed and swallowed before put, leaving the map as it was for this
        // id.
        try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_ALARM_ID, id);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The request code is the id and FLAG_UPDATE_CURRENT is set, so scheduling the same id
            // again updates the same PendingIntent and the new AlarmManager call replaces its
            // earlier alarm.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Start is wall-clock based: delay 5000 at time T gives T + 5000.
            long startTime = System.currentTimeMillis() + delay;
            int type = wakeFromIdle ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
            // On API 23+ the alarm is exact but fires once, so the receiver re-arms it. On API
            // 19–22 setWindow also fires once, with interval as the window length (interval 60000
            // gives delivery within T+delay to T+delay+60000). Below API 19, setRepeating repeats
            // by itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, startTime, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, startTime, interval, pendingIntent);
            } else {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, startTime, interval, pendingIntent);
            }
            alarmTasks.put(id, new AlarmTask(pendingIntent, onAlarmListener, true, type, interval));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303281L) {
            System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 执行一次的定时任务
     *
     * @param id             定时器id
     * @param delay          延迟的时间(毫秒)
     * @param wakeFromIdle   是否唤醒休眠中的设备
     * @param onAlarmListener 回调
     */
    public void scheduleOnce(int id, long delay, boolean wakeFromIdle, OnAlarmListener onAlarmListener) {
        long currentTimeMillis = System.currentTimeMillis();
        if (onAlarmListener == null) {
            IllegalArgumentException e = new IllegalArgumentException(StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712557303281L) {
                System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_ALARM_ID, id);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            long startTime = System.currentTimeMillis() + delay;
            // wakeFromIdle picks RTC_WAKEUP, which can wake the device, or RTC, which waits until
            // it is awake.
            int type = wakeFromIdle ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
            // On API 19 and later set is inexact, so delivery may come after startTime.
            alarmManager.set(type, startTime, pendingIntent);
            // Stored as non-repeating with type and interval 0; the receiver removes it when it
            // fires.
            alarmTasks.put(id, new AlarmTask(pendingIntent, onAlarmListener, false, 0,0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303281L) {
            System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 每次收到alarm的广播都会通过id拿到对应的回调执行任务
     */
    public class AlarmReceiver extends BroadcastReceiver {
        /**
         * Runs for each matching broadcast: finds the task by id, removes or re-arms it, then
         * calls its listener.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            long currentTimeMillis = System.currentTimeMillis();
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if (AlarmScheduler.this.action.equals(action)) {
                // A missing extra yields INVALID_ID, which normally matches no task.
                int alarmId = intent.getIntExtra(StringDecoder.getInternalString(new byte[]{}, new byte[]{}), INVALID_ID);
                AlarmTask alarmTask = alarmTasks.get(alarmId);
                if (alarmTask != null) {
                    // The one-shot entry is removed before the listener runs, so the listener can
                    // schedule the same id again and sees isScheduled false.
                    if (!alarmTask.repeating) {
                        alarmTasks.remove(alarmId);
                    } else {
                        //周期定时的重新设置
                        try {
                            // Each period is measured from delivery time, now + interval, so
                            // delays add up over firings. Below API 19 nothing is re-armed because
                            // setRepeating already repeats.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + alarmTask.interval, alarmTask.pendingIntent);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + alarmTask.interval, alarmTask.interval, alarmTask.pendingIntent);
                            }
                        } catch (Throwable throwable) {

                        }
                    }
                    // The repeating task stays in the map, so calling cancel from the listener
                    // also cancels the alarm just re-armed.
                    alarmTask.listener.onAlarm(alarmId);
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712557303281L) {
                System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 定时任务的回调
     */
    public interface OnAlarmListener {
        void onAlarm(int id);
    }
}
