/*
 * Static helpers over PackageManager and ActivityManager, for this app and for other packages.
 * They launch activities, read version, label, icon and install state, check foreground and
 * top-task status, bring the app's task to the front, and post a short-lived notification. The
 * methods keep no shared state. Most of them catch exceptions and return a fallback (false, 0, an
 * empty string or null) instead of throwing. getProcessName tries several sources in turn and
 * reaches getProcessNameByReflection only when the process list is null.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public class AppUtils2 {
    /**
     * Any failure, whether in the package lookup or in starting the returned intent, is caught and
     * reported as false. Unlike startActivitySafely, no NEW_TASK flag is added here.
     */
    public static boolean launchApp(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
            context.startActivity(launchIntent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Posts a high-priority, auto-cancelling notification tagged with the app name and reports it
     * through PushAutoTrackHelper. A background thread then removes it. An error anywhere in the
     * block ends the method with no output.
     */
    public static void showNotification(final @DrawableRes int iconId,
                                        Context context,
                                        String title,
                                        String desc) {
        try {
            final NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));

            final Notification mNotification = new NotificationCompat.Builder(context)
                .setSmallIcon(iconId)
                .setContentTitle(title)
                .setContentText(desc)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true).build();

            String tag = context.getString(R.string.app_name);
            // The same tag and id are passed to cancel below, so changing one without the other
            // leaves the notification on screen.
            int id = 65670;

            notificationManager.notify(tag, id, mNotification);
            PushAutoTrackHelper.onNotify(notificationManager,tag,id,mNotification);

            // Dismiss the notification again after two seconds
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Runs even when sleep was interrupted, so an interrupt only shortens the
                    // delay.
                    notificationManager.cancel(context.getString(R.string.app_name), 65670);
                }
            }).start();

        }catch (Exception e) {

        }
    }

    /**
     * Returns 0 when the package is absent or the lookup fails.
     */
    public static int getVersionCode(Context context, String packageName) {
        int versionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Returns an empty string when the lookup fails, and otherwise the package's versionName as
     * stored.
     */
    public static String getVersionName(Context context, String packageName) {
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Scans up to 50 running tasks and moves to the front the first one whose top activity belongs
     * to this app. Nothing happens if none matches.
     */
    public static void bringAppToFront(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        int count = 50;
        List<ActivityManager.RunningTaskInfo> runningTaskInfoList = mActivityManager.getRunningTasks(count);
        Iterator<ActivityManager.RunningTaskInfo> it = runningTaskInfoList.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningTaskInfo runningTaskInfo = it.next();
            if (runningTaskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                mActivityManager.moveTaskToFront(runningTaskInfo.id, 0);
                break;
            }
        }
    }

    public static String getAppName(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getApplicationInfo(packageName, 0).loadLabel(packageManager).toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK for non-Activity contexts, because Android requires it to start
     * an activity from them. The flag is added to the caller's own intent object.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Finds the first of up to 10 tasks whose top or base activity belongs to this app and returns
     * the class name of its top activity. If none matches, pos stays 0, so the first task's top
     * activity is returned even when it belongs to another app. For tasks [other, ours], pos
     * becomes 1. A null or empty list gives null.
     */
    public static String getTopActivityName(Context context) {
        ActivityManager activityManager =
            (ActivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(10);
        String cmpNameTemp = null;
        String packageName = context.getPackageName();

        if (null != runningTaskInfos && !runningTaskInfos.isEmpty()) {
            int size = runningTaskInfos.size();
            int pos = 0;
            for (int i = 0; i < size; i++) {
                ActivityManager.RunningTaskInfo taskInfo = runningTaskInfos.get(i);
                if (taskInfo.topActivity.getPackageName().equals(packageName)
                    || taskInfo.baseActivity.getPackageName().equals(packageName)) {
                    pos = i;
                    break;
                }
            }
            cmpNameTemp = (runningTaskInfos.get(pos)).topActivity.getClassName();
        }

        return cmpNameTemp;
    }

    /**
     * True only when a process marked IMPORTANCE_FOREGROUND has the same name as this
     * application's main process. A foreground secondary process of the app does not count.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo appProcess : am.getRunningAppProcesses()) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && appProcess.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null context or an empty name short-circuits to null. A missing package is caught and also
     * gives null.
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }

        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            return appInfo.loadIcon(pm);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Tries sources in order and returns the first non-empty name. First comes
     * Application.getProcessName on API 28 and above, then a file read, then the running process
     * list matched by pid. The reflective lookup is used only when that list is null.
     */
    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }

        try {
            BufferedReader cmdlineReader = new BufferedReader(new FileReader(new File(
                StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + android.os.Process.myPid() + StringDecoder2.decode(new byte[]{}, new byte[]{}))));
            // Only the first line is read and trimmed. A null first line throws on trim; the
            // exception is caught and the method moves on to the process list.
            String processName = cmdlineReader.readLine().trim();
            cmdlineReader.close();

            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int pid = android.os.Process.myPid();

        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo info : list) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
            // A non-null list with no matching pid returns null here and does not try reflection.
            return null;
        } else {
            return getProcessNameByReflection();
        }
    }

    /**
     * Loads a class named by a decoded string without initializing it, then invokes one of its
     * declared no-argument methods as a static call with a null receiver. Any Throwable, including
     * a missing class or method, leaves the result null. A non-String return also gives null.
     */
    public static String getProcessNameByReflection() {
        String processName = null;

        try {
            Class<?> clazz = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}), false,
                Application.class.getClassLoader());
            Method declaredMethod = clazz.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            declaredMethod.setAccessible(true);

            Object result = declaredMethod.invoke(null);
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable e) {
            //ignore
        }

        return processName;
    }

    /**
     * Relies on getPackageInfo throwing for an unknown package, which leaves info null and yields
     * false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }

        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            //do nothing
        }

        return info != null;
    }

    /**
     * Parses the archive at apkFile and returns TRUE only if it yields a non-empty package name.
     * Unreadable files and parse errors give FALSE, never null.
     */
    public static Boolean isApkFileValid(Context context, String apkFile) {
        String packageName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkFile,
                PackageManager.GET_ACTIVITIES);
            if (null != packageInfo) {
                packageName = packageInfo.applicationInfo.packageName;
            }
        } catch (Exception e) {
        }
        return TextUtils.isEmpty(packageName) ? Boolean.FALSE : Boolean.TRUE;
    }

    /**
     * True when any of up to 50 tasks has one of this app's activities on top, not only the front
     * task.
     */
    public static boolean isAppOnTop(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> procList = am.getRunningTasks(50);
        for (ActivityManager.RunningTaskInfo info : procList) {
            if (info.topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
