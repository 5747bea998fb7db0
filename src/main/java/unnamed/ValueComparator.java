/*
 * Orders AdCacheEntry objects by their loader's score, highest first, for use in sorting or in
 * sorted collections.
 */
package unnamed;

import java.util.Comparator;

public class ValueComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        long startTime = System.currentTimeMillis();
        // Raw Comparator, so an argument that is not an AdCacheEntry makes this cast throw
        // ClassCastException.
        int compareValues = compareValues((AdCacheEntry) o1, (AdCacheEntry) o2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303046L) {
            System.out.println(elapsed + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return compareValues;
    }

    public int compareValues(AdCacheEntry adCacheEntry, AdCacheEntry adCacheEntry2) {
        long startTime = System.currentTimeMillis();
        double score = adCacheEntry.loader.getScore();
        // The operands are swapped to sort in descending order: scores 3.0 and 1.5 give
        // Double.compare(1.5, 3.0) = -1, so the 3.0 entry comes first. Double.compare treats NaN
        // as the largest value, so NaN scores lead.
        int compare = Double.compare(adCacheEntry2.loader.getScore(), score);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303046L) {
            System.out.println(elapsed + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return compare;
    }
}
