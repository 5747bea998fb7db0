/*
 * A splash view built in code, with no layout inflated: a white background with the app name
 * centred in large black text.
 */
package com.syvetor.main.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenronix.jkcr.R;

/** The splash shown while the app starts. */
public class SplashScreen extends FrameLayout {

    public SplashScreen(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        title.setText(R.string.app_name);
        title.setTextColor(Color.BLACK);
        // setTextSize with a single float uses sp units, so this is 28sp.
        title.setTextSize(28);
        // Gravity.CENTER in the FrameLayout params centres the wrap-content title both across and
        // down.
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
