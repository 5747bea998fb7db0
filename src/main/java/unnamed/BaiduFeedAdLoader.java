/*
 * Loads one feed ad through BaiduNativeManager for a single placement and wraps the first returned
 * NativeResponse in a presenter that the base loader later displays. loadAd builds request
 * parameters, sets the app SID from AppSdk's current config and passes an anonymous FeedAdListener
 * to loadFeedAd. Its callbacks do one of two things: record a failure reason and move to the next
 * source through loadNextAd, or store the response, choose a presenter by style type and notify
 * adListener. showAd then wraps the listener so that an impression reports biddingSuccess, and
 * reportBiddingFail sends a lost auction to the same stored response. The static helpers read or
 * write the inherited fields for the callbacks, one field access per helper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * Relies on SdkAdLoader for placementId, tag, context, adListener, adWrapper and state, and for
 * loadNextAd, recordFailReason, updateEcpm, parsePrice, isLoaded and displayAd. nativeResponse
 * holds only the latest response, and each non-empty onNativeLoad replaces it.
 */
public class BaiduFeedAdLoader extends SdkAdLoader {

    /**
     * Created once in the constructor and bound to placementId, so every loadAd call on this
     * loader reuses the same manager.
     */
    private BaiduNativeManager baiduNativeManager;
    /**
     * Stays null until a non-empty load arrives. showAd's impression hook and reportBiddingFail
     * check it for null, and createAdObject reads through it directly.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAdLoader(Context context, AbstractLoader adConfig,
                             PositionConfigBean.PositionConfigItem positionConfigItem,
                             AdListener3 adListener, AdSlotState adSlotState,
                             String adId) {
        super(context, adConfig, positionConfigItem, adListener, adSlotState, adId);
        // placementId is read right after the super call, so the superclass constructor must
        // already have set it for the manager to target the right placement.
        baiduNativeManager = new BaiduNativeManager(context, placementId);
    }

    /**
     * Returns adListener. getLoadedCallback, getFallbackAdListener and getBiddingAdListener return
     * the same field, so a null check through any one of them covers the others.
     */
    public static AdListener3 getAdListener(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Moves to the next source through loadNextAd. loadNextSourceAfterFail and
     * loadNextSourceAfterEmpty do exactly the same thing, so the name only marks which callback
     * uses it.
     */
    public static void loadNextSource(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.loadNextAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the context given at construction. BaiduNativeAd receives it at load time, and
     * showAd later replaces it with the showing Activity.
     */
    public static Context getContext(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        Context context = loader.context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * Assigns adWrapper and returns the same presenter. setAdPresenter does the identical
     * assignment, so whichever runs last wins.
     */
    public static BaseAdLoader3<?> setBiddingAd(BaiduFeedAdLoader loader, BaseAdLoader3<?> presenter) {
        long startTime = System.currentTimeMillis();
        loader.adWrapper = presenter;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return presenter;
    }

    /**
     * Every getTagFor helper returns the same tag field. The different names only separate the log
     * call sites.
     */
    public static String getTagForShow(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagForLoad(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagForVideoSuccess(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Overwrites any earlier response and returns the argument unchanged, so a second successful
     * load discards the first response.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAdLoader loader, NativeResponse response) {
        long startTime = System.currentTimeMillis();
        loader.nativeResponse = response;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Passes the parsed price to updateEcpm. In loadAd the value comes from parsePrice applied to
     * the response's ECPM level string.
     */
    public static void reportEcpm(BaiduFeedAdLoader loader, Double price) {
        long startTime = System.currentTimeMillis();
        loader.updateEcpm(price);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener3 getLoadedCallback(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * reportNoAdReason, reportEmptyLoadReason and reportFailReason all call recordFailReason with
     * the given text and differ only by call site.
     */
    public static void reportNoAdReason(BaiduFeedAdLoader loader, String reason) {
        long startTime = System.currentTimeMillis();
        loader.recordFailReason(reason);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored response, or null before any non-empty load. Callers in onNativeLoad use
     * it only after setNativeResponse has run.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        NativeResponse response = loader.nativeResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    public static void loadNextSourceAfterFail(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.loadNextAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getTagForLoadSuccess(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagForLpClosed(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener3 getFallbackAdListener(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void reportEmptyLoadReason(BaiduFeedAdLoader loader, String reason) {
        long startTime = System.currentTimeMillis();
        loader.recordFailReason(reason);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getTagForNoAd(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the inherited placementId. It is the same value the manager was built with, and it
     * is logged on impression.
     */
    public static String getPlacementId(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String placementId = loader.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public static void loadNextSourceAfterEmpty(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.loadNextAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener3 getBiddingAdListener(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTagForFail(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagForFallback(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagForVideoFail(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static void reportFailReason(BaiduFeedAdLoader loader, String reason) {
        long startTime = System.currentTimeMillis();
        loader.recordFailReason(reason);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static BaseAdLoader3<?> setAdPresenter(BaiduFeedAdLoader loader, BaseAdLoader3<?> presenter) {
        long startTime = System.currentTimeMillis();
        loader.adWrapper = presenter;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return presenter;
    }

    /**
     * Results arrive only through the listener callbacks, so callers learn success or failure
     * through adListener and not from this method.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // A fresh builder from the inherited buildRequestParameters is built on every call, so no
        // request state carries over between loads.
        RequestParameters.Builder builder = buildRequestParameters();
        RequestParameters requestParameters = builder.build();
        // The app SID is set again before each request, so a change in AppSdk's current config
        // takes effect on the next load.
        baiduNativeManager.setAppSid(AppSdk.getCurrentConfig().getAppKeyResolved());
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getTagForLpClosed(BaiduFeedAdLoader.this),
                        StringDecoder4.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303590L) {
                    System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int code, String message) {
                long startTime = System.currentTimeMillis();
                String pair = code + StringDecoder4.decode(new byte[]{}, new byte[]{}) + message;
                AppLogger.error(getTagForFail(BaiduFeedAdLoader.this), StringDecoder4.decode(new byte[]{}, new byte[]{}) + pair);
                reportFailReason(BaiduFeedAdLoader.this, pair);
                loadNextSourceAfterFail(BaiduFeedAdLoader.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303590L) {
                    System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getTagForLoadSuccess(BaiduFeedAdLoader.this), StringDecoder4.decode(new byte[]{}, new byte[]{}));
                // A null list and an empty list are treated alike: a reason is recorded, the next
                // source is requested, and the method returns before nativeResponse or adWrapper
                // change and before adListener hears of a load.
                if (list == null || list.size() == 0) {
                    reportEmptyLoadReason(BaiduFeedAdLoader.this, StringDecoder4.decode(new byte[]{}, new byte[]{}));
                    loadNextSourceAfterEmpty(BaiduFeedAdLoader.this);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303590L) {
                        System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first element is used. For a list of three responses, elements 1 and 2
                // are dropped and are never reported to the SDK.
                setNativeResponse(BaiduFeedAdLoader.this, list.get(0));
                // The price is pushed only when isLoaded() is true. parsePrice turns the SDK's
                // ECPM level string into the Double that updateEcpm expects.
                if (isLoaded()) {
                    reportEcpm(BaiduFeedAdLoader.this, parsePrice(getNativeResponse(BaiduFeedAdLoader.this).getECPMLevel()));
                }
                // Style type 37 gets a BaiduNativeAd, which takes a context and starts preloading
                // video material. The cast needs the response to be an XAdNativeResponse, and any
                // other implementation throws ClassCastException at this point.
                if (getNativeResponse(BaiduFeedAdLoader.this) .getStyleType() == 37) {
                    AppLogger.info(getTagForLoad(BaiduFeedAdLoader.this),
                            StringDecoder4.decode(new byte[]{}, new byte[]{}));

                    BaiduNativeAd adPresenter = new BaiduNativeAd(getContext(BaiduFeedAdLoader.this),
                            getNativeResponse(BaiduFeedAdLoader.this),
                            getBiddingAdListener(BaiduFeedAdLoader.this));
                    // The presenter is stored before preloadVideoMaterial, so adWrapper is set
                    // even if the preload's outcome later arrives through onVideoDownloadFailed.
                    setBiddingAd(BaiduFeedAdLoader.this, adPresenter);
                    ((XAdNativeResponse)getNativeResponse(BaiduFeedAdLoader.this)).preloadVideoMaterial();
                } else {
                    // Every other style type gets a BaiduNativeAd3, which is built without a
                    // context. showAd therefore sets an Activity only on the style-37 presenter.
                    AppLogger.info(getTagForFallback(BaiduFeedAdLoader.this),
                            StringDecoder4.decode(new byte[]{}, new byte[]{}));
                    setAdPresenter(BaiduFeedAdLoader.this, new BaiduNativeAd3(getNativeResponse(BaiduFeedAdLoader.this),
                            getFallbackAdListener(BaiduFeedAdLoader.this)));
                }
                // The null check and the call read the same adListener field through different
                // helpers. onAdLoaded fires only after adWrapper has been assigned in either
                // branch.
                if (getAdListener(BaiduFeedAdLoader.this) != null) {
                    getLoadedCallback(BaiduFeedAdLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303590L) {
                    System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int code, String message) {
                long startTime = System.currentTimeMillis();
                String pair = code + StringDecoder4.decode(new byte[]{}, new byte[]{}) + message;
                AppLogger.error(getTagForNoAd(BaiduFeedAdLoader.this), StringDecoder4.decode(new byte[]{}, new byte[]{}) + pair);
                reportNoAdReason(BaiduFeedAdLoader.this, pair);
                loadNextSource(BaiduFeedAdLoader.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303590L) {
                    System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getTagForVideoFail(BaiduFeedAdLoader.this), StringDecoder4.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303590L) {
                    System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getTagForVideoSuccess(BaiduFeedAdLoader.this), StringDecoder4.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303590L) {
                    System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 展示广告
     */
    @Override
    public void showAd(Activity activity) {
        // If no load has succeeded, adWrapper is null and the listener wrapping is skipped. state
        // is still set and displayAd still runs.
        long startTime = System.currentTimeMillis();
        if (adWrapper != null) {
            // Only the style-37 presenter takes the showing Activity as its context, and it
            // replaces the context given at load time.
            if (adWrapper instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adWrapper).setContext(activity);
            }
            // Replaces the listener the presenter got at load time with a CompositeAdListener
            // around adListener whose second argument is null, so the presenter's events reach
            // adListener through this wrapper.
            adWrapper.setAdListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdShow() {
                    long startTime = System.currentTimeMillis();
                    // The wrapped listener is told first. After that, a win is reported with the
                    // response's own ECPM level as the price, but only while the loader is loaded
                    // and a response exists.
                    super.onAdShow();
                    if (isLoaded() && getNativeResponse(BaiduFeedAdLoader.this) != null) {
                        AppLogger.debug(getTagForShow(BaiduFeedAdLoader.this),
                                StringDecoder4.decode(new byte[]{}, new byte[]{}) + getAdType()
                                        + StringDecoder4.decode(new byte[]{}, new byte[]{}) + getPlacementId(BaiduFeedAdLoader.this)
                                        + StringDecoder4.decode(new byte[]{}, new byte[]{}) + getNativeResponse(BaiduFeedAdLoader.this).getECPMLevel());
                        getNativeResponse(BaiduFeedAdLoader.this).biddingSuccess(getNativeResponse(BaiduFeedAdLoader.this).getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303600L) {
                        System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // state is set to 2 before displayAd runs, so displayAd and anything it calls see the new
        // value.
        state = 2;
        displayAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报失败信息
     */
    @Override
    public void reportBiddingFail(AdLoader adLoader) {
        // The superclass handling runs first. The SDK is told of the loss only when a response
        // exists, using getPriceStatus as the reason and buildReportMap's raw HashMap as extra
        // data, and the same values are logged first.
        long startTime = System.currentTimeMillis();
        super.reportBiddingFail(adLoader);
        if (nativeResponse != null) {
            String lossReason = getPriceStatus();
            HashMap adInfo = buildReportMap(adLoader);
            AppLogger.debug(tag,
                    StringDecoder4.decode(new byte[]{}, new byte[]{}) + getAdType()
                            + StringDecoder4.decode(new byte[]{}, new byte[]{}) + placementId
                            + StringDecoder4.decode(new byte[]{}, new byte[]{}) + lossReason
                            + StringDecoder4.decode(new byte[]{}, new byte[]{}) + adInfo.toString());
            nativeResponse.biddingFail(lossReason, adInfo);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断广告是否可用
     */
    @Override
    public boolean isAvailable() {
        // Adds no check of its own. Availability is exactly the superclass result, whether or not
        // nativeResponse is set.
        long startTime = System.currentTimeMillis();
        boolean available = super.isAvailable();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    /**
     * 获取回传对象
     */
    @Override
    public Object createAdObject() throws Throwable {
        // Reads one field of nativeResponse by reflection through ReflectUtils. Any failure
        // propagates because the method declares Throwable, and the result is whatever object that
        // field holds.
        long startTime = System.currentTimeMillis();
        Object result = ReflectUtils.reflect(nativeResponse)
                .field(StringDecoder4.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取广告源类型
     */
    @Override
    public AdSourceType getAdSourceType() {
        // Always FEED, whichever presenter was chosen, so style-37 ads and other ads report the
        // same source type.
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303598L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
