/*
 * Supplies the views for a banner-only native ad layout to its NativeAdView2 base. The text, icon,
 * cover, call-to-action and logo getters all return null, so this layout offers none of those.
 * Only getAdContainer (the root view) and getBannerContainer (a child found by id) return views.
 * initCloseButton attaches a BannerImageLoader to the banner container, and getLayoutRes names the
 * layout that rootView is expected to hold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerAdHolder extends NativeAdView2 {

    public BannerAdHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * Any code calling these getters through the base type must cope with a null result, since
     * this subclass has no such views.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303330L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    @Override
    public TextView getDescriptionView14() {
        long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303330L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303330L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    @NonNull
    @Override
    public ViewGroup getAdContainer() {
        long startTime = System.currentTimeMillis();

        // rootView comes from the base class, so the @NonNull promise holds only once the base has
        // set it.
        ViewGroup root = rootView;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303330L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return root;
    }

    @Override
    public ImageView getCoverImageView() {
        long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303330L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        // findViewById returns null if the inflated layout lacks this id, so the id must exist in
        // the layout from getLayoutRes.
        ViewGroup group = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303330L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303330L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    /**
     * Needs rootView already inflated, since both the banner container lookup and the resource
     * read go through rootView; calling this earlier would throw on a null rootView. The corner
     * radius handed to the loader is a dimension resource converted to whole pixels, so it already
     * reflects screen density rather than the raw dp figure.
     */
    @Override
    public void initCloseButton() {
        long startTime = System.currentTimeMillis();

        //大图banner，封面图就是banner
        setListener(new BannerImageLoader(getBannerContainer(),
                rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303330L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getLogoView() {
        long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303330L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    @Override
    public int getLayoutRes() {
        long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303330L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Must be a layout containing news_single_img, because getBannerContainer searches
        // rootView for that id.
        return R.layout.yg_sdk_native_ad_style_26;
    }
}
