package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Layer over the web page that holds the feed ads the page asks for (FeedAdLoader): each ad view is added with
 * the width the page gives and placed at the page's position, given in window coordinates.
 */
public class FeedAdContainerView extends FrameLayout {

    public FeedAdContainerView(Context context) {
        super(context);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addAdView(int widthPx, ViewGroup adView) {
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        addView(adView, new LayoutParams(widthPx, LayoutParams.WRAP_CONTENT));
    }

    public void removeAdView(ViewGroup adView, boolean fold) {
        if (adView != null) {
            removeView(adView);
        }
    }

    public void updateAdViewPosition(ViewGroup adView, int x, int y, boolean isDark, boolean fold) {
        int[] location = new int[2];
        getLocationInWindow(location);
        adView.setTranslationX(x - location[0]);
        adView.setTranslationY(y - location[1]);
    }
}
