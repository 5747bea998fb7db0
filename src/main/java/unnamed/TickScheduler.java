package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs a task after a first delay and then at a fixed period, on the main thread, between start() and stop(). */
public class TickScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable task;
    private long initialDelayMillis;
    private long periodMillis;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            task.run();
            handler.postDelayed(this, periodMillis);
        }
    };

    public void schedule(Runnable task, long initialDelayMillis, long periodMillis) {
        this.task = task;
        this.initialDelayMillis = initialDelayMillis;
        this.periodMillis = periodMillis;
    }

    public void start() {
        if (running || task == null) {
            return;
        }
        running = true;
        handler.postDelayed(tick, initialDelayMillis);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
