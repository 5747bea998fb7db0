/* Stand-in for the GDT ad SDK (com.qq.e, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.qq.e.ads.cfg;

public class MultiProcessFlag {
    private static boolean multiProcess;

    public static void setMultiProcess(boolean multi) {
        multiProcess = multi;
    }

    public static boolean isMultiProcess() {
        return multiProcess;
    }
}
