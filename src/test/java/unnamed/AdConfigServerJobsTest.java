package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import localserver.LocalApiServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The global ad config, a position's strategy and the ad load record through the app's own wiring, against the local
 * stand-in of its servers.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigServerJobsTest {

    private LocalApiServer server;

    @Before
    public void startServer() throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(new File(LocalApiServer.DATA_FILE).toPath()),
                StandardCharsets.UTF_8));
        JSONObject global = data.getJSONObject("globalConfig");
        global.put("upload_rate", 0);
        global.put("upload_miss_position", new JSONArray().put("pos-white"));
        global.put("wi_price", 0.3);
        global.put("fa_price", 9.0);
        File file = File.createTempFile("server-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        server = new LocalApiServer(file);
        System.setProperty("app.server.url", server.start(0));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("app.server.url");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int tries = 0; !done.getAsBoolean() && tries < 100; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The global config is fetched and applied (report sampling, price bounds), and fetched again after 12 h. */
    @Test
    public void globalConfigIsFetchedAppliedAndFetchedAgainAfterHalfADay() throws Exception {
        AdConfigManager2 manager = AdConfigManager2.getInstance();
        manager.refreshConfig();
        waitFor(() -> manager.sampleRate == 0);

        assertEquals("D", server.getReceived().get(0).shape);
        assertEquals(new BigDecimal("0.3"), manager.getMinPrice());
        assertEquals(new BigDecimal("9.0"), manager.getMaxPrice());
        // sampling rate 0: only the positions of the whitelist report
        assertTrue(manager.shouldLoadAd("pos-white"));
        assertFalse(manager.shouldLoadAd("pos-other"));
        int requests = server.getReceived().size();

        ShadowSystemClock.advanceBy(Duration.ofHours(13));
        manager.shouldLoadAd("pos-other");
        waitFor(() -> server.getReceived().size() > requests);
    }

    /** A position's strategy comes from the config server and is cached; with no server the request fails as "no connection". */
    @Test
    public void positionStrategyComesFromServerAndIsCachedElseFailsWithNoConnectionCode() throws Exception {
        AtomicReference<PositionConfigBean> loaded = new AtomicReference<>();
        AtomicInteger errorCode = new AtomicInteger();
        ConfigCallback provider = new ConfigCallback() {
            @Override
            public void onAdConfigReceived(PositionConfigBean config) {
                loaded.set(config);
            }

            @Override
            public void onFailure(int code, String message) {
                errorCode.set(code);
            }
        };
        AdConfigManager configs = AdConfigManager.getInstance(RuntimeEnvironment.getApplication());

        configs.requestPosition(Settings4.newBuilder().withKey("pos-4").withProvider(provider).build());
        waitFor(() -> loaded.get() != null);
        assertEquals("local-stg", loaded.get().getStgId());
        assertEquals(2, loaded.get().getAdConfig().size());
        assertEquals("local-ad-1", loaded.get().getAdConfig().get(0).getAdId());
        assertNotNull(PositionConfigCache.getPositionConfig("pos-4"));

        server.stop();
        configs.requestPosition(Settings4.newBuilder().withKey("pos-unreachable").withProvider(provider).build());
        waitFor(() -> errorCode.get() != 0);
        assertEquals(-500, errorCode.get());
        server = new LocalApiServer();
        server.start(0);
    }

    /** The record of an ad's load goes out through the app's event pipeline to its stats server. */
    @Test
    public void adRecordIsSentToTheStatsServer() throws Exception {
        PrivacyPolicyManager.getInstance().setPrivacyAgreed(false, false); // the consent is given: the app's events go out
        AdPositionConfig record = new AdPositionConfig();
        record.setPositionId("pos-16");
        record.setEcpm(12.5);
        int before = server.getReceived().size();

        EventReporter5.uploadRecord(record, 1);

        waitFor(() -> server.getReceived().size() > before);
        // the body's field names are hidden strings (empty in this tree), so only its last field arrives
        assertEquals("B", server.getReceived().get(before).shape);
        assertEquals("POST", server.getReceived().get(before).method);
    }
}
