/*
 * Gathers device, app, SIM, screen, network and location facts for the rest of the program, using
 * platform services, settings and package data. Results that are costly or fixed for the process
 * are kept in static fields, so the first successful call fills a cache and later calls return it
 * without asking the system again. Several lookups first consult the ApiWhiteList got from
 * ClassRegistry, which can supply a preset ID or turn off the IMEI and Android ID reads. Every
 * service name, key and message text comes from StringDecoder2.decode. The user agent values stay
 * null until initUserAgent has posted its task and that task has run on the main thread.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;

/**
 * All state is static and shared by every caller. The two instance methods at the end read no
 * fields, so any instance gives the same answers.
 */
public class DeviceInfo {
    /**
     * Android ID cache. Null means it has not been read yet; any non-null value, including an
     * empty string, is returned as is by getAndroidId and getDeviceUniqueId.
     */
    private static String androidIdCache;
    /**
     * IMEI cache. Null makes getImei try again on the next call; an empty string, stored on SDK 29
     * and later, is kept and returned from then on.
     */
    private static String imeiCache;
    /**
     * MAC cache. Only non-null results are stored, so a null from the Wi-Fi or command path is
     * looked up again next time.
     */
    private static String macCache;
    /**
     * Set once isLargeScreen has computed a value; the result itself is in largeScreenCache.
     */
    private static boolean largeScreenChecked;
    private static boolean largeScreenCache;
    /**
     * Last location found, as {longitude, latitude}. Stays null until a lookup succeeds, and is
     * never refreshed after that.
     */
    private static double[] locationCache;
    /**
     * First install time in milliseconds. Zero means unknown, so a failed lookup, which stores 0,
     * is tried again.
     */
    private static long firstInstallCache;
    /**
     * Set by initUserAgent after it posts the main-thread task, so later calls don't post it
     * again.
     */
    private static boolean uaRequested;
    /**
     * Filled by setUaFromSystem with WebSettings' default user agent.
     */
    private static String userAgent;
    /**
     * Filled by setWebUserAgent with a value read from System.getProperty.
     */
    private static String webUserAgent;
    /**
     * True on API 19 or later; set once when the class loads.
     */
    public static final boolean kitKatOrLater;

