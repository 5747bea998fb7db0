/*
 * Supplies the views of one banner-style native ad layout to NativeAdView2. getLayoutId names the
 * layout, and the getters look up the title, image container, close button and root inside the
 * container handed to the constructor. The subtitle, icon, logo, description and image getters
 * return null, so callers of these overrides must treat those parts as absent. Each method wraps
 * its work in a currentTimeMillis measurement and prints the elapsed time only when it passes a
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

public class BannerAdView2 extends NativeAdView2 {

    public BannerAdView2(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // findViewById searches the container's view tree on each call, so a layout without this
        // id yields null.
        TextView view = (TextView)container.findViewById(R.id.title);
        long end = System.currentTimeMillis();
        if(end-start>1712557303333L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if(end-start>1712557303333L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if(end-start>1712557303333L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        // The container passed to the constructor is returned unchanged as the root.
        View view = container;
        long end = System.currentTimeMillis();
        if(end-start>1712557303333L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if(end-start>1712557303333L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The same image_container lookup feeds initCloseButton, so both see the same ViewGroup.
        ViewGroup bannerContainer = (ViewGroup)container.findViewById(R.id.image_container);
        long end = System.currentTimeMillis();
        if(end-start>1712557303333L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public TextView getDescriptionView3() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if(end-start>1712557303333L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initCloseButton() {
        long start = System.currentTimeMillis();
        // No close-button view is touched here. The listener set is a BannerImageLoader over the
        // banner container, which is null if image_container is missing.
        setListener(new BannerImageLoader(getBannerContainer()));
        long end = System.currentTimeMillis();
        if(end-start>1712557303333L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        // Looked up by id on every call, giving null when the layout lacks close_btn.
        View view = container.findViewById(R.id.close_btn);
        long end = System.currentTimeMillis();
        if(end-start>1712557303333L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if(end-start>1712557303333L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Layout resource reported to NativeAdView2. The title, image_container and close_btn
        // lookups above expect the container to hold these ids.
        int resid = R.layout.yg_sdk_video_home_list_ad_item;
        long end = System.currentTimeMillis();
        if(end-start>1712557303333L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return resid;
    }
}
