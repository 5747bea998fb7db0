/*
 * Static Android helpers that start share, settings and install intents, and show
 * permission-rationale and settings dialogs. They also read device identifiers and non-system app
 * labels, and test whether a package is installed. Most helpers without a Context argument get the
 * application from ConstantSource's config through getApplication. The isAllowed methods each pass
 * a fixed package key to checkAllowed, where debug builds may force the answer from a
 * MediaStoreSettings property. getOrCreateUniqueId keeps a generated id in PreferenceStore so
 * later calls return the same value.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppHelper {
    /**
     * Private constructor, because the class is used only through its static methods.
     */
    private AppHelper() {
    }

    public static void shareText(String contentToShare, String title) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        shareIntent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), title);
        shareIntent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), contentToShare);
        shareIntent.setType(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The chooser has a null title, and NEW_TASK is needed because the application context,
        // not an Activity, starts it.
        shareIntent = Intent.createChooser(shareIntent, null);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(shareIntent);
    }

    public static void openAppSettings() {
        Context context = AppHelper.getApplication();
        Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The URI is a fixed prefix followed by this app's package name, so the intent targets
        // this app.
        intent.setData(Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Maps package name to label. A null context gives an empty map.
     */
    public static Map<String, String> getUserAppLabels(Context context) {
        Map<String, String> apps = new HashMap<>();
        if (context != null) {
            PackageManager pm = context.getPackageManager();
            // 已安装的程序
            List<PackageInfo> packages = pm.getInstalledPackages(0);
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo info = packages.get(i);
                // 过滤系统应用
                if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                    String pkg_name = info.packageName;
                    CharSequence label = pm.getApplicationLabel(packages.get(i).applicationInfo);
                    // A package whose label equals its package name is left out of the map.
                    if (!label.equals(pkg_name)) {
                        apps.put(pkg_name, String.valueOf(label));
                    }
                }
            }
        }
        return apps;
    }

    /**
     * The positive button continues the permission request with again(true), and the negative one
     * with again(false).
     */
    public static void showRationaleDialog(Activity activity, String message, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        new AlertDialog.Builder(activity)
                .setTitle(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .setMessage(message)
                .setPositiveButton(StringDecoder2.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        shouldRequest.again(true);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).setNegativeButton(StringDecoder2.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        shouldRequest.again(false);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).show();
    }

    public static Application getApplication() {
        // Every helper here that takes no Context depends on this config lookup returning a usable
        // Application.
        return ConstantSource.getInstance().getConfig().getApplication();
    }

    public static Context getContext() {
        return getApplication();
    }

    public static void showAlert(Context mContext, String message) {
        // A variant of showExitDialog that leaves the calling Activity open.
        showExitDialog(mContext, message,false);
    }

    public static boolean isAllowedDefault() {
        Application mContext = AppHelper.getApplication();
        return checkAllowed(mContext,StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isAllowedWithContext(Context mContext) {
        // The check runs against the application context, not the mContext argument.
        return checkAllowed(AppHelper.getApplication(),StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Current millis followed by five random digits. For example, millis 1234567890123 with digits
     * 4,0,7,1,9 gives "123456789012340719", 18 characters.
     */
    private static String generateRandomId() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(String.valueOf(System.currentTimeMillis()));
        Random random = new Random();
        for (int i = 0; i < 5; ++i) {
            stringBuilder.append(random.nextInt(10));
        }
        return stringBuilder.toString();
    }



    /**
     * Returns a two-element array. Both entries stay null when context is null. Because exceptions
     * are swallowed, if getDeviceId succeeds and getMac throws, index 0 is set and index 1 stays
     * null.
     */
    public static String[] getDeviceIdAndMac(Context context) {
        String[] ret = new String[2];
        if (context != null) {
            try {
                ret[0] = DeviceConfig.getDeviceId(context);
                ret[1] = DeviceConfig.getMac(context);
            } catch (Exception ignored) {
            }
        }
        return ret;
    }

    public static void installApk(String fileName, Context context) {
        Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(fileName);
        // FileUriUtils attaches the file and the fixed type to the intent. The intent is then
        // started through AppUtils2.startActivitySafely rather than context.startActivity.
        FileUriUtils.setFileData(context, intent, StringDecoder2.decode(new byte[]{}, new byte[]{}), file,false);
        AppUtils2.startActivitySafely(context, intent);
    }

    public static boolean isAllowedByKeyA() {
        Application mContext = AppHelper.getApplication();
        return checkAllowed(mContext,StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Both buttons dismiss the dialog and, when finishActivity is true, finish the Activity behind
     * context. Only the positive button then opens this app's settings page.
     */
    public static void showExitDialog(final Context context, String message, final boolean finishActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        builder.setMessage(message);
        builder.setNegativeButton(StringDecoder2.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (finishActivity) {
                    // For a context with no Activity behind it this yields null, and nothing is
                    // finished.
                    Activity activityMContext = ActivityUtils.getActivityByContext(context);
                    if (activityMContext != null) {
                        activityMContext.finish();
                    }
                }
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }
        });
        builder.setPositiveButton(StringDecoder2.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (finishActivity) {
                    Activity activityMContext = ActivityUtils.getActivityByContext(context);
                    if (activityMContext != null) {
                        activityMContext.finish();
                    }
                }
                // Settings are opened after the Activity is finished. openAppSettings uses the
                // application context with NEW_TASK, so it does not need the finished Activity.
                AppHelper.openAppSettings();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }
        });
        // The dialog cannot be cancelled, so back press or an outside touch cannot close it and
        // the user must pick a button.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * In debug builds each known key reads its own property. One fixed value forces true and
     * another forces false. Any other value, or any key not listed, falls through to the
     * installed-package check.
     */
    public static boolean checkAllowed(Context mContext, String apks) {
        if (DebugConfig.isDebug()) {
            // a stored setting may force the result for known keys
            String setting;
            // apks is the receiver of equals, so a null apks throws here in debug builds.
            if (apks.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                setting = MediaStoreSettings.getInstance().getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (apks.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                setting = MediaStoreSettings.getInstance().getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (apks.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                setting = MediaStoreSettings.getInstance().getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (apks.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                setting = MediaStoreSettings.getInstance().getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                setting = "";
            }
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(setting)) {
                return true;
            }
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(setting)) {
                return false;
            }
        }
        // Non-debug builds always reach this point directly.
        return AppUtils2.isPackageInstalled(mContext,apks);
    }

    public static boolean isAllowedByKeyB() {
        Application mContext = AppHelper.getApplication();
        return checkAllowed(mContext,StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the stored id. If it is missing or empty, a new one is generated, stored under the
     * same key and applied.
     */
    public static String getOrCreateUniqueId() {
        PreferenceStore sharedPreferences = PreferenceStore.getConfigPrefs(getApplication());
        String garden = sharedPreferences.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(garden)) {
            garden = generateRandomId();
            sharedPreferences.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), garden);
            // apply() follows putString on the same store, so later calls read this id instead of
            // generating another.
            sharedPreferences.apply();
        }
        return garden;
    }
}
