/*
 * Extends BaseAdApplication so that each of three lifecycle hooks times its work and prints the
 * elapsed milliseconds when that exceeds a fixed constant. initSdk runs the base initialisation
 * and creates the DailyFlagChecker held in sdk. requestPrivacyConsent and attachContext forward to
 * it, so initSdk must run first or they throw NullPointerException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class SdkInitializer extends BaseAdApplication implements AppConstants6 {
    private DailyFlagChecker sdk;


    @Override
    public void requestPrivacyConsent(ResultCallback3<Boolean> successCallback) {
        long startTime = System.currentTimeMillis();
        {

            // The callback goes to sdk unchanged; whether and when it fires is decided by
            // sdk.query.
            sdk.query(successCallback);

        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303442L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void initSdk(Application pApplication) {
        long startTime = System.currentTimeMillis();
        {
            super.initSdk(pApplication);
            sdk = new DailyFlagChecker();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303442L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void attachContext(Context context) {
        long startTime = System.currentTimeMillis();
        {
            sdk.reset(context);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303442L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
