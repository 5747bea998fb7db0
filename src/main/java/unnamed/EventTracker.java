/*
 * Collects analytics and ad events for the app and routes them to a few sinks. Most report methods
 * build a JSONObject from their arguments and hand it to dispatchEvent. dispatchEvent asks the
 * ApiWhiteList registry entry whether to hold events: if so, they go into an in-memory list, and
 * otherwise they go to EventSender asynchronously. flushEvents(false) later replays the held list
 * through dispatchEvent. Ad-specific reports skip this path and delegate straight to
 * EventReporter, and two login-style reports also send their payload to AdServiceHolder. A single
 * shared instance, built from the application context, holds the sender and the pending list.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton obtained through getInstance, with a private constructor. The static
 * trackEvent gives callers without a Context the same instance through AppSdk.
 */
public class EventTracker {

    /**
     * Set once inside the synchronized block of getInstance and never cleared afterwards.
     */
    private static EventTracker instance;
    /**
     * One-shot value. setPendingExtra stores it and reportLoginEvent attaches it to the next login
     * payload, then sets it back to null.
     */
    private static volatile String pendingExtra;
    private Context appContext;
    /**
     * Stays null until the first event is held, then keeps events in arrival order until
     * flushEvents clears it.
     */
    private List<PendingEvent> pendingEvents;
    /**
     * Built once in the constructor and used for both async event sends and deep-link requests.
     */
    private EventSender eventStore;

