/*
 * Gives NativeAdView2 one concrete native-ad layout. getLayoutId names the layout resource, and
 * each getter finds one ad element by id inside the inherited contentView. The getters assume
 * contentView is non-null and holds a layout with these ids, because findViewById returns null for
 * an id it cannot find. The call-to-action button doubles as the root view, and the logo slot is
 * always null. initCloseButton builds a BannerImageLoader around the banner container.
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
 * Only resource ids and casts differ from the parent. Changing the layout file means keeping every
 * id looked up below, or the matching getter returns null.
 */
public class NativeAdView3 extends NativeAdView2 {

    public NativeAdView3(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The layout whose ids every getter below looks up.
        int layoutId = R.layout.yg_sdk_native_ad_style_1;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The cast throws ClassCastException if the view with this id is not a TextView. The other
        // casting getters behave the same way.
        TextView textView = (TextView) contentView.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) contentView.findViewById(R.id.ad_subtitle);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = (ImageView) contentView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    @NonNull
    public View getAdRootView() {
        long startTime = System.currentTimeMillis();
        // The root view is the call-to-action button itself, not a container. The @NonNull promise
        // therefore holds only while the layout contains default_btn.
        TextView callToActionView = getCallToActionView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return callToActionView;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no logo view, so callers always get null and must handle it.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The same container is handed to BannerImageLoader in initCloseButton.
        ViewGroup viewGroup = (ViewGroup) contentView.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) contentView.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void initCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // The close button is not touched here. The banner container, which may be null, is
        // wrapped in a BannerImageLoader and registered through setListener.
        setListener(new BannerImageLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        // This is a plain View lookup with no cast, so close_btn may be any view type.
        View findViewById = contentView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The description slot is served by the discount_tag view of this layout.
        TextView view = (TextView) contentView.findViewById(R.id.discount_tag);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303326L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The image slot is served by the ad_icon view.
        ImageView view = (ImageView) contentView.findViewById(R.id.ad_icon);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303326L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    @Nullable
    public ViewGroup getShakeParent() {
        long startTime = System.currentTimeMillis();
        // Null when the layout lacks fl_shake_group, which matches the @Nullable annotation.
        ViewGroup viewGroup = (ViewGroup) contentView.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }
}
