package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * State of the ad session shared by the position loaders: the head of the chain that a position loader
 * last built from its ad list.
 */
public final class AdSessionState {
    public static volatile AdLoader firstLoader;

    private AdSessionState() {
    }
}
