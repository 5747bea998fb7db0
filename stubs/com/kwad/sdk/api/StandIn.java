/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** Settings of the Kuaishou stand-in: whether a load fails and the eCPM its ads carry. */
public final class StandIn {
    public static boolean fail;
    public static int ecpm = 350;

    private StandIn() {
    }

    public static void reset() {
        fail = false;
        ecpm = 350;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static View solidView(Context context) {
        View v = new View(context);
        v.setBackgroundColor(Color.rgb(0xef, 0x6c, 0x00));
        v.setMinimumHeight(200);
        return v;
    }

    static Map<String, Object> mediaExtra(KsScene scene) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("ecpm", ecpm);
        extra.put("posId", scene.getPosId());
        return extra;
    }
}
