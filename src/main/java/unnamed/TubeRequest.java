/*
 * Sends event records to a server as JSON POST requests built with RequestBuilder2 and Volley.
 * Each request URL comes from encryptWithSessionKey, which combines a base chosen by the
 * ApiWhiteList mode, the fixed api key and a path through DeviceInfo3.buildRequestSign.
 * postCountedEvent and postEvent differ only in the first body value, and neither returns or
 * stores the server's reply. Every method times its own body and prints the elapsed time only past
 * a fixed threshold. appContext used by the builders is inherited from BaseApi.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class TubeRequest extends BaseApi {

    /**
     * Only hands the context to BaseApi; no request is made until a post method is called.
     */
    public TubeRequest(Context context) {
        super(context);
    }

    // Picks one of two values depending on the whitelist state.
    private String getBaseUrl2() {
        long startTime = System.currentTimeMillis();
        // The mode is read on every call, so a change takes effect at the next request: mode 0
        // selects the first value, any other mode the second.
        if (ClassRegistry.getInstance(ApiWhiteList.class).getMode() == 0) {
            String result = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303340L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        String result = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303340L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public String encryptWithSessionKey(String path) {
        long startTime = System.currentTimeMillis();
        // The signed result is what both post methods use as the request URL.
        String result = DeviceInfo3.buildRequestSign(getBaseUrl2(), getApiKey(), path);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303340L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public String getApiKey() {
        long startTime = System.currentTimeMillis();
        // Decoded afresh on each call, so every request signs with the same key value.
        String result = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303340L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void postCountedEvent(String type, int code) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            // The first value is the label EventReporter2.labelForState gives for code.
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), EventReporter2.labelForState(code));
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), type);
        } catch (JSONException e) {
            // On a JSONException the request is still sent, carrying whatever keys were added
            // before the failure.
            e.printStackTrace();
        }
        String event = encryptWithSessionKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The chain sets url, body, POST method and both listeners, then build and send; this
        // method does not wait for or report the outcome.
        RequestBuilder2.builder(appContext).url(event).body(jsonObject).method(Request.Method.POST).successListener(new Callbacks.SuccessListener() {
            @Override
            public void onSuccess(Object response) {
                long startTime = System.currentTimeMillis();
                // A response that is not a JSONObject throws ClassCastException here.
                handleResponse((JSONObject) response);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303340L)
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            // The response is not read; only the timing check runs.
            public void handleResponse(JSONObject response) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303340L)
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

        }).errorListener(new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303339L)
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }).build().send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303340L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));

    }

    public void postEvent(String type) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            // The first value is fixed at 2 rather than computed from a state code.
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2);
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same path handling as postCountedEvent, so both events go to the URL signed for this
        // path.
        String event = encryptWithSessionKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        RequestBuilder2.builder(appContext).url(event).body(jsonObject).method(Request.Method.POST).successListener(new Callbacks.SuccessListener() {
            @Override
            public void onSuccess(Object response) {
                long startTime = System.currentTimeMillis();
                // Cast to JSONObject, so a non-JSON response throws ClassCastException.
                handleResponse((JSONObject) response);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303339L)
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            // Ignores its argument; the reply has no effect on this object.
            public void handleResponse(JSONObject jsonObject) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303339L)
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }).errorListener(new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303339L)
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }).build().send();
        // This timing covers only building and queuing the request, not the network round trip.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303340L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}
