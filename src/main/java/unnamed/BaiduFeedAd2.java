/*
 * Loads one Baidu native feed ad for a placement and takes part in price bidding with it. The
 * constructor binds a BaiduNativeManager to the inherited placementId, and requestFeedAd sets the
 * app sid and starts the load. The load callbacks either report a failure and call loadNext, or
 * keep the first NativeResponse, set its eCPM and wrap it in BaiduNativeAd2 as adWrapper. onShow,
 * onBiddingFailed and createAdObject all read the stored nativeResponse, so they only have an ad
 * to act on after a load has succeeded. onShow reports a bidding win to the response once the ad
 * is shown, and onBiddingFailed reports a loss.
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

public class BaiduFeedAd2 extends SdkAdLoader {

    /**
     * Created once per loader and reused for every requestFeedAd call on it.
     */
    private final BaiduNativeManager nativeManager;

    /**
     * Null until onNativeLoad receives a non-empty list; a later successful load replaces it.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd2(Context context, AbstractLoader parentLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListenerExt, AdSlotState adSlotState, String sdkPlacementId) {
        super(context, parentLoader, positionConfigItem, adListenerExt, adSlotState, sdkPlacementId);
        // Built after the super call, so it reads the inherited placementId field rather than the
        // sdkPlacementId parameter.
        nativeManager = new BaiduNativeManager(context, this.placementId);
    }

    @Override
    public void requestFeedAd() {
        long startTime = System.currentTimeMillis();
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid is read from the current config on every request, so a config change applies
        // to the next load.
        String appId = AppSdk.getCurrentConfig().getAppKeyResolved();
        nativeManager.setAppSid(appId);

        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNoAd(int errco, String errmsg) {
                long startTime = System.currentTimeMillis();
                String errorMsg = errco + AppSdkConfig.decode(new byte[]{}, new byte[]{}) + errmsg;
                AppLogger.error(logTag, AppSdkConfig.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // Reports the failure first, then calls loadNext so that the loader chain moves on
                // instead of waiting on this source.
                reportLoadFailure(errorMsg);
                loadNext();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303590L) {
                    System.out.println(elapsed + AppSdkConfig.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(logTag, AppSdkConfig.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303590L) {
                    System.out.println(elapsed + AppSdkConfig.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int errco, String errmsg) {
                long startTime = System.currentTimeMillis();
                String errorMsg = errco + AppSdkConfig.decode(new byte[]{}, new byte[]{}) + errmsg;
                AppLogger.error(logTag, AppSdkConfig.decode(new byte[]{}, new byte[]{}) + errorMsg);
                reportLoadFailure(errorMsg);
                loadNext();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303590L) {
                    System.out.println(elapsed + AppSdkConfig.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(logTag, AppSdkConfig.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is treated as a failed load, so no wrapper is built and
                // adListener.onAdLoaded is not called.
                if (list == null || list.size() == 0) {
                    reportLoadFailure(AppSdkConfig.decode(new byte[]{}, new byte[]{}));
                    loadNext();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303590L) {
                        System.out.println(elapsed + AppSdkConfig.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // Only the first response is used; any further responses in the list are ignored.
                nativeResponse = list.get(0);
                // The eCPM is set only when isLoaded() is true, by parsing the response's ECPM
                // level string with parsePrice.
                if (isLoaded()) {
                    double price = parsePrice(nativeResponse.getECPMLevel());
                    setEcpm(price);
                }
                // The wrapper gets the current adListener here; onShow later replaces it with a
                // composite listener.
                adWrapper = new BaiduNativeAd2(context, nativeResponse, adListener);

                if (null != adListener) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303590L) {
                    System.out.println(elapsed + AppSdkConfig.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                AppLogger.error(logTag, AppSdkConfig.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303590L) {
                    System.out.println(elapsed + AppSdkConfig.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303590L) {
                    System.out.println(elapsed + AppSdkConfig.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303591L) {
            System.out.println(elapsed + AppSdkConfig.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        // With no wrapper, nothing is rebound and only afterShow runs.
        if (adWrapper != null) {
            // The wrapper was built with the loader's Context; showing rebinds it to the Activity
            // that displays it.
            if (adWrapper instanceof BaiduNativeAd2) {
                ((BaiduNativeAd2) adWrapper).setContext(activity);
            }

            // The composite listener runs its own onAdShow handling first, then reports the win,
            // so the report follows the show event.
            adWrapper.setAdListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdShow() {
                    long startTime = System.currentTimeMillis();
                    super.onAdShow();

                    // The win is reported with the same ECPM level string that was parsed into the
                    // eCPM during the load.
                    if (isLoaded() && nativeResponse != null) {
                        String ecpm = nativeResponse.getECPMLevel();
                        String msg = AppSdkConfig.decode(new byte[]{}, new byte[]{}) + getAdSource().getMessage() + AppSdkConfig.decode(new byte[]{}, new byte[]{}) + placementId + AppSdkConfig.decode(new byte[]{}, new byte[]{}) + ecpm;
                        AppLogger.debug(logTag, msg);
                        nativeResponse.biddingSuccess(ecpm);
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303596L) {
                        System.out.println(elapsed + AppSdkConfig.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Runs whether or not a wrapper existed.
        afterShow();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303591L) {
            System.out.println(elapsed + AppSdkConfig.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBiddingFailed(AdLoader currentHighest) {
        long startTime = System.currentTimeMillis();
        // The base class handles the loss before it is reported to Baidu.
        super.onBiddingFailed(currentHighest);

        // Without a loaded response there is nothing to report the loss against, so only the base
        // class handling applies.
        if (nativeResponse != null) {
            String status = getPriceStatus();
            // The report map is built from the winning loader and passed unchanged to biddingFail
            // along with the price status.
            HashMap params = buildReportMap(currentHighest);

            String msg = AppSdkConfig.decode(new byte[]{}, new byte[]{}) + getAdSource().getMessage() + AppSdkConfig.decode(new byte[]{}, new byte[]{}) + placementId + AppSdkConfig.decode(new byte[]{}, new byte[]{}) + status + AppSdkConfig.decode(new byte[]{}, new byte[]{}) + params.toString();
            AppLogger.debug(logTag, msg);
            nativeResponse.biddingFail(status, params);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303591L) {
            System.out.println(elapsed + AppSdkConfig.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        // Adds no checks of its own; availability is exactly what the base class decides.
        boolean isAvailable = super.isAvailable();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303591L) {
            System.out.println(elapsed + AppSdkConfig.decode(new byte[]{}, new byte[]{}));
        }
        return isAvailable;
    }

    /**
     * The field name comes from AppSdkConfig.decode, and any reflection error propagates to the
     * caller as a Throwable; nativeResponse must already be set by a successful load.
     */
    @Override
    public Object createAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // reads an internal field of the native response by reflection
        Object adObject = ReflectUtils.reflect(nativeResponse).field(AppSdkConfig.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303591L) {
            System.out.println(elapsed + AppSdkConfig.decode(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Always reports FEED, whatever the loaded response contains.
        AdSourceType feed = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303591L) {
            System.out.println(elapsed + AppSdkConfig.decode(new byte[]{}, new byte[]{}));
        }
        return feed;
    }
}
