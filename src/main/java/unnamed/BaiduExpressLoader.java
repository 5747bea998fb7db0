/*
 * Requests one Baidu express ad for a slot, renders it, and on show attaches its view to the
 * slot's container. load() sets the app id on the BaiduNativeManager made in the constructor and
 * asks it for an express ad. The listener keeps the first returned response in expressResponse,
 * records its eCPM when isLoaded() holds, hooks the interaction callbacks onto it and calls
 * render(); only render success tells the listener onAdLoaded. Each failure stage stores a message
 * with setErrorMessage and then calls notifyFailed. showAd, reportBiddingFail and createAdObject
 * all read the same expressResponse field, which load's callback fills, and the static accessors
 * at the end forward to inherited fields and methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * Feed-type loader built on SdkAdLoader. The constructor reads the inherited sourceId right after
 * super() returns, so the manager is keyed by whatever value the superclass constructor left in
 * that field.
 */
public class BaiduExpressLoader extends SdkAdLoader {

    /**
     * Holds the first ad from the latest non-empty fill. It is null until onNativeLoad stores one,
     * and each later non-empty fill replaces it. A render failure does not clear it.
     */
    private ExpressResponse expressResponse;

    /**
     * Created once per loader instance, so every load() call reuses this manager and sets the app
     * id on it again before each request.
     */
    private final BaiduNativeManager nativeManager;

    public BaiduExpressLoader(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem config, AdListener3 listener, AdSlotState adSlot, String slot) {
        super(context, loader, config, listener, adSlot, slot);
        nativeManager = new BaiduNativeManager(context, sourceId);
    }

