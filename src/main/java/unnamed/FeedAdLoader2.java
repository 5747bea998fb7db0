/*
 * Loads a single feed ad from the ad SDK for one configured slot, using fields inherited from the
 * bidding source such as codeId, logTag, positionId and adListener. onLoadStart builds an AdSlot
 * with createAdSlot and hands an anonymous listener to the SDK. The listener either reports
 * failure through onLoadFailure and onLoadError, or stores the first ad in feedAd, wraps it,
 * processes its extras and notifies adListener. The static helpers let that listener read and set
 * the loader's inherited state. getBidRequestToken builds the same slot to get a bidding token,
 * and destroy releases feedAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class FeedAdLoader2 extends CsjBiddingSource {

    /**
     * Turning render control on here makes every slot built by createAdSlot call
     * supportRenderControl, for both loading and bidding tokens.
     */
    public FeedAdLoader2(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem item, AdListener3 listener, AdSlotState state, String codeId) {
        super(context, loader, item, listener, state, codeId);
        renderControlEnabled = true;
    }

    /**
     * Null until onFeedAdLoad receives a non-empty list, and reset to null by destroy;
     * getMediaExtra reads through it by reflection.
     */
    public TTFeedAd feedAd;

    /**
     * getAdListener, getListenerRef and getListenerHolder all return the same adListener field;
     * the load callback uses one to test for null and another to invoke it.
     */
    public static AdListener3 getAdListener(FeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        // Elapsed is wall-clock milliseconds around the read, printed only past the constant; the
        // same check closes every method below.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302823L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getErrorLogTag(FeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302822L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getErrorCodeId(FeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = loader.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302822L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * resetAdState and clearAdState both just call onLoadFailure; the error path uses the first
     * and the empty-result path the second.
     */
    public static void resetAdState(FeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onLoadFailure();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302822L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener3 getListenerRef(FeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302822L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the wrapper it stored, so a caller can assign and use it in one expression.
     */
    public static BaseAdLoader3 setAdWrapper(FeedAdLoader2 loader, BaseAdLoader3 adWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.adWrapper = adWrapper;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302822L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adWrapper;
    }

    public static String getLoadPositionId(FeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = loader.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302822L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public static String getLoadLogTag(FeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302822L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static void clearAdState(FeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onLoadFailure();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302822L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLoadCodeId(FeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = loader.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302822L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static AdListener3 getListenerHolder(FeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302822L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Forwards the already-formatted code and message text to onLoadError.
     */
    public static void setError(FeedAdLoader2 loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onLoadError(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302822L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getErrorPositionId(FeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = loader.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302822L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * The SDK request is asynchronous, so the timing here covers only building the slot and
     * submitting the request. The outcome arrives later in onError or onFeedAdLoad.
     */
    @Override
    public void onLoadStart() {
        long currentTimeMillis = System.currentTimeMillis();
        createAdNative2().loadFeedAd(createAdSlot(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // The log line joins positionId, codeId, the SDK error code and message, read
                // through the static accessors.
                AdLogger.log(getErrorLogTag(FeedAdLoader2.this),
                        StringCipher.decode(new byte[]{}, new byte[]{}) + getErrorPositionId(FeedAdLoader2.this)
                        + StringCipher.decode(new byte[]{}, new byte[]{}) + getErrorCodeId(FeedAdLoader2.this)
                        + StringCipher.decode(new byte[]{}, new byte[]{}) + code
                        + StringCipher.decode(new byte[]{}, new byte[]{}) + message);
                // onLoadFailure runs before onLoadError, which receives the code and message
                // joined into a single string.
                resetAdState(FeedAdLoader2.this);
                setError(FeedAdLoader2.this, code + StringCipher.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712557302750L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.log(getLoadLogTag(FeedAdLoader2.this),
                        StringCipher.decode(new byte[]{}, new byte[]{}) + getLoadPositionId(FeedAdLoader2.this)
                        + StringCipher.decode(new byte[]{}, new byte[]{}) + getLoadCodeId(FeedAdLoader2.this));
                // A null or empty result counts as a failure, but only onLoadFailure runs;
                // onLoadError is not called and feedAd keeps its previous value.
                if (list == null || list.isEmpty()) {
                    clearAdState(FeedAdLoader2.this);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712557302750L) {
                        System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is kept, which matches the slot's ad count of 1.
                feedAd = list.get(0);
                // The wrapper gets the same listener and this loader, so events from the wrapped
                // ad can reach back to both.
                setAdWrapper(FeedAdLoader2.this, new CsjNativeAd(feedAd, getListenerHolder(FeedAdLoader2.this), FeedAdLoader2.this));
                // Extras from the first ad are handled before onAdLoaded fires, so the listener
                // runs after they are processed.
                handleExtras(list.get(0).getMediaExtraInfo());
                // With no listener set, the ad is still stored and wrapped, but nobody is
                // notified.
                if (getListenerRef(FeedAdLoader2.this) != null) {
                    getAdListener(FeedAdLoader2.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712557302750L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302823L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks three fields down from feedAd and then invokes a method on the last object, casting
     * its result to JSONObject. It needs a loaded feedAd, and any missing field or a
     * non-JSONObject result is thrown to the caller.
     */
    @Override
    public Object getMediaExtra() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Object impl = ReflectUtils.reflect(feedAd).field(StringCipher.decode(new byte[]{}, new byte[]{})).get();
        Object o = ReflectUtils.reflect(impl).field(StringCipher.decode(new byte[]{}, new byte[]{})).get();
        Object o2 = ReflectUtils.reflect(o).field(StringCipher.decode(new byte[]{}, new byte[]{})).get();
        JSONObject object = (JSONObject) ReflectUtils.reflect(o2).method(StringCipher.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302823L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // The parent is torn down first, then the SDK ad is destroyed and cleared, so a second
        // destroy call skips the ad.
        super.destroy();
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302823L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The activity argument is not used; display is left entirely to displayAd.
        displayAd();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302823L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the slot used both for loading and for the bidding token: one ad, 640x320 accepted
     * images, vertical orientation, deep links allowed, plus the user id and media extra from the
     * parent class.
     */
    public final AdSlot createAdSlot() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setUserID(getUserId())
                .setMediaExtra(buildMediaExtra())
                .setOrientation(TTAdConstant.VERTICAL);
        // applyPrimeParams runs after the base fields are set, so it can add to or override them
        // before build.
        applyPrimeParams(builder);
        if (renderControlEnabled) {
            builder.supportRenderControl();
        }
        // TextUtils.isEmpty treats both null and "" as empty, so a bid response is attached only
        // when one has been received.
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.withBid(bidResponse);
        }
        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302823L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    public String getBidRequestToken() {
        long currentTimeMillis = System.currentTimeMillis();
        // The token is requested with a freshly built slot, so any change to createAdSlot also
        // changes what the bidding token describes.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), false, 5);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557302823L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}
