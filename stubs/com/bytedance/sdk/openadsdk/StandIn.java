/* Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** Settings of the CSJ stand-in: whether a load fails and the eCPM its ads carry. */
public final class StandIn {
    public static boolean fail;
    public static int ecpm = 400;

    private StandIn() {
    }

    public static void reset() {
        fail = false;
        ecpm = 400;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static View solidView(Context context) {
        View v = new View(context);
        v.setBackgroundColor(Color.rgb(0xc6, 0x28, 0x28));
        v.setMinimumHeight(200);
        return v;
    }

    static Map<String, Object> mediaExtra(AdSlot slot) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("price", ecpm);
        extra.put("request_id", slot.getCodeId());
        return extra;
    }
}
