/*
 * Runs Android runtime-permission requests for two groups, storage and phone state, for a
 * MustCheckPermissionActivity. Each outcome goes back to a callback on that activity. The request
 * methods choose one of three paths: already granted, show a rationale, or ask the system. The
 * activity must pass its permission results to onRequestPermissionsResult here, so the request
 * code can pick the group. The rationale callbacks hold the activity weakly and either ask again
 * or report a denial.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.basis.permission.MustCheckPermissionActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;

public final class StoragePermissionHelper {
    private StoragePermissionHelper() {
    }

    /**
     * verifyPermissions needs every result granted. After a denial, a true rationale check means
     * the user can still be asked, so it reports a plain denial. A false check means the system
     * will not ask again. Request codes not defined here are ignored.
     */
    public static void onRequestPermissionsResult(@NonNull MustCheckPermissionActivity mustCheckPermissionActivity, int i, int[] iArr) {
        if (i == REQUEST_CODE_STORAGE) {
            if (PermissionUtils.verifyPermissions(iArr)) {
                mustCheckPermissionActivity.checkStorageNeedPermission();
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(mustCheckPermissionActivity, STORAGE_PERMISSIONS)) {
                mustCheckPermissionActivity.onStorageDenied();
            }else{
                mustCheckPermissionActivity.onStorageNeverAskAgain();
            }
        } else if (i == REQUEST_CODE_PHONE_STATE) {
            if (PermissionUtils.verifyPermissions(iArr)) {
                mustCheckPermissionActivity.checkStorageNotPhoneStateNeedPermission();
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(mustCheckPermissionActivity, PHONE_STATE_PERMISSIONS)) {
                mustCheckPermissionActivity.onStorageNotPhoneStateDenied();
            } else {
                mustCheckPermissionActivity.onStorageNotPhoneStateNeverAskAgain();
            }
        }
    }

    /**
     * The first branch runs the granted callback straight away. The rationale branch hands the
     * activity a callback to resume from its dialog. Otherwise the system dialog opens and its
     * answer arrives at onRequestPermissionsResult with REQUEST_CODE_STORAGE.
     */
    public static void requestStoragePermission(@NonNull MustCheckPermissionActivity mustCheckPermissionActivity) {
        if (PermissionUtils.hasSelfPermissions(mustCheckPermissionActivity, STORAGE_PERMISSIONS)){
            mustCheckPermissionActivity.checkStorageNeedPermission();
        }else if (PermissionUtils.shouldShowRequestPermissionRationale(mustCheckPermissionActivity, STORAGE_PERMISSIONS)) {
            mustCheckPermissionActivity.onStorageShowRationale(new StorageRationaleCallback(mustCheckPermissionActivity));
        }else{
            ActivityCompat.requestPermissions(mustCheckPermissionActivity, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
        }
    }

    /**
     * Passed to the activity's rationale UI; retry asks again with the same code, so the answer
     * takes the storage branch of onRequestPermissionsResult.
     */
    public static final class StorageRationaleCallback implements PermissionCallback {
        private final WeakReference<MustCheckPermissionActivity> activityRef;

        private StorageRationaleCallback(@NonNull MustCheckPermissionActivity mustCheckPermissionActivity) {
            this.activityRef = new WeakReference<>(mustCheckPermissionActivity);
        }

        @Override
        public void cancel() {
            MustCheckPermissionActivity mustCheckPermissionActivity = activityRef.get();
            // The activity may have been collected while the rationale was showing; then the
            // choice is silently dropped.
            if (mustCheckPermissionActivity == null) {
                return;
            }
            mustCheckPermissionActivity.onStorageDenied();
        }

        @Override
        public void retry() {
            MustCheckPermissionActivity mustCheckPermissionActivity = this.activityRef.get();
            if (mustCheckPermissionActivity == null) {
                return;
            }
            ActivityCompat.requestPermissions(mustCheckPermissionActivity, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
        }
    }

    /**
     * Same three-way choice as for storage, using the phone-state group, its code and its
     * callbacks.
     */
    public static void requestPhoneStatePermission(@NonNull MustCheckPermissionActivity mustCheckPermissionActivity) {
        if (PermissionUtils.hasSelfPermissions(mustCheckPermissionActivity, PHONE_STATE_PERMISSIONS)) {
            mustCheckPermissionActivity.checkStorageNotPhoneStateNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(mustCheckPermissionActivity, PHONE_STATE_PERMISSIONS)) {
            mustCheckPermissionActivity.onStorageNotPhoneStateShowRationale(new PhoneStateRationaleCallback(mustCheckPermissionActivity));
        } else {
            ActivityCompat.requestPermissions(mustCheckPermissionActivity, PHONE_STATE_PERMISSIONS, REQUEST_CODE_PHONE_STATE);
        }
    }

    /**
     * Phone-state twin of StorageRationaleCallback, with cancel reporting
     * onStorageNotPhoneStateDenied.
     */
    public static final class PhoneStateRationaleCallback implements PermissionCallback {
        private final WeakReference<MustCheckPermissionActivity> activityRef;

        private PhoneStateRationaleCallback(@NonNull MustCheckPermissionActivity mustCheckPermissionActivity) {
            this.activityRef = new WeakReference<>(mustCheckPermissionActivity);
        }

        @Override
        public void cancel() {
            MustCheckPermissionActivity mustCheckPermissionActivity = activityRef.get();
            if (mustCheckPermissionActivity == null) {
                return;
            }
            mustCheckPermissionActivity.onStorageNotPhoneStateDenied();
        }

        @Override
        public void retry() {
            MustCheckPermissionActivity mustCheckPermissionActivity = activityRef.get();
            if (mustCheckPermissionActivity==null){
                return;
            }
            ActivityCompat.requestPermissions(mustCheckPermissionActivity, PHONE_STATE_PERMISSIONS, REQUEST_CODE_PHONE_STATE);
        }
    }

    /**
     * Returns the shared static array itself rather than a copy.
     */
    public static String[] getPhoneStatePermissions() {
        return PHONE_STATE_PERMISSIONS;
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    private static final String[] STORAGE_PERMISSIONS = {};
    private static final String[] PHONE_STATE_PERMISSIONS = {};
    /**
     * The two codes must stay different, because onRequestPermissionsResult tells the groups apart
     * only by this value.
     */
    private static final int REQUEST_CODE_STORAGE = 0;
    private static final int REQUEST_CODE_PHONE_STATE = 1;
}
