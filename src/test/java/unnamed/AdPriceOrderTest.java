package unnamed;

import static org.junit.Assert.assertEquals;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentSkipListSet;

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

    // a position's waterfall is sorted by eCPM (AdListLoader): many sources at the same price keep the contract too
    @Test
    public void waterfallSortedByEcpmWithManyTiesKeepsTheContract() {
        Random random = new Random(5);
        List<AdLoadItem> items = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            AdLoadItem item = new AdLoadItem();
            item.configItem = new PositionConfigBean.PositionConfigItem();
            item.configItem.setThirdEcpm((double) random.nextInt(2));
            items.add(item);
        }
        new AdListLoader(null, null, null, false).sortByEcpm(items, null);
        for (int i = 1; i < items.size(); i++) {
            assertEquals(true, items.get(i - 1).configItem.getEcpmPrice() >= items.get(i).configItem.getEcpmPrice());
        }
    }

    // the ad cache keeps its entries in a sorted set (AdCacheManager2): two bids at one price, cached at one moment,
    // and two waterfall ads (not bidding, idle) at one price are each found again and can each be taken out
    @Test
    public void cachedAdsAtOnePriceCanEachBeTakenOut() {
        ConcurrentSkipListSet<AdCacheEntry> cache = new ConcurrentSkipListSet<>();
        AdCacheEntry first = AdCacheEntry.create(bid(2.5), 1000);
        AdCacheEntry second = AdCacheEntry.create(bid(2.5), 1000);
        cache.add(first);
        cache.add(second);
        assertEquals(true, cache.remove(first));
        assertEquals(true, cache.remove(second));
        AdLoader waterfall = new AdLoader(null, null, null, null, null, "t") { };
        waterfall.ecpm = 2.5;
        AdLoader other = new AdLoader(null, null, null, null, null, "t") { };
        other.ecpm = 2.5;
        AdCacheEntry older = AdCacheEntry.create(waterfall, 1000);
        cache.add(older);
        cache.add(AdCacheEntry.create(other, 2000));
        assertEquals(true, cache.remove(older));
    }

    private static AdLoader bid(double ecpm) {
        AdLoader loader = new AdLoader(null, null, null, null, null, "t") {
            @Override public boolean isServerBidding() { return true; }
        };
        loader.ecpm = ecpm;
        return loader;
    }

    // reported eCPMs of ad types sort newest first within each type, whatever other types lie between them;
    @Test
    public void reportedEcpmsSortNewestFirstWithinEachAdTypeAndUnit() {
        List<EcpmResponse.SeriesEcpm> list = new ArrayList<>();
        list.add(series(1, 100));
        list.add(series(2, 500));
        list.add(series(1, 900));
        Collections.sort(list);
        List<Long> typeOne = new ArrayList<>();
        for (EcpmResponse.SeriesEcpm e : list) {
            if (e.adType == 1) {
                typeOne.add(e.execTime);
            }
        }
        assertEquals(Arrays.asList(900L, 100L), typeOne);
        // and those of ad units newest first within each platform and unit
        List<EcpmResponse.AdIdEcpm> units = new ArrayList<>();
        units.add(unit("a", 100));
        units.add(unit("b", 500));
        units.add(unit("a", 900));
        Collections.sort(units);
        List<Long> platformA = new ArrayList<>();
        for (EcpmResponse.AdIdEcpm e : units) {
            if (e.adPlatform.equals("a")) {
                platformA.add(e.execTime);
            }
        }
        assertEquals(Arrays.asList(900L, 100L), platformA);
    }

    private static EcpmResponse.AdIdEcpm unit(String platform, long execTime) {
        EcpmResponse.AdIdEcpm e = new EcpmResponse.AdIdEcpm();
        e.adPlatform = platform;
        e.codeId = "code";
        e.execTime = execTime;
        return e;
    }

    private static EcpmResponse.SeriesEcpm series(int adType, long execTime) {
        EcpmResponse.SeriesEcpm e = new EcpmResponse.SeriesEcpm();
        e.adType = adType;
        e.execTime = execTime;
        return e;
    }
}
