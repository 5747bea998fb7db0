/*
 * Loads one template-rendered native ad through NativeExpressAD, keeps the returned view, reports
 * its price and extras, and marks the source loaded so the view can later be placed in the slot
 * container. onLoadStart must run first: its listener stores the first returned view in
 * expressView, which showAd, onFillSuccess, notifyStatus and extractBidInfo read afterwards.
 * Click, close, exposure and load callbacks reach the shared listener field only when it is
 * non-null, while failures go through onLoadFailed and onLoadError. The static helpers give the
 * anonymous listener access to the tag, listener, loaded flag and view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 广点通 模板渲染广告
 */
public class GdtNativeExpressAd extends GdtRewardVideoSource {

    /**
     * 广点通 模板广告 控件
     */
    private NativeExpressADView expressView;

    public GdtNativeExpressAd(Context context, AbstractLoader centralLoader, PositionConfigBean.PositionConfigItem key, AdListener3 listener, AdSlotState adParams, String slotId) {
        super(context, centralLoader, key, listener, adParams, slotId);
    }

    public static AdListener3 requireCloseListener(GdtNativeExpressAd ad) {
        return ad.listener;
    }

    public static AdListener3 getExposureListener(GdtNativeExpressAd ad) {
        return ad.listener;
    }

    /**
     * Called from the removal callback set up in showAd; the null check makes it a no-op when
     * nothing was loaded.
     */
    private void destroyExpressView() {
        if (expressView != null) {
            expressView.destroy();
        }
    }

    public static String getClickedTag(GdtNativeExpressAd ad) {
        return ad.tag;
    }

    public static String getLeftAppTag(GdtNativeExpressAd ad) {
        return ad.tag;
    }

    public static String getNoAdTag(GdtNativeExpressAd ad) {
        return ad.tag;
    }

    public static String getLoadedTag(GdtNativeExpressAd ad) {
        return ad.tag;
    }

    public static AdListener3 getCloseListener(GdtNativeExpressAd ad) {
        return ad.listener;
    }

    /**
     * Returns the view it stored, so the write can also be used as a value.
     */
    public static NativeExpressADView setExpressView(GdtNativeExpressAd ad, NativeExpressADView expressView) {
        ad.expressView = expressView;
        return expressView;
    }

    public static void reportError(GdtNativeExpressAd ad, String message) {
        ad.onLoadError(message);
    }

    public static void handleLoadFailure(GdtNativeExpressAd ad) {
        ad.onLoadFailed();
    }

    public static String getRenderFailTag(GdtNativeExpressAd ad) {
        return ad.tag;
    }

    public static AdListener3 getLoadListener(GdtNativeExpressAd ad) {
        return ad.listener;
    }

    public static AdListener3 requireExposureListener(GdtNativeExpressAd ad) {
        return ad.listener;
    }

    public static void handleEmptyResult(GdtNativeExpressAd ad) {
        ad.onLoadFailed();
    }

    /**
     * Returns the value written.
     */
    public static boolean setLoaded(GdtNativeExpressAd ad, boolean loaded) {
        ad.loaded = loaded;
        return loaded;
    }

    public static String getClosedTag(GdtNativeExpressAd ad) {
        return ad.tag;
    }

    public static NativeExpressADView getExpressView(GdtNativeExpressAd ad) {
        return ad.expressView;
    }

    public static AdListener3 getClickListener(GdtNativeExpressAd ad) {
        return ad.listener;
    }

    public static AdListener3 requireClickListener(GdtNativeExpressAd ad) {
        return ad.listener;
    }

    public static String getExposureTag(GdtNativeExpressAd ad) {
        return ad.tag;
    }

    public static AdListener3 requireLoadListener(GdtNativeExpressAd ad) {
        return ad.listener;
    }

    public static String getRenderSuccessTag(GdtNativeExpressAd ad) {
        return ad.tag;
    }

