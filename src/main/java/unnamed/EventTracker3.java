/*
 * Sends analytics events through the Sensors Data SDK. trackByPosition maps a position to an event
 * name and puts it in a JSON object under one property key. track2 then records that object under
 * a single fixed event name via the SDK's shared instance.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker3 {

    /**
     * The debug branch only builds a formatted string of the properties; nothing is recorded
     * there.
     */
    private static void track2(final JSONObject properties) {

        SensorsDataAPI.sharedInstance().track(StringDecoder2.decode(new byte[]{}, new byte[]{}), properties);

        if (DebugConfig.isEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String region = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());
        }
    }

    /**
     * Positions other than 0, 1 and 2 leave the name empty, so no event is sent.
     */
    public static void trackByPosition(int position) {

        String eventName = "";

        switch (position) {
            case 0:
                eventName = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                eventName = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                eventName = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
        }
        // Also skips tracking if a decoded name comes out empty. A JSONException from put is
        // dropped.
        if (!TextUtils.isEmpty(eventName)) {
            try {
                JSONObject properties = new JSONObject();
                properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
                track2(properties);
            } catch (JSONException ignored) {
            }
        }
    }
}
