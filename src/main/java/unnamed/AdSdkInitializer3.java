/*
 * Initializes the mobads advertising SDK and the MdidSdkHelper OAID lookup when the loader runs,
 * and maps the host activity's runtime permissions onto the ad SDK's permission switches. doLoad
 * stops early without an app key; otherwise it gives each non-main process its own WebView data
 * directory on Android P and later, then initializes the ad SDK and calls activate() only in
 * processes whose name starts with the package name. After that it starts the OAID lookup, whose
 * callback onOaidReceived logs the result. attachActivity runs the permission mapping only while
 * the inherited enabled flag is set, then clears that flag. getMessage, isCompatible and
 * isAvailable answer the base class's queries with fixed values.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

public class AdSdkInitializer3 extends AbstractLoader {
  private static final String channelId;
  /**
   * Preference key that records whether the app-list permission has already been switched on, so
   * that switch is set in only one requestPermissions call per preference store.
   */
  private static final String appListAskedKey;

  static {
    channelId = StringDecoder.decode(new byte[]{}, new byte[]{});
    appListAskedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void attachActivity(Activity activity) {
    final long enterTimeStamp = System.currentTimeMillis();
    super.attachActivity(activity);
    // The guard is needed because checkSelfPermission exists only from API 23 (M). Below M the
    // mapping is skipped entirely.
    if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      requestPermissions(activity);
    }
    // The flag is cleared even when the mapping was skipped, so later attachActivity calls never
    // run it again unless the base class sets enabled back.
    enabled = false;
    final long spendTime = System.currentTimeMillis() - enterTimeStamp;
    if (spendTime > 1712557303592L) {
      System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @TargetApi(Build.VERSION_CODES.M)
  private void requestPermissions(Activity activity) {
    final long enterTimeStamp = System.currentTimeMillis();
    if (activity.checkSelfPermission(
        StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
      MobadsPermissionSettings.setPermissionReadDeviceID(true);
    }

    if (activity.checkSelfPermission(
        StringDecoder.decode(new byte[]{}, new byte[]{}))
        == PackageManager.PERMISSION_GRANTED) {
      MobadsPermissionSettings.setPermissionStorage(true);
    }

    // Location counts as granted when either of the two checked permissions is granted.
    if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{}))
        == PackageManager.PERMISSION_GRANTED || activity.checkSelfPermission(
        StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
      MobadsPermissionSettings.setPermissionLocation(true);
    }

    SpPrefsHelper spHelper = new SpPrefsHelper(activity,
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The first call finds no saved value, falls back to false, stores true and enables the app
    // list. Every later call reads true and skips this block.
    if (!spHelper.getBooleanWithDefault(appListAskedKey, false)) {
      spHelper.saveBoolean(appListAskedKey, true);
      MobadsPermissionSettings.setPermissionAppList(true);
    }
    final long spendTime = System.currentTimeMillis() - enterTimeStamp;
    if (spendTime > 1712557303592L) {
      System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private String getCurrentProcessName(Context context) {
    final long enterTimeStamp = System.currentTimeMillis();
    if (context == null) {
      final long spendTime = System.currentTimeMillis() - enterTimeStamp;
      if (spendTime > 1712557303592L) {
        System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;

    }
    int pid = android.os.Process.myPid();
    ActivityManager activityManager = (ActivityManager) context.getSystemService(
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
      if (appProcess.pid != pid) {
        continue;
      }
      String string = appProcess.processName;
      final long spendTime = System.currentTimeMillis() - enterTimeStamp;
      if (spendTime > 1712557303592L) {
        System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return string;
    }
    final long spendTime = System.currentTimeMillis() - enterTimeStamp;
    if (spendTime > 1712557303592L) {
      System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  @Override
  public void doLoad(Context context, AdLoaderConfig config) {
    final long enterTimeStamp = System.currentTimeMillis();
    // Without a resolved app key, neither the ad SDK nor the OAID lookup is started.
    if (TextUtils.isEmpty(config.getAppKeyResolved())) {
      AppLogger.error(null,
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      final long spendTime = System.currentTimeMillis() - enterTimeStamp;
      if (spendTime > 1712557303592L) {
        System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    String processName = AppUtils2.getProcessName(context);
    // From Android P, WebView refuses to share one data directory across processes. Each process
    // other than the one named after the package therefore gets a suffix equal to its own name,
    // and this has to happen before that process creates any WebView.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      if (processName != null && !context.getPackageName().equals(processName)) {
        WebView.setDataDirectorySuffix(processName);
      }
    }
    // When no process name is found, ad SDK init and activate() are skipped, but the OAID lookup
    // below still runs.
    if (processName != null) {
      //默认初始化主进程
      if (processName.startsWith(context.getPackageName())) {
        initAdSdk(context, config);
        activate();
      }
    }

    // Throwable is caught so that a failure inside the MDID library, including linkage errors, is
    // only printed and does not abort loading. The returned code is just logged.
    try {
      int code = MdidSdkHelper.InitSdk(AppSdk.getAppContext(), true,
          (supported, idSupplier) -> onOaidReceived(supported, idSupplier));
      AppLogger.info(
          StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
    } catch (Throwable error) {
      error.printStackTrace();
    }
    final long spendTime = System.currentTimeMillis() - enterTimeStamp;
    if (spendTime > 1712557303592L) {
      System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private static void onOaidReceived(boolean isSupported, IdSupplier idSupplier) {
    final long enterTimeStamp = System.currentTimeMillis();
    // A null supplier is skipped, so nothing is logged in that case.
    if (idSupplier != null) {
      String oaid = idSupplier.getOAID();
      AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{})
          + oaid);
    }
    final long spendTime = System.currentTimeMillis() - enterTimeStamp;
    if (spendTime > 1712557303592L) {
      System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void initAdSdk(Context context, AdLoaderConfig config) {
    final long enterTimeStamp = System.currentTimeMillis();
    // The application context is used so the SDK config does not keep a reference to whatever
    // context was passed in. The app name comes from getClickUrlRaw() and the appsid from
    // getAppKeyResolved().
    final BDAdConfig config1 =
        new BDAdConfig.Builder().setAppName(config.getClickUrlRaw()).setAppsid(config.getAppKeyResolved()).build(context.getApplicationContext());
    config1.init();
    // Device-ID reading is switched on unconditionally after init, whatever requestPermissions
    // found.
    MobadsPermissionSettings.setPermissionReadDeviceID(true);
    final long spendTime = System.currentTimeMillis() - enterTimeStamp;
    if (spendTime > 1712557303592L) {
      System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public String getMessage() {
    final long enterTimeStamp = System.currentTimeMillis();
    final String returnString = channelId;
    final long spendTime = System.currentTimeMillis() - enterTimeStamp;
    if (spendTime > 1712557303592L) {
      System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return returnString;
  }

  @Override
  public boolean isCompatible(int sdkInt) {
    final long enterTimeStamp = System.currentTimeMillis();
    final long spendTime = System.currentTimeMillis() - enterTimeStamp;
    if (spendTime > 1712557303592L) {
      System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return true;
  }

  @Override
  public boolean isAvailable(int type) {
    final long enterTimeStamp = System.currentTimeMillis();
    // Only types 5 and 6 are reported as available; every other value returns false.
    boolean isAvailable = type == 6 || type == 5;
    final long spendTime = System.currentTimeMillis() - enterTimeStamp;
    if (spendTime > 1712557303592L) {
      System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return isAvailable;
  }
}
