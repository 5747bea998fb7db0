package unnamed;

import android.app.Application;
import android.content.Context;

/** A module that runs at start: its priority, its init and the consent it asks for. */
public interface StartupTask extends LegacyAdStyle {
    int getPriority(Context context);

    void init(Application application);

    String getCurrentCity();

    int getMinVersion(Context context);

    void requestConsent(Context context, ResultCallback<Boolean> callback);
}
