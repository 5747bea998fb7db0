/*
 * Two string constants, a name and a log tag, decoded once when the class initialises.
 */
package unnamed;

public class LogConstants {
    public static final String NAME = StringDecoder4.decode(new byte[]{}, new byte[]{});
    public static final String TAG = StringDecoder4.decode(new byte[]{}, new byte[]{});
}
