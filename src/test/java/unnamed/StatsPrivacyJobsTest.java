package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import com.talratra.guang.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The privacy consent through its flow: the consent dialog, refuse, agree, and no dialog once agreed. */
@RunWith(RobolectricTestRunner.class)
public class StatsPrivacyJobsTest {

    private final List<String> seen = new ArrayList<>();

    private NavigationCallback callback() {
        return new NavigationCallback() {
            @Override
            public void onContinue() {
                seen.add("continue");
            }

            @Override
            public void onPolicyStatus(int status) {
                seen.add("status" + status);
            }
        };
    }

    /**
     * The privacy flow's stores have hidden (here empty) names and keys, which other stores share; the
     * singletons that hold them outlive the test, so the stored flags are cleared again.
     */
    @After
    public void tearDown() {
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
    }

    private static void click(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((Button) dialog.findViewById(buttonId)).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void consentIsAskedUntilAgreedAndRefusalDoesNotGoOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoaderConfig config = new AdLoaderConfig();
        config.setCountdownEnabled(true);
        AppSdk.setCurrentConfig(config);
        PrivacyPolicyManager privacy = PrivacyPolicyManager.getInstance();
        privacy.setPrivacyAgreed(true, false); // the start: events wait until consent

        privacy.handlePrivacy(activity, callback());
        assertEquals("[status0]", seen.toString());
        click(R.id.p04_dialog_negative);
        assertEquals("[status0, status2]", seen.toString());
        assertFalse(privacy.isRevoked());

        seen.clear();
        privacy.handlePrivacy(activity, callback());
        click(R.id.p04_dialog_positive);
        assertEquals("[status0, status1, continue]", seen.toString());
        assertTrue(privacy.isRevoked());
        assertFalse(privacy.isPrivacyAgreed()); // the event queue is released

        seen.clear();
        privacy.handlePrivacy(activity, callback());
        assertEquals("[continue]", seen.toString());
    }

    /**
     * Asking for the policy-version notice marks the standard check's item 1 and fetches the notice from its
     * kept address. That address is kept under a hidden store key (empty here, where the consent flag is kept too)
     * and the answer's fields are hidden names, so no notice can come here.
     */
    @Test
    public void versionNoticeMarksItsStandardCheck() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(StandardCheckManager.isItemChecked(1));

        PrivacyPolicyManager.getInstance().fetchConfig(activity);

        assertTrue(StandardCheckManager.isItemChecked(1));
    }
}
