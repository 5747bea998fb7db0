/*
 * Builds analytics events as JSONObjects and sends them through the shared SensorsDataAPI
 * instance. A static sourceTag, changed by setSourceTag and resetSourceTag, goes into every event
 * built afterward from any caller. buildEvent fills the common fields, trackEvent and trackFailure
 * add their own, and sendEvent posts the result, formatting it only when DebugConfig is enabled.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * @Description 内部埋点工具类
 */
public class SensorsTracker {

    /**
     * Static, so one value is shared by every event built until it is set or reset again.
     */
    private static String sourceTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * 设置来源标识
     */
    public static void setSourceTag(String tag) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        String debugLog = StringDecoder.decode(new byte[]{},
                new byte[]{}) + tag;
        // Stored as given; with org.json, putting a null value removes the key, so a null tag
        // leaves that field out of later events.
        sourceTag = tag;
    }

    /**
     * 重置来源标识
     */
    public static void resetSourceTag() {
        sourceTag = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * 构建基础事件JSON
     */
    private static JSONObject buildEvent(int eventType, String eventName, String page) {
        JSONObject json = new JSONObject();
        // A failed put is only printed, so the partly filled object is still returned and sent.
        try {
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), eventName);
            // Stored as a number: trackEvent passes 1 and trackFailure passes 2.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), sourceTag);
            // A null or empty page takes the else branch, which writes a value from StringDecoder
            // instead of the caller's.
            if (page != null && !page.isEmpty()) {
                json.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), page);
            } else {
                json.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 埋点-类型 1 的事件
     */
    public static void trackEvent(String eventName, String elementId, String page) {
        // The caller's eventName is not passed here; it is written by the put below, and any put
        // with a key buildEvent already set replaces the earlier value.
        JSONObject json = buildEvent(1,
                StringDecoder.decode(new byte[]{}, new byte[]{}), page);
        try {
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), eventName);
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), elementId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent(json);
    }

    /**
     * 埋点-类型 2 的事件
     */
    public static void trackFailure(String failureReason, String page) {
        JSONObject json = buildEvent(2,
                StringDecoder.decode(new byte[]{}, new byte[]{}), page);
        try {
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), failureReason);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent(json);
    }

    private static void sendEvent(JSONObject json) {
        SensorsDataAPI.sharedInstance()
                .track(StringDecoder.decode(new byte[]{},
                new byte[]{}), json);
        // JsonUtils.formatJson runs only in debug mode, so that cost is skipped otherwise.
        if (DebugConfig.isEnabled()) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String debugLog = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + JsonUtils.formatJson(json.toString());
        }
    }
}
