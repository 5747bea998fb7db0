/*
 * Reads and writes one string setting through MediaStoreSettings under a single fixed key. The
 * store keeps no state of its own and is a lazily created, double-checked singleton. getValue
 * passes "" as the default to getProperty.
 */
package unnamed;

public class PreferenceValueStore {
    private static volatile PreferenceValueStore INSTANCE;

    private PreferenceValueStore() {
    }

    public static PreferenceValueStore getInstance() {
        if (INSTANCE == null) {
            synchronized (PreferenceValueStore.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PreferenceValueStore();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Computed once when the class is initialized and shared by setValue and getValue, so both
     * always use the same key.
     */
    private static final String prefKey = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public void setValue(String value) {
        MediaStoreSettings.getInstance().putProperty(prefKey, value);
    }

    public String getValue() {
        return MediaStoreSettings.getInstance().getProperty(prefKey, "");
    }

}