    /**
     * 加载 广点通 模板 广告
     */
    @Override
    public void onLoadStart() {
        // Each callback logs under the ad's tag, and those that forward to the listener check it
        // for null first, since it may be unset.
        NativeExpressAD.NativeExpressADListener adListener = new NativeExpressAD.NativeExpressADListener() {
            /**
             * 广告点击回调
             */
            @Override
            public void onADClicked(NativeExpressADView adView) {
                AppLogger.info(getClickedTag(GdtNativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getClickListener(GdtNativeExpressAd.this) != null) {
                    requireClickListener(GdtNativeExpressAd.this).onAdClicked();
                }
            }

            /**
             * 广告被关闭回调
             */
            @Override
            public void onADClosed(NativeExpressADView adView) {
                AppLogger.info(getClosedTag(GdtNativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getCloseListener(GdtNativeExpressAd.this) != null) {
                    requireCloseListener(GdtNativeExpressAd.this).onAdClosed();
                }
            }

            /**
             * 广告曝光回调
             */
            @Override
            public void onADExposure(NativeExpressADView adView) {
                // 广告显示
                AppLogger.info(getExposureTag(GdtNativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getExposureListener(GdtNativeExpressAd.this) != null) {
                    requireExposureListener(GdtNativeExpressAd.this).onAdExposure();
                }
            }

            /**
             * 广告离开的回调
             */
            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                // 用户点击离开广告
                AppLogger.info(getLeftAppTag(GdtNativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            /**
             * 模板广告加载完成
             */
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                AppLogger.info(getLoadedTag(GdtNativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty result counts as a load failure through onLoadFailed only, with
                // no error text, unlike onNoAD.
                if (list == null || list.isEmpty()) {
                    handleEmptyResult(GdtNativeExpressAd.this);
                    return;
                }
                // Only the first view is kept; loadAD(1) below asks for a single ad.
                setExpressView(GdtNativeExpressAd.this, list.get(0));
                // 上报价格
                AdData rewardAd = getExpressView(GdtNativeExpressAd.this).getBoundData();
                // The price is reported only when the view has bound data; extras are handled
                // either way.
                if (rewardAd != null) {
                    reportPrice(rewardAd.getECPM(), rewardAd.getECPMLevel());
                }
                handleExtras(getExpressView(GdtNativeExpressAd.this).getExtraInfo());
                // The loaded flag is set before onAdLoaded fires, so the listener already sees the
                // source as ready.
                setLoaded(GdtNativeExpressAd.this, true);
                if (getLoadListener(GdtNativeExpressAd.this) != null) {
                    requireLoadListener(GdtNativeExpressAd.this).onAdLoaded();
                }
            }

            /**
             * 没有广告
             */
            @Override
            public void onNoAD(AdError adError) {
                AppLogger.info(getNoAdTag(GdtNativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                fireTrackingUrl("", 0, 3);
                handleLoadFailure(GdtNativeExpressAd.this);
                // The error text puts the SDK error code before the message, joined by a decoded
                // string, and is reported after onLoadFailed.
                reportError(GdtNativeExpressAd.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }

            /**
             * 模板广告 渲染失败
             */
            @Override
            public void onRenderFail(NativeExpressADView adView) {
                // 模板广告 广告渲染失败
                AppLogger.info(getRenderFailTag(GdtNativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                // 模板广告渲染成功
                AppLogger.info(getRenderSuccessTag(GdtNativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        // An activity from getActivity is preferred as the SDK context, with the stored context as
        // fallback.
        ContextWrapper activity = getActivity();
        Context context = activity != null ? activity : this.context;
        // Width is in dp. If the slot container has a positive inner width, that pixel width is
        // converted to dp. For example, 1080 px minus 24 px padding per side is 1032 px, which is
        // 344 dp at density 3. A container not yet laid out reports zero and keeps 320.
        int width = 320; // 默认宽度
        AdSlotState adParams = this.adSlotState;
        if (adParams != null && adParams.getContainer() != null) {
            ViewGroup container = this.adSlotState.getContainer();
            int measuredWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (measuredWidth > 0)
                width = SizeUtils.px2dp(measuredWidth);
        }
        NativeExpressAD nativeExpressAD;
        // An empty slotId uses the constructor without it; otherwise slotId is passed as an extra
        // argument. Both request the computed width with wrap-content height.
        if (TextUtils.isEmpty(slotId))
            nativeExpressAD = new NativeExpressAD(context, new ADSize(width, ViewGroup.LayoutParams.WRAP_CONTENT), placementId, adListener);
        else
            nativeExpressAD = new NativeExpressAD(context, new ADSize(width, ViewGroup.LayoutParams.WRAP_CONTENT), placementId, adListener, slotId);
        // Video creatives autoplay muted, with the autoplay policy value passed as given.
        nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build());
        nativeExpressAD.loadAD(1);
    }

    /**
     * On a won bid, the stored view is used as IBidding to send the final price; nothing is sent
     * if no ad loaded.
     */
    @Override
    public void onFillSuccess() {
        IBidding bidding = expressView;
        if (bidding != null) {
            bidding.sendWinNotification(finalPriceCents);
        }
    }

    @Override
    public Object getBiddingInfo() throws Throwable {
        // Delegates to the reflective field walk in extractBidInfo, whose failures propagate to
        // the caller.
        return extractBidInfo();
    }

    @Override
    public void showAd(Activity activity) {
        // Returns without doing anything if nothing is loaded or the view already has a parent, so
        // a repeated call never adds it twice.
        if (expressView == null || expressView.getParent() != null) {
            return;
        }
        AdSlotState adParams = this.adSlotState;
        if (adParams == null) {
            return;
        }
        ViewGroup container = adParams.getContainer();
        if (container == null) {
            return;
        }
        // 数据准备就绪，进行渲染
        expressView.render();
        // The ad sits inside a new full-width, wrap-height FrameLayout centered in the container,
        // and is itself centered in that wrapper.
        FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout currentContainer = new FrameLayout(activity);
        containerLayoutParams.gravity = Gravity.CENTER;
        container.addView(currentContainer, containerLayoutParams);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        currentContainer.addView(expressView, layoutParams);
        // destroyExpressView is passed as the callback tied to the wrapper and view, so the SDK
        // view is destroyed through that helper rather than here.
        ViewRemoveHelper.attachRemoveView(currentContainer, expressView, () -> destroyExpressView());
    }

    @Override
    public boolean canShowAd() {
        // Always true whatever the load state; showAd makes its own checks and silently skips when
        // it cannot show.
        return true;
    }

    /**
     * Called when another source wins the bid.
     */
    @Override
    public void notifyStatus(String sourceTag, int sourcePrice) {
        // A loss is sent only when a view exists, passing the winner's price, a fixed reason value
        // of 1 and the winner's tag; the debug line is logged before it.
        if (expressView != null) {
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotState().getListener() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourcePrice);
            expressView.sendLossNotification(sourcePrice, 1, sourceTag);
        }
    }

    // 通过反射逐层读取内部数据
    public JSONObject extractBidInfo() throws Throwable {
        // Walks four fields in turn. The first two are read on each object's own class, and the
        // last two on the superclass of the object's class. The last value is cast to JSONObject,
        // so any break in the chain throws to the caller.
        Object outerValue = ReflectUtils2.getFieldValue(expressView, expressView.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object middleValue = ReflectUtils2.getFieldValue(outerValue, outerValue.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object innerValue = ReflectUtils2.getFieldValue(middleValue, middleValue.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectUtils2.getFieldValue(innerValue, innerValue.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
