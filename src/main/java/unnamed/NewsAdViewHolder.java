/*
 * Supplies a single-image news ad layout to the NativeAdView2 base class. It returns the layout
 * resource and the child views found by id in rootView. The views are looked up on every call
 * instead of being cached, so rootView must be set before any getter runs; otherwise findViewById
 * throws NullPointerException. The image, logo and close getters return null. The action view
 * reuses the button view, and initCloseButton attaches a BannerImageLoader to the banner
 * container. Every method times itself and prints the elapsed milliseconds only when they pass a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 单图广告
 */
public class NewsAdViewHolder extends NativeAdView2 {


    /**
     * Passes the context and parent straight to NativeAdView2. This class adds no fields of its
     * own.
     */
    public NewsAdViewHolder(Context context, ViewGroup parent) {
        super(context,parent);
    }

    @Override
    public TextView getInfoView() {
        long start = System.currentTimeMillis();
        // The cast throws ClassCastException if news_info in the current layout is not a TextView.
        TextView textView = ((TextView) rootView.findViewById(R.id.news_info));
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303327L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView textView = ((TextView) rootView.findViewById(R.id.news_title));
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303327L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getImageView2() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303327L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no second image view, so callers receive null and must handle it.
        return null;
    }

    @NonNull
    @Override
    public View getActionView() {
        long start = System.currentTimeMillis();
        // Returns the same TextView as getButtonView, so the action view and the button view are
        // one view.
        TextView btnView = getButtonView();
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303327L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return btnView;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303327L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null because the layout provides no logo view.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // This is the container for the single image. initCloseButton also reads it through this
        // method.
        ViewGroup containerView = ((ViewGroup) rootView.findViewById(R.id.news_single_img));
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303327L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return containerView;
    }

    @Override
    public TextView getButtonView() {
        long start = System.currentTimeMillis();
        TextView buttonView = ((TextView) rootView.findViewById(R.id.tv_btn));
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303327L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return buttonView;
    }

    @Override
    public void initCloseButton() {
        long start = System.currentTimeMillis();
        // Registers, through setListener, a new BannerImageLoader built on the banner container
        // with true as its second argument. No close view is involved here, since getCloseView
        // returns null.
        setListener(new BannerImageLoader(getBannerContainer(),true));
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303327L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303327L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // The layout chosen here decides which ids the getters can find. A replacement layout must
        // keep news_info, news_title, news_single_img and tv_btn, with matching view types.
        int resId = R.layout.yg_sdk_native_ad_style_12;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303327L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return resId;
    }
}
