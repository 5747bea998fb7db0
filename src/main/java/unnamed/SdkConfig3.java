/*
 * Holds SDK-wide constants: a debug flag, an integer version code and three decoded configuration
 * keys.
 */
package unnamed;

public final class SdkConfig3 {
    public static final boolean DEBUG = false;
    public static final int SDK_VERSION_CODE = 3010307;

    /**
     * These keys are computed at class initialization rather than being compile-time constants, so
     * they are not inlined into other classes and stay fixed for the life of the process.
     */
    public static final String CONFIG_KEY_ONE = StringDecoder3.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_TWO = StringDecoder3.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_THREE = StringDecoder3.decode(new byte[]{}, new byte[]{});

}
