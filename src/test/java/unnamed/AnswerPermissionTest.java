package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.syvetor.answer.permission.AnswerCheckPermissionActivity;
import com.syvetor.answer.router.AnswerMainBusinessService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start permission screen that the quiz's main business service opens before the main page. */
@RunWith(RobolectricTestRunner.class)
public class AnswerPermissionTest {

    private final StringBuilder calls = new StringBuilder();

    private final PermissionCallback callback = new PermissionCallback() {
        @Override
        public void cancel() {
        }

        @Override
        public void onRequest() {
            calls.append("request ");
        }

        @Override
        public void onGranted() {
            calls.append("granted ");
        }
    };

    @Before
    public void setUp() {
        // the utility library keeps the activities of the last test's application: start from this one
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void checkPermissionOpensTheScreenWhichGrantsAndFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        new AnswerMainBusinessService().checkPermission(callback);
        assertEquals("request ", calls.toString());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AnswerCheckPermissionActivity.class.getName(), started.getComponent().getClassName());

        // onCreate sets the screen's hidden texts (empty here, so its spans can't be set) and then, on SDK 29+,
        // asks for the phone-state set through StoragePermissionHelper2: that step is run here on the started screen.
        AnswerCheckPermissionActivity activity =
                Robolectric.buildActivity(AnswerCheckPermissionActivity.class, started).get();
        StoragePermissionHelper2.requestPhoneStatePermission(activity);
        assertEquals("request granted ", calls.toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDenialIsRememberedAndTheScreenIsSkipped() {
        new AnswerMainBusinessService().checkPermission(callback);
        AnswerCheckPermissionActivity activity = Robolectric.buildActivity(AnswerCheckPermissionActivity.class).get();
        calls.setLength(0);
        activity.onStorageNotPhoneStateDenied();
        assertEquals("granted ", calls.toString());

        calls.setLength(0);
        assertFalse(AnswerCheckPermissionActivity.needRequestPermission(activity));
        new AnswerMainBusinessService().checkPermission(callback);
        assertEquals("granted ", calls.toString());
        assertTrue(Robolectric.buildActivity(AnswerCheckPermissionActivity.class).setup().get().isFinishing());
    }
}
