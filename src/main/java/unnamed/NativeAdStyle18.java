/*
 * Supplies the view lookups for one native-ad layout: getLayoutId names the layout, and each
 * getter finds a child inside the inherited bannerContainer by id and casts it. Several roles
 * share a view here, since the button is the same TextView as the description and the
 * call-to-action is the whole container. The AdChoices, close and image getters return null, so
 * callers must cope with their absence. initCloseButton registers a BannerImageLoader built around
 * the image container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle18 extends NativeAdView {
    /**
     * The getters below read bannerContainer, so they rely on the superclass having set it.
     */
    public NativeAdStyle18(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        TextView textView;
        // findViewById returns null when the id is absent from the inflated hierarchy, and the
        // cast throws ClassCastException if the view with that id is not a TextView.
        textView = ((TextView)this.bannerContainer.findViewById(R.id.tv_ad_icon_name));

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303328L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();

        TextView textView;
        // The description uses the tv_ad_title id while the title uses tv_ad_icon_name;
        // getButtonView also returns this view.
        textView = ((TextView)this.bannerContainer.findViewById(R.id.tv_ad_title));

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303328L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();

        ImageView imageView;
        imageView = ((ImageView)this.bannerContainer.findViewById(R.id.iv_tag));

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303328L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return imageView;
    }

    @Override
    @NonNull
    public View getCtaView() {
        long startTime = System.currentTimeMillis();

        View view;
        // Returns the outer bannerContainer itself, not the fl_ad_img child that
        // getBannerContainer returns, so the whole ad area is handed out as the call-to-action
        // view.
        view = ((View)this.bannerContainer);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303328L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdChoicesView() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303328L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        // This style looks up no AdChoices view.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        ViewGroup viewGroup;
        // Although the method shares the field's name, it returns only the fl_ad_img child;
        // initCloseButton passes this same child to BannerImageLoader.
        viewGroup = ((ViewGroup)this.bannerContainer.findViewById(R.id.fl_ad_img));

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303328L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();

        TextView textView;
        // Delegating makes button and description one TextView, so text set through either getter
        // replaces text set through the other.
        textView = this.getDescView();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303328L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return textView;
    }

    @Override
    public void initCloseButton() {
        long startTime = System.currentTimeMillis();

        // Calls getBannerContainer rather than getCloseView, so it runs even though this style has
        // no close view.
        setListener(new BannerImageLoader(this.getBannerContainer()));

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303328L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303328L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        // Nothing is looked up; no close control exists in this style.
        return null;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303328L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();

        int i;
        // Layout resource whose ids the getters above look up; each id must exist in it for its
        // lookup to return a view.
        i = R.layout.yg_sdk_native_ad_style_18;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303328L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return i;
    }
}
