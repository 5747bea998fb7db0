/*
 * Opens PermissionTipActivity with a message after a half-second delay, and lets callers cancel
 * that. showTipDelayed first calls cancelTip, stores the message in a shared field, and queues a
 * message on a main-thread handler. When that message fires, TipHandler starts the activity with
 * the stored message as an extra. cancelTip removes any queued message and posts a sticky
 * CancelTipEvent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.activity.PermissionTipActivity;

import org.greenrobot.eventbus.EventBus;

public class PermissionTipScheduler {
    /**
     * One shared what-code links the message queued in showTipDelayed to removeMessages in
     * cancelTip and to the check in handleMessage.
     */
    private final int messageWhat = 1;
    /**
     * The field is read when the handler fires, not when the message is queued. Each new call
     * cancels the earlier one, so the last message wins.
     */
    private String message;
    private Handler handler;

    public PermissionTipScheduler() {
        // Binding to the main looper makes handleMessage run on the UI thread whatever thread the
        // caller is on.
        handler = new TipHandler(Looper.getMainLooper());
    }

    /**
     * 延迟显示权限提示页面
     *
     * @param message 提示文案
     */
    public void showTipDelayed(String message) {
        long startTime_20 = System.currentTimeMillis();
        cancelTip();
        this.message = message;
        Message msg = handler.obtainMessage(messageWhat);
        handler.sendMessageDelayed(msg, 500L);
        long endTime_20 = System.currentTimeMillis();
        long detaTime_20 = endTime_20 - startTime_20;
        if (detaTime_20 > 1712557303349L) {
            System.out.println(detaTime_20 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 取消并关闭显示权限提示
     */
    public void cancelTip() {
        long startTime_21 = System.currentTimeMillis();
        handler.removeMessages(messageWhat);
        // Sticky posting keeps the event in EventBus, so a subscriber that registers after the
        // post still receives it.
        EventBus.getDefault().postSticky(new PermissionTipActivity.CancelTipEvent());
        long endTime_21 = System.currentTimeMillis();
        long detaTime_21 = endTime_21 - startTime_21;
        if (detaTime_21 > 1712557303349L) {
            System.out.println(detaTime_21 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    public class TipHandler extends Handler {
        public TipHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            long startTime_19 = System.currentTimeMillis();
            if (msg.what == messageWhat) {
                Context context = AppSdk.getAppContext();
                Intent intent = new Intent();
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context, PermissionTipActivity.class);
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
                context.startActivity(intent);
            }
            long endTime_19 = System.currentTimeMillis();
            long detaTime_19 = endTime_19 - startTime_19;
            if (detaTime_19 > 1712557303349L) {
                System.out.println(detaTime_19 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

        }
    }
}
