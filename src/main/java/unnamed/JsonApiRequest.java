/*
 * Builds JSON API calls and runs them on a Volley queue. JsonApiRequestBuilder checks the settings
 * and creates a JsonApiRequest, and its createRequest wraps the caller's listeners in an
 * ApiTextRequest. That request sends the encoded parameter text and turns the body into a string
 * in parseNetworkResponse. Its deliverResponse override then passes the string to handleResponse,
 * which reads a result code and either forwards the data string or delivers a YGServerError.
 * Forwarded data is parsed into a JSONObject and reaches handleSuccess, while failures reach
 * handleError; both log the request details when AppLogger is enabled, then call the caller's
 * listener. Most methods also time themselves and print the elapsed milliseconds only when they
 * exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 以 JSONObject 为参数和结果的接口请求
 */
public final class JsonApiRequest extends BaseApiRequest<JsonApiRequest, JSONObject> {

    /**
     * timeout is set to 0 after the base constructor runs. createRequest passes timeout as
     * ApiTextRequest's expectedCode, so unless timeout is changed later, a response counts as a
     * success only when its code reads 0.
     */
    public JsonApiRequest(BaseApiRequest.Builder<JsonApiRequest, JSONObject> builder) {
        super(builder);
        this.timeout = 0;
    }

