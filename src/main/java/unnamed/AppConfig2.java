/*
 * Constant holder: debugging is disabled, and a config key and a preference name are decoded when
 * the class is initialised.
 */
package unnamed;

/**
 * 应用配置类
 */
public final class AppConfig2 {
    public static final boolean DEBUG_ENABLED = false;

    public static final String CONFIG_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String PREF_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
