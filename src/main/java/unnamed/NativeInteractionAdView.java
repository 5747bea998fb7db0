/*
 * Supplies a fixed interstitial layout resource and the child views that BannerBase asks for, each
 * found by id in the bannerContainer field. The description and logo getters return null instead
 * of a view. Every override wraps its work in a start/elapsed timing pair that prints only when
 * the elapsed time exceeds a fixed threshold.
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
 * Each getter depends on the inflated layout containing the matching id, since findViewById
 * returns null for an id it cannot find.
 */
public class NativeInteractionAdView extends BannerBase {

    public NativeInteractionAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Every getter reads the bannerContainer field inherited from BannerBase, so that field
        // must already hold the inflated layout when these are called.
        TextView titleView = bannerContainer.findViewById(R.id.naive_interction_title_tv);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getSubTitleView() {
        long startTime = System.currentTimeMillis();
        TextView subTitleView = bannerContainer.findViewById(R.id.naive_interction_subTitle_tv);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return subTitleView;
    }

    @Override
    public TextView getDescriptionView4() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null, so this layout supplies no description view.
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView na_tag = bannerContainer.findViewById(R.id.native_interction_ad_tag);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return na_tag;
    }

    @NonNull
    @Override
    public View getAdClickView() {
        long startTime = System.currentTimeMillis();
        View adClick = bannerContainer.findViewById(R.id.naive_interction_ad_click_btn);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adClick;
    }

    @Override
    public ImageView getAdLogoView() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null, so no separate logo view is supplied.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // This local shadows the field. It searches inside the outer container for an inner
        // container with its own id and returns that inner group, not the field.
        ViewGroup bannerContainer = this.bannerContainer.findViewById(R.id.advanced_view_container);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public TextView getActionTextView() {
        long startTime = System.currentTimeMillis();
        TextView actionTextView = bannerContainer.findViewById(R.id.tv_action_text);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return actionTextView;
    }

    @Override
    public void initCloseButton() {
        long startTime = System.currentTimeMillis();
        // The superclass setup runs first, then the status-bar spacer's height is set. A layout
        // without tv_status_bar, or a view without layout params, would throw here.
        super.initCloseButton();
        View view = bannerContainer.findViewById(R.id.tv_status_bar);
        // The height is written directly into the existing layout params object, and no
        // requestLayout call follows.
        view.getLayoutParams().height = StatusBarHelper.getStatusBarHeight(getContext().getResources());

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getAdCloseView() {
        long startTime = System.currentTimeMillis();
        View adClose = bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adClose;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // A constant style code of 1, the same for every instance.
        return 1;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = bannerContainer.findViewById(R.id.iv_ad_icon);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        // The resource id is returned as is, with no inflation done here.
        int layoutResId = R.layout.yg_sdk_interction_style_13;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }
}
