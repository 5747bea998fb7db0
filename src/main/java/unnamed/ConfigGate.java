/*
 * Wraps an AdConfig4 and reports whether its high-price unshown recycle status is switched on,
 * timing each read and printing only when the elapsed time passes a fixed threshold.
 */
package unnamed;

public class ConfigGate {
    private final AdConfig4 configHolder;

    public ConfigGate(AdConfig4 config) {
        this.configHolder = config;
    }
    public boolean isEnabled() {
        long sumFinal = System.currentTimeMillis();
        // The checks short-circuit, so a null holder or a null adReqFreqConfig returns false
        // instead of throwing.
        boolean enabled = getConfigHolder() != null
                && getConfigHolder().adReqFreqConfig != null
                && getConfigHolder().adReqFreqConfig.highPriceUnshowRecycleStatus == AdConfig4.STATUS_ENABLED;
        long sumFinal2 = System.currentTimeMillis();
        long sumDiff1 = sumFinal2-sumFinal;
        // The printed line depends only on elapsed time; the returned value is the same either
        // way.
        if(sumDiff1 > 1712557303244L){
            System.out.println(sumDiff1+ StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    public AdConfig4 getConfigHolder() {
        long sumFinal = System.currentTimeMillis();
        AdConfig4 conf = configHolder;
        long sumFinal2 = System.currentTimeMillis();
        long sumDiff1 = sumFinal2-sumFinal;
        if(sumDiff1 > 1712557303244L){
            System.out.println(sumDiff1+ StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        }
        return conf;
    }
}
