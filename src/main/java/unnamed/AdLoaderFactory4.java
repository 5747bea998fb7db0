/*
 * Picks an ad loader from the request's network name and the position's ad type. It returns a
 * SourceAdLoader only when the name equals the string decoded by StringDecoder2 and the type is 1;
 * otherwise it returns null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory4 {
    public static AdLoader createLoader(Context context, AbstractLoader requestParams, PositionConfigBean.PositionConfigItem itemPosBean, AdListener3 listener, AdSlotState slotState, String strBackupAd) {
        // A null request becomes an empty name and a null position becomes type -1, so neither can
        // match and null comes back instead of an exception.
        String adNetwork = requestParams == null ? "" : requestParams.getMessage();
        int adType = itemPosBean == null ? -1 : itemPosBean.getAdType();
        if (adNetwork.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) && adType == 1) {
            return new SourceAdLoader(context, requestParams, itemPosBean, listener, slotState, strBackupAd);
        }
        return null;
    }
}
