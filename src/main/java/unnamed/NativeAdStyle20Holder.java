/*
 * Binds the style-20 native ad layout to NativeAdView2 by returning its layout resource and
 * looking up views by ID inside rootView. Only the root, banner container, close button and icon
 * image are resolved; the title, description, image9, logo and advertiser getters return null, so
 * code in NativeAdView2 that uses them must cope with their absence. initCloseButton reads the
 * banner container and wraps it in a BannerImageLoader with a corner radius taken from resources.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle20Holder extends NativeAdView2 {

    public NativeAdStyle20Holder(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * The view IDs searched in rootView by the getters below (news_single_img, close_btn,
     * iv_ad_icon) must exist in this layout, or those getters return null.
     */
    @Override
    public int getLayoutId() {
        long timeStamp = System.currentTimeMillis();
        int tmpLayoutId = R.layout.yg_sdk_native_ad_style_20;
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557303329L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tmpLayoutId;
    }

    /**
     * Returns null: this style supplies no title view.
     */
    @Override
    public TextView getTitleView() {
        long timeStamp = System.currentTimeMillis();
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557303329L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns null: this style supplies no description view.
     */
    @Override
    public TextView getDescriptionView12() {
        long timeStamp = System.currentTimeMillis();
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557303329L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns null: this style supplies no view for image9.
     */
    @Override
    public ImageView getImageView9() {
        long timeStamp = System.currentTimeMillis();
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557303329L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long timeStamp = System.currentTimeMillis();
        ViewGroup viewGroup = rootView;
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557303329L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * Returns null: this style supplies no logo view.
     */
    @Override
    public ImageView getLogoView() {
        long timeStamp = System.currentTimeMillis();
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557303329L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Looks up news_single_img and casts it to ViewGroup, so a view of another type under that ID
     * throws ClassCastException, while a missing ID returns null.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long timeStamp = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557303329L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * Returns null: this style supplies no advertiser view.
     */
    @Override
    public TextView getAdvertiserView() {
        long timeStamp = System.currentTimeMillis();
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557303329L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Passes a BannerImageLoader to setListener, built from the banner container and the style-15
     * corner dimension converted to whole pixels by getDimensionPixelSize. rootView must already
     * hold news_single_img, because getBannerContainer is read here.
     */
    @Override
    public void initCloseButton() {
        long timeStamp = System.currentTimeMillis();
        setListener(new BannerImageLoader(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557303329L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * close_btn is returned as a plain View without a cast; it is null if the layout lacks that
     * ID.
     */
    @Override
    public View getCloseButton() {
        long timeStamp = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557303329L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * iv_ad_icon is cast to ImageView, so that ID must name an ImageView in the layout.
     */
    @Override
    public ImageView getImageView() {
        long timeStamp = System.currentTimeMillis();
        ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_ad_icon);
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557303329L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

}
