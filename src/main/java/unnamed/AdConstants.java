/*
 * Groups two configuration string constants, each produced by StringDecoder.decode.
 */
package unnamed;

public class AdConstants {
    public interface ConfigKeys {
        String CONFIG_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
        String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
