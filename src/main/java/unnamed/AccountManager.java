package unnamed;

/**
 * The account layer's state holder.
 */
public class AccountManager {

    private static volatile AccountManager instance;

    private int lifecycle;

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
}
