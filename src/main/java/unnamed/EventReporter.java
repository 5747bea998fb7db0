/*
 * Builds analytics event objects and passes them to AdServiceHolder.reportEvent under a name
 * chosen by the event's type number. Each public logEventType method fixes a type. Some pass the
 * caller's global map straight to buildAndSend, and others go through timedReport, which passes
 * null. buildAndSend writes fixed fields, the caller's params, a nested global object that always
 * gets the user's current city, and any positive network and operator codes. dispatchEvent then
 * lifts the nested entries to the top level and sends the event. One shared instance, made lazily,
 * holds the application context and an EventSender.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    /**
     * Application context, passed to the network and operator lookups and to reportEvent.
     */
    private Context appContext;

    /**
     * Only fetchRemoteConfig uses this sender.
     */
    private EventSender eventSender;

    /**
     * The field is volatile so that the double-checked locking in getInstance publishes a fully
     * built instance to other threads.
     */
    private static volatile EventReporter instance;

    private EventReporter(Context context) {
        // Both fields take the application context, so the singleton does not hold on to an
        // Activity passed by the first caller. Contexts passed to later getInstance calls are
        // ignored.
        appContext = context.getApplicationContext();
        eventSender = new EventSender(context.getApplicationContext());
    }

    public static EventReporter getInstance(Context context) {
        long start = System.currentTimeMillis();
        // The unlocked check skips the lock once the instance exists, and the second check inside
        // the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (EventReporter.class) {
                try {
                    if (instance == null) {
                        instance = new EventReporter(context);
                    }
                } catch (Throwable e) {
                    // If construction throws, the timing is still printed and the error is
                    // rethrown unchanged. instance stays null, so the next call tries again.
                    long end = System.currentTimeMillis();
                    long costtime = end - start;
                    if (costtime > 1712557303627L) {
                        System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        EventReporter result = instance;

        long end = System.currentTimeMillis();
        long costtime = end - start;
        if (costtime > 1712557303627L) {
            System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 组装事件数据并发送到对应目标
     */
    private void buildAndSend(String source, String eventId, String subId,
                              int value, int type, TextHolder2 eventSource,
                              Map<String, Object> params, Map<String, Object> globalParams) {
        // Fills newParams in a fixed order, so later writes replace earlier ones with the same
        // key. eventSource is taken but not read here.
        long start = System.currentTimeMillis();

        JSONObject newParams = new JSONObject();

        int eventcode = -1;
        try {
            // Gives the numeric code of the source, for example "12" → 12. A null or non-numeric
            // source such as "a1" makes parseInt throw, and eventcode stays -1.
            eventcode = Integer.parseInt(source);
        } catch (Exception e) {
            // 非数字时保持 -1
        }
        try {
            newParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventcode);

            newParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventId);

            newParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), type);

            newParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), subId);

            // 值在大于0时才写入，否则为空串
            newParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value > 0 ? String.valueOf(value) : "");

            // TextUtils.equals accepts a null eventId, so the choice between the two decoded
            // strings never throws here.
            newParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    TextUtils.equals(eventId, StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                            : StringDecoder2.decode(new byte[]{}, new byte[]{}));

            // 添加事件参数
            if (params != null) {
                // Caller params are written after the fixed fields, so a param whose key matches a
                // fixed field replaces that field.
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    newParams.put(entry.getKey(), entry.getValue());
                }
            }

            // Only a null map is replaced. A map passed by the caller is written to directly, so
            // the city entry stays in the caller's own map afterwards.
            if (globalParams == null) {
                globalParams = new HashMap<>();
            }

            UserService userService = ServiceLocator.getInstance(UserService.class);
            UserInfo userInfo = userService.getUserInfo();
            // A missing user gives a null city, which is still put under the city key.
            String cityName = userInfo != null ? userInfo.getCurrentCity() : null;
            globalParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), cityName);

            // The JSONObject is built from the map at this point, so later changes to the map do
            // not reach the event.
            JSONObject globalJsonObject = new JSONObject(globalParams);

            newParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), globalJsonObject);

            DeviceInfo deviceInfo = ServiceLocator.getInstance(DeviceInfo.class);
            int t = deviceInfo.getNetworkTypeCode(appContext);
            // The network and operator codes are written only when positive; zero or negative
            // results leave the field out.
            if (t > 0) {
                newParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), t);
            }
            t = deviceInfo.getOperatorType(appContext);
            if (t > 0) {
                newParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), t);
            }
        } catch (JSONException e) {
            // A JSONException, for example from a null key in params, stops the filling at that
            // point. The partly filled object is still dispatched below.
            e.printStackTrace();
        }

        dispatchEvent(newParams, type);

        long end = System.currentTimeMillis();
        long costtime = end - start;
        if (costtime > 1712557303628L) {
            System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 类型 0 事件上报，不带全局参数
     */
    public void logEventType0Basic(TextHolder2 eventSource, String eventId, String subId, int value, Map<String, Object> params) {
        long start = System.currentTimeMillis();

        // The text of eventSource is used as the source code, and globals are null. The nested
        // global object therefore holds only the city.
        timedReport(eventSource.getText(), eventId, subId, value, 0, eventSource, params);

        long end = System.currentTimeMillis();
        long costtime = end - start;
        if (costtime > 1712557303627L) {
            System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void timedReport(String eventcode, String text, String subId, int value, int type, TextHolder2 eventSource, Map<String, Object> params) {
        long start = System.currentTimeMillis();

        // Always passes null globals, so every caller of this method gets a fresh map holding just
        // the city.
        buildAndSend(eventcode, text, subId, value, type, eventSource, params, null);

        long end = System.currentTimeMillis();
        long costtime = end - start;
        if (costtime > 1712557303628L) {
            System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 类型 0 事件上报，带全局参数
     */
    public void logEventType0(TextHolder2 eventSource, String eventId, String subId, int value, Map<String, Object> params, Map<String, Object> globalParams) {
        long start = System.currentTimeMillis();

        // The caller's globalParams map gets the city entry added to it, as buildAndSend writes
        // into the map it is given.
        buildAndSend(eventSource.getText(), eventId, subId, value, 0, eventSource, params, globalParams);

        long end = System.currentTimeMillis();
        long costtime = end - start;
        if (costtime > 1712557303627L) {
            System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 类型 1 事件上报，带全局参数
     */
    public void logEventType1(TextHolder2 eventSource, String eventId, String subId, int value, Map<String, Object> params, Map<String, Object> globalParams) {
        long start = System.currentTimeMillis();

        // Same path as logEventType0, with type 1.
        buildAndSend(eventSource.getText(), eventId, subId, value, 1, eventSource, params, globalParams);

        long end = System.currentTimeMillis();
        long costtime = end - start;
        if (costtime > 1712557303627L) {
            System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 类型 1 事件上报，不带全局参数
     */
    public void logEventType1Basic(TextHolder2 eventSource, String eventId, String subId, int value, Map<String, Object> params) {
        long start = System.currentTimeMillis();

        // Same as logEventType0Basic, with type 1.
        timedReport(eventSource.getText(), eventId, subId, value, 1, eventSource, params);

        long end = System.currentTimeMillis();
        long costtime = end - start;
        if (costtime > 1712557303627L) {
            System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 事件上报
     */
    public void logEventType2(String eventId, String text, String subId, int value, Map<String, Object> params) {
        long start = System.currentTimeMillis();

        // The argument named eventId fills the source slot, so it is parsed as the numeric code,
        // and text becomes the event id field.
        timedReport(eventId, text, subId, value, 2, null, params);

        long end = System.currentTimeMillis();
        long costtime = end - start;
        if (costtime > 1712557303628L) {
            System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 事件上报
     */
    public void logEventType3(String eventId, String text, String subId, int value, Map<String, Object> params) {
        long start = System.currentTimeMillis();

        // Same argument mapping as logEventType2, with type 3.
        timedReport(eventId, text, subId, value, 3, null, params);

        long end = System.currentTimeMillis();
        long costtime = end - start;
        if (costtime > 1712557303628L) {
            System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 事件上报
     */
    public void logEventType4(String eventId, String text, String subId, int value, Map<String, Object> params) {
        long start = System.currentTimeMillis();

        // Same argument mapping as logEventType2, with type 4.
        timedReport(eventId, text, subId, value, 4, null, params);

        long end = System.currentTimeMillis();
        long costtime = end - start;
        if (costtime > 1712557303628L) {
            System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 事件上报，事件名使用固定值
     */
    public void logEventType5(String eventId, String subId, int value, Map<String, Object> params) {
        long start = System.currentTimeMillis();

        // The event id field is a fixed decoded string, and eventId is again parsed as the numeric
        // code.
        timedReport(eventId, StringDecoder2.decode(new byte[]{}, new byte[]{}), subId, value, 5, null, params);

        long end = System.currentTimeMillis();
        long costtime = end - start;
        if (costtime > 1712557303628L) {
            System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 类型 6 事件上报，带全局参数
     */
    public void logEventType6(TextHolder2 eventSource, String eventId, String text, int value, Map<String, Object> params, Map<String, Object> globalParams) {
        long start = System.currentTimeMillis();

        // text fills the sub id slot, and the caller's globalParams map is mutated as in
        // logEventType0.
        buildAndSend(eventSource.getText(), eventId, text, value, 6, eventSource, params, globalParams);

        long end = System.currentTimeMillis();
        long costtime = end - start;
        if (costtime > 1712557303627L) {
            System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发送
     */
    private void dispatchEvent(@NonNull JSONObject event, int type) {
        long start = System.currentTimeMillis();

        String eventName = "";
        // The type picks the event name. A type with no case here, such as 2 from logEventType2,
        // leaves the name as "" and the event is dropped below.
        switch (type) {
            case 1: {
                eventName = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            }
            case 0: {
                eventName = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            }
            case 3: {
                eventName = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            }
            case 4: {
                eventName = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            }
            case 5: {
                eventName = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            }
            case 6: {
                eventName = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            }
        }

        // 没有对应事件名的类型不发送
        if (TextUtils.isEmpty(eventName)) {
            long end = System.currentTimeMillis();
            long costtime = end - start;
            if (costtime > 1712557303628L) {
                System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 将嵌套的全局参数展开到事件顶层
        JSONObject globalObject = event.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Flattening works like this: an event {a:1, nested:{city:X}} becomes {a:1, city:X}. The
        // nested key is removed before its entries are copied, and a nested entry overwrites a
        // top-level field with the same name.
        if (globalObject != null) {
            event.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            try {
                Iterator<String> keys = globalObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    event.put(key, globalObject.opt(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The flattened event and its name are sent with the application context; nothing is
        // returned to the caller.
        AdServiceHolder.getInstance().reportEvent(appContext, eventName, event);

        long end = System.currentTimeMillis();
        long costtime = end - start;
        if (costtime > 1712557303628L) {
            System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 结果仅记录日志
     */
    public void fetchRemoteConfig(int configTag, String configVersion, String gid, String pid, String callback) {
        long start = System.currentTimeMillis();

        // Forwards all arguments to EventSender.fetch. Success only logs a decoded debug message,
        // and failure logs a decoded prefix followed by the error's message, so the caller never
        // gets a result.
        eventSender.fetch(configTag, configVersion, gid, pid, callback, response -> {
            long tempStart = System.currentTimeMillis();

            Logger.debug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));

            long tempEnd = System.currentTimeMillis();
            long tempCosttime = tempEnd - tempStart;
            if (tempCosttime > 1712557303628L) {
                System.out.println(tempCosttime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long tempStart = System.currentTimeMillis();

            Logger.error(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage());

            long tempEnd = System.currentTimeMillis();
            long tempCosttime = tempEnd - tempStart;
            if (tempCosttime > 1712557303628L) {
                System.out.println(tempCosttime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });

        long end = System.currentTimeMillis();
        long costtime = end - start;
        if (costtime > 1712557303628L) {
            System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
