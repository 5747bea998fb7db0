/*
 * Wraps the UnifiedInterstitialAD of the com.qq.e ads SDK as an interstitial ad source that plugs
 * into the parent class's load, bid, show and destroy lifecycle. onLoadStart needs a host
 * Activity. It builds an SDK listener, creates the ad object with or without extraInfo, applies
 * the mute setting and starts the request. The SDK callbacks then report price, set the loaded
 * flag and forward load, exposure, click and close events to the shared listener field, while
 * onNoAD releases the ad and stores an error message. Later calls send win or loss notices, show
 * the ad, read its data through reflection or destroy it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 优量汇插页广告。
 */
public class GdtInterstitialAd extends GdtRewardVideoSource {

    /**
     * Stays null until onLoadStart gets past its Activity check. applyVideoOption, showAd,
     * onFillSuccess, notifyStatus and onDestroy do nothing to it while it is null, but extractJson
     * dereferences it directly, so getAdJson needs an ad that has already been created.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Passes every argument to the parent unchanged and creates no SDK object, so nothing is
     * requested until onLoadStart runs.
     */
    public GdtInterstitialAd(
            Context context,
            AbstractLoader params,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener3 listener,
            AdSlotState adSlotState,
            String extraInfo) {
        super(context, params, positionConfigItem, listener, adSlotState, extraInfo);
    }

