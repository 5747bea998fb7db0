/*
 * Wraps one AdPositionLoader, created in the constructor, and relays every loader callback except
 * onAdLoadError and onAdEvent to a single replaceable listener first and then to each listener
 * added through addListener. The public methods pass straight through to the loader, so their
 * behaviour is whatever the mapped loader method does, not what the controller method name
 * suggests. loadAd and preloadAd both hand this controller to the AdPreloader2 singleton; when it
 * reports false, they schedule core.release or core.resetForRetry respectively on TaskScheduler.
 * The preloaded flag records which of those two methods ran last.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdController2 {

    /**
     * Extra listeners, notified after the single listener. Duplicates are kept, so a listener
     * added twice hears each event twice. There is no removal method. Iteration works on a
     * snapshot, so a listener may add another while an event is being dispatched.
     */
    private final List<AdEventListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * The single listener, which can be swapped at any time through setListener. A null value
     * simply skips it.
     */
    private AdEventListener listener;
    private final AdPositionLoader core;

    /**
     * Set to true by preloadAd and to false by loadAd. It records which call was made, not whether
     * the preload succeeded.
     */
    private boolean preloaded = false;

    /**
     * Uses a fresh AdSlotState and no single listener. The extra listeners can still be added
     * afterwards.
     */
    public AdController2(Context context, @NonNull TextHolder2 textHolder){
        this(context, textHolder, new AdSlotState(), (AdEventListener) null);
    }

    public AdController2(Context context, @NonNull TextHolder2 textHolder, AdSlotState options){
        this(context, textHolder, options, (AdEventListener) null);
    }

    /**
     * The internal relay must exist before the loader, because it is handed to the
     * AdPositionLoader constructor. The core field is assigned only after that constructor
     * returns.
     */
    public AdController2(Context context, @NonNull TextHolder2 textHolder, AdSlotState options, AdEventListener listener){
        this.listener = listener;
        // Forwards events to the current listener and to every added listener
        AdEventListener insideListener = new AdEventListener() {
            // Dropped here. Errors reach listeners through onAdError instead.
            @Override
            public void onAdLoadError(CodeMessage mistake) {

            }

            // Reads core, so it relies on the field already being assigned when the loader fires
            // this callback.
            @Override
            public void onAdLoaded() {
                EmptyHelper.decode(new byte[]{}, new byte[]{});
                String tag = core.getPositionId() + EmptyHelper.decode(new byte[]{}, new byte[]{});
                if (AdController2.this.listener != null ) {
                    AdController2.this.listener.onAdLoaded();
                }
                // Each element is called directly, so a null passed to addListener would throw
                // here and stop the remaining listeners.
                for (AdListener3 childListener : listeners) {
                    childListener.onAdLoaded();
                }
            }

            @Override
            public void onAdStart() {
                if (AdController2.this.listener != null) {
                    AdController2.this.listener.onAdStart();
                }
                for (AdListener3 childListener : listeners) {
                    childListener.onAdStart();
                }
            }

            @Override
            public void onAdShown() {
                if (AdController2.this.listener != null) {
                    AdController2.this.listener.onAdShown();
                }
                for (AdListener3 childListener : listeners) {
                    childListener.onAdShown();
                }
            }

            @Override
            public void onAdClicked() {
                if (AdController2.this.listener != null) {
                    AdController2.this.listener.onAdClicked();
                }
                for (AdListener3 childListener : listeners) {
                    childListener.onAdClicked();
                }
            }

            @Override
            public void onAdFailed(String message) {
                EmptyHelper.decode(new byte[]{}, new byte[]{});
                String tag = core.getPositionId() + EmptyHelper.decode(new byte[]{}, new byte[]{});
                if (AdController2.this.listener != null) {
                    AdController2.this.listener.onAdFailed(message);
                }
                for (AdListener3 childListener : listeners) {
                    childListener.onAdFailed(message);
                }
            }

            @Override
            public void onAdDismissed() {
                if (AdController2.this.listener != null) {
                    AdController2.this.listener.onAdDismissed();
                }
                for (AdListener3 childListener : listeners) {
                    childListener.onAdDismissed();
                }
            }

            @Override
            public void onAdClosed() {
                if (AdController2.this.listener != null) {
                    AdController2.this.listener.onAdClosed();
                }
                for (AdListener3 childListener : listeners) {
                    childListener.onAdClosed();
                }
            }

            @Override
            public void onAdReward() {
                if (AdController2.this.listener != null) {
                    AdController2.this.listener.onAdReward();
                }
                for (AdListener3 childListener : listeners) {
                    childListener.onAdReward();
                }
            }

            @Override
            public void onAdComplete() {
                if (AdController2.this.listener != null) {
                    AdController2.this.listener.onAdComplete();
                }
                for (AdListener3 childListener : listeners) {
                    childListener.onAdComplete();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (AdController2.this.listener != null) {
                    AdController2.this.listener.onSkippedVideo();
                }
                for (AdListener3 childListener : listeners) {
                    childListener.onSkippedVideo();
                }
            }

            @Override
            public void onAdError(CodeMessage errorInfo) {
                if (AdController2.this.listener != null) {
                    AdController2.this.listener.onAdError(errorInfo);
                }
                for (AdEventListener childListener : listeners) {
                    childListener.onAdError(errorInfo);
                }
            }

            // Generic events are not relayed to any listener.
            @Override
            public void onAdEvent(AdEvent adEvent) {

            }
        };
        core = new AdPositionLoader(context, textHolder, options, insideListener);
    }

    /**
     * The callback must be non-null, because CopyOnWriteArrayList accepts null and the relay calls
     * every element directly.
     */
    public void addListener(AdEventListener callback) {
        listeners.add(callback);
    }

    /**
     * Replaces rather than adds. Listeners added through addListener are unaffected.
     */
    public void setListener(AdEventListener adListener) {
        this.listener = adListener;
    }

    public void recycle() {
        core.handleAdClosed();
    }

    /**
     * Clears preloaded before asking the preloader, so isPreloaded is false from this call onward
     * whatever the outcome.
     */
    public void loadAd() {
        preloaded = false;
        EmptyHelper.decode(new byte[]{}, new byte[]{});
        String tag = core.getPositionId() + EmptyHelper.decode(new byte[]{}, new byte[]{});
        AdPreloader2.getInstance().preload(this, new Listener2<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (result) {
                    EmptyHelper.decode(new byte[]{}, new byte[]{});
                    String tag = core.getPositionId() + EmptyHelper.decode(new byte[]{}, new byte[]{});
                } else {
                    EmptyHelper.decode(new byte[]{}, new byte[]{});
                    String tag = core.getPositionId() + EmptyHelper.decode(new byte[]{}, new byte[]{});
                    // Only a false result triggers follow-up work. core.release is queued on
                    // TaskScheduler rather than run inside the preloader callback.
                    TaskScheduler.execute(core::release);
                }
            }
        });
    }

    public void stopAd() {
        core.runAsync();
    }

    public void reset() {
        core.bindCurrentLoader();
    }

    public void showAd() {
        core.release();
    }

    public void dismissAd() {
        core.showDebugToast();
    }

    /**
     * Both activity methods pass -1 as the second loader argument.
     */
    public void loadAdInActivity(Activity activity, AdSlotState options) {
        core.loadAdInBackground(activity, -1, options);
    }

    public void showAdInActivity(Activity activity) {
        core.requestAd(activity, -1);
    }

    /**
     * Same flow as loadAd, except that preloaded becomes true and a false result queues
     * core.resetForRetry instead of core.release.
     */
    public void preloadAd() {
        preloaded = true;
        EmptyHelper.decode(new byte[]{}, new byte[]{});
        String tag = core.getPositionId() + EmptyHelper.decode(new byte[]{}, new byte[]{});
        AdPreloader2.getInstance().preload(this, new Listener2<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (result) {
                    EmptyHelper.decode(new byte[]{}, new byte[]{});
                    String tag = core.getPositionId() + EmptyHelper.decode(new byte[]{}, new byte[]{});
                } else {
                    EmptyHelper.decode(new byte[]{}, new byte[]{});
                    String tag = core.getPositionId() + EmptyHelper.decode(new byte[]{}, new byte[]{});
                    TaskScheduler.execute(core::resetForRetry);
                }
            }
        });
    }

    public void detachActivity(Activity activity) {
        core.preloadAd(activity);
    }

    public AdSlotState getAdOptions() {
        return core.getStats();
    }

    public AdConfig getAdStatus() {
        return core.getAdInfo();
    }

    public AdLoader getAdLoader() {
        return core.getAvailableLoader();
    }

    public String getPlacementId() {
        return core.getPositionId();
    }

    /**
     * Reflects the most recent of loadAd or preloadAd, and is false if neither has run.
     */
    public boolean isPreloaded() {
        return preloaded;
    }
}
