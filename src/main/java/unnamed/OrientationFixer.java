/*
 * On Android 8.0 only, clears the requested screen orientation of an activity whose theme is
 * translucent or floating. fixOrientation checks the version first and then
 * isTranslucentOrFloating, which reads the theme attributes and passes them to an ActivityInfo
 * method looked up by name. Only when both hold does resetScreenOrientation set an ActivityInfo
 * field of the Activity, found by name, to SCREEN_ORIENTATION_UNSPECIFIED. Any reflection failure
 * is printed and counts as false.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OrientationFixer {
    @SuppressLint({"PrivateApi"})
    private static boolean isTranslucentOrFloating(Activity activity) {
        Method m;
        boolean isTranslucentOrFloating = false;
        try {
            // Loads a styleable int array from a static field, found by class and field name, to
            // select which theme attributes obtainStyledAttributes reads.
            int[] styleableRes = (int[]) Class.forName(StringDecoder2.decode(new byte[0], new byte[0])).getField(StringDecoder2.decode(new byte[0], new byte[0])).get(null);
            final TypedArray ta = activity.obtainStyledAttributes(styleableRes);
            m = ActivityInfo.class.getMethod(StringDecoder2.decode(new byte[0], new byte[0]), TypedArray.class);
            m.setAccessible(true);
            // Invoking with a null target means the looked-up method is static; its boxed result
            // is unboxed to boolean.
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * 在 Android 8.0 上为透明或浮动主题的 Activity 重置屏幕方向
     *
     * @param activity 指定的Activity
     */
    public static void fixOrientation(Activity activity) {
        //仅处理 Android 8.0
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating(activity)) {
            resetScreenOrientation(activity);
        }
    }

    /**
     * Returns whether the change was made; fixOrientation ignores this result.
     */
    private static boolean resetScreenOrientation(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder2.decode(new byte[0], new byte[0]));
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(activity);
            // The field holds a reference, so changing screenOrientation here changes the
            // activity's own ActivityInfo without writing it back.
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
