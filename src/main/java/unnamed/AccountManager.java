package unnamed;

/**
 * The account layer's state holder.
 */
public class AccountManager {

    private static volatile AccountManager instance;

    private int lifecycle;

    private volatile boolean enabled;

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    public void dispatchLifecycle(int lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isLoggedIn() {
        return enabled;
    }
}
