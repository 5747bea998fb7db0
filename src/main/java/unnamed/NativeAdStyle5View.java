/*
 * Supplies the style-5 native ad layout and finds each of its parts by id inside the inherited
 * bannerContainer, so the NativeAdView2 base can fill and wire them. No getter stores its view.
 * Each one searches again on every call, so a result reflects whatever is under bannerContainer at
 * that moment, and an id that is absent yields null. Each body also times its own work and prints
 * only when the elapsed milliseconds exceed a fixed threshold. initCloseButton builds its listener
 * from getBannerContainer, so the image frame must already exist when it runs.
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

/**
 * ClassName  NativeAdStyle5View
 * 广告的View
 */
public class NativeAdStyle5View extends NativeAdView2 {
    public NativeAdStyle5View(Context context, ViewGroup group) {
        // Hands both arguments to NativeAdView2 and keeps no state of its own; every lookup below
        // goes through the inherited bannerContainer field.
        super(context, group);
    }

    /**
     * 获取广告标题的view
     *
     * @return 广告标题的view
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null when tv_ad_title is absent, and the cast throws
        // ClassCastException if that id belongs to a view that is not a TextView.
        TextView value = (TextView) bannerContainer.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303332L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Returns the fl_ad_img child found inside bannerContainer, not the bannerContainer field
        // itself, so callers asking for the banner container get the image frame within it.
        ViewGroup value = (ViewGroup) bannerContainer.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303332L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @NonNull
    @Override
    public View getActionButton() {
        long startTime = System.currentTimeMillis();
        // Looks up the same id as getActionButtonText, so both methods return one view. The method
        // is declared NonNull, yet findViewById still yields null if tv_ad_btn is missing.
        View value = bannerContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303332L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public TextView getIconNameView() {
        long startTime = System.currentTimeMillis();
        TextView value = (TextView) bannerContainer.findViewById(R.id.tv_ad_icon_name);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303332L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    // This style has no separate ad image view.
    @Override
    public ImageView getAdImageView() {
        long startTime = System.currentTimeMillis();
        // Null is returned on every call, so callers must check the result before use.
        ImageView value = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303332L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    @Nullable
    public ViewGroup getShakeParent() {
        long startTime = System.currentTimeMillis();
        // Returns null, as the Nullable annotation permits, when the hierarchy has no
        // fl_shake_group.
        ViewGroup value = (ViewGroup) bannerContainer.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303332L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public int getLayoutStyle() {
        long startTime = System.currentTimeMillis();
        // This is the resource id of the style-5 layout; the ids searched by the other getters are
        // expected to come from it.
        int value = R.layout.yg_sdk_native_ad_style_5;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303332L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView value = (ImageView) bannerContainer.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303332L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View value = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303332L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        // Cast to ImageView, so iv_tag must be an ImageView or this lookup throws.
        ImageView value = (ImageView) bannerContainer.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303332L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public TextView getActionButtonText() {
        long startTime = System.currentTimeMillis();
        // Second lookup of tv_ad_btn. Unlike getActionButton, this cast requires that view to be a
        // TextView.
        TextView value = (TextView) bannerContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303332L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public void initCloseButton() {
        long startTime = System.currentTimeMillis();
        // Each call creates a new BannerImageLoader around the fl_ad_img frame and passes it to
        // setListener; if that frame is not found, the loader receives null.
        setListener(new BannerImageLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303332L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
