/*
 * Holds one decoded key string, computed once when the interface initializes.
 */
package unnamed;

public interface ConstantsHolder2 {
    interface Keys {
        String Keys_6 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
