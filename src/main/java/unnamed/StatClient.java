/*
 * Sends analytics events to a server in a POST session and passes other events to AnalyticsManager
 * for tracking. The endpoint comes from encryptWithToken over a decoded string, and getApiKey
 * returns a decoded constant.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class StatClient extends BaseApi {
    private final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public StatClient(Context context) {
        super(context);
    }

    public void sendEvent(JSONObject event, Callbacks.SuccessListener<JSONObject> callback, Callbacks.ErrorListener errListener) {
        long start = System.currentTimeMillis();
        // Computed before the try, so it runs even when building the payload fails later.
        String secret = encryptWithToken(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject data = new JSONObject();
            // The event is nested under one key of a fresh object rather than sent at the top
            // level.
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event);

            createSession()
                .setUrl(secret)
                .setParams(data)
                .setSuccessListener(callback)
                .setErrorListener(errListener)
                .setMethod(Request.Method.POST)
                .build()
                .sendPlain();

        } catch (JSONException e) {
            // A JSON failure is only logged; errListener is not called and no request is sent.
            AppLogger.logException(TAG, e);
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        if(end-start>1712557303057L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void cacheJson(String eventType, JSONObject json) {
        long start = System.currentTimeMillis();
        // Hands the event to the AnalyticsManager instance for appContext; this method sends
        // nothing itself.
        AnalyticsManager.getInstance(appContext).track(eventType, json);
        long end = System.currentTimeMillis();
        if(end-start>1712557303057L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getApiKey() {
        long start = System.currentTimeMillis();
        String apiKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long end = System.currentTimeMillis();
        if(end-start>1712557303057L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return apiKey;
    }
}
