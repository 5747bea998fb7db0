/* Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Splash: a load answers onADLoaded and onAdCacheSuccess; a show puts a plain solid view into the container, then dismisses. */
public class SplashAd extends BiddingAd {
    private final SplashInteractionListener listener;
    private View view;
    private boolean ready;

    public SplashAd(Context context, String placeId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandIn.post(() -> {
            if (StandIn.fail) {
                listener.onAdFailed("no ad");
                return;
            }
            ready = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(ViewGroup container) {
        if (!ready) {
            listener.onAdFailed("not ready");
            return;
        }
        ready = false;
        view = StandIn.solidView(container.getContext());
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listener.onAdPresent();
        StandIn.post(() -> {
            container.removeView(view);
            listener.onAdDismissed();
        });
    }

    public void destroy() {
        ready = false;
    }
}
