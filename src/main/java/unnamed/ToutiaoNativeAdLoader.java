/*
 * Loads one native ad through the openadsdk TTAdNative API as a bidding source built on
 * CsjBiddingSource. onLoadStart builds an AdSlot and requests ads. On success it keeps the first
 * ad in nativeAd, wraps it in a CsjNativeAd stored as adDataHolder, and signals onAdLoaded. On an
 * error or an empty result it resets state and reports a failure. The static helpers read or
 * change inherited members of a given loader, and the anonymous callback calls them with the outer
 * instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲广告源
 */
@Deprecated
public class ToutiaoNativeAdLoader extends CsjBiddingSource {
    /**
     * Holds the first ad from the latest non-empty result and is null until one arrives, which is
     * why destroy checks it.
     */
    public TTNativeAd nativeAd;

    public ToutiaoNativeAdLoader(Context context, AbstractLoader mediaSource, PositionConfigBean.PositionConfigItem configItem, AdListener3 listener, AdSlotState adSlotState, String adsSource) {
        super(context, mediaSource, configItem, listener, adSlotState, adsSource);
    }

    /**
     * 返回广告位ID
     */
    public static String getPlacementId(ToutiaoNativeAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Reads the inherited placementId; used as the log tag once an ad has loaded.
        String result = adLoader.placementId;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557302809L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same effect as resetLoadResult: both call resetState.
     */
    public static void clearLoadState(ToutiaoNativeAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        adLoader.resetState();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557302809L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 获取广告的监听 */
    public static AdListener3 getAdListener(ToutiaoNativeAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // getAdListener, getAdCallback and getLoadListener all return this same adListener field,
        // so a null check through one holds for the others.
        AdListener3 result = adLoader.adListener;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557302809L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /** 获取广告的回调 */
    public static AdListener3 getAdCallback(ToutiaoNativeAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adLoader.adListener;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557302809L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static BaseAdLoader3 setAdDataHolder(ToutiaoNativeAdLoader adLoader, BaseAdLoader3 adDataHolder) {
        long startTime = System.currentTimeMillis();
        // Returns the holder it just stored, not any previous value.
        adLoader.adDataHolder = adDataHolder;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557302809L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adDataHolder;
    }

    /**
     * 获取广告的请求监听
     */
    public static AdListener3 getLoadListener(ToutiaoNativeAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adLoader.adListener;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557302809L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void reportNoFill(ToutiaoNativeAdLoader adLoader, String msg) {
        long startTime = System.currentTimeMillis();
        // reportNoFill and reportLoadError both end in reportFailure, so only the message tells a
        // no-fill apart from an error.
        adLoader.reportFailure(msg);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557302809L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportLoadError(ToutiaoNativeAdLoader adLoader, String msg) {
        long startTime = System.currentTimeMillis();
        adLoader.reportFailure(msg);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557302809L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 加载结果逻辑复位 */
    public static void resetLoadResult(ToutiaoNativeAdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        adLoader.resetState();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557302809L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoadStart() {
        long startTime = System.currentTimeMillis();
        // Results come back through the listener below, not as a return value, so nothing here can
        // treat the ad as loaded right after this call.
        createAdNative2().loadNativeAd(buildAdSlot5(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // State is reset before the failure is reported, so anything reportFailure
                // triggers sees an already-cleared loader.
                clearLoadState(ToutiaoNativeAdLoader.this);
                // The message is the numeric SDK code, then a decoded string, then the SDK message
                // text.
                reportLoadError(ToutiaoNativeAdLoader.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long endTime = System.currentTimeMillis();
                if(endTime - startTime > 1712557302791L){
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                long startTime = System.currentTimeMillis();
                // Null and empty lists both count as no fill, so ads.get(0) below is only reached
                // when at least one ad is present.
                if (ads == null || ads.isEmpty()) {
                    resetLoadResult(ToutiaoNativeAdLoader.this);
                    reportNoFill(ToutiaoNativeAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long endTime = System.currentTimeMillis();
                    if(endTime - startTime > 1712557302791L){
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is kept. The slot asks for one through setAdCount(1), and any
                // further ads are ignored.
                nativeAd = ads.get(0);
                // Media extras are handled before the holder is built and listeners are told, so
                // they are in place by the time onAdLoaded fires.
                handleExtras(nativeAd.getMediaExtraInfo());
                // The wrapper receives the ad, the same adListener, and this loader.
                BaseAdLoader3 adLoader = new CsjNativeAd(nativeAd, getLoadListener(ToutiaoNativeAdLoader.this), ToutiaoNativeAdLoader.this);
                setAdDataHolder(ToutiaoNativeAdLoader.this, adLoader);
                AppLogger.info(getPlacementId(ToutiaoNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The listener may be null. The check and the call read the same adListener field
                // through two helpers, so the check covers the call.
                if (getAdListener(ToutiaoNativeAdLoader.this) != null) {
                    getAdCallback(ToutiaoNativeAdLoader.this).onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                if(endTime - startTime > 1712557302791L){
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557302809L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getRawAdData() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Takes three reflective steps: read a field of nativeAd, read a field of that result,
        // then call a method on it that gives a JSONObject. A missing name throws, and the throws
        // clause passes the error to the caller.
        JSONObject result = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557302809L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The guard covers destroy before any ad has loaded. super.destroy runs only after the SDK
        // ad is released.
        if (nativeAd != null) {
            // 释放资源
            nativeAd.destroy();
        }
        super.destroy();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557302809L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void bindActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Forwards to the inherited attachActivity without further work.
        attachActivity(activity);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557302809L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 创建广告请求参数AdSlot
     */
    public final AdSlot buildAdSlot5() {
        long startTime = System.currentTimeMillis();
        // The slot asks for one ad with native type value 2, an accepted image size of 600 by 257,
        // and deep links enabled.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);
        // A bid response is attached only when it is non-empty, so loads without one go out as
        // plain requests.
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.withBid(bidResponse);
        }
        // Inherited parameters are applied after the bid data and just before build, so they act
        // on the complete builder.
        applyPrimeParams(builder);
        AdSlot result = builder.build();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557302809L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getBidRequestToken() {
        long startTime = System.currentTimeMillis();
        // The token comes from a fresh slot built by buildAdSlot5, the same way as for loading, so
        // token and load describe the same request. false and 2 are passed to the SDK as given.
        String result = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot5(), false, 2);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557302809L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
