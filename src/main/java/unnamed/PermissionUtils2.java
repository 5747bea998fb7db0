/*
 * Checks whether a package is installed by looking up its package info.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether an app is installed on the device. */
public class PermissionUtils2 {
    public static boolean isAvailable(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // Any runtime failure of the lookup also counts as not installed.
            return false;
        }
    }
}
