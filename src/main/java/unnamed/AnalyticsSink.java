package unnamed;

import org.json.JSONObject;

/** Takes the app's events and posts them to the stat server (implemented by AbstractJsonReporter). */
public interface AnalyticsSink {
    void recordEvent(String eventName, JSONObject params);

    void postJson(JSONObject body);

    void flush();

    /** BaseApi's signed request URL for this API's key. */
    String encryptWithSessionKey(String path);

    default String buildRequestUrl(String path) {
        return encryptWithSessionKey(path);
    }
}
