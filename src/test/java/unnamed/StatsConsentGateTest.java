package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The session guard answers the app's actions from the account server's session check. The check's
 * answer can't be read here (hidden charset of FileUtils2.gunzipToString), so the test hands SessionGuard the
 * parsed answer as AccountManager.requestResult does. Actions never wait for the answer here: the network check
 * (DeviceInfo.isNetworkConnected) asks for its system service by a hidden name and gets none.
 */
@RunWith(RobolectricTestRunner.class)
public class StatsConsentGateTest {

    private final List<String> answers = new ArrayList<>();
    private final List<String> flow = new ArrayList<>();

    private LoginStateListener action(String name) {
        return new LoginStateListener() {
            @Override
            public void onChecked(boolean blocked) {
                answers.add(name + (blocked ? ":blocked" : ":go"));
            }

            @Override
            public void onFailed() {
                answers.add(name + ":failed");
            }
        };
    }

    private NavigationCallback privacyCallback() {
        return new NavigationCallback() {
            @Override
            public void onContinue() {
                flow.add("continue");
            }

            @Override
            public void onPolicyStatus(int status) {
                flow.add("status" + status);
            }
        };
    }

    private static AdInfo4 check(int code, boolean unusable, boolean logout, boolean queueable) {
        AdInfo4 answer = new AdInfo4();
        answer.code = code;
        answer.unusable = unusable;
        answer.logout = logout;
        answer.queueable = queueable;
        return answer;
    }

    private static String started(Application app) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void actionsGoOnOrMeetTheLogoutTipOrTheUnusableNoticeByTheSessionCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SessionGuard guard = SessionGuard.getInstance();

        // an answer other than 200 counts as none: actions go on
        guard.handleResponse(check(500, true, true, true));
        guard.requestAction(action("a"));
        assertEquals("[a:go]", answers.toString());
        assertFalse(guard.isBlocked());
        assertNull(started(app));

        // logged out on the server, queueable: the tip is shown, the action is answered "blocked" and held
        guard.handleResponse(check(200, false, true, true));
        assertTrue(guard.isBlocked());
        guard.requestAction(action("b"));
        assertEquals("[a:go, b:blocked]", answers.toString());
        assertEquals(LogoutTipActivity.class.getName(), started(app));
        // the logout is lifted: the held action goes on
        guard.handleResponse(check(200, false, false, false));
        guard.reset(true);
        assertEquals("[a:go, b:blocked, b:go]", answers.toString());

        // logged out again: the privacy flow waits too, holding the screen that asked
        guard.handleResponse(check(200, false, true, true));
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyPolicyManager.getInstance().handlePrivacy(screen, privacyCallback());
        assertEquals("[]", flow.toString());
        assertNull(ShadowDialog.getLatestDialog());
        // lifted: the held screen's privacy flow runs again and asks for consent
        guard.handleResponse(check(200, false, false, false));
        guard.reset(true);
        StatsConsentHost.awaitDialog();
        assertEquals("[status0]", flow.toString());

        // the app is unusable: every action is answered "blocked" and the notice is shown
        guard.handleResponse(check(200, true, false, false));
        guard.requestAction(action("c"));
        assertEquals("[a:go, b:blocked, b:go, c:blocked]", answers.toString());
        assertEquals(AppUnusableNoticeActivity.class.getName(), started(app));
        assertTrue(guard.isBlocked());
    }
}
