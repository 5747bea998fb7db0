/*
 * An AlertDialog with the customDialog theme that sets the p03_dialog_progress layout as its
 * content during onCreate, after the superclass has run.
 */
package com.talratra.guang.pack.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import com.talratra.guang.R;

/**
 * A plain spinning progress dialog.
 */
public class ProgressDialog extends AlertDialog {

    public ProgressDialog(Context context) {
        super(context, R.style.customDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p03_dialog_progress);
    }
}
