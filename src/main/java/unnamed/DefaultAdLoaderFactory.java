/*
 * Chooses and constructs the ad loader for one request from two inputs: the request's message
 * string and the position config's ad type. The message must first match a supported unit ignoring
 * case; otherwise the method logs an error and returns null. Then, only on an exact match with a
 * second decoded value, the ad type selects one of the loader classes, each built from the same
 * six arguments. Unknown types leave the result null and are logged as a warning, so callers must
 * handle a null loader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class DefaultAdLoaderFactory implements AdLoaderFactory3 {


    @Override
    public AdLoader create(Context context, AbstractLoader requestParams, PositionConfigBean.PositionConfigItem positionConfig, AdListener3 listener, AdSlotState adCallback, String logPrefix) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = null;

        // Null inputs fall back to an empty unit and a -1 channel. These values drive logging and
        // the support check, while the switch below re-reads them from the inputs. A non-null
        // requestParams whose getMessage returns null makes the equalsIgnoreCase call below throw
        // NullPointerException.
        String adUnit = requestParams != null ? requestParams.getMessage() : "";
        int adChannel = positionConfig != null ? positionConfig.getAdType() : -1;
        String tag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{});
        AppLogger.info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adUnit + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adChannel);
        String supportAdUnit = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The case-insensitive check is the early exit: a mismatch returns null before any loader
        // is created. Its timing check runs here because the normal exit is skipped.
        if (!adUnit.equalsIgnoreCase(supportAdUnit)) {
            AppLogger.error(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adUnit + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302747L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // This second test is case-sensitive and re-derives the message. When it fails, loader
        // stays null and the method falls through to the warning, still returning normally.
        if ((requestParams != null ? requestParams.getMessage() : "").equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            // A null positionConfig maps to -1, which hits default. Types 3, 9, 10, 11, 13, 14,
            // 18, 19 and 24 also hit default and yield no loader.
            switch (positionConfig != null ? positionConfig.getAdType() : -1) {
                case 1:
                    loader = new PangleAdLoader(context, requestParams, positionConfig, listener, adCallback, logPrefix);
                    break;
                case 2:
                    loader = new RewardVideoAdapter2(context, requestParams, positionConfig, listener, adCallback, logPrefix);
                    break;
                case 4:
                    loader = new FeedAdLoader2(context, requestParams, positionConfig, listener, adCallback, logPrefix);
                    break;
                case 5:
                    loader = new FullScreenVideoAdLoader(context, requestParams, positionConfig, listener, adCallback, logPrefix);
                    break;
                case 6:
                    loader = new ToutiaoNativeAdLoader(context, requestParams, positionConfig, listener, adCallback, logPrefix);
                    break;
                case 7:
                    loader = new CsjSplashAdProvider(context, requestParams, positionConfig, listener, adCallback, logPrefix);
                    break;
                case 8:
                    loader = new DrawFeedAdLoader(context, requestParams, positionConfig, listener, adCallback, logPrefix);
                    break;
                case 12:
                    loader = new ActivityAdLoader(context, requestParams, positionConfig, listener, adCallback, logPrefix);
                    break;
                case 15:
                    loader = new AdExpressLoader(context, requestParams, positionConfig, listener, adCallback, logPrefix);
                    break;
                case 16:
                    loader = new NativeExpressAdLoader2(context, requestParams, positionConfig, listener, adCallback, logPrefix);
                    break;
                case 17:
                    loader = new NativeExpressAdLoader(context, requestParams, positionConfig, listener, adCallback, logPrefix);
                    break;
                case 20:
                    loader = new ToutiaoBannerExpressAd(context, requestParams, positionConfig, listener, adCallback, logPrefix);
                    break;
                case 21:
                    loader = new NativeAdLoader2(context, requestParams, positionConfig, listener, adCallback, logPrefix);
                    break;
                case 22:
                    loader = new SplashAdAdapter2(context, requestParams, positionConfig, listener, adCallback, logPrefix);
                    break;
                case 23:
                    loader = new AdType23Loader(context, requestParams, positionConfig, listener, adCallback, logPrefix);
                    break;
                case 25:
                    loader = new FullScreenVideoAdSource(context, requestParams, positionConfig, listener, adCallback, logPrefix);
                    break;
                case 26:
                    loader = new AdType26Loader(context, requestParams, positionConfig, listener, adCallback, logPrefix);
                    break;
                case 27:
                    loader = new FullScreenVideoAdapter(context, requestParams, positionConfig, listener, adCallback, logPrefix);
                    break;
                default:
                    break;
            }
        }

        // The log line reports which loader class was picked by its simple name, or else the
        // channel that produced none.
        if (loader != null) {
            AppLogger.info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            AppLogger.warn(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adChannel + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302747L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // May be null either from an unhandled ad type or from a failed exact-match check; the
        // early-exit path returns null separately above.
        return loader;
    }
}
