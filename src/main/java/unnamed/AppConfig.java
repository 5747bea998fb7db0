package unnamed;

public final class AppConfig {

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
}
