package unnamed;

import android.app.Application;

/** A module that ClassRegistry creates: it is initialized with the Application when attached. */
public abstract class BaseAppModule extends BaseAdApplication {
    protected Application appContext;

    public void initialize(Application application) {
        this.appContext = application;
    }

    @Override
    public void init(Application application) {
        initialize(application);
    }
}
