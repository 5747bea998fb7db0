package unnamed;

import android.app.Activity;

import permissions.dispatcher.PermissionUtils;

/**
 * Permission checks for the permission helpers, handed on to PermissionsDispatcher.
 */
public class PermissionChecker {

    public static boolean allGranted(int[] grantResults) {
        return PermissionUtils.verifyPermissions(grantResults);
    }

    public static boolean isAllGranted(int[] grantResults) {
        return PermissionUtils.verifyPermissions(grantResults);
    }

    public static boolean hasPermissions(Activity activity, String[] permissions) {
        return PermissionUtils.hasSelfPermissions(activity, permissions);
    }

    public static boolean shouldShowRationale(Activity activity, String[] permissions) {
        return PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions);
    }
}
