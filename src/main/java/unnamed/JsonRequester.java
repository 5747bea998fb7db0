/*
 * Sends three POST requests through BaseApi: the auth info request with no body, the auth result
 * with an auth code and open id, and the pay result with the result and order info. The base URL
 * comes from DeviceInfo3.getIpAddress. Each path is passed through encryptWithSessionKey before it
 * is used as the URL. Only the first two requests take listeners; the pay result is sent without
 * any. Paths and parameter keys are stored as encoded byte strings and decoded with
 * StringDecoder2.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Alipay's requests to the account server: the auth info, the auth result and the pay result. */
public class JsonRequester extends BaseApi {
    /**
     * The static paths are decoded once, when the class is loaded, and are then shared by every
     * instance.
     */
    private static final String authInfoPath = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String authResultPath = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String payResultPath = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public JsonRequester(Context context) {
        super(context);
    }

    @Override
    public String getApiKey() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getBaseUrl() {
        return DeviceInfo3.getIpAddress();
    }

    public void postEmpty(Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        // Null params mean the request carries no parameters.
        post(authInfoPath, null, successListener, errorListener);
    }

    public void postJson(String authCode, String openId, Callbacks.SuccessListener<JSONObject> successListener,
                         Callbacks.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        // A failed put is swallowed: the key is left out, but the request is still sent.
        try {
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), authCode);
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), openId);
        } catch (JSONException ignored) {
        }
        post(authResultPath, params, successListener, errorListener);
    }

    public void postFields(String payResult, String orderInfo) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), payResult);
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), orderInfo);
        } catch (JSONException ignored) {
        }
        // Both listeners are null, so the outcome of this request is never seen by the caller.
        post(payResultPath, params, null, null);
    }

    /**
     * Each request is built fresh on the app context, using the encrypted path as its URL and POST
     * as its method.
     */
    private void post(String path, JSONObject params, Callbacks.SuccessListener<JSONObject> successListener,
                      Callbacks.ErrorListener errorListener) {
        (JsonApiClient.createBuilder(appContext)
                .setUrl(encryptWithSessionKey(path))
                .setParams(params)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(MODE_POST)
                .build()).sendPlain();
    }
}
