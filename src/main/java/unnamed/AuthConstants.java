/*
 * Holds a single nested constant, decoded when the nested interface is initialized.
 */
package unnamed;

public interface AuthConstants {

    interface ValueConstants {
        String VALUE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
