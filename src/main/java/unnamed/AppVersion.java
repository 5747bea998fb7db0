/*
 * Reads the app's versionName from PackageManager and caches it in static fields. The name is
 * split on a decoded separator to get major, minor and patch numbers, each cached separately.
 * getFullVersion joins major and minor with a separator string.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppVersion {

    /**
     * -1 means not yet computed; a part that is never found stays -1, so the name is split again
     * on every call.
     */
    private static String fullVersion;
    private static int patchVersion = -1;
    private static int minorVersion = -1;
    private static int majorVersion = -1;
    private static String versionName;

    public static String getFullVersion(Context context) {
        // Built once and reused; it is rebuilt only while null or empty.
        if (fullVersion == null || fullVersion.equals("")) {
            fullVersion = getMajorVersion(context) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getMinorVersion(context);
        }
        return fullVersion;
    }

    public static int getPatchVersion(Context context) {
        if (patchVersion == -1) {
            String[] value = getVersionName(context).split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // With fewer than three parts, patchVersion stays -1 and is returned as such.
            if (value.length >= 3) {
                patchVersion = Integer.parseInt(value[2]);
            }
        }
        return patchVersion;
    }

    public static String getVersionName(Context context) {
        if (versionName == null) {
            PackageManager pm = context.getPackageManager();
            try {
                versionName = pm.getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // A failed lookup leaves versionName null, so the lookup is retried on the next call, and
        // an empty string is returned meanwhile.
        return versionName == null ? "" : versionName;
    }

    private static int getMinorVersion(Context context) {
        if (minorVersion == -1) {
            String[] value = getVersionName(context).split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (value.length >= 2) {
                minorVersion = Integer.parseInt(value[1]);
            }
        }
        return minorVersion;
    }

    private static int getMajorVersion(Context context) {
        if (majorVersion == -1) {
            String[] value = getVersionName(context).split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // An empty name splits into one empty part, and Integer.parseInt then throws
            // NumberFormatException; non-numeric parts throw the same way.
            if (value.length != 0) {
                majorVersion = Integer.parseInt(value[0]);
            }
        }
        return majorVersion;
    }

}
