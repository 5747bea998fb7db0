/*
 * Holds the settings for one Volley request and turns them into a queued request. A subclass's
 * Builder collects the settings through chained setters, and its build2 produces the request
 * object, whose constructor copies every builder field. enqueue builds the signed
 * device-information body with buildBodyString and the parameter object with buildParams. It
 * passes both to the subclass's createRequest and adds the result to the RequestQueue. Each step
 * times itself and prints the duration only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the concrete request type, so build2 can return it, and U is the response type handed to
 * the success listener.
 */
public abstract class BaseApiRequest<T extends BaseApiRequest<T, U>, U> {
    public static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public Callbacks.ErrorListener errorListener;
    public Context context;
    public JSONObject params;
    public JSONArray paramsArray;
    public Callbacks.SuccessListener<U> listener;
    public int method;
    /**
     * The value is copied from the builder without a check, so setUrl must be called before build2
     * for this to hold a URL.
     */
    @NonNull
    public String url;
    public RetryPolicy retryPolicy;
    public RequestQueue requestQueue;
    public int timeout;
    public boolean shouldCache;

    /**
     * Each field is assigned as is, so the JSON objects and listeners are shared by reference with
     * the builder rather than copied.
     */
    public BaseApiRequest(Builder<T, U> builder) {
        this.params = builder.params;
        this.paramsArray = builder.paramsArray;
        this.url = builder.url;
        this.listener = builder.listener;
        this.errorListener = builder.errorListener;
        this.context=builder.context;
        this.retryPolicy = builder.retryPolicy;
        this.requestQueue = builder.requestQueue;
        this.method = builder.method;
        this.timeout = builder.timeout;
        this.shouldCache = builder.shouldCache;
    }

    /**
     * Starts from device information for the context and stamps it with SyncClock's time under one
     * decoded key. It converts the stamped object with one of two Convert variants and stores that
     * string under a second key. RequestSigner then adds its signature, and the object is
     * serialized. The conversion runs after the timestamp is in place, and signing runs after both
     * entries are present. params and paramsArray are not part of this body.
     */
    public String buildBodyString(boolean useAlternateConvert) throws JSONException {
        long startTime = System.currentTimeMillis();

        JSONObject deviceInfoJson = DeviceInfo3.buildDeviceInfo(context);
        deviceInfoJson.put(StringDecoder2.decode(
  new byte[]{}, new byte[]{}), SyncClock.currentTime());
        // enqueue always passes false, so the alternative conversion is used only by direct
        // callers.
        String s = useAlternateConvert ? Convert.convertAlternative(deviceInfoJson) : Convert.convertDefault(deviceInfoJson);
        deviceInfoJson.put(StringDecoder2.decode(
    new byte[]{}, new byte[]{}), s);
        RequestSigner.attachSignature(deviceInfoJson);
        String result = deviceInfoJson.toString();

        long endTime = System.currentTimeMillis();
        // Prints the elapsed milliseconds with a decoded suffix only when they exceed this fixed
        // threshold; the same check closes every timed method here.
        if (endTime - startTime > 1712557302930L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(
  new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * A paramsArray with at least one element takes precedence. A null or empty array falls back
     * to wrapping params, which is still null if setParams was never called.
     */
    public JSONObject buildParams() {
        long startTime = System.currentTimeMillis();

        JSONObject result;
        if (paramsArray != null && paramsArray.length() > 0) {
            result = DeviceInfo3.wrapArray(paramsArray);
        } else {
            result = DeviceInfo3.wrapJson(params);
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557302930L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(
      new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Subclasses build the concrete request from the serialized body and the wrapped parameters,
     * reading method, listeners, retryPolicy, timeout and shouldCache from the fields.
     */
    public abstract Request<?> createRequest(String body, JSONObject params);

    /**
     * A JSONException from either build step is printed and nothing is queued. The listeners are
     * not called from here in that case.
     */
    public final void enqueue() {
        long startTime = System.currentTimeMillis();
        try {
            String body = buildBodyString(false);
            JSONObject json = buildParams();
            Request<?> request = createRequest(body, json);
            // requestQueue comes from the Builder constructor and must not be null.
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557302930L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(
 new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Defaults are POST, caching on, timeout 0, and null for every other field until set. The
     * setters return Builder<T, U> rather than a subclass type, so chaining into subclass-only
     * setters after a base setter needs a cast.
     */
    public static abstract class Builder<T extends BaseApiRequest<T, U>, U> {
        public int method = Request.Method.POST;

        public Context context;
        public JSONObject params;
        public JSONArray paramsArray;
        public Callbacks.SuccessListener<U> listener;
        public Callbacks.ErrorListener errorListener;
        public String url;
        public RetryPolicy retryPolicy;
        public RequestQueue requestQueue;
        /**
         * Stays 0 unless setTimeout is called; applying it is left to createRequest.
         */
        public int timeout;
        public boolean shouldCache;
        public Builder(Context context,RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
            this.shouldCache = true;
        }

        /**
         * An array set here with at least one element overrides params when buildParams runs.
         */
        public Builder<T, U> setParamsArray(JSONArray paramsArray) {
            long startTime = System.currentTimeMillis();

            this.paramsArray = paramsArray;

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557302930L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(
   new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public Builder<T, U> setParams(JSONObject params) {
            long startTime = System.currentTimeMillis();

            this.params = params;

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557302930L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(
      new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public Builder<T, U> setTimeout(int timeout) {
            long startTime = System.currentTimeMillis();

            this.timeout = timeout;

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557302930L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(
     new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public Builder<T, U> setErrorListener(Callbacks.ErrorListener errorListener) {
            long startTime = System.currentTimeMillis();

            this.errorListener = errorListener;

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557302930L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(
    new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public Builder<T, U> setShouldCache(boolean shouldCache) {
            long startTime = System.currentTimeMillis();

            this.shouldCache = shouldCache;

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557302930L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(
    new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public Builder<T, U> setListener(Callbacks.SuccessListener<U> listener) {
            long startTime = System.currentTimeMillis();

            this.listener = listener;

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557302930L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(
   new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public Builder<T, U> setUrl(String url) {
            long startTime = System.currentTimeMillis();

            this.url = url;

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557302930L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(
new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public Builder<T, U> setRetryPolicy(RetryPolicy retryPolicy) {
            long startTime = System.currentTimeMillis();

            this.retryPolicy = retryPolicy;

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557302930L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(
   new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * Expects a Request.Method constant and replaces the POST default.
         */
        public Builder<T, U> setMethod(int method) {
            long startTime = System.currentTimeMillis();

            this.method = method;

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557302930L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(
     new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * Subclasses create T; the base constructor takes this builder and copies its fields.
         */
        public abstract T build2();
    }
}
