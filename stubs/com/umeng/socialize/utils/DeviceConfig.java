/* Stand-in for the Umeng socialize SDK's device helper (not served): no device id or MAC on this machine. */
package com.umeng.socialize.utils;

import android.content.Context;

public class DeviceConfig {
    public static String getDeviceId(Context context) {
        return "";
    }

    public static String getMac(Context context) {
        return "";
    }
}
