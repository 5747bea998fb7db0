package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The ad request rate rules as TimedAdApi drives them, through RuleRegistry into the sliding-window log. */
@RunWith(RobolectricTestRunner.class)
public class StatsRateLimitTest {

    @Test
    public void slidingWindowCountsRunningAndFailedRequestsUntilTheyAge() {
        RuleRegistry rules = RuleRegistry.getInstance();
        rules.update(10, 2, 0, null);

        rules.clear("splash", "a", "");                      // request a started
        assertEquals(0, rules.findMatch("splash", "", "", false, false));
        rules.putRule("splash", "a", "", 500, "fail");       // a failed: counted in the window
        rules.clear("splash", "b", "");                      // b started
        assertEquals(6, rules.findMatch("splash", "", "", false, false));
        assertEquals("a reset asks for no limit", 0, rules.findMatch("splash", "", "", true, false));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(10)); // a's failure leaves the window
        assertEquals(0, rules.findMatch("splash", "", "", false, false));
    }

    @Test
    public void noWindowMeansNoLimit() {
        RuleRegistry rules = RuleRegistry.getInstance();
        rules.update(0, 1, 0, null);
        rules.clear("feed", "a", "");
        assertEquals(0, rules.findMatch("feed", "", "", false, false));
    }
}
