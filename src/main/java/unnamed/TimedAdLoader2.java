/*
 * Implements AdLoadListener by reporting ad type 7. For loaders of type 4 or 6, it turns the
 * loader's eCPM into a revenue value through DailyRevenueTracker and passes that value as text to
 * the callback. timeRequest does nothing with its callback.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;

public class TimedAdLoader2 implements AdLoadListener {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    @Override
    public int getAdType() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303244L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return 7;

    }

    @Override
    public void timeRequest(AdLoadListener.Callback2 callback2) {
        long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303244L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd(final AdLoader adLoader, final AdLoadListener.Callback2 callback2) {
        long startTime = System.currentTimeMillis();

        // A null loader returns here without calling callback2, so callers get no result in that
        // case.
        if (adLoader == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712557303244L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        int adType = adLoader.getAdType();
        // Only types 6 and 4 reach the tracker; for any other type callback2 is never called.
        if (adType == 6 || adType == 4) {
            // The lambda runs whenever dispatchValue invokes it, which may be after loadAd
            // returns; adLoader and callback2 are final so the lambda can capture them.
            DailyRevenueTracker.getInstance().dispatchValue(adLoader.getEcpm(), (BigDecimal decimal) -> {
                long callbackStartTime = System.currentTimeMillis();

                String adId = adLoader.getAdId();
                AppLogger.debug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId);
                AppLogger.debug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + decimal.toString());
                // The result is the decimal's toString form with its scale kept, for example a
                // BigDecimal of 1.50 arrives as "1.50".
                callback2.onResult(decimal.toString());

                long duration = System.currentTimeMillis() - callbackStartTime;
                if (duration > 1712557303244L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303244L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
