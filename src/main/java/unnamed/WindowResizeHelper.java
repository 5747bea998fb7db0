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

    private final FrameLayout content;
    private View contentChild;

    //USE OnGlobalLayoutListener API
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    //LayoutParams for setting new height
    private FrameLayout.LayoutParams childParams;
    //last visible height
    private int lastVisibleHeight;

    public WindowResizeHelper(Activity a) {
        content = (FrameLayout) a.findViewById(android.R.id.content);
        contentChild = content.getChildAt(0);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long m_time = System.currentTimeMillis();
                WindowResizeHelper.onLayoutChanged(WindowResizeHelper.this);
                long i_time = System.currentTimeMillis() - m_time;
                if (i_time > 1712557303258l) {
                    System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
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
        long m_time = System.currentTimeMillis();
        Rect r = new Rect();
        contentChild.getWindowVisibleDisplayFrame(r);
        int result = (r.bottom - r.top);
        long i_time = System.currentTimeMillis() - m_time;
        if (i_time > 1712557303258l) {
            System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取视图改变的时候，计算可见区域
     */
    public static void onLayoutChanged(WindowResizeHelper weakLayoutActivity) {
        long m_time = System.currentTimeMillis();
        weakLayoutActivity.adjustLayout();
        long i_time = System.currentTimeMillis() - m_time;
        if (i_time > 1712557303258l) {
            System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重新计算visibleHeight，当和上次值不同的时候，重新对布局进行处理
     */
    private void adjustLayout() {
        long m_time = System.currentTimeMillis();
        int newVisibleHeight = getVisibleHeight();
        if (newVisibleHeight != lastVisibleHeight) {
            int ventRealScreenHeight = content.getMeasuredHeight();
            int heightDifference = (ventRealScreenHeight - newVisibleHeight);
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
        long i_time = System.currentTimeMillis() - m_time;
        if (i_time > 1712557303258l) {
            System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 释放内存
     */
    public void release() {
        long m_time = System.currentTimeMillis();
        if (layoutListener != null && contentChild != null) {
            contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        long i_time = System.currentTimeMillis() - m_time;
        if (i_time > 1712557303258l) {
            System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
