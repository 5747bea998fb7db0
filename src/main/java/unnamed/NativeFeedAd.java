/*
 * Loads and shows a Baidu feed ad for one slot and reports bidding outcomes back to the Baidu SDK.
 * The constructor creates a BaiduNativeManager. loadAd then requests ads through it with a
 * listener. On success the listener keeps the first NativeResponse, records its eCPM for bidding
 * slots, wraps it in a BaiduNativeAd and signals onAdLoaded. On failure it reports and calls
 * notifyFailure. showAd, notifyBidFailed and createAdObject all depend on the nativeResponse field
 * set by that load callback, so they act on the ad only after a successful load.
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
 * @Description: 百度信息流广告
 */
public class NativeFeedAd extends SdkAdLoader {

    /**
     * 百度广告信息流对象
     */
    private final BaiduNativeManager nativeManager;

    /**
     * 加载到的广告数据
     */
    private NativeResponse nativeResponse;

    /**
     * All arguments go to the superclass. The manager is then built from this.appId, the value as
     * stored after super has run, not from the appId parameter directly.
     */
    public NativeFeedAd(Context context, AbstractLoader parentLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener,
                           AdSlotState state, String appId) {
        super(context, parentLoader, positionConfigItem, adListener, state, appId);
        nativeManager = new BaiduNativeManager(context, this.appId);
    }

    @Override
    public void loadAd() {
        // Every method here records a start time and compares the elapsed time against a fixed
        // bound, printing it only when the bound is exceeded; the rest of each method does not
        // depend on this.
        long currentTimeMillis = System.currentTimeMillis();
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid is read from the current config on every load, so a config change between
        // loads takes effect on the next request.
        nativeManager.setAppSid(AppSdk.getCurrentConfig().getAppKeyResolved());
        //创建广告监听
        BaiduNativeManager.FeedAdListener listener = new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // adListener may be null, so each callback guards it before delegating.
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712557303589L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int i, String s) {
                long currentTimeMillis = System.currentTimeMillis();
                // The message combines the SDK's numeric code and its text, so the report and the
                // log carry both.
                String errorMsg = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                AppLogger.error(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // The failure is reported first, then notifyFailure runs; onNoAd and the
                // empty-list branch of onNativeLoad follow the same order.
                reportLoadFailure(errorMsg);
                notifyFailure();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712557303589L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is handled like a failure, which also prevents list.get(0)
                // from throwing on an empty list.
                if (list == null || list.size() == 0) {
                    String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    reportLoadFailure(errorMsg);
                    notifyFailure();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712557303589L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first response is kept; any others in the list are ignored, and a later
                // successful load replaces this one.
                nativeResponse = list.get(0);
                if (isBidding()) {
                    // The eCPM is set only for bidding slots; parsePrice converts the SDK's level
                    // string into a number.
                    double price = parsePrice(nativeResponse.getECPMLevel());
                    setEcpm(price);
                }
                //获得bidding型广告
                adWrapper = new BaiduNativeAd(context, nativeResponse, adListener);
                // adWrapper is assigned before onAdLoaded, so a listener that reacts to the load
                // can already find the wrapper.
                if (adListener != null) adListener.onAdLoaded();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712557303589L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int i, String s) {
                long currentTimeMillis = System.currentTimeMillis();
                String errorMsg = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                AppLogger.error(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                reportLoadFailure(errorMsg);
                notifyFailure();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712557303589L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                // A failed video download is only logged. It does not report a load failure, so
                // the ad stays counted as loaded.
                AppLogger.error(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712557303589L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712557303589L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        //请求广告
        nativeManager.loadFeedAd(requestParameters, listener);
        // This elapsed time covers building and issuing the request in this method; the listener
        // callbacks time themselves separately.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303588L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // With no wrapper (no successful load), the listener setup is skipped, but the state
        // change and notifyShown below still run.
        if (adWrapper != null) {
            // The wrapper's load-time context is replaced with the showing Activity before
            // display.
            if (adWrapper instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adWrapper).setContext(activity);
            }
            // 给bidding型广告设置监听
            adWrapper.setAdListener(
                    new CompositeAdListener(adListener, null) {
                        @Override
                        public void onAdShow() {
                            long currentTimeMillis = System.currentTimeMillis();
                            super.onAdShow();
                            // Bidding success is sent to the SDK only when the ad actually shows,
                            // only for bidding slots, and with the response's own eCPM level as
                            // the price.
                            if (NativeFeedAd.this.isBidding() && nativeResponse != null) {

                                AppLogger.debug(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + NativeFeedAd.this.getAdSource().getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                                nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                            }
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712557303594L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
            );
        }
        // The state is set to 2 whether or not adWrapper exists.
        state = 2;
        notifyShown();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303588L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyBidFailed(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The superclass handling runs first; the SDK report below is sent only if a response was
        // loaded.
        super.notifyBidFailed(adLoader);
        //上报
        if (nativeResponse != null) {
            // The price comes from getPriceStatus, and the report map is built from the loader
            // passed in.
            String price = getPriceStatus();
            HashMap reports = buildReportMap(adLoader);
            AppLogger.debug(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + reports.toString());
            nativeResponse.biddingFail(price, reports);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303588L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        // No checks are added beyond the superclass result.
        boolean available = super.isAvailable();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303588L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    @Override
    public Object createAdObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // ReflectUtils reads a field by name from the loaded response. Before a successful load
        // nativeResponse is null, and any reflection error propagates through the declared
        // Throwable.
        Object adObject = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303588L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }

    @Override
    public AdSourceType getSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // This loader always reports the FEED source type.
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303588L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

}
