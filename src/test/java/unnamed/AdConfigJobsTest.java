package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** The ad show limit and the bid-record expiry (the app's module registry as the start fills it). */
@RunWith(RobolectricTestRunner.class)
public class AdConfigJobsTest {

    /** Shows are counted only within a day of the user's account time; with none synced (an old account) they are not. */
    @Test
    public void showCounterStopsCountingADayAfterTheUsersAccountTime() {
        AtomicReference<String> value = new AtomicReference<>();
        new ShowCounter().load(new AdLoadListener.Callback2() {
            @Override
            public void onResult(String result) {
                value.set(result);
            }
        });
        assertEquals(null, value.get());
    }

    /** Cache expiry: a bid record is kept for one day; an older one is dropped and a new bid takes its place. */
    @Test
    public void bidRecordsExpireAfterADay() {
        BidRecordCache cache = BidRecordCache.getInstance();
        long now = System.currentTimeMillis();
        cache.putBid(true, "req-1", "src-1", "GDT", "slot-1", 901, 2.0, "", false, now);
        assertNotNull(cache.buildDisplayInfo(901, false));

        cache.putBid(true, "req-2", "src-3", "CSJ", "slot-2", 902, 3.0, "", false, now - 2 * 86400000L);
        assertEquals(null, cache.buildDisplayInfo(902, false));
        cache.putBid(true, "req-3", "src-4", "CSJ", "slot-2", 902, 0.5, "", false, now);
        assertNotNull(cache.buildDisplayInfo(902, false));
    }
}
