package com.syvetor.main;

import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Host part for Robolectric (named in robolectric.properties): Robolectric sets up no storage volumes, so
 * {@link Environment#isExternalStorageManager()} fails on its empty volume list. Here it answers as a
 * device does for an app that holds no all-files access: false. Everything else is Robolectric's
 * ShadowEnvironment.
 */
@Implements(Environment.class)
public class HostEnvironmentShadow extends ShadowEnvironment {

    @Implementation
    protected static boolean isExternalStorageManager() {
        return false;
    }
}
