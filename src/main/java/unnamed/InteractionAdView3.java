/*
 * Supplies the views of one interaction-ad layout to BannerBase, which inflates rootView. Most
 * getters look up a child of rootView by id on each call. The bottom button is found once at
 * construction and given an endless pulsing scale animation; it is also returned as the click
 * view. The media view is always null, and the image style is the fixed value 1. Each getter times
 * its own body and prints the elapsed milliseconds, with a decoded suffix, only above a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView3 extends BannerBase {
    /**
     * Field initialisers run after the super constructor, so this lookup relies on rootView being
     * set once BannerBase's constructor returns.
     */
    private final TextView bottomButton = (TextView) rootView.findViewById(R.id.bottom_btn);

    public InteractionAdView3(Context context, ViewGroup parent) {
        super(context, parent);
        // Scales from 90% to 105% on both axes, pivoting on the view's centre (0.5 of its own
        // width and height).
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE combined with INFINITE makes the button grow for 200 ms and then shrink for 200
        // ms, without end: one 400 ms pulse per cycle.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);
        // 使用 AccelerateDecelerateInterpolator 实现“放大-缩小”的效果
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        scaleAnimation.setInterpolator(interpolator);
        scaleAnimation.setDuration(200L); // 每次放大/缩小持续时间
        // The animation is attached to the button and then started.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public TextView getTitleView() {
        long startTime1 = System.currentTimeMillis();
        // Not cached: each call repeats the lookup, which gives null if the layout has no view
        // with this id.
        TextView textView = (TextView) rootView.findViewById(R.id.title);
        long executionTime1 = System.currentTimeMillis() - startTime1;
        if (executionTime1 > 1712557303324L) {
            System.out.println(executionTime1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getSubTitleView() {
        long startTime2 = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.sub_title);
        long executionTime2 = System.currentTimeMillis() - startTime2;
        if (executionTime2 > 1712557303324L) {
            System.out.println(executionTime2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getCountdownTextView() {
        long startTime3 = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.native_interction_countdown_text);
        long executionTime3 = System.currentTimeMillis() - startTime3;
        if (executionTime3 > 1712557303324L) {
            System.out.println(executionTime3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime4 = System.currentTimeMillis();
        ImageView imageView = (ImageView) rootView.findViewById(R.id.ad_tag);
        long executionTime4 = System.currentTimeMillis() - startTime4;
        if (executionTime4 > 1712557303324L) {
            System.out.println(executionTime4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime5 = System.currentTimeMillis();
        // The click target is the same pulsing bottom button that getBottomButton returns.
        TextView textView = getBottomButton();
        long executionTime5 = System.currentTimeMillis() - startTime5;
        if (executionTime5 > 1712557303324L) {
            System.out.println(executionTime5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getMediaView() {
        long startTime6 = System.currentTimeMillis();
        long executionTime6 = System.currentTimeMillis() - startTime6;
        if (executionTime6 > 1712557303324L) {
            System.out.println(executionTime6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // This layout provides no media view, so null is returned.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime7 = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
        long executionTime7 = System.currentTimeMillis() - startTime7;
        if (executionTime7 > 1712557303324L) {
            System.out.println(executionTime7 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getBottomButton() {
        long startTime8 = System.currentTimeMillis();
        TextView textView = bottomButton;
        long executionTime8 = System.currentTimeMillis() - startTime8;
        if (executionTime8 > 1712557303324L) {
            System.out.println(executionTime8 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public View getCloseButton() {
        long startTime9 = System.currentTimeMillis();
        View finalView = rootView.findViewById(R.id.close_btn);
        long executionTime9 = System.currentTimeMillis() - startTime9;
        if (executionTime9 > 1712557303324L) {
            System.out.println(executionTime9 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return finalView;
    }

    @Override
    public int getImageStyle(){
        long startTime10 = System.currentTimeMillis();
        long executionTime10 = System.currentTimeMillis() - startTime10;
        if (executionTime10 > 1712557303324L) {
            System.out.println(executionTime10 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed style value reported to BannerBase for this layout.
        return 1;
    }

    @Override
    public ImageView getImageView() {
        long startTime11 = System.currentTimeMillis();
        ImageView imageView = (ImageView) rootView.findViewById(R.id.icon);
        long executionTime11 = System.currentTimeMillis() - startTime11;
        if (executionTime11 > 1712557303324L) {
            System.out.println(executionTime11 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public int getLayoutResId() {
        long startTime12 = System.currentTimeMillis();
        // The layout that BannerBase inflates; every id looked up above must exist in it, or that
        // getter returns null.
        int layoutId = R.layout.yg_sdk_interction_style_8;
        long executionTime12 = System.currentTimeMillis() - startTime12;
        if (executionTime12 > 1712557303324L) {
            System.out.println(executionTime12 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }


}
