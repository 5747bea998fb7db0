/*
 * Holds fixed SDK settings: a debug switch that is off, a numeric version code, and three tag
 * strings, each produced by StringDecoder2.decode when the class is initialized.
 */
package unnamed;

public final class SdkConstants {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 3020000;
    public static final String TAG_SDK = StringDecoder2.decode(
            new byte[] {},
            new byte[] {});
    public static final String TAG_NET = StringDecoder2.decode(
            new byte[] {},
            new byte[] {});
    public static final String TAG_LOG = StringDecoder2.decode(
            new byte[] {},
            new byte[] {});
}
