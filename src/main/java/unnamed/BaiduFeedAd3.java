/*
 * Requests one Baidu feed ad, keeps the first returned NativeResponse, wraps it in a BaiduNativeAd
 * as the loader's adInteraction, and tells the shared listener that loading finished. loadAd
 * starts an asynchronous request, and the anonymous FeedAdListener's callbacks later fill
 * adResponse and adInteraction or send the failure through reportFailure and then handleFailure.
 * showAd, biddingFail and createAdObject read the state the callbacks left behind, so they only
 * have an ad to act on after a successful onNativeLoad. The public static helpers read or write
 * instance fields and call inherited methods for the anonymous listener classes. The loader always
 * declares itself a bidding source: a win is reported to Baidu when the ad is shown and a loss in
 * biddingFail.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度信息流广告
 */
public class BaiduFeedAd3 extends SdkAdLoader {

    /**
     * Null until onNativeLoad receives a non-empty list, then holds only the list's first element.
     * No shown code clears it on failure, so a later failed load leaves an earlier response in
     * place. showAd's show callback, biddingFail and createAdObject all read it, and each needs a
     * successful load first.
     */
    private NativeResponse adResponse;

    /**
     * Built once per loader and final, so every loadAd call reuses the same manager and placement
     * id.
     */
    private final BaiduNativeManager nativeManager;

    /**
     * The superclass constructor runs first and must already have stored placementId, because the
     * manager is created right after it from this.placementId.
     */
    public BaiduFeedAd3(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem configItem, AdListener3 listener, AdSlotState slot, String slotType) {
        super(context, loader, configItem, listener, slot, slotType);
        this.nativeManager = new BaiduNativeManager(context, this.placementId, true);
    }

