package com.talratra.guang.pack.dialog;

import android.app.Activity;

import com.talratra.guang.R;

/** Asks before the privacy consent is revoked: Cancel runs {@code onCancel}, Revoke runs {@code onRevoke}. */
public class RevokePrivacyPolicyDialog {

    public static void show(Activity activity, Runnable onCancel, Runnable onRevoke) {
        PrivacyPolicyDialog.showTwoButtons(activity, activity.getString(R.string.p04_revoke_title),
                activity.getString(R.string.p04_revoke_message), R.string.p04_cancel, onCancel, R.string.p04_revoke_confirm, onRevoke);
    }
}
