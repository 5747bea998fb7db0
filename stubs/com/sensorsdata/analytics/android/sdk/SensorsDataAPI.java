/*
 * Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics.android:SensorsAnalyticsSDK, not served).
 * A small working replacement written from the app's calls: it keeps the events (with the registered super
 * properties and the identified id merged in), profile properties and installation events it is given. While
 * data collection is disabled the events wait; enableDataCollect() hands them on to the sent list.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAPI {
    private static SensorsDataAPI instance;

    private final SAConfigOptions options;
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final List<JSONObject> waiting = new ArrayList<>();
    private final List<JSONObject> sent = new ArrayList<>();
    private boolean dataCollectEnabled;
    private String distinctId;
    private WebView webView;

    private SensorsDataAPI(SAConfigOptions options) {
        this.options = options;
        this.dataCollectEnabled = options.dataCollectEnabled;
    }

    public static synchronized void startWithConfigOptions(Context context, SAConfigOptions options) {
        instance = new SensorsDataAPI(options);
    }

    /** Before start the SDK answers with an instance that keeps nothing on a server. */
    public static synchronized SensorsDataAPI sharedInstance() {
        if (instance == null) {
            instance = new SensorsDataAPI(new SAConfigOptions(null));
        }
        return instance;
    }

    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            JSONObject merged = new JSONObject();
            copy(superProperties, merged);
            copy(properties, merged);
            event.put("event", eventName);
            event.put("distinct_id", distinctId);
            event.put("properties", merged);
        } catch (JSONException ignored) {
        }
        waiting.add(event);
        if (dataCollectEnabled) {
            handOn();
        }
    }

    public void trackInstallation(String eventName) {
        track(eventName, null);
    }

    public synchronized void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        copy(properties, superProperties);
    }

    public synchronized void profileSet(JSONObject properties) {
        copy(properties, profile);
    }

    public synchronized void profileSetOnce(JSONObject properties) {
        if (properties == null) {
            return;
        }
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!profile.has(key)) {
                try {
                    profile.put(key, properties.get(key));
                } catch (JSONException ignored) {
                }
            }
        }
    }

    public synchronized void enableDataCollect() {
        dataCollectEnabled = true;
        handOn();
    }

    public synchronized void showUpWebView(WebView webView, boolean isSupportJellyBean, boolean enableVerify) {
        this.webView = webView;
    }

    /** Events handed on (what the SDK would have sent to {@code serverUrl}). */
    public synchronized List<JSONObject> getSentEvents() {
        return new ArrayList<>(sent);
    }

    public synchronized JSONObject getProfile() {
        return profile;
    }

    private void handOn() {
        sent.addAll(waiting);
        waiting.clear();
    }

    private static void copy(JSONObject from, JSONObject to) {
        if (from == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                to.put(key, from.get(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
