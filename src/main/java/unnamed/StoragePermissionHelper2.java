/*
 * Runs runtime permission requests for two groups, storage and phone state, on an
 * AnswerCheckPermissionActivity. Each request method checks, in order, whether every permission in
 * the group is already granted, whether a rationale should be shown, and otherwise asks the system
 * using that group's request code. The activity must pass its permission result to
 * handlePermissionResult with that code, which routes it to the group's granted, denied or
 * never-ask-again method. On the rationale path the activity gets a callback whose
 * requestPermission or cancel continues or ends the flow later.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;

/**
 * 存储权限请求的帮助类
 */
public final class StoragePermissionHelper2 {

    private static final String[] phoneStatePermissions = {};
    private static final String[] storagePermissions = {};
    /**
     * The two request codes tell the groups apart in handlePermissionResult, so they must stay
     * distinct. They are compile-time constants, which lets them serve as switch labels.
     */
    private static final int storageRequestCode = 0;
    private static final int phoneStateRequestCode = 1;

    private StoragePermissionHelper2() {
    }

    /**
     * 获取存储权限
     *
     * @param target 持有权限请求的 Activity
     */
    public static void requestStoragePermission(@NonNull AnswerCheckPermissionActivity target) {
        // Checking for granted permissions first skips any dialog. The rationale branch is used
        // only when the platform reports that an explanation should be shown before asking again.
        if (PermissionUtils.hasSelfPermissions(target, storagePermissions)) {
            target.checkStorageNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
            target.onStorageShowRationale(new StorageCallback(target));
        } else {
            // 如果没有权限则请求获取权限
            ActivityCompat.requestPermissions(target, storagePermissions, storageRequestCode);
        }
    }

    public static String[] getPhoneStatePermissions() {
        return phoneStatePermissions;
    }

    public static String[] getStoragePermissions() {
        return storagePermissions;
    }

    /**
     * 处理请求权限后的结果
     */
    public static void handlePermissionResult(@NonNull AnswerCheckPermissionActivity target, int requestCode, int[] grantResults) {
        // Request codes other than these two match no case and are ignored.
        switch (requestCode) {
            case storageRequestCode:
                // verifyPermissions succeeds only when every entry is granted, so one denied
                // permission sends the flow to the denial branches.
                if (PermissionUtils.verifyPermissions(grantResults)) { // 判断是否全部授权， 如果全部授权则继续执行以下代码
                    target.checkStorageNeedPermission();
                } else {
                    // 判断是否为永久拒绝
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) { // 永久拒绝
                        target.onStorageNeverAskAgain();
                    } else {
                        target.onStorageDenied();
                    }
                }
                break;
            case phoneStateRequestCode:
                if (PermissionUtils.verifyPermissions(grantResults)) { // 判断是否全部授权， 如果全部授权则继续执行以下代码
                    target.checkStorageNotPhoneStateNeedPermission();
                } else {
                    // 判断是否为永久拒绝
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, phoneStatePermissions)) { // 永久拒绝
                        target.onStorageNotPhoneStateNeverAskAgain();
                    } else {
                        target.onStorageNotPhoneStateDenied();
                    }
                }
                break;
        }
    }

    /**
     * 请求 StorageNotPhoneState 对应的权限
     *
     * @param target 持有权限请求的 Activity
     */
    public static void requestPhoneStatePermission(@NonNull AnswerCheckPermissionActivity target) {
        // This mirrors requestStoragePermission for the phone-state group, with its own request
        // code and its own activity methods.
        if (PermissionUtils.hasSelfPermissions(target, phoneStatePermissions)) {
            target.checkStorageNotPhoneStateNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, phoneStatePermissions)) {
            target.onStorageNotPhoneStateShowRationale(new PhoneStateCallback(target));
        } else {
            // 如果没有权限则请求获取权限
            ActivityCompat.requestPermissions(target, phoneStatePermissions, phoneStateRequestCode);
        }
    }

    /**
     * 展示权限说明时交给 Activity 的回调，用于继续请求或取消
     */
    public static final class StorageCallback implements PermissionCallback {

        /**
         * A weak reference means a callback held by a rationale dialog does not keep the activity
         * alive. Once the activity is collected, both methods do nothing.
         */
        private final WeakReference<AnswerCheckPermissionActivity> activityRef;

        private StorageCallback(@NonNull AnswerCheckPermissionActivity target) {
            this.activityRef = new WeakReference<>(target);
        }

        @Override
        public void requestPermission() {
            AnswerCheckPermissionActivity target = activityRef.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, getStoragePermissions(), storageRequestCode);
        }

        @Override
        public void cancel() {
            AnswerCheckPermissionActivity target = activityRef.get();
            if (target == null) return;
            target.onStorageDenied();
        }
    }

    /**
     * 展示权限说明时交给 Activity 的回调，用于继续请求或取消
     */
    public static final class PhoneStateCallback implements PermissionCallback {

        private final WeakReference<AnswerCheckPermissionActivity> activityRef;

        private PhoneStateCallback(@NonNull AnswerCheckPermissionActivity target) {
            this.activityRef = new WeakReference<>(target);
        }

        @Override
        public void requestPermission() {
            AnswerCheckPermissionActivity target = activityRef.get();
            if (target == null) return;
            // Reusing phoneStateRequestCode routes the result to the phone-state branch of
            // handlePermissionResult.
            ActivityCompat.requestPermissions(target, getPhoneStatePermissions(), phoneStateRequestCode);
        }

        @Override
        public void cancel() {
            AnswerCheckPermissionActivity target = activityRef.get();
            if (target == null) return;
            // Cancelling here is reported as a phone-state denial.
            target.onStorageNotPhoneStateDenied();
        }
    }
}
