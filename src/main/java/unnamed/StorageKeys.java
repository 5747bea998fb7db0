/*
 * Nests a Keys interface holding one storage key name produced by StringDecoder2.
 */
package unnamed;

public interface StorageKeys {

    public static interface Keys {

        String KEY_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }
}
