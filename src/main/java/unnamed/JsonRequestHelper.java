/*
 * API helper on BaseApi that supplies an API key and base URL, and sends POST requests with a JSON
 * body of one or two string fields. Each post method passes its path through the inherited
 * encryptWithSessionKey, builds the body, and hands both to JsonApiClient. The success and error
 * listeners are passed to the request builder, and JSON-building failures are sent to the error
 * listener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequestHelper extends BaseApi {
    public JsonRequestHelper(Context context) {
        super(context);
    }

    @Override
    public String getApiKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String key = StringDecoder.getInternalString(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303346L) {
            System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    @Override
    public String getBaseUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        // The base URL is whatever DeviceInfo3.getIpAddress returns, read again on each call.
        String baseUrl = DeviceInfo3.getIpAddress();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303346L) {
            System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    public void postJsonParam(String v1, Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener listener2) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = StringDecoder.getInternalString(new byte[]{}, new byte[]{});
        // The request path goes through encryptWithSessionKey before it is used as the URL.
        String requestUrl = encryptWithSessionKey(url);
        JSONObject json_param = new JSONObject();
        // The request is built and sent only if the put succeeds; a JSONException skips to the
        // catch. DefaultRetryPolicy(15000, 1, 1f) means a 15-second timeout, one retry, and
        // backoff 1, so the retry also waits 15 seconds.
        try {
            json_param.put(StringDecoder.getInternalString(new byte[]{}, new byte[]{}), v1);
            (JsonApiClient.createBuilder(AppSdk.getAppContext())
                    .setUrl(requestUrl).setParams(json_param)
                    .setSuccessListener(listener)
                    .setErrorListener(listener2)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1f))
                    .build()).sendPlain();
        } catch (JSONException e) {
            // A JSONException reaches the caller wrapped in a VolleyError; with a null error
            // listener it is silently dropped.
            if (listener2 != null) listener2.onError(new VolleyError(e));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303346L) {
            System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Same flow as postJsonParam, with a second string field put before the request is built.
     */
    public void postJsonParams(String v1, String v2, Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener listener2){
        long currentTimeMillis = System.currentTimeMillis();
        String url = StringDecoder.getInternalString(new byte[]{}, new byte[]{});
        String requestUrl = encryptWithSessionKey(url);
        JSONObject json_param = new JSONObject();
        try {
            json_param.put(StringDecoder.getInternalString(new byte[]{}, new byte[]{}), v1);
            json_param.put(StringDecoder.getInternalString(new byte[]{}, new byte[]{}), v2);
            (JsonApiClient.createBuilder(AppSdk.getAppContext())
                .setUrl(requestUrl).setParams(json_param)
                .setSuccessListener(listener)
                .setErrorListener(listener2)
                .setMethod(Request.Method.POST)
                .setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1f))
                .build()).sendPlain();
        } catch (JSONException e) {
            if (listener2 != null) listener2.onError(new VolleyError(e));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303346L) {
            System.out.println(elapsed + StringDecoder.getInternalString(new byte[]{}, new byte[]{}));
        }
    }
}
