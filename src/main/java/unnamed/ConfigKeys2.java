/*
 * Declares eight string constants. Each is set once, when the interface is initialized, by passing
 * a pair of byte arrays to StringDecoder2.decode.
 */
package unnamed;

public interface ConfigKeys2 {
    /**
     * Interface fields are implicitly public static final, so these values cannot change after
     * initialization.
     */
    String KEY_1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_5 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_6 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_7 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_8 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
