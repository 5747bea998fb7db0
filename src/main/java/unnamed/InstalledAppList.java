package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Singleton manager for persisting a list of package names and finding
 * the first one that is installed.
 */
public class InstalledAppList {
    /** Volatile singleton instance for thread safety */
    private static volatile InstalledAppList instance;
    /** List of package names loaded from preferences */
    private List<String> entries;

    private SpPrefsHelper prefs;

    public InstalledAppList() {
        this.prefs = new SpPrefsHelper(AppSdk.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Load persisted package list on instance creation
        String list = prefs.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(list)) {
            // Split the stored string into a List<String>
            this.entries = Arrays.asList(list.split(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Retrieves the singleton instance using double-checked locking.
     */
    public static InstalledAppList getInstance() {
        if (instance == null) {
            synchronized (InstalledAppList.class) {
                if (instance == null) {
                    instance = new InstalledAppList();
                }
            }
        }
        return instance;
    }

    /**
     * Updates the package list and persists it if changed. Compares new list to existing entries.
     * @return true if the entries list was changed, false otherwise.
     */
    public boolean updateEntries(List<String> entries) {
        // Determine if the list has changed
        int oldSize = this.entries != null ? this.entries.size() : 0;
        int newSize = (entries != null) ? (entries.size()) : 0;
        boolean same;
        if (oldSize == newSize) {
            if (oldSize > 0) {
                // Sizes match, perform deep comparison of elements
                same = true;
                for (String code : this.entries) {
                    same = false;
                    for (String c : entries) {
                        if (c.equals(code)) {
                            same = true;
                            break;
                        }
                    }
                    if (!same) {
                        break;
                    }
                }
            } else {
                same = true;
            }
        } else {
            same = false;
        }

        this.entries = entries;
        if (!same) {
            // List has changed, join it into a single string for persistence
            StringBuffer buf = new StringBuffer();
            if (entries != null) {
                for (String code : entries) {
                    if (buf.length() > 0) buf.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    buf.append(code);
                }
            }
            prefs.saveString(StringDecoder2.decode(new byte[]{}, new byte[]{}), buf.toString());
        }
        return !same;
    }

    /**
     * Finds the first installed package name from the current list.
     * @return The first matching installed package name, or null if none found.
     */
    public String findInstalledEntry() {
        if (entries != null && entries.size() > 0) {
            // Check installation status for each package name in the list
            for (String code : entries) {
                if (AppUtils3.isPackageInstalled(AppSdk.getAppContext(), code)) {
                    return code; // Return the first installed app package name
                }
            }
        }
        return null; // No match found
    }
}
