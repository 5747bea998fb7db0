/*
 * Supplies the view lookups for another native-ad layout, where each role has its own child:
 * title, description, tag, button, close button, icon image and image container are all found by
 * id inside the inherited bannerContainer. getCtaView delegates to getButtonView, so the
 * call-to-action is the btn TextView rather than the whole container. Only the AdChoices getter
 * returns null. initCloseButton wraps the fl_ad_img container in a BannerImageLoader and registers
 * it through setListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle6 extends NativeAdView {
    /**
     * Every getter here reads the bannerContainer that the NativeAdView superclass holds.
     */
    public NativeAdStyle6(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        TextView textView;
        // Each lookup searches the container's hierarchy afresh on every call; a missing id yields
        // null, and a view of another type makes the cast throw ClassCastException.
        textView = ((TextView)this.bannerContainer.findViewById(R.id.ad_title));

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303332L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();

        TextView textView;
        textView = ((TextView)this.bannerContainer.findViewById(R.id.des_tv));

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303332L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();

        ImageView imageView;
        imageView = ((ImageView)this.bannerContainer.findViewById(R.id.ad_tag));

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303332L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return imageView;
    }

    @Override
    @NonNull
    public View getCtaView() {
        long startTime = System.currentTimeMillis();

        View view;
        // Goes through getButtonView, so changing which view the button lookup finds also changes
        // the call-to-action view.
        view = ((View) this.getButtonView());

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303332L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdChoicesView() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303332L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        // This layout provides no AdChoices view.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        ViewGroup viewGroup;
        // Returns the fl_ad_img child, not the bannerContainer field; initCloseButton builds its
        // BannerImageLoader from this child.
        viewGroup = ((ViewGroup)this.bannerContainer.findViewById(R.id.fl_ad_img));

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303332L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();

        TextView textView;
        // The btn child is also the view that getCtaView returns.
        textView = ((TextView)this.bannerContainer.findViewById(R.id.btn));

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303332L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return textView;
    }

    @Override
    public void initCloseButton() {
        long startTime = System.currentTimeMillis();

        // Uses the image container from getBannerContainer and never looks up close_btn.
        setListener(new BannerImageLoader(this.getBannerContainer()));

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303332L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();

        View view;
        // Returned as a plain View with no cast, so close_btn may be any view type in the layout.
        view = this.bannerContainer.findViewById(R.id.close_btn);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303332L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();

        ImageView imageView;
        // The icon_img child has to be an ImageView, or the cast throws.
        imageView = ((ImageView)this.bannerContainer.findViewById(R.id.icon_img));

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303332L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();

        int i;
        // Layout resource that holds every id looked up above.
        i = R.layout.yg_sdk_native_ad_style_6;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303332L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return i;
    }
}