    /**
     * Maps videoMode onto the SDK video option. 0 leaves the SDK default untouched, 1 mutes both
     * autoplay and the detail page, and any other non-zero value sets both to unmuted; for
     * example, videoMode 2 gives setAutoPlayMuted(false) and setDetailPageMuted(false). It is
     * called before loadAD and again before show, so the value videoMode holds at show time is the
     * one applied last.
     */
    private void applyVideoOption() {
        long currentTimeMillis = System.currentTimeMillis();
        // 视频模式 0 表示不设置，1 表示静音
        if (interstitialAd != null && videoMode != 0) {
            boolean videoMuted = videoMode == 1;
            VideoOption option = new
                    VideoOption.Builder().setAutoPlayMuted(videoMuted).setDetailPageMuted(videoMuted).build();
            interstitialAd.setVideoOption(option);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts an asynchronous load. The result arrives later through the listener built here, not
     * as a return value, and the method returns early if no Activity is available.
     */
    @Override
    public void onLoadStart() {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK constructor takes an Activity, so without one the load is abandoned: the ad
        // state is reset, the message becomes the error message, and a toast appears only in debug
        // mode. No AdListener3 method is called directly on this path.
        if (getActivity() == null) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // 没有可用的 Activity，释放广告并回报失败
            AppLogger.info(codeId, message);
            resetAd();
            setErrorMessage(message);
            if (AppSdk.getCurrentConfig().isDebugMode()) {
                Toast.makeText(context, StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorPrefix + " " + message, Toast.LENGTH_SHORT).show();
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712557302857L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The listener must exist before the ad object because the constructor takes it. Its
        // callbacks run later and reach this instance's fields through the static accessors at the
        // end of the class.
        UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(getCodeId(GdtInterstitialAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Price and extra info are read from the SDK object and handled before the loaded
                // flag is set and onAdLoaded fires, so a listener reacting to onAdLoaded already
                // sees the reported price and loaded state.
                reportPrice(getInterstitialAd(GdtInterstitialAd.this).getECPM(), getInterstitialAd(GdtInterstitialAd.this).getECPMLevel());
                handleExtras(getInterstitialAd(GdtInterstitialAd.this).getExtraInfo());
                setLoaded(GdtInterstitialAd.this, true);
                // The listener may be null. The check and the call use two accessors, but both
                // return the same listener field.
                if (getLoadListener(GdtInterstitialAd.this) != null) {
                    getLoadCallback(GdtInterstitialAd.this).onAdLoaded();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557302856L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                // Failure path: it logs the SDK message, fires a tracking event, releases the ad
                // through resetAd, and then stores the error code and message joined by a
                // separator string as the error message. onLoadFailed only records that text and
                // notifies no listener.
                AppLogger.info(getFailTag(GdtInterstitialAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                fireTrackingUrl("", 0, 3);
                releaseAd(GdtInterstitialAd.this);
                onLoadFailed(GdtInterstitialAd.this, adError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557302856L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557302856L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                // Exposure is logged with codeId and forwarded as onAdShowed when a listener is
                // set.
                AppLogger.info(getExposureTag(GdtInterstitialAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getExposureListener(GdtInterstitialAd.this) != null) {
                    getExposureCallback(GdtInterstitialAd.this).onAdShowed();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557302856L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                // Click is logged with codeId and forwarded as onAdClicked when a listener is set.
                AppLogger.info(getClickTag(GdtInterstitialAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getClickListener(GdtInterstitialAd.this) != null) {
                    getClickCallback(GdtInterstitialAd.this).onAdClicked();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557302856L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557302856L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                // Unlike the other callbacks, close logs with a null tag rather than codeId before
                // it forwards onAdClosed.
                AppLogger.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getCloseListener(GdtInterstitialAd.this) != null) {
                    getCloseCallback(GdtInterstitialAd.this).onAdClosed();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557302856L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557302856L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557302856L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557302856L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // An extraInfo that is null or "" selects the three-argument constructor. Otherwise the
        // five-argument form passes null as the fourth argument and extraInfo as the fifth.
        if (TextUtils.isEmpty(extraInfo)) {
            interstitialAd = new UnifiedInterstitialAD(activity, placementId, adListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, placementId, adListener, null, extraInfo);
        }

        // Video options are applied to the new object before loadAD sends the request. A later
        // showAd applies them again.
        applyVideoOption();
        interstitialAd.loadAD();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a won bid to the SDK with the parent's finalPriceCents field. If no ad object was
     * ever created, no notice is sent.
     */
    @Override
    public void onFillSuccess() {
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAd != null) {
            interstitialAd.sendWinNotification(finalPriceCents);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to extractJson and returns its JSONObject typed as Object. Any reflection or cast
     * failure propagates as a Throwable to the caller.
     */
    @Override
    public Object getAdJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = extractJson();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * The parent's cleanup runs first, and then the SDK object is destroyed if one exists. The
     * field is not set back to null afterwards.
     */
    @Override
    public void onDestroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.onDestroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Re-applies the video option so the current videoMode takes effect, then shows on the given
     * Activity, which need not be the one used to load. If the ad object is null, nothing is shown
     * and no callback fires.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAd != null) {
            applyVideoOption();
            interstitialAd.show(activity);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过反射逐层读取 SDK 内部字段，取出广告数据的 JSON。
     */
    public JSONObject extractJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The first field is looked up on the grandparent class of the SDK object's runtime class.
        // Each later step reads a named field from the class of the value found one step earlier,
        // and the last two steps use that class's superclass. A null value at any level makes the
        // next getClass call throw a NullPointerException.
        Object level1 = ReflectUtils2.getFieldValue(interstitialAd, interstitialAd.getClass().getSuperclass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object level2 = ReflectUtils2.getFieldValue(level1, level1.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object level3 = ReflectUtils2.getFieldValue(level2, level2.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object level4 = ReflectUtils2.getFieldValue(level3, level3.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object level5 = ReflectUtils2.getFieldValue(level4, level4.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object level6 = ReflectUtils2.getFieldValue(level5, level5.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object level7 = ReflectUtils2.getFieldValue(level6, level6.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The value at the last level is cast to JSONObject, so any other type throws a
        // ClassCastException out through getAdJson.
        JSONObject object = (JSONObject) ReflectUtils2.getFieldValue(level7, level7.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * Always returns true without checking the loaded flag or the ad object. showAd's own null
     * check is the only guard before showing.
     */
    @Override
    public boolean canShowAd() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Logs the parameter message, placementId, reason and loseReason, then sends a loss notice
     * with loseReason as the first argument, a fixed 1 and reason. Nothing is logged or sent when
     * no ad object was created.
     */
    @Override
    public void notifyStatus(String reason, int loseReason) {
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAd != null) {
            AppLogger.debug(codeId, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getParams().getMessage()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loseReason);
            interstitialAd.sendLossNotification(loseReason, 1, reason);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static so the anonymous listener can call it. It only stores the message through
     * setErrorMessage and does not notify the listener.
     */
    public static void onLoadFailed(GdtInterstitialAd ad, String errorMessage) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.setErrorMessage(errorMessage);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the current SDK object, which is null before onLoadStart creates it. The listener
     * callbacks use it only after the SDK has called them on that object.
     */
    public static UnifiedInterstitialAD getInterstitialAd(GdtInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD interstitialAd = ad.interstitialAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return interstitialAd;
    }

    /**
     * getClickTag, getFailTag, getCodeId and getExposureTag all return the same codeId field,
     * which is used as the log tag in the listener callbacks.
     */
    public static String getClickTag(GdtInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = ad.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Writes the parent's loaded flag and returns the value passed in. onADReceive is the only
     * caller shown, and it always passes true.
     */
    public static boolean setLoaded(GdtInterstitialAd ad, boolean loaded) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.loaded = loaded;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    public static String getFailTag(GdtInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = ad.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * All the AdListener3 accessors in this class return the same listener field. The separate
     * names pair up a null check with a call per event, for example getLoadListener and
     * getLoadCallback.
     */
    public static AdListener3 getLoadCallback(GdtInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = ad.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getCodeId(GdtInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = ad.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static String getExposureTag(GdtInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = ad.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static AdListener3 getClickCallback(GdtInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = ad.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 getLoadListener(GdtInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = ad.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 getExposureListener(GdtInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = ad.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 getExposureCallback(GdtInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = ad.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 getCloseListener(GdtInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = ad.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Delegates to resetAd, the same reset used when onLoadStart finds no Activity. It gives the
     * failure callback in the listener a static entry point.
     */
    public static void releaseAd(GdtInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.resetAd();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener3 getClickListener(GdtInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = ad.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 getCloseCallback(GdtInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = ad.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302857L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
}
