/*
 * Provides a BannerBase variant for a news-style layout: getLayoutId names the layout and the
 * getters look up its title, info, tag, button, close, icon and image-container views in rootView
 * by id. The logo getter and both description getters return null. initCloseButton does not touch
 * the close view; it builds a BannerImageLoader over getBannerContainer, with corners sized from a
 * dimension resource, and registers it through setListener, so rootView must already be set when
 * it runs.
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
public class NewsInteractionAdView extends BannerBase {

    /**
     * Passes both arguments to BannerBase unchanged.
     */
    public NewsInteractionAdView(Context context, ViewGroup outSide) {
        super(context, outSide);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // A missing id gives null and a view that is not a TextView gives ClassCastException; each
        // lookup below behaves the same way.
        final TextView title = (TextView) rootView.findViewById(R.id.news_title);
        // Elapsed wall-clock milliseconds; the threshold here differs from the one in
        // NativeNoBannerAdView, so the two must be changed separately.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public TextView getInfoView() {
        long startTime = System.currentTimeMillis();
        final TextView info = (TextView) rootView.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        // Nothing is looked up; callers get null for the description, the same as from
        // getDescriptionView.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView adTag = (ImageView) rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    @NonNull
    @Override
    public View getButtonView() {
        long startTime = System.currentTimeMillis();
        // Delegates to getDefaultButton, so the button view is default_btn.
        final TextView defaultButton = getDefaultButton();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return defaultButton;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;

    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The container is the news_single_img child, not rootView as in NativeNoBannerAdView;
        // initCloseButton passes this container to the image loader.
        final ViewGroup container = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        final TextView defBtn = (TextView) rootView.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return defBtn;
    }

    @Override
    public void initCloseButton() {
        long startTime = System.currentTimeMillis();
        // getDimensionPixelSize converts the dimension to whole pixels, rounding and returning at
        // least 1 for a nonzero size; for example 6dp at density 2.0 gives corner 12.
        int corner = rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        // corner fills the first two size arguments and 0 the last two; getBannerContainer is
        // called here, so a missing news_single_img gives the loader null.
        BannerImageLoader imgLoader = new BannerImageLoader(getBannerContainer(), corner, corner, 0, 0);
        // The style is set before setListener so the loader is fully configured when it is
        // registered.
        imgLoader.setImageStyle(1);
        // Each call builds a fresh loader and hands it to setListener.
        setListener(imgLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        // The close view is only returned here; initCloseButton does not configure it.
        final View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        // The image view has id iv_ad_icon, separate from the news_single_img container used for
        // the banner image.
        ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;

    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Every id looked up in this class must exist in this layout, or the matching getter
        // returns null.
        int layoutId = R.layout.yg_sdk_interction_style_14;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303322L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
