/*
 * Builds and sends auto-strategy requests to a server through Volley, in both protobuf and JSON
 * forms. Each public request method takes a path from one of the two private URL getters and
 * passes it through decryptWithSecret. That method combines the path with getBaseUrl and getApiKey
 * via DeviceInfo3.buildRequestSign, and the request method then builds a POST request and enqueues
 * it. Results come back only through the supplied listeners. getBaseUrl reads the ApiWhiteList
 * mode on every call, so the final address follows that mode at the moment of the request, and
 * nothing is stored between calls.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

/**
 * Supplies the key, base address and address-building step that BaseApi declares, plus three
 * request entry points.
 */
public class AutoStrategyRequester extends BaseApi {

    /**
     * The context goes only to BaseApi; the request builders below take AppSdk.getAppContext()
     * instead.
     */
    public AutoStrategyRequester(Context context) {
        super(context);
    }

    /**
     * Returns one of two decoded paths chosen by the flag; requestAutoStrategyFile passes true and
     * requestAutoStrategyJson passes false.
     */
    private String getAutoStrategyUrl(boolean encrypted) {
        long st = System.currentTimeMillis();
        long cost;
        if (encrypted) {
            String path = StringDecoder.decode(new byte[]{}, new byte[]{});
            cost = System.currentTimeMillis() - st;
            if (cost > 1712557303051L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return path;
        } else {
            String path = StringDecoder.decode(new byte[]{}, new byte[]{});
            cost = System.currentTimeMillis() - st;
            if (cost > 1712557303051L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return path;
        }
    }


    /**
     * Same two-way choice as getAutoStrategyUrl; in this class it is called only with true, from
     * requestAutoStrategy.
     */
    private String getAutoStrategyFileUrl(boolean encrypted) {
        long st = System.currentTimeMillis();
        long cost;
        if (encrypted) {
            String path = StringDecoder.decode(new byte[]{}, new byte[]{});
            cost = System.currentTimeMillis() - st;
            if (cost > 1712557303051L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return path;
        } else {
            String path = StringDecoder.decode(new byte[]{}, new byte[]{});
            cost = System.currentTimeMillis() - st;
            if (cost > 1712557303051L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return path;
        }
    }


    /**
     * Sends an AdAutoStrategyRequest with no fields set, addressed with
     * getAutoStrategyFileUrl(true), and returns before any reply; the parsed
     * AdAutoStrategyResponse or the failure reaches the caller only through the two listeners.
     */
    public void requestAutoStrategy(Callbacks.SuccessListener<AdAutoStrategyProto.AdAutoStrategyResponse> listener, Callbacks.ErrorListener errorListener) {
        long st = System.currentTimeMillis();
        final String url = decryptWithSecret(getAutoStrategyFileUrl(true));
        AdAutoStrategyProto.AdAutoStrategyRequest.Builder request = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder();
        // The default response instance tells ProtobufRequest which message type to parse the body
        // into; build2 returns a wider type, hence the cast.
        ProtobufRequest req = (ProtobufRequest) ProtobufRequest.create(AppSdk.getAppContext(),
                AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance())
                .setRequestMessage(request.build())
                .setUrl(url)
                .setMethod(Request.Method.POST)
                .setListener(listener)
                .setErrorListener(errorListener).build2();
        // Enqueueing hands the request to the queue, so this method never blocks on the network.
        req.enqueue();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712557303051L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getApiKey() {
        long st = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        long cost;
        cost = System.currentTimeMillis() - st;
        if (cost > 1712557303051L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }


    @Override
    public String getBaseUrl() {
        long st = System.currentTimeMillis();
        // A mode of 0 picks the first address and any other value picks the second.
        if (ClassRegistry.getInstance(ApiWhiteList.class).getMode() == 0) {
            String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
            long cost = System.currentTimeMillis() - st;
            if (cost > 1712557303051L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return baseUrl;
        } else {
            String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
            long cost = System.currentTimeMillis() - st;
            if (cost > 1712557303051L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return baseUrl;
        }
    }

    @Override
    public String decryptWithSecret(String url) {
        long st = System.currentTimeMillis();
        // The argument order is base address, key, then path, so the path from the URL getter is
        // only one part of the returned string.
        String cr = DeviceInfo3.buildRequestSign(getBaseUrl(), getApiKey(), url);
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712557303051L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cr;
    }

    /**
     * Mirrors requestAutoStrategy with the file request and response types, but takes its address
     * from getAutoStrategyUrl(true).
     */
    public void requestAutoStrategyFile(Callbacks.SuccessListener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> listener, Callbacks.ErrorListener
            errorListener) {
        long st = System.currentTimeMillis();
        final String url = decryptWithSecret(getAutoStrategyUrl(true));
        AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder request = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();
        ProtobufRequest req = (ProtobufRequest) ProtobufRequest.create(AppSdk.getAppContext(),
                AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance())
                .setRequestMessage(request.build())
                .setUrl(url)
                .setMethod(Request.Method.POST)
                .setListener(listener)
                .setErrorListener(errorListener).build2();
        req.enqueue();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712557303051L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Posts an empty JSON object to the path chosen by getAutoStrategyUrl(false), and the response
     * is handed to the listener as a JSONObject.
     */
    public void requestAutoStrategyJson(Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        long st = System.currentTimeMillis();
        final String url = decryptWithSecret(getAutoStrategyUrl(false));
        JSONObject body = new JSONObject();
        // Caching is off, so every call goes to the network. With DefaultRetryPolicy(30000, 3,
        // 1.0F), Volley adds timeout times multiplier after each failure, so the attempts wait 30
        // s, 60 s, 120 s and 240 s before the error listener fires.
        JsonApiRequest req = JsonApiRequest.createBuilder(AppSdk.getAppContext())
                .setUrl(url)
                .setParams(body)
                .setListener(listener)
                .setShouldCache(false)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0F))
                .build2();
        req.enqueue();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712557303051L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
