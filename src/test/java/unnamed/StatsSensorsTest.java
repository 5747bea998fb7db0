/*
 * Tests that AnalyticsTracker holds Sensors events until consent is given. The first half
 * initialises with no stored consent, so a tracked event is handed on only after
 * enableDataCollect. The second half marks the app flag and initialises again, after which each
 * tracked event is sent at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sensors analytics holds the app's events until consent is stored (the start's app provider: no custom channel). */
@RunWith(RobolectricTestRunner.class)
public class StatsSensorsTest {

    @Test
    public void eventsWaitForConsent() throws Exception {
        AnalyticsTracker.initSensors(RuntimeEnvironment.getApplication());
        AnalyticsTracker.trackEvent("page_view", new JSONObject().put("page", "home"));
        assertEquals("no consent stored: nothing handed on", 0, SensorsDataAPI.sharedInstance().getSentEvents().size());
        SensorsDataAPI.sharedInstance().enableDataCollect();
        assertEquals("consent given: the held events go", "page_view", lastSent());

        AppPrefs.getInstance().markFlagTrue();
        AnalyticsTracker.initSensors(RuntimeEnvironment.getApplication());
        // The count is taken before tracking, so the assertion checks for exactly one new event
        // whatever the first half left in the list.
        int sent = SensorsDataAPI.sharedInstance().getSentEvents().size();
        AnalyticsTracker.trackEvent("answer", new JSONObject().put("page", "quiz"));
        assertEquals("consent stored: handed on at once", sent + 1, SensorsDataAPI.sharedInstance().getSentEvents().size());
        assertEquals("answer", lastSent());
    }

    private static String lastSent() throws Exception {
        List<JSONObject> sent = SensorsDataAPI.sharedInstance().getSentEvents();
        // The newest entry is the last one in the list, and its "event" field names the event.
        return sent.get(sent.size() - 1).getString("event");
    }
}
