package unnamed;

/** A listener of one position load that follows its result (loaded or failed). */
public abstract class AdLatencyLogger implements AdListener3 {
}
