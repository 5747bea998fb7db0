package unnamed;

// Callback of a single result; accept hands the value on to onResult.
public abstract class Listener2<T> {
    public abstract void onResult(T result);

    public void accept(T result) {
        onResult(result);
    }
}
