/*
 * Loader chain for bidding on an auto-strategy position. It never takes a loader to fill and never
 * shows an ad; it always reports a cached ad and never reports itself ready to show. Loaders that
 * are not available are logged and dropped before they reach the base list. A ready loader is
 * saved in the cache under sdkName before the base class handles it.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Loader chain of an auto-strategy position in bidding: its loaders only bid, so it fills nothing and shows
 * nothing itself; a ready loader is kept in the cache and handed on to the chain.
 */
public class AdLoaderWrapper extends BaseAdLoader {

    public AdLoaderWrapper(Settings5 settings, PositionConfigBean positionConfigBean) {
        super(settings, positionConfigBean);
        logTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + settings.getKey() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + slotType
                + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean tryFillLoader(AdLoader loader) {
        // False here means no loader is ever filled into this chain.
        return false;
    }

    @Override
    public void appendLoader(AdLoader loader) {
        // An unavailable loader is logged and kept out of the chain entirely.
        if (!loader.isAvailable()) {
            AppLogger.info(logKey, logTag + loader + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        super.appendLoader(loader);
    }

    @Override
    public boolean hasCachedAd2() {
        return true;
    }

    @Override
    public boolean isReadyToShow() {
        return false;
    }

    @Override
    public void show(Activity activity, int durationMillis) {
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
        // With no observers the loader is only saved. Otherwise it is removed and inserted again
        // around the save, so insertLoader does not find it still listed.
        if (observers == null) {
            saveLoader(sdkName, loader);
        } else {
            traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            removeLoader(loader, false);
            saveLoader(sdkName, loader);
            insertLoader(loader);
        }
        // The base handling runs only once the cache holds the loader.
        super.onLoaderReady(loader);
    }
}
