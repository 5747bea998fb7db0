package unnamed;

/** The ad strategy that a position's cache manager holds (AdPositionLoader.getStrategy()). */
public interface AdStrategy {
}
