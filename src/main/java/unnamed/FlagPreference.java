/*
 * Keeps one boolean flag in a SpPrefsHelper store that is opened on construction with AppSdk's
 * application context, so that context must exist before the constructor runs.
 */
package unnamed;

public class FlagPreference {
    private final SpPrefsHelper preferences;

    public FlagPreference() {
        this.preferences = new SpPrefsHelper(AppSdk.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports true when the key has never been saved, so the flag is on until setEnabled(false)
     * stores a value.
     */
    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean enabled = this.preferences.getBooleanWithDefault(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303345L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return enabled;
    }

    public void setEnabled(boolean enabled) {
        long start = System.currentTimeMillis();
        // Writes under the same key that isEnabled reads.
        this.preferences.saveBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), enabled);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303345L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }
}
