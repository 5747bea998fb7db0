/*
 * Builds and sends JSON requests over a Volley request queue. A nested builder collects the URL,
 * HTTP method, JSON params (an object or an array), listeners, retry policy, retry count and
 * queue. build() fills in an empty params object, rejects a missing URL, and hands itself to the
 * client constructor, which copies each setting through the builder's static getters. sendPlain
 * and sendEncrypted each turn device information into a key string with buildPayload and a body
 * with buildParams, wrap them in a JsonRequest2 via createRequest, and enqueue it. Replies come
 * back through handleSuccess or handleError, which log the request context and then call the
 * caller's listener if one is set.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one request's configuration, copied from a builder at construction; each send call builds
 * a fresh payload and request from these fields, so sending twice enqueues two requests.
 */
public class JsonApiClient {
    /**
     * Tag used by every verbose log call in this class and its handlers.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * build() throws when url is null, so a client made through the builder starts with a non-null
     * url; the annotation itself checks nothing at runtime.
     */
    @NonNull
    public String url;
    /**
     * Sent as the body only when paramsArray is null or empty; build() replaces a null value with
     * an empty object.
     */
    public JSONObject params;
    /**
     * Takes priority over params in buildParams when it has at least one element.
     */
    public JSONArray paramsArray;
    /**
     * May be null; handleSuccess then logs the response and drops it.
     */
    public Callbacks.SuccessListener<JSONObject> successListener;
    /**
     * May be null; handleError then logs the failure and drops it.
     */
    public Callbacks.ErrorListener errorListener;
    public Context context;
    public RequestQueue requestQueue;
    /**
     * Null means createRequest falls back to a 10000 ms timeout with one retry.
     */
    public DefaultRetryPolicy retryPolicy;
    /**
     * A Volley Request.Method constant, POST unless the builder set another.
     */
    public int method;
    /**
     * Passed unchanged to JsonRequest2; the builder's default is 0.
     */
    public int retryCount;

    /**
     * Copies every setting and does no validation, so only build() enforces the url and params
     * rules; calling this with an unvalidated builder can leave url or params null.
     */
    public JsonApiClient(RequestBuilder2 builder) {
        this.params = RequestBuilder2.getParams(builder);
        this.paramsArray = RequestBuilder2.getParamsArray(builder);
        this.url = RequestBuilder2.getUrl(builder);
        this.successListener = RequestBuilder2.getSuccessListener(builder);
        this.errorListener = RequestBuilder2.getErrorListener(builder);
        this.context = RequestBuilder2.getContext(builder);
        this.retryPolicy = RequestBuilder2.getRetryPolicy(builder);
        this.requestQueue = RequestBuilder2.getRequestQueue(builder);
        this.method = RequestBuilder2.getMethod(builder);
        this.retryCount = RequestBuilder2.getRetryCount(builder);
    }

