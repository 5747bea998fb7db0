/*
 * Loads ads from Pangle through the TTAdSdk by building on CsjBiddingSource; the constructor
 * passes every argument straight to the parent. Loading logs an event and then runs the inherited
 * startLoad. The bid token comes from the SDK ad manager for the slot that the inherited
 * buildAdSlot creates. Showing does no work of its own.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class PangleAdLoader extends CsjBiddingSource {

    public PangleAdLoader(Context context, AbstractLoader adLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, AdSlotState adSlotState, String slotToken) {
        super(context, adLoader, positionConfigItem, adListener, adSlotState, slotToken);
    }

    @Override
    public void onLoadStart() {
        final long startTimeMillis = System.currentTimeMillis();
        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The event is logged before startLoad, so it is recorded even if starting the load fails.
        startLoad();
        long elapsedMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedMillis > 1712557302781L) {
            System.out.println(elapsedMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidRequestToken() {
        final long startTimeMillis = System.currentTimeMillis();
        // A fresh slot is built on every call, so the token always reflects the current slot
        // settings.
        String triBid = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
        long elapsedMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedMillis > 1712557302781L) {
            System.out.println(elapsedMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return triBid;
    }

    @Override
    public void onShow(Activity activity) {
        final long startTimeMillis = System.currentTimeMillis();
        long elapsedMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedMillis > 1712557302781L) {
            System.out.println(elapsedMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
