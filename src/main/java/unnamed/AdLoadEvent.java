package unnamed;

/** Result callback of an ad list request (AdListLoader); also an EventBus event type. */
public interface AdLoadEvent<T> {
    void onResult(T result);
}
