/*
 * Builds the ad loader for one slot from the presenter's source tag and the config item's ad type.
 * The presenter's message must equal a decoded tag before the type is considered. The type then
 * selects one of nine loader classes, and each class gets the same six arguments. Any other tag or
 * type yields null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory6 {
    
    public static AdLoader createLoader(Context context, AbstractLoader basePresenter,
                                        PositionConfigBean.PositionConfigItem configItem,
                                        AdListener3 listener,
                                        AdSlotState adSlotState,
                                        String pid) {
        long time = System.currentTimeMillis();
        // A null presenter becomes an empty tag with hash zero, which never passes the check
        // below, so the factory returns null.
        String outerTag = basePresenter != null ? basePresenter.getMessage() : "";
        // -1 matches no case, so a null config item leaves result null.
        int adType = configItem != null ? configItem.getAdType() : -1;
        
        AdLoader result = null;
        // Loaders are only created for the matching source tag
        if (outerTag.hashCode() == 1202078029 && outerTag.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            // Types 6 and 8 have no case, so like any unknown value they return null.
            switch (adType) {
                case 1:
                    result = new KsSplashAdLoader(context, basePresenter, configItem,
                            listener, adSlotState, pid);
                    break;
                case 2:
                    result = new FeedAdPresenter(context, basePresenter, configItem,
                            listener, adSlotState, pid);
                    break;
                case 3:
                    result = new RewardAdLoader(context, basePresenter, configItem,
                            listener, adSlotState, pid);
                    break;
                case 4:
                    result = new InteractionAd(context, basePresenter, configItem,
                            listener, adSlotState, pid);
                    break;
                case 5:
                    result = new FullScreenVideoAdPresenter(context, basePresenter, configItem,
                            listener, adSlotState, pid);
                    break;
                case 7:
                    result = new KsNativeAdWrapper(context, basePresenter, configItem,
                            listener, adSlotState, pid);
                    break;
                case 9:
                    result = new DrawAdLoader(context, basePresenter, configItem,
                            listener, adSlotState, pid);
                    break;
                case 10:
                    result = new FullScreenAdLoader(context, basePresenter, configItem,
                            listener, adSlotState, pid);
                    break;
                case 11:
                    result = new KsFullScreenVideoAdapter(context, basePresenter, configItem,
                            listener, adSlotState, pid);
                    break;
                default:
                    break;
            }
        }
        
        // The start stamp becomes elapsed milliseconds, and the message prints only when that span
        // exceeds the fixed limit.
        time = System.currentTimeMillis() - time;
        if (time > 1712557303009L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
