package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** Decides whether an ad source of a strategy may be used. */
public interface AdConfigFilter {
    boolean isAdPlatformAllowed(PositionConfigBean.PositionConfigItem item);
}
