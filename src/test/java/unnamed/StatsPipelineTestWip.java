package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import localserver.LocalApiServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * S50 / S49: the launch funnel's events (StatsReporter, once each) wait in EventTracker until the privacy consent,
 * then go into the stat cache, whose flush posts them to the stat server (JsonEventLogger).
 */
@RunWith(RobolectricTestRunner.class)
public class StatsPipelineTestWip {
    private final ExecutorService database = Executors.newSingleThreadExecutor();
    private LocalApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalApiServer();
        System.setProperty("app.server.url", server.start(0));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("app.server.url");
        database.shutdown();
    }

    @Test
    public void funnelEventsWaitForConsentThenAreCachedOnceAndUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StatsReporter.INSTANCE.reportStart();
        StatsReporter.INSTANCE.reportStart();
        StatsReporter.INSTANCE.reportResume("1");
        StatsReporter.INSTANCE.reportResume("2");
        settle();
        assertEquals("no consent yet: held back", 0, cachedRows());

        PrivacyPolicyManager.getInstance().setPrivacyAgreed(false, false);   // what agreeing to the policy does
        for (int tries = 0; cachedRows() < 2 && tries < 50; tries++) {
            settle();
        }
        assertEquals("start and resume, once each", 2, cachedRows());

        AnalyticsManager.getInstance(app).flush();
        for (int tries = 0; uploadedBatch() == null && tries < 50; tries++) {
            settle();
        }
        JSONArray batch = uploadedBatch();
        assertNotNull("no batch of stats reached the server: " + payloads(), batch);
        assertEquals(2, batch.length());
        assertEquals("uploaded stats leave the cache", 0, cachedRows());
    }

    /** The stat upload's body: its one (hidden, empty) key holds the list of stats. */
    private JSONArray uploadedBatch() {
        for (LocalApiServer.Received received : server.getReceived()) {
            try {
                JSONArray batch = new JSONObject(received.payload).optJSONArray("");
                if (batch != null) {
                    return batch;
                }
            } catch (Exception notJson) {
                // another request of the app
            }
        }
        return null;
    }

    private List<String> payloads() {
        List<String> all = new ArrayList<>();
        for (LocalApiServer.Received received : server.getReceived()) {
            all.add(received.shape + " " + received.path + " " + received.payload);
        }
        return all;
    }

    private int cachedRows() throws Exception {
        return database.submit(() -> StatRepository.getStatDao().count()).get();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
        }
    }
}
