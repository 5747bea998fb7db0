/*
 * Sends a POST request whose JSON body carries the given scenario string under one decoded key, to
 * a URL made by passing a decoded path through the inherited encryptWithSessionKey. The request is
 * assembled with the builder returned by the inherited createSession and sent with sendPlain, and
 * results go to the caller's success and error listeners. The class also supplies the API key and
 * a base URL, choosing between two decoded base URLs by the app type that AppSdk reports.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;

import org.json.JSONObject;

public class JsonPostRequest extends BaseApi {
    public JsonPostRequest(Context context) {
        super(context);
    }

    public void requestJson(String scenario, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // The URL is computed before the try block, so an exception thrown while building it is
        // not caught below and reaches the caller.
        String url = encryptWithSessionKey(YG_Tag.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject postData = new JSONObject();
            postData.put(YG_Tag.decode(new byte[]{}, new byte[]{}), scenario);
            // Any exception while filling the body or building and sending the request, including
            // a JSONException from put, is printed and swallowed, and this method then calls
            // neither listener itself.
            createSession()
                    .setUrl(url)
                    .setParams(postData)
                    .setSuccessListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .build()
                    .sendPlain();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303278L) {
            System.out.println(elapsed + YG_Tag.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getApiKey() {
        long startTime = System.currentTimeMillis();
        String apiKey = YG_Tag.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303278L) {
            System.out.println(elapsed + YG_Tag.decode(new byte[]{}, new byte[]{}));
        }
        return apiKey;
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        // App type 0 selects the first base URL; every other value, negative ones included, takes
        // the second.
        if (AppSdk.getAppType() == 0) {
            String baseUrl = YG_Tag.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303278L) {
                System.out.println(elapsed + YG_Tag.decode(new byte[]{}, new byte[]{}));
            }
            return baseUrl;
        } else {
            String baseUrl = YG_Tag.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303278L) {
                System.out.println(elapsed + YG_Tag.decode(new byte[]{}, new byte[]{}));
            }
            return baseUrl;
        }
    }
}
