/*
 * Binds one native interaction ad layout to the view slots that BannerBase asks for. The
 * constructor first lets BannerBase build the holder, then caches the bottom button from rootView
 * and starts a looping pulse animation on it. Most view getters look their view up in rootView by
 * resource id on every call, but the bottom button comes from the cached field and the logo slot
 * is always null. setNativeDate lets the base class bind the ad first, then puts the ad's
 * call-to-action text on the bottom button.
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

public class NativeInteractionViewHolder extends BannerBase {

    /**
     * Cached once in the constructor so that the animation and later setText calls act on the same
     * view.
     */
    private final TextView bottomButton;

    public NativeInteractionViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
       // This lookup relies on rootView having been set by the super constructor that runs just
       // before it.
       bottomButton = rootView.findViewById(R.id.bottom_btn);
        // Scales from 90% to 105% on both axes around the view's centre, with the pivot at 0.5 of
        // its own width and height.
        ScaleAnimation animation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE with INFINITE repeats makes the button grow over 200 ms and shrink back over the
        // next 200 ms: a 400 ms pulse that never stops on its own.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(200);
        // setAnimation attaches the animation to the button, and the start call that follows lets
        // it run as the button is drawn.
        bottomButton.setAnimation(animation);
        animation.start();

    }

    @Override
    public TextView getTitleView() {
        long startTimestamp = System.currentTimeMillis();
        // Nothing is cached here: each call repeats the findViewById search and returns null if
        // the layout lacks the id.
        TextView result = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long endTimestamp = System.currentTimeMillis();
        if ((endTimestamp - startTimestamp) > 1712557303321l)
            System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public TextView getSubtitleView() {
        long startTimestamp = System.currentTimeMillis();
        TextView result = rootView.findViewById(R.id.ad_subtitle);
        long endTimestamp = System.currentTimeMillis();
        if ((endTimestamp - startTimestamp) > 1712557303321l)
            System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public TextView getCountdownView() {
        long startTimestamp = System.currentTimeMillis();
        TextView result = rootView.findViewById(R.id.native_interction_countdown_text);
        long endTimestamp = System.currentTimeMillis();
        if ((endTimestamp - startTimestamp) > 1712557303321l)
            System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public ImageView getAdTagView() {
        long startTimestamp = System.currentTimeMillis();
        ImageView result = rootView.findViewById(R.id.ad_tag);
        long endTimestamp = System.currentTimeMillis();
        if ((endTimestamp - startTimestamp) > 1712557303321l)
            System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    @NonNull
    public View getBottomButton() {
        // Returns the field set in the constructor instead of doing a fresh lookup, unlike the
        // other view getters.
        long startTimestamp = System.currentTimeMillis();
        TextView result = bottomButton;
        long endTimestamp = System.currentTimeMillis();
        if ((endTimestamp - startTimestamp) > 1712557303321l)
            System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public ImageView getLogoView() {
        long startTimestamp = System.currentTimeMillis();
        long endTimestamp = System.currentTimeMillis();
        if ((endTimestamp - startTimestamp) > 1712557303321l)
            System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // This layout offers no logo view, so callers of getLogoView must handle null.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTimestamp = System.currentTimeMillis();
        ViewGroup result = rootView.findViewById(R.id.advanced_view_container);
        long endTimestamp = System.currentTimeMillis();
        if ((endTimestamp - startTimestamp) > 1712557303321l)
            System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public TextView getDefaultButton() {
        long startTimestamp = System.currentTimeMillis();
        TextView result = rootView.findViewById(R.id.default_btn);
        long endTimestamp = System.currentTimeMillis();
        if ((endTimestamp - startTimestamp) > 1712557303321l)
            System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public View getCloseButton() {
        long startTimestamp = System.currentTimeMillis();
        View result = rootView.findViewById(R.id.close_btn);
        long endTimestamp = System.currentTimeMillis();
        if ((endTimestamp - startTimestamp) > 1712557303321l)
            System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public int getImageStyle() {
        long startTimestamp = System.currentTimeMillis();
        long endTimestamp = System.currentTimeMillis();
        if ((endTimestamp - startTimestamp) > 1712557303321l)
            System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A constant for this holder; it does not depend on the bound ad.
        return 1;
    }

    @Override
    public ImageView getImageView() {
        long startTimestamp = System.currentTimeMillis();
        ImageView result = rootView.findViewById(R.id.ad_icon);
        long endTimestamp = System.currentTimeMillis();
        if ((endTimestamp - startTimestamp) > 1712557303321l)
            System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public int getLayoutId() {
        long startTimestamp = System.currentTimeMillis();
        // The getters expect their ids in this layout and get null for any id it lacks.
        int result = R.layout.yg_sdk_interction_style_10;
        long endTimestamp = System.currentTimeMillis();
        if ((endTimestamp - startTimestamp) > 1712557303321l)
            System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public void setNativeDate(BaseAdLoader3<?> ad) {
        long startTimestamp = System.currentTimeMillis();
        // The base binding runs first, so the button text set below replaces anything the base
        // class may have written there.
        super.setNativeDate(ad);
        // A null ad still reaches super.setNativeDate; only the button text update is skipped.
        if (ad != null) {
            bottomButton.setText(ad.getCallToAction());
        }
        long endTimestamp = System.currentTimeMillis();
        if ((endTimestamp - startTimestamp) > 1712557303321l)
            System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


}
