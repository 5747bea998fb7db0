/*
 * Wraps the SDK's RewardVideoAd in the SdkAdLoader contract. loadAd builds the ad with an
 * anonymous callback that forwards each SDK event (load, show, click, skip, reward, close,
 * failure) to the shared listener and sends failures through reportLoadError followed by
 * finishLoad. The rewardVideoAd field is assigned in loadAd and read by show, notifyBidFailed and
 * createAdObject, so loadAd has to run before them. For bidding, the parsed eCPM is stored on
 * load, a win is reported when the ad is shown, and a loss is reported through notifyBidFailed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 百度激励视频广告加载器
 */
public class RewardVideoAdapter extends SdkAdLoader {

    /**
     * Null until loadAd runs, and replaced on every loadAd call; onAdShow and notifyBidFailed
     * check it for null.
     */
    private RewardVideoAd rewardVideoAd;

    public RewardVideoAdapter(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, AdSlotState adSlotState, String tag) {
        super(context, abstractLoader, positionConfigItem, adListener, adSlotState, tag);
    }

    @Override
    public void loadAd() {
        rewardVideoAd = new RewardVideoAd(context, codeId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                AppLogger.info(adTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdShowed();
                }
                if (rewardVideoAd != null) {
                    AppLogger.debug(adTag, StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + getAdSource().getLabel()
                            + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + codeId
                            + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + rewardVideoAd.getECPMLevel()
                    );
                    // The win is reported at display time with the SDK's own eCPM level string,
                    // not with the parsed value stored by setEcpm.
                    rewardVideoAd.biddingSuccess(rewardVideoAd.getECPMLevel());
                }
            }

            @Override
            public void onAdClick() {
                AppLogger.info(adTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float playProgress) {
                AppLogger.info(adTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    // onRewardVideoClosed is always sent before onAdClosed, and playProgress is
                    // ignored.
                    listener.onRewardVideoClosed();
                    listener.onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String reason) {
                AppLogger.error(adTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + reason);
                // A load failure is recorded first, and then finishLoad ends the load cycle.
                reportLoadError(reason);
                finishLoad();
            }

            @Override
            public void onAdLoaded() {
                AppLogger.info(adTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The eCPM is stored only when isLoaded() is true, but the listener is told the ad
                // loaded either way.
                if (isLoaded()) {
                    double ecpm = parsePrice(rewardVideoAd.getECPMLevel());
                    setEcpm(ecpm);
                }
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdSkip(float playProgress) {
                AppLogger.info(adTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onRewardVerify(boolean verified) {
                AppLogger.info(adTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + verified);
                if (listener != null) {
                    // A verified reward ends in onRewardFinish. An unverified one is reported as a
                    // show failure with ERROR_CODE_NEG_500, which requires the listener to also be
                    // an AdEventListener.
                    if (verified) {
                        AppLogger.info(adTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        listener.onRewardFinish();
                    } else {
                        ((AdEventListener) listener).onAdShowFailed(new CodeMessage(ReportConstants.ERROR_CODE_NEG_500, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    }
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                AppLogger.info(adTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                AppLogger.error(adTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A video download failure takes the same path as onAdFailed, so it counts as a
                // load error even after onAdLoaded.
                reportLoadError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                finishLoad();
            }

            @Override
            public void playCompletion() {
                AppLogger.info(adTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onVideoFinish();
                }
            }

        }, false);
        // The app sid from the current config, the user id, the extra info and the request
        // parameters are all set before load() is called.
        rewardVideoAd.setAppSid(AppSdk.getCurrentConfig().getAppKeyResolved());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId());
        rewardVideoAd.setExtraInfo(buildExtraInfo(true));
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        rewardVideoAd.load();
    }

    @Override
    public void show(Activity activity) {
        rewardVideoAd.show();
    }

    @Override
    public void notifyBidFailed(AdLoader adLoader) {
        // The base class handles the loss first, so its bookkeeping runs even when no ad object
        // was ever created.
        super.notifyBidFailed(adLoader);
        if (rewardVideoAd != null) {
            String priceStatus = getPriceStatus();
            // The report map is built from the adLoader passed in and is sent to the SDK together
            // with the price status.
            HashMap extMap = buildReportMap(adLoader);
            AppLogger.debug(adTag, StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + getAdSource().getLabel()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + codeId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + priceStatus
                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + extMap.toString()
            );
            rewardVideoAd.biddingFail(priceStatus, extMap);
        }
    }

    @Override
    public boolean isAvailable() {
        return super.isAvailable();
    }

    /**
     * 通过反射取出 SDK 内部持有的广告对象
     */
    @Override
    public Object createAdObject() throws Throwable {
        // Two levels of reflection: read a named field of rewardVideoAd, then a named field of
        // that value, and return it. Any reflection failure propagates as a Throwable.
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public boolean supportsBidding() {
        // Returns true, so this loader takes part in bidding and receives the win and loss reports
        // handled above.
        return true;
    }
}
