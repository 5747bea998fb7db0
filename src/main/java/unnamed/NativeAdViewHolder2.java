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
        long t0 = System.currentTimeMillis();
        int ret = R.layout.yg_sdk_native_ad_style_21;
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712557303329L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return ret;
    }

    @Override
    public ImageView getImageView() {
        long t0 = System.currentTimeMillis();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712557303329L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long t0 = System.currentTimeMillis();
        TextView ret = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712557303329L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return ret;
    }

    @Override
    public TextView getDescriptionView6() {
        long t0 = System.currentTimeMillis();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712557303329L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long t0 = System.currentTimeMillis();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712557303329L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return null;
    }

    @Override
    public ImageView getImageView4() {
        long t0 = System.currentTimeMillis();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712557303329L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long t0 = System.currentTimeMillis();
        ViewGroup ret = rootView.findViewById(R.id.news_single_img);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712557303329L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return ret;
    }

    @Override
    public View getMediaView() {
        long t0 = System.currentTimeMillis();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712557303329L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return null;
    }

    @Override
    public TextView getActionButton() {
        long t0 = System.currentTimeMillis();
        TextView ret = rootView.findViewById(R.id.default_btn);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712557303329L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return ret;
    }

    @Override
    public void initCloseButton() {
        long t0 = System.currentTimeMillis();
        setListener(new BannerImageLoader(getBannerContainer()));
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712557303329L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    @NonNull
    @Override
    public View getClickableView() {
        long t0 = System.currentTimeMillis();
        TextView ret = getActionButton();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712557303329L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return ret;
    }
}
