/*
 * Holds app-wide constants: a preferences name produced by StringDecoder2 and a fixed version
 * code.
 */
package unnamed;

public class AppConstants {
    public static final String PREFS_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final int VERSION_CODE = 1008;
}
