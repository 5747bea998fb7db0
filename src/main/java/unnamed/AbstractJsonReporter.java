/*
 * Queues analytics events and posts JSON bodies to a URL supplied by subclasses. Events recorded
 * through recordEvent go into one EventBatcher owned by this instance, and flush hands flushing to
 * that same batcher. postJson takes a builder from createRequest, tags it with getRequestUrl, and
 * sends it; its success handler only writes a debug log, and its error handler logs the Volley
 * error message. Each method times itself with the wall clock and prints to standard output when
 * the elapsed milliseconds exceed a fixed bound.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * 以 JSON 形式上报事件的基类。
 */
public abstract class AbstractJsonReporter extends BaseApi implements StatsConfig, AnalyticsSink {

    /**
     * Created at construction with this reporter as its argument. It is shared by recordEvent,
     * flush and the listener installed in createRequest, and being final it is never replaced.
     */
    private final EventBatcher eventQueue = new EventBatcher(this);

    public AbstractJsonReporter(Context context) {
        super(context);
    }

    /**
     * Static accessor used by the listener in createRequest to reach the private queue of the
     * given reporter. It returns the same batcher on every call for that reporter.
     */
    public static EventBatcher getEventQueue(AbstractJsonReporter thiz) {
        long startTime = System.currentTimeMillis();
        EventBatcher queue = thiz.eventQueue;
        long dt = System.currentTimeMillis() - startTime;
        if (dt > 1712557303623L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return queue;
    }
    @Override
    public void flush() {
        long startTime = System.currentTimeMillis();
        // Delegates entirely to the batcher, so what is sent and when is decided inside
        // EventBatcher.
        eventQueue.flush();
        long dt = System.currentTimeMillis() - startTime;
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
        long startTime = System.currentTimeMillis();
        // The builder from createRequest already holds a listener in its error-listener slot. This
        // chain then sets the body, the tag (the subclass URL), a timeout of 1 in the builder's
        // unit, and separate success and error callbacks before building and sending.
        createRequest().setTag(getRequestUrl())
                .setBody(body)
                .setTimeout(1)
                .setSuccessListener(new Callbacks.SuccessListener() {
                    @Override
                    public void onSuccess(Object data) {
                        long startTime = System.currentTimeMillis();
                        // The cast assumes the delivered object is a JSONObject; any other type
                        // raises ClassCastException here.
                        handleResponse((JSONObject) data);
                        long dt = System.currentTimeMillis() - startTime;
                        if (dt > 1712557303623L) {
                            System.out.println(dt
                                    + StringDecoder2.decode(new byte[] {},
                                    new byte[] {}));
                        }
                    }

                    public void handleResponse(JSONObject data) {
                        long startTime = System.currentTimeMillis();
                        AppLogger.debug(StringDecoder2.decode(new byte[] {},
                                        new byte[] {}),
                                StringDecoder2.decode(new byte[] {},
                                        new byte[] {}));
                        long dt = System.currentTimeMillis() - startTime;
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
                        long startTime = System.currentTimeMillis();
                        // The error message is appended to the second logged string, and a null
                        // message appears as the text null.
                        AppLogger.debug(StringDecoder2.decode(new byte[] {},
                                        new byte[] {}),
                                StringDecoder2.decode(new byte[] {},
                                        new byte[] {})
                                        + error.getMessage());
                        long dt = System.currentTimeMillis() - startTime;
                        if (dt > 1712557303622L) {
                            System.out.println(dt
                                    + StringDecoder2.decode(new byte[] {},
                                    new byte[] {}));
                        }
                    }
                })
                .build()
                .sendPlain();
        long dt = System.currentTimeMillis() - startTime;
        if (dt > 1712557303623L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    public final JsonCachedRequest.Builder createRequest() {
        long startTime = System.currentTimeMillis();
        // Builds a request bound to the application context. Its error-listener slot gets an
        // object whose onSuccess casts the delivered data to JSONObject and adds it to this
        // reporter's queue with addRaw. The builder is returned unbuilt, and postJson then adds
        // the body, tag and callbacks before building.
        JsonCachedRequest.Builder builder = new JsonCachedRequest.Builder(appContext)
                .setErrorListener(new Callbacks.SuccessListener() {
            @Override
            public void onSuccess(Object data) {
                long startTime = System.currentTimeMillis();
                handleResponse((JSONObject) data);
                long dt = System.currentTimeMillis() - startTime;
                if (dt > 1712557303623L) {
                    System.out.println(dt
                            + StringDecoder2.decode(new byte[] {},
                            new byte[] {}));
                }
            }

            public void handleResponse(JSONObject data) {
                long startTime = System.currentTimeMillis();
                // The call goes through the static accessor with the outer instance, so the data
                // lands in the same batcher that recordEvent feeds.
                AbstractJsonReporter.getEventQueue(AbstractJsonReporter.this).addRaw(data);
                long dt = System.currentTimeMillis() - startTime;
                if (dt > 1712557303623L) {
                    System.out.println(dt
                            + StringDecoder2.decode(new byte[] {},
                            new byte[] {}));
                }
            }
        });
        long dt = System.currentTimeMillis() - startTime;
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
        long startTime = System.currentTimeMillis();
        // Final, so every subclass records events the same way: the name and parameters go
        // straight to the batcher's track method.
        eventQueue.track(eventName, params);
        long dt = System.currentTimeMillis() - startTime;
        if (dt > 1712557303623L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    @Override
    public final String getApiKey() {
        long startTime = System.currentTimeMillis();
        // The key comes from StringDecoder2.decode on fixed inputs and is computed anew on each
        // call.
        String ret = StringDecoder2.decode(new byte[] {},
                new byte[] {});
        long dt = System.currentTimeMillis() - startTime;
        if (dt > 1712557303623L) {
            System.out.println(dt
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return ret;
    }
}
