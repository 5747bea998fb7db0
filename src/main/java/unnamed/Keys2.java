/*
 * Holds a root key and, in Messages, eight more; each value comes from StringDecoder.decode at
 * class initialization rather than being a compile-time constant.
 */
package unnamed;

public interface Keys2 {
    String KEY_ROOT = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Messages initializes on its own, so reading KEY_ROOT does not decode these keys.
     */
    interface Messages {
        String KEY_ONE = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_FOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_FIVE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_SIX = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_SEVEN = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_EIGHT = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
