/*
 * Loads one interstitial ad through the ad SDK, keeps the first ad returned and later shows it on
 * a given activity. A load error or an empty result releases this loader's state and reports a
 * failure through the base class. A successful load stores the ad, passes its media extra info to
 * applyExtras, builds an interaction listener that forwards click, show, page-dismiss and skip
 * events to the shared listener, and then signals onAdLoaded. attachActivity and resolveAdInfo
 * both read the stored ad, so they are meant to run after a successful load; before that
 * attachActivity does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Uses posId, listener, soundMode, buildScene, runWhenSdkReady, release, reportFailure and
 * applyExtras without declaring them, so they come from KsBiddingAd or its ancestors; this
 * subclass supplies only the interstitial-specific load, show and ad-info steps.
 */
public class FullScreenAdLoader extends KsBiddingAd {

    /**
     * Set only in onInterstitialAdLoad to the first ad of the list; it stays null after a failed
     * load, which makes attachActivity return early.
     */
    private KsInterstitialAd interstitialAd;
    /**
     * Created in the same load callback as the ad and registered on it twice: once right after
     * loading and again in attachActivity just before the ad is shown.
     */
    private KsInterstitialAd.AdInteractionListener interactionListener;

    public FullScreenAdLoader(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem configItem, AdListener3 listener, AdSlotState adState, String adUnitId) {
        // Every argument goes straight to the base class; this class keeps no state of its own
        // until a load succeeds.
        super(context, abstractLoader, configItem, listener, adState, adUnitId);
    }

    @Override
    public void onLoadStart() {
        long startTime = System.currentTimeMillis();
        // The request is not issued here; loadInterstitial is handed to runWhenSdkReady, which
        // decides when it runs.
        runWhenSdkReady(this::loadInterstitial);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303008L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadInterstitial() {
        long startTime = System.currentTimeMillis();
        // The scene comes from the base class's buildScene, so slot settings such as the position
        // id are fixed there, not in this class.
        final KsScene scene = buildScene().build();
        // The call only starts the request; the outcome arrives later in exactly one of onError or
        // onInterstitialAdLoad.
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                long startTime = System.currentTimeMillis();
                AppLogger.error(posId, StringDecoder4.decode(new byte[]{}, new byte[]{}) + code + StringDecoder4.decode(new byte[]{}, new byte[]{}) + msg);
                // State is released before the failure is reported, and the report text joins the
                // numeric code and the message into one string.
                release();
                reportFailure(code + StringDecoder4.decode(new byte[]{}, new byte[]{}) + msg);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303008L) {
                    System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(posId, StringDecoder4.decode(new byte[]{}, new byte[]{}) + list);
                // A null or empty list is handled the same way as onError: release, report
                // failure, and return without touching interstitialAd.
                if (null == list || list.size() == 0) {
                    release();
                    reportFailure(StringDecoder4.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303008L) {
                        System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only index 0 is kept; for a list of three ads the second and third are dropped.
                interstitialAd = list.get(0);
                applyExtras(interstitialAd.getMediaExtraInfo());
                // Every forwarding callback checks listener for null first, so a loader built
                // without a listener still loads and shows, only silently.
                interactionListener = new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(posId, StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303007L) {
                            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(posId, StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        if (listener != null) {
                            listener.onShow();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303007L) {
                            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Only logs; the listener's onAdClosed is called from onPageDismiss, the one
                    // place in this class that reports a close.
                    @Override
                    public void onAdClosed() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(posId, StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303007L) {
                            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    /**
                     * The listener is told the ad closed once the page is dismissed.
                     */
                    @Override
                    public void onPageDismiss() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(posId, StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        if (listener != null) {
                            listener.onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303007L) {
                            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // A playback error is logged with its code and extra value but is neither
                    // forwarded nor reported as a load failure.
                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(posId, StringDecoder4.decode(new byte[]{}, new byte[]{}) + code + StringDecoder4.decode(new byte[]{}, new byte[]{}) + extra);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303007L) {
                            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(posId, StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303007L) {
                            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPlayStart() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(posId, StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303007L) {
                            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedAd() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(posId, StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        if (listener != null) {
                            listener.onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303007L) {
                            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener is attached before onAdLoaded fires, so anything the caller does in
                // response to the load already has events wired.
                interstitialAd.setAdInteractionListener(interactionListener);
                if (listener != null) {
                    // Signalled last, after interstitialAd and interactionListener are both set,
                    // so a show started from this callback finds both ready.
                    listener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303008L) {
                    System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRequestResult(int i) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(posId, StringDecoder4.decode(new byte[]{}, new byte[]{}) + i);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303008L) {
                    System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303008L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public @Nullable
    Object resolveAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The ad template is read from a private field of the SDK's ad object
        Field field = interstitialAd.getClass().getDeclaredField(StringDecoder4.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        // The field may hold null; the cast fails with ClassCastException if it holds something
        // other than an AdTemplate.
        AdTemplate adTemplate = (AdTemplate) field.get(interstitialAd);
        AdInfo adInfo = null;
        // Returns null when the template is missing or its list is empty; otherwise only the first
        // AdInfo is returned, as with the ad list in the load callback.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303008L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public void attachActivity(@Nullable Activity activity) {
        long startTime = System.currentTimeMillis();
        // With no loaded ad or no activity the call is a no-op, so calling it early neither throws
        // nor shows anything.
        if (interstitialAd == null || activity == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303008L) {
                System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A default configuration is built fresh for each show; only the sound flag may change it.
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
        interstitialAd.setAdInteractionListener(interactionListener);
        // 0 keeps the SDK's default sound setting, 1 plays the video muted
        if (soundMode != 0) {
            // Any other mode turns sound on, e.g. soundMode 2 gives setVideoSoundEnable(true),
            // while 1 gives false.
            config.setVideoSoundEnable(soundMode != 1);
        }
        // Show events, including the dismiss that reports the close, come back through
        // interactionListener.
        interstitialAd.showInterstitialAd(activity, config);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303008L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canShowAd() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303008L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303008L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        // Reports this loader as the INTERACTION source type regardless of load state.
        return AdSourceType.INTERACTION;
    }
}
