/*
 * Resizes an activity's content view when the visible window area shrinks, so that the layout
 * follows the soft keyboard in full-screen mode. The constructor hooks a global layout listener
 * onto the first child of the content frame. Each layout pass calls onLayoutChanged, which runs
 * adjustLayout. adjustLayout compares the visible display height with the last one seen, sets the
 * child's height from the result and requests a new layout. release detaches the listener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 输入法弹出窗口处理，解决Full_Screen之后无法resize的问题
 * Use case: fullscreen mode with input dialog.
 */
public class WindowResizeHelper {

    /**
     * The activity's content frame; its measured height is taken as the full height the child can
     * fill.
     */
    private final FrameLayout content;
    /**
     * First child of the content frame, the view whose height is adjusted and whose tree observer
     * carries the listener.
     */
    private View contentChild;

    //USE OnGlobalLayoutListener API
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    //LayoutParams for setting new height
    private FrameLayout.LayoutParams childParams;
    //last visible height
    private int lastVisibleHeight;

    /**
     * The activity must already have its layout set, because the first child is fetched here and a
     * missing child throws NullPointerException. Its layout params must be
     * FrameLayout.LayoutParams for the cast to succeed.
     */
    public WindowResizeHelper(Activity a) {
        content = (FrameLayout) a.findViewById(android.R.id.content);
        contentChild = content.getChildAt(0);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long startTime = System.currentTimeMillis();
                WindowResizeHelper.onLayoutChanged(WindowResizeHelper.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303258l) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        childParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
    }

    /**
     * 获取可见区域高度
     */
    private int getVisibleHeight() {
        long startTime = System.currentTimeMillis();
        Rect r = new Rect();
        contentChild.getWindowVisibleDisplayFrame(r);
        // The height of the window area not covered by system windows such as the soft keyboard,
        // taken from the visible display frame.
        int result = (r.bottom - r.top);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303258l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取视图改变的时候，计算可见区域
     */
    public static void onLayoutChanged(WindowResizeHelper weakLayoutActivity) {
        long startTime = System.currentTimeMillis();
        weakLayoutActivity.adjustLayout();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303258l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重新计算visibleHeight，当和上次值不同的时候，重新对布局进行处理
     */
    private void adjustLayout() {
        long startTime = System.currentTimeMillis();
        int newVisibleHeight = getVisibleHeight();
        // lastVisibleHeight starts at 0, so the first layout always adjusts. The following
        // requestLayout triggers another pass, which sees the same visible height and stops here,
        // so the passes do not repeat.
        if (newVisibleHeight != lastVisibleHeight) {
            int ventRealScreenHeight = content.getMeasuredHeight();
            int heightDifference = (ventRealScreenHeight - newVisibleHeight);
            // For example, with content 2000 px, a visible height of 1200 gives a difference of
            // 800, which is above 500, so the child shrinks to 1200, plus the status bar height on
            // KitKat and later. A visible height of 1900 gives a difference of 100, below the
            // quarter, so the child gets the full 2000.
            if (heightDifference > (ventRealScreenHeight / 4)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    childParams.height = ventRealScreenHeight - heightDifference + StatusBarHelper.getStatusBarHeight(content.getResources());
                } else {
                    childParams.height = ventRealScreenHeight - heightDifference;
                }
            } else {
                childParams.height = ventRealScreenHeight;
            }
            contentChild.requestLayout();
            lastVisibleHeight = newVisibleHeight;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303258l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 释放内存
     */
    public void release() {
        // Clears the listener after removing it, so a second call does nothing, and the helper
        // cannot be attached again.
        long startTime = System.currentTimeMillis();
        if (layoutListener != null && contentChild != null) {
            contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303258l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
