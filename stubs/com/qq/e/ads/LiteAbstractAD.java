/* Stand-in for the GDT ad SDK (com.qq.e, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.qq.e.ads;

import com.qq.e.StandIn;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/** Base of the GDT ad objects: price, extra info and the bidding notices. */
public abstract class LiteAbstractAD implements IBidding {
    protected final String posId;
    protected final String token;
    protected int ecpm = StandIn.ecpm;

    protected LiteAbstractAD(String posId, String token) {
        this.posId = posId;
        this.token = token;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return String.valueOf(ecpm);
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("request_id", posId + ":" + token);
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
}
