/*
 * Sends analytics events and two kinds of HTTP request through the session builder inherited from
 * BaseApi. sendEventAsync posts a task to TaskExecutor2, and that task ends in sendEventToLogger,
 * which passes the event to the AnalyticsManager singleton. requestAdWithId issues a GET to a URL
 * derived from the id. fetch POSTs a JSON body and passes the caller's listeners through. Each
 * request is built and then sent with sendPlain.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;

import org.json.JSONObject;

public class EventSender extends BaseApi {
    public EventSender(Context context) {
        super(context);
    }

    /**
     * This runs on whatever thread TaskExecutor2 uses for posted tasks, not on the caller's
     * thread.
     */
    private void sendEventInternal(String eventName, JSONObject attributes) {
        long MilliTime = System.currentTimeMillis();
        sendEventToLogger(eventName, attributes);
        long spendMilliTime = System.currentTimeMillis() - MilliTime;
        if (spendMilliTime > 1712557303620L) {
            System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void sendEventAsync(String eventName, JSONObject attributes) {
        long MilliTime = System.currentTimeMillis();
        // Returns at once. The lambda holds the same JSONObject reference, so changes the caller
        // makes before the task runs are included in what gets tracked.
        TaskExecutor2.post(() -> sendEventInternal(eventName, attributes));
        long spendMilliTime = System.currentTimeMillis() - MilliTime;
        if (spendMilliTime > 1712557303620L) {
            System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void sendEventToLogger(String eventName, JSONObject attributes) {
        long MilliTime = System.currentTimeMillis();
        // appContext is inherited from BaseApi. The tracking call runs on the calling thread, so
        // use sendEventAsync to keep it off the caller.
        AnalyticsManager
                .getInstance(appContext)
                .track(eventName, attributes);
        long spendMilliTime = System.currentTimeMillis() - MilliTime;
        if (spendMilliTime > 1712557303620L) {
            System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getApiKey() {
        long MilliTime = System.currentTimeMillis();
        String apiKey = LogPrinter2.decrypt(new byte[]{}, new byte[]{});
        long spendMilliTime = System.currentTimeMillis() - MilliTime;
        if (spendMilliTime > 1712557303620L) {
            System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        }
        return apiKey;
    }

    public void requestAdWithId(final String adId) {
        long MilliTime = System.currentTimeMillis();
        // The URL is the ad id passed through encryptWithSecret. No error listener is set, so a
        // failed request gives the caller no signal, and success only writes a debug log line.
        createSession()
                .setUrl(encryptWithSecret(adId))
                .setMethod(Request.Method.GET)
                .setParams(null)
                .setSuccessListener(result -> {
                    long MilliTime2 = System.currentTimeMillis();
                    AppLogger.debug(null, LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
                    long spendMilliTime2 = System.currentTimeMillis() - MilliTime2;
                    if (spendMilliTime2 > 1712557303620L) {
                        System.out.println(spendMilliTime2 + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
                    }
                })
                .build()
                .sendPlain()
        ;
        long spendMilliTime = System.currentTimeMillis() - MilliTime;
        if (spendMilliTime > 1712557303620L) {
            System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /** Posts an ad-count report (tag, version, group id, position id, strategy JSON) and hands the answer on. */
    public void fetch(int configTag, String configVersion, String gid, String pid, String strategy,
                      Callbacks.SuccessListener<JSONObject> onSuccess, Callbacks.ErrorListener onError) {
        // The request body fields are tag, version, gid, pid and strategy.
        JSONObject params = new JSONObject();
        try {
            params.put("tag", configTag);
            params.put("version", configVersion);
            params.put("gid", gid);
            params.put("pid", pid);
            // org.json removes a key when put is given a null value, so a null gid, pid or
            // strategy is left out of the body rather than sent as null.
            params.put("strategy", strategy);
        } catch (org.json.JSONException e) {
            // A JSONException is only printed. The request below still goes out with whatever
            // fields were added before the failure.
            e.printStackTrace();
        }
        // The endpoint comes from a decoded constant passed through encryptWithSecret. The
        // caller's success and error listeners receive the response unchanged.
        createSession()
                .setUrl(encryptWithSecret(StringDecoder2.decode(new byte[]{}, new byte[]{})))
                .setMethod(Request.Method.POST)
                .setParams(params)
                .setSuccessListener(onSuccess)
                .setErrorListener(onError)
                .build()
                .sendPlain();
    }
}
