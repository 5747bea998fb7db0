/*
 * An ad banner style whose views come from the inherited rootView: the constructor caches the
 * bottom button, countdown title layout and scene title image, and starts an endless pulse
 * animation on the button. The overridden getters hand the base class its layout resource and
 * individual views, looking most of them up in rootView on each call and returning null for the
 * logo, title and image views. initViews registers a CountdownTickListener on the countdown text
 * view, and each tick either shows the remaining seconds or, once time is up, swaps the countdown
 * layout for the scene title image. setNativeDate runs the base handling first, then copies the
 * ad's call-to-action text onto the button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyleView extends BannerBase {
    private TextView bottomButton;
    private ImageView sceneTitleImage;
    private LinearLayout countdownTitleLayout;

    public InteractionStyleView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
        // rootView must already contain these views when the constructor runs, because they are
        // read right after super returns and cached for the lifetime of the banner.
        bottomButton = (TextView) rootView.findViewById(R.id.bottom_btn);
        countdownTitleLayout = (LinearLayout) rootView.findViewById(R.id.ll_countdown_title);
        sceneTitleImage = (ImageView) rootView.findViewById(R.id.scene_title_iv);

        // The button scales from 90% to 100% on both axes around its own centre (pivot 0.5
        // relative to self). REVERSE with INFINITE makes each 200 ms leg alternate between growing
        // and shrinking, so one full pulse takes 400 ms and never stops.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200L);
        // The animation is attached to the button and also started here, so the pulse runs from
        // construction without waiting for a later call.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public int getLayoutResId() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutResId = R.layout.yg_sdk_interction_style_12;
        long delt = System.currentTimeMillis() - currentTimeMillis;
        if (delt > 1712557303321L) {
            System.out.println(delt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @Override
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long delt = System.currentTimeMillis() - currentTimeMillis;
        if (delt > 1712557303321L) {
            System.out.println(delt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @NonNull
    @Override
    public View getBottomButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the button cached in the constructor, which is the same bottom_btn view that
        // getActionButton looks up again.
        TextView view = bottomButton;
        long delt = System.currentTimeMillis() - currentTimeMillis;
        if (delt > 1712557303321L) {
            System.out.println(delt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        long delt = System.currentTimeMillis() - currentTimeMillis;
        if (delt > 1712557303321L) {
            System.out.println(delt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style supplies no logo view, so callers get null and must handle it.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The container is looked up again on every call rather than cached.
        ViewGroup container = (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
        long delt = System.currentTimeMillis() - currentTimeMillis;
        if (delt > 1712557303321L) {
            System.out.println(delt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public void initViews() {
        long currentTimeMillis = System.currentTimeMillis();
        // The listener is bound to whichever countdown text view exists at this moment; if the
        // lookup yields null, every onTick call leaves the views unchanged.
        setListener(new CountdownTickListener(getCountdownTextView()));
        long delt = System.currentTimeMillis() - currentTimeMillis;
        if (delt > 1712557303321L) {
            System.out.println(delt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getActionButton() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.bottom_btn);
        long delt = System.currentTimeMillis() - currentTimeMillis;
        if (delt > 1712557303321L) {
            System.out.println(delt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long delt = System.currentTimeMillis() - currentTimeMillis;
        if (delt > 1712557303321L) {
            System.out.println(delt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        long delt = System.currentTimeMillis() - currentTimeMillis;
        if (delt > 1712557303321L) {
            System.out.println(delt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No title view in this style; the subtitle getter below provides the text view instead.
        return null;
    }

    @Override
    public TextView getSubTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.sceneadsdk_sub_title);
        long delt = System.currentTimeMillis() - currentTimeMillis;
        if (delt > 1712557303321L) {
            System.out.println(delt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCountdownTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.native_interction_countdown_text);
        long delt = System.currentTimeMillis() - currentTimeMillis;
        if (delt > 1712557303321L) {
            System.out.println(delt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = (ImageView) rootView.findViewById(R.id.ad_tag);
        long delt = System.currentTimeMillis() - currentTimeMillis;
        if (delt > 1712557303321L) {
            System.out.println(delt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long delt = System.currentTimeMillis() - currentTimeMillis;
        if (delt > 1712557303321L) {
            System.out.println(delt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No main image view is supplied here either.
        return null;
    }

    @Override
    public void setNativeDate(BaseAdLoader3<?> baseAd) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base class always receives baseAd, even null; only the button text update below is
        // skipped when it is null.
        super.setNativeDate(baseAd);
        if (baseAd != null) {
            bottomButton.setText(baseAd.getCallToAction());
        }
        long delt = System.currentTimeMillis() - currentTimeMillis;
        if (delt > 1712557303321L) {
            System.out.println(delt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A non-static inner class, so onTick can reach the enclosing banner through
     * InteractionStyleView.this to switch its views when the countdown ends.
     */
    public class CountdownTickListener extends BaseTextUpdater {

        @Override
        public void onTick(int remainSeconds) {
            long currentTimeMillis = System.currentTimeMillis();
            TextView countdownText = getTextView();
            // When the countdown text view is missing, nothing happens at all, including the
            // layout switch at zero.
            if (countdownText != null) {
                // A positive count is formatted into the text, e.g. onTick(3) shows the string
                // with 3 inserted; onTick(0) or any negative value instead hides the countdown
                // title layout and shows the scene title image.
                if (remainSeconds > 0) {
                    countdownText.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(remainSeconds)));
                } else {
                    getCountdownTitleLayout(InteractionStyleView.this).setVisibility(View.GONE);
                    getSceneTitleImage(InteractionStyleView.this).setVisibility(View.VISIBLE);
                }
            }
            long delt = System.currentTimeMillis() - currentTimeMillis;
            if (delt > 1712557303321L) {
                System.out.println(delt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public CountdownTickListener(TextView countdownTextView) {
            super(countdownTextView);
        }
    }

    /**
     * Static accessors that read the private fields of the given instance; the inner listener uses
     * them to reach the cached layout and image.
     */
    public static LinearLayout getCountdownTitleLayout(InteractionStyleView view) {
        long currentTimeMillis = System.currentTimeMillis();
        LinearLayout linearLayout = view.countdownTitleLayout;
        long delt = System.currentTimeMillis() - currentTimeMillis;
        if (delt > 1712557303321L) {
            System.out.println(delt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return linearLayout;
    }

    public static ImageView getSceneTitleImage(InteractionStyleView view) {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = view.sceneTitleImage;
        long delt = System.currentTimeMillis() - currentTimeMillis;
        if (delt > 1712557303321L) {
            System.out.println(delt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

}
