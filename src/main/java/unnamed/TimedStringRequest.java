/*
 * Wraps a Volley GET request whose response body is returned as a plain String, built through a
 * fluent builder that needs a URL. newBuilder attaches a builder to a queue from NetworkQueues,
 * and build2 hands off to createInstance. createRequest then makes the Volley request for a given
 * request id. When that request finishes, Volley calls one of two lambdas that carry the id into
 * deliverResponse or deliverError. Those write a block of verbose log lines when AppLogger is
 * enabled, then pass the result to the listener fields inherited from BaseApiRequest.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * The two type arguments tie the base builder to this subclass and fix the response type to
 * String, so listeners receive the raw body text with no parsing step.
 */
public final class TimedStringRequest extends BaseApiRequest<TimedStringRequest, String> {
    public TimedStringRequest(BaseApiRequest.Builder<TimedStringRequest, String> builder) {
        super(builder);
    }

    /**
     * Callers get the base builder type back, but the object is always a
     * TimedStringRequest.Builder, so finishing the chain yields this class. Each call asks
     * NetworkQueues for a queue using the given context.
     */
    public static BaseApiRequest.Builder<TimedStringRequest, String> newBuilder(Context context) {
        long startTime = System.currentTimeMillis();
        Builder builder = new Builder(context, NetworkQueues.getSizedQueue(context));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302932L) {
            System.out.println(elapsed + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Both lambdas capture requestId, so each outgoing request reports which id it belongs to; the
     * shared listener fields hold no per-call state. The HTTP method here is always GET, and
     * params is not attached to the request, so this.method and this.params only appear in the log
     * output.
     */
    @Override  // unnamed.BaseApiRequest
    public Request<?> createRequest(String requestId, JSONObject params) {
        long startTime = System.currentTimeMillis();
        Callbacks.SuccessListener successCallback = (Callbacks.SuccessListener<String>) response -> deliverResponse(requestId, response);
        Callbacks.ErrorListener errorCallback = error -> deliverError(requestId, error);
        StringRequest request = new StringRequest(Request.Method.GET, this.url, successCallback, errorCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302932L) {
            System.out.println(elapsed + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Runs on the Volley failure path. Logging comes before the callback, so the request context
     * is written out before the listener sees the error.
     */
    private void deliverError(String requestId, VolleyError error) {
        long startTime = System.currentTimeMillis();
        if (AppLogger.isEnabled()) {
            AppLogger.verbose(EncodedStrings.decode(new byte[]{}, new byte[]{}),
                    EncodedStrings.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(EncodedStrings.decode(new byte[]{}, new byte[]{}),
                    EncodedStrings.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(EncodedStrings.decode(new byte[]{}, new byte[]{}),
                    EncodedStrings.decode(new byte[]{}, new byte[]{}) + this.method);
            AppLogger.verbose(EncodedStrings.decode(new byte[]{}, new byte[]{}),
                    EncodedStrings.decode(new byte[]{}, new byte[]{}) + this.url);
            String tag = EncodedStrings.decode(new byte[]{}, new byte[]{});
            StringBuilder builder = new StringBuilder();
            builder.append(EncodedStrings.decode(new byte[]{}, new byte[]{}));
            JSONObject requestParams = this.params;
            // A null params object is logged as an empty string instead of the text "null".
            builder.append(requestParams != null ? requestParams.toString() : "");
            AppLogger.verbose(tag, builder.toString());
            AppLogger.verbose(EncodedStrings.decode(new byte[]{}, new byte[]{}),
                    EncodedStrings.decode(new byte[]{}, new byte[]{}) + requestId);
            StringBuilder errorLine = new StringBuilder();
            errorLine.append(EncodedStrings.decode(new byte[]{}, new byte[]{}));
            // A null error still produces this line, with an empty message.
            errorLine.append(error != null ? error.getMessage() : "");
            AppLogger.verbose(EncodedStrings.decode(new byte[]{}, new byte[]{}), errorLine.toString());
            AppLogger.verbose(EncodedStrings.decode(new byte[]{}, new byte[]{}),
                    EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }

        // The field is read once into a local, so the null check and the call use the same
        // reference. If no error listener is set, the failure ends here after logging.
        Callbacks.ErrorListener errorListener = this.errorListener;
        if (errorListener != null) {
            errorListener.onError(error);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302932L) {
            System.out.println(elapsed + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirrors deliverError for the success path, with the response text in place of the error
     * message.
     */
    private void deliverResponse(String requestId, String response) {
        long startTime = System.currentTimeMillis();
        if (AppLogger.isEnabled()) {
            AppLogger.verbose(EncodedStrings.decode(new byte[]{}, new byte[]{}),
                    EncodedStrings.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(EncodedStrings.decode(new byte[]{}, new byte[]{}),
                    EncodedStrings.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(EncodedStrings.decode(new byte[]{}, new byte[]{}),
                    EncodedStrings.decode(new byte[]{}, new byte[]{}) + this.method);
            AppLogger.verbose(EncodedStrings.decode(new byte[]{}, new byte[]{}),
                    EncodedStrings.decode(new byte[]{}, new byte[]{}) + this.url);
            String tag = EncodedStrings.decode(new byte[]{}, new byte[]{});
            StringBuilder builder = new StringBuilder();
            builder.append(EncodedStrings.decode(new byte[]{}, new byte[]{}));
            JSONObject requestParams = this.params;
            builder.append(requestParams != null ? requestParams.toString() : "");
            AppLogger.verbose(tag, builder.toString());
            AppLogger.verbose(EncodedStrings.decode(new byte[]{}, new byte[]{}),
                    EncodedStrings.decode(new byte[]{}, new byte[]{}) + requestId);
            StringBuilder responseLine = new StringBuilder();
            responseLine.append(EncodedStrings.decode(new byte[]{}, new byte[]{}));
            // Only the logged copy replaces null with empty text; the listener below still
            // receives the response exactly as Volley delivered it.
            responseLine.append(response != null ? response : "");
            AppLogger.verbose(EncodedStrings.decode(new byte[]{}, new byte[]{}), responseLine.toString());
            AppLogger.verbose(EncodedStrings.decode(new byte[]{}, new byte[]{}),
                    EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }

        // With no success listener set, the response is logged and then dropped.
        Callbacks.SuccessListener<String> listener = this.listener;
        if (listener != null) {
            listener.onSuccess(response);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302932L) {
            System.out.println(elapsed + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Extends the raw base builder type, so the url checked in createInstance is the field held by
     * the base builder.
     */
    public static class Builder extends BaseApiRequest.Builder {
        public Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        public TimedStringRequest createInstance() {
            long startTime = System.currentTimeMillis();
            // The URL is the only field checked here. A missing URL fails at build time with
            // IllegalArgumentException, before any request reaches the queue.
            if (this.url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(
                        EncodedStrings.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302932L) {
                    System.out.println(elapsed + EncodedStrings.decode(new byte[]{}, new byte[]{}));
                }
                throw exception;
            }

            TimedStringRequest request = new TimedStringRequest(this);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302932L) {
                System.out.println(elapsed + EncodedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        /**
         * Overrides the base build hook and only forwards to createInstance, so the URL check
         * applies on this path too.
         */
        @Override  // unnamed.BaseApiRequest.Builder
        public BaseApiRequest build2() {
            long startTime = System.currentTimeMillis();
            TimedStringRequest request = this.createInstance();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302932L) {
                System.out.println(elapsed + EncodedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }
    }
}
