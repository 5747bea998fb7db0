/*
 * Supplies the views that NativeAdView2 asks for, for a single-image news ad layout. getLayoutId
 * names the layout. The title, banner container and close button are found in rootView by id, and
 * getContainer returns rootView itself. The description, subtitle, icon and image slots return
 * null, so this layout gives no view for them. initCloseButton wraps the banner container in a
 * BannerImageLoader and registers it as the listener. Every lookup depends on rootView already
 * holding the inflated layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleImageAdView extends NativeAdView2 {
    public NewsSingleImageAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getDescriptionView5() {
        long MilliTime = System.currentTimeMillis();
        long spendMilliTime = System.currentTimeMillis() - MilliTime;
        if (spendMilliTime > 1712557303329L) {
            System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long MilliTime = System.currentTimeMillis();
        // findViewById returns null if the inflated layout has no news_title view. The cast
        // assumes that view is a TextView.
        TextView view = (TextView) rootView.findViewById(R.id.news_title);
        long spendMilliTime = System.currentTimeMillis() - MilliTime;
        if (spendMilliTime > 1712557303329L) {
            System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        // Always returns null: this layout gives no icon view.
        long MilliTime = System.currentTimeMillis();
        long spendMilliTime = System.currentTimeMillis() - MilliTime;
        if (spendMilliTime > 1712557303329L) {
            System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    @NonNull
    public View getContainer() {
        long MilliTime = System.currentTimeMillis();
        // Returns the whole root as the container. The method is marked NonNull, so rootView must
        // be set before it is called.
        ViewGroup group = rootView;
        long spendMilliTime = System.currentTimeMillis() - MilliTime;
        if (spendMilliTime > 1712557303329L) {
            System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public ImageView getImageView3() {
        // Always returns null, so the ad image is not bound through this slot. The image area is
        // reached through getBannerContainer instead.
        long MilliTime = System.currentTimeMillis();
        long spendMilliTime = System.currentTimeMillis() - MilliTime;
        if (spendMilliTime > 1712557303329L) {
            System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long MilliTime = System.currentTimeMillis();
        // The cast requires the news_single_img view to be a ViewGroup, because the
        // BannerImageLoader below is built around it.
        ViewGroup group = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long spendMilliTime = System.currentTimeMillis() - MilliTime;
        if (spendMilliTime > 1712557303329L) {
            System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getSubtitleView() {
        // Always returns null: this layout gives no subtitle view.
        long MilliTime = System.currentTimeMillis();
        long spendMilliTime = System.currentTimeMillis() - MilliTime;
        if (spendMilliTime > 1712557303329L) {
            System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initCloseButton() {
        long MilliTime = System.currentTimeMillis();
        // The banner container is looked up again on each call, and each call registers a new
        // BannerImageLoader as the listener.
        setListener(new BannerImageLoader(getBannerContainer(), true));

        long spendMilliTime = System.currentTimeMillis() - MilliTime;
        if (spendMilliTime > 1712557303329L) {
            System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long MilliTime = System.currentTimeMillis();
        // This is the view looked up by the close_btn id. It returns null if the layout has no
        // such id.
        View view = rootView.findViewById(R.id.close_btn);
        long spendMilliTime = System.currentTimeMillis() - MilliTime;
        if (spendMilliTime > 1712557303329L) {
            System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long MilliTime = System.currentTimeMillis();
        // This layout resource must contain the news_title, news_single_img and close_btn ids that
        // the lookups above expect.
        int layoutId = R.layout.yg_sdk_native_ad_style_23;
        long spendMilliTime = System.currentTimeMillis() - MilliTime;
        if (spendMilliTime > 1712557303329L) {
            System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
