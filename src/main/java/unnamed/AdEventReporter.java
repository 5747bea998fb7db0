/*
 * A loader subclass that keeps the inherited loading and adds logging. reportEvent writes one
 * error-level line naming the class, placement, position and an identifier. load runs the
 * inherited load first and only then logs the ad id, so any value the parent load assigns is what
 * gets logged. Both methods read the adId, adPlatform, placement, position and tag fields they
 * inherit.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class AdEventReporter extends ConfiguredAdLoader {

    public AdEventReporter(Context mContext, AbstractLoader loadContext, PositionConfigBean.PositionConfigItem mPositionItem, AdListener3 mLoadListener, AdSlotState mAdSlotState, String eventTag) {
        super(mContext, loadContext, mPositionItem, mLoadListener, mAdSlotState, eventTag);
    }

    @Override
    public void reportEvent(String eventName) {
        long time = System.currentTimeMillis();
        // The ad id is used unless it is null, empty or equal to one decoded constant; in those
        // cases adPlatform is logged instead.
        String realId = TextUtils.isEmpty(adId) || StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(adId) ? adPlatform : adId;
        // Locale.CHINA fixes how the values are formatted, whatever the device locale; eventName
        // is not included in the line.
        String content = String.format(Locale.CHINA, StringDecoder2.decode(new byte[]{}, new byte[]{}), AdEventReporter.class.getSimpleName(), placement, position, realId);
        AppLogger.error(tag, content);
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303188L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void load() {
        long time = System.currentTimeMillis();
        // The parent load runs before the log call, so the log shows adId as it stands after
        // loading.
        super.load();
        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId);
        String content = StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPlatform + StringDecoder2.decode(new byte[]{}, new byte[]{});
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303188L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
