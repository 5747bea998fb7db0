package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdViewHolder9 extends NativeAdView2 {

    public NativeAdViewHolder9(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        long a = System.currentTimeMillis();
        TextView b = (TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long c = System.currentTimeMillis() - a;
        if (c > 1712557303328L) {System.out.println(c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return b;
    }

    @Override
    public TextView getSubtitleView() {
        long a = System.currentTimeMillis();
        TextView b = (TextView) rootView.findViewById(R.id.ad_subtitle);
        long c = System.currentTimeMillis() - a;
        if (c > 1712557303328L) {System.out.println(c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return b;
    }

    @Override
    public ImageView getAdTagView() {
        long a = System.currentTimeMillis();
        ImageView b = (ImageView) rootView.findViewById(R.id.ad_tag);
        long c = System.currentTimeMillis() - a;
        if (c > 1712557303328L) {System.out.println(c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return b;
    }

    @NonNull
    @Override
    public View getCtaView() {
        long a = System.currentTimeMillis();
        TextView b = getDefaultButton();
        long c = System.currentTimeMillis() - a;
        if (c > 1712557303328L) {System.out.println(c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return b;
    }

    @Override
    public ImageView getLogoView() {
        long a = System.currentTimeMillis();
        long c = System.currentTimeMillis() - a;
        if (c > 1712557303328L) {System.out.println(c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long a = System.currentTimeMillis();
        ViewGroup b = (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
        long c = System.currentTimeMillis() - a;
        if (c > 1712557303328L) {System.out.println(c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return b;
    }

    @Override
    public TextView getDefaultButton() {
        long a = System.currentTimeMillis();
        TextView b = (TextView) rootView.findViewById(R.id.default_btn);
        long c = System.currentTimeMillis() - a;
        if (c > 1712557303328L) {System.out.println(c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return b;
    }

    @Override
    public void initCloseButton() {
        long dBa = System.currentTimeMillis();
        setListener(new BannerImageLoader(getBannerContainer()));
        long dBb = System.currentTimeMillis() - dBa;
        if (dBb > 1712557303328L) {System.out.println(dBb + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    @Nullable
    @Override
    public ViewGroup getShakeParent() {
        long a = System.currentTimeMillis();
        View shakeViewGroup;
        shakeViewGroup = rootView.findViewById(R.id.fl_shake_group);
        long c = System.currentTimeMillis() - a;
        if (c > 1712557303328L) {System.out.println(c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return (ViewGroup) shakeViewGroup;
    }

    @Override
    public View getCloseButton() {
        long a = System.currentTimeMillis();
        View b = rootView.findViewById(R.id.close_btn);
        long c = System.currentTimeMillis() - a;
        if (c > 1712557303328L) {System.out.println(c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return b;
    }

    @Override
    public TextView getDescriptionView() {
        long a = System.currentTimeMillis();
        TextView b = (TextView) rootView.findViewById(R.id.discount_tag);
        long c = System.currentTimeMillis() - a;
        if (c > 1712557303328L) {System.out.println(c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return b;
    }

    @Override
    public ImageView getImageView() {
        long a = System.currentTimeMillis();
        ImageView b = (ImageView) rootView.findViewById(R.id.ad_icon);
        long c = System.currentTimeMillis() - a;
        if (c > 1712557303328L) {System.out.println(c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return b;
    }

    @Override
    public int getLayoutId() {
        long a = System.currentTimeMillis();
        int b = R.layout.yg_sdk_native_ad_style_2;
        long c = System.currentTimeMillis() - a;
        if (c > 1712557303328L) {System.out.println(c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return b;
    }
}
