/*
 * Loads and shows an interstitial template ad through the TTAdNative SDK, building on
 * CsjBiddingSource. onLoadStart builds a slot with buildAdSlot and requests ads asynchronously. It
 * keeps the first ad, attaches download and interaction listeners, then renders it. Only a
 * successful render reports onAdLoaded; load errors, empty results and render failures report
 * failure and call release. showAd later reattaches the stored listener and displays the ad, and
 * destroy frees it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲插屏模板广告加载器
 */
@Deprecated
public class AdExpressLoader extends CsjBiddingSource {

    /**
     * Style code read once from the position config in the constructor; buildAdSlot maps it to the
     * requested template height.
     */
    public int adStyle;

    /**
     * First ad of the latest successful load; null before loading and after destroy, which showAd
     * checks.
     */
    public TTNativeExpressAd expressAd;

    /**
     * Kept so showAd can reattach the same callbacks that were set when the ad loaded.
     */
    public TTNativeExpressAd.AdInteractionListener interactionListener;

    public AdExpressLoader(Context context, AbstractLoader iLoader, PositionConfigBean.PositionConfigItem position, AdListener3 listener, AdSlotState iSlotState, String params) {
        super(context, iLoader, position, listener, iSlotState, params);
        this.adStyle = position.getAdStyle();
    }

    @Override
    public void onLoadStart() {
        AdSlot adSlot = buildAdSlot();
        // The request returns at once; success or failure arrives later on this listener.
        createAdNative2().loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                AppLogger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})+code+StringDecoder.decode(new byte[]{}, new byte[]{})+message);
                onLoadError(code+ StringDecoder.decode(new byte[]{}, new byte[]{})+message);
                release();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list has no error code, so it goes through handleLoadFailure
                // instead of onLoadError, and resources are still released.
                if (ads == null || ads.size() == 0) {
                    handleLoadFailure();
                    release();
                    return;
                }
                // The slot asks for one ad (setAdCount(1)), so only the first element is used.
                expressAd = ads.get(0);
                handleExtras(expressAd.getMediaExtraInfo());
                // 设置下载监听
                expressAd.setDownloadListener(new AppDownloadListener());
                interactionListener = new TTNativeExpressAd.AdInteractionListener() {

                    @Override
                    public void onAdClicked(View view, int type) {
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdDismiss() {
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        AppLogger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})+message);
                        onLoadError(code+ StringDecoder.decode(new byte[]{}, new byte[]{})+message);
                        release();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Loaded is reported only after rendering succeeds, so a caller is never
                        // told an ad that failed to render is ready.
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                // 渲染
                expressAd.render();
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing when no ad has loaded, destroy has already run or no activity is given.
        if (expressAd != null && activity != null) {
            // The listeners are set again right before display so the shown ad reports through
            // interactionListener.
            expressAd.setDownloadListener(new AppDownloadListener());
            expressAd.setExpressInteractionListener(interactionListener);
            // 展示插屏模板广告
            expressAd.showInteractionExpressAd(activity);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            // Clearing the reference turns later showAd calls into no-ops.
            expressAd = null;
        }
    }

    /**
     * 通过反射读取广告对象内部的 JSON 数据
     */
    @Override
    public Object getMediaExtraInfo() throws Throwable {
        // Requires a loaded expressAd; any reflection failure propagates through the throws
        // clause, and a result that is not a JSONObject fails the cast.
        Field field = expressAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        Object nativeAd = field.get(expressAd);
        Method method = nativeAd.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) method.invoke(nativeAd);
    }

    /**
     * 创建广告槽
     */
    public final AdSlot buildAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                //支持DeepLink
                .setSupportDeepLink(true)
                .setAdCount(1);
        //按广告样式确定期望模板广告高度,单位dp
        int expressHeight;
        // The width is fixed at 350 dp; for example, style 53 requests 350x525, and any unlisted
        // style requests a height of 0.
        switch (adStyle) {
            case 52:
                expressHeight = 350;
                break;
            case 53:
                expressHeight = 525;
                break;
            case 54:
                expressHeight = 232;
                break;
            default:
                expressHeight = 0;
                break;
        }
        builder.setExpressViewAcceptedSize(350, expressHeight)
                .setImageAcceptedSize(640, 320);
        // The bid response is attached only when one is present, so a load without a bid builds a
        // plain slot.
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.withBid(bidResponse);
        }
        // Runs after the base settings and just before build, so whatever it adds goes into the
        // built slot.
        applyPrimeParams(builder);
        return builder.build();
    }

    /**
     * 获取竞价令牌
     */
    @Override
    public String getBidRequestToken() {
        // Builds the token from the same slot settings that a load would use, so it reflects the
        // current adStyle and bidResponse.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
    }

}
