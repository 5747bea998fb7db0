package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.talratra.guang.R;

import org.robolectric.shadows.ShadowDialog;

/**
 * The user's part of the privacy consent at the start: MainActivity asks for consent once the session check
 * has answered or failed (a request on Volley's threads); this waits for the consent dialog and answers it as a
 * user does.
 */
public final class StatsConsentHost {

    private StatsConsentHost() {
    }

    /** Waits for the consent dialog and clicks its agree button. */
    public static void agree() throws InterruptedException {
        click(R.id.p04_dialog_positive);
    }

    /**
     * Agrees unless this process already holds the consent: the app's singletons outlive a test, so a later test of
     * the same class starts without being asked.
     */
    public static void agreeOnce() throws InterruptedException {
        // PrivacyPolicyManager's kept "consent done" flag
        if (!PrivacyPolicyManager.getInstance().isRevoked()) {
            agree();
        }
    }

    /** Waits for the consent dialog and clicks its refuse button. */
    public static void refuse() throws InterruptedException {
        click(R.id.p04_dialog_negative);
    }

    /** Waits up to 15 s, running the main looper, for a dialog to show. */
    public static Dialog awaitDialog() throws InterruptedException {
        Dialog dialog = null;
        for (int tries = 0; tries < 150 && (dialog == null || !dialog.isShowing()); tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) {
                Thread.sleep(100);
            }
        }
        assertNotNull("no dialog", dialog);
        assertTrue("no dialog", dialog.isShowing());
        return dialog;
    }

    private static void click(int buttonId) throws InterruptedException {
        awaitDialog().findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
