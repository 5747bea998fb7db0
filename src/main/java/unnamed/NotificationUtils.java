/*
 * Static helpers for this app's notification permission: one opens the system notification
 * settings screen, choosing the intent by device model first and then by Android version, and
 * another checks whether notifications are enabled. For API 19 to 23 that check calls
 * AppOpsManager through reflection, and from API 24 it uses NotificationManagerCompat.
 * openNotificationSettings calls isTargetModel before any version check. Each method times itself
 * and prints the elapsed time only when it exceeds a fixed threshold.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationUtils {

    /**
     * Method name that areNotificationsEnabled2 looks up by reflection on AppOpsManager; the
     * method must take (int, int, String) to match the getMethod call.
     */
    private static final String APP_OPS_METHOD = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Name of a field declared on AppOpsManager whose int value is passed as the first argument to
     * that method.
     */
    private static final String APP_OPS_FIELD = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * 打开通知设置页面
     */
    public static void openNotificationSettings(Context context) {
long startTime = System.currentTimeMillis();
	        Intent intent = new Intent();
	        // Required because the context may not be an Activity, and starting an activity from a
	        // non-Activity context without this flag can throw.
	        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        // The model check runs before the SDK checks, so a matching device uses the package
	        // data-URI form even on 8.0 or later.
	        if (isTargetModel()) {
	            intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
	            intent.setData(Uri.fromParts(StringDecoder2.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
	        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {    //8.0
	            intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
	            // From API 26 the package name and uid are passed as extras rather than as a data
	            // URI.
	            String packageExtraKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
	            intent.putExtra(packageExtraKey, context.getPackageName());
	            String uidExtraKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
	            intent.putExtra(uidExtraKey, context.getApplicationInfo().uid);
	        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {   //5.1 - 7.1
	            // SDK_INT > LOLLIPOP leaves out API 21, so this branch covers API 22 to 25 and
	            // uses the same extras pattern.
	            intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
	            String packageExtraKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
	            intent.putExtra(packageExtraKey, context.getPackageName());
	            String uidExtraKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
	            intent.putExtra(uidExtraKey, context.getApplicationInfo().uid);
	        } else {
	            // Fallback for API 21 and below, which targets the app through a URI built from a
	            // decoded scheme and the package name.
	            intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
	            String scheme = StringDecoder2.decode(new byte[]{}, new byte[]{});
	            intent.setData(Uri.fromParts(scheme, context.getPackageName(), null));
	        }
	        // Throws ActivityNotFoundException if nothing handles the built intent; the exception
	        // is not caught here.
	        context.startActivity(intent);
long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712557303259L){System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
}


    /**
     * 检测【通知权限】是否已打开
     */
    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled2(Context context) {
long startTime = System.currentTimeMillis();
	        // Below API 19 the method performs no check and reports notifications as enabled.
	        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
	            long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712557303259L){System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
	            return true;
	        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
	            AppOpsManager appOps = (AppOpsManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
	            ApplicationInfo appInfo = context.getApplicationInfo();
	            String pkg = context.getApplicationContext().getPackageName();
	            int uid = appInfo.uid;
	            int mode;
	            try {
	                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
	                Method checkOpNoThrowMethod = appOpsClass.getMethod(APP_OPS_METHOD, Integer.TYPE, Integer.TYPE, String.class);
	                Field opPostNotificationValue = appOpsClass.getDeclaredField(APP_OPS_FIELD);

	                // Field.get ignores its argument for a static field, so passing Integer.class
	                // works; the returned value is unboxed to int.
	                int value = (int) opPostNotificationValue.get(Integer.class);
	                mode = (int) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg);
	            } catch (Exception e) {
	                // Any reflection failure, such as a missing method or field, denied access or
	                // an invocation error, is reported as notifications disabled.
	                e.printStackTrace();
long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712557303259L){System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
	                return false;
	            }
	            // Only MODE_ALLOWED counts as enabled, so MODE_IGNORED, MODE_ERRORED or
	            // MODE_DEFAULT all return false.
	            boolean isOpened = mode == AppOpsManager.MODE_ALLOWED;
long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712557303259L){System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
	            return isOpened;
	        } else {
	            // From API 24 the support library's areNotificationsEnabled answers directly, with
	            // no reflection.
	            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
	            boolean isOpened = notificationManagerCompat.areNotificationsEnabled();
long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712557303259L){System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
	            return isOpened;
	        }
}

    /**
     * 是否是目标机型
     */
    public static boolean isTargetModel() {
long startTime = System.currentTimeMillis();
	        String localStr = StringDecoder2.decode(new byte[]{}, new byte[]{});
	        // True only when the decoded string exactly equals Build.MODEL; the comparison is
	        // case-sensitive.
	        boolean isTarget = (localStr.equals(Build.MODEL));
long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712557303259L){System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
	        return isTarget;
}

}
