/*
 * Adapts an ExpressInterstitialAd to the SdkAdLoader contract used by the surrounding ad loader.
 * loadAd creates the SDK ad, attaches a listener, applies the request parameters and starts the
 * load. The SDK's callbacks log under slotId and either pass load, exposure, click and close
 * events to the inherited listener or record and dispatch failures. showAd works only after loadAd
 * has produced an ad that reports itself ready. Static helpers that take the adapter read the
 * inherited fields slotId and listener, plus expressAd, or call inherited methods, and the
 * anonymous listener goes through them instead of using the fields directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * The adapter keeps a single piece of state of its own, expressAd; context, placementId, slotId
 * and listener come from SdkAdLoader.
 */
public class BaiduInterstitialAdapter extends SdkAdLoader {
    /**
     * Stays null until loadAd runs, and each loadAd call replaces it with a new instance. showAd
     * and handleBiddingLoss check it for null; createAdObject and the listener callbacks use it
     * without that check.
     */
    private ExpressInterstitialAd expressAd;

    /**
     * Forwards every argument to SdkAdLoader unchanged and sets nothing itself, so expressAd is
     * still null after construction.
     */
    public BaiduInterstitialAdapter(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem item, AdListener3 listener, AdSlotState adSlotState, String slotType) {
        super(context, abstractLoader, item, listener, adSlotState, slotType);
    }

