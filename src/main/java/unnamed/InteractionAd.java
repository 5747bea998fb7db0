/*
 * A full-screen ad loader whose only changes are to report the interaction source type and to bind
 * an activity through attachActivity. Each method times its work and prints only when the span
 * exceeds a fixed threshold. That check has no effect on the method's result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class InteractionAd extends FullScreenAdLoader {

    public InteractionAd(Context context, AbstractLoader params, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adEventListener, AdSlotState customAdSource, String loc_ad_name) {
        super(context, params, positionConfigItem, adEventListener, customAdSource, loc_ad_name);
    }

    @Override
    public void bindActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The activity binding itself is done by attachActivity in the parent loader; this method
        // adds only the timing check around it.
        attachActivity(activity);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303002L)
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // The type is a constant, so every instance reports INTERACTION whatever its config.
        AdSourceType type = AdSourceType.INTERACTION;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303002L)
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return type;
    }
}
