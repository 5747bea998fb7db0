/*
 * Binds one native ad layout to the views its base class asks for: getLayoutId names the layout
 * resource, and each getter looks up one child of rootView by resource id and casts it to the
 * expected widget type. The call-to-action and default button resolve to the same view, and there
 * is no logo view. initCloseButton depends on the banner container lookup, so rootView must
 * already hold the inflated layout when it is called.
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

public class NativeAdViewHolder9 extends NativeAdView2 {

    public NativeAdViewHolder9(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null if the id is missing from rootView. A view with this id that
        // is not a TextView throws ClassCastException.
        TextView b = (TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303328L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return b;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView b = (TextView) rootView.findViewById(R.id.ad_subtitle);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303328L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return b;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView b = (ImageView) rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303328L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return b;
    }

    @NonNull
    @Override
    public View getCtaView() {
        long startTime = System.currentTimeMillis();
        // The call-to-action is the same view as getDefaultButton, so anything set on one shows on
        // the other. @NonNull holds only if the layout has that button.
        TextView b = getDefaultButton();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303328L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return b;
    }

    /**
     * This layout has no logo view, so callers always get null here and must handle that.
     */
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303328L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup b = (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303328L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return b;
    }

    /**
     * Looks up the default_btn id. getCtaView returns this same view.
     */
    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        TextView b = (TextView) rootView.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303328L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return b;
    }

    /**
     * Wraps the banner container in a BannerImageLoader and registers it via setListener. The
     * container comes from rootView, so a missing advanced_view_container id passes null to the
     * loader.
     */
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
        long startTime = System.currentTimeMillis();
        View shakeViewGroup;
        // Kept as a plain View and cast on return. A null lookup passes through the cast, which
        // matches the @Nullable contract.
        shakeViewGroup = rootView.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303328L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return (ViewGroup) shakeViewGroup;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View b = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303328L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return b;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        // The description is read from the view with id discount_tag, not from a description-named
        // id.
        TextView b = (TextView) rootView.findViewById(R.id.discount_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303328L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return b;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        // The ad image comes from the ad_icon view.
        ImageView b = (ImageView) rootView.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303328L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return b;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int b = R.layout.yg_sdk_native_ad_style_2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303328L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return b;
    }
}
