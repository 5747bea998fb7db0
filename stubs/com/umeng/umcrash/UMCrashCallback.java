/* Stand-in for the Umeng crash SDK's callback (not served): extra text attached to a crash report. */
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
