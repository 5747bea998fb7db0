/*
 * Orders ad loaders by price for use as a raw Comparator. compare casts both objects to AdLoader
 * and hands them to compareLoaders. compareLoaders reads each price, returns 0 at once for the
 * same reference and otherwise defers to compare2 from DoubleComparator.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

public class AdLoaderPriceComparator extends DoubleComparator implements Comparator {

    public int compareLoaders(AdLoader first, AdLoader second) {
        long startTime = System.currentTimeMillis();
        double loadPrice2 = -1.0D;
        // a missing loader counts as price -1
        double loadPrice1 = first != null ? first.getPrice() : -1.0D;
        if (second != null) {
            loadPrice2 = second.getPrice();
        }

        // The prices are read before this identity check, so two null loaders or one loader
        // compared with itself give 0 without calling compare2.
        if (first == second) {
            long elapsed = System.currentTimeMillis() - startTime;
            // Prints the elapsed milliseconds only when they exceed this fixed limit, and the
            // returned result is the same either way.
            if (elapsed > 1712557303040L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return 0;
        }

        int result = compare2(loadPrice1, loadPrice2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303040L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public int compare(Object first, Object second) {
        long startTime = System.currentTimeMillis();
        // A non-AdLoader argument throws ClassCastException here, while null passes the cast and
        // gets the -1 price in compareLoaders.
        int result = compareLoaders((AdLoader) first, (AdLoader) second);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303040L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

}
