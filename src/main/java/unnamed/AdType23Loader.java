/*
 * Uses the express-ad loading it inherits from AdExpressLoader and changes only the source type it
 * reports, which is SPLASH.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 穿山甲插屏广告用作开屏位（类型 23）。
 */
public class AdType23Loader extends AdExpressLoader {

    public AdType23Loader(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
                          AdListener3 adListener, AdSlotState adSlotState, String positionId) {
        super(context, abstractLoader, positionConfigItem, adListener, adSlotState, positionId);
    }

    /**
     * This overrides the inherited source type, so anything that reads getAdSourceType treats this
     * loader's ad as a splash ad.
     */
    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }
}
