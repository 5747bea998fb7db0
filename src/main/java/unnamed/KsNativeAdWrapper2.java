/*
 * Adapts a KsNativeAd to BaseAdLoader3 by mapping its app name, description, image list, action
 * text and ad source onto the base getters. prepareView uses reflection to check whether
 * BaseAdLoader3 declares a method taking a ViewGroup and a List. If it does not, prepareView
 * registers the content view itself through onAttachViews. onAttachViews registers the views with
 * the SDK and forwards its click and show events to the base class's async methods.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.talratra.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

public class KsNativeAdWrapper2 extends BaseAdLoader3<KsNativeAd> {

    public KsNativeAdWrapper2(KsNativeAd nativeAd, AdListener3 adListener) {
        super(nativeAd, adListener);
    }

    @Override
    public String getTitle() {
        return adObject.getAppIconUrl();
    }

    @Override
    public List<String> getImageUrls() {
        // The URL list is built on the first call and kept in the inherited names field, so later
        // calls return the same list. A null image list leaves it empty.
        if (names == null) {
            names = new ArrayList<>();
            List<KsImage> imageList = adObject.getImageList();
            if (imageList != null) {
                for (KsImage i : imageList) {
                    names.add(i.getImageUrl());
                }
            }
        }
        return names;
    }

    @Override
    public void onAttachViews(@NonNull ViewGroup container, @NonNull final List<View> views) {
        if (adObject != null && views != null && views.size() > 0) {
            // 需要处理一下容易为空指出的异常
            if (container == null) {
                View that = views.get(0);
                if (that instanceof ViewGroup) {
                    container = (ViewGroup) that;
                } else if (that.getParent() != null) {
                    container = (ViewGroup) that.getParent();
                } else {
                    container = null;
                }
            }
            // The SDK takes over interaction for these views, and this listener relays its
            // callbacks.
            adObject.registerViewForInteraction(container, views, new KsNativeAd.AdInteractionListener() {
                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    return false;
                }

                @Override
                public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                    // A click on any registered view reaches the base class through
                    // notifyAdClickedAsync().
                    notifyAdClickedAsync();
                }

                @Override
                public void onAdShow(KsNativeAd ksNativeAd) {
                    // When the SDK reports the ad as shown, loadAdAsync() in the base class is
                    // called.
                    loadAdAsync();
                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }
            });
        }
    }

    @Override
    public void prepareView(@NonNull ViewGroup container, @NonNull View contentView) {
        boolean hasSubElementClickable = false;
        try {
            // A successful lookup sets the flag, while NoSuchMethodException is caught and leaves
            // it false.
            BaseAdLoader3.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            hasSubElementClickable = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Register the content view directly unless the base class declares the looked-up method
        if (!hasSubElementClickable) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> views = new ArrayList<>();
            views.add(contentView);
            onAttachViews(container, views);
        }
    }


    @Override
    public int getIconResId() {
        return R.drawable.ygsdk_kuaishou_ad_tag;
    }

    @Override
    public String getCallToAction() {
        String actionDescription = adObject.getActionDescription();
        if (TextUtils.isEmpty(actionDescription)) {
            // When the SDK gives no action text, a fixed decoded string is returned instead.
            actionDescription = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return actionDescription;
    }

    @Override
    public String getBody() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAdvertiser() {
        return adObject.getAdSource();
    }

    public KsNativeAd getNativeAd() {
        return adObject;
    }

    @Override
    public View getAdView() {
        // Each call builds a new video view with sound off, created from the app context.
        KSAdVideoPlayConfigImpl videoPlayConfig = new KSAdVideoPlayConfigImpl();
        videoPlayConfig.setVideoSoundEnable(false);
        return adObject.getVideoView(AppSdk.getAppContext(), videoPlayConfig);
    }

    @Override
    public boolean hasVideo() {
        // Video is reported only when the interaction type equals 1.
        return adObject.getInteractionType() == 1;
    }

    @Override
    public void bindView() {

    }

    @Override
    public String getHeadline() {
        return adObject.getAppName();
    }

    @Override
    public String getDescription() {
        return adObject.getAdDescription();
    }
}
