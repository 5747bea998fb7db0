package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

import com.syvetor.answer.router.AnswerMainBusinessService;
import com.syvetor.answer.util.UserGroupTestManager;
import com.syvetor.main.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The quiz's main business service: A/B user groups from the remote config, visits and the main screen's
 * status bar.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerMainServiceTest {

    @Test
    public void theMainResumeCountsAVisit() {
        // (only one: the visit record, the flag it then clears and other stores share their hidden, empty names)
        // the main screen's resume goes to the business service
        Robolectric.buildActivity(MainActivity.class).setup();
        UsageRecord stats = VisitTracker.INSTANCE.loadStats();
        assertEquals(1, stats.totalCount);
        assertEquals(1, stats.dailyCount);
    }

    @Test
    public void theMainScreensStatusBarIsHiddenOrTransparent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnswerMainBusinessService service = new AnswerMainBusinessService();
        service.setImmersiveStatusBar(activity);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        service.showTransparentStatusBar(activity);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
    }

    /** The config's keys and the slot separator are hidden strings (empty here): one value fills all three groups. */
    private static void parseConfig(String slots) throws Exception {
        new AnswerMainBusinessService().parseConfig(new JSONObject().put("", new JSONObject().put("", slots)));
    }

    @Test
    public void aGroupMatchesWhenOneOfItsSlotsIsTheDevices() throws Exception {
        UserGroupTestManager groups = UserGroupTestManager.Companion.getInstance();
        // before the user has agreed to the privacy terms there is no device id: not even a config of every slot matches
        parseConfig("12345678");
        assertFalse(groups.isUserGroup());
        assertFalse(groups.isTestGroupMatch());

        // the device id is read once the user has agreed to the privacy terms
        AppPrefs.getInstance().markFlagTrue();
        int slot = RuleChecker.getDeviceSlot();
        parseConfig((slot + 1) % 10 + "" + slot);
        assertTrue(groups.isUserGroup());
        assertTrue(groups.isTestGroupMatch());
        assertTrue(groups.isExtraGroupMatch());

        parseConfig((slot + 1) % 10 + "" + (slot + 2) % 10);
        assertFalse(groups.isUserGroup());
        assertFalse(groups.isTestGroupMatch());
        assertFalse(groups.isExtraGroupMatch());

        parseConfig("");
        assertFalse(groups.isUserGroup());
    }
}
