/*
 * Shows a fixed notice screen that can be started from any context. Its only button calls
 * finishAffinity, which finishes this activity and the ones below it in its task that share its
 * affinity.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.talratra.guang.R;

/** Shown when the server marked the app unusable (SessionGuard): OK closes the app's screens. */
public class AppUnusableNoticeActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AppUnusableNoticeActivity.class);
        // A non-Activity context has no task to start into, so the new-task flag is needed or
        // startActivity fails.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same notice layout as LogoutTipActivity and fills in its own title and message.
        setContentView(R.layout.p04_activity_notice);
        ((TextView) findViewById(R.id.p04_notice_title)).setText(R.string.p04_unusable_title);
        ((TextView) findViewById(R.id.p04_notice_message)).setText(R.string.p04_unusable_message);
        findViewById(R.id.p04_notice_ok).setOnClickListener(v -> finishAffinity());
    }
}
