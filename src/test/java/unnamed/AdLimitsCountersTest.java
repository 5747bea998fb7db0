package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

/** Ad show limits: the show counters per type (today's count kept per hour bucket, the total kept for good). */
@RunWith(RobolectricTestRunner.class)
public class AdLimitsCountersTest {

    private static TypeShowCounter freshCounter() throws Exception {
        Constructor<TypeShowCounter> constructor = TypeShowCounter.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    private static void storeStats(long creationTime, String type, int today, int total) {
        TypeShowCounter.ShowStats stats = new TypeShowCounter.ShowStats();
        stats.creationTime = creationTime;
        stats.todayTypeShowCountMap = new ConcurrentHashMap<>();
        stats.todayTypeShowCountMap.put(type, today);
        stats.totalTypeShowCountMap = new ConcurrentHashMap<>();
        stats.totalTypeShowCountMap.put(type, total);
        // the store and key names are hidden strings (empty in this tree), as TypeShowCounter reads them
        MmkvManager.getInstance().getStore(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(stats));
    }

    @Test
    public void todaysTypeCountStartsAnewInANewHourAndCountsOnWithinIt() throws Exception {
        storeStats(System.currentTimeMillis() - 2 * 60 * 60 * 1000L, "splash", 4, 9);
        TypeShowCounter counter = freshCounter();

        counter.recordTypeShow("splash");
        assertEquals(1, counter.getTodayTypeShowCount("splash"));
        assertEquals(10, counter.getTotalTypeShowCount("splash"));

        counter.recordTypeShow("splash");
        assertEquals(2, counter.getTodayTypeShowCount("splash"));
        assertEquals(11, counter.getTotalTypeShowCount("splash"));
        assertEquals(0, counter.getTodayTypeShowCount("reward"));
    }

    // a loader without a source is counted by its type, also among the counts that leave out one source
    @Test
    public void loadOfALoaderWithoutSourceIsCountedByType() {
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), null, null, null, null, "t") {
        };
        AdEventCounter counter = AdEventCounter.getInstance();
        int before = counter.getSecondaryCount(loader.getAdType());
        counter.recordLoad(loader);
        assertEquals(before + 1, counter.getSecondaryCount(loader.getAdType()));
    }
}
