/*
 * Builds and sends POST requests to a fixed set of server paths, one public method per path, each
 * with a JSON body built from its arguments. Every request method passes its path constant through
 * encryptWithSessionKey from BaseApi and uses the result as the URL. It then fills a JSONObject
 * whose keys come from StringDecoder2.decode and hands the URL, body, listeners and the inherited
 * appContext to a JsonApiClient builder before calling sendPlain. The methods return nothing;
 * callers see results only through the listeners they pass in. getApiKey and getBaseUrl override
 * BaseApi to supply a decoded key string and the value of DeviceInfo3.getIpAddress.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequestClient extends BaseApi {

    /**
     * Path constants are decoded once, when the class is initialised; this one is used only by
     * requestWithOptionalBodyPath.
     */
    private static final String optionalBodyPath = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Used only by requestWithAllParams.
     */
    private static final String multiParamPath = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Used only by requestWithOptionalBody, not by requestWithOptionalBodyPath despite the similar
     * names.
     */
    private static final String optionalFieldPath = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Used only by requestWithOptionalParam.
     */
    private static final String optionalParamPath = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Used only by requestWithParams.
     */
    private static final String intParamPath = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Used only by requestPlain.
     */
    private static final String plainPath = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Used only by requestWithRequiredParam.
     */
    private static final String requiredParamPath = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * The Context goes to BaseApi; every request builder here is created from the inherited
     * appContext, not from this argument directly.
     */
    public ApiRequestClient(Context context) {
        super(context);
    }

    /**
     * When id is null or empty, params stays null and the builder receives null rather than an
     * empty object, unlike requestPlain.
     */
    public void requestWithOptionalBody(String id, Callbacks.SuccessListener<JSONObject> successListener,
                                        Callbacks.ErrorListener errListener) {
        // The elapsed-time check at the end covers only building the body and the call to
        // sendPlain, not anything the listeners later receive.
        long startTime = System.currentTimeMillis();

        String path = encryptWithSessionKey(optionalFieldPath);

        JSONObject params = null;
        // TextUtils.isEmpty is true for both null and "", so either one skips creating the body.
        if (!TextUtils.isEmpty(id)) {
            params = new JSONObject();
            // A failing put is swallowed, and the request still goes out with whatever the object
            // holds.
            try {
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), id);
            } catch (JSONException ignored) {
            }
        }

        (JsonApiClient.createBuilder(appContext)
                .setUrl(path)
                .setParams(params)
                .setSuccessListener(successListener)
                .setErrorListener(errListener)
                .setMethod(Request.Method.POST)
                .build()).sendPlain();

        long endTime = System.currentTimeMillis();
        // The line prints only when the elapsed milliseconds exceed this fixed constant; every
        // method in the class ends with the same check.
        if ((endTime - startTime) > 1712557303448L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always sends a body object with one key. A null moduleId leaves that key out, because
     * JSONObject.put removes the mapping for a null value, while an empty string is sent as it is.
     */
    public void requestWithRequiredParam(String moduleId, Callbacks.SuccessListener<JSONObject> successListener,
                                         Callbacks.ErrorListener errListener) {
        long startTime = System.currentTimeMillis();

        String path = encryptWithSessionKey(requiredParamPath);

        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), moduleId);
        } catch (JSONException ignored) {
        }

        (JsonApiClient.createBuilder(appContext)
                .setUrl(path)
                .setParams(params)
                .setSuccessListener(successListener)
                .setErrorListener(errListener)
                .setMethod(Request.Method.POST)
                .build()).sendPlain();

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303448L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The body has up to four keys: strParam only when non-empty, strSelectionParam and intPaging
     * always, and a fixed 1. For example, strParam null, strSelectionParam "a" and intPaging 2
     * give three keys holding "a", 2 and 1.
     */
    public void requestWithParams(String strParam, String strSelectionParam, int intPaging,
                                  Callbacks.SuccessListener<JSONObject> successListener,
                                  Callbacks.ErrorListener errListener) {
        long startTime = System.currentTimeMillis();

        String path = encryptWithSessionKey(intParamPath);

        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(strParam)) {
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), strParam);
            }
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), strSelectionParam);
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), intPaging);
            // This fourth value is always 1, whatever the caller passes.
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
        } catch (JSONException ignored) {
        }

        (JsonApiClient.createBuilder(appContext)
                .setUrl(path)
                .setParams(params)
                .setSuccessListener(successListener)
                .setErrorListener(errListener)
                .setMethod(Request.Method.POST)
                .build()).sendPlain();

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303448L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getApiKey() {
        long startTime = System.currentTimeMillis();

        // The same decoded key is returned on each call; the timing code around it does not affect
        // the result.
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303448L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();

        // The base URL is whatever DeviceInfo3.getIpAddress returns at the moment of this call.
        String api = DeviceInfo3.getIpAddress();

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303448L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return api;
    }

    /**
     * dlgKey, intVoteItem and paging are always put, while str and batchId are added only when
     * non-empty. For example, str "" and batchId "b1" give four keys, with str left out.
     */
    public void requestWithAllParams(String str, String dlgKey, String intVoteItem,
                                     int paging, String batchId,
                          Callbacks.SuccessListener<JSONObject> successListener,
                          Callbacks.ErrorListener errListener) {
        long startTime = System.currentTimeMillis();

        String path = encryptWithSessionKey(multiParamPath);

        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(str)) {
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), str);
            }
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), dlgKey);
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), intVoteItem);
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), paging);
            if (!TextUtils.isEmpty(batchId)) {
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), batchId);
            }
        } catch (JSONException ignored) {
        }

        (JsonApiClient.createBuilder(appContext)
                .setUrl(path)
                .setParams(params)
                .setSuccessListener(successListener)
                .setErrorListener(errListener)
                .setMethod(Request.Method.POST)
                .build()).sendPlain();

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303448L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always posts an empty JSONObject, never null, so the builder gets a body object even with no
     * parameters.
     */
    public void requestPlain(Callbacks.SuccessListener<JSONObject> successListener,
                             Callbacks.ErrorListener errListener) {
        long startTime = System.currentTimeMillis();

        String path = encryptWithSessionKey(plainPath);

        JSONObject params = new JSONObject();

        (JsonApiClient.createBuilder(appContext)
                .setUrl(path)
                .setParams(params)
                .setSuccessListener(successListener)
                .setErrorListener(errListener)
                .setMethod(Request.Method.POST)
                .build()).sendPlain();

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303448L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestWithOptionalParam(String strSelectionParam,
                                         Callbacks.SuccessListener<JSONObject> successListener,
                                         Callbacks.ErrorListener errListener) {
        long startTime = System.currentTimeMillis();

        String path = encryptWithSessionKey(optionalParamPath);

        // The body is an empty object rather than null when strSelectionParam is null or empty, in
        // contrast to requestWithOptionalBody and requestWithOptionalBodyPath.
        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(strSelectionParam))
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), strSelectionParam);
        } catch (JSONException ignored) {
        }

        (JsonApiClient.createBuilder(appContext)
                .setUrl(path)
                .setParams(params)
                .setSuccessListener(successListener)
                .setErrorListener(errListener)
                .setMethod(Request.Method.POST)
                .build()).sendPlain();

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303448L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This method has the same shape as requestWithOptionalBody but posts to optionalBodyPath with
     * customId. A null or empty customId again yields null params.
     */
    public void requestWithOptionalBodyPath(String customId,
                                Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errListener) {
        long startTime = System.currentTimeMillis();

        String path = encryptWithSessionKey(optionalBodyPath);

        JSONObject params = null;
        if (!TextUtils.isEmpty(customId)) {
            params = new JSONObject();
            try {
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), customId);
            } catch (JSONException ignored) {
            }
        }

        (JsonApiClient.createBuilder(appContext)
                .setUrl(path)
                .setParams(params)
                .setSuccessListener(successListener)
                .setErrorListener(errListener)
                .setMethod(Request.Method.POST)
                .build()).sendPlain();

        // As elsewhere, the elapsed time here covers only building the body and queuing the
        // request through sendPlain.
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303448L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
