/*
 * Counts elapsed time toward a fixed duration, reports it through onTick roughly every interval
 * and through onFinish at the end, and supports pause and resume. Ticks are messages on a Handler.
 * Each tick adds the real time since baseTime to elapsed, moves baseTime to now, and either
 * finishes or schedules the next tick aligned to the interval. pause sets a flag the handler
 * checks and removes queued ticks, and start rebases baseTime and posts a tick. The static
 * accessors read and write fields of a given instance so the handler's inner class can reach them.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class PausableCountDownTimer {

    /**
     * Both are in milliseconds, since they are compared with differences of
     * SystemClock.elapsedRealtime.
     */
    private final long duration;
    private final long interval;
    /**
     * elapsedRealtime at the last tick, start or resume; elapsed grows by the gap from this point.
     */
    private long baseTime;
    private long elapsed = 0;
    private boolean paused = false;
    private static final int MSG_TICK = 1;

  
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the timer, so ticks
     * and callbacks run on that thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            long start = System.currentTimeMillis();
            try {
                synchronized (PausableCountDownTimer.this) {
                    // A tick already taken from the queue when pause ran is dropped here.
                    if (isPaused(PausableCountDownTimer.this)) return;

                    long previousBase = getBaseTime(PausableCountDownTimer.this);
                    setBaseTime(PausableCountDownTimer.this, SystemClock.elapsedRealtime());
                    long diff = getBaseTime(PausableCountDownTimer.this) - previousBase;
                    addElapsed(PausableCountDownTimer.this, diff);

                    // Once elapsed reaches duration no further tick is posted, so a run ends with
                    // a single onFinish.
                    if (getDuration(PausableCountDownTimer.this) <= getElapsed(PausableCountDownTimer.this)) {
                        onFinish(getElapsed(PausableCountDownTimer.this));
                    } else {
                        onTick(getElapsed(PausableCountDownTimer.this));

                        long delay = getNextDelay();
                        sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                    }
                }
            } finally {
                long end = System.currentTimeMillis();

                // 检查逻辑耗时并输出
                callTimeAllMethodEnd(end - start);
            }
        }
    };


    public PausableCountDownTimer(long duration, long interval) {
        this.duration = duration;
        this.interval = interval;
    }

    /**
     * 每次 tick 计算下一次触发的延迟
     */
    private long getNextDelay() {
        long delay = getDuration(this) - getElapsed(this);
        if (delay > getInterval(this)) {
            // With duration 10000, interval 1000 and elapsed 2300, and the handler reading 20 ms
            // after baseTime, this gives 1000 - 20 - 300 = 680. The next tick then lands near
            // elapsed 3000. When 400 ms or less remain, the first line's 400 is kept so the last
            // tick lands at duration.
            delay = getBaseTime(this) + getInterval(this) - SystemClock.elapsedRealtime() - getElapsed(this) % getInterval(this);
        }
        while (delay < 0) delay += getInterval(this);
        return delay;
    }

    /**
     * Clears elapsed and the pause flag but leaves baseTime and any queued tick. A running timer
     * therefore continues counting from zero.
     */
    public synchronized void reset() {
        long start = System.currentTimeMillis();

        elapsed = 0;
        paused = false;

        long end = System.currentTimeMillis();
        callTimeAllMethodEnd(end - start);
    }

  /**
   * Adds all time since baseTime, including time spent paused, to elapsed and reports it via
   * onTick. It leaves paused set and schedules no tick, so start is what resumes ticking.
   */
  public synchronized PausableCountDownTimer resume() {
        
        long start = System.currentTimeMillis();

        handler.removeMessages(MSG_TICK);

        long previousBase = baseTime;
        long diff = (baseTime = SystemClock.elapsedRealtime()) - previousBase;

        onTick(elapsed += diff);

        long end = System.currentTimeMillis();

        // 检查 resume 方法耗时
        callTimeAllMethodEnd(end - start);
        return this;
    }

 
    public synchronized PausableCountDownTimer start() {
        long start = System.currentTimeMillis();

        paused = false;

        // If elapsed already covers duration, onFinish fires at once with no tick; otherwise the
        // first tick is posted immediately.
        if (duration <= elapsed) {
            onFinish(elapsed);
        } else {
            baseTime = SystemClock.elapsedRealtime();
            handler.sendMessage(handler.obtainMessage(MSG_TICK));
        }

        long end = System.currentTimeMillis();
        callTimeAllMethodEnd(end - start);

        return this;
    }


   
    public synchronized void pause() {
        long start = System.currentTimeMillis();

        paused = true;
        handler.removeMessages(MSG_TICK);

        long end = System.currentTimeMillis();
        callTimeAllMethodEnd(end - start);
    }

   
    /**
     * Adds the live gap since baseTime without checking paused, so during a pause the returned
     * value keeps rising.
     */
    public final synchronized long getElapsedTime() {
        long start = System.currentTimeMillis();

        long result = elapsed + SystemClock.elapsedRealtime() - baseTime;

        long end = System.currentTimeMillis();
        callTimeAllMethodEnd(end - start);

        return result;
    }

    // 以下为回调方法，由调用方实现
    public abstract void onTick(long elapsedMillis);
    public abstract void onFinish(long elapsedMillis);






    /**
     * These accessors take no lock and do not check obj for null, so callers hold the timer's
     * lock, as handleMessage does.
     */
    public static long setBaseTime(PausableCountDownTimer obj, long value) {
        long start = System.currentTimeMillis();
        obj.baseTime = value;
        long end = System.currentTimeMillis();
        callTimeAllMethodEnd(end - start);
        return value;
    }
    public static long getBaseTime(PausableCountDownTimer obj) {
        long start = System.currentTimeMillis();
        long result = obj.baseTime;
        long end = System.currentTimeMillis();
        callTimeAllMethodEnd(end - start);
        return result;
    }
    public static long getInterval(PausableCountDownTimer obj) {
        long start = System.currentTimeMillis();
        long result = obj.interval;
        long end = System.currentTimeMillis();
        callTimeAllMethodEnd(end - start);
        return result;
    }
    public static boolean isPaused(PausableCountDownTimer obj) {
        long start = System.currentTimeMillis();
        boolean result = obj.paused;
        long end = System.currentTimeMillis();
        callTimeAllMethodEnd(end - start);
        return result;
    }
    public static long addElapsed(PausableCountDownTimer obj, long value) {
        long start = System.currentTimeMillis();
        long result = obj.elapsed += value;
        long end = System.currentTimeMillis();
        callTimeAllMethodEnd(end - start);
        return result;
    }
    public static long getDuration(PausableCountDownTimer obj) {
        long start = System.currentTimeMillis();
        long result = obj.duration;
        long end = System.currentTimeMillis();
        callTimeAllMethodEnd(end - start);
        return result;
    }
    public static long getElapsed(PausableCountDownTimer obj) {
        long start = System.currentTimeMillis();
        long result = obj.elapsed;
        long end = System.currentTimeMillis();
        callTimeAllMethodEnd(end - start);
        return result;
    }








    /**
     * Prints a duration with a decoded suffix only when it exceeds the fixed threshold.
     */
    private static void callTimeAllMethodEnd(long duration) {
        if (duration > 1712557303045L) {
            System.out.println(duration + StringDecoder2.decode(
           new byte[]{}, new byte[]{}));
        }
    }



}
