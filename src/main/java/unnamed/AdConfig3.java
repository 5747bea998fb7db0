package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A native ad's rendered view: the views an ad loader binds and registers for clicks
 * (AbstractNativeAdView and its style templates; TimedNativeAdView wraps one).
 */
public interface AdConfig3 {

    Context getContext();

    void setNativeDate(BaseAdLoader3<?> nativeAd);

    <T extends ViewGroup> T getAdContainer();

    ViewGroup getBannerContainer();

    View getClickView();

    TextView getTitleView();

    TextView getDescView();

    View getCtaView();

    ImageView getIconView();

    View getCloseView();

    View getLogoView();

    View getInnerView();

    void setVideoPlayable(boolean playable);

    void setVideoAutoPlay(boolean autoPlay);

    void setVideoMuted(boolean muted);

    int getPatternType();
}
