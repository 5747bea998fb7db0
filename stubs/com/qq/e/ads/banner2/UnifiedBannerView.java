/* Stand-in for the GDT ad SDK (com.qq.e, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.StandIn;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/** Banner view: a load fills it with a plain solid view and answers onADReceive; exposure when it is attached. */
public class UnifiedBannerView extends FrameLayout implements IBidding {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private boolean loaded;
    private int refresh;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, String> params, String token) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * The interval is stored but never read, so this stub never reloads the banner, unlike the
     * real SDK, which refreshes it on that interval.
     */
    public void setRefresh(int seconds) {
        refresh = seconds;
    }

    public void loadAD() {
        StandIn.post(() -> {
            if (StandIn.fail) {
                listener.onNoAD(AdError.noAd());
                return;
            }
            removeAllViews();
            addView(StandIn.solidView(getContext()));
            loaded = true;
            listener.onADReceive();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            listener.onADExposure();
        }
    }

    public int getECPM() {
        return StandIn.ecpm;
    }

    public String getECPMLevel() {
        return String.valueOf(StandIn.ecpm);
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("request_id", posId);
        return extra;
    }

    @Override
    public void sendWinNotification(int price) {
        StandIn.notices.add("win:" + price);
    }

    @Override
    public void sendLossNotification(int price, int reason, String adnId) {
        StandIn.notices.add("loss:" + price + ":" + reason + ":" + adnId);
    }

    public void destroy() {
        removeAllViews();
        loaded = false;
    }
}
