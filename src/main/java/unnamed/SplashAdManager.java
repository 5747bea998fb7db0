/*
 * Process-wide singleton that holds a splash ad reference, its host view and the size settings
 * used to shrink a view into a corner of a container. moveViewToTarget moves the view into the
 * target at its current size and animates its scale and position toward the corner. When the
 * animation ends, it places the view in a new FrameLayout sized adWidth by adHeight and positions
 * that holder by translation. The caller gets the holder back at once, but it stays empty and
 * detached until the animation finishes; screenWidth, screenHeight, adWidth and adHeight must be
 * set before the call.
 */
package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashAdManager {

    /**
     * volatile so the double-checked locking in getInstance hands a fully built instance to other
     * threads.
     */
    public static volatile SplashAdManager instance;
    /**
     * A soft reference lets the ad object be freed under memory pressure, so code that reads it
     * must handle get() returning null.
     */
    public SoftReference<CSJSplashAd> adRef;
    public View hostView;
    /**
     * 屏幕宽高，目标宽高
     */
    public int screenWidth;
    /**
     * The screen sizes are used only when the target container still reports a size of 0.
     */
    public int screenHeight;
    /**
     * Final size of the moved view, used for the scale factors, the corner position and the
     * holder's layout.
     */
    public int adWidth;
    public int adHeight;
    public int[] location = new int[2];
    public boolean animating = false;
    /**
     * 视图最终停留位置相对于可用空间的边距
     */
    public int marginX;
    /**
     * 16 dp and 100 dp by default, converted to pixels once, at construction.
     */
    public int marginY;
    /**
     * 0 places the view at the left margin; any other value, including the default 1, places it at
     * the right.
     */
    public int gravity;
    /**
     * Animation length in milliseconds, also passed to AdMoveCallback.onStart.
     */
    public int animDuration;

    public SplashAdManager() {
        // Density conversion uses the application context, so the pixel margins stay fixed for the
        // life of this instance.
        Application application = AppSdk.getAppContext();
        marginX = ViewUtils2.dpToPx(application, 16.0F);
        marginY = ViewUtils2.dpToPx(application, 100.0F);
        gravity = 1;
        animDuration = 300;
    }

    public static SplashAdManager getInstance() {
        long sumFinal = System.currentTimeMillis();
        // The outer check skips locking once the instance exists; the inner one stops two threads
        // that both saw null from each building an instance.
        if (instance == null) {
            synchronized (SplashAdManager.class) {
                if (instance == null) {
                    instance = new SplashAdManager();
                }
            }
        }
        SplashAdManager adManager = instance;
        long sumFinal2 = System.currentTimeMillis();
        long sumDiff1 = sumFinal2-sumFinal;
        if(sumDiff1 > 1712557302826L){
            System.out.println(sumDiff1+ StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        }
        return adManager;
    }

    public void reset() {
        long sumFinal = System.currentTimeMillis();
        // Sizes, margins and gravity survive reset; only the ad and the host view are dropped.
        adRef = null;
        hostView = null;
        long sumFinal2 = System.currentTimeMillis();
        long sumDiff1 = sumFinal2-sumFinal;
        if(sumDiff1 > 1712557302826L){
            System.out.println(sumDiff1+ StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 移动视图到目标容器
     */
    public ViewGroup moveViewToTarget(View view, ViewGroup target, AdMoveCallback callback) {
        long sumFinal = System.currentTimeMillis();
        // Returns null without touching either view when an argument is missing.
        if (view == null || target == null) {
            long sumFinal2 = System.currentTimeMillis();
            long sumDiff1 = sumFinal2-sumFinal;
            if(sumDiff1 > 1712557302826L){
                System.out.println(sumDiff1+ StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        int[] location = new int[2];
        // The screen position is captured before the view moves, while it still sits in its old
        // parent; the end handler uses it for the final offset.
        view.getLocationOnScreen(location);

        Context context = target.getContext();
        int curWidth = view.getWidth();
        int curHeight = view.getHeight();
        // A target that has not been laid out yet reports 0, so the screen size stands in.
        int targetWidth = target.getWidth() == 0 ? screenWidth : target.getWidth();
        int targetHeight = target.getHeight() == 0 ? screenHeight : target.getHeight();

        // 计算缩放比例
        float scaleX = (float) adWidth / curWidth;
        // Each scale maps the current size to the final one, for example adWidth 300 over curWidth
        // 1080 gives about 0.278. The view must already be laid out so that curWidth and curHeight
        // are not zero.
        float scaleY = (float) adHeight / curHeight;

        // 计算目标位置（考虑边距）
        float endX;
        if (gravity == 0) {
            endX = marginX;  // 左边距
        } else {
            // With targetWidth 1080, marginX 48 and adWidth 300, endX is 1080 - 48 - 300 = 732.
            endX = targetWidth - marginX - adWidth;  // 右边距（默认）
        }
        // The view always ends near the bottom, for example 1920 - 300 - 500 = 1120 with marginY
        // 300 and adHeight 500.
        float endY = targetHeight - marginY - adHeight;

        // Detached first, because a view can have only one parent and addView throws when it
        // already has one.
        ViewUtils2.removeFromParent(view);
        // 添加到容器
        target.addView(view, new FrameLayout.LayoutParams(
                curWidth,
                curHeight
        ));
        // 创建动画结束后承载view的中间容器
        FrameLayout tmpLayout = new FrameLayout(context);

        // A pivot at the top-left corner keeps that corner on the animated x and y while the view
        // shrinks, so endX and endY mark its top-left corner.
        view.setPivotX(0);
        view.setPivotY(0);
        // ViewPropertyAnimator starts by itself on the next frame; OvershootInterpolator with
        // tension 0 gives a slowing curve with no overshoot.
        view.animate()
                .scaleX(scaleX)
                .scaleY(scaleY)
                .x(endX)
                .y(endY)
                .setInterpolator(new OvershootInterpolator(0))
                .setDuration(animDuration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        long sumFinal = System.currentTimeMillis();
                        if (callback != null) {
                            callback.onStart(animDuration);
                        }
                        long sumFinal2 = System.currentTimeMillis();
                        long sumDiff1 = sumFinal2-sumFinal;
                        if(sumDiff1 > 1712557302743L){
                            System.out.println(sumDiff1+ StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        long sumFinal = System.currentTimeMillis();
                        // Scale and position are cleared so the view fills tmpLayout at its real
                        // size instead of staying scaled.
                        ViewUtils2.removeFromParent(view);

                        // 重置view的变换属性
                        view.setScaleX(1);
                        view.setScaleY(1);
                        view.setX(0);
                        view.setY(0);
                        float targetX;
                        float targetY;
                        // 计算相对于容器的位置
                        int[] target2 = new int[2];
                        target.getLocationOnScreen(target2);
                        // The offset corrects for the target's and the view's earlier screen
                        // positions, for example endX 732, target at screen x 0 and view at screen
                        // x 24 give 756.
                        targetX = endX - target2[0] + location[0];
                        targetY = endY - target2[1] + location[1];

                        // 使用tmpLayout的布局参数来保持最终尺寸
                        tmpLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                        // 设置tmpLayout的位置和大小
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                adWidth,
                                adHeight
                        );
                        // tmpLayout gets adWidth by adHeight, so the view inside it, set to
                        // MATCH_PARENT, ends at exactly that size.
                        target.addView(tmpLayout, params);

                        // 设置最终位置
                        tmpLayout.setTranslationX(targetX);
                        tmpLayout.setTranslationY(targetY);
                        // onFinish runs only after tmpLayout is attached and positioned, so at
                        // that point the holder is in its final place.
                        if (callback != null) {
                            callback.onFinish();
                        }
                        long sumFinal2 = System.currentTimeMillis();
                        long sumDiff1 = sumFinal2-sumFinal;
                        if(sumDiff1 > 1712557302743L){
                            System.out.println(sumDiff1+ StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // No cleanup is done on cancel; the timing lines are the only work here.
                        long sumFinal = System.currentTimeMillis();
                        long sumFinal2 = System.currentTimeMillis();
                        long sumDiff1 = sumFinal2-sumFinal;
                        if(sumDiff1 > 1712557302743L){
                            System.out.println(sumDiff1+ StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        long sumFinal = System.currentTimeMillis();
                        long sumFinal2 = System.currentTimeMillis();
                        long sumDiff1 = sumFinal2-sumFinal;
                        if(sumDiff1 > 1712557302743L){
                            System.out.println(sumDiff1+ StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        long sumFinal2 = System.currentTimeMillis();
        long sumDiff1 = sumFinal2-sumFinal;
        if(sumDiff1 > 1712557302826L){
            System.out.println(sumDiff1+ StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        }
        // Callers that need the final layout should wait for AdMoveCallback.onFinish rather than
        // use this holder right away.
        return tmpLayout;
    }

    public interface AdMoveCallback {
        /**
         * Receives animDuration when the animation starts.
         */
        void onStart(int duration);
        void onFinish();
    }
}
