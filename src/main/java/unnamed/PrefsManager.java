/*
 * Opens a named SharedPreferences file in private mode through the app context, so callers need no
 * Context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Opens the app's named SharedPreferences files. */
public final class PrefsManager {
    private PrefsManager() {
    }

    public static SharedPreferences getPrefs(String name) {
        return AppSdk.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
