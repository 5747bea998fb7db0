package com.talratra.guang.standard;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.talratra.guang.R;

/**
 * Tells the user why a permission is needed: one button goes on (e.g. to the app's settings), the other gives up.
 */
public class PermissionTipDialog extends Dialog {

    public PermissionTipDialog(Activity activity) {
        super(activity, R.style.customDialog);
        setContentView(R.layout.p03_dialog_permission_tip);
        setCancelable(false);
    }

    public void show(String title, String tip, final Runnable onConfirm, final Runnable onCancel) {
        ((TextView) findViewById(R.id.p03_tip_title)).setText(title);
        ((TextView) findViewById(R.id.p03_tip_message)).setText(tip);
        findViewById(R.id.p03_tip_confirm).setOnClickListener(v -> {
            dismiss();
            if (onConfirm != null) {
                onConfirm.run();
            }
        });
        findViewById(R.id.p03_tip_cancel).setOnClickListener(v -> {
            dismiss();
            if (onCancel != null) {
                onCancel.run();
            }
        });
        show();
    }
}
