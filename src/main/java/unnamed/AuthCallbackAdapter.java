package unnamed;

/** A {@link Callback3} that does nothing unless a subclass says otherwise. */
public class AuthCallbackAdapter implements Callback3 {
    @Override
    public void onSuccess(AuthResult result) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(String message) {
    }
}
