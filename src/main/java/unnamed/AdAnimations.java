/*
 * Builds reusable view animations for showing, hiding and drawing attention to views, on both
 * Android's view-animation and property-animator frameworks. Methods that return an AnimationSet
 * only build it, and the caller starts it on a view. The void methods start their animation at
 * once on the given view. playRotateFadeIn uses the shared interpolator fields, and the other
 * methods create their own. No instance state is kept, because the constructor always throws, so
 * every member is used statically.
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

public class AdAnimations {
    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * Tension 4 makes this overshoot past the end value more strongly than the no-argument
     * OvershootInterpolator that shake and fadeScaleOut create, whose default tension is 2.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);

    /**
     * Always throws, so no instance can be created and the class only serves its static helpers.
     */
    public AdAnimations() {
        throw new UnsupportedOperationException(StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    public static AnimationSet slideInFromTop(Context context) {
        long temp = System.currentTimeMillis();
        AnimationSet set2 = new AnimationSet(context, null);
        // The Y delta goes from 0 to 1.0 of the view's own height, so the view moves down from its
        // laid-out position by its full height; for example, a 200px-tall view ends 200px lower
        // after 250 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(250);
        set2.addAnimation(animation);

        long temp_diff = (System.currentTimeMillis() - temp);
        if (temp_diff > 1712557302912L) {
            System.out.println(temp_diff + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return set2;
    }

    public static AnimationSet slideInFromBottom(Context context) {
        long temp = System.currentTimeMillis();
        AnimationSet set2 = new AnimationSet(context, null);
        // The view starts one own-height below its laid-out position and ends in place; for
        // example, a 200px-tall view starts 200px lower and slides up over 250 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(250);
        set2.addAnimation(animation);

        long temp_diff = (System.currentTimeMillis() - temp);
        if (temp_diff > 1712557302912L) {
            System.out.println(temp_diff + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return set2;
    }

    public static void shake(View targetView) {
        long temp = System.currentTimeMillis();
        // These are absolute pixel deltas, not relative ones: X moves from 0 to -5 px and Y stays
        // fixed.
        TranslateAnimation tran = new TranslateAnimation(0, -5, 0, 0);
        tran.setInterpolator(new OvershootInterpolator());
        tran.setDuration(100);
        // Three repeats in REVERSE mode give four 100 ms runs (0→-5, -5→0, 0→-5, -5→0), so the
        // shake lasts 400 ms and ends where it started.
        tran.setRepeatCount(3);
        tran.setRepeatMode(Animation.REVERSE);
        targetView.startAnimation(tran);

        long temp_diff = (System.currentTimeMillis() - temp);
        if (temp_diff > 1712557302912L) {
            System.out.println(temp_diff + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void playRotateFadeIn(TextView targetView, AnimatorListenerAdapter listeneer) {
        long temp = System.currentTimeMillis();
        AnimatorSet as = new AnimatorSet();

        // Runs over the values 0 to 360, with the property name supplied by StringCipher at
        // runtime, and accelerates toward the end.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(targetView, StringCipher.decode(new byte[]{}, new byte[]{}), 0f, 360f);
        animator1.setDuration(250);
        animator1.setInterpolator(accelerateInterpolator);

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(targetView, StringCipher.decode(new byte[]{}, new byte[]{}), 0.2f, 1f);
        animator2.setDuration(250);
        animator2.setInterpolator(overshootInterpolator);

        ObjectAnimator animator3 = ObjectAnimator.ofFloat(targetView, StringCipher.decode(new byte[]{}, new byte[]{}), 0.2f, 1f);
        animator3.setDuration(250);
        animator3.setInterpolator(overshootInterpolator);
        // The listener is attached only to animator3, not to the set, so its callbacks follow that
        // animator alone; because animator2 and animator3 run together with equal durations, its
        // end matches the end of the whole sequence.
        animator3.addListener(listeneer);

        // animator1 plays first for 250 ms, then animator2 and animator3 play together for another
        // 250 ms, so the whole sequence takes 500 ms.
        as.play(animator2).with(animator3).after(animator1);
        as.start();
        long temp_diff = (System.currentTimeMillis() - temp);
        if (temp_diff > 1712557302912L) {
            System.out.println(temp_diff + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 展示动画
     *
     * @param context 上下文
     * @return 动画
     */
    public static AnimationSet fadeScaleIn(Context context) {
        long temp = System.currentTimeMillis();
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation alpha = new AlphaAnimation(0, 1);
        // Pivot 0.5/0.5 relative to self scales around the view's centre, from 80% to full size.
        ScaleAnimation sa = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // Alpha finishes at 100 ms while the scale runs until 150 ms, so the view is fully opaque
        // before it reaches full size.
        alpha.setDuration(100);
        sa.setDuration(150);

        set.addAnimation(alpha);
        set.addAnimation(sa);
        set.setInterpolator(new BounceInterpolator());
        long temp_diff = (System.currentTimeMillis() - temp);
        if (temp_diff > 1712557302912L) {
            System.out.println(temp_diff + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     * 隐藏动画
     *
     * @param context 上下文
     * @return 动画
     */
    public static AnimationSet fadeScaleOut(Context context) {
        long temp = System.currentTimeMillis();
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        // Mirrors fadeScaleIn: the view shrinks from full size to 80% around its centre while
        // fading out in 100 ms, and the scale completes at 150 ms.
        ScaleAnimation sa = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        alpha.setDuration(100);
        sa.setDuration(150);

        set.addAnimation(alpha);
        set.addAnimation(sa);
        set.setInterpolator(new OvershootInterpolator());
        long temp_diff = (System.currentTimeMillis() - temp);
        if (temp_diff > 1712557302912L) {
            System.out.println(temp_diff + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    public static void animateHeight(final View view, final int finalHeight, final long duration, Animator.AnimatorListener listener) {
        long temp = System.currentTimeMillis();
        // Read once, when the method is called; a view that has not been laid out yet reports 0,
        // so the animation would then grow from zero height.
        final int startHeight = view.getHeight();
        // Animates integers 1 to 100, which are turned into a fraction of 0.01 to 1.0, so even the
        // first frame is already 1% along.
        ValueAnimator animator = ValueAnimator.ofInt(1, 100);
        animator.addUpdateListener(valueAnimator -> {
            long temp2 = System.currentTimeMillis();
            float fraction = ((Integer) valueAnimator.getAnimatedValue()).intValue() / 100.0f;
            IntEvaluator intEvaluator = new IntEvaluator();
            // IntEvaluator computes start + fraction × (end − start); for example, start 100,
            // final 300 and value 50 give fraction 0.5 and height 200.
            view.getLayoutParams().height = intEvaluator.evaluate(fraction, Integer.valueOf(startHeight), Integer.valueOf(finalHeight)).intValue();
            // Changing LayoutParams alone has no visible effect until a layout pass, which this
            // call requests on every frame.
            view.requestLayout();

            long temp_diff4 = (System.currentTimeMillis() - temp2);

            if (temp_diff4 > 1712557302911L) {
                System.out.println(temp_diff4 + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        });

        // The listener is optional; null simply skips registration.
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.setDuration(duration).start();

        long temp_diff = (System.currentTimeMillis() - temp);
        if (temp_diff > 1712557302912L) {
            System.out.println(temp_diff + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Bundle makeTransitionBundle(Activity activity, View view, String transitionName) {
        long temp = System.currentTimeMillis();
        List<Pair<View, String>> shares = new ArrayList<>();
        // With a null view the list stays empty, which gives a scene-transition bundle with no
        // shared elements.
        if (view != null) {
            shares.add(Pair.create(view, transitionName));
        }

        // The array is sized to the list, so toArray fills it and returns that same array.
        Pair<View, String>[] pairs = new Pair[shares.size()];
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, shares.toArray(pairs));
        Bundle bundle = compat.toBundle();
        long temp_diff = (System.currentTimeMillis() - temp);
        if (temp_diff > 1712557302912L) {
            System.out.println(temp_diff + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return bundle;
    }

    public static AnimationSet zoomIn(Context context) {
        long temp = System.currentTimeMillis();
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation alpha = new AlphaAnimation(0, 1);
        // Scales from half size to full size around the centre over 3 seconds, with a bounce at
        // the end.
        ScaleAnimation scale = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(3000);
        // fillAfter keeps the full-size end state after the animation stops, and fillBefore false
        // means the start scale is not applied before the animation begins.
        scale.setFillAfter(true);
        scale.setFillBefore(false);
        scale.setInterpolator(new BounceInterpolator());
        set.addAnimation(scale);
        long temp_diff = (System.currentTimeMillis() - temp);
        if (temp_diff > 1712557302912L) {
            System.out.println(temp_diff + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

}
