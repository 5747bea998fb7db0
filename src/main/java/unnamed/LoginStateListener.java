package unnamed;

/**
 * Answer of SessionGuard.requestAction: {@code blocked} is true when the session guard stopped the
 * action (app unusable or logout tip shown). Callers override the form they use.
 */
public abstract class LoginStateListener {

    public void onResult(boolean blocked) {
        onChecked(blocked);
        onLoginStateChanged(blocked);
    }

    /** A queued action goes on once the logout tip is cleared. */
    public void onResume() {
        onResult(false);
    }

    public void onChecked(boolean blocked) {
    }

    public void onLoginStateChanged(boolean blocked) {
    }

    public abstract void onFailed();
}