    /**
     * Final step of a successful call. When AppLogger is enabled it logs the method, URL, params,
     * the log label and the response, then hands the response to listener; with no listener set,
     * the response is dropped after logging.
     */
    private void handleSuccess(final String log, final JSONObject response) {
        final long startTime = System.currentTimeMillis();
        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + log);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(listener != null) {
            listener.onResponse(response);
        }
        {
            // Elapsed-time check used throughout this file: the milliseconds since startTime are
            // printed, with a decoded suffix, only when they exceed L.
            final long endTime = System.currentTimeMillis();
            final long useTime = endTime - startTime;
            final long L = 1712557302939L;
            if (useTime > L) {
                System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Failure counterpart of handleSuccess. It logs the same request details plus the error
     * message, then calls errorListener if one is set. A null error is logged as an empty string
     * and is still passed on.
     */
    private void handleError(final String log, final VolleyError e) {
        final long startTime = System.currentTimeMillis();
        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + log);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (e != null ? e.getMessage() : ""));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (errorListener != null) {
            errorListener.onErrorResponse(e);
        }
        {
            final long endTime = System.currentTimeMillis();
            final long useTime = endTime - startTime;
            final long L = 1712557302939L;
            if (useTime > L) {
                System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // region >>>>>>>>>>>>>>> 创建Builder（构建者模式） <<<<<<<<<<<<<<

    public static BaseApiRequest.Builder<JsonApiRequest, JSONObject> createBuilder(Context context) {
        final long startTime = System.currentTimeMillis();
        // Each builder gets the queue that NetworkQueues.getSizedQueue returns for this context.
        // The raw Builder type lets a JsonApiRequestBuilder be returned as the generic builder
        // type.
        BaseApiRequest.Builder builder = new JsonApiRequestBuilder(context, NetworkQueues.getSizedQueue(context));
        {
            final long endTime = System.currentTimeMillis();
            final long useTime = endTime - startTime;
            final long L = 1712557302939L;
            if (useTime > L) {
                System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return builder;
    }

    /**
     * Builder that fills in defaults and validates them before creating a JsonApiRequest; its
     * fields are set through the base Builder's setters.
     */
    public static class JsonApiRequestBuilder extends BaseApiRequest.Builder {

        public JsonApiRequestBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        public JsonApiRequest build() {
            final long startTime = System.currentTimeMillis();
            // A missing params object becomes an empty JSONObject, so every request built here has
            // non-null params.
            if (params == null)
                params = new JSONObject();

            // url has no default. Building without one throws IllegalArgumentException, and the
            // timing check runs first.
            if (url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                {
                    final long endTime = System.currentTimeMillis();
                    final long useTime = endTime - startTime;
                    final long L = 1712557302938L;
                    if (useTime > L) {
                        System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                throw exception;
            }

            JsonApiRequest request = new JsonApiRequest(this);
            {
                final long endTime = System.currentTimeMillis();
                final long useTime = endTime - startTime;
                final long L = 1712557302938L;
                if (useTime > L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return request;
            }
        }

        @Override
        public BaseApiRequest build2() {
            final long startTime = System.currentTimeMillis();
            // build2 is the base class's hook; it returns build(), so it gets the same defaults
            // and the same url check.
            JsonApiRequest request = build();
            {
                final long endTime = System.currentTimeMillis();
                final long useTime = endTime - startTime;
                final long L = 1712557302938L;
                if (useTime > L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return request;
            }
        }
    }
    // endregion >>>>>>>>>>>>>>> 创建Builder（构建者模式） <<<<<<<<<<<<<<

    @Override
    public Request<?> createRequest(final String log, final JSONObject postBody) {
        final long startTime = System.currentTimeMillis();
        // These wrappers capture log, so handleSuccess and handleError can label their output with
        // it. All Volley callbacks pass through this object's listener fields rather than going
        // straight to the caller.
        HttpCallbacks.SuccessListener<JSONObject> successListener = new HttpCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                handleSuccess(log, response);
            }
        };
        HttpCallbacks.ErrorListener errorListener = new HttpCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(log, error);
            }
        };
        // Arguments map by position: log becomes the tag, shouldCache becomes decodeBase64, and
        // timeout becomes expectedCode. postBody must be non-null, because the constructor calls
        // toString on it.
        Request<String> request = new ApiTextRequest(
                method, url, postBody, log, shouldCache, successListener, errorListener, timeout
        );
        // Without a caller-set retryPolicy, Volley's DefaultRetryPolicy gets a 10000 ms timeout,
        // one retry and multiplier 1.0. The retry's timeout therefore grows by 100%, to 20000 ms.
        if(retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        }
        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
            // paramsArray is logged when it is set, otherwise params; the body actually sent is
            // the postBody argument.
            if (paramsArray != null) {
                AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + paramsArray.toString());
            } else {
                AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
            }
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + log);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        {
            final long endTime = System.currentTimeMillis();
            final long useTime = endTime - startTime;
            final long L = 1712557302939L;
            if (useTime > L) {
                System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The request is returned without being added to any queue here.
            return request;
        }
    }

    /**
     * Volley request that sends encoded JSON text and receives a String. It checks a result code
     * inside the response JSON before anything reaches the caller.
     */
    public static class ApiTextRequest extends JsonRequest<String> {

        public static final int DEFAULT_TYPE = 0;
        /**
         * When true, parseNetworkResponse passes the raw body text through Convert.decode.
         */
        private boolean decodeBase64;
        /**
         * Value of the single header that getHeaders can send; the constructor derives it from
         * tag.
         */
        private String tagValue;
        /**
         * Code that marks success in handleResponse. It is compared with an optInt result, so a
         * body without the code key reads as 0.
         */
        private int expectedCode = DEFAULT_TYPE;

        /**
         * 构造函数
         *
         * @param url      接口
         * @param params   参数
         * @param listener 成功回调
         * @param tag      请求头标志
         * @param expectedCode  表示成功的返回码
         */
        public ApiTextRequest(
                final int method, String url, final JSONObject params, String tag,
                boolean decodeBase64,
                final HttpCallbacks.SuccessListener<JSONObject> listener,
                final HttpCallbacks.ErrorListener errorListener,
                int expectedCode) {
            // The body given to Volley is Convert.encode of the params text. The listener passed
            // to super is what super.deliverResponse calls from handleResponse: it parses the data
            // string into a JSONObject and gives it to listener, or reports a JSONException to
            // errorListener. With a null listener the data is dropped without being parsed.
            super(method, url, Convert.encode(params.toString()), new HttpCallbacks.SuccessListener<String>() {

                @Override
                public void onResponse(String response) {
                    final long startTime = System.currentTimeMillis();
                    if(listener != null) {
                        JSONObject json = null;
                        try {
                            json = new JSONObject(response);
                            listener.onResponse(json);
                        } catch (JSONException e) {
                            errorListener.onErrorResponse(new VolleyError(e));
                        }
                    }
                    {
                        final long endTime = System.currentTimeMillis();
                        final long useTime = endTime - startTime;
                        final long L = 1712557302938L;
                        if (useTime > L) {
                            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }, errorListener);
            this.decodeBase64 = decodeBase64;
            if (AppLogger.isEnabled()) {
                AppLogger.verbose(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + Convert.encode(params.toString()));
            }
            this.expectedCode = expectedCode;

            // tagValue defaults to the raw tag. A tag that parses as a JSON object and contains
            // the decoded key is re-serialized without that key; any other tag is kept unchanged,
            // including JSON that lacks the key.
            this.tagValue = tag;
            try {
                // tag 为 JSON 时去掉其中一个字段再作为请求头
                JSONObject tagObject = new JSONObject(tag);
                if (tagObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    tagObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    tagValue = tagObject.toString();
                }
            } catch(JSONException e) {
                // 不是 JSON 时原样使用
            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            final long startTime = System.currentTimeMillis();
            // A non-empty tagValue yields a map holding only that one header, in place of anything
            // super.getHeaders would supply. An empty or null tagValue falls back to super's
            // headers.
            if(!TextUtils.isEmpty(tagValue)) {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tagValue);
                {
                    final long endTime = System.currentTimeMillis();
                    final long useTime = endTime - startTime;
                    final long L = 1712557302938L;
                    if (useTime > L) {
                        System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return headers;
                }
            }
            Map<String, String> headers = super.getHeaders();
            {
                final long endTime = System.currentTimeMillis();
                final long useTime = endTime - startTime;
                final long L = 1712557302938L;
                if (useTime > L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return headers;
            }
        }

        @Override
        public String getBodyContentType() {
            final long startTime = System.currentTimeMillis();
            // The content type is a fixed decoded string, used for every body.
            String contentType = StringDecoder.decode(new byte[]{}, new byte[]{});
            {
                final long endTime = System.currentTimeMillis();
                final long useTime = endTime - startTime;
                final long L = 1712557302938L;
                if (useTime > L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return contentType;
        }

        // 按返回码分发数据或错误
        public void handleResponse(String response) {
            final long startTime = System.currentTimeMillis();
            // The raw string is logged at info level before any parsing.
            AppLogger.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
            // A null body is replaced by a fixed decoded string and delivered as a success.
            // Example: a zero-length body whose Convert.decode result is null reaches this branch.
            if (response == null) {
                super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                {
                    final long endTime = System.currentTimeMillis();
                    final long useTime = endTime - startTime;
                    final long L = 1712557302938L;
                    if (useTime > L) {
                        System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }

            try {
                // Text that isn't a JSON object throws here, and the catch below turns that into a
                // ParseError.
                JSONObject jsonObject = new JSONObject(response);
                int code = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Example: with expectedCode 0, a body whose code key is missing or 0 counts as a
                // success. Any other value, say 1, becomes a YGServerError carrying 1 and the
                // message string.
                if (code == expectedCode) {
                    String data = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // optString returns "" for a missing key. A missing or empty data field, or
                    // one equal to the decoded marker string, is therefore replaced by a fixed
                    // decoded string; any other value is delivered as is.
                    if (data == null || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(data) || "".equals(data))
                        super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    else
                        super.deliverResponse(data);
                } else {
                    String msg = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    YGServerError error = new YGServerError();
                    error.setErrorCode(code);
                    error.setMessage(msg);
                    // deliverError takes Volley's error path and reaches errorListener, never the
                    // success listener.
                    deliverError(error);
                }
            } catch (Exception e) {
                if (AppLogger.isEnabled()){
                    e.printStackTrace();
                }
                // Any exception ends up here and is delivered as a ParseError carrying the
                // original stack trace. That includes one thrown by a caller's listener during
                // super.deliverResponse.
                ParseError error = new ParseError(e);
                error.setStackTrace(e.getStackTrace());
                deliverError(error);
            }
            {
                final long endTime = System.currentTimeMillis();
                final long useTime = endTime - startTime;
                final long L = 1712557302938L;
                if (useTime > L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Volley's delivery is overridden so that every parsed string goes through handleResponse.
         * handleResponse calls super.deliverResponse, never this override; calling the override
         * instead would recurse.
         */
        @Override
        public void deliverResponse(String response) {
            final long startTime = System.currentTimeMillis();
            // 把分发返回的数据重写，抛到handleResponse处理
            handleResponse(response);
            {
                final long endTime = System.currentTimeMillis();
                final long useTime = endTime - startTime;
                final long L = 1712557302938L;
                if (useTime > L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Runs before delivery. It converts the body bytes to text using the platform default
         * charset, optionally through Convert.decode, and attaches cache headers parsed from the
         * response.
         */
        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            final long startTime = System.currentTimeMillis();
            String parsed;
            Response<String> result;
            try {
                if (decodeBase64)
                    parsed = Convert.decode(new String(
                            response.data));
                else
                    parsed = new String(response.data);

                // If Convert.decode yields null for a non-empty body, the raw text is used
                // instead. For a zero-length body null is kept, and handleResponse deals with it.
                if (response.data.length > 0 && parsed == null) {
                    parsed = new String(response.data);
                }
                result = Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                // Any exception, for example one from Convert.decode, becomes a ParseError
                // response, which Volley routes to the error listener.
                Response<String> errorResponse = Response.error(new ParseError(e));
                {
                    final long endTime = System.currentTimeMillis();
                    final long useTime = endTime - startTime;
                    final long L = 1712557302938L;
                    if (useTime > L) {
                        System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return errorResponse;
                }
            }
            {
                final long endTime = System.currentTimeMillis();
                final long useTime = endTime - startTime;
                final long L = 1712557302938L;
                if (useTime > L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
    }

    private final String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});


    public void sendRequest(int mode, String requestUrl, String requestBody, String method, String deviceType, Callbacks.SuccessListener<JSONObject> listener,
                            Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        try {
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303628l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getApiKey() {
        long startTime = System.currentTimeMillis();
        try {
            // Returns a decoded constant; the finally block still runs the timing check after the
            // value is computed.
            String keyOverride = StringDecoder2.decode(new byte[]{}, new byte[]{});
            return keyOverride;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303628l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void postJson(@NonNull JSONObject body,
                         Callbacks.SuccessListener<JSONObject> success,
                         Callbacks.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        try {
            // The URL comes from DeviceInfo3.buildRequestSign, given the device OAID, a decoded
            // path and a decoded constant. A POST with body as params is then built through
            // JsonApiClient's builder, using this object's context, and sent with sendPlain.
            String path = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String requestUrl = DeviceInfo3.buildRequestSign(DeviceInfo3.getOaid(), path, StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            JsonApiClient.createBuilder(context)
                    .setUrl(requestUrl)
                    .setParams(body)
                    .setSuccessListener(success)
                    .setErrorListener(error)
                    .setMethod(Request.Method.POST)
                    .build()
                    .sendPlain();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303628l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
