package unnamed;

// Callback of a single result; deliver hands the value on to onResult.
public interface ResultCallback2<T> {
    void onResult(T result);

    default void deliver(T result) {
        onResult(result);
    }
}