    /**
     * Only starts the request and returns. Every outcome arrives later through one of the
     * FeedAdListener callbacks, so callers cannot treat the return of this method as a loaded or
     * failed ad.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The requested size is full app width by a 16:9 height, truncated by the int cast; for a
        // width of 1080 the height is 1080 / 1.7777778 ≈ 607.5, which becomes 607.
        int appScreenWidth = ScreenUtils.getAppScreenWidth();
        // 16:9
        RequestParameters parameters = buildRequestParameters().setWidth(appScreenWidth).setHeight((int) (((float) appScreenWidth) / 1.7777778F)).build();
        // The app sid is read from the current config on every load, so a config change takes
        // effect on the next loadAd call rather than when the loader is built.
        this.nativeManager.setAppSid(AppSdk.getCurrentConfig().getAppKeyResolved());
        this.nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            // Opening the landing page has no effect on loader state here; closing it is only
            // logged with the code id.
            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(BaiduFeedAd3.getLpClosedTag(BaiduFeedAd3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557303591L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A hard failure from the SDK. The error text joins the numeric code and the message
            // around a separator. It is reported through reportFailure first and only then passed
            // to handleFailure, the same order used by onNoAd and by an empty load.
            @Override
            public void onNativeFail(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                String error = code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message;
                AppLogger.error(BaiduFeedAd3.getCodeId(BaiduFeedAd3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error);
                BaiduFeedAd3.handleNativeFail(BaiduFeedAd3.this, error);
                BaiduFeedAd3.releaseOnFail(BaiduFeedAd3.this);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557303591L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(BaiduFeedAd3.getLoadTag(BaiduFeedAd3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is treated as a failed load. The early return leaves
                // adResponse and adInteraction as they were and never calls onAdLoaded.
                if (list == null || list.size() == 0) {
                    BaiduFeedAd3.handleEmptyLoad(BaiduFeedAd3.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    BaiduFeedAd3.releaseOnEmpty(BaiduFeedAd3.this);
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712557303591L) {
                        System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Any responses after the first are dropped.
                BaiduFeedAd3.setAdResponse(BaiduFeedAd3.this, list.get(0));
                // The SDK's eCPM level string goes through parsePrice and is stored with setEcpm
                // only when isLoaded() is true at this point. Otherwise the ad still loads but no
                // price is recorded.
                if (BaiduFeedAd3.this.isLoaded()) {
                    BaiduFeedAd3.reportEcpm(BaiduFeedAd3.this, BaiduFeedAd3.this.parsePrice(BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this).getECPMLevel()));
                }
                // The wrapper gets the loader's construction context for now, and showAd later
                // replaces it with the showing Activity. The next line casts the response to
                // XAdNativeResponse to preload its video, so a response of any other
                // NativeResponse type would throw ClassCastException there.
                BaiduFeedAd3.setAdInteraction(BaiduFeedAd3.this, new BaiduNativeAd(BaiduFeedAd3.getContext(BaiduFeedAd3.this), BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this), BaiduFeedAd3.getListenerRef(BaiduFeedAd3.this)));
                ((XAdNativeResponse) BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this)).preloadVideoMaterial();
                // getCallbackRef and getAdCallback both return the same listener field. This null
                // check is what keeps a loader built without a listener from throwing here.
                if (BaiduFeedAd3.getCallbackRef(BaiduFeedAd3.this) != null) {
                    BaiduFeedAd3.getAdCallback(BaiduFeedAd3.this).onAdLoaded();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557303591L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The SDK found no fill. The error is built and passed on the same way as in
            // onNativeFail, so callers see both cases as one failure.
            @Override
            public void onNoAd(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                String error = code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message;
                AppLogger.error(BaiduFeedAd3.getNoAdTag(BaiduFeedAd3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error);
                BaiduFeedAd3.handleNoAd(BaiduFeedAd3.this, error);
                BaiduFeedAd3.releaseOnNoAd(BaiduFeedAd3.this);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557303591L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Video download results change no state. The load was already reported in
            // onNativeLoad, so a failed video download here does not turn it into a failure.
            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(BaiduFeedAd3.getVideoFailTag(BaiduFeedAd3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557303591L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(BaiduFeedAd3.getVideoOkTag(BaiduFeedAd3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557303591L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Needs both a slot and a container view in it. Without them the show is reported as a
     * failure, handleFailure runs and the method returns before any listener wiring or finishShow.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.slot == null || this.slot.getContainer() == null) {
            AppLogger.error(this.codeId, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            reportFailure(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            handleFailure();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712557303600L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // With no adInteraction, for example when no load has succeeded yet, the listener wiring
        // is skipped but finishShow below still runs.
        if (this.adInteraction != null) {
            // The wrapper gets the showing Activity in place of the construction context, since
            // the Activity is only known at show time.
            if (this.adInteraction instanceof BaiduNativeAd) {
                ((BaiduNativeAd) this.adInteraction).setContext(activity);
            }
            // The composite wraps the loader's listener with a null second argument, and this
            // override adds the bidding-win report on top of the normal show event.
            this.adInteraction.setAdListener(new CompositeAdListener(this.listener, null) {
                @Override
                public void onAdShow() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The wrapped listener hears about the show before Baidu is told the bid won.
                    super.onAdShow();
                    // Both checks are needed because adResponse is only set by a successful
                    // onNativeLoad. The win is reported only once the ad actually appears, not at
                    // load or at auction time.
                    if (BaiduFeedAd3.this.isLoaded() && BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this) != null) {
                        AppLogger.debug(BaiduFeedAd3.getLogTag(BaiduFeedAd3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd3.this.getSlot().getListener() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd3.getPlacementId(BaiduFeedAd3.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                        // Baidu is told the winning price is the ad's own eCPM level string, the
                        // same value that parsePrice used at load time.
                        BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this).biddingSuccess(BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712557303597L) {
                        System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Runs whenever a slot container exists, with or without an adInteraction to show.
        finishShow();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void biddingFail(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.biddingFail(adLoader);
        if (this.adResponse != null) {
            String priceStatus = getPriceStatus();
            HashMap buildReportMap = buildReportMap(adLoader);
            AppLogger.debug(this.codeId, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getSlot().getListener() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + priceStatus + StringDecoder2.decode(new byte[]{}, new byte[]{}) + buildReportMap.toString());
            this.adResponse.biddingFail(priceStatus, buildReportMap);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean available = super.isAvailable();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    @Override
    public Object createAdObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Object adObject = ReflectUtils.reflect(this.adResponse).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public boolean isBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * handleNoAd, handleNativeFail and handleEmptyLoad have the same body, each passing the error
     * text to reportFailure. Only the callback that picks one of them differs.
     */
    public static void handleNoAd(BaiduFeedAd3 baiduFeedAd3, String error) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd3.reportFailure(error);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getLogTag, getCodeId, getNoAdTag, getVideoFailTag, getLoadTag, getLpClosedTag and
     * getVideoOkTag all return the same codeId, so every log line from this loader carries the
     * same tag.
     */
    public static String getLogTag(BaiduFeedAd3 baiduFeedAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = baiduFeedAd3.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static String getCodeId(BaiduFeedAd3 baiduFeedAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = baiduFeedAd3.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * getListenerRef, getAdCallback and getCallbackRef each return the same listener field, so
     * changing which one a callback calls changes nothing.
     */
    public static AdListener3 getListenerRef(BaiduFeedAd3 baiduFeedAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = baiduFeedAd3.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the placement id the manager was built with, used in the show-time bidding log.
     */
    public static String getPlacementId(BaiduFeedAd3 baiduFeedAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = baiduFeedAd3.placementId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Returns the value it stores, so a caller can store and use the response in one expression.
     */
    public static NativeResponse setAdResponse(BaiduFeedAd3 baiduFeedAd3, NativeResponse nativeResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd3.adResponse = nativeResponse;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    /**
     * Records the parsed eCPM through the inherited setEcpm. It is called only from onNativeLoad,
     * and only when isLoaded() is true.
     */
    public static void reportEcpm(BaiduFeedAd3 baiduFeedAd3, Double ecpm) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd3.setEcpm(ecpm);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * releaseOnNoAd, releaseOnEmpty and releaseOnFail all just call handleFailure. Each is called
     * right after the matching reportFailure helper, which keeps the report-then-release order.
     */
    public static void releaseOnNoAd(BaiduFeedAd3 baiduFeedAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd3.handleFailure();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getNoAdTag(BaiduFeedAd3 baiduFeedAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = baiduFeedAd3.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static AdListener3 getAdCallback(BaiduFeedAd3 baiduFeedAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = baiduFeedAd3.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getVideoFailTag(BaiduFeedAd3 baiduFeedAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = baiduFeedAd3.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static String getLoadTag(BaiduFeedAd3 baiduFeedAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = baiduFeedAd3.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Supplies the construction context to the BaiduNativeAd built at load time, which showAd
     * replaces with the Activity before display.
     */
    public static Context getContext(BaiduFeedAd3 baiduFeedAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = baiduFeedAd3.context;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    public static void handleNativeFail(BaiduFeedAd3 baiduFeedAd3, String error) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd3.reportFailure(error);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void handleEmptyLoad(BaiduFeedAd3 baiduFeedAd3, String error) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd3.reportFailure(error);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLpClosedTag(BaiduFeedAd3 baiduFeedAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = baiduFeedAd3.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static AdListener3 getCallbackRef(BaiduFeedAd3 baiduFeedAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = baiduFeedAd3.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void releaseOnEmpty(BaiduFeedAd3 baiduFeedAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd3.handleFailure();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getVideoOkTag(BaiduFeedAd3 baiduFeedAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = baiduFeedAd3.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Returns adResponse directly, which is null before any successful load, so callers must check
     * for null, as the show callback does.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd3 baiduFeedAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeResponse nativeResponse = baiduFeedAd3.adResponse;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    public static void releaseOnFail(BaiduFeedAd3 baiduFeedAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd3.handleFailure();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the wrapper in the inherited adInteraction field that showAd later checks and binds.
     * It returns the wrapper it stored.
     */
    public static BaseAdLoader3 setAdInteraction(BaiduFeedAd3 baiduFeedAd3, BaseAdLoader3 interaction) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd3.adInteraction = interaction;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303600L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return interaction;
    }
}
