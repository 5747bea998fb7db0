/*
 * A shared string key, decoded once when Keys is first initialized.
 */
package unnamed;

public interface  StringConstants {
    interface Keys {
        String VALUE = StringDecoder2.decode(new byte[]{},
                new byte[]{});
    }
}
