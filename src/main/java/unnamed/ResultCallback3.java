package unnamed;

/** Gets the result of a query or of a pay/verify step. */
public interface ResultCallback3<T> {
    void onSuccess(T result);
}
