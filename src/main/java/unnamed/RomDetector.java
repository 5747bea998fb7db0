/*
 * Static checks that classify the device by brand, model, board, manufacturer, screen size, ROM
 * properties and app-op permission. A static initializer lowercases Build.BRAND and reads two
 * system properties once. On API levels below 26 it first reads a properties file under the system
 * root directory; otherwise, or when a key is absent, it calls a static String method found by
 * reflection. The lowercased results feed the ROM property and version checks. The version checks
 * extract a number with a regular expression and then also require isRomDetected, and large-screen
 * detection is computed once and cached.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ROM 判断工具
 *
 */
@SuppressLint("PrivateApi")
public class RomDetector {

    private static final String romKeyA = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String romKeyB = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String romKeyC = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Compared with the lowercased ROM version string, so a keyword containing uppercase letters
     * can never match.
     */
    private static final String romVersionKeyword = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Like modelKeywordB, matched with contains against the lowercased Build.MODEL.
     */
    private static final String modelKeyword = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String modelKeywordB = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String brandKeyword = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * The array is empty, so isBoardInList never matches and isRomDetected depends only on
     * isRomVersionContains.
     */
    private static final String[] boardList = {};

    private static final String brand;
    /**
     * Both property values are set only by the static initializer and stay null if neither source
     * provides the key or the reflective lookup fails.
     */
    private static String romPropertyValue = null;
    private static String romVersionValue = null;

    /**
     * 判断是否是大屏设备
     */
    private static boolean largeScreenChecked = false;
    /**
     * largeScreenChecked guards this result; the pair is not synchronized, so concurrent first
     * calls may each compute the value.
     */
    private static boolean largeScreenResult = false;

