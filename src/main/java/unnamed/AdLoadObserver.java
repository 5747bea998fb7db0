package unnamed;

/** Watches the loads of a position loader. */
public interface AdLoadObserver {
}
