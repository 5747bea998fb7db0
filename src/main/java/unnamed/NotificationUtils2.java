/*
 * Static helpers that check whether the app may post notifications, globally and per channel, and
 * that open the system notification settings. The global check picks a method by API level: true
 * below 19, reflection on AppOpsManager from 19 to 23, and NotificationManagerCompat from 24. The
 * channel check needs the global check to pass first. The settings intent is built per device
 * model and API level, with a fallback intent if launching it throws. Service, class, method and
 * extra names are read from StringDecoder at call time, or once at class load for the two AppOps
 * names.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.IntentUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationUtils2 {

    /**
     * Method and field names for the AppOps reflection below; they are read once when the class
     * loads and then reused.
     */
    private static final String checkMethodName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String opFieldName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 判断是否开启通知权限
     */
    public static boolean isChannelEnabled(Context pContext, String channelId) {
        // Notifications blocked for the whole app override any channel setting.
        if (!isNotificationEnabled(pContext))
            return false;

        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) pContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            NotificationChannel channels = manager.getNotificationChannel(channelId);
            // An id with no channel counts as enabled, so an unknown id returns true.
            if (channels == null)
                return true;

            // Only IMPORTANCE_NONE counts as blocked; any higher importance passes.
            if (channels.getImportance() == NotificationManager.IMPORTANCE_NONE)
                return false;

        }
        return true;
    }

    public static boolean isTargetModel() {
        // Exact, case-sensitive comparison with Build.MODEL.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);
    }

    // 通过反射调用系统服务上的无参方法
    public static void invokeServiceMethod(Context context) {
        Object service = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no such service the call does nothing.
        if (service == null) {
            return;
        }

        try {
            Class<?> serviceClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int currentApi = Build.VERSION.SDK_INT;
            Method method;
            // API 16 and below use a different method name from later levels; any reflection
            // failure is printed and swallowed.
            if (currentApi <= 16) {
                method = serviceClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                method = serviceClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            method.setAccessible(true);
            method.invoke(service);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    /**
     * 打开设置界面
     */
    public static void openAppSettings(Context pContext) {
        Intent intent = new Intent();
        // NEW_TASK is needed because the context may not be an Activity, and starting an activity
        // from a non-Activity context requires it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isTargetModel()) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));

            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), pContext.getPackageName(), null));
        } else {
            // API 26 and up, and API 22 to 25, each set an action plus package and uid extras; API
            // 21 and below fall back to an action with a package URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pContext.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pContext.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pContext.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pContext.getApplicationInfo().uid);
            } else {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), pContext.getPackageName(), null));
            }
        }
        try {
            pContext.startActivity(intent);
        } catch (Exception e) {
            //抛出异常就直接打开设置页面
            pContext.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(pContext.getPackageName(), true));
        }
    }

    /**
     * 判断通知入口是否开启
     */
    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context pContext) {

        //小于 API 19
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            return true;

        // From API 19 to 23 the app op is checked by reflection: the op code comes from a static
        // int field (the argument to get is ignored for static fields), and the result must equal
        // MODE_ALLOWED.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
        {
            //7.0 以下 AppOpsManager
            AppOpsManager appOps = (AppOpsManager) pContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ApplicationInfo appInfo = pContext.getApplicationInfo();
            String pkg = pContext.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkMethod = appOpsClass.getMethod(checkMethodName, Integer.TYPE, Integer.TYPE, String.class);
                Field opField = appOpsClass.getDeclaredField(opFieldName);
                int value = (int) opField.get(Integer.class);
                return ((int) checkMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any reflection failure makes notifications count as disabled.
            return false;
        } else {
            // API 24 and up use the support library check directly.
            return NotificationManagerCompat.from(pContext).areNotificationsEnabled();
        }
    }
}
