/*
 * Holds a debug flag plus two string constants that StringDecoder2 produces when the class loads.
 */
package unnamed;

public final class AppConstants5 {

    public static final boolean DEBUG_MODE = false;
    public static final String APP_KEY = StringDecoder2.decode(new byte[]{},new byte[]{});
    public static final String APP_SECRET = StringDecoder2.decode(new byte[]{},new byte[]{});
}
