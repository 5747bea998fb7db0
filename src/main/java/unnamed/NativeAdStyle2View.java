/*
 * Native ad view for layout yg_sdk_native_ad_style_2 that maps each slot its parent class asks for
 * to a child of rootView. The title, ad tag, banner container, default button and close button are
 * looked up by id. The description, icon and image slots return null, so this style has none of
 * them. The call-to-action slot reuses the default button. Closing is handled by a
 * BannerImageLoader over the banner container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle2View extends NativeAdView2 {

    public NativeAdStyle2View(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();
        // The lookup runs on every call with no caching. It returns null if the inflated layout
        // lacks this id.
        TextView view = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        time = System.currentTimeMillis() - time;
        if (time > 1712557303319L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1712557303319L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always null: this style has no description text.
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long time = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.ad_tag);
        time = System.currentTimeMillis() - time;
        if (time > 1712557303319L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    @NonNull
    public View getCtaView() {
        long time = System.currentTimeMillis();
        // The same TextView as getDefaultButton is returned. Because of @NonNull, the layout must
        // contain default_btn.
        TextView view = getDefaultButton();
        time = System.currentTimeMillis() - time;
        if (time > 1712557303319L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1712557303319L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always null: this style shows no icon.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.advanced_view_container);
        time = System.currentTimeMillis() - time;
        if (time > 1712557303319L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getDefaultButton() {
        long time = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.default_btn);
        time = System.currentTimeMillis() - time;
        if (time > 1712557303319L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initCloseButton() {
        long time = System.currentTimeMillis();
        // This does not touch getCloseButton. It builds a BannerImageLoader on the banner
        // container and registers it through setListener, so rootView must already hold
        // advanced_view_container.
        setListener(new BannerImageLoader(getBannerContainer()));
        time = System.currentTimeMillis() - time;
        if (time > 1712557303319L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long time = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        time = System.currentTimeMillis() - time;
        if (time > 1712557303319L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1712557303319L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always null: this style has no standalone image slot.
        return null;
    }

    @Override
    public int getLayoutId() {
        long time = System.currentTimeMillis();
        // Names the layout whose ids all the getters above rely on.
        int layoutId = R.layout.yg_sdk_native_ad_style_2;
        time = System.currentTimeMillis() - time;
        if (time > 1712557303319L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
