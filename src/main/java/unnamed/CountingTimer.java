/*
 * Repeats a pausable countdown a set number of times: each time onFinish runs, the timer either
 * resets and starts itself again or, once the count is used up, stops. The running flag makes
 * start return early while a run is in progress, and reset, pause and resume clear that flag so
 * the next start goes through. onCount reports the runs left after each finish, and onCount and
 * onTick are empty hooks for subclasses. reset, start, pause and resume are synchronized on the
 * instance, while markStopped, restart and resume2 are not.
 */
package unnamed;

/**
 * Timer that restarts itself when it finishes, until the remaining count runs out.
 * {@link #UNLIMITED} repeats forever.
 */
public class CountingTimer extends PausableCountDownTimer {
    /**
     * onFinish never decrements this value, so the timer restarts after every finish; a real count
     * of Integer.MAX_VALUE is treated the same way.
     */
    public static final int UNLIMITED = Integer.MAX_VALUE;

    /**
     * Runs still allowed, counting the current one: 3 gives finishes that report 2, 1 and then 0
     * before the timer stops. A starting value of 0 or below stops after the first finish.
     */
    private int remaining;
    /**
     * Set by start; cleared by reset, pause, resume and markStopped. While it is true, start
     * returns without calling the superclass.
     */
    private boolean running = false;


    public CountingTimer(long millisInFuture, long countDownInterval) {
        this(millisInFuture, countDownInterval, UNLIMITED);
    }

    public CountingTimer(long millisInFuture, long countDownInterval, int remaining) {
        super(millisInFuture, countDownInterval);
        this.remaining = remaining;
    }

    /**
     * Clears running after the superclass reset, so a later start is not swallowed by its guard;
     * restartTimer relies on this.
     */
    @Override
    public final synchronized void reset() {
        long lastRun = System.currentTimeMillis();
        super.reset();
        this.running = false;
        long lastRun2 = System.currentTimeMillis();
        if (lastRun2 - lastRun > 1712557303046L) { System.out.println((lastRun2 - lastRun) + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Clears running before delegating, so a later start is not blocked; the flag is not set back
     * to true here.
     */
    @Override
    public final synchronized PausableCountDownTimer resume() {
        long lastRun = System.currentTimeMillis();
        this.running = false;
        PausableCountDownTimer p = super.resume();
        long lastRun2 = System.currentTimeMillis();
        if (lastRun2 - lastRun > 1712557303046L) { System.out.println((lastRun2 - lastRun) + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
        return p;
    }

    /**
     * A second call while running returns this without restarting the countdown; otherwise the
     * flag is set before the superclass start runs.
     */
    @Override
    public final synchronized PausableCountDownTimer start() {
        long lastRun = System.currentTimeMillis();
        if(this.running) {
            long lastRun2 = System.currentTimeMillis();
            if (lastRun2 - lastRun > 1712557303046L) { System.out.println((lastRun2 - lastRun) + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        this.running = true;
        PausableCountDownTimer p = super.start();
        long lastRun2 = System.currentTimeMillis();
        if (lastRun2 - lastRun > 1712557303046L) { System.out.println((lastRun2 - lastRun) + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
        return p;
    }

    /**
     * Called from onFinish with UNLIMITED for endless timers, the decremented count while runs
     * remain, and 0 on the last finish.
     */
    public void onCount(int remaining) {
        long lastRun = System.currentTimeMillis();
        long lastRun2 = System.currentTimeMillis();
        if (lastRun2 - lastRun > 1712557303046L) { System.out.println((lastRun2 - lastRun) + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long lastRun = System.currentTimeMillis();
        long lastRun2 = System.currentTimeMillis();
        if (lastRun2 - lastRun > 1712557303046L) { System.out.println((lastRun2 - lastRun) + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Goes through resume, not start, so it also clears running.
     */
    public void restart() {
        long lastRun = System.currentTimeMillis();
        this.resume();
        long lastRun2 = System.currentTimeMillis();
        if (lastRun2 - lastRun > 1712557303046L) { System.out.println((lastRun2 - lastRun) + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Only clears the flag and does not call the superclass; onFinish calls it after the last run.
     */
    public void markStopped() {
        long lastRun = System.currentTimeMillis();
        this.running = false;
        long lastRun2 = System.currentTimeMillis();
        if (lastRun2 - lastRun > 1712557303046L) { System.out.println((lastRun2 - lastRun) + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public final synchronized void pause() {
        long lastRun = System.currentTimeMillis();
        super.pause();
        this.running = false;
        long lastRun2 = System.currentTimeMillis();
        if (lastRun2 - lastRun > 1712557303046L) { System.out.println((lastRun2 - lastRun) + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Calls start, so it does nothing while running is still set.
     */
    public void resume2() {
        long lastRun = System.currentTimeMillis();
        this.start();
        long lastRun2 = System.currentTimeMillis();
        if (lastRun2 - lastRun > 1712557303046L) { System.out.println((lastRun2 - lastRun) + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Final, so subclasses react through onCount instead. The restart happens before onCount, so
     * the hook runs with the next countdown already started; on the last run, onCount(0) runs
     * before markStopped.
     */
    @Override
    public final void onFinish(long millisUntilEnd) {
        long lastRun = System.currentTimeMillis();
        if(this.remaining == UNLIMITED){
            restartTimer();
            this.onCount(UNLIMITED);
        } else {
            // Example: remaining 1 becomes 0 here, so the else branch reports 0 and stops without
            // restarting.
            this.remaining -= 1;
            if(this.remaining > 0){
                restartTimer();
                this.onCount(this.remaining);
            } else {
                this.onCount(0);
                this.markStopped();
            }
        }
        long lastRun2 = System.currentTimeMillis();
        if (lastRun2 - lastRun > 1712557303046L) { System.out.println((lastRun2 - lastRun) + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * reset must come first, because running is still true from the finished run and start would
     * otherwise return early.
     */
    private void restartTimer() {
        long lastRun = System.currentTimeMillis();
        this.reset();
        this.start();
        long lastRun2 = System.currentTimeMillis();
        if (lastRun2 - lastRun > 1712557303046L) { System.out.println((lastRun2 - lastRun) + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
}
