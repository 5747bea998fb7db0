/*
 * Maps one fixed native ad layout onto the views that NativeAdView2 asks for. The title, ad tag
 * and banner area are looked up by id inside the inherited container. The description, icon,
 * sub-description and close views come back as null because this layout does not provide them.
 * initCloseButton installs a BannerImageLoader, built around the same banner container that
 * getBannerContainer finds, as the listener.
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
 * Adds no state of its own; the constructor passes the context and container straight to
 * NativeAdView2, and every lookup below reads that container.
 */
public class NativeAdViewHolder8 extends NativeAdView2 {

    public NativeAdViewHolder8(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * Always returns null, so anything asking this holder for a description view receives no view.
     */
    @Override
    public TextView getDescView() {
        long startTime1 = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime1;
        if(costTime > 1712557303330L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // findViewById searches the container's subtree on every call and yields null if the
        // inflated layout has no news_title view.
        TextView result12 = container.findViewById(R.id.news_title);
        long costTime = System.currentTimeMillis() - startTime;
        if(costTime > 1712557303330L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result12;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime1 = System.currentTimeMillis();
        // Same lookup pattern for the ad_tag image; it yields null if that id is missing from the
        // container.
        ImageView result1 = container.findViewById(R.id.ad_tag);
        long costTime = System.currentTimeMillis() - startTime1;
        if(costTime > 1712557303330L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result1;
    }

    @NonNull
    @Override
    public View getContainer() {
        long startTime = System.currentTimeMillis();
        // Returns the inherited container itself, which is marked @NonNull, so it depends on the
        // constructor having received a non-null container.
        View result3 = container;
        long costTime = System.currentTimeMillis() - startTime;
        if(costTime > 1712557303330L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result3;
    }

    /**
     * No icon view exists in this layout, so null is returned.
     */
    @Override
    public ImageView getIconView() {
        long startTime1 = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime1;
        if(costTime > 1712557303330L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // findViewById's generic result is cast to ViewGroup on assignment, so a view with this id
        // that is not a ViewGroup would throw ClassCastException here.
        ViewGroup result14 = container.findViewById(R.id.news_single_img);
        long costTime = System.currentTimeMillis() - startTime;
        if(costTime > 1712557303330L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result14;
    }

    /**
     * No sub-description view exists in this layout, so null is returned.
     */
    @Override
    public TextView getSubDescView() {
        long startTime1 = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime1;
        if(costTime > 1712557303330L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initCloseButton() {
        long startTime = System.currentTimeMillis();
        // Performs a fresh banner lookup; if news_single_img is absent, the loader is constructed
        // with null.
        setListener(new BannerImageLoader(getBannerContainer()));
        long costTime = System.currentTimeMillis() - startTime;
        if(costTime > 1712557303330L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This layout exposes no separate close view, so null is returned.
     */
    @Override
    public View getCloseView() {
        long startTime1 = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime1;
        if(costTime > 1712557303330L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutRes() {
        long startTime = System.currentTimeMillis();
        // The ids looked up above must exist in this layout for the getters to return views rather
        // than null.
        int result15 = R.layout.yg_sdk_native_ad_style_27;
        long costTime = System.currentTimeMillis() - startTime;
        if(costTime > 1712557303330L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result15;
    }
}
