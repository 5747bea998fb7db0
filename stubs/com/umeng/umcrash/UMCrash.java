/*
 * Stand-in for the Umeng crash SDK (com.umeng.umsdk:apm, not served). Keeps the app version and the
 * registered callback that the SDK would attach to a crash report.
 */
package com.umeng.umcrash;

public class UMCrash {
    static String versionName;
    static String subVersion;
    static String versionCode;
    static UMCrashCallback callback;

    public static void setAppVersion(String name, String sub, String code) {
        versionName = name;
        subVersion = sub;
        versionCode = code;
    }

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }
}
