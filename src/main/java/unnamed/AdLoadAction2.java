package unnamed;

/**
 * The load strategy of a loader chain (plain waterfall, server bidding or auto strategy), driven by
 * {@link AdLoadController}.
 */
public interface AdLoadAction2 {
    /** Called when the chain starts; false when the chain is not to load now. */
    boolean canRun();

    /** Runs when the chain's deadline passes. */
    Runnable getTimeoutTask();

    /** Every loader of the chain has finished. */
    void clearPending();

    /** A loader of the chain is ready. */
    void resumeLoading();

    /** Loads the chain's next round (plain, bidding or priced by the auto strategy). */
    void loadNext();

    /** The chain is done: hand on to the next chain or finish the position. */
    void finishLoad();
}
