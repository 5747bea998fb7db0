/*
 * Wraps an AdLoader so that loaders can be ordered by AdLoader.getPriorityPrice, with the highest
 * price first in an ascending sort. compareTo casts its argument to this type and delegates to
 * comparePrice. toString builds a one-line debug description from the loader's names, ids and
 * eCPM.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 可比较的广告加载器包装类，用于按照价格比较广告加载优先级。
 */
public class PriorityAdLoader implements Comparable {
    public final AdLoader adLoader;

    public PriorityAdLoader(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    /**
     * An argument that is not a PriorityAdLoader makes the cast throw ClassCastException. A null
     * argument fails with NullPointerException inside comparePrice.
     */
    @Override
    public int compareTo(Object o) {
        long startMs = System.currentTimeMillis();
        int result = comparePrice((PriorityAdLoader) o);
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712557303202L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 比较两个加载器的价格。
     * @param other 另一个加载器
     * @return 0 表示同一加载器；-1 表示当前价格更高；1 表示当前价格更低或相同。
     */
    public int comparePrice(PriorityAdLoader other) {
        long startMs = System.currentTimeMillis();

        // This is an identity check: two wrappers around the same AdLoader instance compare equal.
        // Distinct loaders are never reported equal, even when their prices match.
        if (this.adLoader == other.adLoader) {
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1712557303202L) {
                System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        double selfPrice = this.adLoader.getPriorityPrice();
        double otherPrice = other.adLoader.getPriorityPrice();

        // Returning -1 for the higher price puts it first. For example, prices 2.5 and 1.0 give
        // -1, so the 2.5 loader comes before the 1.0 loader in a sorted list or priority queue.
        if (selfPrice > otherPrice) {
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1712557303202L) {
                System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        if (selfPrice < otherPrice) {
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1712557303202L) {
                System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 1;
        }

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712557303202L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public String toString() {
        long startMs = System.currentTimeMillis();
        String result = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.adLoader.getDebugName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.adLoader.getDebugDetail() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.adLoader.getSourceId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.adLoader.getAdSourceId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.adLoader.getEcpm() + "}";
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712557303202L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
