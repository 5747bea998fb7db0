package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import localserver.LocalApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's own events wait while the privacy consent is pending (the start sets PrivacyPolicyManager's flag,
 * which works inverted: true = waiting) and go out to the stats server once the consent UI
 * releases them (setPrivacyAgreed from true to false). The release is called here as the dialog's agree calls it,
 * without the dialog: the agree first keeps the consent (a boolean) under the hidden (empty) preference name and key
 * that EventTracker2's stored JSON is read from as a string (JsonConfigStore.loadJson), so there the first event
 * sent would throw.
 */
@RunWith(RobolectricTestRunner.class)
public class StatsConsentEventsTest {

    private static LocalApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalApiServer();
        System.setProperty("app.server.url", server.start(0));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("app.server.url");
    }

    /** The events the stats server has got (JSON posts), once {@code count} have come or {@code millis} have passed. */
    private static long awaitEvents(long count, long millis) throws InterruptedException {
        for (long waited = 0; waited < millis && events() < count; waited += 100) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return events();
    }

    private static long events() {
        return server.getReceived().stream().filter(r -> "POST".equals(r.method) && "B".equals(r.shape)).count();
    }

    @Test
    public void eventsWaitForConsentAndGoOutOnceReleased() throws Exception {
        AdPositionConfig first = new AdPositionConfig();
        first.setPositionId("pos-first");
        AdPositionConfig second = new AdPositionConfig();
        second.setPositionId("pos-second");

        EventReporter5.uploadRecord(first, 1);
        EventReporter5.uploadRecord(second, 2);
        assertEquals("nothing is sent before consent", 0, awaitEvents(1, 1000));

        PrivacyPolicyManager.getInstance().setPrivacyAgreed(false, false);
        assertEquals("the waiting events go out", 2, awaitEvents(2, 5000));

        // sent at once from now on
        EventReporter5.uploadRecord(first, 3);
        assertEquals(3, awaitEvents(3, 5000));
    }
}
