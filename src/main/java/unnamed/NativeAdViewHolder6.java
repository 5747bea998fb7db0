/*
 * Gives a NativeAdView2 subclass its view lookups for one layout. Only the icon image and the two
 * containers are backed by views, all taken from the inherited group field. The title,
 * description, second image, logo, action and close views are null, and initCloseButton does
 * nothing, so code using this holder must handle those missing views. getLayoutId names the layout
 * resource these lookups are written against.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewHolder6 extends NativeAdView2 {

    /**
     * The getters read this.group, which is a field of NativeAdView2, so they rely on the
     * superclass having set it from the layout passed here.
     */
    public NativeAdViewHolder6(Context context, ViewGroup layout) {
        super(context, layout);
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        // Searches group for R.id.iv_ad_icon on every call, with no caching; findViewById returns
        // null if the layout has no view with that id.
        ImageView findViewById = this.group.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303330L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    /**
     * No title view exists in this style, so null is returned.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303330L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * No description view exists in this style, so null is returned.
     */
    @Override
    public TextView getDescriptionView9() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303330L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Unlike getImageView, this second image slot has no view and returns null.
     */
    @Override
    public ImageView getImageView7() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303330L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns the same object as getBannerContainer, so the ad container and the banner container
     * are one view here.
     */
    @Override
    @NonNull
    public ViewGroup getAdContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup viewGroup = this.group;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303330L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * No logo view exists in this style, so null is returned.
     */
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303330L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303330L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return this.group;
    }

    /**
     * No action view exists in this style, so null is returned.
     */
    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303330L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Left empty because this style has no close button, which matches getCloseView returning
     * null.
     */
    @Override
    public void initCloseButton() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303330L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303330L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The layout resource whose ids the lookups above expect, such as iv_ad_icon.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int i = R.layout.yg_sdk_native_ad_style_24;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303330L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }
}
