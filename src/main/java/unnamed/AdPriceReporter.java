/*
 * Reports the price of a loaded ad to a callback that the caller supplies. fetchPrice acts only on
 * loaders whose getLoaderType() is 5. For those it passes the loader's eCPM to the
 * DailyRevenueTracker singleton, and it forwards the revenue value that the tracker hands back, as
 * a string, to Callback2.onPrice. No other path in this class calls the callback,
 * fetchDefaultPrice included.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPriceReporter implements AdLoadListener {
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    
    
    
    @Override
    public void fetchPrice(final AdLoader adLoader, final AdLoadListener.Callback2 callback2) {
        final long startTime = System.currentTimeMillis();
        // A null loader returns at once, and callback2 is never called.
        if (adLoader == null) {
            final long duration2 = System.currentTimeMillis() - startTime;
            if (duration2 > 1712557303243L) {
                System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only loader type 5 is priced. For any other type the method falls through to the end
        // without touching callback2, so the caller gets no price.
        if (adLoader.getLoaderType() == 5) {
            final String unitId = adLoader.getUnitId();
            // callback2 is reached only when dispatchValue invokes this consumer. unitId is read
            // beforehand so that the lambda can log it alongside the revenue.
            DailyRevenueTracker.getInstance().dispatchValue(adLoader.getEcpm(), adRevenue -> {
                final long startTime2 = System.currentTimeMillis();
                final String tag = AdPriceReporter.logTag;
                AppLogger.debug(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + unitId);
                AppLogger.debug(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adRevenue.toString());
                // The revenue value is passed on in its toString() form, so the callback receives
                // text rather than a number.
                callback2.onPrice(adRevenue.toString());
                final long duration4 = System.currentTimeMillis() - startTime2;
                if (duration4 > 1712557303243L) {
                    System.out.println(duration4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        final long duration3 = System.currentTimeMillis() - startTime;
        if (duration3 > 1712557303243L) {
            System.out.println(duration3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * callback2 is left uncalled here, so a caller waiting for a default price gets nothing from
     * this class.
     */
    @Override
    public void fetchDefaultPrice(final AdLoadListener.Callback2 callback2) {
        final long startTime = System.currentTimeMillis();
        final long duration2 = System.currentTimeMillis() - startTime;
        if (duration2 > 1712557303243L) {
            System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Returns the fixed code 6, whatever state the reporter is in.
     */
    @Override
    public int getType() {
        final long startTime = System.currentTimeMillis();
        final long duration2 = System.currentTimeMillis() - startTime;
        if (duration2 > 1712557303243L) {
            System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 6;
    }
}
