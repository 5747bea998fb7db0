/* Stand-in for the GDT ad SDK (com.qq.e, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.StandIn;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/** One express (template) ad: render() answers onRenderSuccess, exposure when attached. */
public class NativeExpressADView extends FrameLayout implements IBidding {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final String posId;
    private final int ecpm = StandIn.ecpm;

    NativeExpressADView(Context context, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.posId = posId;
        this.listener = listener;
    }

    public void render() {
        removeAllViews();
        addView(StandIn.solidView(getContext()));
        listener.onRenderSuccess(this);
    }

    /**
     * Exposure is reported on every attach with no check that the view is visible, unlike the real
     * SDK, which reports it when the ad is actually seen.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onADExposure(this);
    }

    public AdData getBoundData() {
        return new AdData() {
            @Override
            public int getECPM() {
                return ecpm;
            }

            @Override
            public String getECPMLevel() {
                return String.valueOf(ecpm);
            }
        };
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
    }
}
