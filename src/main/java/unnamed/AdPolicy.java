package unnamed;

import android.content.Context;

/** Decides for a position whether the preset strategy serves it and whether its ad type is configured. */
public interface AdPolicy {

    static AdPolicy getInstance() {
        return AdPolicyManager.getInstance();
    }

    void init(Context context);

    void markShown(String position, int adPositionType);

    boolean canShow(String position);

    PositionConfigHolder resolveStrategy(String position, boolean forceShow);

    PositionConfigHolder getStrategy(String position, int adPositionType);
}
