package unnamed;

/** Receives the load state events of ad positions. */
public interface LoadEventListener<T> {
    void onEvent(T event);
}
