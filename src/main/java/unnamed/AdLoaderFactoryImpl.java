/*
 * Builds an AdLoader for one ad position, but only when the position name taken from params
 * matches a single expected name; any other name is logged as an error and yields null. A null
 * params gives an empty name and a null item gives ad type -1, so neither input throws before that
 * check. Creation is delegated to AdLoaderFactory.createLoader with the caller's arguments
 * unchanged, and the outcome, the loader's class name or a warning with the ad type, is logged
 * under a key built around logKey.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactoryImpl implements AdLoaderFactory3 {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public AdLoader create(Context context, AbstractLoader params, PositionConfigBean.PositionConfigItem item, AdListener3 listener, AdSlotState callback, String logKey) {
        long startMethod = System.currentTimeMillis();
        String positionName = params != null ? params.getMessage() : "";
        int adType = item != null ? item.getAdType() : -1;

        // Wraps the caller's logKey between two fixed pieces so every message from this call
        // shares one key.
        String fullLogKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + logKey + StringDecoder.decode(new byte[]{}, new byte[]{});

        AppLogger.info(fullLogKey,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + positionName
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);

        // The match ignores case; any other name goes to the error branch and returns null without
        // calling the factory.
        if (positionName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdLoader loader = AdLoaderFactory.createLoader(
                    context, params, item, listener, callback, logKey
            );

            // createLoader may return null; that case is only logged as a warning with adType, and
            // the null is passed back to the caller.
            if (loader != null) {
                AppLogger.info(fullLogKey,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
            } else {
                AppLogger.warn(fullLogKey,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long endMethod = System.currentTimeMillis();
            long timeUseAfter = endMethod - startMethod;
            if (timeUseAfter > 1712557303589L) {
                System.out.println(timeUseAfter + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        } else {
            AppLogger.error(fullLogKey,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endMethod = System.currentTimeMillis();
            long timeUseAfter = endMethod - startMethod;
            if (timeUseAfter > 1712557303589L) {
                System.out.println(timeUseAfter + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }
}
