/*
 * Native ad view that maps each role the base NativeAdView2 asks for (title, description, tag,
 * button, image, close view, media container) to a view found by id in bannerContainer. The
 * constructor also styles a marquee view when the layout has one. The logo getter returns null and
 * initCloseButton does nothing, so no logo view is given and no close-button setup is done here.
 * Getters look up by id on every call, so they reflect what bannerContainer holds at that moment.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

/**
 * 信息流广告
 */
public class NativeAdBannerView extends NativeAdView2 {

    /**
     * Null when the layout has no adMarqueeView; setMuted passes it to ViewUtils.hide either way.
     */
    private final View adMarqueeView;

    public NativeAdBannerView(Context context, ViewGroup parent){
        super(context, parent);
        // bannerContainer is read right after super(), so the NativeAdView2 constructor must have
        // set it, or this throws NullPointerException.
        adMarqueeView = bannerContainer.findViewById(R.id.adMarqueeView);
        // The null check lets layouts without the marquee id work; when present it gets style 3
        // and two arrays of three color values.
        if (adMarqueeView != null){
            ((AdMarqueeView)adMarqueeView).setAdMarqueeViewStyle(3);
            ((AdMarqueeView)adMarqueeView).setMultiColors(new int[]{-12919553, -569857, -11927743}, new int[]{-42663, -786638, -11796484});
        }
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // findViewById returns null if the layout lacks the id, and the caller receives that null.
        TextView view = bannerContainer.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303331L) {
            System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.tv_ad_desc);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303331L) {
            System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303331L) {
            System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getButtonView() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303331L) {
            System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setMuted(boolean muted) {
        long currentTimeMillis = System.currentTimeMillis();
        // After the base handling, the marquee is hidden whether muted is true or false.
        super.setMuted(muted);
        ViewUtils.hide(adMarqueeView);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303331L) {
            System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303331L) {
            System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        }
        // No logo view is provided to the base class.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the inner fl_ad_img group, not the bannerContainer field, so the base class
        // places media in that frame.
        ViewGroup group = bannerContainer.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303331L) {
            System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getCtaTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Same id as getButtonView, so the button and the call-to-action text are one TextView.
        TextView view = bannerContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303331L) {
            System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303331L) {
            System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The close view is still returned, so the base class can reach it even though
        // initCloseButton does nothing.
        View view = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303331L) {
            System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The image comes from the view with id tv_ad_icon.
        ImageView view = bannerContainer.findViewById(R.id.tv_ad_icon);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303331L) {
            System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Every id looked up above must exist in this layout; a missing one gives a null view.
        int layoutId = R.layout.yg_sdk_native_ad_style_28;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303331L) {
            System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
