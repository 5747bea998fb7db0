/*
 * Static helpers that read app-package, screen, telephony and network facts from an Android
 * Context and the Java network stack, and return them as plain values. Most methods stand alone,
 * but getMacAddress relies on the address chosen by getLocalIpAddress, and isLargeScreen caches
 * what computeLargeScreen returns in two static fields. The channel string is written once through
 * setChannel and read through getChannel. System service names and most literal strings come from
 * StringDecoder2.decode instead of constants. Several methods catch failures and return a default
 * such as 0, an empty string or null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceUtils {

    /**
     * True on API 19 or newer; it is evaluated once, when the class loads.
     */
    public final static boolean kitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    /**
     * Write-once value: setChannel assigns it only while it is null or empty, so the first
     * non-empty value wins.
     */
    private static String channel;

    /**
     * Filled lazily by isLargeScreen; after the first call the configuration is not read again, so
     * a later configuration change is not seen.
     */
    private static boolean largeScreenChecked;
    private static boolean largeScreen;

    /**
     * Returns an empty string instead of null when unset, so callers need no null check.
     */
    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channel)) {
            return "";
        }
        return channel;
    }

    private static boolean computeLargeScreen(Context context) {
        // The mask keeps only the size bits, where small, normal, large and xlarge are 1 to 4, so
        // both large (3) and xlarge (4) count as large.
        int screenSize = context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return true;
        } else {
            return false;
        }
    }

    // 获取versionCode
    public static int getVersionCode(Context context) {
        // Stays 0 when the package lookup throws.
        int versionCode = 0;
        try {
            // 包管理器
            PackageManager pm = context.getPackageManager();
            // 获取包的信息
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static boolean isNetworkConnected(Context context) {
        boolean result = false;
        if (context != null) {
            try {
                // Only NoSuchFieldError is caught here, so other exceptions from these calls, such
                // as a failed cast, reach the caller.
                ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (connectivity != null) {
                    NetworkInfo info = connectivity.getActiveNetworkInfo();
                    if (info != null) {
                        // A network that exists but is not yet connected still gives false.
                        if (info.isConnected()) {
                            result = true;
                        }
                    }
                }
            } catch (NoSuchFieldError e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    public static String getVersionName(Context context) {
        String name = "";
        try {
            name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    public static boolean isLargeScreen(Context context) {
        // Only the first call uses its context; later calls return the cached answer and ignore
        // the argument.
        if (largeScreenChecked) {
            return largeScreen;
        } else {
            largeScreenChecked = true;
            largeScreen = computeLargeScreen(context);
            return largeScreen;
        }
    }


    public static String getDeviceId2(Context context) {
        // There is no null check or catch, so a null context or any exception from getDeviceId
        // reaches the caller.
        return ((TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{},
                new byte[]{})))
                .getDeviceId();
    }
    public static int getScreenWidth(Context context) {
        // The width follows the current orientation, so it swaps with the height when the device
        // rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getNetworkType(Context context) {
        // Stays empty when there is no active network or any call below throws.
        String netType = "";
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo == null) {
                return netType;
            }
            int nType = networkInfo.getType();
            if (nType == ConnectivityManager.TYPE_WIFI) {
                netType = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                int nSubType = networkInfo.getSubtype();
                // Subtypes are TelephonyManager network type codes, and case labels without a
                // break fall through, so subtype 2 runs on through 4, 7 and 11 and gets that
                // group's label.
                switch (nSubType) {
                    case 1:
                        // GPRS
                    case 2:
                        // EDGE
                    case 4:
                        // CDMA
                    case 7:
                        // 1xRTT
                    case 11:
                        // iDen
                        netType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    // Codes 3, 5, 6, 8, 9, 10, 12, 14 and 15 share the one assignment at the end
                    // of this group.
                    case 3:
                        // UMTS
                    case 5:
                        // EVDO 版本0
                    case 6:
                        // EVDO 版本A
                    case 8:
                        // HSDPA
                    case 9:
                        // HSUPA
                    case 10:
                        // HSPA
                    case 12:
                        // EVDO 版本B
                    case 14:
                        // EHRPD
                    case 15:
                        // HSPA +
                        netType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    // Code 13 is the only subtype with a label of its own.
                    case 13:
                        // LTE
                        netType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    // Any subtype not listed, for example 0 or a newer code such as 20, gets this
                    // label.
                    default:
                        netType = StringDecoder2.decode(new byte[]{},
                                new byte[]{});
                        break;
                }
            } else {
                // Active networks that are neither wifi nor mobile, such as ethernet, end up here.
                netType = StringDecoder2.decode(new byte[]{},
                        new byte[]{});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return netType;
    }
    public static String getSimOperator4(Context context) {
        // This default is kept when the context is null or the service call throws; catching
        // Throwable swallows errors as well as exceptions.
        String simOperator = StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (context != null) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                simOperator = tm.getSimOperator();
            } catch (Throwable ignored) {
            }
        }
        return simOperator;
    }


    public static String getScreenResolution(Context context) {
        // Metrics come from the default display; for example, 1080 by 2340 gives "1080", the
        // decoded separator, then "2340".
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{},
                new byte[]{}))).getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return width + StringDecoder2.decode(new byte[]{}, new byte[]{}) + height;
    }

    public static String getMacAddress() {
        String macSerial = null;

        try {
            InetAddress address = getLocalIpAddress();
            // When no address is found, getByInetAddress or the later mac.length throws, the catch
            // swallows it, and the method returns null.
            NetworkInterface network = NetworkInterface.getByInetAddress(address);
            byte[] mac = network.getHardwareAddress();

            final StringBuffer buf = new StringBuffer();
            for (int ii = 0; ii < mac.length; ii++) {
                if (ii != 0) {
                    buf.append(':');
                }
                // Masking with 0xFF turns the signed byte into 0..255, so -1 prints as "ff", not
                // "ffffffff".
                String hex = Integer.toHexString(mac[ii] & 0xFF);
                // A char plus a String concatenates, so the single digit "a" is padded to "0a".
                buf.append(hex.length() == 1 ? '0' + hex : hex);
            }

            // The result looks like "0A:1B:2C:3D:4E:5F".
            macSerial = buf.toString().toUpperCase();
        } catch (Exception e) {
        }

        return macSerial;
    }

    public static String getCountryCode(Context context) {
        Locale locale = Locale.getDefault();
        String country = null;
        try {
            TelephonyManager telMgr = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (telMgr != null) {
                country = telMgr.getSimCountryIso();
                if (country != null && !country.equals("")) {
                    // The decoded format pattern receives the locale language first and then the
                    // SIM country, both lowercased.
                    country = String.format(StringDecoder2.decode(new byte[]{},
                            new byte[]{}), locale.getLanguage().toLowerCase(), country.toLowerCase());
                }
            }
        } catch (Throwable th) {
        }

        // Falls back to the default locale's language and country when the SIM gave nothing or the
        // lookup threw.
        if (country == null || country.equals("")) {
            country = String.format(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }

        if (country == null) {
            country = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return country;
    }


    public static boolean isWifiConnected(Context context) {
        boolean result = false;
        if (context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (cm != null) {
                    NetworkInfo info = cm.getActiveNetworkInfo();
                    // All three checks must hold, so a connected mobile network gives false.
                    if (info != null && info.isConnected() && (info.getType() == ConnectivityManager.TYPE_WIFI)) {
                        result = true;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Scans interfaces in enumeration order and returns the first non-loopback address whose text
     * lacks the decoded substring, or null when none qualifies or listing fails.
     */
    public static InetAddress getLocalIpAddress() {
        try {
            InetAddress localAddress = null;
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                Enumeration<InetAddress> address = interfaces.nextElement().getInetAddresses();
                while (address.hasMoreElements()) {
                    localAddress = address.nextElement();
                    if (!localAddress.isLoopbackAddress() && localAddress.getHostAddress()
                            .indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{})) == -1) {
                        // This break leaves only the inner loop; the check below then ends the
                        // outer one.
                        break;
                    } else {
                        // Clearing a rejected address is needed; otherwise the outer check would
                        // stop on an interface whose last address was rejected.
                        localAddress = null;
                    }
                }
                if (localAddress != null) {
                    break;
                }
            }
            return localAddress;
        } catch (SocketException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Later calls are ignored once a non-empty value is stored; storing null or an empty string
     * leaves it settable.
     */
    public static void setChannel(String value) {
        if (TextUtils.isEmpty(channel)) {
            channel = value;
        }
    }

    /**
     * Returns only a lowercase country code, taken from the SIM first and then from the default
     * locale, which can give an empty string when the locale has no country.
     */
    public static String getCountry2(Context context) {
        String country = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null)
                country = telephonyManager.getSimCountryIso();
        } catch (Throwable ignored) {
        }
        if ((country == null) || (country.equals("")))
            country = Locale.getDefault().getCountry().toLowerCase();
        return country;
    }

    public static String getPhoneNumber(Context context) {
        // A null context gives an empty string; otherwise the service result is returned
        // unchanged.
        if (context != null)
            return ((TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{},
                    new byte[]{}))).getLine1Number();
        return "";
    }


    /**
     * Null when the context is null.
     */
    public static String getAndroidId(Context context) {
        String androidId = null;
        if (context != null) {
            androidId = Settings.Secure.getString(context.getContentResolver(), StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return androidId;
    }

}
