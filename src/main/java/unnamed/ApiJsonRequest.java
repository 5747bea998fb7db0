/*
 * Sends a JSON body through Volley after passing it through GZEncodeUtils.aEn3, and reads each
 * reply by unzipping the bytes and passing them through GZEncodeUtils.aDe3. The decoded text goes
 * to deliverResponse, which parses it and checks a status code and a warning code inside one
 * nested object. On success it hands the raw string to the success lambda, which parses it again
 * into a JSONObject for the caller; otherwise it builds a CommonServerError through
 * parseServerError. Transport and parse failures reach the overridden deliverError, which replaces
 * them with a CommonServerError carrying a small JSON summary. getUrl builds the final address
 * from one of two prefixes, chosen by useAltUrl.
 */
package unnamed;

import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiJsonRequest extends JsonRequest<String> {

    // 成功状态码
    public static final int SUCCESS_CODE = 1;
    private static final String LOG_PREFIX = StringDecoder2.decrypt(new byte[]{}, new byte[]{});

    /**
     * 决定 getUrl 使用哪个地址前缀
     */
    private boolean useAltUrl = true;

    /**
     * The URL as passed in, without a prefix; getUrl adds the prefix on each call, and reporting
     * and debug logging use this plain form.
     */
    private String requestUrl;
    /**
     * Readable JSON text of the request, kept before encoding so reports and logs show the plain
     * body; null when no body was given.
     */
    private String jsonBody;

    public ApiJsonRequest(String url, JSONObject jsonRequest, Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        // -1 is Volley's Method.DEPRECATED_GET_OR_POST, which sends POST when a body is present
        // and GET otherwise.
        this(-1, url, jsonRequest, listener, errorListener);
    }

    public ApiJsonRequest(int method, String url, JSONObject jsonRequest, Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        // The lambda receives the decoded string from parseNetworkResponse; with a null listener
        // the reply is dropped, and text that is not a JSON object goes to errorListener as a
        // VolleyError.
        super(method, url, jsonRequest == null ? null : GZEncodeUtils.aEn3(jsonRequest.toString()), response -> {
            if (listener != null) {
                try {
                    listener.onSuccess(new JSONObject(response));
                } catch (JSONException e) {
                    errorListener.onError(new VolleyError (e));
                }
            }
        }, errorListener);
        requestUrl = url;
        jsonBody = jsonRequest == null ? null : jsonRequest.toString();
        // Installed in the constructor that does the work, so every request gets the same timeout
        // and retry settings.
        setRetryPolicy();
    }

    private void setRetryPolicy() {
        // A 10 000 ms timeout, zero retries and a zero backoff multiplier, so a slow server fails
        // once after ten seconds and the request is never re-sent.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(
                10000, 0, 0.0F);
        setRetryPolicy(policy);
    }

    @Override
    public String getUrl() {
        // Volley reads the address through this method, so changing useAltUrl after the request is
        // queued can make later reads see a different prefix.
        if (useAltUrl) {
            return StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + requestUrl;
        }
        return StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + requestUrl;
    }

    @Override
    public void deliverResponse(String response) {
        try {
            JSONObject orignal = null;
            // A null string goes through this class's own deliverError, so it arrives at the
            // listener as a wrapped CommonServerError, the same way as a network failure.
            if (response == null) {
                deliverError(new VolleyError (StringDecoder2.decrypt(new byte[]{}, new byte[]{})));
                return;
            }
            orignal = new JSONObject(response);
            if (DebugConfig.isDebug()) {
                String log = "\n" + String.format(StringDecoder2.decrypt(new byte[]{}, new byte[]{}),
                        requestUrl, jsonBody, orignal.toString());
            }
            // getJSONObject throws when the nested object is missing, which lands in the catch
            // below as a ParseError.
            JSONObject result = orignal.getJSONObject(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
            // optInt returns 0 when the field is absent, so a reply without a status code counts
            // as a failure.
            int code = result.optInt(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
            int warnCode = result.optInt(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), 0);
            // Both checks must pass: code 1 with warnCode 0 succeeds, while code 1 with warnCode
            // 2, or code 0, takes the error path.
            if (code == SUCCESS_CODE && warnCode == 0) {
                super.deliverResponse(response);
            } else {
                CommonServerError error = parseServerError(requestUrl, jsonBody, result, response, code);
                // super.deliverError is used here and in the catch so the typed error is not
                // replaced by the generic wrapper in this class's deliverError.
                super.deliverError(error);
            }
            // Runs after both outcomes, so every reply whose nested object parses reaches
            // reporting.
            ReportManager.getInstance().onEventSevere(requestUrl, jsonBody, result);
        } catch (JSONException e) {
            super.deliverError(new ParseError(e));
        }
    }

    /**
     * 服务端返回错误码时进行解析
     */
    public static CommonServerError parseServerError(String requestUrl, String jsonBody, JSONObject result, String response, int code) {
        // Fields are read with optInt and optString, so missing ones fall back to 0 and an empty
        // string instead of throwing.
        int errorNo = result.optInt(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        String message = result.optString(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        // The error text is a prefix plus the whole result object; status, error code, message and
        // the raw reply are then copied onto the error for the listener.
        CommonServerError ret = new CommonServerError(StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + result);
        ret.setStatus(code);
        ret.setErrorCode(errorNo);
        ret.setMessage(message);
        ret.setResponse(response);
        // Each server error is reported here as well as through the onEventSevere call in
        // deliverResponse.
        ReportManager.getInstance().reportEvent(requestUrl, jsonBody, result);
        return ret;
    }

    /**
     * 将错误包装为 CommonServerError 后分发
     */
    @Override
    public void deliverError(VolleyError error) {
        JSONObject jObject = new JSONObject();
        try {
            // This flag of 1 is always present in the summary, even when there is no network body.
            jObject.put(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), 1);
        } catch (Exception ignored) {
        }
        // The server body is added only when it parses as a JSON object; other bodies are dropped,
        // as are failures in put.
        if (error.networkResponse != null  && error.networkResponse.data != null) {
            try {
                jObject.put(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), new JSONObject(new String(error.networkResponse.data)));
            } catch (Exception ignored) {
            }
        }
        // The original error is not attached; the listener sees only the JSON summary, set as the
        // response.
        CommonServerError commonServerError = new CommonServerError();
        commonServerError.setResponse(jObject.toString());
        super.deliverError(commonServerError);
        // The original error text is written to the event log only when DebugConfig reports a
        // debug build.
        if (DebugConfig.isDebug()) {
            String log = String.format(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), requestUrl, jsonBody, error.toString());
            String errorLog = "\n" + log;
            ReportManager.getInstance().writeEvent(requestUrl, log);
        }
    }

    /**
     * 添加response header处理，gzip解压缩处理
     */
    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            byte[] compressed = response.data;
            // Volley calls this on a network thread and the bytes are always treated as gzip,
            // whatever the headers say; any failure while unzipping or decoding becomes a
            // ParseError, which Volley routes to deliverError.
            String strJSON = FileUtils3.readGzipString(compressed);
            strJSON = GZEncodeUtils.aDe3(strJSON);
            // Cache headers from the response are kept so Volley's cache stores the decoded
            // string.
            return Response.success(strJSON, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    /**
     * Selects which URL prefix getUrl applies; the field starts as true.
     */
    public void setUseAltUrl(boolean use) {
        useAltUrl = use;
    }
}
