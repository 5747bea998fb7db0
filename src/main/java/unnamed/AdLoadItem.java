package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/** One entry of a loader chain's load list: the config item, its loader, its rank and price tier. */
public class AdLoadItem {
    public PositionConfigBean.PositionConfigItem configItem;
    public AdLoader loader;
    public int index;
    public ConfigResolver.ResolveResult resolveResult;
    public Catalog.Measurement measurement;
    public final AtomicBoolean started = new AtomicBoolean(false);
}
