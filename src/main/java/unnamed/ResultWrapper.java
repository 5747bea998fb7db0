package unnamed;

/** Result of a model call: the model, or a failure without one. */
public class ResultWrapper<T> {

    private final T data;
    private final boolean success;

    private ResultWrapper(T data, boolean success) {
        this.data = data;
        this.success = success;
    }

    public static <T> ResultWrapper<T> success(T data) {
        return new ResultWrapper<>(data, true);
    }

    public static <T> ResultWrapper<T> failure() {
        return new ResultWrapper<>(null, false);
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
