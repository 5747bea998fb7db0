package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** The usage-time rules of UsageTimeTracker (a 60 s timer counts the time; a gap over 300 s is not counted). */
@RunWith(RobolectricTestRunner.class)
public class StatsUsageTimeTest {

    private static UsageTimeTracker newTracker() throws Exception {
        Constructor<UsageTimeTracker> c = UsageTimeTracker.class.getDeclaredConstructor();
        c.setAccessible(true);
        return c.newInstance();
    }

    private static long pending(UsageTimeTracker t) throws Exception {
        Field f = UsageTimeTracker.class.getDeclaredField("pendingSeconds");
        f.setAccessible(true);
        return f.getLong(t);
    }

    @Test
    public void timerCountsEverySixtySecondsWhileStopCountsTheRest() throws Exception {
        UsageTimeTracker t = newTracker();
        t.flush();                                   // starts the clock and the 60 s timer
        assertEquals(0, pending(t));
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(60, pending(t));
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(120, pending(t));
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        t.stop();                                    // the part of a period counts on stop
        assertEquals(140, pending(t));
    }

    @Test
    public void gapOverFiveMinutesIsNotCounted() throws Exception {
        UsageTimeTracker t = newTracker();
        t.flush();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(301));
        t.flush();                                   // 301 s since the last mark: reset, nothing counted
        assertEquals(0, pending(t));
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(300));
        t.flush();                                   // exactly 300 s still counts
        assertEquals(300, pending(t));
    }
}
