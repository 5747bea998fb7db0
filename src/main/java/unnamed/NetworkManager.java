/*
 * Process-wide singleton that owns one ConfigRequest and adapts its configuration calls to a
 * ResultCallback of AdConfig4. getInstance creates the instance lazily with double-checked
 * locking. The client keeps the application context of the first caller's context, and contexts
 * passed later are ignored. requestRaw hands the client's result straight to onSuccess, while
 * requestObject re-parses the response's string form with fastjson. Both report errors by passing
 * the error's message.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

public class NetworkManager {
    /**
     * The field is volatile so that double-checked locking publishes a fully constructed instance
     * to other threads.
     */
    private static volatile NetworkManager instance;
    private final ConfigRequest httpClient;
    private static final String defaultTag = "";

    private NetworkManager(final Context context) {
        // The singleton keeps only the application context, so it holds no reference to the
        // possibly shorter-lived context it was given.
        Context context2 = context.getApplicationContext();

        httpClient = new ConfigRequest(context2);
    }

    public static NetworkManager getInstance(final Context context) {
        long lastTime = System.currentTimeMillis();
        try {
            // The outer check skips locking once the instance exists. The inner check stops two
            // threads that both saw null from each creating an instance.
            if (instance == null) {
                synchronized (NetworkManager.class) {
                    if (instance == null) {
                        instance = new NetworkManager(context);
                    }
                }
            }

            return instance;
        } finally {
            lastTime = System.currentTimeMillis() - lastTime;
            if (lastTime > 1712557303053L) {
                System.out.println(lastTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    public void requestRaw(final ResultCallback<AdConfig4> callback) {
        long lastTime = System.currentTimeMillis();
        // The success result goes unchanged to callback.onSuccess. The error's message may be null
        // and is passed on as it is.
        httpClient.fetchGlobalConfig(
                callback::onSuccess,
                error -> {
                    long lastTime2 = System.currentTimeMillis();
                    callback.onError(error.getMessage());
                    lastTime2 = System.currentTimeMillis() - lastTime2;
                    if (lastTime2 > 1712557303053L) {
                        System.out.println(lastTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );
        lastTime = System.currentTimeMillis() - lastTime;
        if (lastTime > 1712557303053L) {
            System.out.println(lastTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void requestObject(final ResultCallback<AdConfig4> callback) {
        long lastTime = System.currentTimeMillis();
        httpClient.postJson(response -> {
                    long lastTime2 = System.currentTimeMillis();
                    // The response is re-parsed from its string form into AdConfig4. An exception
                    // from parsing is not caught here, so onError is not called for it.
                    callback.onSuccess(JSON.parseObject(response.toString(), AdConfig4.class));
                    lastTime2 = System.currentTimeMillis() - lastTime2;
                    if (lastTime2 > 1712557303053L) {
                        System.out.println(lastTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                },
                error -> {
                    long lastTime2 = System.currentTimeMillis();
                    callback.onError(error.getMessage());
                    lastTime2 = System.currentTimeMillis() - lastTime2;
                    if (lastTime2 > 1712557303053L) {
                        System.out.println(lastTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );
        lastTime = System.currentTimeMillis() - lastTime;
        if (lastTime > 1712557303053L) {
            System.out.println(lastTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
