package com.syvetor.basis.permission;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.PermissionCallback;

/**
 * A screen that must have the storage (and phone-state) permissions before it goes on; StoragePermissionHelper
 * asks for them and reports the answers here.
 */
public abstract class MustCheckPermissionActivity extends AppCompatActivity {

    public abstract void checkStorageNeedPermission();

    public abstract void checkStorageNotPhoneStateNeedPermission();

    public abstract void onStorageDenied();

    public abstract void onStorageNeverAskAgain();

    public abstract void onStorageNotPhoneStateDenied();

    public abstract void onStorageNotPhoneStateNeverAskAgain();

    public abstract void onStorageShowRationale(PermissionCallback request);

    public abstract void onStorageNotPhoneStateShowRationale(PermissionCallback request);
}
