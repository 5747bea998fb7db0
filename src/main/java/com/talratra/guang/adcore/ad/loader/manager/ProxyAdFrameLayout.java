package com.talratra.guang.adcore.ad.loader.manager;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.ActivityAdWrapper;

/** Layout that an ad activity's content is moved into, so that each touch's position is handed to {@link ActivityAdWrapper}. */
public class ProxyAdFrameLayout extends FrameLayout {

    public ProxyAdFrameLayout(Activity activity) {
        super(activity);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            ActivityAdWrapper.getInstance().updateTouchPosition(ev.getRawX(), ev.getRawY());
        }
        return super.dispatchTouchEvent(ev);
    }
}
