package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigRequest extends BaseApi {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});


    public ConfigRequest(Context context) {
        super(context);
    }

    public void postJson(Listeners.SuccessListener<JSONObject> listener, Listeners.ErrorListener errorListener) {
        long start = System.currentTimeMillis();

        String url = getEncryptPath(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        JSONObject body = null;
        try {
            body = new JSONObject();

            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppContext.getCurrentConfig().getConfigVersion());
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SessionManager.getInstance().getCounter());

        } catch (JSONException e) {
            // 出错时按已写入的内容发送
        }

        Request2 pr = (Request2) Request2.with(AppContext.getAppContext())
                .url(url)
                .body(body)
                .onSuccess(listener)
                .onError(errorListener)
                .method(Request.Method.POST)
                .retryPolicy(new RequestRetryPolicy(10000, 1, 1.0f))
                .build();
        pr.enqueue();

        long end = System.currentTimeMillis();
        long costtime = end - start;
        if (costtime > 1712557303053L) {
            System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getApiKey() {
        long start = System.currentTimeMillis();

        String result = StringDecoder2.decode(new byte[]{}, new byte[]{});

        long end = System.currentTimeMillis();
        long costtime = end - start;
        if (costtime > 1712557303053L) {
            System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    @Override
    public String getEncryptPath(String path) {
        long start = System.currentTimeMillis();

        String result = DeviceInfo3.getEncryptPath(DeviceInfo3.getUserAgent(), getApiKey(), path);

        long end = System.currentTimeMillis();
        long costtime = end - start;
        if (costtime > 1712557303053L) {
            System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public void fetchGlobalConfig(Listeners.SuccessListener<GlobalConfig> listener, Listeners.ErrorListener errorListener) {
        long start = System.currentTimeMillis();

        String url = getEncryptPath(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        GlobalConfigBeanPb.Req.Builder builder = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) SessionManager.getInstance().getCounter())
                .setSupportGroupPackages(AppContext.getCurrentConfig().getConfigVersion());

        ProtoRequest pr = (ProtoRequest) ProtoRequest.create(AppContext.getAppContext(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .message(builder.build_3())
                .url(url)
                .method(Request.Method.POST)
                .onSuccess(resp -> {
                    long tempStart = System.currentTimeMillis();

                    if (listener != null) {
                        listener.onSuccess(ConfigConverter.convert(resp));
                    }

                    long tempEnd = System.currentTimeMillis();
                    long tempCosttime = tempEnd - tempStart;
                    if (tempCosttime > 1712557303053L) {
                        System.out.println(tempCosttime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .onError(errorListener)
                .retryPolicy(new RequestRetryPolicy(10000, 1, 1.0f))
                .build();

        pr.enqueue();

        long end = System.currentTimeMillis();
        long costtime = end - start;
        if (costtime > 1712557303053L) {
            System.out.println(costtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
