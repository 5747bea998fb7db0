/*
 * Loads and shows a full-screen video ad through the TTAdSdk ad SDK, as a bidding source built on
 * CsjBiddingSource. onLoadStart sends an asynchronous request. On success the callback stores the
 * ad in fullScreenVideoAd, builds interactionListener, and only then tells adListener the ad is
 * loaded, so a showAd call made after that finds both fields set. Show, skip, bar-click,
 * completion and close events from the SDK go to the single inherited adListener, and completion
 * and show are also reported to TimedSingleton. Most static helpers just return inherited fields
 * for use by the anonymous callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 穿山甲全屏广告加载器
 */
public class FullScreenVideoAdLoader extends CsjBiddingSource {
    /**
     * Null until a load succeeds; it is built in the load callback and attached to the ad there
     * and again in showAd.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    /**
     * Set only in the load-success callback and null before it; showAd does nothing while it is
     * null, and getMediaExtraInfo reflects on it.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;

    /**
     * Passes every argument unchanged to CsjBiddingSource, which holds the fields the callbacks
     * read, such as adListener, slotState, logTag, codeId and positionId.
     */
    public FullScreenVideoAdLoader(
            Context context, AbstractLoader downloadListener,
            PositionConfigBean.PositionConfigItem config, AdListener3 AdLoadListener,
            AdSlotState slotParam,
            String adInfoReqParams
    ) {
        super(context, downloadListener, config, AdLoadListener, slotParam, adInfoReqParams);
    }

    /**
     * Forwards to the inherited handleLoadError so the anonymous error callback can report a
     * failure message through a static call.
     */
    public static void reportError(FullScreenVideoAdLoader loader, String message) {
        loader.handleLoadError(message);
    }

    /**
     * Despite its name, this calls the inherited handleLoadFailure; onError calls it before
     * reportError.
     */
    public static void dispatchClose(FullScreenVideoAdLoader loader) {
        loader.handleLoadFailure();
    }

    /**
     * Each accessor below returns one inherited field: logTag, codeId, positionId, adListener,
     * application or slotState. Several names share a field; for example, getAdId, getSlotId and
     * getVideoBarTag all return logTag, and every AdListener3 getter returns the same adListener.
     */
    public static String getAdId(FullScreenVideoAdLoader loader) {
        return loader.logTag;
    }

    public static String getAdCode(FullScreenVideoAdLoader loader) {
        return loader.codeId;
    }

    public static String getAdSource(FullScreenVideoAdLoader loader) {
        return loader.logTag;
    }

    public static AdListener3 getVideoCallback(FullScreenVideoAdLoader loader) {
        return loader.adListener;
    }

    public static String getAdTag(FullScreenVideoAdLoader loader) {
        return loader.logTag;
    }

    public static String getAdType(FullScreenVideoAdLoader loader) {
        return loader.positionId;
    }

    public static String getAdKey(FullScreenVideoAdLoader loader) {
        return loader.logTag;
    }

    public static String getAdName(FullScreenVideoAdLoader loader) {
        return loader.logTag;
    }

    public static AdListener3 getLoadedCallback(FullScreenVideoAdLoader loader) {
        return loader.adListener;
    }

    public static String getVideoId(FullScreenVideoAdLoader loader) {
        return loader.logTag;
    }

    public static AdListener3 getCompletionCallback(FullScreenVideoAdLoader loader) {
        return loader.adListener;
    }

    public static AdListener3 getSkipCallback(FullScreenVideoAdLoader loader) {
        return loader.adListener;
    }

    public static String getAdTitle(FullScreenVideoAdLoader loader) {
        return loader.codeId;
    }

    public static AdListener3 getCloseCallback(FullScreenVideoAdLoader loader) {
        return loader.adListener;
    }

    public static String getAdUrl(FullScreenVideoAdLoader loader) {
        return loader.positionId;
    }

    public static Application getApplication(FullScreenVideoAdLoader loader) {
        return loader.application;
    }

    public static Application getAppContext(FullScreenVideoAdLoader loader) {
        return loader.application;
    }

    public static AdListener3 getRewardCallback(FullScreenVideoAdLoader loader) {
        return loader.adListener;
    }

    public static AdListener3 getClickCallback(FullScreenVideoAdLoader loader) {
        return loader.adListener;
    }

