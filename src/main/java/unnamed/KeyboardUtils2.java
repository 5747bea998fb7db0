/*
 * Measures the soft keyboard height by comparing the decor view's visible display frame with the
 * tallest window bottom seen, and notifies a listener when that height changes. getKeyboardHeight
 * does the measurement and keeps two static values shared by every window: the maximum window
 * height, fixed on the first call, and a system bar offset. attachSoftInputListener hooks a global
 * layout listener onto the content view and tags it there, so removeKeyboardListener can detach it
 * later.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

public final class KeyboardUtils2 {

    /**
     * Static helpers only; construction always throws.
     */
    private KeyboardUtils2() {
        throw new UnsupportedOperationException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Tag key shared by attach and remove; both must use this same value to find the stored
     * listener.
     */
    private static final int LAYOUT_LISTENER_TAG_KEY = -8;
    /**
     * Offset left by system bars while the keyboard is hidden. It is subtracted from later
     * heights.
     */
    private static int keyboardHeight;
    private static int maxWindowHeight;

    public interface SoftInputListener {
        void onSoftInputChanged(int height);
    }

    public static void observeSoftInput(
            @NonNull final Activity activity,
            @NonNull final SoftInputListener softInputListener) {
        attachSoftInputListener(activity.getWindow(), softInputListener);
    }

    public static boolean isKeyboardShowing(@NonNull final Activity activity) {
        return getKeyboardHeight(activity.getWindow()) > 0;
    }

    public static void attachSoftInputListener(
            @NonNull final Window window,
            @NonNull final SoftInputListener softInputListener) {
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        final FrameLayout contentView = window.findViewById(android.R.id.content);
        // A one-element array lets the anonymous listener update the value. Starting from the
        // current height means no callback fires on attach, only on later changes.
        final int[] lastHeight = new int[]{getKeyboardHeight(window)};
        final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = getKeyboardHeight(window);
                if (lastHeight[0] != height) {
                    softInputListener.onSoftInputChanged(height);
                    lastHeight[0] = height;
                }
            }
        };
        contentView
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(globalLayoutListener);
        // Stored as a tag so removeKeyboardListener can look the listener up from the window
        // alone.
        contentView.setTag(LAYOUT_LISTENER_TAG_KEY, globalLayoutListener);
    }

    public static void removeKeyboardListener(@NonNull final Window window) {
        final View contentView = window.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        Object tag = contentView.getTag(LAYOUT_LISTENER_TAG_KEY);
        // Nothing is removed if no listener was tagged, and the tag itself is left in place
        // afterwards.
        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            contentView
                    .getViewTreeObserver()
                    .removeOnGlobalLayoutListener(
                            (ViewTreeObserver.OnGlobalLayoutListener) tag
                    );
        }
    }

    public static int getKeyboardHeight(@NonNull final Window window) {
        View decorView = window.getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Captured only on the first measurement, then reused for every window and every later
        // call.
        if (maxWindowHeight == 0) {
            maxWindowHeight = Math.max(
                    decorView.getBottom(),
                    rect.bottom
            );
        }
        // Example: status bar 60 and navigation bar 120 give a threshold of 180, with
        // maxWindowHeight 2400. A visible bottom of 2280 gives 120, which is stored as the offset,
        // and 0 is returned. A later bottom of 1400 gives 1000, and 1000 - 120 = 880 is returned.
        int keyboardHeight = maxWindowHeight - rect.bottom;
        int minKeyboardHeight = getStatusBarHeight() + getNavigationBarHeight();
        // Small differences come from system bars; remember them as an offset
        if (keyboardHeight <= minKeyboardHeight) {
            KeyboardUtils2.keyboardHeight = keyboardHeight;
            return 0;
        } else {
            return keyboardHeight - KeyboardUtils2.keyboardHeight;
        }
    }

    private static int getNavigationBarHeight() {
        Resources resources = Utils.getApp().getResources();
        return resources.getDimensionPixelSize(resources.getIdentifier(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{})
        ));
    }

    private static int getStatusBarHeight() {
        Resources resources = Utils.getApp().getResources();
        int resourceId = resources.getIdentifier(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{})
        );
        // A missing status bar resource counts as height 0.
        return resourceId != 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
