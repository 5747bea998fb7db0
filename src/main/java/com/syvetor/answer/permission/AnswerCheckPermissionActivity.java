/*
 * Runs a one-screen Android permission prompt that other code opens through a static entry point
 * and answers through a callback. requestPermission stores the callback and starts the activity;
 * onCreate either finishes at once if a denial was recorded within the last day, or shows the
 * statement layout and asks StoragePermissionHelper2 to request one of two permission sets, chosen
 * by isNotNeedImeiPermission. Result handlers annotated for PermissionsDispatcher report outcome
 * events and end in allowAndFinish or rejectAndFinish, which close the screen and call onAllowed
 * or onRejected on the stored callback.
 */
package com.syvetor.answer.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.answer.R;
import com.syvetor.basis.permission.MustCheckPermissionActivity;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

import unnamed.StoragePermissionHelper2;
import unnamed.PermissionCallback;
import unnamed.PreferenceStore;
import unnamed.AppHelper;
import unnamed.StringDecoder2;
import unnamed.OrientationFixer;
import unnamed.EventReporter4;
import unnamed.AppPrefs;

@RuntimePermissions
public class AnswerCheckPermissionActivity extends MustCheckPermissionActivity {
    /**
     * Static so the activity instance, created later by the system, can reach the callback that
     * requestPermission stored; it is not cleared after a result is delivered.
     */
    public static AnswerPermissionCallback mAnswerPermissionCallback;
    /**
     * Starts the activity from the application context, so callers need no Activity of their own.
     */
    public static void requestPermission(AnswerPermissionCallback answerPermissionCallback) {
        mAnswerPermissionCallback = answerPermissionCallback;
        Context context = AppHelper.getApplication();
        Intent intent = new Intent(context, AnswerCheckPermissionActivity.class);
        ActivityUtils.startActivity(intent);
    }

    /**
     * True only when the permissions are missing and no denial was saved within the last day, so
     * callers do not prompt again during that window.
     */
    public static boolean needRequestPermission(Context context) {
        return !hasPermission(context) && !hasDenied();
    }

