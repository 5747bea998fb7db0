/*
 * Loads one native ad through the ad SDK's TTAdNative, wraps the first result in CsjNativeAd and
 * reports the outcome through the inherited listener and error hooks. onLoadStart and
 * getBidRequestToken both get their request from buildAdSlot4, so the bidding token and the load
 * describe the same slot settings. The nativeAd field is written by a successful load and then
 * read by getExtraInfo, which reaches into nested SDK state by reflection, and by destroy.
 * getExtraInfo expects a successful load first, because nativeAd stays null until onNativeAdLoad
 * receives a non-empty list.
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
 * codeId, bidResponse, adListener, adWrapper and logTag are not declared here, so they come from
 * CsjBiddingSource, along with the load-state and error helpers used below.
 */
public class NativeAdLoader2 extends CsjBiddingSource {


    /**
     * Set only in onNativeAdLoad from the first list entry; nothing in this class resets it after
     * an error.
     */
    public TTNativeAd nativeAd;

    public NativeAdLoader2(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem configItem, AdListener3 listener, AdSlotState state, String codeId) {
        super(context, loader, configItem, listener, state, codeId);
    }

    @Override
    public void onLoadStart() {
        long jvavappstart = System.currentTimeMillis();

        AdSlot slot = buildAdSlot4();

        // Both failure paths below call clearLoadState before onLoadError, while the success path
        // leaves the load state as it is.
        createAdNative2().loadNativeAd(slot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();

                clearLoadState();
                // The reported text joins the SDK's numeric code, a fixed separator and the SDK's
                // message.
                onLoadError(code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1712557302743L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                long startTime = System.currentTimeMillis();

                // A null or empty list counts as a failure, so nativeAd and adWrapper keep
                // whatever values they held before.
                if (ads == null || ads.isEmpty()) {
                    clearLoadState();
                    onLoadError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1712557302743L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is used; buildAdSlot4 asks for a single ad through
                // setAdCount(1).
                nativeAd = ads.get(0);
                // Extras are handled before the wrapper is built and before onAdLoaded fires, so
                // anything handleExtras records is already in place when the listener is told.
                handleExtras(nativeAd.getMediaExtraInfo());
                adWrapper = new CsjNativeAd(nativeAd, adListener, NativeAdLoader2.this);
                AppLogger.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A missing listener only skips the notification; the wrapper is still created.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1712557302743L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long jvavappover = System.currentTimeMillis();
        long jvatime = jvavappover - jvavappstart;
        if (jvatime > 1712557302793L) {
            System.out.println(jvatime + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long jvavappstart = System.currentTimeMillis();

        // Reads a nested field chain of the SDK ad object via reflection and invokes a method returning JSON
        Object outerField = ReflectUtils.reflect(nativeAd)
                .field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        Object innerField = ReflectUtils.reflect(outerField).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        // The reflected method's result is cast to JSONObject; any other return type throws
        // ClassCastException, which the throws Throwable clause passes to the caller.
        JSONObject extraInfo = (JSONObject) ReflectUtils.reflect(innerField).method(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        long jvavappover = System.currentTimeMillis();
        long jvatime = jvavappover - jvavappstart;
        if (jvatime > 1712557302793L) {
            System.out.println(jvatime + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        }

        return extraInfo;
    }

    @Override
    public void destroy() {
        long jvavappstart = System.currentTimeMillis();

        // The null check lets destroy run before any successful load; super.destroy runs whether
        // or not an SDK ad was released.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
        long jvavappover = System.currentTimeMillis();
        long jvatime = jvavappover - jvavappstart;
        if (jvatime > 1712557302793L) {
            System.out.println(jvatime + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        }
    }

    @Override
    public void show(Activity activity) {
        long jvavappstart = System.currentTimeMillis();

        showInternal();
        long jvavappover = System.currentTimeMillis();
        long jvatime = jvavappover - jvavappstart;
        if (jvatime > 1712557302793L) {
            System.out.println(jvatime + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        }
    }

    public final AdSlot buildAdSlot4() {
        long jvavappstart = System.currentTimeMillis();

        // Requests a single native ad of type 1 with accepted image size 600 by 257 and deep links
        // allowed.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the slot without a bid
        // response.
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.withBid(bidResponse);
        }
        // Runs after withBid and just before build, so whatever it sets goes into the final slot.
        applyPrimeParams(builder);
        AdSlot build = builder.build();
        long jvavappover = System.currentTimeMillis();
        long jvatime = jvavappover - jvavappstart;
        if (jvatime > 1712557302793L) {
            System.out.println(jvatime + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        }
        return build;
    }

    @Override
    public String getBidRequestToken() {
        long jvavappstart = System.currentTimeMillis();

        // A new slot is built on each call, so a bidResponse set earlier is also carried into the
        // slot used for the token.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot4(), false, 1);
        long jvavappover = System.currentTimeMillis();
        long jvatime = jvavappover - jvavappstart;
        if (jvatime > 1712557302793L) {
            System.out.println(jvatime + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        }
        return biddingToken;
    }

}
