/*
 * Requests one runtime permission, with a one-day cooldown and a dialog that can send the user to
 * another screen. A single, lazily created instance reads two timestamps from shared preferences
 * when it is built. It keeps them in fields, and saveRequestTime updates them when the key
 * matches. requestPermission calls onGranted at once if the permission is already held. If the
 * rationale timestamp falls within the last day, it rejects and shows the dialog without asking
 * the system. Otherwise it stores a request time, schedules a delayed tip through
 * PermissionTipScheduler, and hands the request to PermissionUtils, whose callbacks cancel that
 * tip before reporting the result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.talratra.guang.standard.PermissionTipDialog;

import java.util.List;

public class PermissionHelper {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Loaded once in the constructor, then changed only by saveRequestTime when its key matches
     * the first decoded key there.
     */
    private long lastRequestTime;
    /**
     * Zero turns off the cooldown check in requestPermission, so a missing stored value never
     * blocks a request.
     */
    private long lastRationaleTime;

    /**
     * 86,400,000 ms, the cooldown window compared against lastRationaleTime.
     */
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    private static PermissionHelper instance;

    private PermissionTipScheduler store;

    private PermissionHelper() {
        SpPrefsHelper helper = new SpPrefsHelper(AppSdk.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        lastRequestTime = helper.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        lastRationaleTime = helper.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        store = new PermissionTipScheduler();
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each building an instance.
     */
    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 显示权限引导对话框
     */
    private void showPermissionTipDialog(final Activity activity, String tip) {
        PermissionTipDialog dialog = new PermissionTipDialog(activity);
        // The first callback shows a toast, then starts an intent built from a decoded action and
        // a URI holding this package name; the second callback does nothing.
        dialog.show(StringDecoder2.decode(new byte[]{}, new byte[]{}), tip, new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(StringDecoder2.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
                // The flag lets startActivity open the screen as a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        }, new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public long getStoredTime(String key) {
        SpPrefsHelper helper = new SpPrefsHelper(AppSdk.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return helper.getLong(key);
    }

    /**
     * Writes the current time under the key, and copies it into the matching field so the cooldown
     * check sees it without rereading preferences; other keys are only persisted.
     */
    public void saveRequestTime(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        SpPrefsHelper helper = new SpPrefsHelper(AppSdk.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        helper.saveLong(key, currentTimeMillis);
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(key)) {
            lastRequestTime = currentTimeMillis;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(key)) {
            lastRationaleTime = currentTimeMillis;
        }
    }

    /**
     * Below API 23 there are no runtime permissions, so it logs and dispatches lifecycle 1;
     * otherwise it dispatches 2.
     */
    public void markPermissionStatus(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            AppLogger.error(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            AccountManager.getInstance().dispatchLifecycle(1);
            return;
        }
        AccountManager.getInstance().dispatchLifecycle(2);
    }

    /**
     * 请求系统权限
     */
    public void requestPermission(final Activity activity, String tip, final Runnable onGranted, final Runnable onRejected) {
        // When the permission is already granted, onGranted runs at once, and no tip, timestamp or
        // system request happens.
        if (ContextCompat.checkSelfPermission(activity, StringDecoder2.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            onGranted.run();
            return;
        }
        if (TextUtils.isEmpty(tip)) {
            tip = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        // Example: a value stored 10 hours ago gives 36,000,000 < 86,400,000, so onRejected runs
        // and then the dialog appears; one stored 25 hours ago goes on to a real request.
        if (lastRationaleTime != 0 && System.currentTimeMillis() - lastRationaleTime < ONE_DAY_MILLIS) {
            AppLogger.error(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            onRejected.run();
            showPermissionTipDialog(activity, tip);
            return;
        }
        saveRequestTime(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The tip is scheduled before the system request starts; both result callbacks cancel it
        // through clearRequests.
        recordRequest(tip);
        final long startTime = System.currentTimeMillis();
        final String dialogTip = tip;
        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder2.decode(new byte[]{}, new byte[]{}))).rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(final UtilsTransActivity activity, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                // Always continues the request after a rationale, with no explanation shown here.
                shouldRequest.again(true);
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                clearRequests();
                onGranted.run();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                clearRequests();
                boolean hasForever = permissionsDeniedForever != null && permissionsDeniedForever.size() > 0;
                boolean hasDenied = permissionsDenied != null && permissionsDenied.size() > 0;
                // 请求几乎立即被拒绝时，引导用户去设置页开启权限
                if (hasForever && hasDenied && System.currentTimeMillis() - startTime < 500) {
                    showPermissionTipDialog(activity, dialogTip);
                }
                onRejected.run();
            }
        }).theme(new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(Activity activity) {
                // Makes the activity that PermissionUtils opens for the request full screen.
                ScreenUtils.setFullScreen(activity);
            }
        }).request();
    }

    public void recordRequest(String tip) {
        store.showTipDelayed(tip);
    }

    public void clearRequests() {
        store.cancelTip();
    }


}