    /**
     * 加载广告，渲染成功回调onAdLoaded()，失败调用notifyFailed()
     */
    @Override
    public void load() {
        long startTime = System.currentTimeMillis();
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app id is read from the current config on every load, so a config change between two
        // loads takes effect on the next request.
        nativeManager.setAppSid(AppSdk.getCurrentConfig().getAppKeyResolved());
        // Results arrive only through this listener. load() itself reports neither success nor
        // failure, so callers must wait for onAdLoaded or notifyFailed.
        nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onNoAd(int reason, String message) {
                long startTime = System.currentTimeMillis();
                // Joins the numeric reason and the SDK message around a fixed string. onNativeFail
                // and onAdRenderFail build their text the same way, reason first.
                String log = reason + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message;
                AppLogger.error(getNoAdTag(BaiduExpressLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + log);
                // The error text is stored before notifyFailed runs, so it is already in place
                // when the failure is reported. Swapping these two calls would report the failure
                // while the old message is still set.
                setNoAdError(BaiduExpressLoader.this, log);
                notifyNoAdFailed(BaiduExpressLoader.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303599L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int reason, String message) {
                long startTime = System.currentTimeMillis();
                String log = reason + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message;
                AppLogger.error(getNativeFailTag(BaiduExpressLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + log);
                setNativeFailError(BaiduExpressLoader.this, log);
                notifyNativeFailed(BaiduExpressLoader.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303599L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getLoadSuccessTag(BaiduExpressLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A null list and an empty list both skip this block and fall through to the load
                // error at the end of the method. For example, size 0 goes straight to
                // setLoadError and notifyLoadFailed.
                if (list != null && list.size() != 0) {
                    // Only index 0 is kept. With a list of three responses, the second and third
                    // are never used.
                    expressResponse = list.get(0);
                    // The eCPM is updated only when isLoaded() is true. parsePrice turns the ECPM
                    // level string reported by the response into the Double that setEcpm stores.
                    if (isLoaded()) {
                        updateEcpm(BaiduExpressLoader.this, parsePrice(getExpressResponse(BaiduExpressLoader.this).getECPMLevel()));
                    }
                    // The interaction listener is attached before render() is called below, so the
                    // render callbacks already have a receiver when rendering finishes.
                    getExpressResponse(BaiduExpressLoader.this).setInteractionListener(new ExpressResponse.ExpressInteractionListener() {

                        @Override
                        public void onAdClick() {
                            long startTime = System.currentTimeMillis();
                            AppLogger.error(getClickTag(BaiduExpressLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            if (getClickListener(BaiduExpressLoader.this) != null) {
                                getClickCallback(BaiduExpressLoader.this).onAdClicked();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712557303601L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdExposed() {
                            long startTime = System.currentTimeMillis();
                            AppLogger.error(getExposeTag(BaiduExpressLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            if (getAdCallback(BaiduExpressLoader.this) != null) {
                                getExposeCallback(BaiduExpressLoader.this).onAdExposed();
                            }
                            // Re-reads the field rather than using the response this listener was
                            // attached to, so after a newer fill the win is reported on the newer
                            // response.
                            if (getExpressResponse(BaiduExpressLoader.this) != null) {
                                AppLogger.debug(getBiddingTag(BaiduExpressLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduExpressLoader.this.getAdSource().getLabel() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getSourceId(BaiduExpressLoader.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getExpressResponse(BaiduExpressLoader.this).getECPMLevel());
                                getExpressResponse(BaiduExpressLoader.this).biddingSuccess(getExpressResponse(BaiduExpressLoader.this).getECPMLevel());
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712557303601L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdRenderFail(View view, String message, int reason) {
                            long startTime = System.currentTimeMillis();
                            String log = reason + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message;
                            AppLogger.error(getRenderTag(BaiduExpressLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + log);
                            setRenderError(BaiduExpressLoader.this, log);
                            notifyRenderFailed(BaiduExpressLoader.this);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712557303601L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdRenderSuccess(View view, float width, float height) {
                            long startTime = System.currentTimeMillis();
                            AppLogger.error(getRenderSuccessTag(BaiduExpressLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + width + StringDecoder2.decode(new byte[]{}, new byte[]{}) + height);
                            if (getRenderListener(BaiduExpressLoader.this) != null) {
                                getListener(BaiduExpressLoader.this).onAdLoaded();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712557303601L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdUnionClick() {
                            long startTime = System.currentTimeMillis();
                            AppLogger.error(getUnionTag(BaiduExpressLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712557303601L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    // Starts rendering, which ends in either onAdRenderFail or onAdRenderSuccess
                    // above.
                    getExpressResponse(BaiduExpressLoader.this).render();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303599L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    // Returning here keeps a successful fill from also reaching the empty-list
                    // failure path below.
                    return;
                }
                // Reached only when the list was null or empty. The stored message is set before
                // the failure is reported, as in the other error paths.
                setLoadError(BaiduExpressLoader.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                notifyLoadFailed(BaiduExpressLoader.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303599L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getLpClosedTag(BaiduExpressLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303599L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getDownloadTag(BaiduExpressLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303599L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getVideoFailTag(BaiduExpressLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303599L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告SDK展示，异常情况调用notifyError()
     *
     * @param activity 展示广告使用的Activity接口
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Needs a stored response that the SDK still reports as available. A missing or expired ad
        // gets error -100 instead of a view.
        if (expressResponse != null && expressResponse.isAdAvailable()) {
            View adView = expressResponse.getExpressAdView();
            // Both a container on the slot state and a non-null express view are required. The
            // same code -100 is used for all three missing cases, so a caller cannot tell them
            // apart by code.
            if (adSlotState.getContainer() != null && adView != null) {
                ViewGroup.LayoutParams lp;
                // Style 41 gets a width of three quarters of the screen, with the multiply done
                // before the integer divide. For example, a 1080 px screen gives 1080*3/4 = 810,
                // and 1081 gives 3243/4 = 810. Other styles fill the parent's width, and height
                // wraps content in both cases.
                if (expressResponse.getStyleType() == EXPRESS_STYLE_TYPE) {
                    lp = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // Binds the showing Activity to the response before its view goes into the
                // container.
                expressResponse.bindInteractionActivity(activity);
                adSlotState.getContainer().addView(adView, lp);
            } else {
                notifyError(-100, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            notifyError(-100, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 竞价失败上报
     */
    @Override
    public void reportBiddingFail(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Base-class reporting runs first and always. The SDK loss report below happens only when
        // a fill was stored, so a loader that never filled reports through the superclass alone.
        super.reportBiddingFail(loader);
        if (expressResponse != null) {
            // The price comes from getPriceStatus, and the extra info is built from the loader
            // passed in. Both are logged and then sent to the SDK with biddingFail.
            String price = getPriceStatus();
            HashMap extInfo = buildReportMap(loader);
            AppLogger.debug(posId, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdSource().getLabel() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price + StringDecoder2.decode(new byte[]{}, new byte[]{}) + extInfo.toString());
            expressResponse.biddingFail(price, extInfo);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        boolean isAvailable = super.isAvailable();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return isAvailable;
    }

    @Override
    public Object createAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object adObject = ReflectUtils.reflect(expressResponse).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Compared with getStyleType() in showAd to choose the three-quarter-width layout over a
     * full-width one.
     */
    private static final int EXPRESS_STYLE_TYPE = 41;

    /**
     * Gives the anonymous listeners in load() the inherited sourceId. It is used only in the
     * bidding-win log line.
     */
    public static String getSourceId(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        String sourceId = baiduExpressLoader.sourceId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sourceId;
    }

    /**
     * Every tag accessor in this class, including this one, returns posId, so all log lines from
     * this loader are tagged with the position id.
     */
    public static String getExposeTag(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        String posId = baiduExpressLoader.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    /**
     * This accessor and the five other listener accessors all return the same listener field. A
     * null check through one therefore guards a call through another.
     */
    public static AdListener3 getListener(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = baiduExpressLoader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getLpClosedTag(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        String posId = baiduExpressLoader.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static AdListener3 getAdCallback(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = baiduExpressLoader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * The four error setters all store their text with setErrorMessage. They differ only in which
     * callback uses them, and every one is followed by a notify call.
     */
    public static void setRenderError(BaiduExpressLoader baiduExpressLoader, String log) {
        long startTime = System.currentTimeMillis();
        baiduExpressLoader.setErrorMessage(log);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getNoAdTag(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        String posId = baiduExpressLoader.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static AdListener3 getClickCallback(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = baiduExpressLoader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getVideoFailTag(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        String posId = baiduExpressLoader.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    /**
     * The four notify helpers all call notifyFailed. Load, no-fill, native and render failures
     * therefore look the same to whatever consumes that call.
     */
    public static void notifyLoadFailed(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        baiduExpressLoader.notifyFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the given response in the field and returns that same value.
     */
    public static ExpressResponse setExpressResponse(BaiduExpressLoader baiduExpressLoader, ExpressResponse expressResponse) {
        long startTime = System.currentTimeMillis();
        baiduExpressLoader.expressResponse = expressResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return expressResponse;
    }

    public static void setLoadError(BaiduExpressLoader baiduExpressLoader, String log) {
        long startTime = System.currentTimeMillis();
        baiduExpressLoader.setErrorMessage(log);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getRenderTag(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        String posId = baiduExpressLoader.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static void setNoAdError(BaiduExpressLoader baiduExpressLoader, String log) {
        long startTime = System.currentTimeMillis();
        baiduExpressLoader.setErrorMessage(log);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getDownloadTag(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        String posId = baiduExpressLoader.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static String getRenderSuccessTag(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        String posId = baiduExpressLoader.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    /**
     * Forwards the parsed price to setEcpm. It is called only from onNativeLoad, and only when
     * isLoaded() is true.
     */
    public static void updateEcpm(BaiduExpressLoader baiduExpressLoader, Double price) {
        long startTime = System.currentTimeMillis();
        baiduExpressLoader.setEcpm(price);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void notifyNativeFailed(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        baiduExpressLoader.notifyFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getBiddingTag(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        String posId = baiduExpressLoader.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static AdListener3 getExposeCallback(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = baiduExpressLoader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 getRenderListener(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = baiduExpressLoader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 getClickListener(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = baiduExpressLoader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void notifyNoAdFailed(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        baiduExpressLoader.notifyFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getUnionTag(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        String posId = baiduExpressLoader.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    /**
     * May return null before the first non-empty fill. onAdExposed checks for that before it
     * reports a bidding win.
     */
    public static ExpressResponse getExpressResponse(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        ExpressResponse expressResponse = baiduExpressLoader.expressResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return expressResponse;
    }

    public static void notifyRenderFailed(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        baiduExpressLoader.notifyFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getClickTag(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        String posId = baiduExpressLoader.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static String getNativeFailTag(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        String posId = baiduExpressLoader.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static void setNativeFailError(BaiduExpressLoader baiduExpressLoader, String log) {
        long startTime = System.currentTimeMillis();
        baiduExpressLoader.setErrorMessage(log);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLoadSuccessTag(BaiduExpressLoader baiduExpressLoader) {
        long startTime = System.currentTimeMillis();
        String posId = baiduExpressLoader.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

}
