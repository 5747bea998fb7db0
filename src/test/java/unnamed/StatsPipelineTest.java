package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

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
 * The launch funnel's events (StatsReporter, once each) wait in EventTracker until the privacy consent,
 * then go into the stat cache, whose flush posts them to the stat server (JsonEventLogger).
 */
@RunWith(RobolectricTestRunner.class)
public class StatsPipelineTest {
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
        assertEquals(0, uploadedStats());

        PrivacyPolicyManager.getInstance().setPrivacyAgreed(false, false);   // what agreeing to the policy does
        // the held events reach the stat cache on worker threads while the consent's flush runs: they leave with
        // that flush or, once cached, with the next one
        for (int tries = 0; uploadedStats() < 2 && tries < 50; tries++) {
            if (cachedRows() > 0) {
                AnalyticsManager.getInstance(app).flush();
            }
            settle();
        }
        settle();
        assertEquals("start and resume, once each: " + payloads(), 2, uploadedStats());
        assertEquals("uploaded stats leave the cache", 0, cachedRows());
    }

    /**
     * The stat upload as the server got it: gzip of the JSON request (the stand-in keeps such a body in Base64),
     * whose (hidden, empty) keys wrap the list of stats.
     */
    private int uploadedStats() {
        int stats = 0;
        for (LocalApiServer.Received received : server.getReceived()) {
            try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(received.payload)))) {
                Object value = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                while (value instanceof JSONObject) {
                    value = ((JSONObject) value).opt("");
                }
                if (value instanceof JSONArray) {
                    stats += ((JSONArray) value).length();
                }
            } catch (Exception other) {
                // another request of the app
            }
        }
        return stats;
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
