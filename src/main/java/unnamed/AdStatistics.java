package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Counts of the ad layer's load steps, reported through the app's event pipeline. */
public final class AdStatistics {
    /** The items of a position's load list once they are built. */
    public static final String LOADED_AD_LIST = "loaded_ad_list";
    static final String EVENT_LOAD_COUNT = "ad_load_count";

    private static final AdStatistics INSTANCE = new AdStatistics();

    private AdStatistics() {
    }

    public static AdStatistics getInstance() {
        return INSTANCE;
    }

    public void recordLoadCount(String key, int count) {
        JSONObject event = new JSONObject();
        try {
            event.put("key", key);
            event.put("count", count);
        } catch (JSONException ignored) {
        }
        EventTracker2.getInstance().track(EVENT_LOAD_COUNT, event);
    }
}
