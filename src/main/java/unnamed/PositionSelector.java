package unnamed;

/** Picks among the positions a position loader serves. */
public interface PositionSelector {
}
