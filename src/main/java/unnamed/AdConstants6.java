/*
 * Holds shared constants: a debug flag that is off, a fixed request code, and three labels, each
 * produced by StringDecoder2.decode when the class is initialized.
 */
package unnamed;

public final class AdConstants6 {

    public static final boolean DEBUG_ENABLED = false;
    public static final int REQUEST_CODE = 30042;

    public static final String LABEL_PRIMARY = StringDecoder2.decode(
            new byte[]{},
            new byte[]{});
    public static final String LABEL_SECONDARY = StringDecoder2.decode(
            new byte[]{},
            new byte[]{});
    public static final String LABEL_TERTIARY = StringDecoder2.decode(
            new byte[]{},
            new byte[]{});
}
