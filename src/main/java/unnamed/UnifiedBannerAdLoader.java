/*
 * Loads and runs one GDT unified banner for an ad slot, building on GdtRewardVideoSource.
 * onLoadStart needs an Activity. It creates the banner view with a listener that reports price and
 * extras and passes load, click, close and exposure events to the shared listener. On the first
 * no-ad error it records the failure once. On activity resume the view is added to the slot
 * container and registered with ViewRemoveHelper. Win and loss notices go back to the view, and
 * report data is read from the view's internals by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 横幅广告
 */
public class UnifiedBannerAdLoader extends GdtRewardVideoSource {
    /**
     * Set only in onLoadStart, and only when an Activity exists, so every later method checks it
     * for null before use.
     */
    private UnifiedBannerView bannerView;
    /**
     * Set on the first onNoAD so that later no-ad callbacks do not fire tracking, call
     * onLoadFailed or record the error again.
     */
    private boolean loadFailed;

    public UnifiedBannerAdLoader(Context context, AbstractLoader requestParams, PositionConfigBean.PositionConfigItem itemParams, AdListener3 listener, AdSlotState slotState, String strBackupAd) {
        super(context, requestParams, itemParams, listener, slotState, strBackupAd);
    }

    @Override
    public void onLoadStart() {
        // The banner view is built on an Activity. Without one the load fails at once: the error
        // is logged and recorded, and in debug mode a toast shows the label and message.
        if (getActivity() == null) {
            String errMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
            AppLogger.info(logTag, errMsg);
            onLoadFailed();
            recordError(errMsg);
            if (AppSdk.getCurrentConfig().isDebugMode()) {
                Toast.makeText(context, StringDecoder2.decode(new byte[]{}, new byte[]{}) + label + " " + errMsg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // The callbacks reach loader state through the static accessors below, which take the
        // loader as their argument.
        UnifiedBannerADListener adbannerListener = new UnifiedBannerADListener() {

            /**
             * 广告点击回调
             */
            @Override
            public void onADClicked() {
                if (getClickListener(UnifiedBannerAdLoader.this) != null) {
                    getClickCallback(UnifiedBannerAdLoader.this).onAdClicked();
                }
            }

            /**
             * 广告关闭回调
             */
            @Override
            public void onADClosed() {
                if (getCloseListener(UnifiedBannerAdLoader.this) != null) {
                    getCloseCallback(UnifiedBannerAdLoader.this).onAdClosed();
                }
            }

            /**
             * 广告曝光回调
             */
            @Override
            public void onADExposure() {
                if (getExposureListener(UnifiedBannerAdLoader.this) != null) {
                    getExposureCallback(UnifiedBannerAdLoader.this).onAdExposure();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            // Price and extra info are passed on before onAdLoaded is called. Every read goes
            // through the bannerView field assigned below.
            @Override
            public void onADReceive() {
                // 上报竞价价格
                reportPrice(getBannerView(UnifiedBannerAdLoader.this).getECPM(), getBannerView(UnifiedBannerAdLoader.this).getECPMLevel());
                // 处理广告附加信息
                handleExtras(getBannerView(UnifiedBannerAdLoader.this).getExtraInfo());
                // 通知加载成功
                if (getLoadListener(UnifiedBannerAdLoader.this) != null) {
                    getLoadCallback(UnifiedBannerAdLoader.this).onAdLoaded();
                }
            }

            // Only the first no-ad callback acts. It fires tracking with code 3, calls
            // onLoadFailed through closeAd, records the error code joined to the message, and then
            // sets the flag.
            @Override
            public void onNoAD(AdError error) {
                AppLogger.info(getLogTag(UnifiedBannerAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getErrorCode());
                if (!isLoadFailed(UnifiedBannerAdLoader.this)) {
                    fireTrackingUrl("", 0, 3);
                    closeAd(UnifiedBannerAdLoader.this);
                    reportError(UnifiedBannerAdLoader.this, error.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                    setLoadFailed(UnifiedBannerAdLoader.this, true);
                }
            }
        };
        Activity activity = getActivity();
        // With an empty slotId the three-argument constructor is used. Otherwise slotId is passed
        // as the last argument, with null before it.
        if (TextUtils.isEmpty(slotId)) {
            bannerView = new UnifiedBannerView(activity, posId, adbannerListener);
        } else {
            bannerView = new UnifiedBannerView(activity, posId, adbannerListener, null, slotId);
        }
        // A refresh interval of 0 keeps the SDK from rotating the banner on its own.
        bannerView.setRefresh(0);
        bannerView.loadAD();
    }

    /**
     * Sends the win notice with finalPriceCents. Nothing is sent if the view was never created.
     */
    @Override
    public void onFillSuccess() {
        if (bannerView != null) {
            bannerView.sendWinNotification(finalPriceCents);
        }
    }

    /**
     * Any reflection failure in getBannerJson propagates to the caller as a Throwable.
     */
    @Override
    public Object getReportData() throws Throwable {
        return getBannerJson();
    }

    @Override
    public void destroy() {
        // The parent's cleanup runs first, then the banner view is destroyed if it exists.
        super.destroy();
        AppLogger.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The view is added only while it has no parent, so repeated resumes never add it twice.
        // The loader's destroy is passed to ViewRemoveHelper along with the container and view.
        if (bannerView != null && slotState != null && slotState.getContainer() != null) {
            if (bannerView.getParent() == null) {
                slotState.getContainer().addView(bannerView);
                ViewRemoveHelper.attachRemoveView(slotState.getContainer(), bannerView, this::destroy);
            }
        }
    }

    @Override
    public boolean canShowAd() {
        // Always true; no readiness state is checked here.
        return true;
    }

    /**
     * Follows ten private fields in a chain, each read from a chosen class in the current object's
     * hierarchy, sometimes a superclass or its superclass, and casts the last value to JSONObject.
     * It needs a non-null bannerView. A missing field, a null link or a wrong type throws.
     */
    public JSONObject getBannerJson() throws Throwable {
        // 通过反射逐层读取 bannerView 内部字段，取出广告数据的 JSONObject
        Object unifiedBannerViewSpi = ReflectUtils2.getFieldValue(bannerView, bannerView.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object uPopADView = ReflectUtils2.getFieldValue(unifiedBannerViewSpi, unifiedBannerViewSpi.getClass().getSuperclass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object adContainer = ReflectUtils2.getFieldValue(uPopADView, uPopADView.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object ucAdView = ReflectUtils2.getFieldValue(adContainer, adContainer.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object adKingAdView = ReflectUtils2.getFieldValue(ucAdView, ucAdView.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object bUCAdView = ReflectUtils2.getFieldValue(adKingAdView, adKingAdView.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object bGDUnifiedBannerViewSpi = ReflectUtils2.getFieldValue(bUCAdView, bUCAdView.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object mBGDYLHBannerView = ReflectUtils2.getFieldValue(bGDUnifiedBannerViewSpi, bGDUnifiedBannerViewSpi.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object contentAdView = ReflectUtils2.getFieldValue(mBGDYLHBannerView, mBGDYLHBannerView.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject bannerJson = (JSONObject) ReflectUtils2.getFieldValue(contentAdView, contentAdView.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return bannerJson;
    }

    @Override
    public void notifyStatus(String secondType, int status) {
        if (bannerView != null) {
            AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdSource().getMessage() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + secondType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + status);
            bannerView.sendLossNotification(status, 1, secondType);
        }
    }

    /**
     * Every listener accessor here returns the same listener field, so load, click, close and
     * exposure events all reach one object.
     */
    public static AdListener3 getLoadListener(UnifiedBannerAdLoader _this) {
        return _this.listener;
    }

    public static AdListener3 getClickListener(UnifiedBannerAdLoader _this) {
        return _this.listener;
    }

    public static AdListener3 getLoadCallback(UnifiedBannerAdLoader _this) {
        return _this.listener;
    }

    public static AdListener3 getExposureListener(UnifiedBannerAdLoader _this) {
        return _this.listener;
    }

    public static String getLogTag(UnifiedBannerAdLoader _this) {
        return _this.logTag;
    }

    public static UnifiedBannerView getBannerView(UnifiedBannerAdLoader _this) {
        return _this.bannerView;
    }

    /**
     * Stores the flag and returns the value just set.
     */
    public static boolean setLoadFailed(UnifiedBannerAdLoader _this, boolean loadFailed) {
        _this.loadFailed = loadFailed;
        return loadFailed;
    }

    public static AdListener3 getCloseListener(UnifiedBannerAdLoader _this) {
        return _this.listener;
    }

    public static AdListener3 getExposureCallback(UnifiedBannerAdLoader _this) {
        return _this.listener;
    }

    public static AdListener3 getCloseCallback(UnifiedBannerAdLoader _this) {
        return _this.listener;
    }

    /**
     * Records the message through the inherited recordError.
     */
    public static void reportError(UnifiedBannerAdLoader _this, String error) {
        _this.recordError(error);
    }

    public static boolean isLoadFailed(UnifiedBannerAdLoader _this) {
        return _this.loadFailed;
    }

    public static AdListener3 getClickCallback(UnifiedBannerAdLoader _this) {
        return _this.listener;
    }

    /**
     * Only calls the inherited onLoadFailed; onNoAD uses it to mark the load as failed.
     */
    public static void closeAd(UnifiedBannerAdLoader _this) {
        _this.onLoadFailed();
    }
}
