package com.syvetor.web.view.webdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

/**
 * A message dialog over an activity (AdController shows its tip in one once the ad is displayed): the content
 * with an OK button; a positive duration closes it by itself after that many milliseconds, -1 leaves it open.
 */
public class Dialog2 {

    public static class Options {
        public long duration;
        public String content;
    }

    private final Activity activity;

    public Dialog2(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog show(Options options) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(options.content)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        if (options.duration > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }, options.duration);
        }
        return dialog;
    }
}
