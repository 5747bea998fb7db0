package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Reports an event to the host (see EventReporter3, AdServiceHolder). */
public interface AdActivity {
    void reportEvent(Context context, String eventName, JSONObject params);
}
