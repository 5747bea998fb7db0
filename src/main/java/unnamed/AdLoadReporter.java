/*
 * Builds one "ad_load" JSON event from the facts of a loader's start or end and hands it to
 * EventTracker2. One eagerly created instance serves every caller.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports that a loader of a queue has started (or finished) its load, through the app's event pipeline. */
public final class AdLoadReporter {
    static final String EVENT_AD_LOAD = "ad_load";

    private static final AdLoadReporter INSTANCE = new AdLoadReporter();

    private AdLoadReporter() {
    }

    public static AdLoadReporter getInstance() {
        return INSTANCE;
    }

    /**
     * finished tells a start report from an end report, and each argument becomes one key of the
     * event.
     */
    public void report(boolean finished, String positionId, String sessionId, int positionType, String sourceName,
                       String adId, String strategyId, String groupId, boolean success, long time) {
        JSONObject event = new JSONObject();
        // If a put throws, the keys after it are skipped, but the event is still tracked with the
        // keys added before it.
        try {
            event.put("finished", finished);
            event.put("positionId", positionId);
            event.put("sessionId", sessionId);
            event.put("positionType", positionType);
            event.put("source", sourceName);
            event.put("adId", adId);
            event.put("strategyId", strategyId);
            event.put("groupId", groupId);
            event.put("success", success);
            event.put("time", time);
        } catch (JSONException ignored) {
        }
        EventTracker2.getInstance().track(EVENT_AD_LOAD, event);
    }
}
