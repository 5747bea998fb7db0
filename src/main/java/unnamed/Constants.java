/*
 * Holds app-wide constants: a debug flag fixed to false, a port number, and three strings produced
 * by StringDecoder2.decode when the class initialises.
 */
package unnamed;

public final class Constants {

    public static final boolean DEBUG = false;

    public static final int PORT = 30001;

    public static final String BASE_URL = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String APP_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String SECRET_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

}