    /**
     * Trims Build.MANUFACTURER, or uses a decoded default when it is null, and compares it to a
     * decoded name without regard to case.
     */
    public static boolean isManufacturerMatches() {
        long enterTime = System.currentTimeMillis();
        String manufacturer = Build.MANUFACTURER == null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : Build.MANUFACTURER.trim();
        boolean matches = StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
        long exitTime = System.currentTimeMillis();
        long cost = exitTime - enterTime;
        if (cost > 1712557302964L) {
            System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return matches;
    }

    /**
     * Runs the same steps as isManufacturerMatches: trim, null default, case-insensitive compare
     * against a decoded name.
     */
    public static boolean isManufacturerMatchesAlt() {
        long enterTime = System.currentTimeMillis();
        String manufacturer = Build.MANUFACTURER == null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : Build.MANUFACTURER.trim();
        boolean matches = StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
        long exitTime = System.currentTimeMillis();
        long cost = exitTime - enterTime;
        if (cost > 1712557302964L) {
            System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return matches;
    }

    /**
     * Stores the given value as userAgent and returns it unchanged. initUserAgent's task calls it
     * with WebSettings' default user agent.
     */
    public static String setUaFromSystem(String uaFromSystem) {
        long enterTime = System.currentTimeMillis();
        userAgent = uaFromSystem;
        long exitTime = System.currentTimeMillis();
        long cost = exitTime - enterTime;
        if (cost > 1712557302964L) {
            System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return uaFromSystem;
    }

    /**
     * Returns null until setUaFromSystem has run, which normally happens through initUserAgent's
     * task on the main thread.
     */
    public static String getUserAgent() {
        long enterTime = System.currentTimeMillis();
        String ua = userAgent;
        long exitTime = System.currentTimeMillis();
        long cost = exitTime - enterTime;
        if (cost > 1712557302963L) {
            System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ua;
    }

    /**
     * Stores the given value as webUserAgent and returns it, so a caller can set and use it in one
     * expression.
     */
    public static String setWebUserAgent(String webUa) {
        long enterTime = System.currentTimeMillis();
        webUserAgent = webUa;
        long exitTime = System.currentTimeMillis();
        long cost = exitTime - enterTime;
        if (cost > 1712557302964L) {
            System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return webUa;
    }

    /**
     * Returns null until setWebUserAgent has run; initUserAgent feeds it a System property.
     */
    public static String getWebUserAgent() {
        long enterTime = System.currentTimeMillis();
        String webUa = webUserAgent;
        long exitTime = System.currentTimeMillis();
        long cost = exitTime - enterTime;
        if (cost > 1712557302963L) {
            System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return webUa;
    }

    static {
        // Both caches start null so that getImei and getMacAddress do a real lookup on their first
        // call.
        imeiCache = null;
        macCache = null;
        kitKatOrLater = Build.VERSION.SDK_INT >= 19;
    }

    /**
     * Reports whether an app operation is allowed for this package. AppOpsManager exists only from
     * API 19, so older devices are treated as allowed.
     */
    public static boolean isAppOpAllowed(Context context) {
        long enterTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < 19) {
            long exitTime = System.currentTimeMillis();
            long cost = exitTime - enterTime;
            if (cost > 1712557302963L) {
                System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        try {
            // The operation check needs the app's own uid and package name, both taken from its
            // ApplicationInfo.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            appOpsManager.checkOpNoThrow(StringDecoder2.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);
            int usageStat = appOpsManager.checkOpNoThrow(StringDecoder2.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);
            // Zero is AppOpsManager.MODE_ALLOWED; ignored, errored and default modes all count as
            // not allowed.
            boolean allowed = usageStat == 0;
            long exitTime = System.currentTimeMillis();
            long cost = exitTime - enterTime;
            if (cost > 1712557302963L) {
                System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return allowed;
        } catch (Exception e) {
            // A missing package or service, or any other exception, makes the answer false.
            e.printStackTrace();
            long exitTime2 = System.currentTimeMillis();
            long cost2 = exitTime2 - enterTime;
            if (cost2 > 1712557302963L) {
                System.out.println("" + cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            return false;
        }
    }

    /**
     * Asks the utilcode PhoneUtils helper whether the SIM is ready.
     */
    public static boolean isSimReady() {
        long enterTime = System.currentTimeMillis();
        try {
            boolean isSimCardReady = PhoneUtils.isSimCardReady();
            long exitTime = System.currentTimeMillis();
            long cost = exitTime - enterTime;
            if (cost > 1712557302963L) {
                System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return isSimCardReady;
        } catch (Throwable th) {
            long exitTime2 = System.currentTimeMillis();
            long cost2 = exitTime2 - enterTime;
            if (cost2 > 1712557302963L) {
                System.out.println("" + cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return true;
            }
            return true;
        }
    }

    /**
     * Reads the subscriber ID from TelephonyManager. The gate is the app's targetSdkVersion, not
     * the device's SDK level, and nothing is cached, so each call asks again.
     */
    public static String getImsi(Context context) {
        long enterTime = System.currentTimeMillis();
        // Apps targeting API 29 or later only log a warning and get the decoded default instead of
        // a real read.
        if (context.getApplicationInfo().targetSdkVersion >= 29) {
            AppLogger.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else if (ContextCompat.checkSelfPermission(context, StringDecoder2.decode(new byte[]{}, new byte[]{})) == 0) {
            String imsi = ((TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getSubscriberId();
            long exitTime = System.currentTimeMillis();
            long cost = exitTime - enterTime;
            if (cost > 1712557302963L) {
                System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return imsi;
        }
        String imsi = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long exitTime2 = System.currentTimeMillis();
        long cost2 = exitTime2 - enterTime;
        if (cost2 > 1712557302963L) {
            System.out.println("" + cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imsi;
    }

    @SuppressLint({"HardwareIds"})
    public static String getImei(Context context) {
        String imei;
        long enterTime = System.currentTimeMillis();
        String cached = imeiCache;
        // A cached empty string is returned too, but only a non-empty one is logged.
        if (cached != null) {
            if (!TextUtils.isEmpty(cached)) {
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + imeiCache);
            }
            String cachedImei = imeiCache;
            long exitTime = System.currentTimeMillis();
            long cost = exitTime - enterTime;
            if (cost > 1712557302963L) {
                System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return cachedImei;
        }
        // ApiWhiteList can turn off the IMEI read even when the permission has been granted.
        ApiWhiteList config = ClassRegistry.getInstance(ApiWhiteList.class);
        // On API 29 and later the read isn't tried; the empty result is cached, so later calls
        // return it without retrying.
        if (Build.VERSION.SDK_INT >= 29) {
            AppLogger.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            imei = "";
        } else if (!config.isImeiDisabled() && ContextCompat.checkSelfPermission(context, StringDecoder2.decode(new byte[]{}, new byte[]{})) == 0) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // getImei exists only from API 26; older devices use getDeviceId instead.
            imei = Build.VERSION.SDK_INT >= 26 ? telephonyManager.getImei() : telephonyManager.getDeviceId();
            if (imei == null) {
                imeiCache = "";
                AppLogger.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + imei);
            }
        } else {
            // Disabled by config or permission not granted: null is cached below, so the next call
            // checks again.
            imei = null;
            AppLogger.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Stores whatever this call produced. A null here means the next call repeats the lookup.
        imeiCache = imei;
        long exitTime2 = System.currentTimeMillis();
        long cost2 = exitTime2 - enterTime;
        if (cost2 > 1712557302963L) {
            System.out.println("" + cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imei;
    }

    /**
     * Same as getAppNameParityFlag with true as the default: a device ID ending in an odd
     * character gives true, an even one gives false.
     */
    public static boolean getAppNameFlag() {
        long enterTime = System.currentTimeMillis();
        boolean appNameParityFlag = getAppNameParityFlag(true);
        long exitTime = System.currentTimeMillis();
        long cost = exitTime - enterTime;
        if (cost > 1712557302963L) {
            System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return appNameParityFlag;
    }

    /**
     * Derives a flag from the parity of the last character of the device UUID from DeviceInfo3.
     * Example with defaultResult true: an ID ending in '7' (code 55, odd) returns true; one ending
     * in '4' (code 52) returns false.
     */
    public static boolean getAppNameParityFlag(boolean defaultResult) {
        long enterTime = System.currentTimeMillis();
        Application curApp = ClassRegistry.getInstance(ApiWhiteList.class).getApplication();
        // With no Application registered, the UUID is taken as empty.
        String cuid = curApp == null ? "" : DeviceInfo3.getDeviceUuid(curApp);
        // An empty UUID returns false whatever defaultResult is, before any parity check.
        if (TextUtils.isEmpty(cuid)) {
            long exitTime = System.currentTimeMillis();
            long cost = exitTime - enterTime;
            if (cost > 1712557302963L) {
                System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // A char is never negative, so the remainder below is 0 or 1.
        char lastChar = cuid.charAt(cuid.length() - 1);
        boolean parityFlag = defaultResult;
        // An even last character flips the given default
        if (lastChar % 2 != 1) {
            parityFlag ^= true;
        }
        AppLogger.debug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + lastChar + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long exitTime2 = System.currentTimeMillis();
        long cost2 = exitTime2 - enterTime;
        if (cost2 > 1712557302963L) {
            System.out.println("" + cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return parityFlag;
    }

    /**
     * Looks up a value by key in two places, clipboard first and provider second, and returns the
     * first non-empty one, or an empty string when neither has it.
     */
    public static String getStoredValue(Context context, String key) {
        long enterTime = System.currentTimeMillis();
        String clipboardToken = DeviceTokenStore.readClipboardToken(context, key);
        if (!TextUtils.isEmpty(clipboardToken)) {
            long exitTime = System.currentTimeMillis();
            long cost = exitTime - enterTime;
            if (cost > 1712557302963L) {
                System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return clipboardToken;
        }
        // Reached only when the clipboard read gave null or empty text.
        String providerToken = DeviceTokenStore.queryProviderToken(context, key);
        if (!TextUtils.isEmpty(providerToken)) {
            long exitTime2 = System.currentTimeMillis();
            long cost2 = exitTime2 - enterTime;
            if (cost2 > 1712557302963L) {
                System.out.println("" + cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return providerToken;
        }
        long exitTime3 = System.currentTimeMillis();
        long cost3 = exitTime3 - enterTime;
        if (cost3 > 1712557302963L) {
            System.out.println("" + cost3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Picks a device ID in priority order: the preset ID from config, then, in debug mode only,
     * the stored value and the device token for the config's key, then the Android ID.
     */
    public static String getDeviceUniqueId(Context context) {
        String presetId;
        long enterTime = System.currentTimeMillis();
        ApiWhiteList config = ClassRegistry.getInstance(ApiWhiteList.class);
        // A non-empty preset ID wins over every other source.
        if (config != null && !TextUtils.isEmpty(presetId = config.getPresetDeviceId())) {
            long exitTime = System.currentTimeMillis();
            long cost = exitTime - enterTime;
            if (cost > 1712557302963L) {
                System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return presetId;
        }
        // The stored-value and token lookups are used only when config reports debug mode.
        if (config != null && config.isDebug()) {
            String storedId = getStoredValue(context, config.getDeviceIdKey());
            if (!TextUtils.isEmpty(storedId)) {
                long exitTime2 = System.currentTimeMillis();
                long cost2 = exitTime2 - enterTime;
                if (cost2 > 1712557302963L) {
                    System.out.println("" + cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return storedId;
            }
            String meta = DeviceTokenStore.getDeviceToken(context, config.getDeviceIdKey());
            if (!TextUtils.isEmpty(meta)) {
                long exitTime3 = System.currentTimeMillis();
                long cost3 = exitTime3 - enterTime;
                if (cost3 > 1712557302963L) {
                    System.out.println("" + cost3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return meta;
            }
        }
        // A cached Android ID is returned even if config has since turned the Android ID off,
        // because this check comes before the disabled check.
        if (androidIdCache != null) {
            long exitTime4 = System.currentTimeMillis();
            long cost4 = exitTime4 - enterTime;
            if (cost4 > 1712557302963L) {
                System.out.println("" + cost4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return androidIdCache;
        } else if (config.isAndroidIdDisabled()) {
            long exitTime5 = System.currentTimeMillis();
            long cost5 = exitTime5 - enterTime;
            if (cost5 > 1712557302963L) {
                System.out.println("" + cost5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        } else {
            // getAndroidId may itself cache an empty value; here only a non-empty one is written
            // to the cache.
            String id = getAndroidId(context);
            if (!TextUtils.isEmpty(id)) {
                androidIdCache = id;
            }
            long exitTime6 = System.currentTimeMillis();
            long cost6 = exitTime6 - enterTime;
            if (cost6 > 1712557302963L) {
                System.out.println("" + cost6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return id;
        }
    }

    /**
     * Width in pixels from the default display's metrics. It follows the current orientation, so
     * it swaps with getScreenHeight on rotation.
     */
    public static int getScreenWidth(Context context) {
        long enterTime = System.currentTimeMillis();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        long exitTime = System.currentTimeMillis();
        long cost = exitTime - enterTime;
        if (cost > 1712557302963L) {
            System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return width;
    }

    /**
     * Reads the Android ID from Settings.Secure once and caches it.
     */
    public static String getAndroidId(Context context) {
        long enterTime = System.currentTimeMillis();
        String androidId = androidIdCache;
        // Any cached value is returned, an empty one included.
        if (androidId != null) {
            long exitTime = System.currentTimeMillis();
            long cost = exitTime - enterTime;
            if (cost > 1712557302963L) {
                System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return androidId;
        } else if (ClassRegistry.getInstance(ApiWhiteList.class).isAndroidIdDisabled()) {
            long exitTime2 = System.currentTimeMillis();
            long cost2 = exitTime2 - enterTime;
            if (cost2 > 1712557302963L) {
                System.out.println("" + cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        } else {
            // A null context skips the read and returns null, because androidId is still null from
            // the cache check; the next call tries again.
            if (context != null) {
                // Whatever Settings returns is cached, so a null keeps later calls retrying while
                // an empty string is kept.
                androidIdCache = Settings.Secure.getString(context.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                androidId = androidIdCache;
            }
            long exitTime3 = System.currentTimeMillis();
            long cost3 = exitTime3 - enterTime;
            if (cost3 > 1712557302963L) {
                System.out.println("" + cost3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return androidId;
        }
    }

    /**
     * Height in pixels from the default display's metrics, read the same way as getScreenWidth.
     */
    public static int getScreenHeight(Context context) {
        long enterTime = System.currentTimeMillis();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        long exitTime = System.currentTimeMillis();
        long cost = exitTime - enterTime;
        if (cost > 1712557302963L) {
            System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return height;
    }

    /**
     * Joins width and height with a decoded separator; for metrics of 1080 by 2340, the text is
     * "1080", the separator, then "2340".
     */
    public static String getScreenResolution(Context context) {
        long enterTime = System.currentTimeMillis();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        String resolution = String.valueOf(width) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + String.valueOf(height);
        long exitTime = System.currentTimeMillis();
        long cost = exitTime - enterTime;
        if (cost > 1712557302963L) {
            System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return resolution;
    }

    /**
     * Picks a MAC lookup by API level: WifiInfo before 23, a shell command on 23, and a network
     * interface from 24 on.
     */
    public static String getMacAddress(Context context) {
        long enterTime = System.currentTimeMillis();
        String macAddress = macCache;
        // Any cached non-null value, an empty one included, ends the lookup.
        if (macAddress != null) {
            long exitTime = System.currentTimeMillis();
            long cost = exitTime - enterTime;
            if (cost > 1712557302963L) {
                System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return macAddress;
        }
        // On API 23 and later WifiInfo no longer gives the hardware address, so the two other
        // paths are used there.
        if (Build.VERSION.SDK_INT < 23) {
            macAddress = getWifiMacAddress(context);
        } else if (Build.VERSION.SDK_INT < 24) {
            macAddress = getCommandOutput();
        } else {
            macAddress = getMacFromNetworkInterface();
        }
        // Only non-null results are cached. The interface path returns an empty string rather than
        // null, so its failures are cached too.
        if (macAddress != null) {
            macCache = macAddress;
        }
        long exitTime2 = System.currentTimeMillis();
        long cost2 = exitTime2 - enterTime;
        if (cost2 > 1712557302963L) {
            System.out.println("" + cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return macAddress;
    }

    /**
     * Finds the network interface whose name matches a decoded name, case-insensitively, and
     * formats its hardware address byte by byte.
     */
    private static String getMacFromNetworkInterface() {
        long enterTime = System.currentTimeMillis();
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            NetworkInterface ni;
            // Walk the interfaces until the one with the wanted name is found
            do {
                // When no interface matches, nextElement throws NoSuchElementException once the
                // list runs out, and the catch below returns an empty string.
                ni = networkInterfaces.nextElement();
                if (ni == null) {
                    long exitTime = System.currentTimeMillis();
                    long cost = exitTime - enterTime;
                    if (cost > 1712557302963L) {
                        System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return "";
                }
            } while (!ni.getName().equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            byte[] macData = ni.getHardwareAddress();
            // Interfaces without a hardware address, or ones this process may not read, give null
            // and an empty result.
            if (macData == null) {
                long exitTime3 = System.currentTimeMillis();
                long cost3 = exitTime3 - enterTime;
                if (cost3 > 1712557302963L) {
                    System.out.println("" + cost3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return "";
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : macData) {
                // Each byte is formatted on its own with a decoded pattern and appended in order.
                stringBuilder.append(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), new Object[]{Byte.valueOf(b)}));
            }
            if (!TextUtils.isEmpty(stringBuilder)) {
                // Removes the last character of the joined text; the guard keeps an empty builder
                // from failing on index -1.
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            String macAddress = stringBuilder.toString();
            long exitTime4 = System.currentTimeMillis();
            long cost4 = exitTime4 - enterTime;
            if (cost4 > 1712557302963L) {
                System.out.println("" + cost4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return macAddress;
        } catch (Exception e) {
            e.printStackTrace();
            long exitTime5 = System.currentTimeMillis();
            long cost5 = exitTime5 - enterTime;
            if (cost5 > 1712557302963L) {
                System.out.println("" + cost5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return "";
            }
            return "";
        }
    }

    /**
     * Runs a decoded command and returns the first output line, trimmed, or null when there is no
     * output or the run fails.
     */
    private static String getCommandOutput() {
        long enterTime = System.currentTimeMillis();
        String macSerial = null;
        try {
            Process pp = Runtime.getRuntime().exec(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            String line = "";
            // Only the first line of output is used
            while (line != null) {
                // readLine returns null at end of stream, which leaves macSerial null and ends the
                // loop.
                line = input.readLine();
                if (line != null) {
                    macSerial = line.trim();
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        long exitTime = System.currentTimeMillis();
        long cost = exitTime - enterTime;
        if (cost > 1712557302963L) {
            System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return macSerial;
    }

    /**
     * Reads the MAC from the Wi-Fi connection info. A null context gives an empty string and
     * missing connection info gives null.
     */
    private static String getWifiMacAddress(Context context) {
        long enterTime = System.currentTimeMillis();
        if (context == null) {
            long exitTime = System.currentTimeMillis();
            long cost = exitTime - enterTime;
            if (cost > 1712557302963L) {
                System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        WifiInfo info = null;
        try {
            // An exception here, for example from the service, is printed and treated the same as
            // no connection info.
            info = wifiManager.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (info == null) {
            long exitTime2 = System.currentTimeMillis();
            long cost2 = exitTime2 - enterTime;
            if (cost2 > 1712557302963L) {
                System.out.println("" + cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String macAddress = info.getMacAddress();
        if (!TextUtils.isEmpty(macAddress)) {
            // Locale.ENGLISH keeps the upper-casing from following the device locale's case rules,
            // such as the Turkish dotted I.
            macAddress = macAddress.toUpperCase(Locale.ENGLISH);
        }
        long exitTime3 = System.currentTimeMillis();
        long cost3 = exitTime3 - enterTime;
        if (cost3 > 1712557302963L) {
            System.out.println("" + cost3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return macAddress;
    }

    /**
     * Returns the package's firstInstallTime, caching it once it is above zero.
     */
    public static long getFirstInstallTime(Context context) {
        long result = 0;
        long enterTime = System.currentTimeMillis();
        long cached = firstInstallCache;
        if (cached > 0) {
            long exitTime = System.currentTimeMillis();
            long cost = exitTime - enterTime;
            if (cost > 1712557302963L) {
                System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            result = pi.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        firstInstallCache = result;
        long exitTime2 = System.currentTimeMillis();
        long cost2 = exitTime2 - enterTime;
        if (cost2 > 1712557302963L) {
            System.out.println("" + cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reads an integer from Settings.Secure with a default of 0, so a missing setting counts as
     * off. Any Throwable also gives false.
     */
    public static boolean isAdbEnabled(Context context) {
        long enterTime = System.currentTimeMillis();
        try {
            int adbEnabled = Settings.Secure.getInt(context.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            boolean enabled = adbEnabled != 0;
            long exitTime = System.currentTimeMillis();
            long cost = exitTime - enterTime;
            if (cost > 1712557302963L) {
                System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return enabled;
        } catch (Throwable th) {
            long exitTime2 = System.currentTimeMillis();
            long cost2 = exitTime2 - enterTime;
            if (cost2 > 1712557302963L) {
                System.out.println("" + cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            return false;
        }
    }

    /**
     * Same steps as isAdbEnabled with a different settings key: a missing key or any Throwable
     * gives false.
     */
    public static boolean isUnknownSourcesEnabled(Context context) {
        long enterTime = System.currentTimeMillis();
        try {
            int unknownEnabled = Settings.Secure.getInt(context.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            boolean enabled = unknownEnabled != 0;
            long exitTime = System.currentTimeMillis();
            long cost = exitTime - enterTime;
            if (cost > 1712557302963L) {
                System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return enabled;
        } catch (Throwable th) {
            long exitTime2 = System.currentTimeMillis();
            long cost2 = exitTime2 - enterTime;
            if (cost2 > 1712557302963L) {
                System.out.println("" + cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            return false;
        }
    }

    /**
     * Returns TelephonyManager's SIM operator string. With a null context, or when the call
     * throws, it returns the decoded default.
     */
    public static String getSimOperator2(Context context) {
        long enterTime = System.currentTimeMillis();
        String result = StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (context != null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                result = telephonyManager.getSimOperator();
            } catch (Throwable th) {
            }
        }
        long exitTime = System.currentTimeMillis();
        long cost = exitTime - enterTime;
        if (cost > 1712557302963L) {
            System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * True when either of the two decoded location providers is enabled.
     */
    private static boolean isLocationEnabled(Context context) {
        long enterTime = System.currentTimeMillis();
        LocationManager lm = (LocationManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        boolean isGpsProviderEnable = lm.isProviderEnabled(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        boolean isNetworkProviderEnable = lm.isProviderEnabled(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        boolean enabled = isGpsProviderEnable || isNetworkProviderEnable;
        long exitTime = System.currentTimeMillis();
        long cost = exitTime - enterTime;
        if (cost > 1712557302963L) {
            System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Returns the most accurate last known location as {longitude, latitude}, or null. Only a
     * found location is cached; once cached it is returned for the rest of the process.
     */
    public static double[] getLocation(Context context) {
        long enterTime = System.currentTimeMillis();
        double[] cached = locationCache;
        if (cached != null) {
            long exitTime = System.currentTimeMillis();
            long cost = exitTime - enterTime;
            if (cost > 1712557302963L) {
                System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        // Runtime permissions start at API 23; older devices skip the check because permissions
        // were granted at install.
        if (Build.VERSION.SDK_INT >= 23) {
            int finePermission = ContextCompat.checkSelfPermission(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            int commonPermission = ContextCompat.checkSelfPermission(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Either permission is enough; null is returned only when both are denied, and nothing
            // is cached.
            if (finePermission != 0 && commonPermission != 0) {
                long exitTime2 = System.currentTimeMillis();
                long cost2 = exitTime2 - enterTime;
                if (cost2 > 1712557302963L) {
                    System.out.println("" + cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        }
        if (!isLocationEnabled(context)) {
            long exitTime3 = System.currentTimeMillis();
            long cost3 = exitTime3 - enterTime;
            if (cost3 > 1712557302963L) {
                System.out.println("" + cost3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        LocationManager lm = (LocationManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Location location = null;
        // Keep the most accurate last known location over all enabled providers
        for (String provider : lm.getProviders(true)) {
            Location lastKnown = lm.getLastKnownLocation(provider);
            // A lower getAccuracy value means a tighter fix. Example: GPS at 12.0 m and network at
            // 30.0 m gives the GPS fix.
            if (lastKnown != null && (location == null || lastKnown.getAccuracy() < location.getAccuracy())) {
                location = lastKnown;
            }
        }
        if (location == null) {
            long exitTime4 = System.currentTimeMillis();
            long cost4 = exitTime4 - enterTime;
            if (cost4 > 1712557302963L) {
                System.out.println("" + cost4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Longitude comes first in the array and latitude second; callers must read it in that
        // order.
        double[] glocation = {location.getLongitude(), location.getLatitude()};
        locationCache = glocation;
        long exitTime5 = System.currentTimeMillis();
        long cost5 = exitTime5 - enterTime;
        if (cost5 > 1712557302963L) {
            System.out.println("" + cost5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return glocation;
    }

    /**
     * Returns the SIM country ISO code, or the default locale's country in lower case when the SIM
     * gives none. Example: no SIM and locale en_US give "us".
     */
    public static String getCountryIso(Context context) {
        long enterTime = System.currentTimeMillis();
        String country = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                country = telephonyManager.getSimCountryIso();
            }
        } catch (Throwable th) {
        }
        if (country == null || country.equals("")) {
            country = Locale.getDefault().getCountry().toLowerCase();
        }
        long exitTime = System.currentTimeMillis();
        long cost = exitTime - enterTime;
        if (cost > 1712557302963L) {
            System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return country;
    }

    /**
     * Builds a language-and-country code with a decoded format, taking the country from the SIM
     * first. Example: language "en" and SIM ISO "US" pass "en" and "us" to the format.
     */
    public static String getCountryCode(Context context) {
        long enterTime = System.currentTimeMillis();
        Locale locale = Locale.getDefault();
        String country = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                country = telephonyManager.getSimCountryIso();
                if (country != null && !country.equals("")) {
                    country = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), new Object[]{locale.getLanguage().toLowerCase(), country.toLowerCase()});
                }
            }
        } catch (Throwable th) {
        }
        // Without a SIM country, the country from the default locale takes its place in the same
        // format.
        if (country == null || country.equals("")) {
            country = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), new Object[]{locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase()});
        }
        if (country == null) {
            country = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        long exitTime = System.currentTimeMillis();
        long cost = exitTime - enterTime;
        if (cost > 1712557302963L) {
            System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return country;
    }

    /**
     * Returns the package versionName, or an empty string when the package lookup throws.
     */
    public static String getVersionName(Context context) {
        long enterTime = System.currentTimeMillis();
        String version = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long exitTime = System.currentTimeMillis();
        long cost = exitTime - enterTime;
        if (cost > 1712557302963L) {
            System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return version;
    }

    /**
     * Returns the package versionCode, or 0 when the package lookup throws.
     */
    public static int getVersionCode(Context context) {
        long enterTime = System.currentTimeMillis();
        int version = 0;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long exitTime = System.currentTimeMillis();
        long cost = exitTime - enterTime;
        if (cost > 1712557302963L) {
            System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return version;
    }

    /**
     * Processors available to the runtime at this moment, which can differ from the number of
     * physical cores.
     */
    public static int getCpuCount() {
        long enterTime = System.currentTimeMillis();
        int processors = Runtime.getRuntime().availableProcessors();
        long exitTime = System.currentTimeMillis();
        long cost = exitTime - enterTime;
        if (cost > 1712557302963L) {
            System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return processors;
    }

    /**
     * Works out the screen size class once per process; later calls return the stored value even
     * if the configuration changes.
     */
    public static boolean isLargeScreen(Context context) {
        long enterTime = System.currentTimeMillis();
        if (largeScreenChecked) {
            boolean largeScreen = largeScreenCache;
            long exitTime = System.currentTimeMillis();
            long cost = exitTime - enterTime;
            if (cost > 1712557302963L) {
                System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return largeScreen;
        }
        largeScreenChecked = true;
        boolean largeScreen = largeScreenCache = computeLargeScreen(context);
        long exitTime2 = System.currentTimeMillis();
        long cost2 = exitTime2 - enterTime;
        if (cost2 > 1712557302963L) {
            System.out.println("" + cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return largeScreen;
    }

    private static boolean computeLargeScreen(Context context) {
        long enterTime = System.currentTimeMillis();
        // Screen size class (SCREENLAYOUT_SIZE_MASK) is at least SCREENLAYOUT_SIZE_LARGE
        boolean largeScreen = (context.getResources().getConfiguration().screenLayout & 0xf) >= 3;
        long exitTime = System.currentTimeMillis();
        long cost = exitTime - enterTime;
        if (cost > 1712557302963L) {
            System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return largeScreen;
    }

    /**
     * True only when there is an active network and it reports connected. A null context, missing
     * service or any exception gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        long enterTime = System.currentTimeMillis();
        boolean conn = false;
        if (context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (cm != null) {
                    NetworkInfo ni = cm.getActiveNetworkInfo();
                    if (ni != null) {
                        if (ni.isConnected()) {
                            conn = true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long exitTime = System.currentTimeMillis();
        long cost = exitTime - enterTime;
        if (cost > 1712557302963L) {
            System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return conn;
    }

    /**
     * Same checks as isNetworkConnected, plus the active network's type must be 1,
     * ConnectivityManager.TYPE_WIFI.
     */
    public static boolean isWifiConnected(Context context) {
        long enterTime = System.currentTimeMillis();
        boolean conn = false;
        if (context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (cm != null) {
                    NetworkInfo ni = cm.getActiveNetworkInfo();
                    if (ni != null) {
                        if (ni.isConnected()) {
                            if (ni.getType() == 1) {
                                conn = true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long exitTime = System.currentTimeMillis();
        long cost = exitTime - enterTime;
        if (cost > 1712557302963L) {
            System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return conn;
    }

    /**
     * Sorts the active network into one of several decoded labels: Wi-Fi, then mobile by subtype,
     * then any other type. No active network, or an exception, gives an empty string.
     */
    public static String getNetworkType(Context context) {
        long enterTime = System.currentTimeMillis();
        String netType = "";
        try {
            NetworkInfo ni = ((ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
            if (ni == null) {
                long exitTime = System.currentTimeMillis();
                long cost = exitTime - enterTime;
                if (cost > 1712557302963L) {
                    System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return "";
            }
            int nType = ni.getType();
            // Type 1 is TYPE_WIFI and type 0 is TYPE_MOBILE; any other type, such as Ethernet,
            // goes to the last branch.
            if (nType == 1) {
                netType = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else if (nType == 0) {
                int nSubType = ni.getSubtype();
                // Subtype 13 is TelephonyManager.NETWORK_TYPE_LTE; 1 and 2 are GPRS and EDGE.
                if (nSubType == 13) {
                    netType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (nSubType == 1 || nSubType == 2) {
                    netType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (nSubType == 3 || nSubType == 4 || nSubType == 5 || nSubType == 6 || nSubType == 7 || nSubType == 8 || nSubType == 9 || nSubType == 10 || nSubType == 11 || nSubType == 12 || nSubType == 14 || nSubType == 15 || nSubType == 17) {
                    netType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    netType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            } else {
                netType = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
        }
        long exitTime2 = System.currentTimeMillis();
        long cost2 = exitTime2 - enterTime;
        if (cost2 > 1712557302963L) {
            System.out.println("" + cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return netType;
    }

    /**
     * Fetches both user agent values once, on the main thread. Calls do nothing after the first
     * request, or when either value has already been set another way.
     */
    public static void initUserAgent(final Context context) {
        long enterTime = System.currentTimeMillis();
        if (uaRequested) {
            long exitTime = System.currentTimeMillis();
            long cost = exitTime - enterTime;
            if (cost > 1712557302963L) {
                System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } else if (userAgent != null || webUserAgent != null) {
            long exitTime2 = System.currentTimeMillis();
            long cost2 = exitTime2 - enterTime;
            if (cost2 > 1712557302963L) {
                System.out.println("" + cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // WebSettings must be reached from the main thread, so the reads are posted there;
            // this method returns before they finish.
            ThreadUtils2.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    long enterTime2 = System.currentTimeMillis();
                    try {
                        // The property value is stored first. If either call throws, the rest of
                        // the try is skipped, so a failure here leaves userAgent unset.
                        DeviceInfo.setWebUserAgent(System.getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        DeviceInfo.setUaFromSystem(WebSettings.getDefaultUserAgent(context));
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    long exitTime3 = System.currentTimeMillis();
                    long cost = exitTime3 - enterTime2;
                    if (cost > 1712557302962L) {
                        System.out.println("" + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Set on the calling thread right after posting, so a second call made before the task
            // runs still doesn't post a second task.
            uaRequested = true;
            long exitTime3 = System.currentTimeMillis();
            long cost3 = exitTime3 - enterTime;
            if (cost3 > 1712557302963L) {
                System.out.println("" + cost3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /** The active network as a number for the event reports, in getNetworkType's classes: 1 Wi-Fi, 2 2G, 3 3G, 4 4G, 5 other, 0 none. */
    public int getNetworkTypeCode(Context context) {
        try {
            // A missing service or any other exception lands in the catch and gives 0, the same as
            // no network.
            NetworkInfo ni = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (ni == null) {
                return 0;
            }
            if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
                return 1;
            }
            if (ni.getType() == ConnectivityManager.TYPE_MOBILE) {
                int sub = ni.getSubtype();
                if (sub == 13) {
                    return 4;
                } else if (sub == 1 || sub == 2) {
                    return 2;
                } else if ((sub >= 3 && sub <= 12) || sub == 14 || sub == 15 || sub == 17) {
                    return 3;
                }
            }
            // Reached by non-Wi-Fi, non-mobile types and by mobile subtypes outside every list.
            return 5;
        } catch (Exception e) {
            return 0;
        }
    }

    /** The SIM operator (MCC + MNC) as a number, 0 when there is none. */
    public int getOperatorType(Context context) {
        try {
            // The operator text is parsed as a decimal number, so "46001" gives 46001 and leading
            // zeros drop, as in "00101" giving 101. Null, empty or non-numeric text makes parseInt
            // throw, which gives 0.
            return Integer.parseInt(getSimOperator2(context));
        } catch (Exception e) {
            return 0;
        }
    }
}
