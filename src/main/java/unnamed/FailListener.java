package unnamed;

/** The result of a payment: success, or a code and message. */
public interface FailListener {
    void onSuccess();

    void onFail(int code, String message);

    default void onError(int code, String message) {
        onFail(code, message);
    }
}
