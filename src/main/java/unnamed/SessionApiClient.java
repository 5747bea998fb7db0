/*
 * Sends POST requests with JSON parameters through RequestBuilder2. Each request method decodes a
 * URL, turns it into the request URL with encryptWithSessionKey, which calls
 * DeviceInfo3.buildRequestSign with the device serial and getApiKey(), fills a params object, and
 * enqueues the request. Each method also times itself with System.currentTimeMillis and prints the
 * span with a decoded suffix only when the span exceeds the fixed constant.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionApiClient extends BaseApi {

    public SessionApiClient(Context c) {
        super(c);
    }

    @Override
    public String encryptWithSessionKey(String src) {
        long start = System.currentTimeMillis();
        // getApiKey runs inside this call, so its own timing check runs too; this span covers the
        // whole signing step.
        String s = DeviceInfo3.buildRequestSign(DeviceInfo3.getSerialNumber(), getApiKey(), src);
        long end = System.currentTimeMillis();
        long span = end - start;
        // The print happens only when the elapsed milliseconds exceed the constant; otherwise the
        // method just returns the signed value.
        if (span > 1712557303277L) {
            String tag = StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(span + tag);
        }
        return s;
    }

    @Override
    public String getApiKey() {
        long start = System.currentTimeMillis();
        String tag = StringDecoder2.decode(new byte[] {}, new byte[] {});
        long end = System.currentTimeMillis();
        long span = end - start;
        if (span > 1712557303277L) {
            String suffix = StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(span + suffix);
        }
        // The decoded key is returned whether or not the timing message was printed.
        return tag;
    }

    public void postWithIds(String value, List<String> ids, Callbacks.SuccessListener<JSONObject> success,
                            Callbacks.ErrorListener error) {
        long start = System.currentTimeMillis();
        String rawUrl = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String url = encryptWithSessionKey(rawUrl);
        JSONObject params = new JSONObject();
        try {
            String valueKey = StringDecoder2.decode(new byte[] {},
                    new byte[] {});
            params.put(valueKey, value);
            // A null list and an empty list give the same body: only the value field, with no ids
            // key.
            if (ids != null && ids.size() > 0) {
                String idsKey = StringDecoder2.decode(new byte[] {},
                        new byte[] {});
                params.put(idsKey, new JSONArray(ids));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBuilder2.newBuilder(appContext).url(url).params(params).listener(success).errorListener(error).method(Request.Method.POST)
                .build().enqueue();
        // The span ends when enqueue returns, so it does not include waiting for the response.
        long end = System.currentTimeMillis();
        long span = end - start;
        if (span > 1712557303277L) {
            String tag = StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(span + tag);
        }
    }

    public void fetchText(Callbacks.SuccessListener<String> success, Callbacks.ErrorListener error) {
        long start = System.currentTimeMillis();
        String rawUrl = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String url = encryptWithSessionKey(rawUrl);
        // Sent as an empty JSON object; this request has no parameters.
        JSONObject params = new JSONObject();

        // The wrapper turns the JSON response into text with toString before passing it on, and
        // times only the caller's success callback.
        RequestBuilder2.newBuilder(appContext).url(url).params(params).listener(response -> {
            long st1 = System.currentTimeMillis();
            success.onSuccess(response.toString());
            long et1 = System.currentTimeMillis();
            long sp1 = et1 - st1;
            if (sp1 > 1712557303277L) {
                String tc1 = StringDecoder2.decode(new byte[] {}, new byte[] {});
                System.out.println(sp1 + tc1);
            }
        }).errorListener(error).method(Request.Method.POST).build().enqueue();
        long end = System.currentTimeMillis();
        long span = end - start;
        if (span > 1712557303277L) {
            String tag = StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(span + tag);
        }
    }

    public void postSingleParam(String param, Callbacks.SuccessListener<JSONObject> success,
                                Callbacks.ErrorListener error) {
        long start = System.currentTimeMillis();
        String rawUrl = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String url = encryptWithSessionKey(rawUrl);
        JSONObject params = new JSONObject();
        try {
            String key = StringDecoder2.decode(new byte[] {},
                    new byte[] {});
            params.put(key, param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBuilder2.newBuilder(appContext).url(url).params(params).listener(success).errorListener(error).method(Request.Method.POST)
                .build().enqueue();
        long end = System.currentTimeMillis();
        long span = end - start;
        if (span > 1712557303277L) {
            String tag = StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(span + tag);
        }
    }
}
