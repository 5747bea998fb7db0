/*
 * Loads a single draw-feed ad through the bytedance openadsdk SDK for this loader's slot, wraps it
 * in a CsjNativeAd and reports the outcome through the inherited adListener. onLoadStart issues
 * the asynchronous request, and its anonymous listener works through static helpers that read
 * loader fields (adListener, slotId), set adWrapper, or call onLoadFailure and onLoadError. The
 * loaded ad is kept in drawFeedAd, which bindActivity and getRawAdData dereference, so they expect
 * a successful load to have come first. createAdView swaps in a BannerAdView3 over the slot's
 * container, and getBidRequestToken asks the SDK for a bidding token built from the same slot as
 * the load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class DrawFeedAdLoader extends CsjBiddingSource {
    /**
     * Null until onDrawFeedAdLoad receives a non-empty list; then it holds the first ad of that
     * list.
     */
    public TTDrawFeedAd drawFeedAd;

    public DrawFeedAdLoader(Context context, AbstractLoader params, PositionConfigBean.PositionConfigItem configItem,
                     AdListener3 listener, AdSlotState callback, String function) {
        super(context, params, configItem, listener, callback, function);
    }

    /**
     * getAdListener, getAdCallback and getLoadListener all return the same adListener field; the
     * anonymous listener reaches loader state through these static helpers.
     */
    public static AdListener3 getAdListener(DrawFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        // Timing check: elapsed is a difference of two clock readings, and text is printed only
        // when it exceeds this fixed constant.
        if (elapsed > 1712557302760L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * reportError and reportLoadFailure both forward the message to onLoadError.
     */
    public static void reportError(DrawFeedAdLoader loader, String message) {
        long startTime = System.currentTimeMillis();
        loader.onLoadError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302760L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener3 getAdCallback(DrawFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302760L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 getLoadListener(DrawFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302760L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * destroyAd and cleanupAd both call onLoadFailure; the callbacks call one of them before
     * reporting the error message.
     */
    public static void destroyAd(DrawFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.onLoadFailure();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302760L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores adData as the loader's adWrapper and returns the same object unchanged.
     */
    public static BaseAdLoader3 setInteractionListener(DrawFeedAdLoader loader, BaseAdLoader3 adData) {
        long startTime = System.currentTimeMillis();
        loader.adWrapper = adData;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302760L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adData;
    }

    public static void cleanupAd(DrawFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.onLoadFailure();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302760L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getSlotId(DrawFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302760L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static void reportLoadFailure(DrawFeedAdLoader loader, String message) {
        long startTime = System.currentTimeMillis();
        loader.onLoadError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302760L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoadStart() {
        long startTime = System.currentTimeMillis();
        // The request is asynchronous, so this method returns once it is issued; the outcome
        // arrives in the listener below.
        createAdNative2().loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // onLoadFailure runs before onLoadError; the message joins the numeric code, a
                // decoded separator and the SDK text, so code 5 with "x" becomes "5" + separator +
                // "x".
                destroyAd(DrawFeedAdLoader.this);
                reportError(DrawFeedAdLoader.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                AdLogger.info(getSlotId(DrawFeedAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302792L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                long startTime = System.currentTimeMillis();
                // A null or empty list is reported as a failure in the same order as onError, with
                // a fixed decoded message.
                if (ads == null || ads.isEmpty()) {
                    cleanupAd(DrawFeedAdLoader.this);
                    reportLoadFailure(DrawFeedAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557302792L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // Only the first ad is kept, and any further ads in the list are ignored.
                drawFeedAd = ads.get(0);
                handleExtras(drawFeedAd.getMediaExtraInfo());

                // Set on the ad before it is wrapped, so the wrapper receives the configured ad.
                drawFeedAd.setCanInterruptVideoPlay(true);

                // The wrapper is built with the current listener and this loader, and is stored as
                // adWrapper before onAdLoaded fires, so the listener can already reach it.
                BaseAdLoader3 adData = new CsjNativeAd(drawFeedAd, getLoadListener(DrawFeedAdLoader.this), DrawFeedAdLoader.this);
                setInteractionListener(DrawFeedAdLoader.this, adData);

                // The null check and the call read the same adListener field through different
                // helpers.
                if (getAdListener(DrawFeedAdLoader.this) != null) {
                    getAdCallback(DrawFeedAdLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302792L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302760L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getRawAdData() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a field of drawFeedAd, then a field of that object, then calls a no-argument
        // method on the result, and casts the return to JSONObject; any missing name or wrong type
        // propagates to the caller, as the throws clause allows.
        JSONObject json = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(drawFeedAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302760L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The SDK ad is destroyed before the superclass cleanup; this is skipped when no ad has
        // loaded.
        TTNativeAd nativeAd = this.drawFeedAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302760L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void bindActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        // A null activity only skips the download-activity binding, and showAd still runs; a
        // non-null activity needs drawFeedAd to be loaded.
        if (activity != null) {
            drawFeedAd.setActivityForDownloadApp(activity);
        }
        showAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302760L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdConfig3 createAdView(AdConfig3 adView) {
        long startTime = System.currentTimeMillis();
        adView = super.createAdView(adView);

        // A view that the superclass already made into a BannerAdView3 is returned as is.
        if (adView instanceof BannerAdView3) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302760L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adView;
        }

        // Without slot state or a container, the superclass view is kept.
        ViewGroup container = adSlotState == null ? null : adSlotState.getContainer();
        if (container == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302760L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adView;
        }

        BannerAdView3 bannerView = new BannerAdView3(context, container);
        // A null sizes value leaves the banner's colors unset, and a slotIndex of 0 leaves its
        // text color unchanged.
        if (adSlotState.getSizes() != null) {
            bannerView.setGradientColors(adSlotState.getSizes());
        }
        if (adSlotState.getSlotIndex() != 0) {
            bannerView.setTextColor(adSlotState.getSlotIndex());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302760L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerView;
    }

    @Override
    public String getBidRequestToken() {
        long startTime = System.currentTimeMillis();
        // Builds a fresh slot with buildAdSlot, the same way onLoadStart does, so the token
        // matches the slot that is later loaded.
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302760L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }
}
