package unnamed;

import android.app.Application;

// The running Application, as the app holders have it.
public class AppContextProvider {
    public static Application getApplication() {
        return AppHelper.getApplication();
    }
}
