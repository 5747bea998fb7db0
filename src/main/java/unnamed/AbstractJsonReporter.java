package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * 以 JSON 形式上报事件的基类。
 */
public abstract class AbstractJsonReporter extends BaseApi implements StatsConfig, AnalyticsSink {

    private final EventBatcher eventQueue = new EventBatcher(this);

    public AbstractJsonReporter(Context context) {
        super(context);
    }

    public static EventBatcher getEventQueue(AbstractJsonReporter thiz) {
        long t0 = System.currentTimeMillis();
        EventBatcher queue = thiz.eventQueue;
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712557303623L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return queue;
    }
    @Override
    public void flush() {
        long t0 = System.currentTimeMillis();
        eventQueue.flush();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712557303623L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
    }


    /**
     * 发送 JSON 数据到上报地址。
     */
    @Override
    public void postJson(JSONObject body) {
        long t0 = System.currentTimeMillis();
        createRequest().setTag(getRequestUrl())
                .setBody(body)
                .setTimeout(1)
                .setSuccessListener(new Callbacks.SuccessListener() {
                    @Override
                    public void onSuccess(Object data) {
                        long t0 = System.currentTimeMillis();
                        handleResponse((JSONObject) data);
                        long dt = System.currentTimeMillis() - t0;
                        if (dt > 1712557303623L) {
                            System.out.println(dt
                                    + StringDecoder2.decode(new byte[] {},
                                    new byte[] {}));
                        }
                    }

                    public void handleResponse(JSONObject data) {
                        long t0 = System.currentTimeMillis();
                        AppLogger.debug(StringDecoder2.decode(new byte[] {},
                                        new byte[] {}),
                                StringDecoder2.decode(new byte[] {},
                                        new byte[] {}));
                        long dt = System.currentTimeMillis() - t0;
                        if (dt > 1712557303623L) {
                            System.out.println(dt
                                    + StringDecoder2.decode(new byte[] {},
                                    new byte[] {}));
                        }
                    }
                })
                .setErrorCallback(new Callbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        long t0 = System.currentTimeMillis();
                        AppLogger.debug(StringDecoder2.decode(new byte[] {},
                                        new byte[] {}),
                                StringDecoder2.decode(new byte[] {},
                                        new byte[] {})
                                        + error.getMessage());
                        long dt = System.currentTimeMillis() - t0;
                        if (dt > 1712557303622L) {
                            System.out.println(dt
                                    + StringDecoder2.decode(new byte[] {},
                                    new byte[] {}));
                        }
                    }
                })
                .build()
                .sendPlain();
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712557303623L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    public final JsonCachedRequest.Builder createRequest() {
        long t0 = System.currentTimeMillis();
        JsonCachedRequest.Builder builder = new JsonCachedRequest.Builder(appContext)
                .setErrorListener(new Callbacks.SuccessListener() {
            @Override
            public void onSuccess(Object data) {
                long t0 = System.currentTimeMillis();
                handleResponse((JSONObject) data);
                long dt = System.currentTimeMillis() - t0;
                if (dt > 1712557303623L) {
                    System.out.println(dt
                            + StringDecoder2.decode(new byte[] {},
                            new byte[] {}));
                }
            }

            public void handleResponse(JSONObject data) {
                long t0 = System.currentTimeMillis();
                AbstractJsonReporter.getEventQueue(AbstractJsonReporter.this).addRaw(data);
                long dt = System.currentTimeMillis() - t0;
                if (dt > 1712557303623L) {
                    System.out.println(dt
                            + StringDecoder2.decode(new byte[] {},
                            new byte[] {}));
                }
            }
        });
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712557303623L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return builder;
    }

    /**
     * 子类提供上报地址。
     */
    public abstract String getRequestUrl();

    @Override
    public final void recordEvent(String eventName, JSONObject params) {
        long t0 = System.currentTimeMillis();
        eventQueue.track(eventName, params);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712557303623L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    @Override
    public final String getApiKey() {
        long t0 = System.currentTimeMillis();
        String ret = StringDecoder2.decode(new byte[] {},
                new byte[] {});
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712557303623L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return ret;
    }
}
