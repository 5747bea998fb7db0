/*
 * Declares one shared constant string, decoded once when the interface initializes.
 */
package unnamed;

public interface StringKeys {
    String configKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
