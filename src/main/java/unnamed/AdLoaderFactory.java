/*
 * Picks and builds one AdLoader for an ad position from two inputs: the source name that the
 * manager reports and the numeric ad type in the position config. A switch maps each known ad type
 * to a loader class only when the source equals a decoded constant. Every constructor gets the
 * same six arguments unchanged. Any other source, a missing config or an unknown type returns
 * null, so callers must handle a null loader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Holds no state; its only member is the static factory method.
 */
public class AdLoaderFactory {

    public static AdLoader createLoader(Context context, AbstractLoader manager, PositionConfigBean.PositionConfigItem configItem,
                                        AdListener3 listener, AdSlotState slot, String posId) {
        long MilliTime = System.currentTimeMillis();
        AdLoader result = null;
        // The source starts as an empty string, so a null manager still leaves a string that the
        // equals call below can run on.
        String source = "";
        if (manager != null) {
            source = manager.getMessage();
        }
        // -1 matches no case, so a null config item falls through to default and the method
        // returns null.
        int adType = -1;
        if (configItem != null) {
            adType = configItem.getAdType();
        }
        // Only this one source is mapped. For any other source the method returns null without
        // reading adType.
        if (source.equals(LogPrinter2.decrypt(new byte[]{}, new byte[]{}))) {
            // Example: adType 11 builds a BaiduRewardAd and adType 2 builds a SplashAdLoader2.
            // Types 1, 16 or -1 hit default and leave result null.
            switch (adType) {
                case 15:
                    result = new SplashAdSource2(context, manager, configItem, listener, slot, posId);
                    break;
                case 8:
                    result = new BaiduFeedAd(context, manager, configItem, listener, slot, posId);
                    break;
                case 9:
                    result = new BaiduExpressLoader(context, manager, configItem, listener, slot, posId);
                    break;
                case 12:
                    result = new BaiduFeedAdLoader(context, manager, configItem, listener, slot, posId);
                    break;
                case 3:
                    result = new BaiduFeedAd2(context, manager, configItem, listener, slot, posId);
                    break;
                case 5:
                    result = new BaiduFeedAd3(context, manager, configItem, listener, slot, posId);
                    break;
                case 14:
                    result = new FullScreenVideoAdLoader2(context, manager, configItem, listener, slot, posId);
                    break;
                case 2:
                    result = new SplashAdLoader2(context, manager, configItem, listener, slot, posId);
                    break;

                case 7:
                    result = new BaiduBannerLoader(context, manager, configItem, listener, slot, posId);
                    break;
                case 13:
                    result = new NativeFeedAd(context, manager, configItem, listener, slot, posId);
                    break;
                case 4:
                    result = new BaiduFeedAdapter(context, manager, configItem, listener, slot, posId);
                    break;
                case 11:
                    result = new BaiduRewardAd(context, manager, configItem, listener, slot, posId);
                    break;
                case 10:
                    result = new BaiduInterstitialAdapter(context, manager, configItem, listener, slot, posId);
                    break;
                case 6:
                    result = new RewardVideoAdapter(context, manager, configItem, listener, slot, posId);
                    break;
                default:
                    break;
            }
        }
        long spendMilliTime = System.currentTimeMillis() - MilliTime;
        if (spendMilliTime > 1712557303596L) {
            System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
