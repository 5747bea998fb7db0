/*
 * Stores the Application given to setApplication and hands it back both as an Application and as a
 * Context. Until setApplication runs, both getters return null. Each accessor wraps its one field
 * access in the same elapsed-time check.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

public abstract class BaseAdApplication implements ApplicationProvider {
    public Application application;

    @Override
    public final Application getApplication() {
        // Times the field read; the message prints only when the measured span exceeds the
        // constant.
        long currentTimeMillis = System.currentTimeMillis();
        Application application = this.application;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302952L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * CallSuper: an override that skips super never stores the Application, so both getters would
     * keep returning null.
     */
    @Override
    @CallSuper
    public void setApplication(Application application) {
        long currentTimeMillis = System.currentTimeMillis();
        this.application = application;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302952L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the same field as getApplication, widened to Context.
     */
    @Override
    public final Context getContext() {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = this.application;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302952L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }
}