    public static AdListener3 getCloseListener(FullScreenVideoAdLoader loader) {
        return loader.adListener;
    }

    public static AdListener3 getLoadListener(FullScreenVideoAdLoader loader) {
        return loader.adListener;
    }

    public static AdSlotState getAdParams(FullScreenVideoAdLoader loader) {
        return loader.slotState;
    }

    public static AdListener3 getShowCallback(FullScreenVideoAdLoader loader) {
        return loader.adListener;
    }

    public static String getPlacement(FullScreenVideoAdLoader loader) {
        return loader.codeId;
    }

    public static AdListener3 getAdCallback(FullScreenVideoAdLoader loader) {
        return loader.adListener;
    }

    public static String getSlotId(FullScreenVideoAdLoader loader) {
        return loader.logTag;
    }

    public static String getRequestId(FullScreenVideoAdLoader loader) {
        return loader.positionId;
    }

    public static AdListener3 getSkipListener(FullScreenVideoAdLoader loader) {
        return loader.adListener;
    }

    public static AdListener3 getClickListener(FullScreenVideoAdLoader loader) {
        return loader.adListener;
    }

    public static AdSlotState getParamsHolder(FullScreenVideoAdLoader loader) {
        return loader.slotState;
    }

    public static String getVideoBarTag(FullScreenVideoAdLoader loader) {
        return loader.logTag;
    }

