/*
 * Chains request settings onto a JsonApiClient builder, each setter forwarding its value and
 * returning this. The call order is fixed: set the url, params, listeners, method and retry
 * policy, then call build() to make the client, then enqueue() or one of its aliases to send it.
 * Several methods are plain aliases: body and requestData for params, success and successListener
 * for listener, fail for errorListener, and send and request for enqueue.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;

import org.json.JSONObject;

/**
 * Fluent JSON request of the own API: collects url, body, listeners and method, and
 * hands the request on to {@link JsonApiClient} on the sized network queue.
 */
public class RequestBuilder2 {

    private final JsonApiClient.RequestBuilder2 builder;
    /**
     * Stays null until build(), so calling enqueue before build throws a NullPointerException.
     */
    private JsonApiClient client;

    /**
     * Each instance gets its own builder from the given context.
     */
    private RequestBuilder2(Context context) {
        this.builder = JsonApiClient.createBuilder(context);
    }

    public static RequestBuilder2 newBuilder(Context context) {
        return new RequestBuilder2(context);
    }

    public static RequestBuilder2 builder(Context context) {
        return newBuilder(context);
    }

    public RequestBuilder2 body(JSONObject params) {
        return params(params);
    }

    public RequestBuilder2 successListener(Callbacks.SuccessListener<JSONObject> listener) {
        return listener(listener);
    }

    public void send() {
        enqueue();
    }

    public RequestBuilder2 setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        builder.setRetryPolicy(retryPolicy);
        return this;
    }

    public RequestBuilder2 url(String url) {
        builder.setUrl(url);
        return this;
    }

    public RequestBuilder2 params(JSONObject params) {
        builder.setParams(params);
        return this;
    }

    public RequestBuilder2 requestData(JSONObject params) {
        return params(params);
    }

    public RequestBuilder2 listener(Callbacks.SuccessListener<JSONObject> listener) {
        builder.setSuccessListener(listener);
        return this;
    }

    public RequestBuilder2 success(Callbacks.SuccessListener<JSONObject> listener) {
        return listener(listener);
    }

    public RequestBuilder2 errorListener(Callbacks.ErrorListener listener) {
        builder.setErrorListener(listener);
        return this;
    }

    public RequestBuilder2 fail(Callbacks.ErrorListener listener) {
        return errorListener(listener);
    }

    public RequestBuilder2 method(int method) {
        builder.setMethod(method);
        return this;
    }

    public RequestBuilder2 build() {
        client = builder.build();
        return this;
    }

    /**
     * Sends whichever client the last build() made.
     */
    public void enqueue() {
        client.sendPlain();
    }

    public void request() {
        enqueue();
    }
}
