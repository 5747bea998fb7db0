package unnamed;

/** Dwell time on the target activity and the day's visit count, posted by SessionTracker. */
public class SessionEvent {
    public final long elapsedMillis;
    public final int dailyCount;

    public SessionEvent(long elapsedMillis, int dailyCount) {
        this.elapsedMillis = elapsedMillis;
        this.dailyCount = dailyCount;
    }
}
