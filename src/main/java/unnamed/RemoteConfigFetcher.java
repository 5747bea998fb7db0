/*
 * Sends two fixed requests through the BaseApi session builder: fetchConfig as a GET and
 * fetchSecondary as a POST. Each passes a fixed decoded string through encryptWithSecret, uses the
 * result as the request URL, and hands the JSON response or error to the caller's listeners.
 * getApiKey overrides the base class to supply a fixed decoded key.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;

import org.json.JSONObject;

public class RemoteConfigFetcher extends BaseApi {
    private final String endpoint = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public RemoteConfigFetcher(Context context) {
        super(context);
    }

    public void fetchConfig(Callbacks.SuccessListener<JSONObject> onSuccess, Callbacks.ErrorListener onError) {
        long startTime = System.currentTimeMillis();
        String payload = encryptWithSecret(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The session must be fully configured and built before sendPlain; results reach the
        // caller only through the two listeners, since the method returns nothing.
        createSession().setUrl(payload).setSuccessListener(onSuccess).setErrorListener(onError).setMethod(Request.Method.GET).build().sendPlain();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1712557303_047L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getApiKey() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1712557303_047L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void fetchSecondary(Callbacks.SuccessListener<JSONObject> onSuccess, Callbacks.ErrorListener onError) {
        long startTime = System.currentTimeMillis();
        String payload = encryptWithSecret(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Same flow as fetchConfig but with a different decoded string and POST; no request body
        // is set here.
        createSession().setUrl(payload).setSuccessListener(onSuccess).setErrorListener(onError).setMethod(Request.Method.POST).build().sendPlain();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1712557303_047L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
