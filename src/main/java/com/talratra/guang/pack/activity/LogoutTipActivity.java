/*
 * Shows a logout notice and keeps the instance on screen in a static field, so that
 * logoutOperating can close it from elsewhere. onCreate sets the field and onDestroy clears it.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.talratra.guang.R;

/** Shown while the server has the account logged out (SessionGuard); OK closes it. */
public class LogoutTipActivity extends Activity {
    /**
     * Holds only the most recently created tip, or null when none is alive.
     */
    private static LogoutTipActivity shown;

    public static void start(Context context) {
        Intent intent = new Intent(context, LogoutTipActivity.class);
        // The new-task flag lets the tip be started from a service or application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The logout is carried out now (privacy revoked): the tip is no longer needed. */
    public static void logoutOperating(Activity activity) {
        // With no tip showing, this does nothing.
        if (shown != null) {
            shown.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p04_activity_notice);
        ((TextView) findViewById(R.id.p04_notice_title)).setText(R.string.p04_logout_tip_title);
        ((TextView) findViewById(R.id.p04_notice_message)).setText(R.string.p04_logout_tip_message);
        findViewById(R.id.p04_notice_ok).setOnClickListener(v -> finish());
        shown = this;
    }

    @Override
    protected void onDestroy() {
        // The identity check stops an older tip that is destroyed late from clearing the reference
        // to a newer one.
        if (shown == this) {
            shown = null;
        }
        super.onDestroy();
    }
}
