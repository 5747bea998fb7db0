/* Stand-in for the UROI ad-statistics SDK (com.bytedance.uroi, not served): only the members this app calls. */
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public class UROIAdEnum {
    /** The ad networks a revenue event names. */
    public enum ADN {
        baidu, bytedance_pangle, gdt, other
    }
}
