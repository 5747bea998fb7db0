/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Every load answers through the listener it was given: one plain ad, or onError when the stand-in is set to fail. */
class KsLoadManagerImpl implements KsLoadManager {
    /**
     * Answers each load on StandIn.post with a single locally built ad, or with onError(NO_AD)
     * when StandIn.fail is set, where the Kuaishou SDK fetches ads over the network; the show
     * methods replay a fixed run of callbacks instead of playing any media.
     */
    private static final int NO_AD = 40003;
    private final Context context;

    KsLoadManagerImpl(Context context) {
        this.context = context;
    }

    /** The token a server-to-server bid request carries for this scene. */
    @Override
    public String getBidRequestToken(KsScene scene) {
        // A plain string built from the position id, unlike the SDK, which returns an opaque token
        // for server bidding.
        return "ks-token:" + scene.getPosId();
    }

    @Override
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.fail) {
                listener.onError(NO_AD, "no ad");
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new Splash(scene));
        });
    }

    @Override
    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.fail) {
                listener.onError(NO_AD, "no ad");
                return;
            }
            List<KsRewardVideoAd> ads = Collections.<KsRewardVideoAd>singletonList(new Reward(scene));
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    @Override
    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.fail) {
                listener.onError(NO_AD, "no ad");
                return;
            }
            listener.onNativeAdLoad(Collections.<KsNativeAd>singletonList(new Native(scene)));
        });
    }

    @Override
    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.fail) {
                listener.onError(NO_AD, "no ad");
                return;
            }
            listener.onDrawAdLoad(Collections.<KsDrawAd>singletonList(new Draw(scene)));
        });
    }

    @Override
    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.fail) {
                listener.onError(NO_AD, "no ad");
                return;
            }
            listener.onFeedAdLoad(Collections.<KsFeedAd>singletonList(new Feed(scene)));
        });
    }

    @Override
    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.fail) {
                listener.onError(NO_AD, "no ad");
                return;
            }
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(Collections.<KsInterstitialAd>singletonList(new Interstitial(scene)));
        });
    }

    @Override
    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.fail) {
                listener.onError(NO_AD, "no ad");
                return;
            }
            listener.onRequestResult(1);
            listener.onFullScreenVideoAdLoad(Collections.<KsFullScreenVideoAd>singletonList(new FullScreen(scene)));
        });
    }

    private static final class FullScreen implements KsFullScreenVideoAd {
        private final KsScene scene;
        private FullScreenVideoAdInteractionListener listener;

        FullScreen(KsScene scene) {
            this.scene = scene;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return StandIn.mediaExtra(scene);
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        /** Plays the video through: start, end, page dismissed. */
        @Override
        public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
            if (listener == null) {
                return;
            }
            listener.onVideoPlayStart();
            StandIn.post(() -> {
                listener.onVideoPlayEnd();
                listener.onPageDismiss();
            });
        }
    }

    private static final class Splash implements KsSplashScreenAd {
        private final KsScene scene;

        Splash(KsScene scene) {
            this.scene = scene;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return StandIn.mediaExtra(scene);
        }

        /** A plain solid view; the show starts when it is attached and ends a moment later. */
        @Override
        public View getView(Context context, SplashScreenAdInteractionListener listener) {
            View view = StandIn.solidView(context);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onAdShowStart();
                    StandIn.post(listener::onAdShowEnd);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            return view;
        }
    }

    private static final class Reward implements KsRewardVideoAd {
        private final KsScene scene;
        private RewardAdInteractionListener listener;
        private boolean shown;

        Reward(KsScene scene) {
            this.scene = scene;
        }

        @Override
        public boolean isAdEnable() {
            return !shown;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return StandIn.mediaExtra(scene);
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        /** Plays the video through: start, end, reward verified, page dismissed. */
        @Override
        public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
            if (listener == null || shown) {
                return;
            }
            shown = true;
            listener.onVideoPlayStart();
            // Playback always completes here: onAdClicked, onVideoSkipToEnd, onVideoPlayError and
            // the step and extra reward callbacks are never called.
            StandIn.post(() -> {
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
                listener.onPageDismiss();
            });
        }
    }

    private final class Native implements KsNativeAd {
        private final KsScene scene;

        Native(KsScene scene) {
            this.scene = scene;
        }

        @Override
        public String getAppIconUrl() {
            // Fixed values with no creative behind them: an empty icon URL, a name made from the
            // position id, and no images.
            return "";
        }

        @Override
        public String getAppName() {
            return "Ad " + scene.getPosId();
        }

        @Override
        public String getAdDescription() {
            return "Ad " + scene.getPosId();
        }

        @Override
        public String getActionDescription() {
            return "Open";
        }

        @Override
        public String getAdSource() {
            return "KS";
        }

        @Override
        public int getInteractionType() {
            return 2;
        }

        @Override
        public List<KsImage> getImageList() {
            return Collections.emptyList();
        }

        @Override
        public View getVideoView(Context ctx, KsAdVideoPlayConfig config) {
            // Returns a solid view that plays no video, and the config is ignored.
            return StandIn.solidView(ctx);
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return StandIn.mediaExtra(scene);
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                               AdInteractionListener listener) {
            if (clickViews != null) {
                for (View v : clickViews) {
                    v.setOnClickListener(view -> listener.onAdClicked(view, this));
                }
            }
            // onAdShow fires as soon as the views are registered, not when the ad is actually seen
            // on screen as in the SDK.
            listener.onAdShow(this);
        }
    }

    private final class Draw implements KsDrawAd {
        private final KsScene scene;
        private View view;
        private AdInteractionListener listener;

        Draw(KsScene scene) {
            this.scene = scene;
        }

        @Override
        public View getDrawView(Context ctx) {
            if (view == null) {
                view = StandIn.solidView(ctx);
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        if (listener != null) {
                            listener.onAdShow();
                            listener.onVideoPlayStart();
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
            return view;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return StandIn.mediaExtra(scene);
        }

        @Override
        public void setAdInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }
    }

    private final class Feed implements KsFeedAd {
        private final KsScene scene;
        private View view;
        private AdInteractionListener listener;

        Feed(KsScene scene) {
            this.scene = scene;
        }

        @Override
        public View getFeedView(Context ctx) {
            if (view == null) {
                view = StandIn.solidView(ctx);
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
            return view;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return StandIn.mediaExtra(scene);
        }

        @Override
        public void setAdInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * Has no effect here, unlike the SDK, which turns the feed video's sound on or off.
         */
        @Override
        public void setVideoSoundEnable(boolean enable) {
        }
    }

    private static final class Interstitial implements KsInterstitialAd {
        private final KsScene scene;
        private AdInteractionListener listener;

        Interstitial(KsScene scene) {
            this.scene = scene;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return StandIn.mediaExtra(scene);
        }

        @Override
        public void setAdInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
            if (listener == null) {
                return;
            }
            listener.onAdShow();
            listener.onVideoPlayStart();
            StandIn.post(() -> {
                listener.onVideoPlayEnd();
                listener.onAdClosed();
                listener.onPageDismiss();
            });
        }
    }
}