    static {
        // The brand is lowercased once so that every brand check can use contains on a lowercase
        // string.
        brand = Build.BRAND.toLowerCase();
        Properties properties = new Properties();
        // Below API 26 the file values take priority over the reflective lookup in
        // readSystemProperty; a load failure is only logged and leaves the Properties empty.
        if (Build.VERSION.SDK_INT < 26) {
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder2.decode(new byte[]{}, new byte[]{})));
                // 加载文件
                properties.load(fileInputStream);
            } catch (Exception e) {
                ErrorLogger.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}), e, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } finally {
                // Runs whether loading succeeded or threw.
                CommonUtils.closeQuietly(fileInputStream);
            }
        }
        try {
            // If this lookup throws, both property values stay null and every check that reads
            // them returns false.
            Method get = Class.forName(StringDecoder2.decode(new byte[]{80, 90, 81, 68, 86, 89, 92, 31, 90, 66, 26, 102, 79, 74, 68, 93, 92, 101, 67, 91, 69, 83, 75, 68, 81, 84, 70}, new byte[]{})).getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.class);

            romPropertyValue = readSystemProperty(properties, get, StringDecoder2.decode(new byte[]{67, 91, 27, 91, 80, 69, 81, 31, 64, 88, 26, 67, 83, 75, 67, 81, 94, 91, 31, 90, 84, 91, 92}, new byte[]{}));
            romVersionValue = readSystemProperty(properties, get, StringDecoder2.decode(new byte[]{67, 91, 27, 84, 76, 89, 84, 85, 27, 85, 93, 70, 70, 85, 81, 65, 31, 92, 85}, new byte[]{}));
        } catch (Exception e) {
            ErrorLogger.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}), e, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断 ROM 属性是否匹配
     */
    public static boolean isRomPropertyA() {
        // The comparison is exact against the already lowercased value; a null property gives
        // false because equals is called on the constant. The other isRomProperty methods work the
        // same way.
        return StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(romPropertyValue);
    }

    /**
     * 判断 ROM 属性是否匹配
     */
    public static boolean isRomPropertyB() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(romPropertyValue);
    }

    /**
     * 读取系统属性
     *
     * @param properties 属性对象
     * @param get        读取方法
     * @param key        属性名称
     * @return 属性
     */
    @Nullable
    private static String readSystemProperty(Properties properties, Method get, String key) {
        String value = properties.getProperty(key);
        if (null == value) {
            try {
                // A null target works here because the looked-up method is static; any failure
                // leaves the value null.
                value = (String) get.invoke(null, key);
            } catch (Exception e) {
                // 忽略异常
            }
        }
        if (null != value) {
            // Lowercasing happens here, so every comparison against these values must use
            // lowercase constants.
            value = value.toLowerCase();
        }
        return value;
    }

    /**
     * 判断 ROM 属性是否匹配
     */
    public static boolean isRomPropertyC() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(romPropertyValue);
    }

    /**
     * 判断品牌是否包含指定关键字
     */
    public static boolean isBrandMatchA() {
        return brand.contains(StringDecoder2.decode(new byte[]{}, new byte[]{})) || brand.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @TargetApi(19)
    private static boolean checkAppOp(Context context, int op) {
        // Below API 19 there is no AppOpsManager, so the check reports false.
        if (Build.VERSION.SDK_INT >= 19) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            try {
                // The method is found by reflection on the concrete manager class with signature
                // (int, int, String); any lookup or invocation failure falls through to false.
                Method method = manager.getClass().getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), int.class, int.class, String.class);
                // Only MODE_ALLOWED counts as granted; ignored, errored or default modes all give
                // false.
                return (int) method.invoke(manager, op, Binder.getCallingUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 判断 ROM 属性是否匹配
     */
    public static boolean isRomPropertyD() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(romPropertyValue);
    }

    /**
     * 判断ROM版本是否小于 8
     */
    public static boolean isRomVersionBelowEight() {
        boolean belowEight = false;
        // A missing or empty version leaves belowEight false.
        if (null != romVersionValue && !romVersionValue.equals("")) {
            Pattern pattern = Pattern.compile(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Matcher matcher = pattern.matcher(romVersionValue);
            if (matcher.find()) {
                String version = matcher.group();
                if (null != version && !version.equals("")) {
                    String[] split = version.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (split.length >= 1) {
                        // Only the first split component is compared: a first component of 7 gives
                        // true and 10 gives false; a non-numeric component makes parseInt throw
                        // NumberFormatException.
                        if (Integer.parseInt(split[0]) < 8) {
                            belowEight = true;
                        } else {
                            belowEight = false;
                        }
                    }
                }
            }
        }
        // A version below 8 alone is not enough; isRomDetected must also hold.
        return belowEight && isRomDetected();
    }

    /**
     * 判断厂商是否匹配
     */
    public static boolean isManufacturerMatch() {
        // Requires exact equality, unlike the brand checks, which use contains.
        return Build.MANUFACTURER.toLowerCase().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 判断 ROM 属性是否匹配
     */
    public static boolean isRomPropertyE() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(romPropertyValue);
    }

    private static boolean isLargeScreen(Context context) {
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        // Masking keeps only the size bits; SMALL through XLARGE are the increasing values 1 to 4,
        // so a value of at least LARGE accepts large and extra-large screens.
        int screenSize = screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 判断是否有悬浮窗权限
     *
     * @param context 上下文
     * @return 是否有悬浮窗权限
     */
    public static boolean checkWindowPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The op code is passed through, so on API 19 and later the answer comes only from the
            // app-op mode.
            return checkAppOp(context, 24);
        } else {
            try {
                // 1 << 27 equals 134217728, so the expression tests whether bit 27 of the
                // application flags is set.
                return (context.getApplicationInfo().flags & 1 << 27) == 134217728;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 判断 ROM 版本是否包含指定关键字
     *
     * @return 是否包含
     */
    public static boolean isRomVersionContains() {
        // A null or empty version gives false.
        return !TextUtils.isEmpty(romVersionValue) && romVersionValue.contains(romVersionKeyword);
    }

    /**
     * 判断机型是否包含指定关键字
     *
     * @return 是否包含
     */
    public static boolean isModelMatchA() {
        String model = Build.MODEL;
        return null != model && model.toLowerCase().contains(modelKeyword);
    }

    /**
     * 判断品牌是否包含指定关键字
     *
     * @return 是否包含
     */
    public static boolean isBrandMatchC() {
        return brand.contains(StringDecoder2.decode(new byte[]{}, new byte[]{})) || brand.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 判断品牌是否包含指定关键字
     *
     * @return 是否包含
     */
    public static boolean isBrandMatchB() {
        return brand.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 判断机型是否包含指定关键字
     *
     * @return 是否包含
     */
    public static boolean isModelMatchB() {
        String model = Build.MODEL;
        return null != model && model.toLowerCase().contains(modelKeywordB);
    }

    /**
     * 判断主板是否在列表中或 ROM 版本是否包含指定关键字
     */
    public static boolean isRomDetected() {
        // With boardList empty, this reduces to the version keyword check.
        return isBoardInList(boardList) || isRomVersionContains();
    }

    /**
     * 判断ROM版本是否 >= 5.2.4
     *
     * @return 是否为 >=5.2.4
     */
    public static boolean isRomVersionAtLeastFiveTwoFour() {
        // Starts as true: a missing or unmatched version, or one that does not have exactly three
        // components, counts as new enough and leaves the result to isRomDetected.
        boolean v524 = true;
        if (!TextUtils.isEmpty(romVersionValue)) {
            Pattern pattern = Pattern.compile(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Matcher matcher = pattern.matcher(romVersionValue);
            if (matcher.find()) {
                String version = matcher.group();
                if (null != version && !version.equals("")) {
                    String[] split = version.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (split.length == 3) {
                        // Components 5, 2, 3 give false because 3 is below 4; 5, 3, 0 and 6, 0, 0
                        // stay true; 4, 9, 9 gives false.
                        int maj = Integer.parseInt(split[0]);
                        if (maj >= 5) {
                            if (maj == 5) {
                                int mid = Integer.parseInt(split[1]);
                                if (mid < 2) {
                                    v524 = false;
                                } else if (mid == 2) {
                                    int mis = Integer.parseInt(split[2]);
                                    //noinspection RedundantIfStatement
                                    if (mis < 4) {
                                        v524 = false;
                                    }
                                }
                            }
                        } else {
                            v524 = false;
                        }
                    }
                }
            }
        }
        return v524 && isRomDetected();
    }

    /**
     * 检测大屏
     *
     * @return 检测大屏
     */
    public static boolean isLargeScreenCached(Context context) {
        // After the first call the cached value is returned and the context is ignored, so later
        // configuration changes are not re-evaluated.
        if (largeScreenChecked) {
            return largeScreenResult;
        }
        largeScreenResult = isLargeScreen(context);
        largeScreenChecked = true;
        return largeScreenResult;
    }

    /**
     * 判断主板是否在列表中
     *
     * @param boards 主板名称
     * @return 是否在列表
     */
    private static boolean isBoardInList(String[] boards) {
        String mainboard = Build.BOARD;
        // A null board gives false before the loop.
        if (mainboard == null) {
            return false;
        }
        for (String board : boards) {
            if (mainboard.equals(board)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否读取到 ROM 属性
     */
    public static boolean hasRomVersion() {
        // Tests the first property value read at startup, not romVersionValue.
        return !TextUtils.isEmpty(romPropertyValue);
    }

    /**
     * 判断品牌是否包含指定关键字
     */
    public static boolean isBrandMatchD() {
        // Uses the lowercased brand, so the keyword must be lowercase to match.
        return brand.contains(brandKeyword);
    }
}
