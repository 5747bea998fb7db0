/*
 * Sends protobuf-encoded requests through Volley and decodes protobuf responses.
 * ProtobufRequest.create returns a Builder that holds the context, the queue, the response
 * prototype, an optional request message and the raw flag. Builder.create checks the url and
 * builds a ProtobufRequest. Its createRequest then makes a ProtobufVolleyRequest whose listeners
 * pass through the logging wrappers. That Volley request serializes the request message as the
 * body and passes the raw response bytes through parseNetworkResponse. At delivery it either
 * decodes the whole body into the prototype's type or first unwraps a NetProtobuf.Response
 * envelope and checks its code. Results and failures return through logResponse and logError to
 * the listeners inherited from BaseApiRequest.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * T is the response message type, and the prototype instance of T supplies the builder used to
 * decode responses. The request message can be any Message type, unrelated to T.
 */
public class ProtobufRequest<T extends Message>
        extends BaseApiRequest<ProtobufRequest<T>, T> {

    /**
     * Request body message that ProtobufVolleyRequest.getBody serializes. It may be null, in which
     * case no body bytes are produced and the logs print an empty string in its place.
     */
    private final Message message;
    private final T prototype;
    /**
     * When true, responses are decoded directly into the prototype's type. When false, they are
     * first parsed as a NetProtobuf.Response envelope and its code is checked.
     */
    private boolean rawProtobuf;

    /**
     * Copies the builder's request message, prototype and raw flag. The cast of the prototype to T
     * is unchecked, so it relies on create having set a prototype of the matching type.
     */
    public ProtobufRequest(Builder<T> builder) {
        super(builder);
        message = Builder.getRequestMessage(builder);
        prototype = (T) Builder.getPrototype(builder);
        rawProtobuf = Builder.isRaw(builder);
        // Overwrites whatever value the base constructor gave the inherited timeout with 0.
        timeout = 0;
    }

    /**
     * Error path for requests built by createRequest. When logging is enabled it writes the HTTP
     * method, url, request message as JSON, request tag and error message, then forwards the error
     * to the inherited errorListener if one is set. Errors reaching here include Volley failures,
     * YGServerError for non-zero envelope codes and ParseError for undecodable bodies.
     */
    private void logError(String reqTag, VolleyError error) {
        long cl = System.currentTimeMillis();
        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (message != null ? JsonFormat.printToString(message) : ""));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + reqTag);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (errorListener != null) {
            errorListener.onError(error);
        }
        long lp = System.currentTimeMillis();
        if (lp - cl > 1712557302946L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Success path: logs the same request details plus the decoded result, then passes the result
     * to the inherited listener. That listener is cast to Callbacks.SuccessListener without a type
     * check.
     */
    private void logResponse(String reqTag, Message result) {
        long cl = System.currentTimeMillis();
        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (message != null ? JsonFormat.printToString(message) : ""));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + reqTag);
            // A null result, or a result whose class simple name matches either of two fixed
            // names, is logged as a fixed line instead of being printed as JSON.
            if (result == null || result.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || result.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(result));
            }
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (listener != null) {
            ((Callbacks.SuccessListener) listener).onSuccess(result);
        }
        long lp = System.currentTimeMillis();
        if (lp - cl > 1712557302946L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Entry point for callers. It builds a Builder bound to the given context and to the queue
     * from NetworkQueues.getSizedQueue, with the prototype already set, so callers only add the
     * remaining settings before create.
     */
    public static <T extends Message> Builder<T> create(Context context, T prototype) {
        long cl = System.currentTimeMillis();
        Builder<T> tBuilder = Builder.setPrototypeOf(new Builder<T>(context, NetworkQueues.getSizedQueue(context)), prototype);
        long lp = System.currentTimeMillis();
        if (lp - cl > 1712557302946L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return tBuilder;
    }

    /**
     * Builds the Volley request. The reqTag passed here becomes the ProtobufVolleyRequest token,
     * so a non-empty tag is also sent as a header value. Both listeners are wrapped so that every
     * outcome is logged before it reaches the caller's listeners.
     */
    @Override
    public Request<?> createRequest(String reqTag, JSONObject params) {
        long cl = System.currentTimeMillis();
        Callbacks.SuccessListener successListener = (Callbacks.SuccessListener<Message>) result -> logResponse(reqTag, result);
        Callbacks.ErrorListener errorListener = error -> logError(reqTag, error);
        Request request = new ProtobufVolleyRequest<>(this.method, url, reqTag, message, prototype, rawProtobuf, successListener, errorListener);
        // A caller-supplied retry policy takes precedence. Otherwise Volley's DefaultRetryPolicy
        // applies with a 10000 ms initial timeout, one retry and a backoff multiplier of 1, so the
        // retry waits 10000 + 10000 × 1 = 20000 ms.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));
        }
        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            // When paramsArray is set it is logged in place of the request message, although only
            // the message becomes the request body.
            if (this.paramsArray != null) {
                AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.paramsArray.toString());
            } else {
                AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (message != null ? JsonFormat.printToString(message) : ""));
            }
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + reqTag);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long lp = System.currentTimeMillis();
        if (lp - cl > 1712557302946L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return request;
    }

    /**
     * Collects the prototype, request message and raw flag on top of the base builder's settings.
     * Instances come only through ProtobufRequest.create, because the constructor is private.
     */
    public static class Builder<T extends Message>
            extends BaseApiRequest.Builder {

        private Message requestMessage;
        private T prototype;
        private boolean raw = false;

        private Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        /**
         * Private setter, reached from outside the builder only through setPrototypeOf.
         */
        private Builder<T> setPrototype(T prototype) {
            long cl = System.currentTimeMillis();
            this.prototype = prototype;
            long lp = System.currentTimeMillis();
            if (lp - cl > 1712557302945L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        /**
         * This and the other static accessors read builder fields for the ProtobufRequest
         * constructor. Because they take a raw Builder, the results are untyped and the caller
         * must cast them.
         */
        public static Message getRequestMessage(Builder builder) {
            long cl = System.currentTimeMillis();
            Message requestMessage = builder.requestMessage;
            long lp = System.currentTimeMillis();
            if (lp - cl > 1712557302945L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return requestMessage;
        }

        public static Builder setPrototypeOf(Builder builder, Message prototype) {
            long cl = System.currentTimeMillis();
            Builder message = builder.setPrototype(prototype);
            long lp = System.currentTimeMillis();
            if (lp - cl > 1712557302945L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return message;
        }

        public static Message getPrototype(Builder builder) {
            long cl = System.currentTimeMillis();
            Message prototype = builder.prototype;
            long lp = System.currentTimeMillis();
            if (lp - cl > 1712557302945L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return prototype;
        }

        public static boolean isRaw(Builder builder) {
            long cl = System.currentTimeMillis();
            boolean raw = builder.raw;
            long lp = System.currentTimeMillis();
            if (lp - cl > 1712557302945L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return raw;
        }

        /**
         * Any message type can serve as the request body, independent of T. Calling this again
         * replaces the earlier message.
         */
        public <M extends Message> Builder<T> setRequestMessage(M message) {
            long cl = System.currentTimeMillis();
            this.requestMessage = message;
            long lp = System.currentTimeMillis();
            if (lp - cl > 1712557302945L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        /**
         * Base-builder hook that delegates to create, so both build paths apply the same checks.
         */
        @Override
        public BaseApiRequest build2() {
            long cl = System.currentTimeMillis();
            BaseApiRequest baseApiRequest = this.create();
            long lp = System.currentTimeMillis();
            if (lp - cl > 1712557302945L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return baseApiRequest;
        }

        /**
         * Fills in an empty JSONObject when params is missing. It refuses to build without a url,
         * throwing IllegalArgumentException before any request object exists.
         */
        public ProtobufRequest<T> create() {
            long cl = System.currentTimeMillis();
            if (params == null) {
                params = new JSONObject();
            }
            if (url == null) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long lp = System.currentTimeMillis();
                if (lp - cl > 1712557302945L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw illegalArgumentException;
            }
            ProtobufRequest<T> tProtobufRequest = new ProtobufRequest<>(this);
            long lp = System.currentTimeMillis();
            if (lp - cl > 1712557302945L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return tProtobufRequest;
        }

        /**
         * Switches responses to raw mode: the body is decoded directly as T and no
         * NetProtobuf.Response code is read.
         */
        public Builder<T> enableRaw() {
            long cl = System.currentTimeMillis();
            this.raw = true;
            long lp = System.currentTimeMillis();
            if (lp - cl > 1712557302945L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }
    }

    /**
     * Volley request that keeps the response as raw bytes during network parsing and does all
     * protobuf decoding in deliverResponse. It reports outcomes through successCallback or
     * deliverError.
     */
    public static class ProtobufVolleyRequest<T extends Message>
            extends Request<byte[]> {

        public static final int defaultFlags = 0;

        /**
         * Monitor held only while parseBody reads successCallback.
         */
        private final Object lock = new Object();

        private final MessageLite requestMessage;

        /**
         * Value for the single custom request header. ProtobufRequest passes its request tag here.
         */
        private final String token;

        /**
         * 前缀消息，即实际报文里面这个对象的 data 属性的对应的值
         */
        private final T responsePrototype;
        /**
         * May be null; in that case parseBody neither decodes the payload nor reports anything.
         */
        private final Callbacks.SuccessListener<T> successCallback;
        /**
         * data 是字节数组而不带前缀字段则为 true
         */
        private final boolean rawBody;

        /**
         * The error listener goes to Volley's Request. It receives deliverError calls from
         * parseResponse as well as network failures.
         */
        public ProtobufVolleyRequest(
                int method, String url,
                String token,
                MessageLite requestBody,
                T responsePrototype,
                boolean rawBody,
                Callbacks.SuccessListener<T> successCallback,
                @Nullable Callbacks.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.token = token;
            this.requestMessage = requestBody;
            this.successCallback = successCallback;
            this.responsePrototype = responsePrototype;
            this.rawBody = rawBody;
        }

        /**
         * Decodes the data by merging it into prototype.newBuilderForType() and building a new
         * message of the prototype's type. An empty ByteString yields a message with every field
         * at its default. InvalidProtocolBufferException propagates to parseResponse.
         */
        private void parseBody(ByteString data) throws InvalidProtocolBufferException {
            long cl = System.currentTimeMillis();
            if (successCallback != null) {
                Callbacks.SuccessListener<T> callback;
                // the callback is read under the lock and invoked outside it
                synchronized (lock) {
                    callback = successCallback;
                }
                callback.onSuccess((T) responsePrototype.newBuilderForType().mergeFrom(data).build());
            }
            long lp = System.currentTimeMillis();
            if (lp - cl > 1712557302945L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * With a non-empty token it returns a new map holding only that header, so the base class
         * headers are not included. With a null or empty token, which TextUtils.isEmpty treats
         * alike, it falls back to super.getHeaders().
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long cl = System.currentTimeMillis();
            if (!TextUtils.isEmpty(token)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                long lp = System.currentTimeMillis();
                if (lp - cl > 1712557302945L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return headers;
            } else {
                Map<String, String> headers = super.getHeaders();
                long lp = System.currentTimeMillis();
                if (lp - cl > 1712557302945L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return headers;
            }
        }

        /**
         * Returns the same decoded constant on every call as the content type of the serialized
         * protobuf body.
         */
        @Override
        public String getBodyContentType() {
            long cl = System.currentTimeMillis();
            String bodyContentType = StringDecoder.decode(new byte[]{}, new byte[]{});
            long lp = System.currentTimeMillis();
            if (lp - cl > 1712557302945L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return bodyContentType;
        }

        /**
         * Volley calls this with the bytes returned by parseNetworkResponse. Because decoding
         * happens here, protobuf failures become deliverError calls rather than failed Volley
         * responses.
         */
        @Override
        public void deliverResponse(byte[] o) {
            long cl = System.currentTimeMillis();
            parseResponse(o);
            long lp = System.currentTimeMillis();
            if (lp - cl > 1712557302945L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * 解析被包装的
         */
        public void parseResponse(byte[] data) {
            long cl = System.currentTimeMillis();
            try {
                // Raw mode copies the whole body into a ByteString and decodes it as T.
                if (rawBody) {
                    parseBody(ByteString.copyFrom(data));
                } else {
                    NetProtobuf.Response response = NetProtobuf.Response.parseFrom(data);
                    if (AppLogger.isEnabled()) {
                        // The size / 1000 division truncates. 7999 bytes gives 7, so the full
                        // envelope is printed as JSON, while 8000 bytes gives 8, so only the count
                        // is logged.
                        int length = response.getData().size() / 1000;
                        if (length <= 7) {
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response));
                        } else {
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + length + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    int code = response.getCode();
                    // Code 0 means success, and the data field holds the T payload. Any other code
                    // becomes a YGServerError carrying the code and msg, and the success callback
                    // does not run.
                    if (code == 0) {
                        parseBody(response.getData());
                    } else {
                        YGServerError error = new YGServerError();
                        error.setErrorCode(code);
                        error.setMessage(response.getMsg());
                        deliverError(error);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                if (AppLogger.isEnabled()) {
                    e.printStackTrace();
                }
                // Wraps the parse failure in Volley's ParseError, copying the original stack trace
                // so that logs point at the parsing site.
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }
            long lp = System.currentTimeMillis();
            if (lp - cl > 1712557302945L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Passes the body bytes through unchanged, together with the cache entry from
         * HttpHeaderParser.parseCacheHeaders. Any exception thrown there becomes a ParseError
         * response.
         */
        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            long cl = System.currentTimeMillis();
            try {
                Response<byte[]> success = Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
                long lp = System.currentTimeMillis();
                if (lp - cl > 1712557302945L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return success;
            } catch (Exception e) {
                Response<byte[]> error = Response.error(new ParseError(e));
                long lp = System.currentTimeMillis();
                if (lp - cl > 1712557302945L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return error;
            }
        }

        /**
         * Serializes the request message afresh on each call. Without a message it returns null,
         * so Volley sends no body.
         */
        @Override
        public byte[] getBody() {
            long cl = System.currentTimeMillis();
            byte[] bytes = null;
            if (this.requestMessage != null) {
                bytes = this.requestMessage.toByteArray();
                long lp = System.currentTimeMillis();
                if (lp - cl > 1712557302945L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return bytes;
            } else {
                long lp = System.currentTimeMillis();
                if (lp - cl > 1712557302945L) System.out.println(lp - cl + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return bytes;
            }
        }

    }
}
