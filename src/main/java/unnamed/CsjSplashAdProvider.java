/*
 * Loads and shows a splash ad through the CSJSplashAd SDK and forwards its load, render, show,
 * click and close events to the shared adListener. onLoadStart builds an AdSlot with createAdSlot
 * and requests the ad. A render success stores the ad in splashAd, which showAd, getAdObject and
 * getMediaExtraInfo read later. When useIcon is set, showAd also gives the ad view, its screen
 * position and a reduced size to the SplashAdManager singleton, so the ad can animate into a small
 * floating view. ClickEyeListener drives that animation and resets the manager when it closes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;
import java.util.Map;

import org.json.JSONObject;

public class CsjSplashAdProvider extends CsjBiddingSource {
    /**
     * Fixed at construction from the position config. It picks the custom slot sizing in
     * createAdSlot and the floating-view setup in showAd and in close handling.
     */
    public final boolean useIcon;
    /**
     * Set only in onSplashRenderSuccess and null until then, so showAd returns early for an ad
     * that has not rendered.
     */
    public CSJSplashAd splashAd;
    public ClickEyeListener clickEyeListener;
    /**
     * Set in showAd to the SplashAdManager singleton. While it is null, updateClickEyeState does
     * nothing on the useIcon path.
     */
    public SplashAdManager clickEyeManager;

    public CsjSplashAdProvider(Context context,
                               AbstractLoader loader,
                               PositionConfigBean.PositionConfigItem positionConfig,
                               AdListener3 listener,
                               AdSlotState slotState,
                               String placementCode) {
        super(context, loader, positionConfig, listener, slotState, placementCode);
        useIcon = positionConfig.isUseIcon();
    }

    @Override
    public void onLoadStart() {
        AdSlot adSlot = createAdSlot();
        final TTAdNative adNativeLoader = createAdNative2();

        // The last argument, 5000, is the load timeout handed to the SDK. Results arrive only
        // through the callbacks below.
        adNativeLoader.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Nothing is reported here: onAdLoaded waits for render success, so a loaded ad that
            // then fails to render is reported only as a failure.
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // onLoadFailure runs before onLoadError. The error text joins the SDK error code
                // and message around a separator.
                onLoadFailure();
                onLoadError(error.getCode() + StringCipher.decode(new byte[]{}, new byte[]{}) + error.getMsg());
                AppLogger.info(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
            }

            /**
             * 开屏广告的渲染失败了
             */
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                // A render failure goes down the same two failure calls as a load failure, so
                // callers see a single failure path.
                onLoadFailure();
                onLoadError(csjAdError.getCode() + StringCipher.decode(new byte[]{}, new byte[]{}) + csjAdError.getMsg());
                AppLogger.info(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                AppLogger.info(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
                // The ad is stored before onAdLoaded fires, so a listener that calls showAd or
                // getAdObject from that callback already finds it.
                CsjSplashAdProvider.this.splashAd = splashAd;

                Map<String, Object> extras = splashAd.getMediaExtraInfo();
                handleExtras(extras);

                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                // interaction type 4: download ad
                if (splashAd.getInteractionType() == 4) {
                    // Only ads whose interaction type is 4 get an AppDownloadListener.
                    splashAd.setDownloadListener(new AppDownloadListener());
                }

                splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        AppLogger.info(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        AppLogger.info(tag, StringCipher.decode(new byte[]{}, new byte[]{}) + closeType);
                        // Logs the floating-view state before any close callback is sent to the
                        // listener.
                        updateClickEyeState();
                        // Close types: 2 and 4 report onSkippedVideo and then onAdClosed. Type 1,
                        // type 3 and any other value report only onAdClosed. Nothing is sent while
                        // adListener is null.
                        if (closeType == 1) {
                            AppLogger.info(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else if (closeType == 2 || closeType == 4) {
                            AppLogger.info(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onSkippedVideo();
                                adListener.onAdClosed();
                            }
                        } else if (closeType == 3) {
                            AppLogger.info(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else {
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        }

                        // When useIcon is set and no floating animation is running, the shared
                        // manager is reset here. While it is animating, the reset is left to
                        // ClickEyeListener.onSplashClickEyeClose.
                        boolean animating = SplashAdManager.getInstance().animating;
                        if (useIcon && !animating) {
                            SplashAdManager.getInstance().reset();
                        }
                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        AppLogger.info(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }
                });

            }
        }, 5000);
    }

    /**
     * Only logs the manager's animating flag. A toast with the same text appears only in debug
     * builds and only when nothing is animating.
     */
    private void updateClickEyeState() {
        if (useIcon && clickEyeManager != null) {
            boolean animating = clickEyeManager.animating;
            String string1 = StringCipher.decode(new byte[]{}, new byte[]{}) + animating;
            AppLogger.warn(null, string1);
            if (AppSdk.isDebug() && !animating) {
                Toast.makeText(context, string1, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            AppLogger.debug(null, StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final AdSlot createAdSlot() {
        AdSlot adSlot;
        if (useIcon) {
            // These defaults stay only when the slot state has no container. With a container, its
            // measured size is used if both sides are positive; for example, a 0x0 container that
            // has not been laid out yet falls back to the app screen size.
            int widthPx = 1080, heightPx = 1920;
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setImageAcceptedSize(widthPx, heightPx);

            ViewGroup viewGroup = slotState.getContainer();
            if (viewGroup != null) {
                int width = viewGroup.getWidth();
                int height = viewGroup.getHeight();
                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                } else {
                    builder.setImageAcceptedSize(
                            ScreenUtils.getAppScreenWidth(),
                            ScreenUtils.getAppScreenHeight());
                }
            }

            // Apply real-time bidding parameters if exists.
            if (!TextUtils.isEmpty(bidResponse)) {
                // A bid response from real-time bidding is attached to the slot, so the SDK loads
                // the ad that won the bid.
                builder.withBid(bidResponse);
            }
            applyPrimeParams(builder);
            adSlot = builder.build();
        } else {
            // Without useIcon, slot construction, sizing and bid handling are whatever the
            // superclass's buildAdSlot applies.
            adSlot = buildAdSlot();
        }
        return adSlot;
    }

    @Override
    public Object getMediaExtraInfo() throws Throwable {
        // Reads two nested fields of splashAd by reflection and invokes a method on the innermost
        // object, casting its result to JSONObject. A null ad, or a missing field or method, fails
        // here and the error propagates to the caller.
        return (JSONObject) ReflectUtils.reflect(
                (Object) ReflectUtils.reflect(
                        (Object) ReflectUtils.reflect(splashAd)
                                .field(StringCipher.decode(new byte[]{}, new byte[]{}))
                                .get())
                        .field(StringCipher.decode(new byte[]{}, new byte[]{}))
                        .get())
                .method(StringCipher.decode(new byte[]{}, new byte[]{}))
                .get();
    }

    @Override
    public Object getAdObject() {
        return splashAd;
    }

    @Override
    public void showAd(Activity activity) {
    	// Shows nothing until an ad has rendered and the slot has a container to hold it.
    	if (splashAd == null || slotState == null || slotState.getContainer() == null) {
    	    return;
    	}
    	// The ad is placed in the container for both modes. Everything after this point only
    	// prepares the floating view.
    	splashAd.showSplashView(slotState.getContainer());
    	if (useIcon) {
    	    AppLogger.warn(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
    	    CSJSplashAd splash = splashAd;
    	    View splashClickEyeView = splash.getSplashView();
    	    // If the SDK gives no splash view, no listener is set and clickEyeManager stays null.
    	    if (splashClickEyeView == null) {
    	        return;
    	    }

    	    ClickEyeListener eyeListener = new ClickEyeListener(activity, splash, slotState.getContainer(), splashClickEyeView, useIcon);
    	    splash.setSplashClickEyeListener(eyeListener);
    	    clickEyeListener = eyeListener;

    	    SplashAdManager splashAdManager = SplashAdManager.getInstance();
    	    clickEyeManager = splashAdManager;
    	    View decorView = activity.getWindow().getDecorView();

    	    // The manager holds the ad softly. It records the view, its on-screen position
    	    // (getLocationOnScreen fills the location array in place) and the decor view size as
    	    // the animation's start point and bounds.
    	    splashAdManager.adRef = new SoftReference<>(splash);
    	    splashAdManager.hostView = splashClickEyeView;
    	    splashClickEyeView.getLocationOnScreen(splashAdManager.location);
    	    splashAdManager.screenWidth = decorView.getWidth();
    	    splashAdManager.screenHeight = decorView.getHeight();

    	    Context context = AppSdk.getAppContext();
    	    // The shorter display side, used only by the fallback size below.
    	    int smallSideLength = Math.min(context.getApplicationContext().getResources().getDisplayMetrics().heightPixels,
    	            context.getApplicationContext().getResources().getDisplayMetrics().widthPixels);
    	    SoftReference<CSJSplashAd> adRef = splashAdManager.adRef;
    	    if (adRef != null && adRef.get() != null
    	            && splashAdManager.adRef.get().getSplashClickEyeSizeToDp() != null) {
    	        // The SDK's suggested floating size, in dp, is converted to pixels.
    	        splashAdManager.adWidth = ViewUtils2.dpToPx(context, splashAdManager.adRef.get().getSplashClickEyeSizeToDp()[0]);
    	        splashAdManager.adHeight = ViewUtils2.dpToPx(context, splashAdManager.adRef.get().getSplashClickEyeSizeToDp()[1]);
    	    } else {
    	        // Fallback: width is 30% of the short side and height keeps a 9:16 ratio. For
    	        // example, a 1080-pixel short side gives width 324 and height round(5184 / 9f) =
    	        // 576.
    	        splashAdManager.adWidth = Math.round(smallSideLength * 0.3f);
    	        splashAdManager.adHeight = Math.round(splashAdManager.adWidth * 16 / 9f);
    	    }
    	} else {
    	    AppLogger.info(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
    	}
    }

    /**
     * Holds the activity through a SoftReference. If the activity has been collected, the
     * animation is skipped in onSplashClickEyeReadyToShow.
     */
    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
        public boolean useIcon = false;
        public SoftReference<Activity> activityRef;
        public CSJSplashAd splashAd;
        public ViewGroup container;
        public View splashView;

        public ClickEyeListener(Activity act, CSJSplashAd splashAd, ViewGroup container, View clickEyeView, boolean useIcon) {
            activityRef = new SoftReference<>(act);
            this.splashAd = splashAd;
            this.container = container;
            splashView = clickEyeView;
            this.useIcon = useIcon;
        }

        @Override
        public void onSplashClickEyeClick() {
            // A click on the floating view is only logged.
            AppLogger.debug(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onSplashClickEyeClose() {
            AppLogger.debug(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
            SplashAdManager splashAdManager = SplashAdManager.getInstance();
            boolean animating = splashAdManager.animating;
            // Resets the shared manager whatever animating holds, clearing the ad, view and size
            // that showAd stored.
            splashAdManager.reset();
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd csjSplashAd) {
            AppLogger.debug(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
            // The flag is set before the checks below, so onSplashAdClose skips its own reset even
            // when the move does not happen.
            SplashAdManager.getInstance().animating = true;
            if (activityRef.get() != null && splashAd != null && container != null && useIcon) {
                // The move runs only with a live activity, an ad, a container and useIcon all
                // present. SplashClickEyeCallback receives this listener and the ad the SDK passed
                // in.
                SplashAdManager.getInstance().moveViewToTarget(splashView, container,
                        new SplashClickEyeCallback(this, csjSplashAd));
            }
        }
    }

    @Override
    public String getBidRequestToken() {
        // The token request uses the same slot as a load, so useIcon sizing and any bidResponse
        // already set are included.
        return TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 3);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }
}
