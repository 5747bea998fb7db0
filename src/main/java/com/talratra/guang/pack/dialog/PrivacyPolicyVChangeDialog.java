package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.view.View;

import com.talratra.guang.R;

/** Tells the user that the privacy policy changed, with the server's change log. */
public class PrivacyPolicyVChangeDialog {

    public static void show(Activity activity, String changelog) {
        PrivacyPolicyDialog.showTwoButtons(activity, activity.getString(R.string.p04_privacy_changed_title), changelog,
                R.string.p04_cancel, null, R.string.p04_ok, null)
                .findViewById(R.id.p04_dialog_negative).setVisibility(View.GONE);
    }
}
