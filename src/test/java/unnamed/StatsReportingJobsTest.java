package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import localserver.LocalApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launch-activity routing chain and the event counter upload. */
@RunWith(RobolectricTestRunner.class)
public class StatsReportingJobsTest {
    private LocalApiServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
            System.clearProperty("app.server.url");
        }
    }

    /**
     * A payload that no ad-side opener takes goes through AccessChecker's chain: a web address is opened in
     * the browser; JSON reaches LaunchActivityHandler, whose type field and value are hidden (empty), so it starts
     * nothing; anything else stops at the JSON check.
     */
    @Test
    public void routingChainOpensWebAddressesAndStopsOtherPayloads() {
        Application app = RuntimeEnvironment.getApplication();
        AdRouter.dispatchPayload(app, "https://example.org/landing?id=7");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/landing?id=7", opened.getDataString());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        AdRouter.dispatchPayload(app, "{\"type\":\"launch\"}");
        AdRouter.dispatchPayload(app, "launch");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * The event counter goes to the stat server; its answer is read with a hidden charset name
     * (FileUtils2.gunzipToString), so no count is taken as accepted and the next count is sent as well.
     */
    @Test
    public void counterGoesToTheStatServer() throws Exception {
        server = new LocalApiServer();
        System.setProperty("app.server.url", server.start(0));

        StatisticReporter.INSTANCE.reportCount(3);
        awaitRequests(1);
        String payload = server.getReceived().get(0).payload;
        assertTrue(payload, payload.contains("\"count\":3"));
        StatisticReporter.INSTANCE.reportCount(3);
        awaitRequests(2);
    }

    private void awaitRequests(int count) throws InterruptedException {
        for (int tries = 0; server.getReceived().size() < count && tries < 100; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(count, server.getReceived().size());
        settle();
    }

    /** Lets the answer come back and reach its listener on the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
