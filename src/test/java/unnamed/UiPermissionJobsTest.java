/*
 * Robolectric tests for the app's UI helpers: network error toasts, the privacy flag, the timed
 * compliance dialog, the progress, loading and custom dialogs, the permission helper and the
 * delayed permission tip, sharing, the settings jump, notification checks, custom notifications
 * and alarms. Each test gets the running application and a freshly set-up activity. setUp clears
 * two static singletons first, so state kept by one test cannot change another's result.
 * debugBuild marks the application as debuggable. The compliance check only ever shows its dialog
 * in that mode.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.talratra.guang.R;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.pack.activity.PermissionTipActivity;
import com.talratra.guang.standard.CheckStandardDialog;
import com.talratra.guang.standard.PermissionTipDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UiPermissionJobsTest {

    private Application app;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // The application is the same object in every test of the sandbox, so changes to its info
        // flags, such as debugBuild's, only reach a test that sets them itself.
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the app's singletons outlive a test in Robolectric's sandbox
        for (Class<?> type : new Class<?>[]{StandardCheckManager.class, PermissionHelper.class}) {
            // Clearing the static instance field makes the next access to each class build a new
            // object, so the compliance check's timing starts from this test's first call.
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    private void debugBuild() {
        // OR-ing the flag in keeps any flags already set. The release-build half of the quiet test
        // runs before this is called and sees no dialog.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
    }

    @Test
    public void networkErrorToastNamesTheKindOfError() {
        // A recognised error kind returns true and shows its own tip string. For example, a
        // timeout maps to the timeout tip and a parse error to the parse tip.
        assertTrue(NetworkErrorToaster.showError(app, new TimeoutError()));
        assertEquals(app.getString(com.talratra.guang.base.R.string.yg_sdk_network_error_timeout_tips), ShadowToast.getTextOfLatestToast());

        NetworkErrorToaster.showError(app, new ParseError());
        assertEquals(app.getString(com.talratra.guang.base.R.string.yg_sdk_network_error_parse_error_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverErrorToastShowsTheServersMessageAndOtherErrorsTheGenericOne() {
        YGServerError serverError = new YGServerError();
        serverError.setMessage("quota used up");
        NetworkErrorToaster.showError(app, serverError);
        assertEquals("quota used up", ShadowToast.getTextOfLatestToast());

        // An unrecognised exception still shows the generic network error text but returns false.
        // A null context also returns false and shows nothing.
        assertFalse(NetworkErrorToaster.showError(app, new IllegalStateException("x")));
        assertEquals(app.getString(com.talratra.guang.base.R.string.yg_sdk_net_work_error), ShadowToast.getTextOfLatestToast());
        assertFalse(NetworkErrorToaster.showError(null, new TimeoutError()));
    }

    @Test
    public void networkErrorToastFromABackgroundThreadIsShownOnTheMainThread() throws Exception {
        // The toast is asked for on a worker thread. It only appears once the main looper runs,
        // which shows that showError posts the toast to the main thread instead of showing it in
        // place.
        Thread worker = new Thread(() -> NetworkErrorToaster.showError(app, new TimeoutError()));
        worker.start();
        worker.join();
        assertNull(ShadowToast.getLatestToast());
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(com.talratra.guang.base.R.string.yg_sdk_network_error_timeout_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyAcceptedFlagIsKept() {
        // The flag starts false in a fresh sandbox, and setPrivacyAccepted reports success by
        // returning true.
        assertFalse(PrivacyConfig.getInstance().isPrivacyAccepted());
        assertTrue(PrivacyConfig.getInstance().setPrivacyAccepted(true));
        assertTrue(PrivacyConfig.getInstance().isPrivacyAccepted());
    }

    @Test
    public void complianceCheckShowsTheUncheckedItemsOnce20sAfterTheFirstResume() {
        // Timeline: the first call at 0 s sets the start. At 10 s nothing shows. At 21 s, past the
        // 20 s wait, the dialog shows with describeAll's text. After it is dismissed and 30 s more
        // pass, no new dialog appears.
        debugBuild();
        StandardCheckManager.checkAndShow(activity);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        StandardCheckManager.checkAndShow(activity);
        assertNull(ShadowDialog.getLatestDialog());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(11));
        StandardCheckManager.checkAndShow(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CheckStandardDialog);
        assertTrue(dialog.isShowing());
        assertEquals(StandardCheckManager.describeAll(),
                ((TextView) dialog.findViewById(R.id.p03_check_content)).getText().toString());

        dialog.dismiss();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        StandardCheckManager.checkAndShow(activity);
        // The latest dialog is still the dismissed one, so "not showing" means no second dialog
        // was created.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void complianceCheckStaysQuietInAReleaseBuildOrWhenAllItemsAreChecked() {
        // Without debugBuild, even 21 s after the first call, no dialog is shown.
        StandardCheckManager.checkAndShow(activity);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(21));
        StandardCheckManager.checkAndShow(activity);
        assertNull(ShadowDialog.getLatestDialog());

        debugBuild();
        // Items 0 to 2 are marked before the first call, so the debug build also stays quiet. The
        // check on item 2 before and after shows that marking takes effect at once.
        StandardCheckManager.markItemChecked(0);
        StandardCheckManager.markItemChecked(1);
        assertFalse(StandardCheckManager.isItemChecked(2));
        StandardCheckManager.markItemChecked(2);
        assertTrue(StandardCheckManager.isItemChecked(2));
        StandardCheckManager.checkAndShow(activity);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(21));
        StandardCheckManager.checkAndShow(activity);
        assertNull(ShadowDialog.getLatestDialog());
    }

    // the progress dialog
    @Test
    public void progressDialogIsNotCancelableAndSpins() {
        AlertDialog dialog = ProgressDialogFactory.createProgressDialog(activity);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.p03_progress) != null);
        // A back press leaves the dialog open, which shows that it cannot be cancelled.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    // the loading dialog with its own layout; it keeps track of whether it was stopped
    @Test
    public void loadingDialogShowsItsLayoutAndAProgressDialogOnRequest() {
        LoadingDialog dialog = new LoadingDialog(activity, R.layout.p03_dialog_progress);
        dialog.show();
        assertTrue(dialog.getContentView().findViewById(R.id.p03_progress) != null);
        // After show, the loading dialog is not yet stopped. dismiss sets stopped, and after that
        // showDialog no longer brings the inner progress dialog up.
        assertFalse(dialog.isStopped());

        dialog.showDialog();
        assertTrue(dialog.isDialogShowing());
        dialog.hideDialog();
        assertFalse(dialog.isDialogShowing());

        dialog.dismiss();
        assertTrue(dialog.isStopped());
        dialog.showDialog();
        assertFalse(dialog.isDialogShowing());
    }

    @Test
    public void customDialogShowsTheGivenLayout() {
        // The given layout becomes the content view, as the lookup of the layout's OK button
        // shows. dismiss marks the dialog stopped just as it does for LoadingDialog.
        CustomDialog dialog = new CustomDialog(activity, R.layout.p03_dialog_check_standard);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.getContentView().findViewById(R.id.p03_check_ok) != null);
        dialog.dismiss();
        assertTrue(dialog.isStopped());
    }

    @Test
    public void grantedPermissionRunsTheGrantedBranchAtOnce() {
        shadowOf(app).grantPermissions("");
        // Index 0 counts granted callbacks and index 1 counts rejected ones. An array is used
        // because lambdas can only change a captured variable through an object.
        int[] answers = {0, 0};
        PermissionHelper.getInstance().requestPermission(activity, "tip", () -> answers[0]++, () -> answers[1]++);
        assertEquals(1, answers[0]);
        assertEquals(0, answers[1]);
    }

    @Test
    public void permissionAskedLessThanADayAgoIsRejectedWithATipToTheSettings() {
        // A last-ask time 23 h back, under a day, makes the helper call the rejected branch at
        // once. It then shows PermissionTipDialog with the given message, and the dialog's confirm
        // button opens the app's own settings page, identified by its package name.
        new SpPrefsHelper(app, "").saveLong("", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(23));
        int[] answers = {0, 0};
        PermissionHelper.getInstance().requestPermission(activity, "why we ask", () -> answers[0]++, () -> answers[1]++);

        assertEquals(0, answers[0]);
        assertEquals(1, answers[1]);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionTipDialog);
        assertEquals("why we ask", ((TextView) dialog.findViewById(R.id.p03_tip_message)).getText().toString());
        dialog.findViewById(R.id.p03_tip_confirm).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getPackageName(), settings.getData().getSchemeSpecificPart());
    }

    @Test
    public void permissionTipComesUpAfterHalfASecondAndClosesWhenTheRequestIsAnswered() {
        PermissionTipScheduler tips = new PermissionTipScheduler();
        tips.showTipDelayed("storage, for your photos");
        // The tip is posted with a 500 ms delay. At 400 ms nothing has started, and the next 100
        // ms reaches the delay.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(app).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionTipActivity.class.getName(), started.getComponent().getClassName());

        PermissionTipActivity tip = Robolectric.buildActivity(PermissionTipActivity.class, started).setup().get();
        assertEquals("storage, for your photos",
                ((TextView) tip.findViewById(R.id.p03_permission_tip_message)).getText().toString());
        // cancelTip finishes the open tip activity once the main looper runs.
        tips.cancelTip();
        ShadowLooper.idleMainLooper();
        assertTrue(tip.isFinishing());

        tips.showTipDelayed("again");
        // Cancelling before the delay runs out removes the pending start, so nothing starts even a
        // full second later.
        tips.cancelTip();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    // sharing text starts the system chooser from the application, in a task of its own
    @Test
    public void sharingTextOpensTheChooser() {
        AppHelper.shareText("a text", "a title");
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
    }

    // with no vendor settings page the jump falls back to the general settings, also when started from the application
    @Test
    public void settingsJumpFallsBackWhenTheVendorPageIsMissing() {
        // With checkActivities on, Robolectric refuses to start an intent that no activity
        // resolves. The vendor page therefore fails, and only the general settings filter
        // registered here can take the jump.
        shadowOf(app).checkActivities(true);
        ComponentName settings = new ComponentName(app, Activity.class);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
        IntentFilter general = new IntentFilter("");
        general.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, general);
        IntentHelper.openManufacturerSettings(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        // A null data URI tells the fallback intent apart from a page aimed at this package.
        assertNull(started.getData());
    }

    // the enabled checks follow the device's notification setting
    @Test
    public void notificationChecksFollowTheDevicesSetting() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both helpers follow NotificationManager's enabled state, which is true until the shadow
        // turns it off.
        assertTrue(NotificationUtils.areNotificationsEnabled2(app));
        assertTrue(NotificationUtils2.isNotificationEnabled(app));
        shadowOf(manager).setNotificationsEnabled(false);
        assertFalse(NotificationUtils.areNotificationsEnabled2(app));
        assertFalse(NotificationUtils2.isNotificationEnabled(app));
    }

    // a custom push notification on the usual light background gets the dark title colour
    @Test
    public void customNotificationOnALightBackgroundHasDarkText() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Registering the manager on the base context lets NotificationHelper find the same
        // manager that the test reads the notification from.
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        context.setSystemService("", manager); // the service's name is hidden (empty here)
        NotificationHelper.getInstance(app).showNotification(app, new ChannelInfo("push", "push"), 7, null,
                "t", "c", "a title", "a text", 1, "", "none");
        // The RemoteViews are inflated into a real view tree so the title's actual text colour can
        // be read and compared with the app's resource colour.
        View shown = shadowOf(manager).getNotification(7).contentView.apply(app, new FrameLayout(app));
        assertEquals(app.getColor(com.syvetor.basis.R.color.custom_notification_title_color),
                ((TextView) shown.findViewById(com.syvetor.basis.R.id.tv_title)).getCurrentTextColor());
    }

    // an alarm needs someone to call back
    @Test(expected = IllegalArgumentException.class)
    public void alarmWithoutAListenerIsRefused() {
        // Only the listener argument is null, so the IllegalArgumentException comes from the
        // missing listener and not from the timing values.
        new AlarmScheduler(app, "test.alarm").scheduleOnce(1, 1000, true, null);
    }
}
