/*
 * Wraps the SDK's RewardVideoAd in the shared SdkAdLoader lifecycle. loadAd builds the ad with a
 * callback listener, configures it and starts the request, and the callbacks turn SDK events into
 * calls on the inherited listener, onLoadError and loadNext. showAd and the bidding notifications
 * act on the rewardVideoAd field that loadAd stores, so loadAd must run first. A load is reported
 * ready only when the video download succeeds; the eCPM is parsed and stored before
 * listener.onAdLoaded fires. A failed request and a failed video download both hand over to the
 * next loader.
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
 * Reward-video loader whose resource type is reported as FULL_VIDEO; bidding results are sent back
 * to the SDK object on show or on loss.
 */
public class BaiduRewardAd extends SdkAdLoader {
    /**
     * Assigned only in loadAd and null until then, which is why bidFailNotify and onAdShow test it
     * before use.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Hands every argument to SdkAdLoader; no SDK object exists until loadAd is called.
     */
    public BaiduRewardAd(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener3, AdSlotState adSlotState, String tag) {
        super(context, abstractLoader, positionConfigItem, adListener3, adSlotState, tag);
    }

    @Override
    public void showAd(Activity activity) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Dereferences rewardVideoAd directly, so calling showAd before loadAd fails. The Activity
        // argument is not used here; the SDK object was created with the context from the
        // constructor.
        this.rewardVideoAd.show();
        jCurrentTimeMillis = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis > 1712557303593L) {
            System.out.println(jCurrentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void bidFailNotify(AdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The shared bid-failure handling runs first, so it still happens when no SDK ad was ever
        // created.
        super.bidFailNotify(loader);
        // Without an SDK ad there is nothing to report the loss to, so only the base handling
        // runs.
        if (this.rewardVideoAd != null) {
            String statusCodeForBidFail = statusCodeForBidFail();
            HashMap mapBidInfo = mapBidInfo(loader);
            AppLogger.debug(this.tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getLoaderInfo().getMessage() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.codeId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + statusCodeForBidFail + StringDecoder2.decode(new byte[]{}, new byte[]{}) + mapBidInfo.toString());
            // Reports the loss with the same status code and bid map that were just logged, both
            // derived from the winning loader.
            this.rewardVideoAd.biddingFail(statusCodeForBidFail, mapBidInfo);
        }
        jCurrentTimeMillis = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis > 1712557303593L) {
            System.out.println(jCurrentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The anonymous listener reads outer state through BaiduRewardAd.this, because its
        // callbacks can arrive long after loadAd has returned.
        RewardVideoAd rewardVideoAd = new RewardVideoAd(this.context, this.codeId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdClick() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLogger.info(BaiduRewardAd.this.tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // listener may be null, so each forward to it in these callbacks is guarded.
                if (BaiduRewardAd.this.listener != null) {
                    BaiduRewardAd.this.listener.onAdClicked();
                }
                jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis2 > 1712557303598L) {
                    System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(float playProgress) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLogger.info(BaiduRewardAd.this.tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (BaiduRewardAd.this.listener != null) {
                    BaiduRewardAd.this.listener.onAdClosed();
                }
                jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis2 > 1712557303598L) {
                    System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String reason) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLogger.error(BaiduRewardAd.this.tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + reason);
                // The error is recorded before loadNext hands control to the next loader in the
                // chain.
                BaiduRewardAd.this.onLoadError(reason);
                BaiduRewardAd.this.loadNext();
                jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis2 > 1712557303598L) {
                    System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                // Only logs; readiness is reported from onVideoDownloadSuccess, once the video
                // itself is available.
                AppLogger.info(BaiduRewardAd.this.tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis2 > 1712557303598L) {
                    System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShow() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLogger.info(BaiduRewardAd.this.tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (BaiduRewardAd.this.listener != null) {
                    BaiduRewardAd.this.listener.onAdShow();
                }
                // On display the ad's own eCPM level is sent back to the SDK as the successful bid
                // price.
                if (BaiduRewardAd.this.rewardVideoAd != null) {
                    AppLogger.debug(BaiduRewardAd.this.tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduRewardAd.this.getLoaderInfo().getMessage() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduRewardAd.this.codeId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduRewardAd.this.rewardVideoAd.getECPMLevel());
                    BaiduRewardAd.this.rewardVideoAd.biddingSuccess(BaiduRewardAd.this.rewardVideoAd.getECPMLevel());
                }
                jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis2 > 1712557303598L) {
                    System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdSkip(float playProgress) {
                // Forwards as onSkippedVideo; playProgress is ignored here, as it is in onAdClose.
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLogger.info(BaiduRewardAd.this.tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (BaiduRewardAd.this.listener != null) {
                    BaiduRewardAd.this.listener.onSkippedVideo();
                }
                jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis2 > 1712557303598L) {
                    System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLogger.error(BaiduRewardAd.this.tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Same failure path as onAdFailed, with a fixed message because this callback
                // carries no reason.
                BaiduRewardAd.this.onLoadError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                BaiduRewardAd.this.loadNext();
                jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis2 > 1712557303598L) {
                    System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLogger.info(BaiduRewardAd.this.tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The eCPM is stored only when isLoaded holds, but listener.onAdLoaded below fires
                // either way.
                if (BaiduRewardAd.this.isLoaded()) {
                    BaiduRewardAd baiduRewardAd = BaiduRewardAd.this;
                    // getECPMLevel gives the price as a string; parsePrice converts it to the
                    // double that updateEcpm records.
                    double ecpmLevel = baiduRewardAd.parsePrice(baiduRewardAd.rewardVideoAd.getECPMLevel());
                    BaiduRewardAd.this.updateEcpm(ecpmLevel);
                }
                if (BaiduRewardAd.this.listener != null) {
                    BaiduRewardAd.this.listener.onAdLoaded();
                }
                jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis2 > 1712557303598L) {
                    System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void playCompletion() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLogger.info(BaiduRewardAd.this.tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (BaiduRewardAd.this.listener != null) {
                    // Playback completion is forwarded separately from the reward, which arrives
                    // through onRewardVerify.
                    BaiduRewardAd.this.listener.onPlayCompletion();
                }
                jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis2 > 1712557303598L) {
                    System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVerify(boolean verified) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                // The reward is forwarded only when verified is true; an unverified callback is
                // dropped without logging.
                if (verified && BaiduRewardAd.this.listener != null) {
                    BaiduRewardAd.this.listener.onRewardFinish();
                }
                jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis2 > 1712557303598L) {
                    System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        // Stored before any setter or load call, so callbacks that read the field during loading
        // already find it set.
        this.rewardVideoAd = rewardVideoAd;
        // The app id comes from the current global SDK configuration, not from this position's
        // config item.
        rewardVideoAd.setAppSid(AppSdk.getCurrentConfig().getAppKeyResolved());
        this.rewardVideoAd.setDownloadAppConfirmPolicy(3);
        // User id and extra JSON are supplied by the base class; extJsonInfo is called with true.
        this.rewardVideoAd.setUserId(getUserId());
        this.rewardVideoAd.setExtraInfo(extJsonInfo(true));
        this.rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        // Every setter above runs before load(), the call that starts the request.
        this.rewardVideoAd.load();
        jCurrentTimeMillis = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis > 1712557303593L) {
            System.out.println(jCurrentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Reads the SDK's inner ad object through two levels of reflection.
    @Override
    public Object getAdObject() throws Throwable {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Reads a named field of rewardVideoAd, then a named field of that result. If either field
        // is absent, ReflectUtils throws, and the exception leaves through the throws Throwable
        // clause.
        Object adObject = ReflectUtils.reflect((Object) ReflectUtils.reflect(this.rewardVideoAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        jCurrentTimeMillis = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis > 1712557303593L) {
            System.out.println(jCurrentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }

    @Override
    public AdSourceType getResourceType() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Fixed for this loader regardless of what was loaded.
        AdSourceType adSourceType = AdSourceType.FULL_VIDEO;
        jCurrentTimeMillis = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis > 1712557303593L) {
            System.out.println(jCurrentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    @Override
    public boolean isAvailable() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Defers entirely to SdkAdLoader.isAvailable; nothing specific to the SDK ad is checked
        // here.
        boolean zIsAvailable = super.isAvailable();
        jCurrentTimeMillis = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis > 1712557303593L) {
            System.out.println(jCurrentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return zIsAvailable;
    }
}
