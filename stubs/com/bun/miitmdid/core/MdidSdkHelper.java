/* Stand-in for the device-identifier (OAID) SDK com.bun.miitmdid (not served): only the members this app calls; this machine offers no OAID. */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    /** Result code: the device offers no identifier service. */
    public static final int DEVICE_NOT_SUPPORTED = 1008612;

    /** Answers at once through the listener: not supported, no identifier. */
    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, null);
        }
        return DEVICE_NOT_SUPPORTED;
    }
}