    @Override
    public void onLoadStart() {
        // createAdNative2 and buildAdSlot come from the superclass; the SDK answers later through
        // exactly one of the listener methods below.
        createAdNative2().loadFullScreenVideoAd(
                buildAdSlot(),
                new TTAdNative.FullScreenVideoAdListener() {

                    @Override
                    public void onError(int i, String s) {
                        // Logs under the logTag with positionId, codeId, the error code and the
                        // message, joined by decoded text segments.
                        AppLogger.error(
                                FullScreenVideoAdLoader.getAdName(FullScreenVideoAdLoader.this), toString() +
                                        StringDecoder2.decode(new byte[]{}, new byte[]{})
                                        + FullScreenVideoAdLoader.getAdType(FullScreenVideoAdLoader.this)
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                        + FullScreenVideoAdLoader.getAdCode(FullScreenVideoAdLoader.this)
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                        + i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
                        // The order is handleLoadFailure first, then handleLoadError with the code
                        // and message joined by a decoded segment, so code 20001 with message "no
                        // fill" gives 20001, the segment, then "no fill".
                        dispatchClose(FullScreenVideoAdLoader.this);
                        reportError(FullScreenVideoAdLoader.this,
                                i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                        AppLogger.info(FullScreenVideoAdLoader.getSlotId(FullScreenVideoAdLoader.this),
                                toString() +
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        FullScreenVideoAdLoader.getRequestId(FullScreenVideoAdLoader.this) +
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        FullScreenVideoAdLoader.getPlacement(FullScreenVideoAdLoader.this)
                        );
                        // The ad is stored before anything else so that handleExtras, the listener
                        // wiring and a caller reacting to onAdLoaded all see it.
                        FullScreenVideoAdLoader.this.fullScreenVideoAd = fullScreenVideoAd;
                        // Hands the ad's own media extra info to the superclass; this is separate
                        // from the reflective getMediaExtraInfo override below.
                        handleExtras(fullScreenVideoAd.getMediaExtraInfo());
                        FullScreenVideoAdLoader.this.fullScreenVideoAd.setDownloadListener(new AppDownloadListener());
                        // Each callback checks adListener through one accessor and calls it
                        // through another; both return the same field, so the null check covers
                        // the call.
                        interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onSkippedVideo() {
                                AppLogger.info(FullScreenVideoAdLoader.getVideoId(FullScreenVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                if (FullScreenVideoAdLoader.getSkipListener(FullScreenVideoAdLoader.this) != null) {
                                    FullScreenVideoAdLoader.getSkipCallback(FullScreenVideoAdLoader.this).onSkippedVideo();
                                }
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                AppLogger.info(FullScreenVideoAdLoader.getVideoBarTag(FullScreenVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                if (FullScreenVideoAdLoader.getClickListener(FullScreenVideoAdLoader.this) != null) {
                                    FullScreenVideoAdLoader.getClickCallback(FullScreenVideoAdLoader.this).onAdClicked();
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                                AppLogger.info(FullScreenVideoAdLoader.getAdId(FullScreenVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                if (FullScreenVideoAdLoader.getVideoCallback(FullScreenVideoAdLoader.this) != null) {
                                    FullScreenVideoAdLoader.getCompletionCallback(FullScreenVideoAdLoader.this).onVideoFinished();
                                }
                                // Runs whether or not adListener is set, so completion timing is
                                // recorded even without a listener.
                                TimedSingleton.getInstance(FullScreenVideoAdLoader.getApplication(FullScreenVideoAdLoader.this)).checkTiming();
                            }

                            @Override
                            public void onAdShow() {
                                AppLogger.info(FullScreenVideoAdLoader.getAdKey(FullScreenVideoAdLoader.this),
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                                FullScreenVideoAdLoader.getAdUrl(FullScreenVideoAdLoader.this) +
                                                StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                                FullScreenVideoAdLoader.getAdTitle(FullScreenVideoAdLoader.this)
                                );
                                if (FullScreenVideoAdLoader.getShowCallback(FullScreenVideoAdLoader.this) != null) {
                                    // The show event goes to adListener.onAdShowed; the getter's
                                    // name does not change which method is called.
                                    FullScreenVideoAdLoader.getRewardCallback(FullScreenVideoAdLoader.this).onAdShowed();
                                }
                                // Falls back to an empty label when slotState is null, so
                                // logTiming always gets a non-null String.
                                TimedSingleton.getInstance(
                                        FullScreenVideoAdLoader.getAppContext(FullScreenVideoAdLoader.this)
                                ).logTiming(
                                        FullScreenVideoAdLoader.getParamsHolder(FullScreenVideoAdLoader.this) != null ?
                                                FullScreenVideoAdLoader.getAdParams(FullScreenVideoAdLoader.this).getLabel()
                                                : ""
                                );
                            }

                            @Override
                            public void onAdClose() {
                                AppLogger.info(FullScreenVideoAdLoader.getAdSource(FullScreenVideoAdLoader.this),
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                if (FullScreenVideoAdLoader.getCloseCallback(FullScreenVideoAdLoader.this) != null) {
                                    // beforeAdClosed is always called before onAdClosed on the
                                    // same listener, and both are skipped when adListener is null.
                                    FullScreenVideoAdLoader.getCloseListener(FullScreenVideoAdLoader.this).beforeAdClosed();
                                    FullScreenVideoAdLoader.getAdCallback(FullScreenVideoAdLoader.this).onAdClosed();
                                }
                            }
                        };
                        // The listener is attached before onAdLoaded fires, so a caller that shows
                        // the ad right away already gets events.
                        FullScreenVideoAdLoader.this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);

                        // Fires only after the ad, download listener and interaction listener are
                        // all in place.
                        if (FullScreenVideoAdLoader.getLoadListener(FullScreenVideoAdLoader.this) != null) {
                            FullScreenVideoAdLoader.getLoadedCallback(FullScreenVideoAdLoader.this).onAdLoaded();
                        }
                    }

                    @Override
                    public void onFullScreenVideoCached() {
                        // Only logs that the video has been cached; the overload that also
                        // receives the ad below does nothing.
                        AppLogger.info(FullScreenVideoAdLoader.getAdTag(FullScreenVideoAdLoader.this),
                                toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    /**
                     * Callback when cached success, and the video resource is TTFullScreenVideoAd
                     */
                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {

                    }
                });
    }

    @Override
    public Object getMediaExtraInfo() throws Throwable {
        // Walks two fields deep into the SDK ad object by reflection, calls a method with no
        // arguments on the inner object, and casts the result to JSONObject; a result of another
        // type throws ClassCastException, which the throws clause lets through.
        JSONObject object = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd)
                .field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        return object;
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing when no ad has loaded yet or no Activity is given, so a call made too early
        // is silently dropped.
        if (fullScreenVideoAd != null && activity != null) {
            // Attaches the listener again right before showing, so whatever the public
            // interactionListener field holds at show time receives the events.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
    }

    @Override
    public String getBidRequestToken() {
        // Builds a fresh ad slot for every call instead of reusing the one from onLoadStart, and
        // passes fixed arguments to the SDK's bidding-token request.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
