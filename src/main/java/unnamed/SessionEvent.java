package unnamed;

import org.greenrobot.eventbus.EventBus;

/** Dwell time on the target activity and the day's visit count; SessionTracker runs it on the main thread to post it. */
public class SessionEvent implements Runnable {
    public final long elapsedMillis;
    public final int dailyCount;

    public SessionEvent(long elapsedMillis, int dailyCount) {
        this.elapsedMillis = elapsedMillis;
        this.dailyCount = dailyCount;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(this);
    }
}
