/*
 * Builds the two-button modal used by the privacy dialogs. show fills it with the consent texts.
 * showTwoButtons, which the change and revoke dialogs share, wires each button to dismiss the
 * dialog and then run its action.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import com.talratra.guang.R;

/** The consent dialog of the privacy flow: Agree runs {@code onAgree}, Refuse runs {@code onRefuse}. */
public class PrivacyPolicyDialog {
    private final Activity activity;

    public PrivacyPolicyDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(Runnable onAgree, Runnable onRefuse) {
        // Refuse goes on the negative button and Agree on the positive one.
        showTwoButtons(activity, activity.getString(R.string.p04_privacy_title), activity.getString(R.string.p04_privacy_message),
                R.string.p04_privacy_refuse, onRefuse, R.string.p04_privacy_agree, onAgree);
    }

    /** A modal dialog with a title, a text and two buttons; each button closes it and runs its action. */
    static Dialog showTwoButtons(Activity activity, String title, String message,
                                 int negativeText, Runnable onNegative, int positiveText, Runnable onPositive) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.p04_dialog_two_buttons);
        // Not cancelable, so the back key or a touch outside cannot close it; one of the buttons
        // must be pressed.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.p04_dialog_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.p04_dialog_message)).setText(message);
        Button negative = dialog.findViewById(R.id.p04_dialog_negative);
        Button positive = dialog.findViewById(R.id.p04_dialog_positive);
        negative.setText(negativeText);
        positive.setText(positiveText);
        negative.setOnClickListener(v -> {
            dialog.dismiss();
            // A null action is allowed; the button then only closes the dialog, as OK does in the
            // change dialog.
            if (onNegative != null) {
                onNegative.run();
            }
        });
        positive.setOnClickListener(v -> {
            dialog.dismiss();
            if (onPositive != null) {
                onPositive.run();
            }
        });
        dialog.show();
        // Returned so that a caller can adjust the shown dialog, for example by hiding a button.
        return dialog;
    }
}
