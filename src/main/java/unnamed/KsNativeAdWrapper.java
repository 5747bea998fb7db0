/*
 * Loads one native ad through the KsAdSDK load manager and exposes it to the shared ad framework.
 * onLoadStart hands requestNativeAd to the inherited runWhenSdkReady gate. requestNativeAd builds
 * a scene from the inherited buildScene and registers a listener. On success, the listener stores
 * the first ad, wraps it for showing and notifies adListener. On error or an empty result, it
 * calls onLoadFailed and then notifyFailure. getAdInfo and bindActivity act on the stored ad
 * afterwards.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手广告封装
 */
public class KsNativeAdWrapper extends KsBiddingAd {

    /**
     * Holds the first ad of the latest successful load and stays null until onNativeAdLoad accepts
     * a list; getAdInfo dereferences it without a check.
     */
    private KsNativeAd nativeAd;

    public KsNativeAdWrapper(Context context, AbstractLoader loader,
                             PositionConfigBean.PositionConfigItem config,
                             AdListener3 listener,
                             AdSlotState slotState, String adCode) {
        super(context, loader, config, listener, slotState, adCode);
    }

    /**
     * 请求广告
     */
    @Override
    public void onLoadStart() {
        long startTime = System.currentTimeMillis();
        // The request is not issued directly but passed to runWhenSdkReady, so the SDK is only
        // asked for ads through that inherited gate.
        runWhenSdkReady(this::requestNativeAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303003L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求快手的原生广告
     */
    private void requestNativeAd() {
        long startTime = System.currentTimeMillis();

        // Slot settings for the request come entirely from the inherited buildScene builder.
        KsScene scene = buildScene().build();

        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Marks the load as failed first, then reports the SDK error code and message
                // joined into one string.
                KsNativeAdWrapper.this.handleLoadError();
                reportNativeLoadError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303003L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                long startTime = System.currentTimeMillis();
                // A null list, an empty list and a null first element all count as an empty
                // result; only element 0 is used and any further ads are ignored.
                if (list != null && !list.isEmpty() && list.get(0) != null) {
                    nativeAd = list.get(0);
                    applyExtras(nativeAd.getMediaExtraInfo());
                    // The inherited adWrapper gets the same adListener, so show-time events reach
                    // the listener that hears onAdLoaded.
                    adWrapper = new KsNativeAdWrapper2(nativeAd, adListener);
                    if (adListener != null) {
                        // 广告加载完成
                        adListener.onAdLoaded();
                    }
                } else {
                    // An empty result takes the same two steps as onError: the failed state is set
                    // before the failure is reported.
                    handleEmptyResult();
                    reportEmptyResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303003L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303004L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // 反射获取私有变量
        Field field = nativeAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        // Throws ClassCastException if the field holds anything other than an AdInfo.
        AdInfo info = (AdInfo) field.get(nativeAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303004L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    @Override
    public void bindActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Showing is left entirely to the inherited showAd.
        showAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303003L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canShowAd() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303003L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true in every case, including before any ad has loaded.
        return true;
    }

    private void handleEmptyResult() {
        onLoadFailed();
    }

    private void reportEmptyResult(String msg) {
        notifyFailure(msg);
    }

    /**
     * Public, unlike the other three helpers, but it does the same as handleEmptyResult.
     */
    public void handleLoadError() {
        onLoadFailed();
    }

    /**
     * Shares notifyFailure with reportEmptyResult, so listeners see both failure kinds through one
     * path.
     */
    private void reportNativeLoadError(String msg) {
        notifyFailure(msg);
    }
}
