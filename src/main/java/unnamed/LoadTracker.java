package unnamed;

/** Tracks one load of a position loader. */
public interface LoadTracker {
}
