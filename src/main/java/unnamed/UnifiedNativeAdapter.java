/*
 * Loads one Tencent GDT native unified ad, keeps the first result in nativeAdData and wraps it in
 * a NativeUnifiedAdAdapter that showAd later drives. onLoadStart must run first, because
 * nativeAdData stays null until a load succeeds and most other methods check or use it. Load
 * results go to the inherited listener, and the price goes through reportPrice. Bidding outcomes
 * return to the SDK through onFillSuccess for a win and notifyStatus for a loss, while destroyAd
 * and onResume forward lifecycle calls to the held ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

/**
 * 统一信息流广告适配器
 */
public class UnifiedNativeAdapter extends GdtRewardVideoSource {


    /**
     * Set only when onADLoaded gets a non-empty list, and destroyed in destroyAd.
     */
    private NativeUnifiedADData nativeAdData;

    public UnifiedNativeAdapter(Context mContext, AbstractLoader adLoader, PositionConfigBean.PositionConfigItem mPosTemplate, AdListener3 adInfo, AdSlotState adStatus, String logTag) {
        super(mContext, adLoader, mPosTemplate, adInfo, adStatus, logTag);

    }

    @Override
    public void onLoadStart() {
        NativeADUnifiedListener nativeADUnifiedListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                if (list != null && !list.isEmpty()) {
                    // Only the first entry is kept, since loadData asks for a single ad.
                    nativeAdData = list.get(0);
                    // The price and extras are handled and the wrapper is built before onAdLoaded
                    // fires, so the listener sees a ready ad with its eCPM already reported.
                    reportPrice(getNativeAd().getECPM(),getNativeAd().getECPMLevel());
                    handleExtras(getNativeAd().getExtraInfo());
                    adWrapper = new NativeUnifiedAdAdapter(getNativeAd(), getPosId(), String.valueOf(getAdLoader().getAdType()), getAppId(), getAdInfoListener());
                    adLoaded = true;
                    if (getListenerRef() != null) {
                        getListener().onAdLoaded();
                    }
                } else {
                    // A null or empty list ends the load without tracking or an error report.
                    finishEmptyLoad();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                fireTrackingUrl("", 0, 3);
                AppLogger.error(getLogTag(), StringDecoder4.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() + StringDecoder4.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                finishNoAd();
                // The error text joins the SDK error code and message, so the caller gets both.
                reportNativeLoadError(adError.getErrorCode() + StringDecoder4.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }
        };
        NativeUnifiedAD nativeUnifiedAD;
        // TextUtils.isEmpty treats null and an empty string alike, so either one picks the
        // constructor without slotId.
        if (TextUtils.isEmpty(slotId)) {
            nativeUnifiedAD = new NativeUnifiedAD(context, appId, nativeADUnifiedListener);
        } else {
            nativeUnifiedAD = new NativeUnifiedAD(context, appId, nativeADUnifiedListener, slotId);
        }

        nativeUnifiedAD.loadData(1);
    }

    @Override
    public void onFillSuccess() {
        if (nativeAdData != null) {
            // Sends finalPriceCents as the winning price, and does nothing if no ad has loaded.
            nativeAdData.sendWinNotification(finalPriceCents);
        }
    }


    @Override
    public Object getReportJson() throws Throwable {
        return getAdJsonObject();
    }

    public JSONObject getAdJsonObject() throws Throwable {
        // Reads three nested SDK fields by reflection: one on the ad data, one on that result, and
        // one declared on the superclass of the second object. A null at any step throws from
        // getClass, so this needs a loaded ad.
        Object obj2 = ReflectUtils2.getFieldValue(nativeAdData, nativeAdData.getClass(), StringDecoder4.decode(new byte[]{}, new byte[]{}));
        Object obj3 = ReflectUtils2.getFieldValue(obj2, obj2.getClass(), StringDecoder4.decode(new byte[]{}, new byte[]{}));
        Object adJson = ReflectUtils2.getFieldValue(obj3, obj3.getClass().getSuperclass(), StringDecoder4.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) adJson;
    }

    @Override
    public void showAd(Activity activity) {
        // The listener is replaced only when a wrapper exists, but showInternal runs either way.
        if (adWrapper != null) {
            adWrapper.setAdListener(new CompositeAdListener(listener, null) {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                }
            });
        }
        showInternal();
    }

    @Override
    public boolean hasActivity() {
        return true;
    }

    @Override
    public AdConfig3 wrapListener(AdConfig3 stringObjectMap) {
        // Only NativeAdStyle29 configs get the app details before the superclass wraps them.
        if (stringObjectMap instanceof NativeAdStyle29) {
            fillAppInfo((NativeAdStyle29) stringObjectMap);
        }
        return super.wrapListener(stringObjectMap);
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        if (nativeAdData != null) {
            nativeAdData.destroy();
        }
    }

    @Override
    public boolean canShowAd() {
        return true;
    }

    public void fillAppInfo(NativeAdStyle29 mClientConfig) {
        // All four values are copied only when the ad carries app info; otherwise the config is
        // left unchanged.
        if (nativeAdData != null && nativeAdData.getAppMiitInfo() != null) {
            mClientConfig.setVersionName(nativeAdData.getAppMiitInfo().getVersionName());
            mClientConfig.setAuthorName(nativeAdData.getAppMiitInfo().getAuthorName());
            mClientConfig.setPrivacyAgreement(nativeAdData.getAppMiitInfo().getPrivacyAgreement());
            mClientConfig.setPermissionsUrl(nativeAdData.getAppMiitInfo().getPermissionsUrl());
        }

    }

    @Override
    public void notifyStatus(String msg, int price) {
        if (nativeAdData != null) {
            AppLogger.debug(logTag, StringDecoder4.decode(new byte[]{}, new byte[]{}) + getAdLoader().getAdType() + StringDecoder4.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder4.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder4.decode(new byte[]{}, new byte[]{}) + price);
            // Logs the loss, then sends the price with a fixed reason of 1 and msg to the SDK, but
            // only after a successful load.
            nativeAdData.sendLossNotification(price, 1, msg);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nativeAdData != null) {
            // Resumes the ad after the superclass, and only if one is held.
            nativeAdData.resume();
        }
    }

    //------------------- 工具类 -------------------//


    public String getPosId() {
        return posId;
    }

    protected void reportNativeLoadError(String msg) {
        onLoadError(msg);
    }

    protected String getAppId() {
        return appId;
    }

    protected AdListener3 getAdInfoListener() {
        return listener;
    }

    protected String getLogTag() {
        return logTag;
    }

    protected AdListener3 getListener() {
        return listener;
    }

    /**
     * Returns the same field as getListener, so the null check in onADLoaded guards the listener
     * it then calls.
     */
    protected AdListener3 getListenerRef() {
        return listener;
    }

    protected void finishNoAd() {
        finish();
    }

    /**
     * Behaves the same as finishNoAd; both simply call finish.
     */
    protected void finishEmptyLoad() {
        finish();
    }

    protected NativeUnifiedADData getNativeAd() {
        return nativeAdData;
    }

}
