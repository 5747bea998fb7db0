/*
 * Builds an AdLoader for one ad position by choosing a concrete loader class from the position's
 * ad type, but only when the supplied AbstractLoader reports one particular message string. The
 * static method reads the unit id from the loader and the ad type from the config item, checks the
 * id, then switches on the type. Every branch passes the same six arguments unchanged to the
 * chosen constructor. Elapsed time is measured around the work and printed only past a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory2 {

    /**
     * Returns null when the id check fails or when no case matches the type. For example, a null
     * item gives adType -1, and a type of 5 or 14 has no case, so callers must handle a null
     * result.
     */
    public static AdLoader createAdLoader(final Context context,
                                          final AbstractLoader loader, final PositionConfigBean.PositionConfigItem item,
                                          final AdListener3 listener, final AdSlotState slotState, final String cachedPath) {
        long start = System.currentTimeMillis();
        AdLoader adLoader = null;
        String unitId = loader != null ? loader.getMessage() : "";
        int adType = item != null ? item.getAdType() : -1;
        // The cheap hashCode comparison runs first, so the equals call and the decode only happen
        // for ids with that hash. Both conditions must hold for any loader to be built.
        if (unitId.hashCode() == 70423
                && unitId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Case labels are neither contiguous nor in numeric order. A new ad type needs its
                // own case here, otherwise that type yields null.
                switch (adType) {
                    case 3:
                        adLoader = new RewardVideoAdapter3(context, loader, item, listener, slotState, cachedPath);
                        break;
                    case 22:
                        adLoader = new GdtInterstitialAd2(context, loader, item, listener, slotState, cachedPath);
                        break;
                    case 23:
                        adLoader = new SplashAdSource(context, loader, item, listener, slotState, cachedPath);
                        break;
                    case 6:
                        adLoader = new InterstitialAdAdapter(context, loader, item, listener, slotState, cachedPath);
                        break;
                    case 7:
                        adLoader = new UnifiedBannerAdLoader(context, loader, item, listener, slotState, cachedPath);
                        break;
                    case 8:
                        adLoader = new UnifiedNativeAdapter(context, loader, item, listener, slotState, cachedPath);
                        break;
                    case 9:
                        adLoader = new NativeAdLoader(context, loader, item, listener, slotState, cachedPath);
                        break;
                    case 10:
                        adLoader = new SplashAdAdapter(context, loader, item, listener, slotState, cachedPath);
                        break;
                    case 11:
                        adLoader = new RewardVideoSource(context, loader, item, listener, slotState, cachedPath);
                        break;
                    case 12:
                        adLoader = new GdtInterstitialAd(context, loader, item, listener, slotState, cachedPath);
                        break;
                    case 13:
                        adLoader = new GdtNativeExpressAd(context, loader, item, listener, slotState, cachedPath);
                        break;
                }
        }
        // The elapsed milliseconds are printed only when they exceed this constant. The returned
        // loader does not depend on this step.
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557302858L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