    /**
     * Reached through the response lambda in createRequest, which passes the same key the request
     * was created with, so log lines can be matched to their request. Null params and null
     * responses are logged as empty text rather than throwing.
     */
    private void handleSuccess(String key, JSONObject response) {
        long startTime = System.currentTimeMillis();
        AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
        AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
        AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.successListener != null) {
            this.successListener.onSuccess(response);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302934L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts a builder with a queue obtained from NetworkQueues.getSizedQueue for this context;
     * the caller still has to set a url before build() will succeed.
     */
    public static RequestBuilder2 createBuilder(Context context) {
        long startTime = System.currentTimeMillis();
        RequestBuilder2 builder = RequestBuilder2.create(context, NetworkQueues.getSizedQueue(context));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302934L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Error counterpart of handleSuccess, reached through the error lambda in createRequest. Only
     * the error's message is logged, and a null error is logged as empty text. The VolleyError
     * itself goes to the listener unchanged.
     */
    private void handleError(String key, VolleyError error) {
        long startTime = System.currentTimeMillis();
        AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
        AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
        AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.errorListener != null) {
            this.errorListener.onError(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302934L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * In both send paths, key is the serialized string from buildPayload and payload is the object
     * from buildParams. The two lambdas capture key, so each handler sees the key of its own
     * request even when several are in flight at once.
     */
    public Request<?> createRequest(String key, JSONObject payload) {
        long startTime = System.currentTimeMillis();
        Request<JSONObject> request = new JsonRequest2(this.method, this.url, payload, key, response -> handleSuccess(key, response), error -> handleError(key, error), this.retryCount);
        // A policy set on the builder wins. Otherwise Volley's DefaultRetryPolicy with multiplier
        // 1.0 grows the timeout by its own size on each retry. The first attempt waits 10000 ms
        // and the single retry waits 20000 ms.
        if (this.retryPolicy != null) {
            request.setRetryPolicy(this.retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        }
        AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        // A non-null but empty array is logged here. buildParams only sends the array when it has
        // elements, so with an empty array the log shows the array while params is actually sent.
        if (this.paramsArray != null) {
            AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.paramsArray.toString());
        } else {
            AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
        }
        AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        AppLogger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302934L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Any JSONException from building the payload is printed and swallowed. Nothing is enqueued
     * and neither listener is called, so the caller gets no signal. requestQueue must be non-null,
     * which create() ensures when it is given a non-null queue.
     */
    public final void sendPlain() {
        long startTime = System.currentTimeMillis();
        try {
            // buildPayload runs before buildParams because Java evaluates the arguments left to
            // right, so device info and the timestamp are gathered first.
            Request<?> request = createRequest(buildPayload(false), buildParams());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302934L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Produces the key string for createRequest. It starts from
     * DeviceInfo3.buildDeviceInfo(context), adds the current time, and then encodes the whole
     * object with Convert: the encrypted form when the flag is true, the plain form otherwise. The
     * encoded string is stored back into the same object, and the signer gets the object last.
     */
    public String buildPayload(boolean encrypted) throws JSONException {
        long startTime = System.currentTimeMillis();
        JSONObject payload = DeviceInfo3.buildDeviceInfo(context);
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        // The encoding runs before its result is put into payload, so the encoded text covers the
        // device info and timestamp but not itself.
        String encryptedData = encrypted ? Convert.encodeEncrypted(payload) : Convert.encodePlain(payload);
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encryptedData);
        // The signer runs after both added entries are in place, and the string is taken only
        // after it returns.
        RequestSigner.attachSignature(payload);
        String result = payload.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302934L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same path as sendPlain except buildPayload(true) chooses Convert.encodeEncrypted. A
     * JSONException is again printed and swallowed without notifying either listener.
     */
    public final void sendEncrypted() {
        long startTime = System.currentTimeMillis();
        try {
            Request<?> request = createRequest(buildPayload(true), buildParams());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302934L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Selects the array form only when it has elements. For example, paramsArray [] with params {}
     * takes the else branch and returns wrapJson of the empty object, which is the same as with no
     * array set at all.
     */
    public JSONObject buildParams() {
        long startTime = System.currentTimeMillis();
        JSONObject result;
        if (paramsArray != null && paramsArray.length() > 0) {
            result = DeviceInfo3.wrapArray(paramsArray);
        } else {
            result = DeviceInfo3.wrapJson(params);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302934L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Collects settings for one client; method defaults to POST and retryCount to 0. The private
     * constructor makes create() the way in from outside this class.
     */
    public static class RequestBuilder2 {
        private int method = Request.Method.POST;
        private JSONObject params;
        private JSONArray paramsArray;
        private String url;
        private Callbacks.SuccessListener<JSONObject> successListener;
        private Callbacks.ErrorListener errorListener;
        private Context context;
        private RequestQueue requestQueue;
        private DefaultRetryPolicy retryPolicy;
        private int retryCount = 0;

        private RequestBuilder2(Context context) {
            this.context = context;
        }

        /**
         * This and the other static getters only read one private field each, which lets the
         * client constructor copy the builder's state.
         */
        public static Callbacks.ErrorListener getErrorListener(RequestBuilder2 builder) {
            long startTime = System.currentTimeMillis();
            Callbacks.ErrorListener errorListener = builder.errorListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302933L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return errorListener;
        }

        public static DefaultRetryPolicy getRetryPolicy(RequestBuilder2 builder) {
            long startTime = System.currentTimeMillis();
            DefaultRetryPolicy retryPolicy = builder.retryPolicy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302933L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return retryPolicy;
        }

        public static Context getContext(RequestBuilder2 builder) {
            long startTime = System.currentTimeMillis();
            Context context = builder.context;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302933L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return context;
        }

        public static RequestQueue getRequestQueue(RequestBuilder2 builder) {
            long startTime = System.currentTimeMillis();
            RequestQueue requestQueue = builder.requestQueue;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302933L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return requestQueue;
        }

        /**
         * Declared with the raw SuccessListener type while the field is typed for JSONObject; the
         * constructor assigns it to a JSONObject-typed field.
         */
        public static Callbacks.SuccessListener getSuccessListener(RequestBuilder2 builder) {
            long startTime = System.currentTimeMillis();
            Callbacks.SuccessListener<JSONObject> successListener = builder.successListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302933L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return successListener;
        }

        public static JSONArray getParamsArray(RequestBuilder2 builder) {
            long startTime = System.currentTimeMillis();
            JSONArray paramsArray = builder.paramsArray;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302933L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return paramsArray;
        }

        public static int getRetryCount(RequestBuilder2 builder) {
            long startTime = System.currentTimeMillis();
            int retryCount = builder.retryCount;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302933L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return retryCount;
        }

        public static int getMethod(RequestBuilder2 builder) {
            long startTime = System.currentTimeMillis();
            int method = builder.method;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302933L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return method;
        }

        public static JSONObject getParams(RequestBuilder2 builder) {
            long startTime = System.currentTimeMillis();
            JSONObject params = builder.params;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302933L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return params;
        }

        /**
         * Stores the context and queue together; createBuilder supplies a queue from
         * NetworkQueues. A null queue here would make both send methods throw when they enqueue.
         */
        public static RequestBuilder2 create(Context context, RequestQueue queue) {
            long startTime = System.currentTimeMillis();
            RequestBuilder2 builder = new RequestBuilder2(context);
            builder.requestQueue = queue;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302933L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static String getUrl(RequestBuilder2 builder) {
            long startTime = System.currentTimeMillis();
            String url = builder.url;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302933L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return url;
        }

        /**
         * Each setter stores the value as given and returns this for chaining; calling one again
         * overwrites the earlier value.
         */
        public RequestBuilder2 setParamsArray(JSONArray arr) {
            long startTime = System.currentTimeMillis();
            this.paramsArray = arr;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302933L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2 setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            long startTime = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302933L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2 setParams(JSONObject params) {
            long startTime = System.currentTimeMillis();
            this.params = params;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302933L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2 setUrl(String url) {
            long startTime = System.currentTimeMillis();
            this.url = url;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302933L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2 setErrorListener(Callbacks.ErrorListener listener) {
            long startTime = System.currentTimeMillis();
            this.errorListener = listener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302933L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2 setSuccessListener(Callbacks.SuccessListener<JSONObject> listener) {
            long startTime = System.currentTimeMillis();
            this.successListener = listener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302933L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No range check; the count goes to JsonRequest2 unchanged.
         */
        public RequestBuilder2 setRetryCount(int count) {
            long startTime = System.currentTimeMillis();
            this.retryCount = count;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302933L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Enforces the two rules the client relies on: params is never null and url must be set.
         * paramsArray, the listeners and retryPolicy may stay null because the client handles each
         * of those cases.
         */
        public JsonApiClient build() {
            long startTime = System.currentTimeMillis();
            // The default is written into the builder itself. A second build() from the same
            // builder shares this same JSONObject instance with the first client.
            if (this.params == null) {
                this.params = new JSONObject();
            }
            // Only null is rejected; an empty url string passes this check.
            if (this.url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302933L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw exception;
            }
            JsonApiClient client = new JsonApiClient(this);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302933L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return client;
        }

        /**
         * Accepts any int; an unsupported value reaches JsonRequest2 as is, and only the default
         * POST is set by this class.
         */
        public RequestBuilder2 setMethod(int method) {
            long startTime = System.currentTimeMillis();
            this.method = method;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302933L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }
}
