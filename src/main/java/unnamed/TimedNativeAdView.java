/*
 * Wraps an AdConfig3 so that its ad container sits inside a NativeAdContainer, and forwards every
 * other shown AdConfig3 call to the wrapped object. The constructor puts the wrapper into the
 * original container's slot in its parent, keeping its index and layout params, then nests the
 * original inside the wrapper. getAdContainer returns the wrapper instead of the delegate's
 * container, so callers bind ads against the NativeAdContainer. Each method times its call and
 * prints the elapsed milliseconds only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class TimedNativeAdView implements AdConfig3 {

    /**
     * Created in the constructor with the delegate's original container added as a child. It is
     * what getAdContainer hands out.
     */
    public final NativeAdContainer container;

    /**
     * Receives every call except getAdContainer, which is answered by the wrapper.
     */
    public final AdConfig3 delegate;

    /**
     * 将广告视图包装进 NativeAdContainer，并替换其在父布局中的位置。
     * @param delegate 待包装的视图
     */
    public TimedNativeAdView(AdConfig3 delegate) {
        this.delegate = delegate;
        // delegate.getAdContainer() must not be null, or reading its context on the next line
        // throws NullPointerException.
        ViewGroup container = delegate.getAdContainer();
        this.container = new NativeAdContainer(container.getContext());
        // For a container that has no parent, it is only nested. The wrapper is then attached
        // nowhere, and the caller has to add getAdContainer() to a layout.
        if (container.getParent() != null) {
            ViewGroup parent = (ViewGroup) container.getParent();
            // The index is read before removal so the wrapper takes the same slot. For example, a
            // container at index 2 of 4 children puts the wrapper at index 2, and sibling order is
            // preserved.
            int index = parent.indexOfChild(container);
            parent.removeView(container);
            // The original layout params move to the wrapper, so the parent sizes the wrapper as
            // it sized the container. The original then fills the wrapper with plain MATCH_PARENT
            // params, which carry no margins.
            parent.addView(this.container, index, container.getLayoutParams());
            container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Removing the view from its old parent first is required, because addView throws
        // IllegalStateException for a view that still has a parent.
        this.container.addView(container);
    }

    @NonNull
    @Override
    public View getClickView() {
        long timeStart = System.currentTimeMillis();
        // The @NonNull contract holds only as far as the delegate returns a non-null view.
        View clickView = delegate.getClickView();
        long timeEnd = System.currentTimeMillis();
        long useTime = timeEnd - timeStart;
        // The elapsed time is compared against a large fixed constant, and the decoded message is
        // printed only above it. The same check closes every method below.
        if (useTime > 1712557302838L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return clickView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long timeStart = System.currentTimeMillis();
        ViewGroup bannerContainer = delegate.getBannerContainer();
        long timeEnd = System.currentTimeMillis();
        long useTime = timeEnd - timeStart;
        if (useTime > 1712557302838L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public Context getContext() {
        long timeStart = System.currentTimeMillis();
        Context context = delegate.getContext();
        long timeEnd = System.currentTimeMillis();
        long useTime = timeEnd - timeStart;
        if (useTime > 1712557302838L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    @Override
    public void setNativeDate(BaseAdLoader3<?> loader) {
        long timeStart = System.currentTimeMillis();
        // The loader is passed on unchanged, so whatever the delegate binds lands in views that
        // now sit inside the wrapper.
        delegate.setNativeDate(loader);
        long timeEnd = System.currentTimeMillis();
        long useTime = timeEnd - timeStart;
        if (useTime > 1712557302838L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getTitleView() {
        long timeStart = System.currentTimeMillis();
        TextView titleView = delegate.getTitleView();
        long timeEnd = System.currentTimeMillis();
        long useTime = timeEnd - timeStart;
        if (useTime > 1712557302838L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getDescView() {
        long timeStart = System.currentTimeMillis();
        TextView descView = delegate.getDescView();
        long timeEnd = System.currentTimeMillis();
        long useTime = timeEnd - timeStart;
        if (useTime > 1712557302838L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return descView;
    }

    @Override
    public View getCtaView() {
        long timeStart = System.currentTimeMillis();
        View ctaView = delegate.getCtaView();
        long timeEnd = System.currentTimeMillis();
        long useTime = timeEnd - timeStart;
        if (useTime > 1712557302838L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ctaView;
    }

    @Override
    public ImageView getIconView() {
        long timeStart = System.currentTimeMillis();
        ImageView iconView = delegate.getIconView();
        long timeEnd = System.currentTimeMillis();
        long useTime = timeEnd - timeStart;
        if (useTime > 1712557302838L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    @Override
    public <T extends ViewGroup> T getAdContainer() {
        long timeStart = System.currentTimeMillis();
        // Returns the wrapper rather than delegate.getAdContainer(). The unchecked cast means a
        // caller asking for a type that NativeAdContainer is not gets a ClassCastException at its
        // assignment.
        ViewGroup temp = container;
        long timeEnd = System.currentTimeMillis();
        long useTime = timeEnd - timeStart;
        if (useTime > 1712557302838L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return (T) temp;
    }

    @Override
    public View getCloseView() {
        long timeStart = System.currentTimeMillis();
        View closeView = delegate.getCloseView();
        long timeEnd = System.currentTimeMillis();
        long useTime = timeEnd - timeStart;
        if (useTime > 1712557302838L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return closeView;
    }

    @Override
    public View getLogoView() {
        long timeStart = System.currentTimeMillis();
        View logoView = delegate.getLogoView();
        long timeEnd = System.currentTimeMillis();
        long useTime = timeEnd - timeStart;
        if (useTime > 1712557302838L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logoView;
    }

    @Override
    public View getInnerView() {
        long timeStart = System.currentTimeMillis();
        View innerView = delegate.getInnerView();
        long timeEnd = System.currentTimeMillis();
        long useTime = timeEnd - timeStart;
        if (useTime > 1712557302838L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return innerView;
    }

    @Override
    public void setVideoPlayable(boolean playable) {
        long timeStart = System.currentTimeMillis();
        // Video settings go straight to the delegate; the wrapper keeps no state of its own for
        // them.
        delegate.setVideoPlayable(playable);
        long timeEnd = System.currentTimeMillis();
        long useTime = timeEnd - timeStart;
        if (useTime > 1712557302838L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setVideoAutoPlay(boolean autoPlay) {
        long timeStart = System.currentTimeMillis();
        delegate.setVideoAutoPlay(autoPlay);
        long timeEnd = System.currentTimeMillis();
        long useTime = timeEnd - timeStart;
        if (useTime > 1712557302838L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setVideoMuted(boolean muted) {
        long timeStart = System.currentTimeMillis();
        delegate.setVideoMuted(muted);
        long timeEnd = System.currentTimeMillis();
        long useTime = timeEnd - timeStart;
        if (useTime > 1712557302838L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getPatternType() {
        long timeStart = System.currentTimeMillis();
        // The pattern type comes only from the delegate, and wrapping does not change it.
        int patternType = delegate.getPatternType();
        long timeEnd = System.currentTimeMillis();
        long useTime = timeEnd - timeStart;
        if (useTime > 1712557302838L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return patternType;
    }
}
