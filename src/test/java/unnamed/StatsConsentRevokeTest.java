package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;
import com.syvetor.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Revoking the privacy consent asks first, then logs out (the kept app-unusable state is cleared) and closes
 * every screen; the app's exit follows 100 ms later, which the test never lets the clock reach.
 */
@RunWith(RobolectricTestRunner.class)
public class StatsConsentRevokeTest {

    @Before
    public void setUp() {
        // the utility library's start (its own provider on a device) tracks the app's screens
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void revokeAsksFirstThenLogsOutAndClosesEveryScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StatsConsentHost.agree();
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        // the session check's answer (app unusable), as AccountManager hands it on once read (it can't be read
        // here: hidden charset)
        AdInfo4 check = new AdInfo4();
        check.code = 200;
        check.unusable = true;
        SessionGuard.getInstance().handleResponse(check);
        assertTrue(SessionGuard.getInstance().isBlocked());
        PrivacyPolicyManager privacy = PrivacyPolicyManager.getInstance();

        privacy.showRevokeDialog(activity);
        StatsConsentHost.refuse();
        assertFalse(activity.isFinishing());
        assertFalse(other.isFinishing());
        assertTrue(SessionGuard.getInstance().isBlocked());

        privacy.showRevokeDialog(activity);
        StatsConsentHost.agree();
        assertTrue(activity.isFinishing());
        assertTrue(other.isFinishing());
        assertFalse(SessionGuard.getInstance().isBlocked());
    }
}
