/*
 * Keeps one process-wide instance that wraps a StatClient and forwards payloads to it. sendPayload
 * wraps the given value in a one-field JSON object and sends it. Around that request it posts
 * RequestStateEvent 1 on the default EventBus, then 2 from the success callback or 3 from the
 * error callback, so subscribers can follow its progress. sendJson passes a type and an object to
 * the client's cacheJson and posts no events. Each method times its own body and prints the
 * elapsed milliseconds when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json请求管理类
 */
public class JsonRequestManager {
    public static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * volatile is required for the double-checked locking in getInstance. Without it, another
     * thread could see a reference to an object that is not yet fully constructed.
     */
    private static volatile JsonRequestManager instance;
    private Context appContext;
    private StatClient requester;

    private JsonRequestManager(Context context) {
        // Only the application context is stored, because the instance lives as long as the
        // process.
        appContext = context.getApplicationContext();
        requester = new StatClient(context);
    }

    /**
     * The context argument is used only by the first call that creates the instance; later calls
     * ignore it.
     */
    public static JsonRequestManager getInstance(Context context) {
        long startTime_8 = System.currentTimeMillis();
        if (instance == null) {
            synchronized (JsonRequestManager.class) {
                if (instance == null) {
                    instance = new JsonRequestManager(context);
                }
            }
        }

        long endTime_8 = System.currentTimeMillis();
        long detaTime_8 = endTime_8 - startTime_8;
        if (detaTime_8 > 1712557303057L) {
            System.out.println(detaTime_8 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return instance;
    }

    /**
     * 发送请求，并通过 EventBus 通知请求状态（1-开始，2-成功，3-失败）
     *
     * @param type 请求参数的值
     */
    public void sendPayload(String type) {
        long startTime_10 = System.currentTimeMillis();
        // The start event is posted before the JSON object is built. If put throws, the exception
        // is logged and neither a success nor an error event follows.
        EventBus.getDefault().post(new RequestStateEvent(1));
        try {
            JSONObject jsonObject = new JSONObject();
            // The key comes from a decoded string. Under org.json, put with a null value removes
            // the key instead of storing it.
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), type);
            requester.sendEvent(jsonObject, new Callbacks.SuccessListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data) {
                    long startTime_7 = System.currentTimeMillis();
                    handleResponse(data);
                    long endTime_7 = System.currentTimeMillis();
                    long detaTime_7 = endTime_7 - startTime_7;
                    if (detaTime_7 > 1712557303056L) {
                        System.out.println(detaTime_7 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // The response body is not read here; only state 2 is posted.
                public void handleResponse(JSONObject o) {
                    long startTime_8 = System.currentTimeMillis();
                    EventBus.getDefault().post(new RequestStateEvent(2));
                    long endTime_8 = System.currentTimeMillis();
                    long detaTime_8 = endTime_8 - startTime_8;
                    if (detaTime_8 > 1712557303056L) {
                        System.out.println(detaTime_8 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, new Callbacks.ErrorListener() {
                @Override
                public void onError(VolleyError e) {
                    long startTime_9 = System.currentTimeMillis();
                    EventBus.getDefault().post(new RequestStateEvent(3));
                    long endTime_9 = System.currentTimeMillis();
                    long detaTime_9 = endTime_9 - startTime_9;
                    if (detaTime_9 > 1712557303057L) {
                        System.out.println(detaTime_9 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } catch (JSONException e) {
            // The exception is logged under logTag and its stack trace is printed; it is not
            // rethrown to the caller.
            AppLogger.logException(logTag, e);
            e.printStackTrace();
        }
        long endTime_10 = System.currentTimeMillis();
        long detaTime_10 = endTime_10 - startTime_10;
        if (detaTime_10 > 1712557303057L) {
            System.out.println(detaTime_10 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将类型和JSONObject交给请求器处理
     *
     * @param type       类型
     * @param jsonObject json对象
     */
    public void sendJson(String type, JSONObject jsonObject) {
        long startTime_11 = System.currentTimeMillis();
        // Unlike sendPayload, this method posts no state events and catches no exceptions.
        requester.cacheJson(type, jsonObject);
        long endTime_11 = System.currentTimeMillis();
        long detaTime_11 = endTime_11 - startTime_11;
        if (detaTime_11 > 1712557303057L) {
            System.out.println(detaTime_11 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }
}
