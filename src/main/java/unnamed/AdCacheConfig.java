package unnamed;

/** The ad cache settings the account server hands out, kept as it sends them. */
public class AdCacheConfig {
}
