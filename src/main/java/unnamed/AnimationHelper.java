/*
 * Provides static animation helpers. Some methods return view-animation sets (slide,
 * fade-and-scale, slow zoom) that the caller must start on a view. Others build and immediately
 * start property or value animations on the view they are given (shake, text animation, height
 * change). Two interpolators held in static fields are shared by every call to animateTextView.
 * makeSceneTransitionBundle turns an optional shared-element view into options for an activity
 * scene transition, and the class is never instantiated.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class AnimationHelper {
    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * A tension of 4 gives a larger overshoot than the default interpolator. This one instance is
     * shared by both scale-style animators in animateTextView.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);

    public AnimationHelper() {
        // Always throws, so the class is only reachable through its static methods.
        throw new UnsupportedOperationException(
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Moves the view down by its own full height: Y goes from 0 to 1 of the view's height while X
     * stays fixed, over 250 ms. The set has no fill-after, so once it ends the view is drawn back
     * at its laid-out position unless the caller hides it.
     */
    public static AnimationSet slideOutDown(Context context) {
        AnimationSet inAnimationSet = new AnimationSet(context, null);
        //fromXType:动画开始前 view 的 X 轴坐标类型
        //fromXValue:动画开始前 view 相对于自身的X 轴的坐标位置
        //toXType:动画结束后 view 的 X 轴坐标类型
        //toXValue:动画结束后 view 相对于自身的 X 轴坐标位置
        //fromYType:动画开始前 view 的 Y 轴坐标类型
        //fromYValue:动画开始前 view 相对于自身的 Y 轴坐标位置
        //toYType:动画结束后 view 的 Y 轴坐标类型
        //toYValue:动画结束后 view 相对于自身的 Y 轴坐标位置
        TranslateAnimation outAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0F,
                Animation.RELATIVE_TO_SELF, 0F,
                Animation.RELATIVE_TO_SELF, 0F,
                Animation.RELATIVE_TO_SELF, 1F);
        outAnimation.setDuration(250);
        inAnimationSet.addAnimation(outAnimation);
        return inAnimationSet;
    }


    /**
     * Mirrors slideOutDown. The view starts one of its own heights below its laid-out position and
     * rises into place in 250 ms.
     */
    public static AnimationSet slideInUp(Context context) {
        AnimationSet inAnimationSet = new AnimationSet(context, null);
        //fromXType:动画开始前 view 的 X 轴坐标类型
        //fromXValue:动画开始前 view 相对于自身的X 轴的坐标位置
        //toXType:动画结束后 view 的 X 轴坐标类型
        //toXValue:动画结束后 view 相对于自身的 X 轴坐标位置
        //fromYType:动画开始前 view 的 Y 轴坐标类型
        //fromYValue:动画开始前 view 相对于自身的 Y 轴坐标位置
        //toYType:动画结束后 view 的 Y 轴坐标类型
        //toYValue:动画结束后 view 相对于自身的 Y 轴坐标位置
        //(fromXType, fromXValue, toXType, toXValue,
        //  fromYType, fromYValue, toYType, toYValue)
        TranslateAnimation inAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0F,
                Animation.RELATIVE_TO_SELF, 0F,
                Animation.RELATIVE_TO_SELF, 1F,
                Animation.RELATIVE_TO_SELF, 0F);
        inAnimation.setDuration(250);
        inAnimationSet.addAnimation(inAnimation);
        return inAnimationSet;
    }


    public static void shake(View view) {
        TranslateAnimation mTranslateAnimatio;
        // This constructor takes absolute pixel deltas, so the view moves 5 px left, not 5% of its
        // width.
        mTranslateAnimatio = new TranslateAnimation(0f, -5f, 0f, 0f);
        mTranslateAnimatio.setInterpolator(new OvershootInterpolator());
        mTranslateAnimatio.setDuration(100);
        // A repeat count of 3 in REVERSE mode gives four 100 ms legs (out, back, out, back), about
        // 400 ms in all, ending where the view started.
        mTranslateAnimatio.setRepeatCount(3);
        mTranslateAnimatio.setRepeatMode(Animation.REVERSE);
        view.startAnimation(mTranslateAnimatio);
    }

    /**
     * Three float animators run on the same view, and their property names come from decoded
     * strings. The first goes from 0 to 360 in 250 ms with acceleration. The second and third each
     * go from 0.2 to 1.0 with the shared overshoot.
     */
    public static void animateTextView(TextView view, AnimatorListenerAdapter listener) {
        AnimatorSet mAnimatorSet = new AnimatorSet();
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(view,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                0.0F, 360.0F);
        firstAnimator.setDuration(250);
        firstAnimator.setInterpolator(accelerateInterpolator);
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(view,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                0.2f, 1.0f);
        secondAnimator.setDuration(250);
        secondAnimator.setInterpolator(overshootInterpolator);
        ObjectAnimator thirdAnimator = ObjectAnimator.ofFloat(view,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                0.2f, 1.0f);
        thirdAnimator.setDuration(250);
        thirdAnimator.setInterpolator(overshootInterpolator);
        // Only the third animator carries the listener. Because it starts together with the second
        // and has the same 250 ms length, its end marks the end of the whole 500 ms sequence.
        thirdAnimator.addListener(listener);
        // 先执行第一个动画，再同时执行后两个动画
        mAnimatorSet.play(secondAnimator).with(thirdAnimator).after(firstAnimator);
        mAnimatorSet.start();
    }


    public static AnimationSet fadeScaleIn(Context context) {
        AnimationSet animation = new AnimationSet(context, null);
        // Alpha runs for 100 ms and scale for 150 ms, so the view is fully opaque for the last 50
        // ms while it grows from 80% to full size around its center.
        AlphaAnimation alphaAnim = new AlphaAnimation(0f, 1f);
        ScaleAnimation scaleAnim = new ScaleAnimation(0.80f, 1.0f, 0.80f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        alphaAnim.setDuration(100);
        scaleAnim.setDuration(150);
        animation.addAnimation(alphaAnim);
        animation.addAnimation(scaleAnim);
        animation.setInterpolator(new BounceInterpolator());
        return animation;
    }

    public static AnimationSet fadeScaleOut(Context context) {
        AnimationSet animation = new AnimationSet(context, null);
        // The view turns fully transparent after 100 ms while the shrink to 80% continues until
        // 150 ms. There is no fill-after, so the caller must hide the view afterwards.
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0f);
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 0.80f, 1.0f, 0.80f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        alphaAnim.setDuration(100);
        scaleAnim.setDuration(150);
        animation.addAnimation(alphaAnim);
        animation.addAnimation(scaleAnim);
        animation.setInterpolator(new OvershootInterpolator());
        return animation;
    }

    public static void animateHeight(
            final View view, final int height, long duration, Animator.AnimatorListener listener) {
        // The start height is read once, at call time. If the view has not been laid out yet,
        // getHeight returns 0 and the animation grows from zero.
        final int startHeight = view.getHeight();
        // The animator counts from 1 to 100 as a percentage instead of animating heights directly.
        // Each frame turns that count into a fraction of the way from startHeight to height.
        ValueAnimator rateAnimator = ValueAnimator.ofInt(1, 100);
        rateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float rate = (Integer) animation.getAnimatedValue() / 100f;
                IntEvaluator evaluator = new IntEvaluator();
                // The view must already have layout params. The same params object is changed in
                // place and requestLayout applies it.
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // Example: startHeight 200, height 400, animated value 50 gives rate 0.5, so the
                // height is 200 + 0.5 × 200 = 300. Because the count starts at 1, the first frame
                // already sets 202.
                params.height = evaluator.evaluate(rate, startHeight, height);
                view.requestLayout();
            }
        });
        // The listener is optional: when it is null the animation runs without end callbacks.
        if (listener != null) {
            rateAnimator.addListener(listener);
        }
        rateAnimator.setDuration(duration).start();
    }

    public static Bundle makeSceneTransitionBundle(Activity activity, View view, String transName) {
        @SuppressWarnings({"unchecked", "rawtypes"})
        List<Pair<View, String>> pairList = new ArrayList();
        // A null view leaves the list empty, so the options hold a scene transition with no shared
        // elements.
        if (view != null) {
            pairList.add(Pair.create(view, transName));
        }
        // The list is copied into an array of its own size (0 or 1) to fill the varargs of
        // makeSceneTransitionAnimation.
        final Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairList.toArray(new Pair[pairList.size()])).toBundle();
        return bundle;
    }

    /**
     * 3秒的弹跳放大动画
     */
    public static AnimationSet zoomInSlow(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation mZoomIn = new AlphaAnimation(0f, 1f);
        ScaleAnimation scaleAnim = new ScaleAnimation(0.50f, 1.0f, 0.50f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(3000);
        // Fill-after keeps the final 100% scale applied once the 3000 ms bounce ends.
        scaleAnim.setFillAfter(true);
        scaleAnim.setFillBefore(false);
        scaleAnim.setInterpolator(new BounceInterpolator());
        set.addAnimation(scaleAnim);
        return set;
    }

}
