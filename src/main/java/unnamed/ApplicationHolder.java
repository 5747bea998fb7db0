/*
 * Holds the Application in a static field so getContext can supply the application context from
 * any code. setApplication must run first, otherwise getContext throws IllegalStateException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class ApplicationHolder {
    private static Application application;

    /**
     * A later call overwrites the stored Application. The Application is also passed to
     * redirectToDocuments.
     */
    public static void setApplication(Application application) {
        long startTime = System.currentTimeMillis();
        ApplicationHolder.application = application;
        ((StorageConstants.StorageDirs) null).redirectToDocuments(application);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302911L) {
            System.out.println(elapsed + EmptyHelper.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Context getContext() {
        long startTime = System.currentTimeMillis();
        if (application == null) {
            // The exception is built before the elapsed-time check, so that check still runs on
            // the failing path before the throw.
            IllegalStateException exception = new IllegalStateException(EmptyHelper.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302911L) {
                System.out.println(elapsed + EmptyHelper.decode(new byte[]{}, new byte[]{}));
            }
            throw exception;
        }

        // Returns the application context, not the stored Application object itself.
        Context applicationContext = application.getApplicationContext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302911L) {
            System.out.println(elapsed + EmptyHelper.decode(new byte[]{}, new byte[]{}));
        }
        return applicationContext;
    }

}
