/*
 * Binds a fixed native-ad layout to NativeAdView2 by answering which child views it provides. Only
 * the title, banner container and action button are looked up in rootView. The image, description,
 * icon, second image and media accessors return null, so this style supplies none of those.
 * initCloseButton installs a BannerImageLoader built over the banner container, and the action
 * button doubles as the clickable view. Every method times itself and prints to standard output
 * when the elapsed milliseconds pass a fixed bound.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewHolder2 extends NativeAdView2 {
    public NativeAdViewHolder2(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Returns the compile-time resource id; no inflation happens here.
        int ret = R.layout.yg_sdk_native_ad_style_21;
        long dt = System.currentTimeMillis() - startTime;
        if (dt > 1712557303329L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return ret;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long dt = System.currentTimeMillis() - startTime;
        if (dt > 1712557303329L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        // Null means this layout offers no main image view, so callers of getImageView must handle
        // a null result.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // findViewById searches rootView and returns null if no view with this id is present, so a
        // layout change can make this result null.
        TextView ret = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long dt = System.currentTimeMillis() - startTime;
        if (dt > 1712557303329L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return ret;
    }

    @Override
    public TextView getDescriptionView6() {
        long startTime = System.currentTimeMillis();
        long dt = System.currentTimeMillis() - startTime;
        if (dt > 1712557303329L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long dt = System.currentTimeMillis() - startTime;
        if (dt > 1712557303329L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return null;
    }

    @Override
    public ImageView getImageView4() {
        long startTime = System.currentTimeMillis();
        long dt = System.currentTimeMillis() - startTime;
        if (dt > 1712557303329L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The banner container is the view with id news_single_img. initCloseButton passes it to
        // BannerImageLoader, so a missing id reaches that constructor as null.
        ViewGroup ret = rootView.findViewById(R.id.news_single_img);
        long dt = System.currentTimeMillis() - startTime;
        if (dt > 1712557303329L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return ret;
    }

    @Override
    public View getMediaView() {
        long startTime = System.currentTimeMillis();
        long dt = System.currentTimeMillis() - startTime;
        if (dt > 1712557303329L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return null;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        // getClickableView also uses this method, so changing which view is returned here changes
        // the clickable view too.
        TextView ret = rootView.findViewById(R.id.default_btn);
        long dt = System.currentTimeMillis() - startTime;
        if (dt > 1712557303329L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return ret;
    }

    @Override
    public void initCloseButton() {
        long startTime = System.currentTimeMillis();
        // Looks up the banner container again on each call and wraps it in a new
        // BannerImageLoader, which is passed to setListener.
        setListener(new BannerImageLoader(getBannerContainer()));
        long dt = System.currentTimeMillis() - startTime;
        if (dt > 1712557303329L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    @NonNull
    @Override
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        // Returns the action button. The @NonNull promise holds only while default_btn is in the
        // layout, since findViewById yields null otherwise.
        TextView ret = getActionButton();
        long dt = System.currentTimeMillis() - startTime;
        if (dt > 1712557303329L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return ret;
    }
}
