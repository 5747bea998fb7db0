/*
 * Wraps an ad bid request in a JSON body and POSTs it through a BaseApi session, handing the
 * outcome to the caller's success and error listeners. The three send methods share one recipe:
 * build a URL with encryptWithSecret, fill a JSONObject, apply a 15-second timeout with one retry,
 * then build the session and call sendPlain. postJson puts the request under one key, and
 * postAcknowledged adds a true flag beside it. postWithTag sends an encryptKey plus a
 * StringCodec-encoded copy of the request. getApiKey overrides the BaseApi key with the string
 * returned by StringDecoder2.decode.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRequestSender extends BaseApi {
    /**
     * Used only as the tag for the AppLogger.debug calls in this class.
     */
    private static final String cacheKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public AdRequestSender(Context context) {
        super(context);
    }

    /**
     * A JSONException while filling the body is printed and swallowed, so the POST still goes out
     * with whatever keys were put, possibly none. The body is logged through AppLogger.debug
     * before sending.
     */
    public void postJson(JSONObject adBidRequest, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = encryptWithSecret(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adBidRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLogger.debug(cacheKey, JsonHelper.formatJson(jsonObject.toString()));

        int timeoutMs= 15 * 1000;
        // With Volley's DefaultRetryPolicy the first attempt times out at 15000 ms and one retry
        // is allowed. The backoff multiplier 1 adds the current timeout to itself, so the retry
        // waits 30000 ms.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(timeoutMs, 1, 1f);
        createSession()
                .setUrl(url)
                .setParams(jsonObject)
                .setRetryPolicy(retryPolicy)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .build()
                .sendPlain();

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303342l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overrides the BaseApi key; the timing check does not affect the returned string.
     */
    @Override
    public String getApiKey() {
        long startTime = System.currentTimeMillis();
        String apiKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303342l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return apiKey;
    }

    /**
     * encryptKey is put first. When adBidRequest is non-null, its text is encoded with StringCodec
     * and stored together with a true flag; with a null request only encryptKey is sent.
     */
    public void postWithTag(String encryptKey, JSONObject adBidRequest, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = encryptWithSecret(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), encryptKey);
            if (adBidRequest != null) {
                String encode = StringCodec.encode(adBidRequest.toString());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), encode);
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adBidRequest);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        // debug模式才打印日志
        if (AppSdk.isDebug() && adBidRequest != null) {
            try {
                // The log shows the request before encoding, in a separate object from the body
                // that is actually sent.
                JSONObject logJson = new JSONObject();
                logJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), encryptKey);
                logJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adBidRequest);
                AppLogger.debug(cacheKey, JsonHelper.formatJson(logJson.toString()));
            } catch (Exception ignored) {}
        }
        int timeoutMs= 15 * 1000;
        DefaultRetryPolicy RetryPolicy = new DefaultRetryPolicy(timeoutMs, 1, 1f);
        createSession()
                .setUrl(url)
                .setParams(jsonObject)
                .setRetryPolicy(RetryPolicy)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .build()
                .sendPlain();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303342l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as postJson except that a true flag is put before the request. A failure on either put
     * leaves the body partly filled, but it is still sent.
     */
    public void postAcknowledged(JSONObject adBidRequest, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = encryptWithSecret(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adBidRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLogger.debug(cacheKey, JsonHelper.formatJson(jsonObject.toString()));

        int timeoutMs= 15 * 1000;
        DefaultRetryPolicy RetryPolicy = new DefaultRetryPolicy(timeoutMs, 1, 1f);
        createSession()
                .setUrl(url)
                .setParams(jsonObject)
                .setRetryPolicy(RetryPolicy)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .build()
                .sendPlain();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303342l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
