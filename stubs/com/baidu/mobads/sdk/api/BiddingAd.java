/* Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.baidu.mobads.sdk.api;

import java.util.HashMap;

/** What every Baidu ad object offers for bidding: its price level and the win/loss results. */
public abstract class BiddingAd {
    protected final String ecpmLevel = String.valueOf(StandIn.ecpm);
    protected String appSid;

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public void biddingSuccess(String price) {
        StandIn.notices.add("win:" + price);
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
        StandIn.notices.add("loss:" + reason + ":" + info);
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }
}
