/*
 * Sets its layout in the constructor so that show(String) can fill the content text before
 * displaying the dialog; the OK button dismisses it.
 */
package com.talratra.guang.standard;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.talratra.guang.R;

/**
 * Debug builds: lists the compliance items that were not checked.
 */
public class CheckStandardDialog extends Dialog {

    public CheckStandardDialog(Activity activity) {
        super(activity, R.style.customDialog);
        setContentView(R.layout.p03_dialog_check_standard);
        // This handler is wired once here, so every later show reuses the same dismiss handler.
        findViewById(R.id.p03_check_ok).setOnClickListener(v -> dismiss());
    }

    public void show(String content) {
        ((TextView) findViewById(R.id.p03_check_content)).setText(content);
        show();
    }
}
