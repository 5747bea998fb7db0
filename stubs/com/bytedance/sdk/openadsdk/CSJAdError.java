/* Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
