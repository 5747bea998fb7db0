/*
 * Fixed values shared across the build: a numeric version code, a debug flag set to false, and
 * three strings decoded when the class first initialises.
 */
package unnamed;

public final class AppConstants3 {

    public static final int VERSION_CODE = 1000200;

    public static final String API_HOST = StringDecoder4.decode(new byte[]{}, new byte[]{});

    public static final String API_PATH = StringDecoder4.decode(new byte[]{}, new byte[]{});

    public static final String APP_KEY = StringDecoder4.decode(new byte[]{}, new byte[]{});

    public static final boolean DEBUG = false;

}
