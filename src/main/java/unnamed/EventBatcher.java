package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Collects a reporter's events and posts them as one body on flush(). */
public class EventBatcher {
    private final AbstractJsonReporter reporter;
    private JSONArray pending = new JSONArray();
    private JSONObject lastDelivered;

    public EventBatcher(AbstractJsonReporter reporter) {
        this.reporter = reporter;
    }

    public synchronized void track(String eventName, JSONObject params) {
        JSONObject item = new JSONObject();
        try {
            item.put("event", eventName);
            item.put("params", params == null ? new JSONObject() : params);
        } catch (JSONException ignored) {
        }
        pending.put(item);
    }

    /** Keeps the raw body of the last delivered post (handed back by the reporter's request). */
    public synchronized void addRaw(JSONObject item) {
        lastDelivered = item;
    }

    public void flush() {
        JSONArray batch;
        synchronized (this) {
            if (pending.length() == 0) {
                return;
            }
            batch = pending;
            pending = new JSONArray();
        }
        JSONObject body = new JSONObject();
        try {
            body.put("events", batch);
        } catch (JSONException ignored) {
        }
        reporter.postJson(body);
    }
}
