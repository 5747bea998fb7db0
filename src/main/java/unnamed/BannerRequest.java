/*
 * Sends banner-related POST requests through the session builder inherited from BaseApi. Each
 * public send method builds its body, turns one of four endpoint constants into a URL through
 * decryptWithSecret, and hands the success and error callbacks to the session before sendPlain.
 * reportEvent sends one JSON object of four fields. sendBatch sends an array with one object per
 * map entry. The close and skip requests send no parameters.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerRequest extends BaseApi {


    /**
     * Endpoint values are never used directly as URLs; each is passed through decryptWithSecret
     * when a request is built.
     */
    private static final String endpointMain = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String endpointClose = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String endpointSkip = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String endpointBatch = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public BannerRequest(Context context) {
        super(context);
    }

    /**
     * The four arguments go under four fixed keys in one JSON object, which becomes the POST body.
     */
    public void reportEvent(String event, String position, String uuid, String adId, Callbacks.SuccessListener<JSONObject> success, Callbacks.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        JSONObject map = new JSONObject();
        try {
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event);
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), position);
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), uuid);
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each setter returns the builder; build() must come before sendPlain().
        createSession()
                .setUrl(decryptWithSecret(endpointMain))
                .setParams(map)
                .setSuccessListener(success)
                .setErrorListener(error)
                .setMethod(Request.Method.POST)
                .build().sendPlain();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303352L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getApiKey() {
        long startTime = System.currentTimeMillis();
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303352L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    @Override
    public String decryptWithSecret(String endpoint) {
        long startTime = System.currentTimeMillis();
        String stringBuilder = DeviceInfo3.buildRequestSign(DeviceInfo3.getIpAddress(), getApiKey(), endpoint);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303352L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return stringBuilder;
    }

    /**
     * The request carries null params, so only the URL identifies it.
     */
    public void sendCloseRequest(Callbacks.SuccessListener<JSONObject> success, Callbacks.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        createSession()
                .setUrl(decryptWithSecret(endpointClose))
                .setParams(null)
                .setSuccessListener(success)
                .setErrorListener(error)
                .setMethod(Request.Method.POST)
                .build().sendPlain();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303352L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same shape as sendCloseRequest, but built from the skip endpoint.
     */
    public void sendSkipRequest(Callbacks.SuccessListener<JSONObject> success, Callbacks.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        createSession()
                .setUrl(decryptWithSecret(endpointSkip))
                .setParams(null)
                .setSuccessListener(success)
                .setErrorListener(error)
                .setMethod(Request.Method.POST)
                .build().sendPlain();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303352L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Each entry becomes an object holding its key and its value under two fixed field names, in
     * the map's own iteration order. An empty map sends an empty array, and a null map throws
     * NullPointerException before any request is made.
     */
    public void sendBatch(Map<String, String> ids, Callbacks.SuccessListener<JSONObject> success, Callbacks.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        JSONArray result = new JSONArray();
        for (Map.Entry<String, String> id : ids.entrySet()) {
            JSONObject map = new JSONObject();
            try {
                map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        id.getKey());
                map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        id.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The object is added even if a put failed, so the array always has one element per
            // entry.
            result.put(map);
        }
        createSession()
                .setUrl(decryptWithSecret(endpointBatch))
                .setParamsArray(result)
                .setSuccessListener(success)
                .setErrorListener(error)
                .setMethod(Request.Method.POST)
                .build().sendPlain();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303352L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
