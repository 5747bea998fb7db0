/*
 * Styles the status bar and measures its height, choosing per API level between colored,
 * translucent and tinted modes. getStatusBarHeight tries three sources in turn and stores the
 * result in a static field shared by every height method, so later calls skip the lookups.
 * applyStatusBarColor is the main styling path; setLightStatusBarIcons must run after it has reset
 * the system UI flags, and setStatusBarTranslucent feeds it fixed colors. Every method wraps its
 * body in the same elapsed-time check, which prints only past a threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

public class StatusBarHelper {

    /**
     * Height in dp used when no resource lookup gives a positive size; DensityUtil.dp2px converts
     * it to pixels.
     */
    private static final int defaultHeightDp = 36;

    /**
     * Cached pixel height shared by all callers, 0 until the first lookup. Once it holds a
     * positive value, no branch assigns it again.
     */
    private static int statusBarHeight;

    public StatusBarHelper() {
    }

    public static int getStatusBarHeight(Resources res) {
        long startTime = System.currentTimeMillis();
        try {
            // A null Resources gets the default height without touching the cache, so a later call
            // with real resources can still do the lookup.
            if (res == null) {
                return getDefaultStatusBarHeight();
            }
            // First source: reflectively instantiates a class named by a decoded string, reads one
            // of its fields as a resource id and asks res for that size. Any failure is printed,
            // and the cache keeps its previous value.
            if (statusBarHeight <= 0) {
                // Look up the dimension id through reflection first
                try {
                    Class<?> dimenClass = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    Object dimen = dimenClass.newInstance();
                    Field field = dimenClass.getField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    int dimenId = Integer.parseInt(field.get(dimen).toString());
                    statusBarHeight = res.getDimensionPixelSize(dimenId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Second source looks the dimension up by name. It returns -1 when the name isn't
            // found, which keeps the next check true.
            if (statusBarHeight <= 0) {
                statusBarHeight = getStatusBarHeightFromResource(res);
            }
            // The dp default is cached too, so from then on every call returns it, even if a later
            // lookup could have succeeded.
            if (statusBarHeight <= 0) {
                statusBarHeight = getDefaultStatusBarHeight();
            }
            return statusBarHeight;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303612l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private static int getDefaultStatusBarHeight() {
        long startTime = System.currentTimeMillis();
        try {
            int defaultHeight = DensityUtil.dp2px(defaultHeightDp);
            return defaultHeight;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303612l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void applyStatusBarColor(@NonNull Activity activity, boolean useLightIcon, int color, int compatColor) {
        long startTime = System.currentTimeMillis();
        try {
            Window window = activity.getWindow();
            // On API 21 and later, the translucent flag is cleared and the layout flags let
            // content draw under the bar, while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window
            // paint the bar color. setSystemUiVisibility replaces all earlier flags, which is why
            // setLightStatusBarIcons must run after it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Dark icons need API 23, so only there is color used. On API 21–22, where icons
                // stay light, compatColor is applied instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window.setStatusBarColor(color);
                    if (useLightIcon) {
                        setLightStatusBarIcons(activity);
                    }
                } else {
                    window.setStatusBarColor(compatColor);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // API 19–20 have no setStatusBarColor, so the bar is made translucent and
                // StatusBarTinter paints compatColor behind it; tint failures are ignored. Below
                // API 19 nothing changes.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                try {
                    StatusBarTinter tintManager = new StatusBarTinter(activity);
                    tintManager.setTintEnabled(true);
                    tintManager.setTintColor(compatColor);
                } catch (Exception ignored) {
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303612l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void setLightStatusBarIcons(Activity activity) {
        long startTime = System.currentTimeMillis();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = activity.getWindow();
                View decor = window.getDecorView();
                int currentUiFlags = decor.getSystemUiVisibility();
                // ORs in SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark icons, while keeping
                // every flag already set.
                int newUiFlags = currentUiFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decor.setSystemUiVisibility(newUiFlags);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303612l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static int getStatusBarHeightCompat(Resources resources) {
        long startTime = System.currentTimeMillis();
        try {
            int statusBarHeightCompat1 = 0;
            // Returns 0 below API 19, the level below which the translucent and tint paths don't
            // run.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                statusBarHeightCompat1 = getStatusBarHeight(resources);
            }
            return statusBarHeightCompat1;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303612l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void applyStatusBarHeight(Context context, View view) {
        long startTime = System.currentTimeMillis();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The height is applied only when the view already has layout params; a view
                // without them is left unchanged. view and context must be non-null.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                int statusBarHeight1 = getStatusBarHeight(context.getResources());
                if (layoutParams != null) {
                    layoutParams.height = statusBarHeight1;
                    view.setLayoutParams(layoutParams);
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303612l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void setStatusBarTranslucent(Activity activity, boolean hideStatusBar) {
        long startTime = System.currentTimeMillis();
        try {
            if (activity == null) {
                return;
            }
            // Example: hideStatusBar false asks for dark icons and a transparent bar, with
            // 0x33000000 (black at alpha 0x33, about 20%) as the API 19–22 color. hideStatusBar
            // true keeps light icons and uses transparent for both colors.
            applyStatusBarColor(
                    activity,
                    !hideStatusBar,
                    Color.TRANSPARENT,
                    !hideStatusBar ? 0x33000000 : Color.TRANSPARENT);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303612l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void setTransparentStatusBar(Activity a) {
        long startTime = System.currentTimeMillis();
        try {
            if (a != null) {
                Window window = a.getWindow();
                if (window != null) {
                    // Same API 21+ flag sequence as applyStatusBarColor, but transparent from API
                    // 21 on and with no icon change. API 19–20 only get the translucent flag.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(Color.TRANSPARENT);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    }
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303612l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void setFullScreenFlags(Window window) {
        long startTime = System.currentTimeMillis();
        try {
            // Below API 19 the status bar is hidden entirely; from 19 on it is made translucent
            // instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303612l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private static int getStatusBarHeightFromResource(Resources res) {
        long startTime = System.currentTimeMillis();
        try {
            int statusBarHeight2 = -1;
            String resourceName = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String defType = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String defPackage = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // getIdentifier returns 0 when nothing matches the decoded name, type and package. In
            // that case -1 is returned and the caller moves on to the default.
            int resourceId = res.getIdentifier(resourceName, defType, defPackage);
            if (resourceId > 0) {
                statusBarHeight2 = res.getDimensionPixelSize(resourceId);
            }
            return statusBarHeight2;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303612l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
