package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

public class AdLoaderPriceComparator extends DoubleComparator implements Comparator {

    public int compareLoaders(AdLoader o1, AdLoader o2) {
        long startTime = System.currentTimeMillis();
        double loadPrice2 = -1.0D;
        // a missing loader counts as price -1
        double loadPrice1 = o1 != null ? o1.getPrice() : -1.0D;
        if (o2 != null) {
            loadPrice2 = o2.getPrice();
        }

        if (o1 == o2) {
            long elapsed = System.currentTimeMillis() - startTime;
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
    public int compare(Object obj1, Object obj2) {
        long startTime = System.currentTimeMillis();
        int result = compareLoaders((AdLoader) obj1, (AdLoader) obj2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303040L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

}
