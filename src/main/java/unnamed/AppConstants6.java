/*
 * Interface joining ApplicationProvider and EventSource, adding one decoded configuration key.
 */
package unnamed;

public interface AppConstants6 extends ApplicationProvider, EventSource {
    String CONFIG_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
