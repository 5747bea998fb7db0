/*
 * Static helpers that read device, network, telephony, clipboard, display and time-zone facts from
 * an Android Context and return them as strings or ints. Most of them catch failures and return a
 * fallback value such as an empty string, null, 0 or false instead of throwing. Two static fields
 * keep results between calls: a pixel size resolved by reflection and a telephony device id.
 * Device classification is delegated to RomDetector, and the channel is read from
 * ComponentManager's app info provider.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfo2 {

    /**
     * -1 means "not yet resolved". getStatusBarHeight fills it in, and it stays -1 when resolution
     * throws, so the lookup is retried on the next call.
     */
    private static int cachedDimension = -1;

    private static String cachedValue = "";

    /**
     * Null until getImei reads an id with the permission granted. A missing telephony service or a
     * denied permission leaves it null, so later calls try again.
     */
    private static String cachedDeviceId;

    /**
     * Return codes for getDeviceType, which in this code only ever yields MODE_ONE, MODE_TWO or
     * MODE_THREE.
     */
    public static final int MODE_ONE = 1;

    public static final int MODE_TWO = 2;

    public static final int MODE_THREE = 3;

    public static final int MODE_FOUR = 4;

    public static final int MODE_FIVE = 5;

    public static final int MODE_SIX = 6;

    /**
     * Returns a dimension's pixel size looked up by resource name, or 0 when the first
     * getIdentifier call finds no match (getIdentifier returns 0 in that case).
     */
    public static int getResourceDimension(Context context) {

        int id = context.getResources().getIdentifier(
            StringDecoder2.decode(new byte[]{}, new byte[]{}),
            StringDecoder2.decode(new byte[]{}, new byte[]{}),
            StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (id != 0) {
            // The size comes from this second lookup. If it returned 0, getDimensionPixelSize
            // would throw Resources.NotFoundException.
            int identifier = context.getResources().getIdentifier(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

            return context.getResources().getDimensionPixelSize(identifier);
        }

        return 0;
    }

    /**
     * With a null context, or on any Throwable from the service lookup, the decoded default is
     * returned. getSimOperator itself may return an empty string when there is no SIM.
     */
    public static String getSimOperator3(Context context) {

        String simOperator = StringDecoder2.decode(new byte[]{}, new byte[]{});

        if (context != null) {

            try {

                TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                simOperator = telephonyManager.getSimOperator();

            }

            catch (Throwable e) {
            }
        }

        return simOperator;
    }

    /**
     * Returns null when the clipboard holds no text, or when the service lookup or read throws;
     * the exception is printed.
     */
    public static CharSequence getClipboardText(Context context) {

        CharSequence charSequence = null;
        try {
            ClipboardManager manager = (ClipboardManager) context.getSystemService(
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
            charSequence = manager.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return charSequence;
    }

    /**
     * Returns an empty string when there is no active network or anything throws. Wi-Fi gets one
     * label and other non-mobile transports another.
     */
    public static String getNetworkType(Context context) {

        String strNetWorkType = "";

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo == null) {
                return strNetWorkType;
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                strNetWorkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Mobile subtypes are grouped by generation. GPRS, EDGE, CDMA, 1xRTT and iDEN
                // share one label, and UMTS, EVDO 0/A and the HSPA family share a second. Anything
                // else, for example NETWORK_TYPE_LTE (13) or an unknown subtype, falls to the
                // default label.
                switch (networkInfo.getSubtype()) {

                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        strNetWorkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;

                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        strNetWorkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;

                    default:
                        strNetWorkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                }
            }

            else {
                strNetWorkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strNetWorkType;
    }

    /**
     * Does nothing for a null activity or below Marshmallow, where permissions are granted at
     * install. Otherwise it checks one permission and, if it is not granted, asks the framework
     * with request code 0; the outcome arrives in the activity's onRequestPermissionsResult.
     */
    public static void requestPhonePermission(Activity activity) {

        if (activity == null)
            return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            int permissionResult = ContextCompat.checkSelfPermission(
                activity.getApplicationContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}));

            if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[] {}, 0);
            }
        }
    }

    /**
     * The context argument is not used; the value comes entirely from the component manager
     * singleton.
     */
    public static String getChannel(Context context) {

        return ComponentManager.Companion.getInstance().getAppInfoProvider().getChannel();
    }

    // Resolves the dimension id by reflection and caches its pixel size.
    public static int getStatusBarHeight(Context context) {

        // After the first success the cached size is returned without touching the context.
        if (cachedDimension != -1) {
            return cachedDimension;
        }

        try {
            // Loads a class by name, instantiates it and reads one public field, whose toString is
            // parsed as a resource id. A missing class, a parse error or an unknown resource is
            // printed and leaves the cache at -1.
            Class<?> dimenClass = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Object dimen = dimenClass.newInstance();
            Field field = dimenClass.getField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            int dimenId = Integer.parseInt(field.get(dimen).toString());
            cachedDimension = context.getResources().getDimensionPixelSize(dimenId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Callers see 0 rather than -1 when resolution failed.
        return cachedDimension != -1 ? cachedDimension : 0;
    }

    /**
     * The checks run in a fixed order, so a device matching both the manufacturer and the brand
     * check gets MODE_TWO.
     */
    public static int getDeviceType() {

        if (RomDetector.isManufacturerMatch()) {
            return MODE_TWO;
        } else if (RomDetector.isBrandMatchC()) {
            return MODE_THREE;
        } else {
            return MODE_ONE;
        }
    }

    /**
     * Applies only from KitKat on. It sets the view's height to getStatusBarHeight's value, which
     * is 0 when unresolved. A view with no layout params yet is left unchanged.
     */
    public static void setViewHeightToStatusBar(Context context, View mStateBarView) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams layoutParams = mStateBarView.getLayoutParams();
            int statusBarHeight = getStatusBarHeight(context);
            if (layoutParams != null) {
                layoutParams.height = statusBarHeight;
                mStateBarView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Builds a lowercased language-country string. It tries the SIM country ISO with the default
     * locale's language first; for example, language "en" with SIM ISO "US" passes "en" and "us"
     * to the format.
     */
    public static String getCountryCode(Context mContext) {

        Locale locale = Locale.getDefault();
        String countryCode = null;
        try {
            TelephonyManager tm = (TelephonyManager) mContext
                .getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                countryCode = tm.getSimCountryIso();
                if (countryCode != null && !countryCode.equals(""))
                    countryCode = String.format(
                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        locale.getLanguage().toLowerCase(), countryCode.toLowerCase());
            }
        } catch (Throwable e) {
        }
        // Used when the SIM gave null or empty, or when the lookup threw. The locale's own country
        // is used instead, and it may itself be empty.
        if (countryCode == null || countryCode.equals(""))
            countryCode = String.format(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        return countryCode == null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : countryCode;
    }

    /**
     * Overwrites the clipboard with the given text. Nothing is caught here, so a failed service
     * lookup throws to the caller.
     */
    public static void copyToClipboard(Context context, String samples) {

        ClipboardManager cmb = (ClipboardManager) context.getSystemService(
            StringDecoder2.decode(new byte[]{}, new byte[]{}));
        cmb.setText(samples);
    }

    /**
     * Passing false asks for the standard-time name even while daylight time is in effect, for
     * example "PST" rather than "PDT".
     */
    public static String getTimeZoneName() {

        boolean daylight = false;
        TimeZone zone = TimeZone.getDefault();
        return zone.getDisplayName(daylight, TimeZone.SHORT);
    }

    /**
     * An Olson-style id such as "America/New_York".
     */
    public static String getTimeZoneId() {

        TimeZone tz = TimeZone.getDefault();
        return tz.getID();
    }

    /**
     * Reads the default display's metrics, which may exclude system decorations such as the
     * navigation bar.
     */
    public static String getScreenSize(Context context) {

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(
            StringDecoder2.decode(new byte[]{}, new byte[]{}));
        wm.getDefaultDisplay().getMetrics(dm);
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        // The left operand is a String, so the height is appended as text after the separator
        // rather than added to the width.
        return (w_screen + StringDecoder2.decode(new byte[]{}, new byte[]{})) + (h_screen);
    }

    /**
     * Looks up the service through the application context. Only NoSuchFieldError is caught; other
     * exceptions propagate to the caller.
     */
    public static boolean isNetworkConnected(final Context context) {

        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    // True only when an active network exists and reports itself connected.
                    return networkInfo != null && networkInfo.isConnected();
                }
            } catch (NoSuchFieldError e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    // Invokes a static two-argument String method by reflection, falling back to the default on failure.
    private static String reflectGetString(String propName, String defaultValue) {

        // Loads a class by name and finds a public method taking (String, String). It is invoked
        // with the class object as receiver, which is ignored for a static method. Any Exception,
        // including an InvocationTargetException or a ClassCastException on the result, yields
        // defaultValue.
        try {
            Class<?> clsFeatrue = Class
                .forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));

            Method mtdGetValue = clsFeatrue.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                String.class, String.class);
            return (String) mtdGetValue.invoke(clsFeatrue, propName, defaultValue);

        }

        catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Returns the default display's width in pixels through the deprecated Display.getWidth.
     */
    public static int getScreenWidth(Context context) {

        WindowManager windowManager = (WindowManager) context.getSystemService(
            StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Display display = windowManager.getDefaultDisplay();
        return display.getWidth();
    }

    /**
     * True when any of the seven RomDetector checks matches; evaluation stops at the first true.
     */
    public static boolean isEmulatorOrRooted() {

        return RomDetector.isBrandMatchB() || RomDetector.isBrandMatchA() || RomDetector.isRomDetected()||
            RomDetector.isBrandMatchC() || RomDetector.isModelMatchB() || RomDetector.isModelMatchA() ||
            RomDetector.isManufacturerMatch();
    }

    /**
     * Like isNetworkConnected, but it also requires the active network to be Wi-Fi, uses the given
     * context directly and catches any Exception.
     */
    public static boolean isWifiConnected(Context context) {

        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    return networkInfo != null && networkInfo.isConnected()
                        && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Reads the device id only below Android Q and when AppPrefs has no stored key; otherwise it
     * returns an empty string. Inside that branch the result can be null when the service is
     * missing or the permission is denied.
     */
    public static String getImei(Context context) {

        String imei = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !AppPrefs.getInstance().containsKey()) {
            // A cached id short-circuits the service and permission checks on later calls.
            if (cachedDeviceId != null) {
                return cachedDeviceId;
            }
            TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));

            if (telephonyManager != null) {
                if (ContextCompat.checkSelfPermission(context,
                    StringDecoder2.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
                    cachedDeviceId = telephonyManager.getDeviceId();
                }
            }
            return cachedDeviceId;
        }

        return imei;
    }

    /**
     * Returns the lowercased SIM country ISO, for example "GB" gives "gb", else the default
     * locale's lowercased country. A null ISO from the service throws inside the try and is
     * swallowed, which leads to the locale fallback.
     */
    public static String getCountryCodeOrDefault(Context mContext) {

        String countryCode = null;
        try {
            TelephonyManager tm = (TelephonyManager) mContext
                .getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                countryCode = tm.getSimCountryIso().toLowerCase();
            }
        } catch (Throwable e) {
        }

        if (countryCode == null || countryCode.equals("")) {
            Locale locale = Locale.getDefault();
            countryCode = locale.getCountry().toLowerCase();
        }
        return countryCode;
    }

}
