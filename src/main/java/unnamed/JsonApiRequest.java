package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class JsonApiRequest extends BaseApi {

    private final String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});


    public JsonApiRequest(Context context) {
        super(context);
    }

    public void sendRequest(int mode, String requestUrl, String requestBody, String method, String deviceType, Callbacks.SuccessListener<JSONObject> listener,
                            Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        try {
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303628l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getApiKey() {
        long startTime = System.currentTimeMillis();
        try {
            String keyOverride = StringDecoder2.decode(new byte[]{}, new byte[]{});
            return keyOverride;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303628l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void postJson(@NonNull JSONObject body,
                         Callbacks.SuccessListener<JSONObject> success,
                         Callbacks.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        try {
            String path = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String secret = encryptWithKey(path, StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            createSession()
                    .encryptWithSecret(secret)
                    .setBody(body)
                    .onSuccess(success)
                    .onError(error)
                    .setMode(1)
                    .build()
                    .execute();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303628l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
