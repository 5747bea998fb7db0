package unnamed;

/** Tracks the positions a position loader serves. */
public interface PositionTracker {
}
