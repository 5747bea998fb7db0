package com.syvetor.basis.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A tip laid over a displayed ad (AdController shows it with the tip text the caller gives): over the ad's
 * container, or over the activity's content when the ad has none. A tap closes it and tells the listener.
 */
public class AdTipView extends TextView {

    private final Activity activity;
    private View.OnClickListener listener;

    public AdTipView(Activity activity) {
        super(activity);
        this.activity = activity;
        setTextColor(Color.WHITE);
        setBackgroundColor(0xCC000000);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public void setTip(ViewGroup container, String tip, View.OnClickListener listener) {
        setText(tip);
        this.listener = listener;
    }

    public void show(ViewGroup container) {
        ViewGroup parent = container != null ? container : activity.findViewById(android.R.id.content);
        if (parent == null) {
            return;
        }
        dismiss();
        parent.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
