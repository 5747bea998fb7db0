package unnamed;

/** Told by StatCacheWorker when cached stats wait for the next upload. */
public interface Scheduler {
    void schedule(int reason);
}
