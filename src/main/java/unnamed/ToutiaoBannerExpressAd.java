/*
 * Loads, renders and shows one banner-style express ad from the ad SDK inside the container held
 * by the slot state, and reports progress to the listener inherited from the base class.
 * onLoadStart builds an AdSlot through createAdSlot, requests one ad, keeps the first result in
 * expressAd and calls render. Only a successful render reports the ad as loaded. showAd later
 * attaches the rendered view to the container, and destroy releases it. The static helpers give
 * the anonymous callbacks access to the enclosing instance's inherited fields and methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ToutiaoBannerExpressAd extends CsjBiddingSource {
    /**
     * Passed to the SDK as the accepted express view height; it stays 0 unless a caller assigns it
     * before loading.
     */
    public int adHeight = 0;

    /**
     * Set when an ad arrives and null before loading and after destroy, which showAd treats as
     * nothing to show.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Built once per load and attached again in showAd, so the same click, show and render
     * callbacks stay bound to the ad.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    public ToutiaoBannerExpressAd(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener3, AdSlotState adSlotState, String tag) {
        super(context, abstractLoader, positionConfigItem, adListener3, adSlotState, tag);
    }

    @Override
    public void onLoadStart() {
        AdSlot slot = createAdSlot();
        // The slot asks for one ad; the result comes back through the listener below, either as an
        // error or as a list.
        createAdNative2().loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The reason text joins the numeric code, a decoded string and the SDK message;
                // state is reset after the error is reported.
                handleLoadError(ToutiaoBannerExpressAd.this,(code + StringDecoder2.decode(new byte[0], new byte[0])) + message);
                resetAfterError(ToutiaoBannerExpressAd.this);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list is reported as a load failure with no SDK code, not as an
                // error.
                if (list == null || list.size() == 0) {
                    handleLoadFailure();
                    return;
                }
                // Only the first ad is kept, matching the ad count of 1 requested in createAdSlot.
                expressAd = list.get(0);
                handleExtras(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadListener());
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        // Every static accessor used in these callbacks returns the same
                        // adListener field, so the null check and the call reach one listener.
                        if (getAdListenerForClicked(ToutiaoBannerExpressAd.this) != null) {
                            getAdListenerForClick(ToutiaoBannerExpressAd.this).onAdClicked();
                        }
                        AppLogger.info(getAdTagForClick(ToutiaoBannerExpressAd.this), StringDecoder2.decode(new byte[0], new byte[0]));
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        // When the SDK reports the ad as displayed, the shown and loading flags of
                        // the base class are cleared.
                        ToutiaoBannerExpressAd.setShown(ToutiaoBannerExpressAd.this, false);
                        setLoading(ToutiaoBannerExpressAd.this, false);
                        if (getAdListenerForRender(ToutiaoBannerExpressAd.this) != null) {
                            getAdListenerForShow(ToutiaoBannerExpressAd.this).onAdShowed();
                        }
                        AppLogger.info(getAdTagForClose(ToutiaoBannerExpressAd.this), StringDecoder2.decode(new byte[0], new byte[0]));
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        // A render failure only resets state; no failure is passed to the listener
                        // here.
                        notifyRenderFailed(ToutiaoBannerExpressAd.this);
                        AppLogger.error(getAdTag(ToutiaoBannerExpressAd.this), StringDecoder2.decode(new byte[0], new byte[0]));
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (getAdListener(ToutiaoBannerExpressAd.this) != null) {
                            // Load success is reported only here, after rendering, not when the ad
                            // data arrives.
                            getAdListenerForLoad(ToutiaoBannerExpressAd.this).onAdLoaded();
                        }
                        AppLogger.info(getAdTagForRender(ToutiaoBannerExpressAd.this), StringDecoder2.decode(new byte[0], new byte[0]));
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                // Rendering is asynchronous, and its outcome returns through onRenderSuccess or
                // onRenderFail.
                expressAd.render();
            }
        });
    }

    // Reads the ad's raw JSON data through reflection on the SDK's internal objects.
    @Override
    public Object getMediaExtraInfo() throws Throwable {
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(this.expressAd).field(StringDecoder2.decode(new byte[0], new byte[0])).get()).field(StringDecoder2.decode(new byte[0], new byte[0])).get()).method(StringDecoder2.decode(new byte[0], new byte[0])).get();
    }

    @Override
    public void showAd(Activity activity) {
        TTNativeExpressAd tTNativeExpressAd = this.expressAd;
        // Returns if there is no ad or if its view already has a parent, since Android rejects
        // adding a view that is already attached elsewhere.
        if (tTNativeExpressAd == null || tTNativeExpressAd.getExpressAdView().getParent() != null) {
            return;
        }
        AdSlotState adSlotState = this.slotState;
        if (adSlotState == null || adSlotState.getContainer() == null) {
            return;
        }
        // Listeners are set again before the view is attached, so the ad reports to this instance
        // while it is on screen.
        this.expressAd.setDownloadListener(new AppDownloadListener());
        this.expressAd.setExpressInteractionListener(this.interactionListener);
        this.expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (expressAd != null) {
                    // Choosing a dislike reason removes the ad view from its parent and then tells
                    // the listener the ad closed.
                    ViewUtils.remove(expressAd.getExpressAdView());
                }
                if (getAdListenerForDislike(ToutiaoBannerExpressAd.this) != null) {
                    getAdListenerForClose(ToutiaoBannerExpressAd.this).onAdClosed();
                }
            }

            @Override
            public void onShow() {
            }
        });
        this.slotState.getContainer().addView(this.expressAd.getExpressAdView());
    }

    @Override
    public void destroy() {
        // Base cleanup runs first; clearing expressAd afterwards makes any later showAd call
        // return early.
        super.destroy();
        TTNativeExpressAd tTNativeExpressAd = this.expressAd;
        if (tTNativeExpressAd != null) {
            tTNativeExpressAd.destroy();
            this.expressAd = null;
        }
    }

    public final AdSlot createAdSlot() {
        int expressWidth;
        AdSlotState adSlotState = this.slotState;
        // With no slot state or no container, the default width of 320 is used.
        if (adSlotState == null || adSlotState.getContainer() == null) {
            expressWidth = 320;
        } else {
            ViewGroup viewGroupContainer = this.slotState.getContainer();
            // Usable width is the container width minus start and end padding. For example, width
            // 1080 with 24 padding on each side gives 1032, which is rounded and used. A container
            // that is not yet measured (width 0) gives 0 or less and falls back to 320.
            int width = viewGroupContainer.getWidth() - viewGroupContainer.getPaddingStart();
            int paddingEnd = width - viewGroupContainer.getPaddingEnd();
            expressWidth = paddingEnd > 0 ? FloatRounding.roundToInt(paddingEnd) : 320;
        }
        // Requests one ad with deep links enabled, sized to the computed width and adHeight, with
        // a fixed 640 by 320 image size.
        AdSlot.Builder builderWithBid = new AdSlot.Builder().setCodeId(this.codeId).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(expressWidth, this.adHeight).setImageAcceptedSize(640, 320);
        // A non-empty bid response is attached to the request; otherwise the slot is built without
        // it.
        if (!TextUtils.isEmpty(this.bidResponse)) {
            builderWithBid.withBid(this.bidResponse);
        }
        // Extra parameters from the base class are applied last, just before the slot is built.
        applyPrimeParams(builderWithBid);
        AdSlot adSlotBuild = builderWithBid.build();
        return adSlotBuild;
    }

    @Override
    public String getBidRequestToken() {
        // Builds a fresh slot with the same rules as loading, so the container width, adHeight and
        // any stored bid response at call time shape the token request.
        return TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 1);
    }

    public static String getAdTag(ToutiaoBannerExpressAd ttBannerExpressAd) {
        return ttBannerExpressAd.adTag;
    }

    public static AdListener3 getAdListener(ToutiaoBannerExpressAd ttBannerExpressAd) {
        return ttBannerExpressAd.adListener;
    }

    public static String getAdTagForRender(ToutiaoBannerExpressAd ttBannerExpressAd) {
        return ttBannerExpressAd.adTag;
    }

    public static AdListener3 getAdListenerForLoad(ToutiaoBannerExpressAd ttBannerExpressAd) {
        return ttBannerExpressAd.adListener;
    }

    public static String getAdTagForClick(ToutiaoBannerExpressAd ttBannerExpressAd) {
        return ttBannerExpressAd.adTag;
    }

    public static AdListener3 getAdListenerForClose(ToutiaoBannerExpressAd ttBannerExpressAd) {
        return ttBannerExpressAd.adListener;
    }

    public static String getAdTagForClose(ToutiaoBannerExpressAd ttBannerExpressAd) {
        return ttBannerExpressAd.adTag;
    }

    public static AdListener3 getAdListenerForClick(ToutiaoBannerExpressAd ttBannerExpressAd) {
        return ttBannerExpressAd.adListener;
    }

    public static AdListener3 getAdListenerForDislike(ToutiaoBannerExpressAd ttBannerExpressAd) {
        return ttBannerExpressAd.adListener;
    }

    public static AdListener3 getAdListenerForShow(ToutiaoBannerExpressAd ttBannerExpressAd) {
        return ttBannerExpressAd.adListener;
    }

    public static AdListener3 getAdListenerForClicked(ToutiaoBannerExpressAd ttBannerExpressAd) {
        return ttBannerExpressAd.adListener;
    }

    /**
     * Each setter returns the value it stores, so callers can use it inline.
     */
    public static boolean setLoading(ToutiaoBannerExpressAd ttBannerExpressAd, boolean loading) {
        ttBannerExpressAd.loading = loading;
        return loading;
    }

    public static boolean setShown(ToutiaoBannerExpressAd ttBannerExpressAd, boolean shown) {
        ttBannerExpressAd.shown = shown;
        return shown;
    }

    public static AdListener3 getAdListenerForRender(ToutiaoBannerExpressAd ttBannerExpressAd) {
        return ttBannerExpressAd.adListener;
    }

    public static void notifyRenderFailed(ToutiaoBannerExpressAd ttBannerExpressAd) {
        // Render failure and load error share the same resetState path.
        ttBannerExpressAd.resetState();
    }

    public static void handleLoadError(ToutiaoBannerExpressAd ttBannerExpressAd, String reason) {
        ttBannerExpressAd.reportLoadError(reason);
    }

    public static void resetAfterError(ToutiaoBannerExpressAd ttBannerExpressAd) {
        ttBannerExpressAd.resetState();
    }
}
