/*
 * Subclass of FeedAdLoader2 that passes every constructor argument unchanged to the parent and
 * shows its ad by handing the given activity to the inherited showWithActivity method.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class ActivityAdLoader extends FeedAdLoader2 {
    public ActivityAdLoader(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdListener3 adListener, AdSlotState adSlotState, String spId) {
        super(context, abstractLoader, positionConfigItem, adListener, adSlotState, spId);
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Display work is done entirely by the parent's showWithActivity; this override adds no
        // display logic of its own.
        showWithActivity(activity);
        long endTime = System.currentTimeMillis();
		if (endTime - startTime > 1712557302740L) {
			System.out.println((endTime - startTime) +StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
    }
}
