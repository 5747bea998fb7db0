package unnamed;

/** An event that a loader chain sends to its observers: its name, a price and the chain that sent it. */
public class TrackedEvent {
    public final String name;
    public double value;
    public AdLoaderChain payload;

    public TrackedEvent(String name) {
        this.name = name;
    }
}
