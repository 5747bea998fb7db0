/*
 * Keeps a snapshot of the device's input methods. addCallback re-reads the id of the default input
 * method from secure settings and the ids of every enabled one, then calls the caller back. The
 * getters return the last snapshot under the same lock.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

/** The device's input methods for the environment report: the selected one and the enabled ones. */
public final class ApiManager {
    private static final ApiManager INSTANCE = new ApiManager();
    private String selectedItem;
    private final List<String> validItems = new ArrayList<>();

    public interface Callback {
        void onLoaded(Context context);
    }

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    public synchronized String getSelectedItem() {
        return selectedItem;
    }

    public synchronized List<String> getValidItems() {
        // Returns a copy, so callers can neither change the list nor see it half-refreshed.
        return new ArrayList<>(validItems);
    }

    /** Reads the input methods now and then tells {@code callback}. */
    public void addCallback(Context context, Callback callback) {
        synchronized (this) {
            // This is null when the setting is not present.
            selectedItem = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
            // The list is cleared first so each refresh replaces the earlier read instead of
            // adding to it. If no input method manager is available, the list stays empty.
            validItems.clear();
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                for (InputMethodInfo info : manager.getEnabledInputMethodList()) {
                    validItems.add(info.getId());
                }
            }
        }
        // Called after the lock is released, so other threads reading the snapshot are not blocked
        // while the callback runs.
        callback.onLoaded(context);
    }
}
