/*
 * Holds app-wide constants; the two config strings are computed once, when the class initializes,
 * by StringDecoder2.decode.
 */
package unnamed;

public final class AppConstants4 {
    public static final boolean DEBUG_ENABLED = false;
    public static final String CONFIG_PREFIX;
    public static final String CONFIG_SUFFIX;

    static {
        CONFIG_PREFIX = StringDecoder2.decode(new byte[]{}, new byte[]{});
        CONFIG_SUFFIX = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
