/*
 * A Volley JSON request that keeps its URL and body text for logging and reporting, makes a single
 * attempt with a 10 s timeout, and parses gzip-compressed bodies into JSONObjects. deliverResponse
 * checks a nested status object: only a success code together with a zero second field reaches the
 * success listener, and any other result goes to the error listener as a CommonServerError from
 * buildServerError. After that check, success or error, the response is also passed to
 * ReportManager. createRequest is the factory that turns on the alternate tag prefix.
 */
package unnamed;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPostRequest2 extends JsonObjectRequest {
    private String url;
    private String requestBody;
    public static final int DEFAULT_FLAG = 1;
    private boolean useAltPrefix = false;

    /**
     * jsonObject must be non-null here, since its text is read directly for requestBody.
     */
    public JsonPostRequest2(int method, String url, JSONObject jsonObject, Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        super(method, url, jsonObject, listener, errorListener);
        this.url = url;
        this.requestBody = jsonObject.toString();
        addRetryPolicy();
    }

    public JsonPostRequest2(String url, JSONObject jsonObject, Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        super(url, jsonObject, listener, errorListener);
        this.url = url;
        // A null body is replaced only for the stored text and the log; super has already received
        // the original null.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        this.requestBody = jsonObject.toString();
        DebugLog2.warn(jsonObject.toString());
        addRetryPolicy();
    }

    public static CommonServerError buildServerError(String url, String requestBody, JSONObject response, JSONObject jsonObject, int status) {
        // optInt and optString fall back to 0 and an empty string for missing keys. Error code 4
        // additionally shows the server's message to the user.
        int errorCode = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String errorMessage = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (errorCode == 4) {
            AppRestarter.showMessage(AppHelper.getApplication(), errorMessage);
        }
        // Status, code and message are all set on the error before it is reported and returned.
        CommonServerError error = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject.toString());
        error.setStatus(status);
        error.setErrorCode(errorCode);
        error.setMessage(errorMessage);
        if (DebugConfig.isDebug()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + "   " + errorMessage + "   " + url);
        }
        ReportManager.getInstance().reportEvent(url, requestBody, response);
        return error;
    }

    private void addRetryPolicy() {
        // 10000 ms initial timeout, 0 retries and a 0 backoff multiplier, so each request is sent
        // once and fails after one timeout.
        setRetryPolicy(new DefaultRetryPolicy(10000, 0, 0f));
    }

    public static JsonPostRequest2 createRequest(String url, JSONObject jsonObject, Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        JsonPostRequest2 request = new JsonPostRequest2(url, jsonObject, listener, errorListener);
        request.setUseAltPrefix(true);
        return request;
    }

    /**
     * Both branches prepend a prefix to the URL; useAltPrefix only chooses which prefix.
     */
    public String getTagString() {
        if (useAltPrefix) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrl();
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrl();
    }

    @Override
    public void deliverResponse(JSONObject response) {
        try {
            DebugLog2.warn(response.toString());
            if (DebugConfig.isDebug()) {
                String location = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url, requestBody, response.toString());
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String println = "\n" + location;
            }
            // getJSONObject throws if the nested object is absent or has the wrong type, which
            // ends in the ParseError branch below.
            JSONObject resp = response.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int code = resp.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The second field defaults to 0, so a response without it still succeeds when the
            // code matches. Example: code equal to SUCCESS_CODE with the field set to 1 goes to
            // the error path with status equal to that code.
            int 废案 = resp.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            if (code == ApiJsonRequest.SUCCESS_CODE && 废案 == 0) {
                super.deliverResponse(response);
            } else {
                super.deliverError(buildServerError(url, requestBody, response, resp, code));
            }
            if (DebugConfig.isDebug()) {
                int logRsp500 = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (logRsp500 > 500) {
                    Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + logRsp500 + "   " + getUrl());
                }
            }
            // Reached after either branch above, but skipped when a JSONException occurs.
            ReportManager.getInstance().onEventSevere(url, requestBody, response);
        } catch (JSONException ex) {
            ex.printStackTrace();
            super.deliverError(new ParseError(ex));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // The listener receives the error before any debug logging or event writing.
        super.deliverError(error);
        if (DebugConfig.isDebug()) {
            String location = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url, requestBody, error.toString());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String println = "\n" + location;
            ReportManager.getInstance().writeEvent(url, location);
        }
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The body is always treated as gzip data; any failure, whether decompression or
            // invalid JSON, becomes a ParseError.
            String jsonString = FileUtils3.readGzipString(response.data);
            return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception ex) {
            return Response.error(new ParseError(ex));
        }
    }

    public void setUseAltPrefix(boolean useAltPrefix) {
        this.useAltPrefix = useAltPrefix;
    }
}
