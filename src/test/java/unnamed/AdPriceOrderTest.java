package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** The price order of loaders and cached ads (DoubleComparator, under the eCPM comparators). */
public class AdPriceOrderTest {

    @Test
    public void equalPricesCompareAsEqualSoSortingWithManyTiesKeepsTheContract() {
        DoubleComparator comparator = new DoubleComparator();
        assertEquals(0, comparator.compare2(2.5, 2.5));
        assertEquals(-1, comparator.compare2(3.0, 2.5));
        assertEquals(1, comparator.compare2(2.5, 3.0));

        // a tie answered with the same sign both ways lets TimSort throw on lists like this one
        Random random = new Random(5);
        List<Double> prices = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            prices.add((double) random.nextInt(2));
        }
        Collections.sort(prices, comparator::compare2);
        for (int i = 1; i < prices.size(); i++) {
            assertEquals(true, prices.get(i - 1) >= prices.get(i));
        }
    }
}