    // A denial is remembered for one day
    private static boolean hasDenied() {
        // Elapsed milliseconds since the saved denial time must be under 86,400,000 (24 h). With
        // no saved value the default 0 makes the difference the whole epoch time, so the result is
        // false.
        return (System.currentTimeMillis() - PreferenceStore.getConfigPrefs(AppHelper.getApplication()).getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0)) < 24 * 60 * 60 * 1000L;
    }

    /**
     * Checks two decoded permission names when isNotNeedImeiPermission is true, and three
     * otherwise.
     */
    public static boolean hasPermission(Context context) {
        if (isNotNeedImeiPermission()) {
            return PermissionUtils.isGranted(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return PermissionUtils.isGranted(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs when all three permissions in the set are granted; it reports both outcome events as
     * true before finishing.
     */
    @NeedsPermission(value = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    })
    public void checkStorageNeedPermission() {
        EventReporter4.sendOutcomeEventC(true);
        EventReporter4.sendOutcomeEventA(true);
        allowAndFinish();
    }

    /**
     * finish() runs before the callback, so onAllowed is delivered while the activity is already
     * finishing.
     */
    public void allowAndFinish() {
        finish();
        if (mAnswerPermissionCallback != null) {
            mAnswerPermissionCallback.onAllowed();
        }
    }

    /**
     * Grant handler for the two-permission set; only outcome event C is reported.
     */
    @NeedsPermission(value = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void checkStorageNotPhoneStateNeedPermission() {
        EventReporter4.sendOutcomeEventC(true);
        allowAndFinish();
    }

    @Override
    public void finish() {
        // Every exit path goes through here, so this event is sent once per close, including the
        // early close in onCreate.
        EventReporter4.sendStateThreeEvent(true);
        super.finish();
        // Zero resource ids turn off the exit animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate.
        OrientationFixer.fixOrientation(this);
        super.onCreate(savedInstanceState);
        // A recent denial ends the screen before any layout is set and reports a rejection to the
        // callback.
        if (hasDenied()) {
            rejectAndFinish();
            return;
        }
        setContentView(R.layout.permission_statement);
        TextView textTitle = findViewById(R.id.title);
        // Only the title is null-checked; the two permission TextViews are expected to exist in
        // the layout.
        if (textTitle != null) {
            textTitle.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        TextView storage = findViewById(R.id.permission_storage);
        SpannableString builder = new SpannableString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Bolds characters 0 to 5 of the decoded text, so that text must be at least five
        // characters long, or setSpan throws IndexOutOfBoundsException.
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        storage.setText(builder);
        TextView phoneState = findViewById(R.id.permission_phonestate);
        SpannableString builder1 = new SpannableString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Same rule as above, with at least eight characters.
        builder1.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        phoneState.setText(builder1);
        // When isNotNeedImeiPermission is true the phone-state row is hidden and
        // requestPhoneStatePermission is called; otherwise requestStoragePermission is called and
        // one extra stage event is sent.
        if (isNotNeedImeiPermission()) {
            phoneState.setVisibility(View.GONE);
            StoragePermissionHelper2.requestPhoneStatePermission(this);
            EventReporter4.sendSpecialEvent();
        } else {
            StoragePermissionHelper2.requestStoragePermission(this);
            EventReporter4.sendSpecialEvent();
            EventReporter4.sendStageTwoPointTwoEvent();
        }
    }

    private static boolean isNotNeedImeiPermission() {
        // False only when the device runs API below 29 and AppPrefs holds a stored code. For
        // example, SDK 28 with a code gives false, while SDK 29 gives true whatever is stored.
        boolean notNeedImei = !(Build.VERSION.SDK_INT < 29 && AppPrefs.getInstance().hasStoredCode());
        if (notNeedImei) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return notNeedImei;
    }

    /**
     * Unlike the denied handlers, the never-ask-again handlers do not call saveDenied, so the
     * one-day window is not started by them.
     */
    @OnNeverAskAgain(value = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onStorageNotPhoneStateNeverAskAgain() {
        EventReporter4.sendOutcomeEventC(false);
        rejectAndFinish();
    }

    @OnNeverAskAgain(value = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    })
    public void onStorageNeverAskAgain() {
        // Reports the actual grant state of each group, since some permissions in the set may have
        // been granted.
        EventReporter4.sendOutcomeEventC(hasStoragePermission());
        EventReporter4.sendOutcomeEventA(hasPhoneStatePermission());
        rejectAndFinish();
    }

    public static boolean hasStoragePermission() {
        return PermissionUtils.isGranted(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StoragePermissionHelper2.handlePermissionResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied(value = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    })
    public void onStorageDenied() {
        // Records the denial time before reporting, which is what hasDenied reads on later checks.
        saveDenied();
        EventReporter4.sendOutcomeEventC(hasStoragePermission());
        EventReporter4.sendOutcomeEventA(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnPermissionDenied(value = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onStorageNotPhoneStateDenied() {
        saveDenied();
        EventReporter4.sendOutcomeEventC(false);
        rejectAndFinish();
    }

    /**
     * apply() writes the value asynchronously, while the in-memory value is visible to the next
     * getLong right away.
     */
    private static void saveDenied() {
        PreferenceStore preferenceStore = PreferenceStore.getConfigPrefs(AppHelper.getApplication());
        preferenceStore.putLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        preferenceStore.apply();
    }

    /**
     * Same order as allowAndFinish, with onRejected instead of onAllowed.
     */
    public void rejectAndFinish() {
        finish();
        if (mAnswerPermissionCallback != null) {
            mAnswerPermissionCallback.onRejected();
        }
    }

    public static boolean hasPhoneStatePermission() {
        boolean phonePermission = PermissionUtils.isGranted(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + phonePermission;
        return phonePermission;
    }

    @OnShowRationale(value = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    })
    public void onStorageShowRationale(final PermissionCallback request) {
        // Proceeds straight away without showing any rationale UI.
        request.proceed();
    }

    @OnShowRationale(value = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onStorageNotPhoneStateShowRationale(final PermissionCallback request) {
        request.proceed();
    }

    public interface AnswerPermissionCallback {
        void onAllowed();

        /**
         * By default a rejection is reported as onAllowed, so callers that need to tell the two
         * outcomes apart must override this method.
         */
        default void onRejected() {
            onAllowed();
        }
    }
}
