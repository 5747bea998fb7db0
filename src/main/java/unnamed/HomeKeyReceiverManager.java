/*
 * Wraps a broadcast receiver that turns system broadcasts about the home and recent-apps keys into
 * listener callbacks. The constructor builds the intent filter, and register and unregister attach
 * and detach the receiver on the stored context. setListener can be called at any time, since each
 * callback reads the listener field when a broadcast arrives. Calls must be paired, because the
 * platform throws when unregister is called for a receiver that was never registered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.alibaba.android.arouter.utils.TextUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class HomeKeyReceiverManager {
    private static final String ACTION_NAME = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    private static final String REASON_EXTRA_NAME = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    private static final String HOME_REASON_VALUE = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    /**
     * With a null context, register and unregister do nothing.
     */
    private Context context;
    private IntentFilter intentFilter = null;
    private KeyPressListener listener;

    /**
     * One receiver instance is reused across register and unregister, so the debounce time below
     * persists across registrations.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        //上次触发Home键回调的时间，用于500毫秒内防抖
        private long lastPressTime = -1;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reports every broadcast to the analytics helper before any filtering.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(action)) {
                String reason = intent.getStringExtra(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                // Broadcasts without a reason extra are ignored.
                if (TextUtils.isEmpty(reason)) {
                    return;
                }
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(reason)) {
                    // Debounce example: a press at 1000 ms after a delivered press at 700 ms is
                    // dropped (300 < 500), and the stored time is not updated, so the window runs
                    // from the last delivered press; elapsedRealtime is unaffected by wall-clock
                    // changes.
                    if (lastPressTime != -1 && SystemClock.elapsedRealtime() - lastPressTime < 500) {
                        return;
                    }
                    if (listener != null) {
                        listener.onHomePressed();
                    }
                    // The time is recorded even when no listener is set, so presses before
                    // setListener still open a debounce window.
                    lastPressTime = SystemClock.elapsedRealtime();
                } else if (reason.equals(StringDecoder2.decode(new byte[]{},
                        new byte[]{}))) {
                    // Recent-apps presses are not debounced.
                    if (listener != null) {
                        listener.onRecentAppsPressed();
                    }
                }
            }
        }
    };

    public HomeKeyReceiverManager(Context context) {
        this.context = context;
        intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    //注册广播
    public void register() {
        if (context != null) {
            StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            context.registerReceiver(receiver, intentFilter);
        }
    }

    //注销广播
    public void unregister() {
        if (context != null) {
            StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            context.unregisterReceiver(receiver);
        }
    }


    public void setListener(KeyPressListener listener) {
        this.listener = listener;
    }

    public interface KeyPressListener {
        void onRecentAppsPressed();
        void onHomePressed();
    }
}
