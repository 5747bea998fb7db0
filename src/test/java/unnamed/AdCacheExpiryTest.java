package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ad cache: an entry of a loaded ad expires once its loader's cache minutes have run out since it was
 * put in the cache; a loader that was never cached is not taken for an expired one.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCacheExpiryTest {

    /** A loaded ad that is busy (status 1), kept for the given minutes. */
    private static AdLoader loader(final int cacheMinutes) {
        return new AdLoader(RuntimeEnvironment.getApplication(), null, null, null, null, "test") {
            @Override public int getCacheMinutes() { return cacheMinutes; }
            @Override public int getStatus() { return 1; }
        };
    }

    private static void wait(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void entryExpiresWhenItsCacheMinutesRunOut() {
        AdLoader loader = loader(30);
        AdCacheEntry entry = AdCacheEntry.create(loader, SystemClock.elapsedRealtime());

        wait(Duration.ofMinutes(29));
        assertFalse(entry.isExpired());
        assertEquals(Duration.ofMinutes(1).toMillis(), entry.getRemainingMillis());
        // the loader's own cache time gives the same answer
        assertFalse(AdCacheEntry.checkUsable(loader));

        wait(Duration.ofMinutes(1));
        assertTrue(entry.isExpired());
        assertTrue(AdCacheEntry.checkUsable(loader));
        assertEquals(0, entry.getRemainingMillis());
    }

    @Test
    public void loaderNeverCachedIsNotExpired() {
        AdLoader loader = loader(0);
        wait(Duration.ofMinutes(5));
        assertFalse(AdCacheEntry.checkUsable(loader));
    }
}
