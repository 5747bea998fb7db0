/*
 * Loads one express draw-feed ad through the ad SDK and forwards its events to adListener.
 * onLoadStart builds the slot, requests the ad, keeps the first result, attaches the listeners and
 * then renders it. adListener.onAdLoaded fires only after a successful render. An error, an empty
 * result or a render failure moves on through loadNextAd. nativeAd is the state shared by destroy,
 * resume and getExtraInfo, and getBidRequestToken builds the same slot as the load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeExpressAdLoader extends CsjBiddingSource {

    /**
     * Holds the first ad from the last successful load. It is null before any load and after
     * destroy.
     */
    public TTNativeExpressAd nativeAd;

    public NativeExpressAdLoader(Context context, AbstractLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 loadCallback, AdSlotState slotState, String finalPosId) {
        super(context, baseLoader, positionConfigItem, loadCallback, slotState, finalPosId);
    }

    /**
     * The slot size comes from the app screen unless the container has been laid out. A non-empty
     * bid response is attached so that this load serves that bid. applyPrimeParams adds its
     * settings last, just before build.
     */
    public final AdSlot buildAdSlot3() {
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        // Prefer the container's measured size once it has been laid out
        if (this.slotState != null) {
            ViewGroup container = this.slotState.getContainer();
            if (container != null) {
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                // Both sides must be positive: a container measured 1080x0 is ignored, and the
                // full screen width and height are used.
                if (containerWidth > 0 && containerHeight > 0) {
                    screenWidth = containerWidth;
                    screenHeight = containerHeight;
                }
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(this.codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(FloatRounding.roundToInt(screenWidth), FloatRounding.roundToInt(screenHeight))
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setOrientation(TTAdConstant.VERTICAL);
        // Without a bid response, the slot asks for an ordinary load with no bid.
        if (!TextUtils.isEmpty(this.bidResponse)) {
            builder.withBid(this.bidResponse);
        }
        applyPrimeParams(builder);
        return builder.build();
    }

    @Override
    public void onLoadStart() {
        // The slot is built at load time, so it uses the container size as it stands when loading
        // starts.
        AdSlot adSlot = this.buildAdSlot3();
        TTAdNative ttAdNative = this.createAdNative2();
        ttAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                AppLogger.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                reportError(code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                loadNextAd();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list counts as a failure and passes to the next source without
                // calling reportError.
                if (list == null || list.size() == 0) {
                    loadNextAd();
                    return;
                }
                // Only the first ad is kept; the slot requests just one.
                nativeAd = list.get(0);
                handleExtras(nativeAd.getMediaExtraInfo());
                nativeAd.setCanInterruptVideoPlay(true);
                nativeAd.setDownloadListener(new AppDownloadListener());
                nativeAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        AppLogger.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                        // A render failure advances to the next source and also reports the code
                        // together with the message.
                        loadNextAd();
                        reportError(code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                });
                // render is called after the interaction listener is set, so the render success or
                // failure callbacks reach the handlers above.
                nativeAd.render();
            }
        });
    }

    // Reads the ad's extra JSON through reflection on the SDK's internal fields
    @Override
    public Object getExtraInfo() throws Throwable {
        // Walks two fields starting from nativeAd, calls a method on the second object and casts
        // its result to JSONObject. Any reflection failure propagates as a Throwable.
        return (JSONObject) ReflectUtils.reflect(
                (Object) ReflectUtils.reflect(
                    (Object) ReflectUtils.reflect(nativeAd)
                            .field(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .get())
                        .field(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .get())
                .method(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .get();
    }

    @Override
    public void destroy() {
        // Clears the reference after destroying the ad, so later resume and getExtraInfo calls
        // find no ad.
        super.destroy();
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    @Override
    public void resume(Activity activity) {
        // Re-adds the express view only while it has no parent, because Android's addView rejects
        // a view that is already attached elsewhere.
        if (nativeAd != null && nativeAd.getExpressAdView().getParent() == null && slotState != null && slotState.getContainer() != null) {
            slotState.getContainer().addView(nativeAd.getExpressAdView());
        }
    }

    @Override
    public String getBidRequestToken() {
        // The token request reuses the same slot as the load, so the bid matches the current
        // container or screen size.
        AdSlot adSlot = this.buildAdSlot3();
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 9);
    }
}
