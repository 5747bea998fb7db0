package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Receives the app's tracked events (see BaseServiceHolder); it is the AdActivity that AdServiceHolder hands out. */
public interface AdService extends AdActivity {
    void onEvent(Context context, String eventName, JSONObject params);

    @Override
    default void reportEvent(Context context, String eventName, JSONObject params) {
        onEvent(context, eventName, params);
    }
}
