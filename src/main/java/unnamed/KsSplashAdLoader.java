/*
 * Loads a Kuaishou splash-screen ad through the SDK load manager, keeps it, and later puts its
 * view into the slot's container. onLoadStart defers the request through runWhenSdkReady. The load
 * callback then either resets state and reports an error, or stores the ad in splashAd and tells
 * the listener it loaded. showAd, renderAd and getAdInfo all rely on that stored ad, so they
 * belong after a successful load. Callbacks from the rendered view become the listener's shown,
 * failed, clicked and closed events, with both a normal end and a skip counted as closed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;

public class KsSplashAdLoader extends KsBiddingAd {

    /**
     * Null until onSplashScreenAdLoad receives a non-null ad; nothing shown here clears it again.
     */
    private KsSplashScreenAd splashAd;
    public KsSplashAdLoader(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, AdSlotState adSlotState, String sceneId) {
        super(context, abstractLoader, positionConfigItem, adListener, adSlotState, sceneId);
    }

    @Override // unnamed.KsBiddingAd
    public void onLoadStart() {
        // The request is passed to runWhenSdkReady rather than issued directly, so loading waits
        // on the SDK's readiness as that helper decides.
        runWhenSdkReady(this::loadSplashScreenAd);
    }

    @Override // unnamed.KsBiddingAd
    public boolean canShowAd() {
        // Returns true whether or not an ad has loaded; showAd does its own checks and reports
        // failure instead.
        return true;
    }

    @Override // unnamed.KsBiddingAd
    public void showAd(Activity activity) {
        // A missing ad, slot state or container ends in onAdShowFailed rather than a
        // NullPointerException inside renderAd.
        if (this.splashAd == null || this.slotState == null || this.slotState.getContainer() == null) {
            if (this.adListener != null) {
                this.adListener.onAdShowFailed();
            }
            return;
        }
        renderAd(activity, this.slotState.getContainer());
    }

    private void loadSplashScreenAd() {
        KsAdSDK.getLoadManager().loadSplashScreenAd(buildScene().build(), new KsLoadManager.SplashScreenAdListener() {
            @Override // com.kwad.sdk.api.KsLoadManager.SplashScreenAdListener
            public void onError(int code, String msg) {
                AppLogger.error(KsSplashAdLoader.this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                // Loader state is reset before the failure is reported, with the code and message
                // joined into one string.
                KsSplashAdLoader.this.resetState();
                KsSplashAdLoader.this.reportError(code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
            }

            // The count of returned ads is not used; success or failure is decided in the other
            // two callbacks.
            @Override // com.kwad.sdk.api.KsLoadManager.SplashScreenAdListener
            public void onRequestResult(int adNumber) {
            }

            @Override // com.kwad.sdk.api.KsLoadManager.SplashScreenAdListener
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                AppLogger.info(KsSplashAdLoader.this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + ksSplashScreenAd);
                // A null ad is handled like onError: reset, then report, and the listener never
                // gets onAdLoaded.
                if (ksSplashScreenAd == null) {
                    KsSplashAdLoader.this.resetState();
                    KsSplashAdLoader.this.reportError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                KsSplashAdLoader.this.splashAd = ksSplashScreenAd;
                // applyExtras gets the ad's media extra info before onAdLoaded fires, so whatever
                // it sets is already in place when listeners react.
                KsSplashAdLoader.this.applyExtras(KsSplashAdLoader.this.splashAd.getMediaExtraInfo());
                if (KsSplashAdLoader.this.adListener != null) {
                    KsSplashAdLoader.this.adListener.onAdLoaded();
                }
            }
        });
    }

    /**
     * Dereferences splashAd at once, so calling this before a successful load throws, as does a
     * missing field name.
     */
    @Override // unnamed.KsBiddingAd
    public Object getAdInfo() throws Throwable {
        // The SDK keeps the ad template in a private field of its splash ad implementation
        Field templateField = this.splashAd.getClass().getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Needed because the field is private; without it, get throws IllegalAccessException.
        templateField.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) templateField.get(this.splashAd);
        AdInfo adInfo = null;
        // A null template or an empty adInfoList returns null; otherwise only the first AdInfo is
        // returned, even when the list holds several.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        return adInfo;
    }

    private void renderAd(Activity activity, ViewGroup container) {
        // The listener passed here is the route by which show, click and close events reach
        // adListener once the view is on screen.
        View view = this.splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
            public void onAdShowError(int code, String msg) {
                AppLogger.info(KsSplashAdLoader.this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                if (KsSplashAdLoader.this.adListener != null) {
                    KsSplashAdLoader.this.adListener.onAdShowFailed();
                }
            }

            @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
            public void onAdShowStart() {
                AppLogger.info(KsSplashAdLoader.this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (KsSplashAdLoader.this.adListener != null) {
                    KsSplashAdLoader.this.adListener.onAdShowed();
                }
            }

            @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
            public void onAdClicked() {
                AppLogger.info(KsSplashAdLoader.this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (KsSplashAdLoader.this.adListener != null) {
                    KsSplashAdLoader.this.adListener.onAdClicked();
                }
            }

            // The download-tip dialog events are received but not forwarded.
            @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
            public void onDownloadTipsDialogShow() {
            }

            @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
            public void onDownloadTipsDialogCancel() {
            }

            @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
            public void onDownloadTipsDialogDismiss() {
            }

            @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
            public void onAdShowEnd() {
                // A normal end and a skip both produce onAdClosed, so the listener cannot tell the
                // two apart.
                AppLogger.info(KsSplashAdLoader.this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (KsSplashAdLoader.this.adListener != null) {
                    KsSplashAdLoader.this.adListener.onAdClosed();
                }
            }

            @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
            public void onSkippedAd() {
                AppLogger.info(KsSplashAdLoader.this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (KsSplashAdLoader.this.adListener != null) {
                    KsSplashAdLoader.this.adListener.onAdClosed();
                }
            }
        });
        // If the SDK returns no view, nothing is added and no failure is reported from this
        // method.
        if (view != null) {
            container.addView(view);
        }
    }
}
