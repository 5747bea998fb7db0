package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A load's app-side time-out, in the app's façade: AdController asks the ad service the start registered for the ad
 * of a position and loads it with a time-out. When the time-out comes first the caller hears an error, and the ad's
 * late result is dropped once; a result in time cancels the time-out. The app's servers are a loopback port that
 * takes the ad core's strategy request and never answers, so the core's own answer never comes first; the ad's
 * events come in through the request's listener, where the ad core sends them.
 */
@RunWith(RobolectricTestRunner.class)
public class AdControllerJobsTest {

    static class Caller extends AdListener4 {
        final List<String> heard = new ArrayList<>();

        @Override public void onAdShowed() { heard.add("shown"); }
        @Override public void onAdFailed(String errMsg) { heard.add("failed:" + errMsg); }
    }

    private SilentServer server;

    @Before
    public void silentServer() throws IOException {
        server = new SilentServer();
        System.setProperty("app.server.url", server.url());
    }

    @After
    public void tearDown() throws IOException {
        System.clearProperty("app.server.url");
        server.close();
    }

    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void timeoutReportsAnErrorAndDropsTheLateResultOnce() throws InterruptedException {
        Caller caller = new Caller();
        AdController controller = new AdController(RuntimeEnvironment.getApplication(), "pos-1", caller);
        assertEquals("pos-1", controller.getAdRequest().getPositionId());

        // the load reaches the ad core, which asks the app's server for the position's strategy
        controller.loadWithTimeout(3000);
        for (int tries = 0; !server.sent().contains("pos-1") && tries < 100; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(1, server.requests());
        assertTrue(server.sent().contains("pos-1"));
        wait(2999);
        assertEquals("[]", caller.heard.toString());
        wait(1);
        assertEquals(1, caller.heard.size());
        assertEquals(true, caller.heard.get(0).startsWith("failed:"));

        // the ad core's late answer after the timeout is dropped, once
        controller.getAdRequest().getCallback().onAdError("late no fill");
        assertEquals(1, caller.heard.size());
        controller.getAdRequest().getCallback().onAdShown();
        assertEquals("shown", caller.heard.get(1));
    }

    @Test
    public void resultInTimeCancelsTheTimeout() {
        Caller caller = new Caller();
        AdController controller = new AdController(RuntimeEnvironment.getApplication(), "pos-2", caller);

        controller.loadWithTimeout(3000);
        wait(1000);
        controller.getAdRequest().getCallback().onAdShown();
        wait(5000);
        assertEquals("[shown]", caller.heard.toString());

        // a new load arms a new timeout, and an error in time cancels it too
        controller.loadWithTimeout(3000);
        controller.getAdRequest().getCallback().onAdError("no fill");
        wait(5000);
        assertEquals("[shown, failed:no fill]", caller.heard.toString());
    }
}