    /**
     * Only stores the value and sends nothing. A second call before the next reportLoginEvent
     * overwrites the first.
     */
    public static void setPendingExtra(String extra) {
        long startTime = System.currentTimeMillis();
        pendingExtra = extra;
        long endTime = System.currentTimeMillis();
        // Each method brackets its body with currentTimeMillis readings and prints the elapsed
        // time only when it exceeds this constant, so the block has no effect on the result.
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Keeping getApplicationContext rather than the caller's Context lets the singleton outlive
     * any Activity passed in.
     */
    private EventTracker(Context context) {
        appContext = context.getApplicationContext();
        eventStore = new EventSender(appContext);
    }

    private void addPendingEvent(String eventName, JSONObject params) {
        long startTime = System.currentTimeMillis();
        // Lazy creation means a tracker that never holds an event never allocates the list.
        if (pendingEvents == null)
            pendingEvents = new ArrayList<>();
        pendingEvents.add(new PendingEvent(eventName, params));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    // Compares only the day of the year, not the year itself.
    private boolean isSameDay(long timestamp) {
        long startTime = System.currentTimeMillis();
        Calendar eventCal = Calendar.getInstance();
        eventCal.setTimeInMillis(timestamp);
        Calendar todayCal = Calendar.getInstance();
        // For example, an event stamped on day 100 of the year, checked on day 101, gives false,
        // and handleDeepLink then drops the link.
        boolean _result = eventCal.get(Calendar.DAY_OF_YEAR) == todayCal.get(Calendar.DAY_OF_YEAR);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
        return _result;
    }

    /**
     * Parses jsonStr, finds or creates a nested object under one fixed key, and stores key1 and
     * value1 as values under two other fixed keys. key1 becomes a value, not a key. Any failure,
     * such as unparsable or null input, returns jsonStr unchanged.
     */
    public static String addFieldsToJson(String jsonStr, String key1, String value1) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject targetJson = jsonObject.optJSONObject(MethodLog.decode(new byte[]{}, new byte[]{}));
            // Creating and attaching the nested object when it is absent makes the later puts land
            // inside the returned tree and not in a detached object.
            if (targetJson == null) {
                targetJson = new JSONObject();
                jsonObject.put(MethodLog.decode(new byte[]{}, new byte[]{}), targetJson);
            }
            targetJson.put(MethodLog.decode(new byte[]{}, new byte[]{}), key1);
            targetJson.put(MethodLog.decode(new byte[]{}, new byte[]{}), value1);
            String _result = jsonObject.toString();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303619L)
                System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
            return _result;
        } catch (Exception e) {
            e.printStackTrace();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303619L)
                System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
            return jsonStr;
        }
    }

    /**
     * Compares adnName against three decoded names in order and returns the ADN constant of the
     * first match. Anything that matches none of them maps to ADN.other.
     */
    private UROIAdEnum.ADN parseAdNetwork(String adnName) {
        long startTime = System.currentTimeMillis();
        if (MethodLog.decode(new byte[]{}, new byte[]{}).equals(adnName)) {
            UROIAdEnum.ADN _result = UROIAdEnum.ADN.bytedance_pangle;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303619L)
                System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
            return _result;
        } else if (MethodLog.decode(new byte[]{}, new byte[]{}).equals(adnName)) {
            UROIAdEnum.ADN _result = UROIAdEnum.ADN.gdt;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303619L)
                System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
            return _result;
        } else if (MethodLog.decode(new byte[]{}, new byte[]{}).equals(adnName)) {
            UROIAdEnum.ADN _result = UROIAdEnum.ADN.baidu;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303619L)
                System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
            return _result;
        } else {
            UROIAdEnum.ADN _result = UROIAdEnum.ADN.other;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303619L)
                System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
            return _result;
        }
    }

    /**
     * Double-checked locking: the unsynchronized null test skips the lock after creation. Only the
     * first caller's context is used, and later context arguments are ignored.
     */
    public static EventTracker getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (EventTracker.class) {
                if (instance == null) {
                    instance = new EventTracker(context);
                }
            }
        }
        EventTracker _result = instance;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
        return _result;
    }

    /**
     * Sends the launch event with null params, so the sinks receive no payload object.
     */
    public void reportLaunch() {
        long startTime = System.currentTimeMillis();
        dispatchEvent(MethodLog.decode(new byte[]{}, new byte[]{}), null);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Does not use dispatchEvent, so the whitelist hold and the pending list never apply. The
     * event goes directly to ApiWhiteList.sendEvent.
     */
    public void reportDefaultEvent() {
        long startTime = System.currentTimeMillis();
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put(MethodLog.decode(new byte[]{}, new byte[]{}), MethodLog.decode(new byte[]{}, new byte[]{}));
            eventParams.put(MethodLog.decode(new byte[]{}, new byte[]{}), MethodLog.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClassRegistry.getInstance(ApiWhiteList.class).sendEvent(MethodLog.decode(new byte[]{}, new byte[]{}), eventParams);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Does its work only when forceFlush is false; a true argument makes the call do nothing. Held
     * events are replayed through dispatchEvent in insertion order, then the list is cleared and
     * AnalyticsManager is flushed.
     */
    public void flushEvents(boolean forceFlush) {
        long startTime = System.currentTimeMillis();
        if (!forceFlush) {
            if (pendingEvents != null) {
                for (PendingEvent evt : pendingEvents) {
                    dispatchEvent(evt.name, evt.data);
                }
                // Clearing after the loop stops a later flush from sending the same events again.
                pendingEvents.clear();
            }
            AnalyticsManager.getInstance(appContext).flush();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Note the argument order: field2 comes before field1. An empty or null field1 drops the whole
     * event, while propType and field2 are added only when non-empty.
     */
    public void reportWithExtras(String field2, String field1, String propType) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(field1)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303619L)
                System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
            return;
        }
        try {
            JSONObject jsonData = new JSONObject();
            jsonData.put(MethodLog.decode(new byte[]{}, new byte[]{}), field1);
            if (!TextUtils.isEmpty(propType)) {
                jsonData.put(MethodLog.decode(new byte[]{}, new byte[]{}), propType);
            }
            if (!TextUtils.isEmpty(field2)) {
                jsonData.put(MethodLog.decode(new byte[]{}, new byte[]{}), field2);
            }
            dispatchEvent(MethodLog.decode(new byte[]{}, new byte[]{}), jsonData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A null fieldValue removes the key, because Android's JSONObject.put with a null value
     * deletes the mapping, so the event is sent with an empty object.
     */
    public void reportSingleValue(String fieldValue) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject singleData = new JSONObject();
            singleData.put(MethodLog.decode(new byte[]{}, new byte[]{}), fieldValue);
            dispatchEvent(MethodLog.decode(new byte[]{}, new byte[]{}), singleData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Unlike the neighbouring methods, the dispatch sits outside the try, so the event is sent
     * even if one of the puts throws.
     */
    public void reportTwoValues(String value1, String value2) {
        long startTime = System.currentTimeMillis();
        JSONObject twoValData = new JSONObject();
        try {
            twoValData.put(MethodLog.decode(new byte[]{}, new byte[]{}), value1);
            twoValData.put(MethodLog.decode(new byte[]{}, new byte[]{}), value2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dispatchEvent(MethodLog.decode(new byte[]{}, new byte[]{}), twoValData);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Does not queue anything itself. It writes eventName into eventData under a fixed key and
     * dispatches under one fixed event name. The caller's own JSONObject is changed in place.
     */
    public void enqueueEvent(String eventName, JSONObject eventData) {
        long startTime = System.currentTimeMillis();
        try {
            if (eventData == null) {
                eventData = new JSONObject();
            }
            eventData.put(MethodLog.decode(new byte[]{}, new byte[]{}), eventName);
            dispatchEvent(MethodLog.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * code is stored as a number. A null name or parent removes that key, and desc is added only
     * when non-empty.
     */
    public void reportWithCode(int code, String name, String parent, String desc) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject eventData = new JSONObject();
            eventData.put(MethodLog.decode(new byte[]{}, new byte[]{}), code);
            eventData.put(MethodLog.decode(new byte[]{}, new byte[]{}), name);
            eventData.put(MethodLog.decode(new byte[]{}, new byte[]{}), parent);
            if(!TextUtils.isEmpty(desc))
                eventData.put(MethodLog.decode(new byte[]{}, new byte[]{}), desc);
            dispatchEvent(MethodLog.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A null name leaves the payload empty, because put with null removes the key.
     */
    public void reportName(String name) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject eventData = new JSONObject();
            eventData.put(MethodLog.decode(new byte[]{}, new byte[]{}), name);
            dispatchEvent(MethodLog.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Pure delegation to EventReporter.logEventType3; no dispatchEvent, no hold and no JSON is
     * built here.
     */
    public void reportAdEvent(String eventName, String adGroup, String propA, int propB, @Nullable Map<String, Object> extParams) {
        long startTime = System.currentTimeMillis();
        EventReporter.getInstance(appContext).logEventType3(eventName, adGroup, propA, propB, extParams);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Performs no work besides the timing bracket common to every method.
     */
    public void onEmptyHook() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sends no event. It creates a bidder through AdBidderFactory and binds it as a callback on
     * AnalyticsManager, so each call binds a new bidder instance.
     */
    public void reportSessionEnd() {
        long startTime = System.currentTimeMillis();
        AnalyticsManager.getInstance(appContext).bindCallback(new AdBidderFactory().createBidder());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Delegates to EventReporter.logEventType1 with all arguments unchanged.
     */
    public void reportAdWithExtras(TextHolder2 creativeInfo, String eventName, String adGroup, int propA, @Nullable Map<String, Object> extParams, Map<String, Object> metaInfo) {
        long startTime = System.currentTimeMillis();
        EventReporter.getInstance(appContext).logEventType1(creativeInfo, eventName, adGroup, propA, extParams, metaInfo);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Forwards the five arguments to EventReporter.fetchRemoteConfig and does nothing with them
     * locally.
     */
    public void reportAdCounts(int eventNum, String eventName, String adGroup, String eventId, String strategyJson) {
        long startTime = System.currentTimeMillis();
        EventReporter.getInstance(appContext).fetchRemoteConfig(eventNum, eventName, adGroup, eventId, strategyJson);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The catch-all Exception also covers failures while converting eventMap into a JSONObject. A
     * null map dispatches null params instead of an empty object.
     */
    public void reportMap(String eventName, Map<?, ?> eventMap) {
        long startTime = System.currentTimeMillis();
        try {
            dispatchEvent(eventName, eventMap == null ? null : new JSONObject(eventMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    public void reportAdClick(TextHolder2 creativeInfo, String eventName, String adGroup, int propA, @Nullable Map<String, Object> extParams) {
        long startTime = System.currentTimeMillis();
        EventReporter.getInstance(appContext).logEventType0Basic(creativeInfo, eventName, adGroup, propA, extParams);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * pendingExtra is attached at most once and then cleared, so a second login without a new
     * setPendingExtra call omits it. The same loginData object goes to both dispatchEvent and
     * AdServiceHolder.
     */
    public void reportLoginEvent(String field1) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject loginData = new JSONObject();
            loginData.put(MethodLog.decode(new byte[]{}, new byte[]{}), field1);
            if (!TextUtils.isEmpty(pendingExtra)) {
                loginData.put(MethodLog.decode(new byte[]{}, new byte[]{}), pendingExtra);
                pendingExtra = null;
            }
            dispatchEvent(MethodLog.decode(new byte[]{}, new byte[]{}), loginData);
            AdServiceHolder.getInstance().reportEvent(appContext,MethodLog.decode(new byte[]{}, new byte[]{}), loginData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    public static void trackEvent(String eventName, JSONObject eventParams) {
        // Static shortcut that resolves the singleton from AppSdk's context, so callers don't need
        // one.
        getInstance(AppSdk.getAppContext()).dispatchEvent(eventName, eventParams);
    }

    // Events are held back in memory while the check is set and sent on the next flush.
    public void dispatchEvent(String eventName, JSONObject eventParams) {
        long startTime = System.currentTimeMillis();
        // While isAllowed returns true, events pile up in pendingEvents with no size limit. They
        // leave only through flushEvents(false).
        boolean apiEnabled = ClassRegistry.getInstance(ApiWhiteList.class).isAllowed();
        if (apiEnabled) {
            addPendingEvent(eventName, eventParams);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303619L)
                System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Non-held events go straight to EventSender on its async path, and this method returns
        // without waiting for the result.
        eventStore.sendEventAsync(eventName, eventParams);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * ts is stored as a JSON number under its own key alongside eventType.
     */
    public void reportStringLong(String eventType, long ts) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject eventData = new JSONObject();
            eventData.put(MethodLog.decode(new byte[]{}, new byte[]{}), eventType);
            eventData.put(MethodLog.decode(new byte[]{}, new byte[]{}), ts);
            dispatchEvent(MethodLog.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * creativeInfo must not be null: getValue is called on it, and only JSONException is caught.
     * The city comes from UserService and is omitted when there is no user or city.
     */
    public void reportAdDetail(int statusCode, TextHolder2 creativeInfo, String msg, String eventName, long timestamp, Map<String, Object> eventMap) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject jsonData = new JSONObject();
            jsonData.put(MethodLog.decode(new byte[]{}, new byte[]{}), statusCode);
            jsonData.put(MethodLog.decode(new byte[]{}, new byte[]{}), creativeInfo.getValue());
            jsonData.put(MethodLog.decode(new byte[]{}, new byte[]{}), msg);
            jsonData.put(MethodLog.decode(new byte[]{}, new byte[]{}), eventName);

            UserInfo user = ClassRegistry.getInstance(UserService.class).getUserInfo();
            String city = user != null ? user.getCurrentCity() : null;
            jsonData.put(MethodLog.decode(new byte[]{}, new byte[]{}), city);

            // A zero or negative timestamp leaves the key out. For example, 0 gives a payload with
            // no time field, while 1700000000000 is stored as is.
            if (timestamp > 0) {
                jsonData.put(MethodLog.decode(new byte[]{}, new byte[]{}), timestamp);
            }

            // eventMap entries are written last, so a key that matches one of the fixed keys
            // replaces the value set above. Entries with null values remove the key.
            if (eventMap != null) {
                for (Map.Entry<String, Object> entry : eventMap.entrySet()) {
                    jsonData.put(entry.getKey(), entry.getValue());
                }
            }

            dispatchEvent(MethodLog.decode(new byte[]{}, new byte[]{}), jsonData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same steps as enqueueEvent: it adds eventName to the caller's object under a fixed key and
     * dispatches at once. Nothing is stored locally apart from dispatchEvent's own hold.
     */
    public void cacheEvent(String eventName, JSONObject eventData) {
        long startTime = System.currentTimeMillis();
        try {
            if (eventData == null) {
                eventData = new JSONObject();
            }
            eventData.put(MethodLog.decode(new byte[]{}, new byte[]{}), eventName);
            dispatchEvent(MethodLog.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    public void handleDeepLink(String linkStr, long linkTime) {
        long startTime = System.currentTimeMillis();
        // The link is rejected, with a warning, when it is empty or the time is zero or negative.
        // For example, linkTime 0 returns here before any parsing.
        if (TextUtils.isEmpty(linkStr) || linkTime <= 0) {
            AppLogger.warn(null, MethodLog.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303619L)
                System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Links whose time falls on a different day of the year than today are rejected with a
        // separate warning.
        if (!isSameDay(linkTime)) {
            AppLogger.warn(null, MethodLog.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303619L)
                System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
            return;
        }

        Uri uri = Uri.parse(linkStr);
        Uri.Builder builder = uri.buildUpon();
        // appendQueryParameter adds to the existing query and does not replace it, so a link that
        // already has these keys ends up with duplicate parameters.
        builder.appendQueryParameter(MethodLog.decode(new byte[]{}, new byte[]{}), MethodLog.decode(new byte[]{}, new byte[]{}));
        // This stamp is the current time when the link is rebuilt, not the linkTime argument.
        builder.appendQueryParameter(MethodLog.decode(new byte[]{}, new byte[]{}), String.valueOf(System.currentTimeMillis()));
        String finalLink = builder.build().toString();

        AppLogger.info(null, MethodLog.decode(new byte[]{}, new byte[]{}) + finalLink);
        // The rebuilt link is logged and then passed to EventSender.requestAdWithId, not to
        // dispatchEvent.
        eventStore.requestAdWithId(finalLink);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * code is optional and added only when non-empty. As in reportLoginEvent, the same object goes
     * to both dispatchEvent and AdServiceHolder.
     */
    public void reportPair(String eventName, String code) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject eventData = new JSONObject();
            eventData.put(MethodLog.decode(new byte[]{}, new byte[]{}), eventName);
            if (!TextUtils.isEmpty(code)) {
                eventData.put(MethodLog.decode(new byte[]{}, new byte[]{}), code);
            }
            dispatchEvent(MethodLog.decode(new byte[]{}, new byte[]{}), eventData);
            AdServiceHolder.getInstance().reportEvent(appContext,MethodLog.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Delegates to EventReporter.logEventType0, passing adNetInfo as the last argument.
     */
    public void reportAdLoad(TextHolder2 creativeInfo, String eventName, String adGroup, int propA, @Nullable Map<String, Object> extParams, Map<String, Object> adNetInfo) {
        long startTime = System.currentTimeMillis();
        EventReporter.getInstance(appContext).logEventType0(creativeInfo, eventName, adGroup, propA, extParams, adNetInfo);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Delegates to EventReporter.logEventType1Basic, with metaInfo filling the extras slot.
     */
    public void reportAdError(TextHolder2 creativeInfo, String eventName, String adGroup, int propA, @Nullable Map<String, Object> metaInfo) {
        long startTime = System.currentTimeMillis();
        EventReporter.getInstance(appContext).logEventType1Basic(creativeInfo, eventName, adGroup, propA, metaInfo);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303619L)
            System.out.println((endTime - startTime) + MethodLog.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Plain holder for one held event. It is an inner class, so each instance also keeps a
     * reference to the tracker. data may be null, as reportLaunch and a null map in reportMap
     * show.
     */
    public class PendingEvent {
        public String name;
        public JSONObject data;

        public PendingEvent(String eventName, JSONObject params) {
            name = eventName;
            data = params;
        }
    }
}
