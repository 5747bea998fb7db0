/*
 * Creates the AdLoader for one strategy item of a position, from the context, owning loader,
 * listener, slot state and position id.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告源的加载器工厂：按策略项的广告类型创建加载器，类名登记在 AdConfig2.factoryClass。
 */
public interface AdLoaderFactory3 {

    AdLoader create(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem item,
                    AdListener3 listener, AdSlotState slotState, String posId);
}
