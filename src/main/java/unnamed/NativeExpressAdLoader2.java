/*
 * Loads one template feed ad through the TTAdNative SDK, renders it, and later places the rendered
 * view inside the slot's container. onLoadStart builds the request with createAdSlot and keeps the
 * first returned ad. It installs the interaction listener and calls render; only a successful
 * render stores the view and its size and reports the ad as loaded. Load errors, an empty result
 * and render failures all end in handleLoadFailure. show places a view only after a successful
 * render, destroy releases the SDK ad, and getBidRequestToken reuses the same slot settings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * 字节跳动模板信息流
 *
 */
public class NativeExpressAdLoader2 extends CsjBiddingSource {

    /**
     * Holds the first ad of the last load; set in onNativeExpressAdLoad and cleared in destroy,
     * and show and getMediaExtraInfo skip their SDK work while it is null.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Rounded from the width the render callback reports; stays 0 until a render succeeds.
     */
    public int expressWidth;
    public int expressHeight;
    /**
     * Set only in onRenderSuccess, so show has nothing to attach before a successful render.
     */
    public View adView;
    /**
     * Kept as a field so show can bind the same listener again.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    public NativeExpressAdLoader2(Context context, AbstractLoader adLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 listener, AdSlotState adSlotState, String adPositionId) {
        super(context, adLoader, positionConfigItem, listener, adSlotState, adPositionId);
    }

    @Override
    public void onLoadStart() {
        // The slot carries the container-based width and, when present, the bid response.
        AdSlot adSlot = createAdSlot();
        TTAdNative ttAdNative = createAdNative2();
        ttAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                reportLoadError( code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                AppLogger.error(positionId, StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                handleLoadFailure();
            }

            //返回广告数据
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is handled like onError, so the loader always reaches a
                // failure path.
                if (ads == null || ads.isEmpty()) {
                    handleLoadFailure();
                    return;
                }
                AppLogger.info(positionId, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Only the first ad is used, matching the request count of 1 set in createAdSlot.
                expressAd = ads.get(0);
                handleExtras(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadListener());
                // Listener callbacks forward clicks and impressions and finish the load, since
                // onAdLoaded is reported only after rendering.
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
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
                        AppLogger.error(positionId, StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                        reportLoadError( code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                        // A render failure counts as a load failure, so onAdLoaded is never
                        // reported for this ad.
                        handleLoadFailure();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        //返回view的宽高 单位 dp
                        adView = view;
                        expressWidth = FloatRounding.toIntValue(width);
                        expressHeight = FloatRounding.toIntValue(height);
                        AppLogger.info(positionId, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // onAdLoaded fires here rather than on data arrival, so listeners only
                            // hear about an ad whose view is ready to attach.
                            adListener.onAdLoaded();
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                // render leads to either onRenderSuccess or onRenderFail above.
                expressAd.render();
            }
        });
    }

    @Override
    public Object getMediaExtraInfo() throws Throwable {
        // Returns null before any load and after destroy.
        if(expressAd == null){
            return null;
        }
        // Reads a field of expressAd, then a field of that object, then calls a no-argument method
        // on the result and returns its value; a missing member throws out through throws
        // Throwable.
        return ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .get()).field(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .get()).method(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .get();
    }

    @Override
    public void destroy() {
        // After the base cleanup the SDK ad is destroyed and its reference cleared, so later show
        // or getMediaExtraInfo calls skip it.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public void show(Activity activity) {
        // With no activity nothing is attached and the dislike callback cannot be set.
        if (activity == null) {
            AppLogger.error(positionId, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (expressAd != null) {
            // Listeners are bound again on every show; the dislike dialog needs the activity.
            expressAd.setDownloadListener(new AppDownloadListener());
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int i, String s, boolean b) {
                    //用户选择不喜欢后移除广告并回调关闭。
                    if (expressAd != null) {
                        // Choosing dislike removes the SDK's express view from its parent and then
                        // reports the ad as closed.
                        ViewUtils.remove(expressAd.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {
                    //dislike弹窗关闭时执行的操作。
                }

                @Override
                public void onShow() {
                    //dislike弹窗是否成功展示。
                }
            });
        }
        // The parent check stops a view already in a layout from being added again, which Android
        // rejects with an IllegalStateException.
        if (adView != null && adView.getParent() == null) {
            // Without a container the view is silently not shown.
            if(adSlotState != null && adSlotState.getContainer() != null) {
                ViewGroup container = adSlotState.getContainer();
                FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // A new full-width, wrap-content wrapper is centered in the container on each
                // show.
                FrameLayout parent = new FrameLayout(activity);
                containerParams.gravity = Gravity.CENTER;
                container.addView(parent, containerParams);
                // If either rendered size is 0, the view is added with default layout parameters
                // instead of a fixed centered size.
                if (expressWidth > 0 && expressHeight > 0) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(expressWidth, expressHeight);
                    params.gravity = Gravity.CENTER;
                    parent.addView(adView, params);
                } else {
                    parent.addView(adView);
                }
            }
        }
    }

    /**
     * 创建广告请求.
     */
    public final AdSlot createAdSlot() {
        // 320 is kept when there is no container or it has not been measured yet, because getWidth
        // returns 0 before layout.
        int expressViewWidth = 320;
        AdSlotState adSlotState = this.adSlotState;
        if (adSlotState != null && adSlotState.getContainer() != null) {
            ViewGroup container = adSlotState.getContainer();
            // Example: a 1080-wide container with 20 padding on each side gives 1040.
            int containerWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (containerWidth > 0) {
                expressViewWidth = FloatRounding.roundToInt(containerWidth);
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量为1条
                /*
                 * 模板广告期望的宽度按容器宽度设置，单位dp，
                 * 高度设置为0，由模板自适应。
                 */
                .setExpressViewAcceptedSize(expressViewWidth, 0)
                .setImageAcceptedSize(640, 320);
        // The bid response is attached only when it is non-empty.
        if (!TextUtils.isEmpty(bidResponse)) { // 客户端bidding
            builder.withBid(bidResponse);
        }
        // The prime parameters are applied after all the fields set above.
        applyPrimeParams(builder);
        return builder.build();
    }

    @Override
    public String getBidRequestToken() {
        // The token is requested with the same slot that a load would use.
        return TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 5);
    }
}
