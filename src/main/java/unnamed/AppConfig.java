package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

/**
 * The app's build config; as ComponentManager's app config and app provider it answers the values that the build
 * forces: none here, so the callers decide by the channel and the stored flag.
 */
public final class AppConfig implements ComponentManager.AppConfig, ComponentManager.AppProvider {

    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 10000*3+2;

    /** The app's folder for its log files (AdLogWriter). */
    public static final String dirName = StringDecoder2.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String BASE_URL =  StringDecoder2.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String API_KEY =  StringDecoder2.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String SECRET = StringDecoder2.decode(
        new byte[]{},
        new byte[]{}
    );

    /** No forced channel flag: ChannelUtils.isFlagEnabled decides by the channel. */
    @Override
    public Boolean getFlagOverride() {
        return null;
    }

    /** No custom channel: the device report carries the channel. */
    @Override
    public String getCustomChannel() {
        return null;
    }

    /** No forced feature switch: AppPrefs.isFeatureEnabled decides by the stored flag. */
    @Override
    public Boolean getEnabledOverride() {
        return null;
    }
}
