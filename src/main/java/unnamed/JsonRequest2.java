/*
 * Sends a Volley JSON request and unwraps the server's reply envelope. The constructor keeps
 * postParams as a string, which getHeaders sends as a header, while the JSONObject reaches the
 * body through the parent class. Replies are gunzipped and parsed in parseNetworkResponse, and
 * deliverResponse then hands them to parseResponse. parseResponse compares the reply's code with
 * successCode and passes either the payload to the listener or an error to the error listener.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.talratra.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequest2 extends JsonObjectRequest {

    /**
     * Default successCode. It is also what optInt returns when a reply has no code field, so such
     * replies count as successes by default.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_UNKNOWN = -1;
    public static final int CODE_NETWORK_ERROR = -2;
    public static final int CODE_AUTH_ERROR = -3;
    public static final int CODE_TIMEOUT = -4;

    private int successCode = CODE_SUCCESS;
    private String requestBody;

    /**
     * Uses CODE_SUCCESS as the success code.
     */
    public JsonRequest2(int method, String url, JSONObject requestBody, String postParams, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        this(method, url, requestBody, postParams, listener, errorListener, CODE_SUCCESS);
    }

    /**
     * requestBody starts as the raw postParams. If postParams parses as JSON and holds the key
     * checked below, that key is removed and the object is re-serialised. If it is not valid JSON,
     * the exception is printed and the raw string is kept.
     */
    public JsonRequest2(int method, String url, JSONObject requestBody, String postParams, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int successCode) {
        super(method, url, requestBody, listener, errorListener);
        this.requestBody = postParams;

        try {
            JSONObject object = new JSONObject(postParams);
            if (object.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                object.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                this.requestBody = object.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Set after the try block, so a parse failure above does not stop it being stored.
        this.successCode = successCode;
    }

    /**
     * With a non-empty requestBody, the result is a new map holding only that one header, so the
     * parent's headers are left out; otherwise the parent's headers are returned.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(requestBody)) {
            Map<String, String> headers = new HashMap<>();
            headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), requestBody);
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712557302940L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return headers;
        }
        Map<String, String> defaultHeaders = super.getHeaders();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712557302940L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return defaultHeaders;
    }


    /**
     * Get the content-type of the request body.
     */
    @Override
    public String getBodyContentType() {
        // Returns the string from StringDecoder2 in place of the parent's JSON content type.
        long startTime = System.currentTimeMillis();
        String type = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712557302940L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Reply bytes are gunzipped before parsing. Any exception from gunzipToString, the JSONObject
     * constructor or cache header parsing becomes a ParseError.
     */
    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        long startTime = System.currentTimeMillis();
        Response<JSONObject> result;
        try {
            String jsonString = FileUtils2.gunzipToString(response.data);
            JSONObject jsonObject = new JSONObject(jsonString);
            result = Response.success(jsonObject, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            result = Response.error(new ParseError(e));
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712557302940L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Sends every parsed reply through parseResponse instead of straight to the listener.
     */
    @Override
    public void deliverResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        parseResponse(response);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712557302940L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls super.deliverResponse, because this.deliverResponse would loop back here. On a
     * matching code, a message equal to the decoded string or empty gives the listener an empty
     * JSONObject. Any other message gives the listener the object read below, which optJSONObject
     * returns as null when missing.
     */
    public void parseResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();

        if (AppLogger.isEnabled()) {
            AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + response);
        }

        try {
            int code = response.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));

            if (code == successCode) {
                String message = response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(message) || "".equals(message)) {
                    super.deliverResponse(new JSONObject());
                } else {
                    JSONObject data = response.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    super.deliverResponse(data);
                }
            } else {
                // A non-matching code reaches the error listener inside a YGServerError with the
                // server's code and message.
                String message = response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                YGServerError error = new YGServerError();
                error.setErrorCode(code);
                error.setMessage(message);
                deliverError(error);
            }
        } catch (Exception e) {
            if (AppLogger.isEnabled()) {
                e.printStackTrace();
            }

            // Any exception while unwrapping becomes a ParseError that carries the original stack
            // trace.
            ParseError error = new ParseError(e);
            error.setStackTrace(e.getStackTrace());
            deliverError(error);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712557302940L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The body comes from the JSONObject given to the constructor, not from postParams.
     */
    @Override
    public byte[] getBody() {
        long startTime = System.currentTimeMillis();
        byte[] body = super.getBody();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712557302940L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return body;
    }

}
