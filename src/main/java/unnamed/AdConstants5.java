/*
 * Exposes one shared default key, decoded once at interface load.
 */
package unnamed;

public interface AdConstants5 {
    String DEFAULT_KEY = StringDecoder2.decode(new byte[]{},
            new byte[]{});
}