    /**
     * Returns the inherited slotId, which onADExposed uses as its log tag.
     */
    public static String getSlotId(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long currentTimeMil = System.currentTimeMillis();
        String slotId = baiduInterstitialAdapter.slotId;
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns slotId, the same value getSlotId returns, not a separate request id.
     * onVideoDownloadSuccess uses it as the log tag just before it reports onAdLoaded.
     */
    public static String getRequestId(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long currentTimeMil = System.currentTimeMillis();
        String slotId = baiduInterstitialAdapter.slotId;
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns the inherited listener. onAdClose calls the method on this result after
     * getCloseEventListener has been checked for null; both read the same field, so that check
     * guards this call.
     */
    public static AdListener3 getCloseListener(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long currentTimeMil = System.currentTimeMillis();
        AdListener3 listener = baiduInterstitialAdapter.listener;
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Calls notifyFailure only. onAdFailed calls it after reportAdFailure, so the failure is
     * recorded before listeners are notified.
     */
    public static void dispatchFailure(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long currentTimeMil = System.currentTimeMillis();
        baiduInterstitialAdapter.notifyFailure();
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited listener; onAdClick tests this result for null and then calls
     * onAdClicked through getClickEventListener, which reads the same field.
     */
    public static AdListener3 getClickListener(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long currentTimeMil = System.currentTimeMillis();
        AdListener3 listener = baiduInterstitialAdapter.listener;
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the same listener field; onAdClose uses it only for the null test before onAdClosed
     * is called.
     */
    public static AdListener3 getCloseEventListener(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long currentTimeMil = System.currentTimeMillis();
        AdListener3 listener = baiduInterstitialAdapter.listener;
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns slotId, used as the log tag when the SDK reports that the video download failed.
     */
    public static String getVideoFailTag(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long currentTimeMil = System.currentTimeMillis();
        String slotId = baiduInterstitialAdapter.slotId;
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns slotId, used as the log tag in onAdCacheSuccess, not on video download success.
     */
    public static String getVideoSuccessTag(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long currentTimeMil = System.currentTimeMillis();
        String slotId = baiduInterstitialAdapter.slotId;
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns slotId, used as the log tag in onAdCacheFailed.
     */
    public static String getCacheFailTag(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long currentTimeMil = System.currentTimeMillis();
        String slotId = baiduInterstitialAdapter.slotId;
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns the inherited listener; onADExposed calls onExposed on it once
     * getExposedListenerCheck has shown that the field is non-null.
     */
    public static AdListener3 getExposureListener(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long currentTimeMil = System.currentTimeMillis();
        AdListener3 listener = baiduInterstitialAdapter.listener;
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the same listener field as getExposureListener; its only role in onADExposed is the
     * null test.
     */
    public static AdListener3 getExposedListenerCheck(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long currentTimeMil = System.currentTimeMillis();
        AdListener3 listener = baiduInterstitialAdapter.listener;
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns slotId, used as the log tag in onAdClose.
     */
    public static String getCloseTag(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long currentTimeMil = System.currentTimeMillis();
        String slotId = baiduInterstitialAdapter.slotId;
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns slotId, used as the log tag in onADLoaded.
     */
    public static String getLoadedTag(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long currentTimeMil = System.currentTimeMillis();
        String slotId = baiduInterstitialAdapter.slotId;
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Passes the boxed price to the inherited applyEcpm. Its only caller here is
     * onVideoDownloadSuccess, which calls it when isLoaded() is true, before onAdLoaded is sent.
     */
    public static void reportEcpm(BaiduInterstitialAdapter baiduInterstitialAdapter, Double ecpm) {
        long currentTimeMil = System.currentTimeMillis();
        baiduInterstitialAdapter.applyEcpm(ecpm);
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns slotId, used as the log tag in onAdClick.
     */
    public static String getClickTag(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long currentTimeMil = System.currentTimeMillis();
        String slotId = baiduInterstitialAdapter.slotId;
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns slotId, used as the log tag in onNoAd.
     */
    public static String getNoAdTag(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long currentTimeMil = System.currentTimeMillis();
        String slotId = baiduInterstitialAdapter.slotId;
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Passes the SDK's error code and message to recordFailure unchanged. onNoAd calls it before
     * dispatchNoAdFailure, so the failure details are stored before notification.
     */
    public static void reportNoAdFailure(BaiduInterstitialAdapter baiduInterstitialAdapter, int code, String message) {
        long currentTimeMil = System.currentTimeMillis();
        baiduInterstitialAdapter.recordFailure(code, message);
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited listener; onVideoDownloadSuccess tests it for null before it calls
     * onAdLoaded through getLoadEventListener.
     */
    public static AdListener3 getLoadListener(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long currentTimeMil = System.currentTimeMillis();
        AdListener3 listener = baiduInterstitialAdapter.listener;
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the same listener field; onAdClick calls onAdClicked on this result.
     */
    public static AdListener3 getClickEventListener(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long currentTimeMil = System.currentTimeMillis();
        AdListener3 listener = baiduInterstitialAdapter.listener;
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the same listener field; onVideoDownloadSuccess calls onAdLoaded on this result
     * after getLoadListener has passed its null test.
     */
    public static AdListener3 getLoadEventListener(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long currentTimeMil = System.currentTimeMillis();
        AdListener3 listener = baiduInterstitialAdapter.listener;
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns slotId, used as the log tag in onAdFailed.
     */
    public static String getFailTag(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long currentTimeMil = System.currentTimeMillis();
        String slotId = baiduInterstitialAdapter.slotId;
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns the current expressAd, which is null if loadAd has not run. onVideoDownloadSuccess
     * reads the ECPM level through it.
     */
    public static ExpressInterstitialAd getExpressAdInstance(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long currentTimeMil = System.currentTimeMillis();
        ExpressInterstitialAd expressInterstitialAd = baiduInterstitialAdapter.expressAd;
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expressInterstitialAd;
    }

    /**
     * Returns slotId, used as the log tag in onLpClosed.
     */
    public static String getLpCloseTag(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long currentTimeMil = System.currentTimeMillis();
        String slotId = baiduInterstitialAdapter.slotId;
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Calls notifyFailure, as dispatchFailure does; the no-ad path and the failed-ad path end in
     * the same notification.
     */
    public static void dispatchNoAdFailure(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long currentTimeMil = System.currentTimeMillis();
        baiduInterstitialAdapter.notifyFailure();
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes code and message to recordFailure, as reportNoAdFailure does; onAdFailed calls it
     * before dispatchFailure.
     */
    public static void reportAdFailure(BaiduInterstitialAdapter baiduInterstitialAdapter, int code, String message) {
        long currentTimeMil = System.currentTimeMillis();
        baiduInterstitialAdapter.recordFailure(code, message);
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each call builds a new SDK ad and drops the previous one. It then sets the app sid, the
     * listener and the request parameters, and only after that calls load. Results arrive later
     * through the listener, not as a return value.
     */
    @Override
    public void loadAd() {
        long currentTimeMil = System.currentTimeMillis();
        // The ad is built from the inherited context and placementId, and is stored before any
        // setter runs so that the callbacks and the static helpers see this instance.
        ExpressInterstitialAd expressInterstitialAd = new ExpressInterstitialAd(this.context, this.placementId);
        this.expressAd = expressInterstitialAd;
        // The app sid comes from the resolved app key in AppSdk's current config and is set before
        // load is called.
        expressInterstitialAd.setAppSid(AppSdk.getCurrentConfig().getAppKeyResolved());
        // The listener is attached before load() so that no callback from this load can fire
        // without a handler.
        this.expressAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onADLoaded() {
                long currentTimeMil2 = System.currentTimeMillis();
                AppLogger.info(BaiduInterstitialAdapter.getLoadedTag(BaiduInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsedTime = System.currentTimeMillis() - currentTimeMil2;
                if (elapsedTime > 1712557303592L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            @Deprecated
            public void onVideoDownloadSuccess() {
                long currentTimeMil2 = System.currentTimeMillis();
                // The price is applied only when the inherited isLoaded() returns true; otherwise
                // only the listener notification below can run.
                if (BaiduInterstitialAdapter.this.isLoaded()) {
                    BaiduInterstitialAdapter baiduInterstitialAdapter = BaiduInterstitialAdapter.this;
                    BaiduInterstitialAdapter.reportEcpm(baiduInterstitialAdapter, Double.valueOf(baiduInterstitialAdapter.parsePrice(BaiduInterstitialAdapter.getExpressAdInstance(baiduInterstitialAdapter).getECPMLevel())));
                }
                // If no listener is set, the load succeeds without any notification.
                if (BaiduInterstitialAdapter.getLoadListener(BaiduInterstitialAdapter.this) != null) {
                    AppLogger.info(BaiduInterstitialAdapter.getRequestId(BaiduInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduInterstitialAdapter.getLoadEventListener(BaiduInterstitialAdapter.this).onAdLoaded();
                }
                long elapsedTime = System.currentTimeMillis() - currentTimeMil2;
                if (elapsedTime > 1712557303592L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int code, String message) {
                long currentTimeMil2 = System.currentTimeMillis();
                AppLogger.info(BaiduInterstitialAdapter.getNoAdTag(BaiduInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                BaiduInterstitialAdapter.reportNoAdFailure(BaiduInterstitialAdapter.this, code, message);
                BaiduInterstitialAdapter.dispatchNoAdFailure(BaiduInterstitialAdapter.this);
                long elapsedTime = System.currentTimeMillis() - currentTimeMil2;
                if (elapsedTime > 1712557303592L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(int code, String message) {
                long currentTimeMil2 = System.currentTimeMillis();
                AppLogger.info(BaiduInterstitialAdapter.getFailTag(BaiduInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                BaiduInterstitialAdapter.reportAdFailure(BaiduInterstitialAdapter.this, code, message);
                BaiduInterstitialAdapter.dispatchFailure(BaiduInterstitialAdapter.this);
                long elapsedTime = System.currentTimeMillis() - currentTimeMil2;
                if (elapsedTime > 1712557303592L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            @Deprecated
            public void onVideoDownloadFailed() {
                long currentTimeMil2 = System.currentTimeMillis();
                AppLogger.info(BaiduInterstitialAdapter.getVideoFailTag(BaiduInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsedTime = System.currentTimeMillis() - currentTimeMil2;
                if (elapsedTime > 1712557303592L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposed() {
                long currentTimeMil2 = System.currentTimeMillis();
                AppLogger.info(BaiduInterstitialAdapter.getSlotId(BaiduInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (BaiduInterstitialAdapter.getExposedListenerCheck(BaiduInterstitialAdapter.this) != null) {
                    BaiduInterstitialAdapter.getExposureListener(BaiduInterstitialAdapter.this).onExposed();
                }
                long elapsedTime = System.currentTimeMillis() - currentTimeMil2;
                if (elapsedTime > 1712557303592L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheSuccess() {
                long currentTimeMil2 = System.currentTimeMillis();
                AppLogger.info(BaiduInterstitialAdapter.getVideoSuccessTag(BaiduInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsedTime = System.currentTimeMillis() - currentTimeMil2;
                if (elapsedTime > 1712557303592L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheFailed() {
                long currentTimeMil2 = System.currentTimeMillis();
                AppLogger.info(BaiduInterstitialAdapter.getCacheFailTag(BaiduInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsedTime = System.currentTimeMillis() - currentTimeMil2;
                if (elapsedTime > 1712557303592L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose() {
                long currentTimeMil2 = System.currentTimeMillis();
                AppLogger.info(BaiduInterstitialAdapter.getCloseTag(BaiduInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (BaiduInterstitialAdapter.getCloseEventListener(BaiduInterstitialAdapter.this) != null) {
                    BaiduInterstitialAdapter.getCloseListener(BaiduInterstitialAdapter.this).onAdClosed();
                }
                long elapsedTime = System.currentTimeMillis() - currentTimeMil2;
                if (elapsedTime > 1712557303592L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClick() {
                long currentTimeMil2 = System.currentTimeMillis();
                AppLogger.info(BaiduInterstitialAdapter.getClickTag(BaiduInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (BaiduInterstitialAdapter.getClickListener(BaiduInterstitialAdapter.this) != null) {
                    BaiduInterstitialAdapter.getClickEventListener(BaiduInterstitialAdapter.this).onAdClicked();
                }
                long elapsedTime = System.currentTimeMillis() - currentTimeMil2;
                if (elapsedTime > 1712557303592L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposureFailed() {
                long currentTimeMil2 = System.currentTimeMillis();
                BaiduInterstitialAdapter.this.notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsedTime = System.currentTimeMillis() - currentTimeMil2;
                if (elapsedTime > 1712557303592L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long currentTimeMil2 = System.currentTimeMillis();
                AppLogger.info(BaiduInterstitialAdapter.getLpCloseTag(BaiduInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsedTime = System.currentTimeMillis() - currentTimeMil2;
                if (elapsedTime > 1712557303592L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The inherited buildRequestParameters() builder is completed and applied before load(),
        // so it must not depend on anything set later.
        this.expressAd.setRequestParameters(buildRequestParameters().build());
        // Starts the asynchronous request; the outcome comes back only through the listener
        // attached above.
        this.expressAd.load();
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMil = System.currentTimeMillis();
        ExpressInterstitialAd expressInterstitialAd = this.expressAd;
        if (expressInterstitialAd == null || !expressInterstitialAd.isReady()) {
            notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            this.expressAd.show(activity);
        }
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void handleBiddingLoss(AdLoader adLoader) {
        long currentTimeMil = System.currentTimeMillis();
        super.handleBiddingLoss(adLoader);
        if (this.expressAd != null) {
            String priceStatus = getPriceStatus();
            // The same map object is logged and then handed to biddingFail, so the debug line
            // shows exactly what the SDK receives.
            HashMap buildReportMap = buildReportMap(adLoader);
            AppLogger.debug(this.slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoader().getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + priceStatus + StringDecoder.decode(new byte[]{}, new byte[]{}) + buildReportMap.toString());
            this.expressAd.biddingFail(priceStatus, buildReportMap);
        }
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMil = System.currentTimeMillis();
        boolean isAvailable = super.isAvailable();
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isAvailable;
    }

    @Override
    public Object createAdObject() throws Throwable {
        long currentTimeMil = System.currentTimeMillis();
        // Reads the SDK's inner ad object through two nested private fields
        Object object = ReflectUtils.reflect((Object) ReflectUtils.reflect(this.expressAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMil = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.INTERACTION;
        long elapsedTime = System.currentTimeMillis() - currentTimeMil;
        if (elapsedTime > 1712557303590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }
}
