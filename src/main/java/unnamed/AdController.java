/*
 * Drives one ad slot through an AdItem that the ad service creates from an AdRequest. The caller's
 * AdListener4 is wrapped in AdListenerWrapper, an inner class that shares the controller's
 * handler, timeout flag and pending tip or dialog. loadWithTimeout posts a timeout on the handler
 * that reports an error and sets timedOut. The wrapper's onAdShown and onAdError then cancel
 * pending callbacks and drop exactly one late callback after a timeout. The show methods store a
 * tip or dialog that the wrapper shows once, on the next onAdDisplayed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.AdTipView;
import com.syvetor.web.view.webdialog.Dialog2;

public class AdController {
    private final AdItem provider;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the controller,
     * and timeout callbacks run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Set by notifyTimeout, and cleared by loadWithTimeout or by the wrapper once it has dropped
     * one late callback.
     */
    private boolean timedOut = false;
    private AdListenerWrapper listener;
    /**
     * pendingDialog and pendingTip are each consumed once, on the next onAdDisplayed.
     */
    private Dialog2.Options pendingDialog = null;
    private String pendingTip;

    /**
     * @param adRequest 配置广告请求信息
     */
    public AdController(AdRequest adRequest) {
        // No listener is registered here, so listener stays null and the notify helpers do nothing
        // until setListener is called.
        provider = ComponentManager.Companion.getInstance().getAdService().createAd(adRequest);
    }


    /**
     * 设置广告请求信息和监听
     */
    public AdController(AdRequest adRequest, AdListener4 iAdListener) {
        provider = ComponentManager.Companion.getInstance().getAdService().createAd(adRequest);
        provider.setListener(listener = new AdListenerWrapper(provider, iAdListener));
    }

    /**
     * 设置广告请求信息和监听
     */
    public AdController(Context activity, String positionId, AdListener4 iAdListener) {
        AdRequest adRequest = new AdRequest();
        adRequest.setContext(activity);
        adRequest.setPositionId(positionId);
        provider = ComponentManager.Companion.getInstance().getAdService().createAd(adRequest);
        provider.setListener(listener = new AdListenerWrapper(provider, iAdListener));
    }

    /**
     * 设置广告请求信息和监听
     */
    public AdController(Context activity, String positionId, ViewGroup bannerContainer, AdListener4 iAdListener) {
        AdRequest adRequest = new AdRequest();
        adRequest.setContext(activity);
        adRequest.setPositionId(positionId);
        adRequest.setBannerContainer(bannerContainer);
        provider = ComponentManager.Companion.getInstance().getAdService().createAd(adRequest);
        provider.setListener(listener = new AdListenerWrapper(provider, iAdListener));
    }

    public static void preloadAd(AdRequest adRequest, int delayedPreLoadTime) {
        // A positive delay defers creation and preload to BackgroundExecutor, while zero or a
        // negative value runs them at once on the caller's thread; either way, each call creates a
        // fresh AdItem that is not kept.
        if (delayedPreLoadTime > 0) {
            BackgroundExecutor.runDelayed(() -> {
                ComponentManager.Companion.getInstance().getAdService().createAd(adRequest).preload();
            }, delayedPreLoadTime);
        } else {
            ComponentManager.Companion.getInstance().getAdService().createAd(adRequest).preload();
        }
    }

    /**
     * 是否已经准备好
     */
    public boolean isReady() {
        return provider.isReady();
    }

    public void showIfConnected() {
        // Only preloads, and only when the repository allows the feature; nothing is displayed
        // here.
        if (DataRepository.getInstance().canUseFeature()) {
            provider.preload();
        }
    }

    public void showWithTip(Activity activity, String tip) {
        // Cancels any pending load timeout so it cannot report an error while the ad is being
        // shown.
        handler.removeCallbacksAndMessages(null);
        // 开关命中时不展示广告，延时直接回调监听
        if (LogSwitch.isEnabled()) {
            // When the switch and the property both match, no ad is shown and the listener gets
            // displayed then closed, as if an ad had run.
            if (MediaStoreSettings.getInstance().getProperty(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{})).equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                BackgroundExecutor.runDelayed(() -> {
                    closeAfterDisplay();
                }, 1);
                return;
            }
        }
        // Stored for the wrapper, which shows this dialog on display only if no tip is pending.
        pendingDialog = new Dialog2.Options();
        pendingDialog.duration = -1;
        pendingDialog.content = tip;
        provider.show(activity);
    }

    public void showWithPendingTip(Activity activity, String tip) {
        handler.removeCallbacksAndMessages(null);
        // 开关命中时不展示广告，延时直接回调监听
        if (LogSwitch.isEnabled()) {
            if (MediaStoreSettings.getInstance().getProperty(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{})).equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                BackgroundExecutor.runDelayed(() -> {
                    closeAfterDisplayDelayed();
                }, 1);
                return;
            }
        }
        // A null tip, as passed by show(), means no tip view; a dialog left over from an earlier
        // showWithTip may then be shown instead.
        pendingTip = tip;
        provider.show(activity);
    }

    /**
     * 展示广告
     */
    public void show(Activity activity) {
        showWithPendingTip(activity, null);
    }

    /**
     * 使用默认的 5 秒超时加载广告
     */
    public void loadWithDefaultTimeout() {
        loadWithTimeout(5000);
    }

    /**
     * 加载广告(带超时时间）
     * 超时后回调错误，之后到达的展示或错误回调被忽略一次。
     */
    public void loadWithTimeout(long timeOutMiss) {
        // Removes any earlier timeout, so at most one is pending.
        handler.removeCallbacksAndMessages(null);
        // 开关命中时不加载广告，延时直接回调监听
        if (LogSwitch.isEnabled()) {
            if (MediaStoreSettings.getInstance().getProperty(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{})).equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                BackgroundExecutor.runDelayed(() -> {
                    // Simulates a shown callback 2000 after the call, without loading anything.
                    notifyAdShown();
                }, 2000);
                return;
            }
        }
        provider.load();
        // Reset before the timeout is posted; for example, with 5000 and no callback by then, the
        // error is delivered, and a shown or error callback arriving later is dropped once.
        timedOut = false;
        handler.postDelayed(() -> {
            notifyTimeout();
        }, timeOutMiss);
    }

    private void notifyAdShown() {
        if (listener != null) {
            listener.onAdShown();
        }
    }

    private void closeAfterDisplay() {
        if (listener != null) {
            listener.onAdDisplayed();
            listener.onAdClosed();
        }
    }

    private void closeAfterDisplayDelayed() {
        if (listener != null) {
            listener.onAdDisplayed();
            listener.onAdClosed();
        }
    }

    private void notifyTimeout() {
        if (listener != null) {
            // The error goes through the wrapper while timedOut is still false, so the timeout
            // error itself reaches the delegate; only then is the flag raised for the late
            // callback.
            listener.onAdError(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        timedOut = true;
    }

    /**
     * Loads with no timeout and leaves timedOut unchanged.
     */
    public void load() {
        provider.load();
    }

    public void resume() {
        provider.resume();
    }

    public void pause() {
        provider.pause();
    }

    /**
     * 设置广告监听
     */
    public void setListener(AdListener4 adListenerAdapter) {
        // Replaces the wrapper that the notify helpers use, and registers it through the request
        // rather than through provider.setListener.
        listener = new AdListenerWrapper(provider, adListenerAdapter);
        provider.getRequest().setListener(listener);
    }

    /**
     * 返回广告请求信息
     */
    public AdRequest getAdRequest() {
        return provider.getRequest();
    }

    public AdInfo3 getAdResult() {
        return provider.getAdInfo();
    }

    public void destroy() {
        provider.destroy();
    }

    /**
     * Each callback runs the base implementation first and then forwards to the delegate, so the
     * delegate must be non-null.
     */
    public class AdListenerWrapper extends AdListener4 {
        private final AdItem provider;
        private final AdListener4 delegate;

        public AdListenerWrapper(AdItem provider, AdListener4 adListenerAdapter) {
            this.provider = provider;
            this.delegate = adListenerAdapter;
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            delegate.onAdLoaded();
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            delegate.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            delegate.onAdClosed();
        }

        @Override
        public void onAdFailed(AdCodeInfo errorInfo) {
            super.onAdFailed(errorInfo);
            delegate.onAdFailed(errorInfo);
        }

        @Override
        public void onAdRewarded() {
            super.onAdRewarded();
            delegate.onAdRewarded();
        }

        @Override
        public void onAdStarted() {
            super.onAdStarted();
            delegate.onAdStarted();
        }

        /**
         * 已超时时忽略本次回调，并清除超时标记
         */
        @Override
        public void onAdShown() {
            super.onAdShown();
            handler.removeCallbacksAndMessages(null);
            if (timedOut) {
                timedOut = false;
                return;
            }
            delegate.onAdShown();
        }

        @Override
        public void onAdCompleted() {
            super.onAdCompleted();
            delegate.onAdCompleted();
        }

        @Override
        public void onAdSkipped() {
            super.onAdSkipped();
            delegate.onAdSkipped();
        }

        @Override
        public void onAdDisplayed() {
            super.onAdDisplayed();
            if (provider.getRequest() != null) {
                provider.getRequest().getBannerContainer();
            }
            // A non-empty tip takes precedence; in that case a pending dialog is kept for a later
            // display.
            if (!TextUtils.isEmpty(pendingTip)) {
                // If there is no top activity, the tip is dropped, because it is cleared either
                // way.
                Activity activity = ActivityUtils.getTopActivity();
                if (activity != null) {
                    AdTipView tipView = new AdTipView(activity);
                    // The tip is attached to and shown over the banner container from this
                    // controller's request.
                    tipView.setTip(AdController.this.getAdRequest().getBannerContainer(), pendingTip, null);
                    tipView.show(AdController.this.getAdRequest().getBannerContainer());
                }
                pendingTip = null;
            } else if (pendingDialog != null) {
                Activity activity = ActivityUtils.getTopActivity();
                if (activity != null) {
                    new Dialog2(activity)
                            .show(pendingDialog);
                }
                pendingDialog = null;
            }
            delegate.onAdDisplayed();
        }

        @Override
        public void onAdFinished() {
            super.onAdFinished();
            delegate.onAdFinished();
        }

        /**
         * 已超时时忽略本次回调，并清除超时标记
         */
        @Override
        public void onAdError(String error) {
            super.onAdError(error);
            handler.removeCallbacksAndMessages(null);
            if (timedOut) {
                timedOut = false;
                return;
            }
            delegate.onAdError(error);
        }
    }
}
