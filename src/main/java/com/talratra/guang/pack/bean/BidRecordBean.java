/*
 * Plain record of one bid with public, mutable fields. It can be built empty and filled field by
 * field, or built with every field at once except isShowed.
 */
package com.talratra.guang.pack.bean;

/** One bid an ad source made: who, for which session, at what eCPM, when, and whether it was shown. */
public class BidRecordBean {
    public String sessionId;
    public String sourceSessionId;
    public String sourceType;
    public String slotId;
    public int kdsSlotId;
    public double ecpm;
    public String adPlatformTypeData;
    public boolean isBiddingMaxPrice;
    public boolean isShowed;
    public long requestTime;

    public BidRecordBean() {
    }

    /**
     * isShowed is not a parameter, so it starts false and has to be set on the field directly.
     */
    public BidRecordBean(String sessionId, String sourceSessionId, String sourceType, String slotId, int kdsSlotId,
                         double ecpm, String adPlatformTypeData, boolean isBiddingMaxPrice, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.sourceType = sourceType;
        this.slotId = slotId;
        this.kdsSlotId = kdsSlotId;
        this.ecpm = ecpm;
        this.adPlatformTypeData = adPlatformTypeData;
        this.isBiddingMaxPrice = isBiddingMaxPrice;
        this.requestTime = requestTime;
    }
}
