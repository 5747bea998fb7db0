/*
 * Adapts the shared native ad view base class to the layout yg_sdk_native_ad_style_11, answering
 * each of its view lookups with a child found by id inside bannerContainer, or with null for the
 * title, main image and extra image slots. The constructor styles the marquee child according to
 * the style number and hides it; it stays hidden until setMuted shows it, after the base class has
 * handled the mute change. The action button and the action view both resolve to the same
 * tv_ad_btn child, and the close button setup installs a BannerImageLoader over the fl_ad_img
 * frame.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class MarqueeAdView extends NativeAdView2 {

    /**
     * Java runs this initializer after the super constructor returns, so bannerContainer must
     * already hold the inflated layout by then; the lookup yields null if the layout has no
     * adMarqueeView child, and the constructor then skips all marquee styling.
     */
    private final View marqueeView = bannerContainer.findViewById(R.id.adMarqueeView);

    public MarqueeAdView(@NonNull Context context, @NonNull ViewGroup group, int style) {
        super(context, group);

        // The cast assumes the found view is an AdMarqueeView and throws ClassCastException
        // otherwise. Style 2 gets one repeated colour pair, style 3 gets two three-colour arrays,
        // and any other style only has the style number set.
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(style);
            if (style == 2) {
                ((AdMarqueeView) marqueeView).setColors(new int[] {0xffffcc00, 0xffffcc00});
            } else if (style == 3) {
                ((AdMarqueeView) marqueeView).setMultiColors(new int[] {0xffff639f, 0xfff74dff, 0xff9471fd},
                        new int[] {0xffa4f4ab, 0xfff3ff32, 0xffffa85f});
            }
            // Hidden right after styling; setMuted is the only place in this class that shows it
            // again.
            ViewUtils.hide(marqueeView);
        }
    }

    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        int resId = R.layout.yg_sdk_native_ad_style_11;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return resId;
    }

    @Override
    public void setMuted(boolean set) {
        long startTime = System.currentTimeMillis();
        // The base class handles the mute state first, then the marquee becomes visible; repeated
        // calls just keep it shown.
        super.setMuted(set);
        ViewUtils.show(marqueeView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Returns the image frame rather than the outer bannerContainer, so code asking this view
        // for its banner container works on fl_ad_img.
        ViewGroup vg = bannerContainer.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return vg;
    }

    @Override
    public void initCloseButton() {
        long startTime = System.currentTimeMillis();
        // The loader is built over the fl_ad_img frame from getBannerContainer and handed to the
        // base class as its listener.
        setListener(new BannerImageLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // This layout supplies no title view; callers must accept null here.
        return null;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        // The subtitle slot is filled from the tv_ad_title child.
        TextView av = bannerContainer.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return av;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        TextView av = bannerContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return av;
    }

    @NonNull
    @Override
    public View getActionView() {
        long startTime = System.currentTimeMillis();
        // Same child as getActionButton, so action handling and the button text share one view.
        View av = bannerContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return av;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // No main image slot in this layout; null is returned here, as in getExtraImageView.
        return null;
    }

    @Override
    public ImageView getExtraImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        ImageView av = bannerContainer.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return av;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View cb = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return cb;
    }

    @Nullable
    @Override
    public ViewGroup getShakeParent() {
        long startTime = System.currentTimeMillis();
        ViewGroup vg = bannerContainer.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return vg;
    }
}
