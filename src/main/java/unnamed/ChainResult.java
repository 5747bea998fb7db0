package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** The loaders a loader chain ended with. */
public class ChainResult {
    public AdLoader bestLoader;
    public AdLoader selectedLoader;
}
