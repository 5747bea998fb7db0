package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports the ad layer's own events (config faults, config requests, bid results) through the app's event pipeline. */
public final class EventReporter5 {
    public static final String logTag = "AdReport";
    public static final String LOG_TAG_PLACEHOLDER = logTag;

    static final String EVENT_CONFIG_ERROR = "ad_config_error";
    static final String EVENT_CONFIG_REQUEST = "ad_config_request";
    static final String EVENT_BID_RESULT = "ad_bid_result";

    private EventReporter5() {
    }

    /** A new id for one request. */
    public static String getDeviceId() {
        return DeviceIds.getDeviceId();
    }

    /** A stored config that could not be read. */
    public static void uploadBean(ErrorInfo errorInfo) {
        if (errorInfo == null) {
            return;
        }
        JSONObject event = new JSONObject();
        try {
            event.put("tag", errorInfo.tag);
            event.put("key", errorInfo.key);
            event.put("message", errorInfo.message);
            event.put("raw", errorInfo.rawContent);
        } catch (JSONException ignored) {
        }
        EventTracker2.getInstance().track(EVENT_CONFIG_ERROR, event);
    }

    /** A config request: its result and how long its answer took. */
    public static void infoAndSave(RequestRecord record) {
        if (record == null) {
            return;
        }
        JSONObject event = new JSONObject();
        try {
            event.put("result", record.getShowLimit());
            event.put("duration", record.getLoadStartTime() - record.getRequestTime());
        } catch (JSONException ignored) {
        }
        EventTracker2.getInstance().track(EVENT_CONFIG_REQUEST, event);
    }

    /** The outcome of a bid: won or lost, at which price in cents, for which ad. */
    public static void sendReport(AdReporter2 report, boolean won, int priceCents) {
        JSONObject event = new JSONObject();
        try {
            event.put("won", won);
            event.put("price", priceCents);
            if (report != null) {
                event.put("title", report.title);
                event.put("corporation", report.corporation);
                event.put("package", report.packageName);
                event.put("description", report.description);
                event.put("extra", report.extra);
                event.put("startTime", report.startTime);
            }
        } catch (JSONException ignored) {
        }
        EventTracker2.getInstance().track(EVENT_BID_RESULT, event);
    }
}
