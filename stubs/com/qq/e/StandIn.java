/* Stand-in for the GDT ad SDK (com.qq.e, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.qq.e;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Settings of the GDT stand-in: whether a load fails, the eCPM it answers with; the notices it was sent. */
public final class StandIn {
    public static boolean fail;
    public static int ecpm = 300;
    public static final List<String> notices = new ArrayList<>();

    private StandIn() {
    }

    public static void reset() {
        fail = false;
        ecpm = 300;
        notices.clear();
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static View solidView(Context context) {
        View v = new View(context);
        v.setBackgroundColor(Color.rgb(0x2e, 0x7d, 0x32));
        v.setMinimumHeight(200);
        return v;
    }
}
