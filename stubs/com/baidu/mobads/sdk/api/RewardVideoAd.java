/* Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

/** Reward video: a load answers onAdLoaded and onVideoDownloadSuccess; a show plays it to the end, verifies the reward and closes. */
public class RewardVideoAd extends BiddingAd {
    private final RewardVideoAdListener listener;
    private RequestParameters parameters;
    private String userId;
    private String extraInfo;
    private int confirmPolicy;
    private boolean ready;

    public RewardVideoAd(Context context, String placeId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
        this.parameters = parameters;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setDownloadAppConfirmPolicy(int policy) {
        confirmPolicy = policy;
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
            listener.onRewardVerify(true);
            listener.onAdClose(1f);
        });
    }

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playProgress);

        void onAdFailed(String reason);

        void onAdSkip(float playProgress);

        void onRewardVerify(boolean verified);

        void playCompletion();

        void onAdLoaded();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}
