/*
 * Reads and writes one string value under a fixed key in a named preferences store opened with the
 * app context. Both methods decode the key from identical input on each call.
 */
package unnamed;

public class PrefsStore {

    private final SpPrefsHelper store;

    /**
     * The store is built once per instance from AppSdk's app context, so that context must be
     * available before construction.
     */
    public PrefsStore() {
        this.store = new SpPrefsHelper(AppSdk.getAppContext(), StringDecoder2.decode(new byte[]{},
                new byte[]{}));
    }

    public String getStoredValue() {
        long currentTimeMillis = System.currentTimeMillis();
        final String key = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        // Whatever the helper returns for a missing key is passed through unchanged; no default is
        // applied here.
        String value = this.store.getString(key);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303344L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setStoredValue(String value) {
        long currentTimeMillis = System.currentTimeMillis();
        final String key = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        this.store.saveString(key, value);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303344L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
