package unnamed;

/** Outcome of an asynchronous load: a result, or an error message. */
public abstract class ResultCallback<T> {

    public void onSuccess(T result) {
    }

    public void onError(String message) {
    }

    public void onFailure(String message) {
    }

    public void onBidFailure(String message) {
    }
}
