package unnamed;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * Whether the app's online features can be used now: the device is connected (AdController.showIfConnected
 * preloads its ad only then).
 */
public class DataRepository {

    private static final DataRepository INSTANCE = new DataRepository();

    public static DataRepository getInstance() {
        return INSTANCE;
    }

    public boolean canUseFeature() {
        return NetworkUtils.isConnected();
    }
}
