package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;
import com.syvetor.main.MainActivity;

import localserver.LocalApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * At the start: MainActivity asks for the privacy consent before the start goes on. Without a token the flow
 * first asks the account server's session check; its answer can't be read here (hidden charset of
 * FileUtils2.gunzipToString), and the failed check answers a default result, with which the dialog is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class StatsConsentStartTest {

    private static LocalApiServer server;

    /** Runs before Robolectric creates the Application, so the app starts with its server setting in place. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalApiServer();
        System.setProperty("app.server.url", server.start(0));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("app.server.url");
    }

    private static long sessionChecks() {
        return server.getReceived().stream().filter(r -> "POST".equals(r.method) && "B".equals(r.shape)).count();
    }

    /** The session checks the server has got, once no more have come for half a second (they go out on Volley's threads). */
    private static long settledChecks() throws InterruptedException {
        long count = sessionChecks();
        for (int quiet = 0, tries = 0; quiet < 5 && tries < 100; tries++) {
            Thread.sleep(100);
            long now = sessionChecks();
            quiet = now == count ? quiet + 1 : 0;
            count = now;
        }
        return count;
    }

    /** Whether the start has asked for its permissions (the step after the consent) since the last look. */
    private static boolean permissionsAsked(Application app) {
        boolean asked = false;
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            asked |= next.getComponent() != null
                    && AnswerCheckPermissionActivity.class.getName().equals(next.getComponent().getClassName());
        }
        return asked;
    }

    @Test
    public void consentIsAskedAtTheStartRefusalStopsThereAndAgreeingGoesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyPolicyManager privacy = PrivacyPolicyManager.getInstance();

        Robolectric.buildActivity(MainActivity.class).setup();
        StatsConsentHost.awaitDialog();
        assertTrue("the session check was asked first", sessionChecks() >= 1);
        assertTrue("events wait for consent", privacy.isPrivacyAgreed());
        assertFalse("nothing goes on before consent", permissionsAsked(app));

        StatsConsentHost.refuse();
        assertFalse(permissionsAsked(app));
        assertFalse(privacy.isRevoked());
        assertTrue(privacy.isPrivacyAgreed());

        // the user opens the app again: asked again (after another session check), and agrees
        long checks = settledChecks();
        Robolectric.buildActivity(MainActivity.class).setup();
        StatsConsentHost.awaitDialog();
        assertEquals(checks + 1, settledChecks());
        StatsConsentHost.agree();
        assertTrue(permissionsAsked(app));
        assertTrue("consent kept", privacy.isRevoked());
        assertFalse("event queue released", privacy.isPrivacyAgreed());
        // with no session check saved yet, agreeing asks for it again
        assertEquals(checks + 2, settledChecks());
    }
}
