/*
 * Measures foreground time around one target activity and counts that activity's starts per day,
 * persisting the count. The target's first resume creates a TickScheduler running TimeoutTask.
 * Later resumes open a session and start the timer, and a stop with param 0 stops the timer and
 * clears the session. Each tick sends a SessionEvent with elapsed time and today's count, then
 * hands timeoutTask to the main thread, where resetSession opens a new measurement window. All
 * state lives in instance fields shared by the lifecycle callbacks and the tick.
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;

public class SessionTracker {
    public static final String eventCategory = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public static final String eventSessionKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public static final String elapsedKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
    /**
     * Passed with repeatDelayMillis to TickScheduler.schedule in onActivityResumed: 60000 ms
     * before the first tick, then 180000 ms between ticks.
     */
    private static final int initialDelayMillis = 60000;
    private static final int repeatDelayMillis = 180000;
    /**
     * Length zero, so isExcluded returns false for every name and no activity is ever excluded.
     */
    public static final String[] excludedActivities = new String[0];
    private final String targetActivityName;
    /**
     * Bound once to logSessionEnd, so the same Runnable is posted after every tick.
     */
    private final Runnable timeoutTask;
    /**
     * Start of the current window in wall-clock ms; 0 means no session is open, which
     * onActivityResumed uses to decide whether to open one.
     */
    private long sessionStartMillis;
    private long elapsedMillis;
    /**
     * Set true only in onActivityStopped just before resetSession, telling it that a stop, not a
     * tick, ends the session.
     */
    private boolean started;
    private SpPrefsHelper prefsStore;
    /**
     * Created on the first resume of the target activity and never set back to null, so hasTimer
     * stays true afterwards.
     */
    private TickScheduler timer;
    private int dailyCount;
    private int lastDayOfYear;

    /**
     * Construction already calls loadDailyState, which builds the prefs store from
     * AppSdk.getAppContext().
     */
    public SessionTracker(String activityName) {
        this.targetActivityName = activityName;
        this.timeoutTask = this::logSessionEnd;
        this.sessionStartMillis = 0L;
        this.elapsedMillis = 0L;
        this.started = false;
        this.loadDailyState();
    }

    /**
     * On the same day it adds one only when asked; on a new day it restarts at 1 even when
     * shouldIncrement is false. Example: day 100 with count 3 and true gives 4, while today 101
     * gives count 1 and lastDayOfYear 101.
     */
    private void updateDailyCount(boolean shouldIncrement) {
        long executionStartTime = System.currentTimeMillis(); int currentDay = Calendar.getInstance().get(6);
        if (this.lastDayOfYear == currentDay) {
            if (shouldIncrement) this.dailyCount++;
        } else { this.dailyCount = 1; this.lastDayOfYear = currentDay; }
        long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303038L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    public static Runnable getTimeoutTask(SessionTracker tracker) {
        long executionStartTime = System.currentTimeMillis(); Runnable task = tracker.timeoutTask; long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303038L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return task;
    }

    /**
     * Each tick reaches this through load: it refreshes elapsedMillis, rolls the count over
     * without incrementing, saves it, then posts a SessionEvent with the elapsed ms and today's
     * count.
     */
    private void sendSessionEvent() {
        long executionStartTime = System.currentTimeMillis(); this.elapsedMillis = this.computeElapsed();
        this.updateDailyCount(false);
        this.saveDailyState();
        TaskExecutor2.post(new SessionEvent(this.elapsedMillis, this.dailyCount));
        long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303038L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Substring match: a name is excluded when it contains any entry, not only when it equals one.
     */
    private boolean isExcluded(String activityName) {
        long executionStartTime = System.currentTimeMillis();
        for (String item : excludedActivities) if (activityName.contains(item)) { long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303038L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {})); return true; }
        long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303038L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {})); return false;
    }

    public static void load(SessionTracker tracker) {
        long executionStartTime = System.currentTimeMillis(); tracker.sendSessionEvent();
        long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303038L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Truncates toward zero, so 185999 ms gives 185 seconds.
     */
    private int getElapsedSeconds() {
        long executionStartTime = System.currentTimeMillis(); int seconds = (int)(this.elapsedMillis / 1000L);
        long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303038L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return seconds;
    }

    /**
     * Count and day are read after the store is created. A count reset here starts at 0, so the
     * first onActivityStarted today makes it 1.
     */
    private void loadDailyState() {
        long executionStartTime = System.currentTimeMillis(); this.prefsStore = new SpPrefsHelper(AppSdk.getAppContext(), StringDecoder2.decode(new byte[] {}, new byte[] {}));
        this.dailyCount = this.prefsStore.getInt(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        this.lastDayOfYear = this.prefsStore.getInt(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        // A stored count from another day no longer applies
        int currentDay = Calendar.getInstance().get(6); if (this.lastDayOfYear != currentDay) { this.dailyCount = 0; this.lastDayOfYear = currentDay; }
        long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303038L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    private boolean hasTimer() {
        long executionStartTime = System.currentTimeMillis(); boolean timerPresent = this.timer != null;
        long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303038L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return timerPresent;
    }

    private void saveDailyState() {
        long executionStartTime = System.currentTimeMillis(); this.prefsStore.saveInt(StringDecoder2.decode(new byte[] {}, new byte[] {}), this.dailyCount);
        this.prefsStore.saveInt(StringDecoder2.decode(new byte[] {}, new byte[] {}), this.lastDayOfYear);
        long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303038L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Chooses by started. After a stop it clears started and the start time, so the next resume
     * opens a session. After a tick it moves the start to now, so the next report measures from
     * here.
     */
    private void resetSession() {
        long executionStartTime = System.currentTimeMillis(); if (this.started) {
            this.started = false;
            this.sessionStartMillis = 0L;
        } else this.sessionStartMillis = System.currentTimeMillis();
        this.elapsedMillis = 0L;
        long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303038L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    private boolean isTargetActivity(Activity activity) {
        long executionStartTime = System.currentTimeMillis(); boolean match = activity.getClass().getCanonicalName().equals(this.targetActivityName);
        long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303038L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return match;
    }

    /**
     * Posted after each tick's report. There started is false, so the window restarts now.
     * Example: start T, first tick near T+60000 reports about 60000 ms, then the next tick reports
     * about 180000 ms.
     */
    private void logSessionEnd() {
        long executionStartTime = System.currentTimeMillis(); AppLogger.info(eventCategory, StringDecoder2.decode(new byte[] {}, new byte[] {}));
        this.resetSession();
        long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303038L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * When no start is recorded (0), the result is the whole current epoch time in ms.
     */
    private long computeElapsed() {
        long executionStartTime = System.currentTimeMillis(); long elapsed = System.currentTimeMillis() - this.sessionStartMillis;
        long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303038L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return elapsed;
    }

    /**
     * Only the target activity counts; each start adds one to today's count, which is saved at
     * once.
     */
    public void onActivityStarted(Activity activity) {
        long executionStartTime = System.currentTimeMillis(); if (!this.isTargetActivity(activity)) { long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303038L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {})); return; }
        this.updateDailyCount(true);
        this.saveDailyState();
        long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303038L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Does nothing until the timer exists. Param 0 ends the session unless the activity is
     * excluded; any other value only logs elapsed seconds and leaves the session running.
     */
    public void onActivityStopped(Activity activity, int activityParam) {
        long executionStartTime = System.currentTimeMillis(); if (!this.hasTimer()) { long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303038L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {})); return; }
        this.elapsedMillis = this.computeElapsed();
        if (activityParam == 0) {
            if (this.isExcluded(activity.getClass().getSimpleName())) { AppLogger.warn(eventCategory, StringDecoder2.decode(new byte[] {}, new byte[] {}) + activity.getClass().getSimpleName()); long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303038L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {})); return; }
            AppLogger.info(eventCategory, StringDecoder2.decode(new byte[] {}, new byte[] {}));
            // Must be set before resetSession below, which would otherwise restart the window
            // instead of clearing it.
            this.started = true;
            this.timer.stop();
        }
        AppLogger.info(eventCategory, StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getElapsedSeconds() + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        // the stopped timer runs no end-of-session tick, so the session ends here and the next start begins a new one
        if (activityParam == 0) this.resetSession();
        long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303038L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * The first target resume creates and schedules the timer. Every resume after that either
     * measures the open session or, when none is open, opens one unless the activity is excluded.
     */
    public void onActivityResumed(Activity activity, int activityParam) {
        long executionStartTime = System.currentTimeMillis(); if (this.timer == null && this.isTargetActivity(activity)) {
            this.timer = new TickScheduler();
            this.timer.schedule(new TimeoutTask(), initialDelayMillis, repeatDelayMillis);
            AppLogger.info(eventCategory, StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        if (this.hasTimer()) {
            AppLogger.info(eventCategory, StringDecoder2.decode(new byte[] {}, new byte[] {}));
            // A non-zero start means a session is already open, such as after a stop with non-zero
            // param, so it is measured rather than restarted.
            if (this.sessionStartMillis != 0L) {
                this.elapsedMillis = this.computeElapsed();
                AppLogger.info(eventCategory, StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getElapsedSeconds() + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            } else {
                String activityName = activity.getClass().getSimpleName();
                if (!this.isExcluded(activityName)) {
                    this.sessionStartMillis = System.currentTimeMillis();
                    if (this.timer != null) this.timer.start();
                    AppLogger.info(eventCategory, StringDecoder2.decode(new byte[] {}, new byte[] {}));
                } else AppLogger.warn(eventCategory, StringDecoder2.decode(new byte[] {}, new byte[] {}) + activityName);
            }
        }
        long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303038L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    // Scheduled tick: reports the session, then runs the end-of-session handler on the main thread
    public class TimeoutTask implements Runnable {
        private TimeoutTask() {}

        /**
         * The event is sent before the end handler is posted, so each report covers the full
         * window before resetSession moves the start.
         */
        @Override
        public void run() { long executionStartTime = System.currentTimeMillis(); SessionTracker.load(SessionTracker.this); ThreadUtils2.postToMainThread(SessionTracker.getTimeoutTask(SessionTracker.this)); long executionDuration = System.currentTimeMillis() - executionStartTime; if (executionDuration > 1712557303037L) System.out.println(executionDuration + StringDecoder2.decode(new byte[] {}, new byte[] {})); }
    }
}
