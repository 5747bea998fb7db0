/*
 * Passes tracking events to the component manager's event tracker, but only for names found in a
 * fixed whitelist. Before forwarding, it may add a numeric marker field to the event's JSON. It
 * adds the marker only when a reflection check finds a particular declared field on StatusCodes.
 * That check's result is cached per instance in a nullable Boolean, so the reflection runs at most
 * once.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * 外部事件上报实现：仅上报 ALLOWED_EVENTS 中的事件，并在条件满足时向参数 json 添加标记字段。
 */
public class EventReporter3 implements AdActivity {

    // 需要上报的 event 名
    private static final List<String> ALLOWED_EVENTS = Arrays.asList();

    /** 缓存标记字段是否存在的检查结果，null 表示尚未检查 */
    private Boolean hasExtraFlag = null;


    /**
     * The first call does the reflection. Later calls return the cached true or false, so a
     * missing field is never looked up again.
     */
    private boolean checkFieldExists() {
        if (hasExtraFlag != null) {
            return hasExtraFlag;
        }
        try {
            Class<?> clazz = StatusCodes.class;
            // getDeclaredField throws when the field is absent. The catch below turns any such
            // failure into a cached false.
            clazz.getDeclaredField(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            hasExtraFlag = true;
        } catch (Throwable ignore) {
            hasExtraFlag = false;
        }
        return hasExtraFlag;
    }

    @Override
    public void reportEvent(Context context, String event, JSONObject json) {
        // 仅当事件在 ALLOWED_EVENTS 中才上报
        if (!ALLOWED_EVENTS.contains(event)) {
            return;
        }
        try {
            // A null json gets no marker, but it is still passed to track. Any exception from put
            // is swallowed, so tracking goes ahead either way.
            if (checkFieldExists() && json != null) {
                json.put(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), 2);
            }
        } catch (Throwable ignored) {
        }
        ComponentManager.Companion.getInstance().getEventTracker()
                .track(event, json);
    }
}
