package unnamed;

/** The result of a WeChat payment: success, or a code and message. */
public interface PayResultListenerBase {
    void onSuccess();

    void onFail(int code, String message);

    default void onFailure(int code, String message) {
        onFail(code, message);
    }
}
