package unnamed;

/** The result of Alipay's authorize step: the account id, or the reason it failed. */
public interface AuthCallback {
    void onSuccess(Label result);

    void onError(String message);
}
