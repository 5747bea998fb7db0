/*
 * Loads one full-screen video ad through KsAdSDK and plays it in an activity, passing its events
 * on to the slot's listener. onLoadStart hands loadFullScreenVideo to runWhenSdkReady, and that
 * method sends the request. On success the first ad of the list is kept, its extras are applied,
 * and an interaction listener is attached before onAdLoaded is signalled. attachActivity can only
 * play the ad after that. Before a successful load fullScreenVideoAd is null and the call returns
 * without doing anything. An error or an empty result releases the presenter and reports a failure
 * instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * 快手全屏视频广告
 */
public class FullScreenVideoAdPresenter extends KsBiddingAd {

    /**
     * Null until onFullScreenVideoAdLoad gets a non-empty list; attachActivity relies on that null
     * to skip playing.
     */
    private KsFullScreenVideoAd fullScreenVideoAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdPresenter(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem configItem,
                                      AdListener3 listener, AdSlotState adState, String adUnitId) {
        super(context, abstractLoader, configItem, listener, adState, adUnitId);
    }

    @Override
    public void onLoadStart() {
        // The request is not sent here directly but goes through runWhenSdkReady, which is given
        // loadFullScreenVideo to call.
        runWhenSdkReady(this::loadFullScreenVideo);
    }

    private void loadFullScreenVideo() {
        KsScene scene = buildScene().build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                AppLogger.error(posId, StringDecoder2.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                // release runs before reportFailure, so the failure is reported after this
                // presenter has cleaned up.
                release();
                reportFailure(code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onRequestResult(int adNumber) {
                // Only logs how many ads the request returned; the ads themselves arrive in
                // onFullScreenVideoAdLoad.
                AppLogger.info(posId, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adNumber);
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                // A null or empty list counts as a failure and takes the same release-then-report
                // path as onError.
                if (list == null || list.isEmpty()) {
                    release();
                    reportFailure(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is used; any further ads in the list are ignored.
                fullScreenVideoAd = list.get(0);
                applyExtras(fullScreenVideoAd.getMediaExtraInfo());
                interactionListener = new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        // The listener may be null, so every forwarded event is guarded and is
                        // dropped when there is none.
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        // The SDK's page dismiss is what the slot sees as the ad being closed.
                        if (listener != null) {
                            listener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        // Playback errors are only logged; they are neither forwarded to the
                        // listener nor reported as a load failure.
                        AppLogger.info(posId, StringDecoder2.decode(new byte[]{}, new byte[]{}) + code
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + extra);
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        if (listener != null) {
                            listener.onVideoComplete();
                        }
                    }

                    @Override
                    public void onVideoPlayStart() {
                        // The start of playback, not the call to attachActivity, is what tells the
                        // listener the ad was shown.
                        if (listener != null) {
                            listener.onShow();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (listener != null) {
                            listener.onSkippedVideo();
                        }
                    }
                };
                // The listener is attached before onAdLoaded is sent, so a show started from that
                // callback already has its events forwarded.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void attachActivity(@Nullable Activity activity) {
        // A call before the load finished, or without an activity, shows nothing and gives no
        // callback.
        if (fullScreenVideoAd == null || activity == null) {
            return;
        }
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
        // 0 keeps the SDK's default sound setting, 1 plays the video muted
        if (soundMode != 0) {
            // Any mode other than 0 and 1 turns sound on: for example, soundMode 2 gives
            // setVideoSoundEnable(2 != 1), which is true.
            config.setVideoSoundEnable(soundMode != 1);
        }
        fullScreenVideoAd.showFullScreenVideoAd(activity, config);
    }

    @Override
    public boolean canShowAd() {
        // Always true, whether or not an ad has been loaded; attachActivity does the null check
        // instead.
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }
}
