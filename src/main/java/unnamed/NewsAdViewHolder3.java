/*
 * A native ad view subclass for one layout style, single image plus title. It names the layout
 * resource and looks up two views in the inherited rootView: the title text and an image
 * container. The container doubles as the whole ad view and is passed to a BannerImageLoader as
 * the listener. The description, icon, extra image, button and close views all return null, so
 * this style supplies none of them. Each lookup calls findViewById on rootView, which therefore
 * must be set before any getter is used, or a NullPointerException is thrown.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdViewHolder3 extends NativeAdView2 {

    public NewsAdViewHolder3(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutRes() {
        long time = System.currentTimeMillis();
        // Only the layout resource id is returned here; this class does not inflate it.
        int result = R.layout.yg_sdk_native_ad_style_13;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303327L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long uptimeMillis = System.currentTimeMillis();
        // The lookup runs fresh on every call rather than being cached.
        TextView object = rootView.findViewById(R.id.news_title);
        long costTime = System.currentTimeMillis() - uptimeMillis;
        if (costTime > 1712557303327L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public TextView getDescView() {
        long time = System.currentTimeMillis();
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303327L) {
           System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Always null: this layout has no description view to provide.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long time = System.currentTimeMillis();
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303327L) {
           System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Always null, so no icon view is offered for this style.
        return null;
    }

    @NonNull
    @Override
    public View getAdView() {
        long time = System.currentTimeMillis();
        // The ad view is the same container getBannerContainer finds, so both methods hand out one
        // view.
        ViewGroup result = getBannerContainer();
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303327L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getImageView11() {
        long time = System.currentTimeMillis();
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303327L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null; this style offers no view for this slot.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        // Returns null if rootView has no view with this id.
        ViewGroup result = rootView.findViewById(R.id.news_single_img);
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303327L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getButtonView() {
        long time = System.currentTimeMillis();
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303327L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Always null: this layout has no call-to-action button.
        return null;
    }

    @Override
    public void initCloseButton() {
        long time = System.currentTimeMillis();
        // No close button is wired here; the listener is a BannerImageLoader built around the
        // image container found at call time.
        setListener(new BannerImageLoader(getBannerContainer()));
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303327L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long time = System.currentTimeMillis();
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303327L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Always null, so this style provides no close view.
        return null;
    }

}
