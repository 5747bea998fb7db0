/* Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNativeImpl(context);
    }

    /** The token a server-to-server bid request carries for this slot. */
    public String getBiddingToken(AdSlot slot, boolean express, int adType) {
        return "csj-token:" + slot.getCodeId() + ":" + adType;
    }
}
