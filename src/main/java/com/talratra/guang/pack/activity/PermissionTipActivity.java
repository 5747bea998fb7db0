package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.talratra.guang.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.StringDecoder2;

/**
 * Shown over the system's permission request: tells the user what the permission is for, and closes once the
 * request is answered ({@link CancelTipEvent}).
 */
public class PermissionTipActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p03_activity_permission_tip);
        // the tip, under the extra name PermissionTipScheduler puts it
        ((TextView) findViewById(R.id.p03_permission_tip_message))
                .setText(getIntent().getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        // a cancel posted before this page was started belongs to an earlier request
        EventBus.getDefault().removeStickyEvent(CancelTipEvent.class);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCancelTip(CancelTipEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public static class CancelTipEvent {
    }
}
