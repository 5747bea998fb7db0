/*
 * Adapts a splash (open-screen) ad from the com.qq.e SDK to this program's ad-source flow.
 * onLoadStart builds a SplashADListener, creates the SplashAD with a 5000 ms fetch timeout (adding
 * the bid token when one is set) and only fetches it. Display happens later, when show() calls
 * showSplashAd to place the ad in the slot's container. SDK callbacks are forwarded to adListener,
 * and the adLoaded and tickReached flags set inside them decide how a no-ad error is handled and
 * keep the tick event to a single firing per adapter. onFillSuccess and notifyStatus report the
 * bid outcome to the SDK, and readExtraInfo reads a JSONObject out of SDK internals by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 优量汇开屏广告
 */
public class SplashAdAdapter extends GdtRewardVideoSource {

    /**
     * Created only in onLoadStart; showSplashAd and readExtraInfo dereference it without a null
     * check, so onLoadStart must have run before either is called.
     */
    private SplashAD splashAd;

    /**
     * 广告是否加载完成(onADLoaded回调触发)
     */
    private boolean adLoaded;

    /**
     * 是否触发了tick回调
     */
    private boolean tickReached;

    public SplashAdAdapter(Context context, AbstractLoader abstractLoader,
                           PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 listener,
                           AdSlotState adSlotState, String posId) {
        super(context, abstractLoader, positionConfigItem, listener, adSlotState, posId);
    }

    /**
     * Starts an asynchronous fetch and returns at once; results arrive only through the listener
     * callbacks below, which read and write adLoaded, tickReached and the inherited loading field.
     */
    @Override
    public void onLoadStart() {
        long currentTimeMillis = System.currentTimeMillis();
        SplashADListener splashADListener = new SplashADListener() {
            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // adListener may be null, so every forward in these callbacks is guarded; the
                // logging still runs when there is no listener.
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712557302855L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADDismissed() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712557302855L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Exposure is only logged and is not forwarded to adListener.
            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712557302855L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                long currentTimeMillis = System.currentTimeMillis();
                // The price is reported before adLoaded is set and before onAdLoaded fires, so the
                // price is already passed to reportPrice when the listener learns the load
                // succeeded.
                reportPrice(splashAd.getECPM(), splashAd.getECPMLevel());
                adLoaded = true;
                // Hands the SDK's extra info to handleExtras before the listener is told the ad is
                // loaded.
                handleExtras(splashAd.getExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712557302855L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADPresent() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdPresent();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712557302855L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                long currentTimeMillis = System.currentTimeMillis();
                // The SDK calls this repeatedly with the remaining countdown; the first call at or
                // below 900 ms with a listener present fires onAdTick and sets tickReached. For
                // ticks at 1800, 800 and 0 it fires only at 800. If adListener is null at that
                // moment, tickReached stays false and a later tick can still fire.
                if (millisUntilFinished <= 900 && adListener != null && !tickReached) {
                    AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + millisUntilFinished);
                    adListener.onAdTick();
                    tickReached = true;
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712557302855L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                // When the SDK passes a null error, the code defaults to 500 with an empty
                // message.
                int errCode = 500;
                String errMsg = "";
                if (adError != null) {
                    errCode = adError.getErrorCode();
                    errMsg = adError.getErrorMsg();
                }
                AppLogger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errCode
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                // Cleared before either branch, so the adapter no longer counts as loading
                // whichever way the failure is handled.
                loading = false;
                // An error that arrives after onADLoaded ends this source through notifyAdError
                // and notifyFailure. Before a load, the reason is only stored and the loader moves
                // on to its next ad.
                if (adLoaded) {
                    notifyAdError(errCode, errMsg);
                    notifyFailure(errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                } else {
                    // 未加载成功时上报SDK错误并请求下一个广告
                    fireTrackingUrl("", 0, 3);
                    setFailReason(errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                    loadNextAd();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712557302855L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // TextUtils.isEmpty treats null and "" alike, so either value picks the constructor
        // without a bid token.
        if (TextUtils.isEmpty(bidToken)) {
            // 单位：毫秒
            splashAd = new SplashAD(context, getPosId(), splashADListener, 5000);
        } else {
            splashAd = new SplashAD(context, getPosId(), splashADListener, 5000, bidToken);
        }
        // 使用fetchAdOnly方法加载广告，广告数据回来后使用showAd手动展示开屏广告
        splashAd.fetchAdOnly();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302855L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tells the SDK this ad won, passing priceCents; nothing is sent if onLoadStart never created
     * the ad.
     */
    @Override
    public void onFillSuccess() {
        long currentTimeMillis = System.currentTimeMillis();
        LiteAbstractAD ad = splashAd;
        if (ad != null) {
            ad.sendWinNotification(priceCents);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302855L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to showSplashAd, which checks the container and activity before showing.
     */
    @Override
    public void show(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        showSplashAd(activity);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302855L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a constant true without checking any state.
     */
    @Override
    public boolean hasActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302855L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns true without consulting adLoaded; the container and activity checks happen only in
     * showSplashAd.
     */
    @Override
    public boolean canShowAd() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302855L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns readExtraInfo's result unchanged; any reflection failure propagates to the caller as
     * a Throwable.
     */
    @Override
    public Object getExtraInfo2() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = readExtraInfo();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302856L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    private void showSplashAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Short-circuit order matters: getContainer is confirmed non-null before
        // isAttachedToWindow is called on it, and the activity is null-checked before isFinishing.
        boolean canShowAd = adSlotState != null
                && adSlotState.getContainer() != null
                && adSlotState.getContainer().isAttachedToWindow()
                && activity != null
                && !activity.isFinishing();
        AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + canShowAd);
        // 使用showAd手动展示开屏广告
        if (canShowAd) {
            // Shows the ad that fetchAdOnly already loaded, inside the slot's container view.
            splashAd.showAd(adSlotState.getContainer());
        } else {
            AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When the view cannot host the ad, the failure is reported with ERROR_CODE_NEG_500
            // and no show is attempted.
            notifyAdError(ReportConstants.ERROR_CODE_NEG_500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            notifyFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302855L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a lost bid to the SDK with the winner's price and id and a fixed middle argument of
     * 1; it does nothing if no ad was created.
     */
    @Override
    public void notifyStatus(String winnerAdnId, int winnerPrice) {
        long currentTimeMillis = System.currentTimeMillis();
        if (splashAd != null) {
            // Logs the slot listener, this source's biddingPrice and the winning id and price
            // before the loss notification.
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlot().getListener()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + biddingPrice
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerAdnId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerPrice);
            splashAd.sendLossNotification(winnerPrice, 1, winnerAdnId);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302855L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过反射逐层读取SDK内部字段，取出其中的JSONObject
     */
    public JSONObject readExtraInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        SplashAD ad = splashAd;
        // Each step reads one named field from the object found at the previous step, using an
        // explicitly chosen class: the SplashAD's grandparent class here, the runtime class for
        // the middle levels, and level5's superclass at the end. If any step yields null, the next
        // getClass() call throws a NullPointerException.
        Object level1 = ReflectUtils2.getFieldValue(ad, ad.getClass().getSuperclass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object level2 = ReflectUtils2.getFieldValue(level1, level1.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object level3 = ReflectUtils2.getFieldValue(level2, level2.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object level4 = ReflectUtils2.getFieldValue(level3, level3.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object level5 = ReflectUtils2.getFieldValue(level4, level4.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The final value is cast to JSONObject, so a field holding any other type throws a
        // ClassCastException out of this method.
        JSONObject object = (JSONObject) ReflectUtils2.getFieldValue(level5, level5.getClass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302855L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }
}
