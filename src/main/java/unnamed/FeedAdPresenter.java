/*
 * Loads one feed ad through KsAdSDK for a single ad slot and places its view into the slot's
 * container. onLoadStart configures a scene for one ad sized to the container, and loadFeedAd
 * submits it. The SDK then answers in one of two callbacks: either the first returned ad is stored
 * and success is reported to the shared adListener, or the load is marked failed and the error is
 * reported. The feedAd and adInteractionListener fields are filled only by that success callback,
 * so renderFeedView and getAdInfo depend on a load having succeeded first. The static helpers take
 * the presenter explicitly and read or write its fields, and several of them return the same
 * inherited field under different names.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class FeedAdPresenter extends KsBiddingAd {


    /**
     * Null until onFeedAdLoad receives a usable list. Only the first ad of that list is kept, and
     * each later successful load overwrites it.
     */
    private KsFeedAd feedAd;
    /**
     * Created in the same success callback and kept so renderFeedView can register the same
     * instance again when the view is attached. It is null before any successful load.
     */
    private KsFeedAd.AdInteractionListener adInteractionListener;

    /**
     * Passes every argument straight to the base class; this class sets none of its own fields
     * here.
     */
    public FeedAdPresenter(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, AdSlotState slot, String slotId) {
        super(context, loader, positionConfigItem, adListener, slot, slotId);
    }

    /**
     * Returns the inherited positionId. getSlotId, getTagId, getRequestId and getAdSlotId return
     * exactly the same field, so despite their names none of them yields a separate slot, tag or
     * request value.
     */
    public static String getPositionId(FeedAdPresenter presenter) {
        long nanoTime = System.currentTimeMillis();
        String positionId = presenter.positionId;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns the single inherited adListener. All eight listener getters here (load, loaded,
     * show, click, close, dislike, download, state) return this same object, so a null check
     * through one getter covers a call made through another.
     */
    public static AdListener3 getAdLoadListener(FeedAdPresenter presenter) {
        long nanoTime = System.currentTimeMillis();
        AdListener3 listener = presenter.adListener;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Reads feedAd directly, so the result is null before a successful load.
     */
    public static KsFeedAd getFeedAd(FeedAdPresenter presenter) {
        long nanoTime = System.currentTimeMillis();
        KsFeedAd ad = presenter.feedAd;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Writes feedAd and returns the value it was given, so a caller can assign and use it in one
     * expression.
     */
    public static KsFeedAd setFeedAd(FeedAdPresenter presenter, KsFeedAd ad) {
        long nanoTime = System.currentTimeMillis();
        presenter.feedAd = ad;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static AdListener3 getAdShowListener(FeedAdPresenter presenter) {
        long nanoTime = System.currentTimeMillis();
        AdListener3 listener = presenter.adListener;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Forwards the message to the inherited reportFailure; reportLoadFailure makes the identical
     * call.
     */
    public static void notifyLoadError(FeedAdPresenter presenter, String message) {
        long nanoTime = System.currentTimeMillis();
        presenter.reportFailure(message);
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener3 getAdDislikeListener(FeedAdPresenter presenter) {
        long nanoTime = System.currentTimeMillis();
        AdListener3 listener = presenter.adListener;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getSlotId(FeedAdPresenter presenter) {
        long nanoTime = System.currentTimeMillis();
        String positionId = presenter.positionId;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Stores the listener on the presenter and returns it unchanged. It does not register the
     * listener with feedAd; that happens in onFeedAdLoad and renderFeedView.
     */
    public static KsFeedAd.AdInteractionListener setInteractionListener(FeedAdPresenter presenter, KsFeedAd.AdInteractionListener listener) {
        long nanoTime = System.currentTimeMillis();
        presenter.adInteractionListener = listener;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static KsFeedAd.AdInteractionListener getInteractionListener(FeedAdPresenter presenter) {
        long nanoTime = System.currentTimeMillis();
        KsFeedAd.AdInteractionListener listener = presenter.adInteractionListener;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 getAdClickListener(FeedAdPresenter presenter) {
        long nanoTime = System.currentTimeMillis();
        AdListener3 listener = presenter.adListener;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 getAdCloseListener(FeedAdPresenter presenter) {
        long nanoTime = System.currentTimeMillis();
        AdListener3 listener = presenter.adListener;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTagId(FeedAdPresenter presenter) {
        long nanoTime = System.currentTimeMillis();
        String positionId = presenter.positionId;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public static AdListener3 getAdDownloadListener(FeedAdPresenter presenter) {
        long nanoTime = System.currentTimeMillis();
        AdListener3 listener = presenter.adListener;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getRequestId(FeedAdPresenter presenter) {
        long nanoTime = System.currentTimeMillis();
        String positionId = presenter.positionId;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public static void reportLoadFailure(FeedAdPresenter presenter, String message) {
        long nanoTime = System.currentTimeMillis();
        presenter.reportFailure(message);
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdSlotId(FeedAdPresenter presenter) {
        long nanoTime = System.currentTimeMillis();
        String positionId = presenter.positionId;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public static AdListener3 getAdLoadedListener(FeedAdPresenter presenter) {
        long nanoTime = System.currentTimeMillis();
        AdListener3 listener = presenter.adListener;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Calls the inherited markLoadFailed, exactly as destroyAd does. Neither method releases
     * feedAd, clears the listener or detaches the view.
     */
    public static void finishLoad(FeedAdPresenter presenter) {
        long nanoTime = System.currentTimeMillis();
        presenter.markLoadFailed();
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void destroyAd(FeedAdPresenter presenter) {
        long nanoTime = System.currentTimeMillis();
        presenter.markLoadFailed();
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener3 getAdStateListener(FeedAdPresenter presenter) {
        long nanoTime = System.currentTimeMillis();
        AdListener3 listener = presenter.adListener;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    @Override
    public void onLoadStart() {
        long nanoTime = System.currentTimeMillis();
        // Scene settings come from the inherited buildScene; only the ad count and, when known,
        // the width are adjusted here.
        KsScene.Builder builder = buildScene();
        // Exactly one ad is requested, which matches onFeedAdLoad keeping only index 0 of the
        // returned list.
        builder.adNum(1);
        // Width is applied only when a slot and container exist and the container reports a
        // nonzero width. A view not yet laid out reports 0, and the scene then keeps the width
        // buildScene gave it. For example, a 1080-pixel container yields width 1080, while an
        // unmeasured one leaves the width as configured.
        if (slot != null && slot.getContainer() != null) {
            int width = slot.getContainer().getWidth();
            if (width != 0) {
                builder.width(width);
            }
        }
        // The request runs inside runWhenSdkReady. The captured builder is turned into a scene
        // only when loadFeedAd executes.
        runWhenSdkReady(() -> loadFeedAd(builder));
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303004L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadFeedAd(KsScene.Builder builder) {
            long nanoTime = System.currentTimeMillis();
        // Results arrive later through one of the two callbacks below. Within this class, these
        // callbacks are the only code that assigns feedAd and adInteractionListener.
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        loadManager.loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {

            @Override
            public void onError(int i, String s) {
            long nanoTime = System.currentTimeMillis();
                // The error is logged against positionId. The load is then marked failed before
                // the failure is reported, and the SDK's numeric code and message are joined
                // around a fixed separator into one string.
                AppLogger.error(getSlotId(FeedAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                destroyAd(FeedAdPresenter.this);
                FeedAdPresenter.this.reportFailure(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                long elapsed = System.currentTimeMillis() - nanoTime;
                if (elapsed > 1712557303004L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> ksFeedAds) {
            long nanoTime = System.currentTimeMillis();
                AppLogger.error(getPositionId(FeedAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Success needs a non-null, non-empty list whose first entry is non-null. A list
                // such as [null, ad] still takes the failure branch, because only index 0 is
                // checked.
                if (ksFeedAds != null && ksFeedAds.size() > 0 && ksFeedAds.get(0) != null) {
                    feedAd = ksFeedAds.get(0);
                    // The ad's media extra info is handed to the inherited applyExtras before any
                    // listener is attached or success is reported.
                    applyExtras(feedAd.getMediaExtraInfo());
                    // Video sound is switched off for every ad loaded here.
                    feedAd.setVideoSoundEnable(false);
                    // Each callback logs against positionId and forwards to the shared adListener
                    // only when that listener is non-null.
                    adInteractionListener = new KsFeedAd.AdInteractionListener() {

                        @Override
                        public void onAdClicked() {
            long nanoTime = System.currentTimeMillis();
                            AppLogger.info(getRequestId(FeedAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // getAdClickListener and getAdStateListener both return adListener, so
                            // this check does guard the call that follows.
                            if (getAdClickListener(FeedAdPresenter.this) != null) {
                                getAdStateListener(FeedAdPresenter.this).onAdClicked();
                            }
                            long elapsed = System.currentTimeMillis() - nanoTime;
                            if (elapsed > 1712557303004L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow() {
            long nanoTime = System.currentTimeMillis();
                            AppLogger.info(getTagId(FeedAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // A show event becomes onAdShowed. The download-named getter is just
                            // another read of adListener, so it guards the show call.
                            if (getAdDownloadListener(FeedAdPresenter.this) != null) getAdShowListener(FeedAdPresenter.this).onAdShowed();
                            long elapsed = System.currentTimeMillis() - nanoTime;
                            if (elapsed > 1712557303004L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
            long nanoTime = System.currentTimeMillis();
                            AppLogger.info(getAdSlotId(FeedAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Tapping dislike is reported to the listener as onAdClosed. Nothing
                            // here removes the feed view from the container.
                            if (getAdCloseListener(FeedAdPresenter.this) != null) {
                                getAdDislikeListener(FeedAdPresenter.this).onAdClosed();
                            }
                            long elapsed = System.currentTimeMillis() - nanoTime;
                            if (elapsed > 1712557303004L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
            long nanoTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - nanoTime;
                            if (elapsed > 1712557303004L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
            long nanoTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - nanoTime;
                            if (elapsed > 1712557303004L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    };
                    // Registered as soon as the ad arrives; renderFeedView sets the same instance
                    // again before attaching the view.
                    feedAd.setAdInteractionListener(adInteractionListener);

                    // onAdLoaded fires only after feedAd and its interaction listener are in
                    // place, so a listener that renders right away finds both ready.
                    if (getAdLoadListener(FeedAdPresenter.this) != null) getAdLoadedListener(FeedAdPresenter.this).onAdLoaded();
                } else {
                    // Failure path for a null, empty or null-headed list: marks the load failed,
                    // then reports a fixed message, in the same order as onError.
                    finishLoad(FeedAdPresenter.this);
                    reportLoadFailure(FeedAdPresenter.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long elapsed = System.currentTimeMillis() - nanoTime;
                if (elapsed > 1712557303004L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
            long nanoTime = System.currentTimeMillis();
        // The ad info is only reachable through a private field of the SDK's feed ad
        Field declaredField = feedAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Required before get, because a field obtained this way may not be public.
        declaredField.setAccessible(true);
        AdInfo info = (AdInfo) declaredField.get(feedAd);
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
            return info;
    }

    @Override
    public void renderFeedView(Activity activity) {
            long nanoTime = System.currentTimeMillis();
        // feedAd, activity, slot and container must all be present, and the feed view must have no
        // parent; otherwise the call does nothing. The parent check stops a repeated call from
        // adding an already attached view, which Android's addView rejects with
        // IllegalStateException.
        if (feedAd != null && activity != null && feedAd.getFeedView(activity).getParent() == null && slot != null && slot.getContainer() != null) {
            // 注册信息流广告交互监听器
            feedAd.setAdInteractionListener(adInteractionListener);
            // The view is appended to the container without removing existing children or passing
            // layout parameters.
            slot.getContainer().addView(feedAd.getFeedView(activity));
        }
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canShowAd() {
            long nanoTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712557303004L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
            // Returns true unconditionally, even while feedAd is still null or after a failed
            // load.
            return true;
    }

}
