/* Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Settings of the Baidu stand-in: whether a load fails, the eCPM it answers with; the bidding results it was sent. */
public final class StandIn {
    public static boolean fail;
    public static int ecpm = 200;
    public static final List<String> notices = new ArrayList<>();

    private StandIn() {
    }

    public static void reset() {
        fail = false;
        ecpm = 200;
        notices.clear();
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static View solidView(Context context) {
        View v = new View(context);
        v.setBackgroundColor(Color.rgb(0x15, 0x65, 0xc0));
        v.setMinimumHeight(200);
        return v;
    }
}
