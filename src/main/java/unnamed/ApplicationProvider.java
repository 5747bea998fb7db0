package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * A module that ClassRegistry creates and attaches to the running Application: attach hands it the
 * Application, then runs its initSdk, attachContext and init steps (a module overrides those it needs).
 */
public interface ApplicationProvider {
    Application getApplication();

    void setApplication(Application application);

    Context getContext();

    default void attach(Application application) {
        setApplication(application);
        initSdk(application);
        attachContext(application);
        init(application);
    }

    default void attachContext(Context context) {
    }

    default void init(Application application) {
    }

    default void initSdk(Application application) {
    }

    default void requestPrivacyConsent(ResultCallback3<Boolean> callback) {
    }
}
