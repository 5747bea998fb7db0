/* Stand-in for the GDT ad SDK (com.qq.e, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.StandIn;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/** Interstitial (half screen or full screen): load answers onADReceive and onRenderSuccess, a show opens and closes it. */
public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    private boolean loaded;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, String> params, String token) {
        super(posId, token);
        this.listener = listener;
    }

    /**
     * The option is stored but never read, so it changes nothing here, unlike the real SDK, where
     * it sets muting and auto-play of the video.
     */
    public void setVideoOption(VideoOption option) {
        videoOption = option;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAD() {
        load();
    }

    public void loadFullScreenAD() {
        load();
    }

    private void load() {
        StandIn.post(() -> {
            if (StandIn.fail) {
                listener.onNoAD(AdError.noAd());
                return;
            }
            loaded = true;
            listener.onADReceive();
            listener.onRenderSuccess();
            listener.onVideoCached();
        });
    }

    public void show(Activity activity) {
        open();
    }

    public void showFullScreenAD(Activity activity) {
        open();
    }

    private void open() {
        if (!loaded) {
            listener.onNoAD(new AdError(4014, "not loaded"));
            return;
        }
        listener.onADOpened();
        listener.onADExposure();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
        }
        // The ad closes by itself on the next main-thread turn, while the real interstitial stays
        // open until the user closes it.
        StandIn.post(() -> {
            if (mediaListener != null) {
                mediaListener.onVideoComplete();
            }
            listener.onADClosed();
        });
    }

    public void destroy() {
        loaded = false;
    }
}
