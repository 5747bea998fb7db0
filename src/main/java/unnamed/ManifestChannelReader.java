/*
 * Reads the application's meta-data with GET_META_DATA and turns the value into text. Android
 * parses a numeric meta-data value as a number, so String.valueOf turns it back: a value of 1001
 * gives "1001".
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

// Channel from the manifest's application meta-data "CHANNEL" (a number or a name); null when absent.
public class ManifestChannelReader {
    static final String META_KEY = "CHANNEL";

    public static String readChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta == null || !meta.containsKey(META_KEY)) {
                return null;
            }
            Object value = meta.get(META_KEY);
            // An entry that is present but holds null also gives null, the same as a missing
            // entry.
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to find the app's own package gives null, so callers treat it like a missing
            // channel.
            return null;
        }
    }
}
