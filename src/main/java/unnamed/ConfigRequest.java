/*
 * Sends two kinds of POST request for remote configuration and hands each result back through
 * caller-supplied listeners. postJson sends a JSON body, and fetchGlobalConfig sends a protobuf
 * message and converts its reply to AdConfig4. Both carry the current config version and the
 * session counter. Both build their URL through getEncryptPath, which passes the user agent, the
 * key from getApiKey and a decoded path to DeviceInfo3.buildRequestSign. Each request is only
 * enqueued, so every method returns before any network reply arrives.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigRequest extends BaseApi {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});


    public ConfigRequest(Context context) {
        super(context);
    }

    /**
     * Returns as soon as the request is queued; listener receives the raw response JSONObject and
     * errorListener receives any failure.
     */
    public void postJson(Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();

        String url = getEncryptPath(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        JSONObject body = null;
        try {
            body = new JSONObject();

            // The body has exactly two fields, the config version and the session counter, and
            // both are read when this method runs rather than when the request is sent.
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppSdk.getCurrentConfig().getConfigVersion());
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SessionManager.getInstance().getCounter());

        } catch (JSONException e) {
            // 出错时按已写入的内容发送
        }

        // The request uses AppSdk's application context, not the context given to the constructor.
        // With DefaultRetryPolicy(10000, 1, 1.0f) the first attempt times out after 10000 ms. The
        // single retry then gets 10000 + 10000 × 1.0 = 20000 ms.
        JsonApiRequest pr = JsonApiRequest.createBuilder(AppSdk.getAppContext())
                .setUrl(url)
                .setParams(body)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f))
                .build2();
        // enqueue only queues the request, so the elapsed time measured below covers building the
        // request and not the network round trip.
        pr.enqueue();

        long end = System.currentTimeMillis();
        long costtime = end - start;
        // The elapsed wall-clock milliseconds are printed with a decoded suffix only when they
        // exceed this fixed constant; every method in the class ends with the same check.
        if (costtime > 1712557303053L) {
            System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getApiKey() {
        long start = System.currentTimeMillis();

        // The key is a decoded constant, and getEncryptPath puts it into every URL that this class
        // builds.
        String result = StringDecoder2.decode(new byte[]{}, new byte[]{});

        long end = System.currentTimeMillis();
        long costtime = end - start;
        if (costtime > 1712557303053L) {
            System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public String getEncryptPath(String path) {
        long start = System.currentTimeMillis();

        // The result is not the path itself but whatever buildRequestSign makes from the user
        // agent, the key and the path, so a change to getApiKey changes every request URL here.
        String result = DeviceInfo3.buildRequestSign(DeviceInfo3.getUserAgent(), getApiKey(), path);

        long end = System.currentTimeMillis();
        long costtime = end - start;
        if (costtime > 1712557303053L) {
            System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public void fetchGlobalConfig(Callbacks.SuccessListener<AdConfig4> listener, Callbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();

        String url = getEncryptPath(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Carries the same two values as postJson, but as protobuf fields; the cast narrows the
        // session counter to int before it is set.
        GlobalConfigBeanPb.Req.Builder builder = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) SessionManager.getInstance().getCounter())
                .setSupportGroupPackages(AppSdk.getCurrentConfig().getConfigVersion());

        // The default Resp instance tells the request which message type to parse the reply as.
        ProtobufRequest pr = (ProtobufRequest) ProtobufRequest.create(AppSdk.getAppContext(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .setRequestMessage(builder.build())
                .setUrl(url)
                .setMethod(Request.Method.POST)
                .setListener((Callbacks.SuccessListener<GlobalConfigBeanPb.Resp>) resp -> {
                    long tempStart = System.currentTimeMillis();

                    // The reply is converted only when a listener exists; with a null listener the
                    // converted result is never made, while failures still reach errorListener
                    // exactly as it was passed.
                    if (listener != null) {
                        listener.onSuccess(AdConfigConverter.convert(resp));
                    }

                    long tempEnd = System.currentTimeMillis();
                    long tempCosttime = tempEnd - tempStart;
                    if (tempCosttime > 1712557303053L) {
                        System.out.println(tempCosttime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(errorListener)
                .setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f))
                .build2();

        pr.enqueue();

        long end = System.currentTimeMillis();
        long costtime = end - start;
        if (costtime > 1712557303053L) {
            System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
