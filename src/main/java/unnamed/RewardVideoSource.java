/*
 * RewardVideoAdapter3 that passes all six constructor arguments unchanged to its parent and
 * overrides only the source type. As a result, every instance reports AdSourceType.REWARD_VIDEO,
 * and all other behavior is inherited from RewardVideoAdapter3.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class RewardVideoSource extends RewardVideoAdapter3 {

    public RewardVideoSource(Context ctx, AbstractLoader loader, PositionConfigBean.PositionConfigItem pos, AdListener3 l,
                             AdSlotState slot, String cachedKey) {
        super(ctx, loader, pos, l, slot, cachedKey);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();

        AdSourceType result = AdSourceType.REWARD_VIDEO;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302849L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{
            }, new byte[]{

            }));
        }

        return result;
    }
}
