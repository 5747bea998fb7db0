/*
 * Loads one Baidu native feed ad for an ad position and plugs it into the shared loader framework
 * through SdkAdLoader. loadAd sends the request, and the SDK callback keeps the first returned
 * NativeResponse, reports its eCPM, wraps it in a BaiduNativeAd2 and notifies the listener. A load
 * failure, a no-ad callback or an empty result each ends in handleLoadFailed. showAd needs a
 * successful load first, because it relies on the wrapper that load creates; it reports a bidding
 * win to the SDK when the ad is shown, while reportBiddingFail reports a loss. The static helpers
 * give the anonymous callbacks access to instance fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度信息流广告加载器包装类
 *
 */
public class BaiduFeedAd extends SdkAdLoader {
    /**
     * Created once in the constructor and reused by every loadAd call.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Holds the first response from the latest successful load and stays null until then;
     * reportBiddingFail, createAdObject and the show callback read it.
     */
    private NativeResponse feedResponse;

    public BaiduFeedAd(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem configItem, AdListener3 listener, AdSlotState state, String positionId) {
        super(context, loader, configItem, listener, state, positionId);
        // Uses the positionId field that the superclass constructor stored, so it can only be
        // built after super runs.
        nativeManager = new BaiduNativeManager(context, this.positionId);
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app id is read from the current global config on every load, so a config change
        // takes effect at the next request.
        nativeManager.setAppSid(AppSdk.getCurrentConfig().getAppKeyResolved());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeFail(int errorCode, String msg) {
                // Joins the SDK error code and message into one text, used both for the log and
                // for recordError.
                String error = errorCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg;
                AppLogger.error(getTag(BaiduFeedAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error);
                recordLoadError(BaiduFeedAd.this, error);
                handleFeedFailed(BaiduFeedAd.this);
            }


            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                AppLogger.info(getLoadTag(BaiduFeedAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failed load: the error is recorded,
                // handleLoadFailed runs, and no response or wrapper is stored.
                if (list == null || list.size() == 0) {
                    recordNoAdError(BaiduFeedAd.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    handleEmptyResult(BaiduFeedAd.this);
                    return;
                }

                // Only the first response is kept and the rest of the list is dropped. It must be
                // stored before the eCPM report and the wrapper creation, because both read it
                // back through getNativeResponse.
                setNativeResponse(BaiduFeedAd.this, list.get(0));
                // The SDK's eCPM level string is parsed to a price and passed to applyEcpm only
                // when the base class reports this loader as loaded.
                if (BaiduFeedAd.this.isLoaded()) {
                    reportEcpm(BaiduFeedAd.this, parsePrice(getNativeResponse(BaiduFeedAd.this).getECPMLevel()));
                }

                setAdWrapper(BaiduFeedAd.this, new BaiduNativeAd2(getContext(BaiduFeedAd.this), getNativeResponse(BaiduFeedAd.this), getLoadListener(BaiduFeedAd.this)));

                // The listener may be null, in which case the load completes without notice but
                // the wrapper is already set.
                if (getAdCallback(BaiduFeedAd.this) != null) {
                    getListener(BaiduFeedAd.this).onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int errorCode, String msg) {
                String error = errorCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg;
                AppLogger.error(getNoAdTag(BaiduFeedAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error);
                // The no-fill path follows the same steps as onNativeFail: record the error, then
                // call handleLoadFailed.
                reportError(BaiduFeedAd.this, error);
                handleNoAd(BaiduFeedAd.this);
            }

            @Override
            public void onVideoDownloadSuccess() {
                AppLogger.info(getVideoSuccessTag(BaiduFeedAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                AppLogger.error(getVideoFailTag(BaiduFeedAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onLpClosed() {
            }
        });
    }

    @Override
    public void reportBiddingFail(AdLoader loader) {
        // Base-class bookkeeping runs first, and the loss report to the SDK is sent only if a
        // response was loaded.
        super.reportBiddingFail(loader);
        if (feedResponse != null) {
            String lossPrice = getPriceStatus();
            HashMap info = buildReportMap(loader);
            AppLogger.debug(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getLoadChain() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + lossPrice + StringDecoder2.decode(new byte[]{}, new byte[]{}) + info.toString());
            // The loss price comes from getPriceStatus, and the extra info is built by
            // buildReportMap for the given loader.
            feedResponse.biddingFail(lossPrice, info);
        }
    }

    @Override
    public boolean isAvailable() {
        return super.isAvailable();
    }

    @Override
    public Object createAdObject() throws Throwable {
        // Reads a field of the stored response by reflection, with the field name decoded at call
        // time; any reflection failure propagates as Throwable.
        return ReflectUtils.reflect(feedResponse).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void showAd(Activity activity) {
        // Without a wrapper, which is the case before a successful load, only attachActivity runs.
        BaseAdLoader3 currentWrapper = this.adWrapper;
        if (currentWrapper != null) {
            // The wrapper was built with the load-time Context and is switched to the Activity
            // that shows it.
            if (currentWrapper instanceof BaiduNativeAd2) {
                ((BaiduNativeAd2) currentWrapper).setContext(activity);
            }

            // Replaces the wrapper's listener with one that forwards events to this loader's
            // listener and adds a win report when the ad is shown.
            this.adWrapper.setAdListener(new CompositeAdListener(listener, null) {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    // On each show event, if the loader is loaded and holds a response, that
                    // response's own eCPM level is reported to the SDK as the winning price.
                    if (BaiduFeedAd.this.isLoaded() && getNativeResponse(BaiduFeedAd.this) != null) {
                        AppLogger.debug(getShowTag(BaiduFeedAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.this.getLoadChain() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPositionId(BaiduFeedAd.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                        getNativeResponse(BaiduFeedAd.this).biddingSuccess(getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                    }
                }
            });
        }

        // 传递 Activity
        attachActivity(activity);
    }

    /**
     * These static helpers let the anonymous callback classes reach instance fields and base
     * methods. Several return the same field, either tag or listener, under different names, and
     * three of them all lead to handleLoadFailed.
     */
    public static void reportError(BaiduFeedAd baiduFeedAd, String string) {
        baiduFeedAd.recordError(string);
    }

    public static void handleFeedFailed(BaiduFeedAd baiduFeedAd) {
        baiduFeedAd.handleLoadFailed();
    }

    public static void recordLoadError(BaiduFeedAd baiduFeedAd, String string) {
        baiduFeedAd.recordError(string);
    }

    public static void recordNoAdError(BaiduFeedAd baiduFeedAd, String string) {
        baiduFeedAd.recordError(string);
    }

    public static void handleEmptyResult(BaiduFeedAd baiduFeedAd) {
        baiduFeedAd.handleLoadFailed();
    }

    public static void reportEcpm(BaiduFeedAd baiduFeedAd, Double d) {
        baiduFeedAd.applyEcpm(d);
    }

    /**
     * Each setter returns the value it stored.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd baiduFeedAd, NativeResponse nativeResponse) {
        baiduFeedAd.feedResponse = nativeResponse;
        return nativeResponse;
    }

    public static BaseAdLoader3 setAdWrapper(BaiduFeedAd baiduFeedAd, BaseAdLoader3 baseAdLoader) {
        baiduFeedAd.adWrapper = baseAdLoader;
        return baseAdLoader;
    }

    public static Context getContext(BaiduFeedAd baiduFeedAd) {
        return baiduFeedAd.context;
    }

    public static NativeResponse getNativeResponse(BaiduFeedAd baiduFeedAd) {
        return baiduFeedAd.feedResponse;
    }

    public static AdListener3 getLoadListener(BaiduFeedAd baiduFeedAd) {
        return baiduFeedAd.listener;
    }

    public static AdListener3 getAdCallback(BaiduFeedAd baiduFeedAd) {
        return baiduFeedAd.listener;
    }

    public static void handleNoAd(BaiduFeedAd baiduFeedAd) {
        baiduFeedAd.handleLoadFailed();
    }

    public static String getVideoFailTag(BaiduFeedAd baiduFeedAd) {
        return baiduFeedAd.tag;
    }

    public static String getVideoSuccessTag(BaiduFeedAd baiduFeedAd) {
        return baiduFeedAd.tag;
    }

    public static String getTag(BaiduFeedAd baiduFeedAd) {
        return baiduFeedAd.tag;
    }

    public static String getShowTag(BaiduFeedAd baiduFeedAd) {
        return baiduFeedAd.tag;
    }

    public static AdListener3 getListener(BaiduFeedAd baiduFeedAd) {
        return baiduFeedAd.listener;
    }

    public static String getLoadTag(BaiduFeedAd baiduFeedAd) {
        return baiduFeedAd.tag;
    }

    public static String getNoAdTag(BaiduFeedAd baiduFeedAd) {
        return baiduFeedAd.tag;
    }

    public static String getPositionId(BaiduFeedAd baiduFeedAd) {
        return baiduFeedAd.positionId;
    }
}
