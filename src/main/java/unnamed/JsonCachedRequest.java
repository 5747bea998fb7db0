/*
 * Builds a Volley JSON request whose success path reports two things: the parameters the client
 * last built and the server's response. Builder collects the URL, method, body or array, retry
 * settings and error callback into a RequestBuilder2, and keeps two JSON listeners itself. build()
 * hands the Builder to the constructor, which passes the RequestBuilder2 to the superclass and
 * copies the two listeners. createRequest wraps method, url, body and tag into a TimedJsonRequest
 * whose callbacks log the call and forward it to the inherited successListener or errorListener.
 * The constructor replaces successListener so that cachedResponse, saved by buildParams, goes
 * first to the listener from setErrorListener, and the response then goes to the one from
 * setSuccessListener; buildParams must run before a response arrives, or the first listener
 * receives null.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonCachedRequest extends JsonApiClient {
    /**
     * Holds whatever buildParams last returned. It stays null until buildParams runs on this
     * instance, and deliver passes it on as is.
     */
    private JSONObject cachedResponse;
    /**
     * Copied from Builder.index, the listener given to setSuccessListener; it receives the raw
     * response, second in order.
     */
    private final Callbacks.SuccessListener<JSONObject> successListener2;
    /**
     * Copied from Builder.e, the listener given to setErrorListener. Although it is set through
     * that setter, it is called only on success, before successListener2, and with cachedResponse
     * rather than the response.
     */
    private final Callbacks.SuccessListener<JSONObject> responseListener;


    /**
     * Reads the Builder's fields through its static accessors. Either listener may be null, and
     * deliver checks each before calling it. The listeners are copied here, so setting them on the
     * Builder after build() has no effect on this instance.
     */
    public JsonCachedRequest(final Builder finalConfig) {
        super(Builder.getRequestBuilder(finalConfig));
        successListener2 = Builder.getSuccessListener(finalConfig);
        responseListener = Builder.getErrorListener(finalConfig);
        // Passes the cached params first, then the response, to the listeners set on the builder
        successListener = new HttpCallbacks.SuccessListener() {
            // Casts the incoming object to JSONObject, so any other type throws ClassCastException
            // before either listener runs.
            @Override
            public void onResponse(Object param) {
                long startTime = System.currentTimeMillis();
                deliver((JSONObject)param);
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1712557303623L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Looks up each listener again through the static accessors instead of capturing it.
            // With only the setSuccessListener listener set, the response goes straight to it;
            // with neither set, the response is dropped.
            public void deliver(JSONObject param) {
                long startTime = System.currentTimeMillis();
                // Both the null check and the call go through getResponseListener, which returns
                // the field filled from setErrorListener.
                Callbacks.SuccessListener successListener = JsonCachedRequest.getResponseListener(JsonCachedRequest.this);
                if (successListener != null){
                    JSONObject cachedResponse = JsonCachedRequest.getCachedResponse(JsonCachedRequest.this);
                    Callbacks.SuccessListener successListener2 = JsonCachedRequest.getResponseListener(JsonCachedRequest.this);
                    successListener2.onResponse(cachedResponse);
                }
                // The setSuccessListener listener runs second, so it sees the response only after
                // the cachedResponse callback has returned; an exception thrown by that first
                // callback keeps it from running.
                if (JsonCachedRequest.getSuccessListener(JsonCachedRequest.this) != null)
                {
                    Callbacks.SuccessListener successListener3 = JsonCachedRequest.getSuccessListener(JsonCachedRequest.this);
                    successListener3.onResponse(param);
                }
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1712557303623L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        };
    }

    /**
     * Static read of the private field, used by the anonymous listener; it returns null until
     * buildParams has run.
     */
    public static JSONObject getCachedResponse(JsonCachedRequest jsonCachedRequest) {
        long startTime = System.currentTimeMillis();
        JSONObject cachedResponse = jsonCachedRequest.cachedResponse;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303624L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedResponse;
    }

    /**
     * Returns successListener2, the listener copied from Builder.index.
     */
    public static Callbacks.SuccessListener getSuccessListener(JsonCachedRequest jsonCachedRequest) {
        long startTime = System.currentTimeMillis();
        Callbacks.SuccessListener<JSONObject> listener = jsonCachedRequest.successListener2;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303624L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Called by the TimedJsonRequest on success. Logs method, url, params (empty text when null),
     * tag and the response (empty text when null), then forwards the response to the inherited
     * successListener. Because the constructor replaced that listener, the call ends in deliver.
     */
    private void handleSuccess(String tag,JSONObject response){
        long startTime = System.currentTimeMillis();
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        String tag2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String param2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String paramsString = params != null ? params.toString() : "";
        AppLogger.verbose(tag2, param2 + paramsString);
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        String tag3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String param3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String responseString = response != null ? response.toString() : "";
        AppLogger.verbose(tag3, param3 + responseString);
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The tag is only logged here and is never forwarded to any listener.
        Callbacks.SuccessListener<JSONObject> successListener = this.successListener;
        if (successListener != null){
            successListener.onResponse(response);
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303624L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns responseListener, which was filled from Builder.e through setErrorListener.
     */
    public static Callbacks.SuccessListener getResponseListener(JsonCachedRequest jsonCachedRequest) {
        long startTime = System.currentTimeMillis();
        Callbacks.SuccessListener<JSONObject> listener = jsonCachedRequest.responseListener;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303624L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Called by the TimedJsonRequest on failure. It mirrors handleSuccess but logs the error
     * message and forwards to the inherited errorListener; this class never assigns that field
     * itself.
     */
    private void handleError(String tag, VolleyError error) {

        long startTime = System.currentTimeMillis();
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
        String tag2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String param2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String paramsString = params != null ? params.toString() : "";
        AppLogger.verbose(tag2, param2 + paramsString);
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        String tag3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String param3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        // A null error logs empty text yet is still passed to onError. A VolleyError without a
        // message logs the text null, because string concatenation turns null into that word.
        String errorMessage = error != null ? error.getMessage() : "";
        AppLogger.verbose(tag3, param3 + errorMessage);
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Callbacks.ErrorListener error2 = errorListener;
        if (error2 != null){
            error2.onError(error);
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303624L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a fresh request on each call from the current fields. The body comes from the
     * argument, while params or paramsArray is what gets logged. The response and error lambdas
     * capture tag so that the handlers can log it.
     */
    @Override
    public Request<?>createRequest(final String tag,JSONObject body) {
        long startTime = System.currentTimeMillis();
        Request<JSONObject> request = new TimedJsonRequest(method, url, body, tag,
                response -> handleSuccess(tag, response),
                error -> handleError(tag, error), retryCount);
        // A configured retryPolicy instance is set on every request built; otherwise each request
        // gets its own default policy.
        if (retryPolicy != null){
            DefaultRetryPolicy retryPolicy2 = retryPolicy;
            request.setRetryPolicy(retryPolicy2);
        }else{
            // Volley's DefaultRetryPolicy takes initial timeout, max retries and backoff
            // multiplier: 30000 ms, no retries, multiplier 1.0. A request that times out therefore
            // fails once, after 30 seconds.
            DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(30000, 0, 1.0f);
            request.setRetryPolicy(defaultRetryPolicy);

        }
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        // When both are set, paramsArray is logged and params is not.
        if (paramsArray != null){
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + paramsArray.toString());
        }else{
            String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            String paramsString = params != null ? params.toString() : "";
            AppLogger.verbose(logTag, prefix + paramsString);
        }
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303624L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Delegates to the superclass and keeps the result in cachedResponse, which deliver later
     * hands to the setErrorListener listener. Each later call overwrites the stored value.
     */
    @Override
    public JSONObject buildParams(){
        long startTime = System.currentTimeMillis();
        JSONObject builtParams = cachedResponse = super.buildParams();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303624L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builtParams;
    }

    /**
     * Collects request settings into a RequestBuilder2 made from the context and keeps the two
     * JSON listeners itself. Every setter returns this for chaining, and the setters can be called
     * in any order before build().
     */
    public static class Builder {
        private final RequestBuilder2 requestBuilder;
        private Callbacks.SuccessListener<JSONObject> index;
        private Callbacks.SuccessListener<JSONObject> e;

        /**
         * Returns index, the listener set by setSuccessListener.
         */
        public static Callbacks.SuccessListener getSuccessListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            Callbacks.SuccessListener<JSONObject> listener = builder.index;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303624L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return listener;
        }

        /**
         * Returns the RequestBuilder2 that the constructor passes to the superclass.
         */
        public static JsonApiClient.RequestBuilder2 getRequestBuilder(Builder builder) {
            long startTime = System.currentTimeMillis();
            JsonApiClient.RequestBuilder2 requestBuilder2 = builder.requestBuilder;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303624L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return requestBuilder2;
        }

        /**
         * Returns e, the JSON listener set by setErrorListener, not the Callbacks.ErrorListener
         * set by setErrorCallback.
         */
        public static Callbacks.SuccessListener getErrorListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            Callbacks.SuccessListener<JSONObject> listener = builder.e;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303624L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return listener;
        }

        /**
         * The RequestBuilder2 is created once here, and every setter except the two listener
         * setters writes into it.
         */
        public Builder(Context appContext) {
            this.requestBuilder = createBuilder(appContext);
        }

        /**
         * When createRequest finds retryPolicy non-null, it uses that policy instead of the 30000
         * ms default.
         */
        public Builder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            long startTime = System.currentTimeMillis();
            requestBuilder.setRetryPolicy(retryPolicy);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303624L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the array as paramsArray; createRequest logs it in place of params when it is
         * non-null.
         */
        public Builder setJsonArray(JSONArray params) {
            long startTime = System.currentTimeMillis();
            requestBuilder.setParamsArray(params);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303624L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the listener in e. The built request calls it on success with the cached params,
         * so it never receives a VolleyError.
         */
        public Builder setErrorListener(Callbacks.SuccessListener<JSONObject> listener) {
            long startTime = System.currentTimeMillis();
            e = listener;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303624L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the object as params on the RequestBuilder2; buildParams and the request logs
         * read params.
         */
        public Builder setBody(JSONObject body) {
            long startTime = System.currentTimeMillis();
            requestBuilder.setParams(body);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303624L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the string as the request URL, not as the tag later passed to createRequest.
         */
        public Builder setTag(String tag) {
            long startTime = System.currentTimeMillis();
            requestBuilder.setUrl(tag);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303624L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Each call makes a new JsonCachedRequest that copies the two listeners as they are now.
         * Calling setSuccessListener or setErrorListener afterwards changes only requests built
         * later.
         */
        public JsonCachedRequest build() {
            long startTime = System.currentTimeMillis();
            JsonCachedRequest request = new JsonCachedRequest(this);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303624L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        /**
         * Puts the Callbacks.ErrorListener on the RequestBuilder2, separate from the JSON listener
         * that setErrorListener stores.
         */
        public Builder setErrorCallback(Callbacks.ErrorListener failListener) {
            long startTime = System.currentTimeMillis();
            requestBuilder.setErrorListener(failListener);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303624L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the listener in index; it receives the raw response after the setErrorListener
         * listener has run.
         */
        public Builder setSuccessListener(Callbacks.SuccessListener<JSONObject> listener) {
            long startTime = System.currentTimeMillis();
            index = listener;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303624L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Passed on to the RequestBuilder2. createRequest hands retryCount to TimedJsonRequest,
         * apart from the retry count inside the retry policy.
         */
        public Builder setRetryCount(int retryCount) {
            long startTime = System.currentTimeMillis();
            requestBuilder.setRetryCount(retryCount);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303624L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the request method from the given int. No timeout is set here; timeouts come only
         * from setRetryPolicy or from the 30000 ms default in createRequest.
         */
        public Builder setTimeout(int requestMethod) {
            long startTime = System.currentTimeMillis();
            requestBuilder.setMethod(requestMethod);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303624L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }

}
