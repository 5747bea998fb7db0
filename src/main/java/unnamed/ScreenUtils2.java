/*
 * Static Android helpers that measure the display, work out usable width and height, convert
 * between px, dp and sp, read system settings and reflective flags, toggle fullscreen window
 * flags, and query locale, network and package state. Setting keys, class, method, field, resource
 * and service names all come from StringDecoder2.decode, either once at class load or on each
 * call. The usable-size methods call getScreenSize, which delegates to computeScreenSize, and then
 * may subtract an inset taken from ResourceDimens or NavigationBarHelper, depending on
 * orientation, API level and RomDetector checks. The only shared state is density, fixed at class
 * load, and the lazily cached feature result.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.Locale;

public class ScreenUtils2 {

    /**
     * The five keys are decoded once during class initialization, and the secure and global ones
     * are passed to the Settings.Secure and Settings.Global lookups below.
     */
    private static final String reflectionClassKey = StringDecoder2.decode(
        new byte[] {},
        new byte[] {});
    private static final String secureFlagKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
    private static final String secureSettingKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
    private static final String globalSettingKey = StringDecoder2.decode(new byte[] {},
        new byte[] {});
    private static final String globalFlagKey = StringDecoder2.decode(new byte[] {}, new byte[] {});

    /**
     * Read from the system resources once when the class loads, so dpToPxStatic and pxToDpValue
     * need no Context; at density 2.0, dpToPxStatic(10) gives (int)(20 + 0.5) = 20.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Null means not yet computed; hasAnySystemFeature fills it on its first call and returns the
     * stored value afterwards.
     */
    private static Boolean cachedHasSystemFeature = null;

    // Проверка наличия пакета
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // An absent package makes getPackageInfo throw NameNotFoundException, which the catch
            // below turns into false.
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int[] getScreenSize(Context context) {
        return computeScreenSize(context);
    }

    public static int getScreenHeight(Context context) {
        int height = getDisplayMetrics2(context).heightPixels;
        // The navigation-bar height is added only when both the manufacturer check and the global
        // flag pass; otherwise the raw metrics height is returned.
        if (!RomDetector.isManufacturerMatch() || !isGlobalFlagEnabled(context))
            return height;
        return height + getNavigationBarHeight(context);
    }

    // Конвертация из пикселей в единицы масштабирования
    public static int pxToDp(Context context, int px) {
        // Adding 0.5 before the int cast rounds non-negative results to the nearest integer; px 45
        // at density 2.0 gives 22.5 + 0.5 = 23.0, so 23.
        return (int) (px / getDensityOf(context) + 0.5);
    }

    /**
     * Fills [width, height] in three stages, and each later stage overwrites the earlier values
     * only if it completes without an exception: metrics from getMetrics, then two reflective
     * Display getters, then on API 17 and above the real display size.
     */
    private static int[] computeScreenSize(Context context) {
        int[] screenSize = new int[2];
        Display display =
            ((WindowManager) context.getSystemService(StringDecoder2.decode(new byte[] {},
                new byte[] {}))).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        // Any failure here, such as a missing method or a failed cast, keeps the getMetrics
        // values.
        try {
            widthPixels = (Integer) Display.class
                .getMethod(StringDecoder2.decode(new byte[] {}, new byte[] {}))
                .invoke(display);
            heightPixels = (Integer) Display.class
                .getMethod(StringDecoder2.decode(new byte[] {}, new byte[] {}))
                .invoke(display);
        } catch (Exception e) {
            // ignored
        }
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                Point realSize = new Point();
                display.getRealSize(realSize);
                // realSize is already filled by getRealSize, but if this reflective call throws,
                // the catch skips the assignments below and the earlier values stay.
                Display.class
                    .getMethod(
                        StringDecoder2.decode(new byte[] {}, new byte[] {}),
                        Point.class)
                    .invoke(display, realSize);
                widthPixels = realSize.x;
                heightPixels = realSize.y;
            } catch (Exception e) {
                // ignored
            }
        }
        // Callers depend on this layout, with index 0 holding the width and index 1 the height.
        screenSize[0] = widthPixels;
        screenSize[1] = heightPixels;
        return screenSize;
    }

    /**
     * Возвращает размер системного ресурса в пикселях.
     * 
     * @param context Контекст приложения.
     * @return Размер в пикселях или -1, если ресурс не найден.
     */
    private static int getNavigationBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(
            StringDecoder2.decode(new byte[] {}, new byte[] {}),
            StringDecoder2.decode(new byte[] {}, new byte[] {}),
            StringDecoder2.decode(new byte[] {}, new byte[] {}));
        // getIdentifier returns 0 when no matching resource exists, so only positive ids are
        // resolved.
        if (resourceId > 0)
            return context.getResources().getDimensionPixelSize(resourceId);
        return -1;
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static int getUsableWidthForActivity(Activity activity) {
        return getUsableWidth(activity, NavigationBarHelper.isNavigationBarShown(activity));
    }

    public static boolean hasMenuKey(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 11 a menu key is assumed, API 11 to 13 reports none, and from API 14
        // ViewConfiguration answers.
        if (sdkInt < 11)
            return true;
        if (sdkInt < 14)
            return false;
        return ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    // Читает логический флаг через рефлексию
    private static boolean readReflectiveFlag() {
        boolean result = false;
        try {
            // Calls a static no-argument method on the decoded class to get an instance, then a
            // no-argument method on that instance's class that returns a Boolean. setAccessible
            // allows these to be non-public. A null instance or a null Boolean raises an
            // exception, which is caught, so the result stays false.
            Method instanceGetter = Class.forName(StringDecoder2.decode(new byte[] {},
                    new byte[] {}))
                .getDeclaredMethod(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            instanceGetter.setAccessible(true);
            Object instance = instanceGetter.invoke(null);
            Method flagGetter = instance.getClass()
                .getDeclaredMethod(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            flagGetter.setAccessible(true);
            result = (Boolean) flagGetter.invoke(instance);
        } catch (Exception e) {
            // Выводим информацию об исключении в случае ошибки
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isSecureSettingOff(Context context) {
        // A missing setting falls back to 0, so this returns true.
        return Settings.Secure.getInt(context.getContentResolver(), secureSettingKey, 0) == 0;
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics2(context).widthPixels;
    }

    public static String getLocaleString(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale locale;
        // From API 24 the first entry of the locale list is used; earlier releases only expose the
        // single config.locale.
        if (Build.VERSION.SDK_INT >= 24) {
            locale = config.getLocales().get(0);
        } else {
            locale = config.locale;
        }
        // The result is the language code, then a decoded separator, then the country code.
        return locale.getLanguage()
            + StringDecoder2.decode(new byte[] {}, new byte[] {})
            + locale.getCountry();
    }

    public static int getUsableWidth(Context context, boolean hasNavigationBar) {
        int[] screenSizes = getScreenSize(context);
        int screenWidth = screenSizes[0];
        // Width is reduced only in landscape; in portrait the full screen width is always
        // returned.
        boolean haveToCalc =
            (context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE);
        if (!hasNavigationBar) {
            // For example, width 2340 with an edge inset of 80 gives 2340 - 160 = 2180, since the
            // inset is taken from both sides.
            return haveToCalc && RomDetector.needsEdgeInset() && Build.VERSION.SDK_INT < 26
                ? screenWidth - ResourceDimens.getEdgeInset(context) * 2
                : screenWidth;
        }
        // With a navigation bar, element [1] of NavigationBarHelper.getNavigationBarSize is
        // subtracted, but only when the ROM needs it and the secure setting is nonzero.
        return haveToCalc && RomDetector.needsNavigationBarInset() && !isSecureSettingOff(context)
            ? screenWidth - NavigationBarHelper.getNavigationBarSize(context)[1]
            : screenWidth;
    }

    public static boolean isGlobalFlagEnabled(Context context) {
        // A missing setting reads as 0, so this returns false.
        return Settings.Global.getInt(context.getContentResolver(), globalFlagKey, 0) != 0;
    }

    public static int getBottomInset(Context context) {
        // Devices with a permanent menu key or a hardware back key get no bottom inset.
        if (!hasNoHardwareKeys(context))
            return 0;
        int resourceId = getNavigationBarHeight(context);
        // getNavigationBarHeight returns -1 when the resource is absent, so the fallback becomes
        // the full display height minus the height from getScreenHeight. A found resource of size
        // 0 is returned as 0.
        return (resourceId >= 0) ? resourceId
            : getScreenSize(context)[1] - getScreenHeight(context);
    }

    public static boolean hasNoHardwareKeys(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // True only when the device has neither a permanent menu key nor a back key.
        return !hasMenuKey && !hasBackKey;
    }

    public static boolean isExternalStorageStateMatch() {
        // equals is called on the decoded constant, so a null storage state yields false rather
        // than an exception.
        return StringDecoder2.decode(new byte[] {},
            new byte[] {}).equals(Environment.getExternalStorageState());
    }

    public static boolean isNotFullscreen(Context activity) {
        // A Context that is not an Activity has no window to inspect, so it counts as not
        // fullscreen.
        return !(activity instanceof Activity)
            || (((Activity) activity).getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    public static void clearFullscreenFlags(Activity activity) {
        Window window = activity.getWindow();
        // Both flags that setFullscreen adds are removed here; isFullscreen looks only at
        // FLAG_FULLSCREEN.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public static int dpToPxStatic(int dp) {
        // Uses the class-load density rather than the density of any Context.
        return (int) (dp * density + 0.5f);
    }

    public static int getActionBarHeight(Context context) {
        int dimension = 0;
        TypedValue tv = new TypedValue();
        // If the theme does not define actionBarSize, resolveAttribute returns false and the
        // height stays 0.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            dimension = TypedValue.complexToDimensionPixelSize(tv.data,
                context.getResources().getDisplayMetrics());
        }
        return dimension;
    }

    public static int getUsableWidthForView(View view) {
        return getUsableWidth(view.getContext(), NavigationBarHelper.isNavigationBarShownInView(view));
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
            StringDecoder2.decode(new byte[] {}, new byte[] {}));
        // Only the presence of an active NetworkInfo is checked; its connected state is not read.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    public static int getUsableHeightForActivity(Activity activity) {
        return getUsableHeight(activity, NavigationBarHelper.isNavigationBarShown(activity));
    }

    public static final boolean hasAnySystemFeature(Context context) {
        // Computed once for the process, so later calls return the first answer whatever Context
        // they pass. The result is true when either of the two decoded features is present.
        if (cachedHasSystemFeature == null) {
            PackageManager pm = context.getPackageManager();
            final boolean hasFirstFeature = pm.hasSystemFeature(
                StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
            final boolean hasSecondFeature = pm.hasSystemFeature(
                StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
            cachedHasSystemFeature =
                hasFirstFeature || hasSecondFeature ? Boolean.TRUE : Boolean.FALSE;
        }
        return cachedHasSystemFeature.booleanValue();
    }

    public static int getSystemDimenSize(Context context) {
        // On a matching manufacturer the dimension resource is looked up by decoded name;
        // otherwise a decoded class is instantiated reflectively and a decoded field is parsed as
        // the resource id. A missing resource or any exception gives 0.
        if (RomDetector.isManufacturerMatch()) {
            int resourceId = context.getResources().getIdentifier(
                StringDecoder2.decode(new byte[] {},
                    new byte[] {}),
                StringDecoder2.decode(new byte[] {},
                    new byte[] {}),
                StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
            if (resourceId > 0) {
                return context.getResources().getDimensionPixelSize(resourceId);
            }
            return 0;
        } else {
            try {
                final Class<?> clazz = Class.forName(
                    StringDecoder2.decode(new byte[] {}, new byte[] {}));
                final Object object = clazz.newInstance();
                // The field value goes through toString and parseInt, so a non-numeric value
                // throws and ends in the catch, which returns 0.
                final int resId = Integer.parseInt(
                    clazz.getField(StringDecoder2.decode(new byte[] {}, new byte[] {}))
                        .get(object)
                        .toString());
                if (resId > 0) {
                    return context.getResources().getDimensionPixelSize(resId);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * Settings.Global exists only from API 17. A missing setting reads as 0, which makes this
     * return true.
     */
    @TargetApi(17)
    public static boolean isGlobalSettingOff(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), globalSettingKey, 0) == 0;
    }

    public static boolean isSecureFlagEnabled(Context context) {
        // A missing setting reads as 0, so this returns false.
        return Settings.Secure.getInt(context.getContentResolver(), secureFlagKey, 0) != 0;
    }

    public static float getDensityOf(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.density;
    }

    public static boolean isLocaleCountryMatch(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale locale;
        if (Build.VERSION.SDK_INT >= 24) {
            locale = config.getLocales().get(0);
        } else {
            locale = config.locale;
        }
        return locale.getCountry().equalsIgnoreCase(StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    public static int getUsableHeightForView(View view) {
        return getUsableHeight(view.getContext(), NavigationBarHelper.isNavigationBarShownInView(view));
    }

    public static boolean isReflectiveFlagEnabled(Context context1) {
        // Also false whenever readReflectiveFlag caught an exception.
        boolean flagSet = readReflectiveFlag();

        // Для части устройств дополнительно проверяется настройка Secure
        return flagSet ? (RomDetector.needsSecureFlagCheck()
            ? isSecureFlagEnabled(context1)
            : flagSet)
            : false;
    }

    public static int pxToSp(Context context, int px) {
        float sd = getScaledDensity(context);
        // scaledDensity includes the user font scale; px 100 at scaledDensity 3.0 gives 33.33 +
        // 0.5, which truncates to 33.
        return (int) (px / sd + 0.5);
    }

    public static int spToPx(Context context, int sp) {
        float sd = getScaledDensity(context);
        return (int) (sp * sd + 0.5);
    }

    public static boolean isFullscreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags
            & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    public static void setFullscreen(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static int pxToDpValue(float px) {
        // Like dpToPxStatic, this relies on the density captured at class load.
        return (int) (px / density + 0.5f);
    }

    private static int getUsableHeight(Context context, boolean hasNavigationBar) {
        int screenHeight = getScreenSize(context)[1];
        // Height is reduced only in portrait, the counterpart of the landscape check in
        // getUsableWidth.
        boolean haveToCalc =
            (context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT);

        if (!hasNavigationBar) {
            // For example, height 2340 with an edge inset of 60 gives 2340 - 120 = 2220.
            return haveToCalc && RomDetector.needsEdgeInset() && Build.VERSION.SDK_INT < 26 ? screenHeight
                - ResourceDimens.getEdgeInset(context) * 2
                : screenHeight;
        }

        // When a navigation bar is shown, the full screen height is returned unchanged.
        return screenHeight;
    }

    public static float getScaledDensity(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.scaledDensity;
    }

    public static int dpToPx(Context context, int dp) {
        // Reads the density of the given Context, unlike the static density field; dp 16 at
        // density 2.75 gives (int)(44.0 + 0.5) = 44.
        float dencity = getDensityOf(context);
        return (int) (dp * dencity + 0.5);
    }
}
