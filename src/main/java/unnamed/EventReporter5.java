package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports the ad layer's own events (config faults, config requests, bid results) through the app's event pipeline. */
public final class EventReporter5 {
    public static final String logTag = "AdReport";
    public static final String LOG_TAG_PLACEHOLDER = logTag;

    static final String EVENT_CONFIG_ERROR = "ad_config_error";
    static final String EVENT_CONFIG_REQUEST = "ad_config_request";
    static final String EVENT_BID_RESULT = "ad_bid_result";
    static final String EVENT_AD_RECORD = "ad_record";
    static final String EVENT_AD_STEP = "ad_step";
    static final String EVENT_AD_CACHE = "ad_cache";
    static final String EVENT_AD_REQUEST = "ad_request";
    static final String EVENT_AD_EXCEPTION = "ad_exception";
    static final String EVENT_POSITION_STATE = "ad_position_state";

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

    /** The properties of a record (AdPositionConfig, RequestState2) as an event body, plus the given pairs. */
    static JSONObject toEvent(Object record, Object... pairs) {
        JSONObject event;
        try {
            event = record == null ? new JSONObject()
                    : new JSONObject(JSON.toJSONString(record, SerializerFeature.IgnoreErrorGetter));
        } catch (Exception e) {
            event = new JSONObject();
        }
        try {
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                event.put(String.valueOf(pairs[i]), pairs[i + 1]);
            }
        } catch (JSONException ignored) {
        }
        return event;
    }

    private static void track(String name, JSONObject event) {
        EventTracker2.getInstance().track(name, event);
    }

    /** Fills a position's record with the limits and strategy of its config (stgId, module, eCPM and show limits). */
    public static void applyLimits(AdPositionConfig record, PositionConfigBean bean) {
        if (record == null || bean == null) {
            return;
        }
        record.setTag3(bean.getStgId());
        record.setCode(bean.getStgName());
        record.setSource(bean.getCrowdId());
        record.setProxy(bean.getModuleId());
        record.setModuleName(bean.getModuleName());
        record.setLimit(bean.getEcpmLimit());
        record.setRetryLimit(bean.getShowLimit());
    }

    /** The record of one load or show of an ad. */
    public static void uploadRecord(AdPositionConfig record) {
        track(EVENT_AD_RECORD, toEvent(record));
    }

    public static void uploadRecord(String recordKey, int type) {
        track(EVENT_AD_RECORD, toEvent(null, "key", recordKey, "type", type));
    }

    public static void uploadRecord(Object adInfo, int type) {
        track(EVENT_AD_RECORD, toEvent(adInfo, "type", type));
    }

    /** One step of a position's chain (filtered, bidding, loaded ...), by its step number. */
    public static void uploadEvent(AdPositionConfig record, int step) {
        track(EVENT_AD_STEP, toEvent(record, "step", step));
    }

    public static void logEvent(AdPositionConfig record, int code, String message) {
        track(EVENT_AD_STEP, toEvent(record, "code", code, "message", message));
    }

    public static void reportBasicInfo(AdPositionConfig record) {
        track(EVENT_AD_RECORD, toEvent(record));
    }

    public static void sendBasicEvent(AdPositionConfig record) {
        track(EVENT_AD_REQUEST, toEvent(record));
    }

    /** A position's request: when it started (wall clock and uptime) and how long it took. */
    public static void reportDetailedEvent(AdPositionConfig record, long startTime, long startUptime, long elapsed) {
        track(EVENT_AD_REQUEST, toEvent(record, "startTime", startTime, "startUptime", startUptime, "elapsed", elapsed));
    }

    public static void reportEvent(String positionId, String adUnitId) {
        track(EVENT_AD_REQUEST, toEvent(null, "positionId", positionId, "adUnitId", adUnitId));
    }

    /** A cache event of a loaded ad (stored, taken, dropped) under its cache key. */
    public static void reportEvent(AdPositionConfig record, String cacheKey, int event, String adId) {
        track(EVENT_AD_CACHE, toEvent(record, "cacheKey", cacheKey, "event", event, "adId", adId));
    }

    public static void reportProductInfo(AdPositionConfig record, Object slot, int code, String message) {
        track(EVENT_AD_STEP, toEvent(record, "slot", String.valueOf(slot), "code", code, "message", message));
    }

    public static void reportException(int type, String trace) {
        track(EVENT_AD_EXCEPTION, toEvent(null, "type", type, "trace", trace));
    }

    /** The state of a position's load (AdPositionController): at its start, its result and its order. */
    public static void reportDeviceData(RequestState2 state) {
        track(EVENT_POSITION_STATE, toEvent(state, "stage", "start"));
    }

    public static void reportResult(RequestState2 state) {
        track(EVENT_POSITION_STATE, toEvent(state, "stage", "result"));
    }

    public static void uploadOrder(RequestState2 state) {
        track(EVENT_POSITION_STATE, toEvent(state, "stage", "order"));
    }

    public static void sendObject(String name, JSONObject event) {
        track(name, event);
    }
}
