/*
 * Provides a NativeAdView2 variant whose getters hand the parent class the pieces of one layout:
 * getLayoutId names the layout, and most other getters look up a child of the inherited rootView
 * by id. getButtonView reuses getDefaultButton, getBannerContainer returns rootView itself,
 * getLogoView returns null and initCloseButton does no setup. setNativeDate only forwards to the
 * parent, so any data handling stays in NativeAdView2.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

// Each method measures its own run time and prints it only past a fixed threshold.
public class NativeNoBannerAdView extends NativeAdView2 {

    /**
     * Both arguments go straight to NativeAdView2; this class keeps no state of its own.
     */
    public NativeNoBannerAdView(Context context, ViewGroup outSide) {
        super(context, outSide);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null when the layout has no view with this id, and the cast throws
        // ClassCastException if that view is not a TextView; the same holds for each lookup below.
        final TextView title = (TextView) rootView.findViewById(R.id.title);
        // Wall-clock difference in milliseconds; System.currentTimeMillis is not monotonic, so a
        // clock change during the lookup can make elapsed negative or large.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public TextView getInfoView() {
        long startTime = System.currentTimeMillis();
        final TextView info = (TextView) rootView.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        final ImageView tag = (ImageView) rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    @NonNull
    @Override
    public View getButtonView() {
        long startTime = System.currentTimeMillis();
        // Same view as getDefaultButton, so both getters return the btn view and changing its id
        // there changes this one too.
        final TextView button = getDefaultButton();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // No lookup is made; null is returned instead of a logo view.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The root itself serves as the banner container, so content placed in the container goes
        // into the layout's top-level view rather than a dedicated child.
        ViewGroup container = rootView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        final TextView button = (TextView) rootView.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }

    @Override
    public void initCloseButton() {
        long startTime = System.currentTimeMillis();
        // Only the timing runs here; no close-button setup is done, although getCloseView still
        // finds close_btn.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        final View closeBtn = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return closeBtn;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        final ImageView ivImage = (ImageView) rootView.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ivImage;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Every id looked up in this class must exist in this layout, or its getter returns null.
        int layoutId = R.layout.yg_sdk_native_ad_style_no_banner;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public void setNativeDate(final BaseAdLoader3<?> nativeDate) {
        long startTime = System.currentTimeMillis();
        // Calls the parent with the same loader; the override adds only the timing around it.
        super.setNativeDate(nativeDate);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
