/*
 * Loads one native unified ad through the com.qq.e ad SDK and plugs it into the lifecycle
 * inherited from GdtRewardVideoSource. onLoadStart requests a single ad. Its callback either keeps
 * the first ad in nativeAd, reports its eCPM and extras, wraps it in a NativeUnifiedAdAdapter and
 * marks the source loaded, or sends the failure to onLoadFailed. Every later call works on the
 * stored nativeAd: win and loss notices, resume, destroy and the reflective JSON read. The
 * null-guarded calls do nothing until a load has succeeded, but extractJson needs that load to
 * have happened first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 广点通原生广告 loader
 */
public class NativeAdLoader extends GdtRewardVideoSource {

    // 原生广告对象，用于生命周期管理以及 Win/Loss 上报
    private NativeUnifiedADData nativeAd;

    /**
     * Passes everything to the parent unchanged, so fields such as context, listener, posId, tag
     * and extra come from GdtRewardVideoSource.
     */
    public NativeAdLoader(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 listener, AdSlotState slotState, String posId) {
        super(context, abstractLoader, positionConfigItem, listener, slotState, posId);
    }

    /**
     * Starts an asynchronous load. The result arrives later through one of the two listener
     * callbacks below, not through this method's return.
     */
    @Override
    public void onLoadStart() {
        long startTime = System.currentTimeMillis();
        NativeADUnifiedListener unifiedListener = new NativeADUnifiedListener() {

            @Override
            public void onADLoaded(List<NativeUnifiedADData> nativeAdList) {
                long startTime = System.currentTimeMillis();
                // A null list and an empty list both count as a failed load and go to the else
                // branch.
                if (nativeAdList != null && !nativeAdList.isEmpty()) {
                    // Only the first ad is used, matching the single ad requested by loadData(1)
                    // below.
                    nativeAd = nativeAdList.get(0);

                    // 上报 eCPM
                    reportPrice(nativeAd.getECPM(), nativeAd.getECPMLevel());

                    // 处理透传字段信息
                    handleExtras(nativeAd.getExtraInfo());

                    VideoOption videoOption = null;
                    // videoMode 0 leaves videoOption null, so the adapter gets no video settings.
                    // Value 1 mutes autoplay and the detail page. Any other value, such as 2, sets
                    // muteFlag to false and plays with sound.
                    if (videoMode != 0) {
                        // 1 表示静音播放
                        boolean muteFlag = videoMode == 1;
                        videoOption = new VideoOption.Builder().setAutoPlayMuted(muteFlag).setDetailPageMuted(muteFlag).build();
                    }
                    // The adapter is built only after nativeAd is set, because it wraps that same
                    // object for later rendering and event forwarding.
                    adWrapper = new NativeUnifiedAdAdapter(nativeAd, videoOption, positionId, NativeAdLoader.this.getAdSource().getMessage(), posId, listener);

                    // Set before listener.onAdLoaded is called, so a listener that checks the
                    // loaded state inside the callback already sees true.
                    loaded = true;

                    if (listener != null) {
                        listener.onAdLoaded();
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557302846L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // 返回的数据为空
                    onLoadFailed();

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557302846L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            // Handles a load that returned no ad. The same onLoadFailed path as an empty list is
            // used, but here the SDK error code and message are also logged and reported.
            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                // 记录失败的异常跟踪
                fireTrackingUrl("", 0, 3);

                String errMsg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                        adError.getErrorMsg();
                AppLogger.error(tag, errMsg);
                // Runs before reportError, so the failure state is settled before the error string
                // is sent.
                onLoadFailed();
                reportError(adError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302846L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // The four-argument constructor is used only when extra is non-empty; a null or empty
        // extra picks the shorter form.
        NativeUnifiedAD unifiedAd = TextUtils.isEmpty(extra) ?
                new NativeUnifiedAD(context, posId, unifiedListener) :
                new NativeUnifiedAD(context, posId, unifiedListener, extra);

        // Asks the SDK for exactly one ad.
        unifiedAd.loadData(1);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302847L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the win notice with the inherited finalPriceCents. If no ad has loaded, nothing is
     * sent.
     */
    @Override
    public void onFillSuccess() {
        long startTime = System.currentTimeMillis();
        // 上报竞价结果
        if (nativeAd != null) {
            nativeAd.sendWinNotification(finalPriceCents);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302847L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the JSON read out of the loaded ad by extractJson. Any reflection failure is passed
     * on to the caller as a Throwable.
     */
    @Override
    public Object getResponseData() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = extractJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302847L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    /**
     * 通过反射从广点通内部对象解析出协议核心json字段
     */
    public JSONObject extractJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Walks three levels of private SDK fields: from the ad object to an inner object, then to
        // a data object, then to a JSONObject held on the data object's superclass. The ad must
        // already be loaded, or nativeAd.getClass() throws a NullPointerException.
        Object innerObject = ReflectUtils2.getFieldValue(nativeAd, nativeAd.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object dataObject = ReflectUtils2.getFieldValue(innerObject, innerObject.getClass(), StringDecoder2.decode(new byte[]{},  new byte[]{}));
        // The lookup uses getSuperclass() because the field is declared on the parent class, not
        // on the runtime class of dataObject.
        JSONObject jsonObject = (JSONObject) ReflectUtils2.getFieldValue(dataObject, dataObject.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302847L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    /**
     * Attaches a display listener only when an ad was wrapped. showInActivity still runs when
     * adWrapper is null.
     */
    @Override
    public void show(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (adWrapper != null) {
            // The anonymous listener's onAdShow only forwards to CompositeAdListener, so show
            // events reach listener through the composite.
            adWrapper.setAdListener(new CompositeAdListener(listener, null) {
                @Override
                public void onAdShow() {
                    long startTime = System.currentTimeMillis();
                    super.onAdShow();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557302846L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        showInActivity(activity);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302847L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true, so callers treat this source as needing an Activity to show.
     */
    @Override
    public boolean hasActivity() {
        long startTime = System.currentTimeMillis();
        boolean ret = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302847L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // Parent cleanup runs first, then the SDK ad is released if one was loaded.
        super.destroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302847L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true; the shown code makes no check of load state or expiry.
     */
    @Override
    public boolean canShowAd() {
        long startTime = System.currentTimeMillis();
        boolean ret = true;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302847L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Reports a lost auction to the SDK with the winner's network id and price. Nothing happens if
     * no ad has loaded.
     */
    @Override
    public void notifyStatus(String adnetId, int winPrice) {
        long startTime = System.currentTimeMillis();
        if (nativeAd != null) {
            AppLogger.debug(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdSource().getMessage() + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + posId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adnetId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + winPrice);
            // The loss reason is passed as the fixed code 1.
            this.nativeAd.sendLossNotification(winPrice, 1, adnetId);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302847L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void resume() {
        long startTime = System.currentTimeMillis();
        // The parent resumes first, then the loaded SDK ad if there is one, in the same order as
        // destroy.
        super.resume();
        if (nativeAd != null) {
            nativeAd.resume();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302847L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
