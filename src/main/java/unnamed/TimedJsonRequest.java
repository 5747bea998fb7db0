/*
 * A JsonRequest2 subclass that adds one fixed header to every request and gzip-compresses the body
 * the parent produces. Both constructors only forward their arguments to the parent, and the
 * second one also passes a timeout.
 */
package unnamed;

import com.android.volley.AuthFailureError;

import java.util.Map;

import org.json.JSONObject;

public class TimedJsonRequest extends JsonRequest2 {
    public TimedJsonRequest(int method, String url, JSONObject body,
                            String tag, Callbacks.SuccessListener<JSONObject> listener,
                            Callbacks.ErrorListener errorListener) {
        super(method, url, body, tag, listener, errorListener);
    }

    public TimedJsonRequest(int method, String url, JSONObject body,
                            String tag, Callbacks.SuccessListener<JSONObject> listener,
                            Callbacks.ErrorListener errorListener, int timeout) {
        super(method, url, body, tag, listener, errorListener, timeout);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long startTime = System.currentTimeMillis();
        // The header is put into the map the parent returns, so that map must be mutable. The
        // added entry replaces any parent header with the same name.
        Map<String, String> headers = super.getHeaders();
        headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302939L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return headers;
    }

    @Override
    public byte[] getBody() {
        long startTime = System.currentTimeMillis();
        // Compression runs on every call and nothing is cached, so each call compresses the
        // parent's body again.
        byte[] gzipBytes = FileUtils2.gzipCompress(super.getBody());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302939L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return gzipBytes;
    }
}
