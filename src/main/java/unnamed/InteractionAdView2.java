/*
 * Builds one interaction-ad layout on top of BannerBase by supplying a layout resource and handing
 * the base class views found inside bannerContainer, with null for the title, icon and image
 * slots. The constructor looks up the bottom button once and starts an endless pulse on it.
 * setNativeDate lets the base class bind the loader's data first, then puts the loader's
 * call-to-action on that same button.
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

public class InteractionAdView2 extends BannerBase {
    /**
     * Cached at construction so the pulse animation, setNativeDate and getBottomButtonView all act
     * on one and the same view.
     */
    private final TextView bottomButton;

    public InteractionAdView2(Context context, ViewGroup adContainer) {
        super(context, adContainer);
        // bannerContainer is read right after the base constructor returns, so that constructor
        // must already have set it; if bottom_btn were not found, the animation calls below would
        // throw a NullPointerException.
        bottomButton = bannerContainer.findViewById(R.id.bottom_btn);
        // Scales both axes from 90% to 100% around the view's centre (pivot at 0.5 of its own
        // width and height), so the button grows in place instead of from its top-left corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f
                , Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE with INFINITE repeats runs 0.9→1 in 200 ms and then 1→0.9 in 200 ms, a 400 ms
        // pulse that never ends on its own.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        // Accelerate-decelerate easing slows the scale near 0.9 and 1.0, so each turn of the pulse
        // is smooth rather than abrupt.
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_11;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303321L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return layoutId;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup container = bannerContainer.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303321L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return container;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View closeButton = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303321L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return closeButton;
    }

    /**
     * No view is looked up for the title slot; null is returned on every call, as it is for the
     * icon and image slots below.
     */
    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303321L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return null;
    }

    @Override
    public TextView getSubTitleView() {
        long start = System.currentTimeMillis();
        TextView subTitleView = bannerContainer.findViewById(R.id.sceneadsdk_sub_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303321L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return subTitleView;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303321L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return null;
    }

    /**
     * 获取广告【下载|打开】按钮
     */
    @NonNull
    @Override
    public View getBottomButtonView() {
        long start = System.currentTimeMillis();
        TextView button = bottomButton;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303321L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return button;
    }

    /**
     * Fixed style value 1 for every instance; nothing about the loaded ad changes it.
     */
    @Override
    public int getImageStyle() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303321L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return 1;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303321L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return null;
    }

    /**
     * Searches for the same bottom_btn id as the cached field, so this returns the pulsing button
     * too, only through a fresh lookup on each call.
     */
    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        TextView actionButton = bannerContainer.findViewById(R.id.bottom_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303321L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return actionButton;
    }

    @Override
    public TextView getCountdownView() {
        long start = System.currentTimeMillis();
        TextView countdownView = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303321L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return countdownView;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        ImageView adTagView = bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303321L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return adTagView;
    }

    /**
     * Base binding runs first and the call-to-action text is applied afterwards, so it overrides
     * any earlier button label. With a null loader the base method is still called, but the button
     * keeps its previous text.
     */
    @Override
    public void setNativeDate(BaseAdLoader3<?> baseAdLoader) {
        long start = System.currentTimeMillis();
        super.setNativeDate(baseAdLoader);
        if (baseAdLoader != null) {
            bottomButton.setText(baseAdLoader.getCallToAction());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303321L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
    }
}
