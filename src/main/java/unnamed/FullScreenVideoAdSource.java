/*
 * Loads and shows a vertical full-screen video ad through the bytedance ad SDK as one bidding ad
 * source. onLoadStart builds a slot with createAdSlot and hands it to the SDK, which answers
 * through callbacks. On success the ad is kept in fullScreenAd, and a new interactionListener
 * forwards show, click, close, skip and completion events to adListener. On error the source is
 * reset and the failure is reported. showAd plays the stored ad, so it has an effect only after a
 * successful load; getBidRequestToken and getExtraInfo work with the same slot settings and the
 * loaded ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 头条全屏视频广告
 */
public class FullScreenVideoAdSource extends CsjBiddingSource {
    /**
     * Set only in the load-success callback, so it stays null until then; while it is null, showAd
     * does nothing.
     */
    public TTFullScreenVideoAd fullScreenAd;
    /**
     * Built anew on each successful load and kept here so showAd can attach the same listener
     * again before playing.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * All arguments go unchanged to CsjBiddingSource; this class adds no setup of its own.
     */
    public FullScreenVideoAdSource(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, AdSlotState slotState, String sourcePosition) {
        super(context, abstractLoader, positionConfigItem, adListener, slotState, sourcePosition);
    }

    @Override
    public void onLoadStart() {
        long start = System.currentTimeMillis();
        AdSlot adSlot = createAdSlot();

        createAdNative2().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int errCode, String errMessage) {
                long start = System.currentTimeMillis();
                AppLogger.error(tag, toString()
                        + StringDecoder4.decode(new byte[]{}, new byte[]{}) + positionId
                        + StringDecoder4.decode(new byte[]{}, new byte[]{}) + codeId
                        + StringDecoder4.decode(new byte[]{}, new byte[]{}) + errCode
                        + StringDecoder4.decode(new byte[]{}, new byte[]{}) + errMessage);
                // resetAd runs before reportError, and the error text passed on is the error code
                // and message joined by a decoded separator.
                resetAd();
                reportError(errCode + StringDecoder4.decode(new byte[]{}, new byte[]{}) + errMessage);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557302820L) {
                    System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long start = System.currentTimeMillis();
                AppLogger.info(tag, toString()
                        + StringDecoder4.decode(new byte[]{}, new byte[]{}) + positionId
                        + StringDecoder4.decode(new byte[]{}, new byte[]{}) + codeId);
                // The ad is stored first, the listeners are attached, and adListener.onAdLoaded is
                // called last. By that point fullScreenAd and interactionListener are both set, so
                // a caller may call showAd from inside onAdLoaded.
                fullScreenAd = ttFullScreenVideoAd;
                // The SDK's media extra info goes to the inherited handleExtras as soon as the ad
                // arrives, before anything is shown.
                handleExtras(ttFullScreenVideoAd.getMediaExtraInfo());
                fullScreenAd.setDownloadListener(new AppDownloadListener());
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long start = System.currentTimeMillis();
                        AppLogger.info(tag, StringDecoder4.decode(new byte[]{}, new byte[]{}) + positionId
                                + StringDecoder4.decode(new byte[]{}, new byte[]{}) + codeId);
                        if (adListener != null) {
                            adListener.notifyShow();
                        }
                        // Timing is logged under the slot state's label, or under an empty label
                        // when slotState is null.
                        TimedSingleton.getInstance(application)
                                .logTiming(slotState != null ? slotState.getLabel() : "");
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712557302738L) {
                            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long start = System.currentTimeMillis();
                        AppLogger.info(tag, StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null){
                            adListener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712557302738L) {
                            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long start = System.currentTimeMillis();
                        AppLogger.info(tag, StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // A close fires two calls on the listener in a fixed order:
                            // notifyClose first, then onAdClosed.
                            adListener.notifyClose();
                            adListener.onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712557302738L) {
                            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long start = System.currentTimeMillis();
                        AppLogger.info(tag, StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null){
                            // A skip is forwarded only as onSkippedVideo; no completion or close
                            // notice is sent here.
                            adListener.onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712557302739L) {
                            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long start = System.currentTimeMillis();
                        AppLogger.info(tag, StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null){
                            adListener.notifyComplete();
                        }
                        // Completion calls checkTiming on the same singleton that onAdShow logged
                        // into, so it pairs with the timing recorded at show.
                        TimedSingleton.getInstance(application).checkTiming();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712557302738L) {
                            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557302820L) {
                    System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long start = System.currentTimeMillis();
                AppLogger.info(tag, toString() + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557302820L) {
                    System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557302820L) {
                    System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557302779L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each call builds a new slot: codeId, an accepted express size of 500 by 500, deep links
     * allowed and vertical orientation. onLoadStart and getBidRequestToken each call this, so the
     * token request and the load use the same base settings.
     */
    public final AdSlot createAdSlot() {
        long start = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500,500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL);
        // bidResponse is attached only when it is neither null nor empty, so a load with no bid
        // result sends a plain slot request.
        if (!TextUtils.isEmpty(bidResponse)){
            builder.withBid(bidResponse);
        }
        // applyPrimeParams runs after the fixed settings and the bid, just before build, so
        // whatever it sets is part of the built slot.
        applyPrimeParams(builder);
        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557302779L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long start = System.currentTimeMillis();
        // reads the extra info object out of the SDK ad's internal fields
        JSONObject returnValue = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenAd)
                .field(StringDecoder4.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder4.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder4.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557302779L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        if (fullScreenAd != null && activity != null) {
            fullScreenAd.setDownloadListener(new AppDownloadListener());
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557302779L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidRequestToken() {
        long start = System.currentTimeMillis();
        String token = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557302779L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType returnValue =  AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557302779L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }


    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        boolean returnValue = true;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557302779L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }
}
