/* Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

/** Full-screen video: a load answers onAdLoaded and onVideoDownloadSuccess, a show plays it to the end and closes. */
public class FullScreenVideoAd extends BiddingAd {
    private final FullScreenVideoAdListener listener;
    private RequestParameters parameters;
    private boolean ready;

    public FullScreenVideoAd(Context context, String placeId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
        this.parameters = parameters;
    }

    public void load() {
        StandIn.post(() -> {
            if (StandIn.fail) {
                listener.onAdFailed("no ad");
                return;
            }
            ready = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            listener.onAdFailed("not ready");
            return;
        }
        ready = false;
        listener.onAdShow();
        StandIn.post(() -> {
            listener.playCompletion();
            listener.onAdClose(1f);
        });
    }

    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playProgress);

        void onAdFailed(String reason);

        void onAdSkip(float playProgress);

        void playCompletion();

        void onAdLoaded();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}
