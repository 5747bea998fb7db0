/*
 * Holds configuration constants for the ad code: a server URL, cache key and tag name, each
 * decoded once at class initialization by StringDecoder2.decode, plus a debug flag and a numeric
 * version code.
 */
package unnamed;

public final class AdConstants3 {
    public static final String SERVER_URL = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static final String CACHE_KEY = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final boolean DEBUG = false;

    public static final String TAG_NAME = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    // 版本号
    public static final int VERSION_CODE = 30002;
}
