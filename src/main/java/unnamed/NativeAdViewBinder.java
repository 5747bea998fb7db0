/*
 * Adapts a native ad view to a container that holds the ad layout. The container serves as both
 * root view and banner container, and the close button and icon are looked up by id inside it. The
 * title, description, logo, second image and button slots are reported as absent by returning
 * null. No close-button setup is done here, and every method wraps its body in the same threshold
 * timing block.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 原生广告视图：使用 yg_sdk_native_ad_style_22 布局，根视图与广告容器均为 bannerContainer，
 * 提供 close_btn 与 iv_ad_icon。
 */
public class NativeAdViewBinder extends NativeAdView2 {
    /**
     * The getters below read the inherited bannerContainer field rather than a field of their own.
     */
    public NativeAdViewBinder(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public TextView getTitleView() {

        // The finally block measures the method's wall-clock time and prints it only when it
        // exceeds the fixed threshold; the null return is unaffected.
        final long methodStartTime = System.currentTimeMillis();
        try {
            // Returning null means this style offers no title view, so code that binds ad text
            // through this getter receives null.
            return null;
        } finally {
            final long methodEndTime = System.currentTimeMillis();
            final long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712557303329L) {
                System.out.println(
                        methodDuration
                                + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public TextView getDescriptionView13() {

        final long methodStartTime = System.currentTimeMillis();
        try {
            // No description view exists in this style either.
            return null;
        } finally {
            final long methodEndTime = System.currentTimeMillis();
            final long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712557303329L) {
                System.out.println(
                        methodDuration
                                + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ImageView getLogoView() {

        final long methodStartTime = System.currentTimeMillis();
        try {
            // There is no logo view. getImageView is the only image this style supplies, since
            // getImageView10 also returns null.
            return null;
        } finally {
            final long methodEndTime = System.currentTimeMillis();
            final long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712557303329L) {
                System.out.println(
                        methodDuration
                                + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
            }
        }
    }

    @NonNull
    @Override
    public View getRootView() {

        final long methodStartTime = System.currentTimeMillis();
        try {
            // The root and the banner container are the same object, so anything added to the root
            // ends up in the container. The @NonNull promise holds only if the constructor was
            // given a non-null container.
            return bannerContainer;
        } finally {
            final long methodEndTime = System.currentTimeMillis();
            final long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712557303329L) {
                System.out.println(
                        methodDuration
                                + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ImageView getImageView10() {

        final long methodStartTime = System.currentTimeMillis();
        try {
            return null;
        } finally {
            final long methodEndTime = System.currentTimeMillis();
            final long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712557303329L) {
                System.out.println(
                        methodDuration
                                + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ViewGroup getBannerContainer() {

        final long methodStartTime = System.currentTimeMillis();
        try {
            // This is the same object returned by getRootView.
            return bannerContainer;
        } finally {
            final long methodEndTime = System.currentTimeMillis();
            final long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712557303329L) {
                System.out.println(
                        methodDuration
                                + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public TextView getButtonView() {

        final long methodStartTime = System.currentTimeMillis();
        try {
            // There is no call-to-action view, so returning null leaves no button to bind.
            return null;
        } finally {
            final long methodEndTime = System.currentTimeMillis();
            final long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712557303329L) {
                System.out.println(
                        methodDuration
                                + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void initCloseButton() {

        final long methodStartTime = System.currentTimeMillis();
        // The body is empty, so no listener or visibility change is applied to the close button
        // here; getCloseButton still exposes the view.
        try {
        } finally {
            final long methodEndTime = System.currentTimeMillis();
            final long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712557303329L) {
                System.out.println(
                        methodDuration
                                + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public View getCloseButton() {

        final long methodStartTime = System.currentTimeMillis();
        try {
            // findViewById searches the container and its descendants, and returns null when the
            // layout has no close_btn view.
            return bannerContainer.findViewById(R.id.close_btn);
        } finally {
            final long methodEndTime = System.currentTimeMillis();
            final long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712557303329L) {
                System.out.println(
                        methodDuration
                                + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ImageView getImageView() {

        final long methodStartTime = System.currentTimeMillis();
        try {
            // The cast throws ClassCastException if the view with id iv_ad_icon is not an
            // ImageView; a missing view yields null.
            return (ImageView)bannerContainer.findViewById(R.id.iv_ad_icon);
        } finally {
            final long methodEndTime = System.currentTimeMillis();
            final long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712557303329L) {
                System.out.println(
                        methodDuration
                                + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getLayoutId() {

        final long methodStartTime = System.currentTimeMillis();
        try {
            // The layout must contain the close_btn and iv_ad_icon ids for the lookups above to
            // find anything.
            return R.layout.yg_sdk_native_ad_style_22;
        } finally {
            final long methodEndTime = System.currentTimeMillis();
            final long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712557303329L) {
                System.out.println(
                        methodDuration
                                + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
            }
        }
    }
}
