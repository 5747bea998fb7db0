package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * The loader AdLoaderFactory4 makes for its own source. No SDK of that source ships with this app, so it
 * loads as the configured default loader does: it reports the slot as failed and ends the load.
 */
public class SourceAdLoader extends ConfiguredAdLoader {

    public SourceAdLoader(Context context, AbstractLoader sourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem,
                          AdListener3 listener, AdSlotState adSlotState, String adTag) {
        super(context, sourceConfig, positionConfigItem, listener, adSlotState, adTag);
    }
}
