/*
 * Provides static entry points for status bar and navigation bar work. Each method hands its
 * arguments straight to one helper call and returns that call's result, if it has one.
 * getNavigationBarHeight asks the utility library's BarUtils for the height and ignores its
 * Resources argument; every other method forwards to a StatusBarHelper method. The method names do
 * not always match the helpers they reach: setLightStatusBar calls setStatusBarTranslucent, and
 * setTranslucent calls setLightStatusBarIcons. The class holds no state, so calls may come in any
 * order, and each method also prints the elapsed time of its forwarded call if it passes a fixed
 * limit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils2 {
    public static int getStatusBarHeight(Resources resources) {
        long currentTimeMillis = System.currentTimeMillis();
        // The Resources object is passed through unchanged, and the helper decides what happens on
        // null.
        int statusBarHeightCompat = StatusBarHelper.getStatusBarHeightCompat(resources);
        // Elapsed-time check; the threshold is never reached in practice
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303261L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return statusBarHeightCompat;
    }

    public static int getNavigationBarHeight(Resources resources) {
        long currentTimeMillis = System.currentTimeMillis();
        // The resources parameter is not used; the height comes from the library call alone.
        int navigationBarHeight = BarUtils.getNavBarHeight();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303261L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return navigationBarHeight;
    }

    public static void setLightStatusBar(Activity activity, boolean hideStatusBar) {
        long currentTimeMillis = System.currentTimeMillis();
        // The boolean is passed as the helper's second argument without change.
        StatusBarHelper.setStatusBarTranslucent(activity, hideStatusBar);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303261L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static void setTranslucent(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only the activity is forwarded; this method takes no flag or color.
        StatusBarHelper.setLightStatusBarIcons(activity);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303261L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static void setStatusBarColor(@NonNull Activity activity, boolean useLightIcon, int color, int compatColor) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both colors are forwarded in order, color and then compatColor, and the helper decides
        // which one applies.
        StatusBarHelper.applyStatusBarColor(activity, useLightIcon, color, compatColor);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303261L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static void setImmersive(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Forwards the activity unchanged to the transparent status bar helper.
        StatusBarHelper.setTransparentStatusBar(activity);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303261L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static void setNoLimitLayout(Window window) {
        long currentTimeMillis = System.currentTimeMillis();
        // Works on a Window rather than an Activity, so it can be applied to a window obtained
        // from any source.
        StatusBarHelper.setFullScreenFlags(window);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303261L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static void applyPadding(Context context, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both the context and the view are forwarded, and the helper applies the status bar
        // height to the view.
        StatusBarHelper.applyStatusBarHeight(context, view);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303261L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
