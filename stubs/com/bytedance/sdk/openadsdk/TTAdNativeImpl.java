/* Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Every load answers through the listener it was given: one plain ad, or onError when the stand-in is set to fail. */
class TTAdNativeImpl implements TTAdNative {
    /**
     * Answers each load on a later main-looper turn, so no callback runs inside the load call.
     * With StandIn.fail set, the listener gets NO_AD; otherwise it gets ready ads whose media
     * extra carries StandIn.ecpm as price and the slot code id as request_id. The inner ad classes
     * draw one solid view and fire their own show, complete and close callbacks, unlike the CSJ
     * SDK, where the user and the video drive them.
     */
    private static final int NO_AD = 20001;
    private final Context context;

    TTAdNativeImpl(Context context) {
        this.context = context;
    }

    @Override
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        StandIn.post(() -> {
            if (StandIn.fail) {
                listener.onSplashLoadFail(new CSJAdError(NO_AD, "no ad"));
                return;
            }
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(new Splash(context, slot));
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.fail) {
                listener.onError(NO_AD, "no ad");
                return;
            }
            Reward ad = new Reward(slot);
            listener.onRewardVideoAdLoad(ad);
            // Both cached callbacks fire at once with nothing downloaded, unlike the CSJ SDK,
            // which reports caching once the video is stored.
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.fail) {
                listener.onError(NO_AD, "no ad");
                return;
            }
            FullScreen ad = new FullScreen(slot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    @Override
    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.fail) {
                listener.onError(NO_AD, "no ad");
                return;
            }
            listener.onNativeAdLoad(Collections.<TTNativeAd>singletonList(new Feed(context, slot)));
        });
    }

    @Override
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.fail) {
                listener.onError(NO_AD, "no ad");
                return;
            }
            listener.onFeedAdLoad(Collections.<TTFeedAd>singletonList(new Feed(context, slot)));
        });
    }

    @Override
    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.fail) {
                listener.onError(NO_AD, "no ad");
                return;
            }
            listener.onDrawFeedAdLoad(Collections.<TTDrawFeedAd>singletonList(new Feed(context, slot)));
        });
    }

    @Override
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    @Override
    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    @Override
    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    private void loadExpress(AdSlot slot, NativeExpressAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.fail) {
                listener.onError(NO_AD, "no ad");
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            // Always yields max(1, count) ads, so a count of 0 still gives one and a count of 3
            // gives three; the CSJ SDK may return fewer.
            for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                ads.add(new Express(context, slot));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    private static final class Splash implements CSJSplashAd {
        private final Context context;
        private final AdSlot slot;
        private View view;
        private SplashAdListener listener;
        private SplashClickEyeListener clickEyeListener;

        Splash(Context context, AdSlot slot) {
            this.context = context;
            this.slot = slot;
        }

        @Override
        public View getSplashView() {
            if (view == null) {
                view = StandIn.solidView(context);
            }
            return view;
        }

        @Override
        public int getInteractionType() {
            return 3;
        }

        @Override
        public int[] getSplashClickEyeSizeToDp() {
            return new int[]{90, 160};
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return StandIn.mediaExtra(slot);
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void setSplashClickEyeListener(SplashClickEyeListener listener) {
            clickEyeListener = listener;
        }

        /** Shows the splash; when it ends, a click-eye listener first hears the small window is ready, then the close. */
        @Override
        public void showSplashView(ViewGroup container) {
            View v = getSplashView();
            if (v.getParent() == null) {
                container.addView(v);
            }
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
            // The splash ends on the next main-loop turn with close type 1, with no countdown or
            // skip.
            StandIn.post(() -> {
                if (clickEyeListener != null) {
                    clickEyeListener.onSplashClickEyeReadyToShow(this);
                }
                if (listener != null) {
                    listener.onSplashAdClose(this, 1);
                }
            });
        }

        /** Shows the small click-eye window: the splash view where the app has put it, or in the container. */
        @Override
        public void showSplashClickEyeView(ViewGroup container) {
            View v = getSplashView();
            if (v.getParent() == null) {
                container.addView(v);
            }
        }
    }

    private static final class Reward implements TTRewardVideoAd {
        private final AdSlot slot;
        /**
         * A fixed hour after creation here, not an expiry from the ad server.
         */
        private final long expiration = System.currentTimeMillis() + 60 * 60 * 1000L;
        private RewardAdInteractionListener listener;
        private boolean shown;

        Reward(AdSlot slot) {
            this.slot = slot;
        }

        @Override
        public long getExpirationTimestamp() {
            return expiration;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return StandIn.mediaExtra(slot);
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        /** Plays the video through: shown, complete, reward arrived, closed. */
        @Override
        public void showRewardVideoAd(Activity activity) {
            if (listener == null || shown) {
                return;
            }
            shown = true;
            listener.onAdShow();
            StandIn.post(() -> {
                listener.onVideoComplete();
                Bundle extras = new Bundle();
                extras.putString("reward_name", "reward");
                extras.putInt("reward_amount", 1);
                // The reward is always verified as 1 unit named reward, with no server check.
                listener.onRewardVerify(true, 1, "reward", 0, "");
                listener.onRewardArrived(true, 0, extras);
                listener.onAdClose();
            });
        }
    }

    private static final class FullScreen implements TTFullScreenVideoAd {
        private final AdSlot slot;
        private FullScreenVideoAdInteractionListener listener;

        FullScreen(AdSlot slot) {
            this.slot = slot;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return StandIn.mediaExtra(slot);
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            if (listener == null) {
                return;
            }
            listener.onAdShow();
            StandIn.post(() -> {
                listener.onVideoComplete();
                listener.onAdClose();
            });
        }

        @Override
        public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String customScene) {
            showFullScreenVideoAd(activity);
        }
    }

    private static final class Feed implements TTDrawFeedAd {
        private final Context context;
        private final AdSlot slot;
        private View view;

        Feed(Context context, AdSlot slot) {
            this.context = context;
            this.slot = slot;
        }

        @Override
        public String getTitle() {
            return "Ad " + slot.getCodeId();
        }

        @Override
        public String getDescription() {
            return "Ad " + slot.getCodeId();
        }

        @Override
        public String getButtonText() {
            return "Open";
        }

        @Override
        public String getSource() {
            return "CSJ";
        }

        @Override
        public TTImage getIcon() {
            return new TTImage("");
        }

        @Override
        public List<TTImage> getImageList() {
            return Collections.emptyList();
        }

        @Override
        public int getInteractionType() {
            return 3;
        }

        @Override
        public View getAdView() {
            if (view == null) {
                view = StandIn.solidView(context);
            }
            return view;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return StandIn.mediaExtra(slot);
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                               AdInteractionListener listener) {
            if (clickViews != null) {
                for (View v : clickViews) {
                    v.setOnClickListener(view -> listener.onAdClicked(view, this));
                }
            }
            if (creativeViews != null) {
                for (View v : creativeViews) {
                    v.setOnClickListener(view -> listener.onAdCreativeClick(view, this));
                }
            }
            // Exposure is reported at registration, not when the view becomes visible as in the
            // CSJ SDK.
            listener.onAdShow(this);
        }

        @Override
        public void setActivityForDownloadApp(Activity activity) {
        }

        @Override
        public void setCanInterruptVideoPlay(boolean canInterrupt) {
        }

        @Override
        public void destroy() {
            view = null;
        }
    }

    private static final class Express implements TTNativeExpressAd {
        private final Context context;
        private final AdSlot slot;
        private View view;
        private ExpressAdInteractionListener listener;

        Express(Context context, AdSlot slot) {
            this.context = context;
            this.slot = slot;
        }

        @Override
        public View getExpressAdView() {
            if (view == null) {
                view = StandIn.solidView(context);
            }
            return view;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return StandIn.mediaExtra(slot);
        }

        @Override
        public void render() {
            View v = getExpressAdView();
            if (listener != null) {
                // Render succeeds at once inside render() with size 0 by 0, rather than later with
                // the measured size.
                listener.onRenderSuccess(v, 0, 0);
            }
        }

        @Override
        public void setCanInterruptVideoPlay(boolean canInterrupt) {
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setExpressInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        /** Shows the interstitial over the activity and closes it again. */
        @Override
        public void showInteractionExpressAd(Activity activity) {
            if (listener == null) {
                return;
            }
            listener.onAdShow(getExpressAdView(), 2);
            // Only the interstitial listener type hears the dismissal, on the next main-loop turn
            // and without any user action.
            if (listener instanceof AdInteractionListener) {
                StandIn.post(((AdInteractionListener) listener)::onAdDismiss);
            }
        }

        @Override
        public void destroy() {
            view = null;
        }
    }
}
