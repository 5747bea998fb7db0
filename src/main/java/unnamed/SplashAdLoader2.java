/*
 * Loads, shows and settles bids for a Baidu splash ad through the SDK's SplashAd, and passes its
 * events to the shared listener field. loadAd builds the request sized to the screen in dp,
 * creates SplashAd with an anonymous SplashInteractionListener, sets the app sid and starts the
 * load. The callbacks then drive the rest: cache success records the ECPM and reports the load,
 * failure reports the error and releases the loader, and presentation reports exposure and bidding
 * success. showAd, onBiddingFailed, destroyAd and createAdObject all work on the splashAd field,
 * so loadAd has to run before them. The public static helpers at the end read this loader's fields
 * or call its methods for the listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * The fields context, codeId, slotId, listener and adSlotState are not declared here, so they come
 * from SdkAdLoader or its ancestors. Every callback and static helper reads those shared fields.
 */
public class SplashAdLoader2 extends SdkAdLoader {


    /**
     * Stays null until loadAd runs, and each call to loadAd replaces it with a new SplashAd.
     * destroyAd, onBiddingFailed and onAdPresent check it for null first, but showAd and
     * createAdObject use it directly.
     */
    private SplashAd splashAd;

    /**
     * Passes every argument to the superclass and adds no state of its own, so splashAd starts out
     * null.
     */
    public SplashAdLoader2(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem positionConfig, AdListener3 listener, AdSlotState slotState, String posId) {
        super(context, loader, positionConfig, listener, slotState, posId);
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // The request size is the screen's current width and height in dp, taken from the resource
        // configuration, not in pixels. For example, a 360 by 640 dp screen sends width 360 and
        // height 640. Three key/value extras from StringDecoder2 are also added to the same
        // builder before it is built.
        RequestParameters.Builder builder = buildRequestParameters()
                .setHeight(context.getResources().getConfiguration().screenHeightDp)
                .setWidth(context.getResources().getConfiguration().screenWidthDp)
                .addExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .addExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .addExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        (splashAd = new SplashAd(context.getApplicationContext(), codeId, builder.build(), new SplashInteractionListener() {
            // Both getListener and getCloseListener return the same listener field, so the null
            // check guards the onAdClosed call that follows.
            @Override
            public void onAdDismissed() {
                long start = System.currentTimeMillis();
                AppLogger.info(getDismissTag(SplashAdLoader2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getListener(SplashAdLoader2.this) != null) {
                    getCloseListener(SplashAdLoader2.this).onAdClosed();
                }
                long end = System.currentTimeMillis();
                if (end - start > 1712557303598L) {
                    System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The price is stored before onAdLoaded fires, so a listener that reads the ECPM while
            // handling the load sees this ad's value. The ECPM level from the SDK goes through
            // parsePrice, and the result is stored through applyEcpm, which calls setEcpm. This
            // happens only when the inherited isLoaded check passes.
            @Override
            public void onAdCacheSuccess() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getLogTag(SplashAdLoader2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (isLoaded()) {
                    double price = parsePrice(getSplashAd(SplashAdLoader2.this).getECPMLevel());
                    applyEcpm(SplashAdLoader2.this, price);
                }
                if (getAdListener(SplashAdLoader2.this) != null) {
                    getLoadedListener(SplashAdLoader2.this).onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712557303598L) {
                    System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The failure message is added to the decoded log text, then passed to onLoadError
            // through notifyFailed. Only after that does releaseAd call release, so the failure is
            // reported before the loader's state is cleared.
            @Override
            public void onAdFailed(String failMsg) {
                long start = System.currentTimeMillis();
                AppLogger.error(getFailTag(SplashAdLoader2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + failMsg);
                notifyFailed(SplashAdLoader2.this, failMsg);
                releaseAd(SplashAdLoader2.this);
                long end = System.currentTimeMillis();
                if (end - start > 1712557303598L) {
                    System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Exposure is reported to the listener first. The SDK is then told that the bid won at
            // the ad's own ECPM level, read again from splashAd rather than from the value stored
            // in onAdCacheSuccess.
            @Override
            public void onAdPresent() {
                long start = System.currentTimeMillis();
                AppLogger.info(getShowTag(SplashAdLoader2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getCallback(SplashAdLoader2.this) != null) {
                    getPresentListener(SplashAdLoader2.this).onAdExposed();
                }
                if (getSplashAd(SplashAdLoader2.this) != null) {
                    AppLogger.debug(getPresentTag(SplashAdLoader2.this), StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + getLoader().getMessage() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + getCodeId(SplashAdLoader2.this) + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + getSplashAd(SplashAdLoader2.this).getECPMLevel());
                    // The same ECPM level string that was just logged is passed back as the
                    // winning price.
                    getSplashAd(SplashAdLoader2.this).biddingSuccess(getSplashAd(SplashAdLoader2.this).getECPMLevel());
                }
                long end = System.currentTimeMillis();
                if (end - start > 1712557303598L) {
                    System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The loaded listener is not notified here; onAdCacheSuccess does that, once the
            // creative is cached.
            @Override
            public void onADLoaded() {
                long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
                if (end - start > 1712557303598L) {
                    System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only writes a log entry under the slot id; the listener is not told about this
            // event.
            @Override
            public void onLpClosed() {
                long start = System.currentTimeMillis();
                AppLogger.info(getSlotId(SplashAdLoader2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long end = System.currentTimeMillis();
                if (end - start > 1712557303598L) {
                    System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A cache failure does not reach the listener from here; only onAdFailed calls
            // onLoadError.
            @Override
            public void onAdCacheFailed() {
                long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
                if (end - start > 1712557303598L) {
                    System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Both helpers return the same listener, so onAdClicked runs only when that field is
            // non-null.
            @Override
            public void onAdClick() {
                long start = System.currentTimeMillis();
                AppLogger.info(getClickTag(SplashAdLoader2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getClickTarget(SplashAdLoader2.this) != null) {
                    getClickListener(SplashAdLoader2.this).onAdClicked();
                }
                long end = System.currentTimeMillis();
                if (end - start > 1712557303598L) {
                    System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        })).setAppSid(AppSdk.getCurrentConfig().getAppKeyResolved());
        // The app sid is set on the new SplashAd before this call, so the load request is sent
        // with the key taken from AppSdk's current config.
        splashAd.load();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303588L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The superclass teardown runs first, and then the SDK ad is destroyed if loadAd ever created
     * one. Calling this before loadAd only runs the superclass part.
     */
    @Override
    public void destroyAd() {
        long startTime = System.currentTimeMillis();
        super.destroyAd();
        if (splashAd != null) {
            splashAd.destroy();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303588L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Needs a display container from adSlotState. Without one, it logs under the slot id, calls
     * reportError and returns without touching splashAd.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (adSlotState.getContainer() == null) {
            AppLogger.error(slotId, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            reportError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303588L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Assumes loadAd has already set splashAd; there is no null check on this path.
        splashAd.show(adSlotState.getContainer());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303588L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The superclass handling runs first. The SDK is told about the loss only when an ad exists.
     * The reason is the inherited price status, and the extra parameters come from buildReportMap
     * for the loader passed in. Both are logged and then passed to biddingFail.
     */
    @Override
    public void onBiddingFailed(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        super.onBiddingFailed(loader);
        if (splashAd != null) {
            String reason = getPriceStatus();
            HashMap param = buildReportMap(loader);
            AppLogger.debug(slotId, StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + getLoader().getMessage() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + codeId + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + reason + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + param.toString());
            splashAd.biddingFail(reason, param);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303588L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds nothing of its own to availability; the result is always whatever the superclass
     * returns.
     */
    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        boolean isAvailable = super.isAvailable();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303588L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return isAvailable;
    }

    /**
     * Reads a field of splashAd by reflection, then reads a field of that object in the same way,
     * and returns the inner value. The field names come from StringDecoder2. If the SDK's internal
     * layout lacks either field, the reflection failure surfaces through the declared Throwable.
     * This needs splashAd from loadAd.
     */
    @Override
    public Object createAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a field nested inside the SDK's splash ad through reflection
        Object adObject = ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd)
                .field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303588L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }

    /**
     * Always reports SPLASH, whatever state the loader is in.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.SPLASH;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303588L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    /**
     * The static helpers from here on each take the loader as $this and either return one of its
     * fields or call one of its methods. This lets the anonymous SplashInteractionListener reach
     * members through an explicit instance. Every tag helper returns slotId, and every listener
     * helper returns the same listener field.
     */
    public static String getFailTag(SplashAdLoader2 $this) {
        long start = System.currentTimeMillis();
        String tag = $this.slotId;
        long end = System.currentTimeMillis();
        if (end - start > 1712557303588L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Calls the inherited release; onAdFailed calls this only after the failure has been reported.
     */
    public static void releaseAd(SplashAdLoader2 $this) {
        long start = System.currentTimeMillis();
        $this.release();
        long end = System.currentTimeMillis();
        if (end - start > 1712557303588L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the same listener field as the other listener helpers; onAdDismissed calls
     * onAdClosed on it.
     */
    public static AdListener3 getCloseListener(SplashAdLoader2 $this) {
        long start = System.currentTimeMillis();
        AdListener3                           close = $this.listener;
        long                                  end   = System.currentTimeMillis();
        if (end - start > 1712557303588L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return close;
    }

    public static String getDismissTag(SplashAdLoader2 $this) {
        long start = System.currentTimeMillis();
        String tag = $this.slotId;
        long end = System.currentTimeMillis();
        if (end - start > 1712557303588L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the current splashAd field, which is null before loadAd. onAdPresent checks for
     * that, but onAdCacheSuccess relies on isLoaded instead.
     */
    public static SplashAd getSplashAd(SplashAdLoader2 $this) {
        long            start    = System.currentTimeMillis();
        SplashAd splashAd = $this.splashAd;
        long            end      = System.currentTimeMillis();
        if (end - start > 1712557303588L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return splashAd;
    }

    public static AdListener3 getListener(SplashAdLoader2 $this) {
        long start = System.currentTimeMillis();
        AdListener3 listener = $this.listener;
        long                                 end = System.currentTimeMillis();
        if (end - start > 1712557303588L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 getCallback(SplashAdLoader2 $this) {
        long start = System.currentTimeMillis();
        AdListener3 callback = $this.listener;
        long                                end      = System.currentTimeMillis();
        if (end - start > 1712557303588L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Takes a Double, so the double from parsePrice is boxed before setEcpm receives it.
     */
    public static void applyEcpm(SplashAdLoader2 $this, Double ecpm) {
        long start = System.currentTimeMillis();
        $this.setEcpm(ecpm);
        long end = System.currentTimeMillis();
        if (end - start > 1712557303588L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getShowTag(SplashAdLoader2 $this) {
        long start = System.currentTimeMillis();
        String showTag = $this.slotId;
        long                                 end = System.currentTimeMillis();
        if (end - start > 1712557303588L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return showTag;
    }

    public static String getSlotId(SplashAdLoader2 $this) {
        long   start  = System.currentTimeMillis();
        String slotId = $this.slotId;
        long                                  end     = System.currentTimeMillis();
        if (end - start > 1712557303588L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static AdListener3 getPresentListener(SplashAdLoader2 $this) {
        long start = System.currentTimeMillis();
        AdListener3 adListener = $this.listener;
        long                                 end      = System.currentTimeMillis();
        if (end - start > 1712557303588L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener3 getLoadedListener(SplashAdLoader2 $this) {
        long start = System.currentTimeMillis();
        AdListener3 loaded = $this.listener;
        long                                end      = System.currentTimeMillis();
        if (end - start > 1712557303588L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    public static AdListener3 getAdListener(SplashAdLoader2 $this) {
        long start = System.currentTimeMillis();
        AdListener3 adListener = $this.listener;
        long                                 end      = System.currentTimeMillis();
        if (end - start > 1712557303588L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the codeId that loadAd passed to the SplashAd constructor; onAdPresent adds it to
     * its debug log.
     */
    public static String getCodeId(SplashAdLoader2 $this) {
        long   start = System.currentTimeMillis();
        String codeId = $this.codeId;
        long                                  end    = System.currentTimeMillis();
        if (end - start > 1712557303588L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static String getLogTag(SplashAdLoader2 $this) {
        long   start = System.currentTimeMillis();
        String slotId = $this.slotId;
        long                                  end     = System.currentTimeMillis();
        if (end - start > 1712557303588L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static AdListener3 getClickTarget(SplashAdLoader2 $this) {
        long start = System.currentTimeMillis();
        AdListener3 clickTarget = $this.listener;
        long                                 end      = System.currentTimeMillis();
        if (end - start > 1712557303588L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return clickTarget;
    }

    public static AdListener3 getClickListener(SplashAdLoader2 $this) {
        long start = System.currentTimeMillis();
        AdListener3 clickListener = $this.listener;
        long                                 end      = System.currentTimeMillis();
        if (end - start > 1712557303588L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return clickListener;
    }

    public static String getClickTag(SplashAdLoader2 $this) {
        long   start    = System.currentTimeMillis();
        String clickTag = $this.slotId;
        long                                  end     = System.currentTimeMillis();
        if (end - start > 1712557303588L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return clickTag;
    }

    public static String getPresentTag(SplashAdLoader2 $this) {
        long   start   = System.currentTimeMillis();
        String present = $this.slotId;
        long                                  end     = System.currentTimeMillis();
        if (end - start > 1712557303588L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return present;
    }

    /**
     * Passes the SDK's failure message unchanged to the inherited onLoadError.
     */
    public static void notifyFailed(SplashAdLoader2 $this, String failMsg) {
        long start = System.currentTimeMillis();
        $this.onLoadError(failMsg);
        long end = System.currentTimeMillis();
        if (end - start > 1712557303588L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
