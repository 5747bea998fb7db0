/*
 * Loads a full-screen video ad through TTAdNative and passes its lifecycle events to the
 * AdListener3 held by the base class. onLoadStart and getBidRequestToken both build their request
 * with buildAdSlot2, so the bid token and the later load describe the same slot, with any stored
 * bid response attached. A successful load stores the ad in fullScreenAd, builds
 * interactionListener and attaches it before onAdLoaded fires. showAd reapplies both listeners and
 * shows the ad, so it has an effect only after a load has succeeded.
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

// 全屏视频广告
public class FullScreenVideoAdapter extends CsjBiddingSource {
    /**
     * Set only by the successful load callback; showAd and getMediaExtra read it, and showAd does
     * nothing while it is null.
     */
    public TTFullScreenVideoAd fullScreenAd;
    /**
     * Built inside the load callback and set on the ad there, then set again in showAd right
     * before the ad is shown.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdapter(
            Context context,
            AbstractLoader loadManager,
            PositionConfigBean.PositionConfigItem positionConfig,
            AdListener3 adListener,
            AdSlotState extraInfo,
            String adSourceJson)
    {
        super(context, loadManager, positionConfig, adListener, extraInfo, adSourceJson);
    }

    @Override
    public void onLoadStart() {
        // The slot is built first, so a bidResponse stored on the base class before loading is
        // carried into this request.
        AdSlot adSlot = buildAdSlot2();
        TTAdNative adNative = createAdNative2();
        adNative.loadFullScreenVideoAd(
                adSlot,
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // Logs the failure with the position id, the code id, the numeric error
                        // code and the SDK message.
                        AppLogger.error(
                                logTag,
                                this.toString() +
                                        StringDecoder2.decode(new byte[]{},new byte[]{}) +
                                        positionId +
                                        StringDecoder2.decode(new byte[]{},new byte[]{}) +
                                        codeId +
                                        StringDecoder2.decode(new byte[]{},new byte[]{}) +
                                        errorCode + StringDecoder2.decode(new byte[]{},new byte[]{}) +
                                        errorMessage
                        );
                        // resetAd runs before reportLoadError, so its reset is already done when
                        // the failure is passed upward.
                        resetAd();
                        // The reported reason joins the numeric code and the SDK message into one
                        // string.
                        reportLoadError(errorCode + StringDecoder2.decode(new byte[]{},new byte[]{}) + errorMessage);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullVideoAd) {
                        AppLogger.info(
                                logTag,
                                this.toString() +
                                        StringDecoder2.decode(new byte[]{},new byte[]{}) +
                                        positionId +
                                        StringDecoder2.decode(new byte[]{},new byte[]{}) +
                                        codeId
                        );
                        // The loaded instance is stored before extras and listeners are handled,
                        // so handleExtras, showAd and getMediaExtra all work on this same object.
                        fullScreenAd = fullVideoAd;
                        handleExtras(fullVideoAd.getMediaExtraInfo());
                        // 下载监听
                        fullVideoAd.setDownloadListener(new AppDownloadListener());
                        // 给广告设置展示的互动行为
                        interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                AppLogger.info(
                                        logTag,
                                        StringDecoder2.decode(new byte[]{},new byte[]{}) +
                                                positionId +
                                                StringDecoder2.decode(new byte[]{},new byte[]{}) +
                                                codeId
                                );
                                // 通知广告展示成功
                                if (adListener != null) {
                                    // notifyShow runs first, then the timing is logged under the
                                    // slot state's label, or under an empty string when
                                    // adSlotState is null.
                                    adListener.notifyShow();
                                }
                                // 计算耗时
                                TimedSingleton.getInstance(
                                                application
                                        )
                                        .logTiming(
                                                adSlotState != null ?
                                                        adSlotState.getLabel() : ""
                                        );
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                AppLogger.info(
                                        logTag,
                                        StringDecoder2.decode(new byte[]{},new byte[]{})
                                );
                                if (adListener != null) {
                                    // Clicks on the video bar are forwarded only when a listener
                                    // was supplied.
                                    adListener.onAdClicked();
                                }
                            }

                            @Override
                            public void onAdClose() {
                                // 广告关闭
                                AppLogger.info(
                                        logTag,
                                        StringDecoder2.decode(new byte[]{},new byte[]{})
                                );
                                // 通知广告关闭
                                if (adListener != null) {
                                    // close is called before onAdClosed, and both are skipped when
                                    // adListener is null.
                                    adListener.close();
                                    adListener.onAdClosed();
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                                // 视频播放完成
                                AppLogger.info(
                                        logTag,
                                        StringDecoder2.decode(new byte[]{},new byte[]{})
                                );
                                if (adListener != null) {
                                    // checkTiming follows the completion notice; its counterpart
                                    // logTiming ran earlier in onAdShow.
                                    adListener.notifyVideoComplete();
                                }
                                TimedSingleton.getInstance(
                                                application
                                        )
                                        .checkTiming();
                            }

                            @Override
                            public void onSkippedVideo() {
                                AppLogger.info(
                                        logTag,
                                        StringDecoder2.decode(new byte[]{},new byte[]{})
                                );
                                if (adListener != null) {
                                    // Skipping is forwarded as its own event, separate from
                                    // onVideoComplete and onAdClose.
                                    adListener.onSkippedVideo();
                                }
                            }
                        };
                        // The listener is attached before onAdLoaded, so a caller that shows the
                        // ad straight from that callback already has interaction events wired.
                        fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
                        if (adListener != null) {
                            // onAdLoaded is the only success signal sent upward on load; it is
                            // skipped when adListener is null.
                            adListener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onFullScreenVideoCached() {
                        // Logs that the video finished caching; the overload that receives the ad
                        // object does nothing.
                        AppLogger.info(
                                logTag,
                                this.toString() + StringDecoder2.decode(new byte[]{},new byte[]{})
                        );
                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

                    }
                }
        );
    }

    @Override
    public boolean isReady() {
        return true;
    }

    public final AdSlot buildAdSlot2() {
        // Requests a fixed 500 by 500 express size in vertical orientation with deep links
        // allowed; codeId comes from the base class.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500f, 500f)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL);
        // A null or empty bidResponse means no bidding result exists, so the slot is built without
        // withBid.
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.withBid(bidResponse);
        }
        // applyPrimeParams receives the builder after the defaults above and the optional bid are
        // set, so build includes whatever it adds.
        applyPrimeParams(builder);
        return builder.build();
    }

    @Override
    public String getBidRequestToken() {
        // A fresh slot is built exactly as for loading, and the boolean and the 8 are passed to
        // getBiddingToken as they stand.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot2(), true, 8);
    }

    @Override
    public void showAd(Activity context) {
        // Does nothing when no ad has loaded yet or when the activity is null.
        if (fullScreenAd != null && context != null) {
            // A new download listener and the stored interaction listener are attached on each
            // call before the ad is shown.
            fullScreenAd.setDownloadListener(new AppDownloadListener());
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Shows the ad with the GAME_GIFT_BONUS scene and a null custom scene string.
            fullScreenAd.showFullScreenVideoAd(context, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    @Override
    public Object getMediaExtra() throws Throwable {
        // Reads a field of fullScreenAd, then a field of that value, then calls a method on the
        // result, all by reflection, with each name produced by StringDecoder2; any failure in
        // this chain leaves the method as the declared Throwable.
        JSONObject mediaExtra = ReflectUtils.reflect((Object) ReflectUtils
                .reflect(
                        (Object) ReflectUtils.reflect(fullScreenAd)
                                .field(StringDecoder2.decode(new byte[]{},new byte[]{}))
                                .get())
                .field(StringDecoder2.decode(new byte[]{},new byte[]{}))
                .get())
                .method(StringDecoder2.decode(new byte[]{},new byte[]{}))
                .get();
        // The reflective get result is typed as JSONObject by the assignment, so a different
        // runtime type fails with a cast error before this return.
        return mediaExtra;
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Every instance reports the same fixed source type, whatever was loaded.
        return AdSourceType.REWARD_VIDEO;
    }
}
