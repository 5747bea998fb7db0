/*
 * Binds a native ad layout that contains a marquee view, handing its child views to the
 * NativeAdView2 base class through getter overrides. The constructor looks the marquee up in
 * rootView, so the superclass constructor must already have set rootView; it styles the marquee by
 * the given style number and keeps it hidden until setMuted shows it. The description, icon and
 * image getters return null, so this layout offers none of those views. The action button and the
 * CTA text resolve to the same view id.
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

public class NativeAdMarqueeHolder extends NativeAdView2 {
    /**
     * Treated as an AdMarqueeView when styled; null when the layout lacks the marquee id, and then
     * the constructor skips all styling.
     */
    private final View marqueeView;

    public NativeAdMarqueeHolder(Context root, ViewGroup containerView, int marqueeViewStyle) {
        super(root, containerView);
        // rootView comes from the superclass, so this lookup depends on the super constructor
        // having set it first.
        this.marqueeView = rootView.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(marqueeViewStyle);
            // Style 2 passes the same colour twice, style 3 passes two sets of three colours, and
            // any other style gets no extra colour call after setAdMarqueeViewStyle.
            if (marqueeViewStyle == 2) {
                ((AdMarqueeView) marqueeView).setColors(new int[]{0xFFFF9CB1, 0xFFFF9CB1});
            } else if (marqueeViewStyle == 3) {
                ((AdMarqueeView) marqueeView).setMultiColors(new int[]{0xFF3ADCFF, 0xFFF74DFF, 0xFF49FF41}, new int[]{0xFFFF5959, 0xFFF3FF32, 0xFF4BFFFC});
            }
            // Hidden here; setMuted is the only method in this class that shows it.
            ViewUtils.hide(marqueeView);
        }

    }

    @Override
    public @NonNull View getActionButton() {
        long startTime = System.currentTimeMillis();
        // Same id as getCtaTextView, so the clickable action area and the CTA label are one
        // TextView.
        View view = rootView.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + YG_Tag.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCtaTextView() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + YG_Tag.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * This layout has no description view, so callers of this getter always get null.
     */
    @Override
    public TextView getDescriptionView10() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + YG_Tag.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    @Nullable
    public ViewGroup getShakeParent() {
        long startTime = System.currentTimeMillis();
        // Returns null when the layout has no shake group, as the Nullable annotation declares.
        ViewGroup group = rootView.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + YG_Tag.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + YG_Tag.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + YG_Tag.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + YG_Tag.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + YG_Tag.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + YG_Tag.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + YG_Tag.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public void initCloseButton() {
        long startTime = System.currentTimeMillis();
        setListener(new BannerImageLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + YG_Tag.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setMuted(boolean isMuted) {
        long startTime = System.currentTimeMillis();
        // The base handling runs first and only then is the marquee shown, so the marquee first
        // appears when mute state is applied.
        super.setMuted(isMuted);
        ViewUtils.show(marqueeView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + YG_Tag.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        // The layout that supplies every id looked up by the getters above.
        int layoutResId = R.layout.yg_sdk_native_ad_style_10;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + YG_Tag.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }
}
