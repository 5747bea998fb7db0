/*
 * Sends one POST with an empty JSON body through JsonApiClient, to a URL made by
 * encryptWithSessionKey from a decoded string. It also supplies BaseApi with a decoded API key and
 * a base URL taken from DeviceInfo3.getIpAddress(). Failures while building or sending the request
 * reach the error listener as a VolleyError.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class JsonRequestHelper2 extends BaseApi {

    private static final String TAG = StringDecoder4.decode(new byte[]{}, new byte[]{});

    public JsonRequestHelper2(Context context) {
        super(context);
    }

    /**
     * 发送 JSON POST 请求
     * @param successListener 请求成功监听器
     * @param errorListener 请求错误监听器
     */
    public void postJson(Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis(); // 记录开始时间

        // The URL is computed before the try block, so an exception thrown here leaves postJson
        // without reaching errorListener.
        String url = encryptWithSessionKey(StringDecoder4.decode(new byte[]{}, new byte[]{}));
        // The retry policy uses a 30,000 ms timeout, one retry and a backoff multiplier of 1.0;
        // Volley adds timeout times multiplier on each retry, so the second attempt waits 60,000
        // ms.
        try {
            // 创建一个空的 JSON 对象
            JSONObject body = new JSONObject();
            (JsonApiClient.createBuilder(AppSdk.getAppContext())
                    .setUrl(url)
                    .setParams(body)
                    .setSuccessListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new DefaultRetryPolicy(30_000, 1, 1.0f))
                    .build()).sendPlain();
        } catch (Exception e) {
            AppLogger.logException(TAG, e);
            e.printStackTrace();
            // A null listener is allowed; the exception is still logged and its stack trace
            // printed.
            if (errorListener != null) {
                errorListener.onError(new VolleyError(e)); // 触发错误回调
            }
        }

        long executeTime = System.currentTimeMillis() - startTime; // 计算执行时间
        if (executeTime > 1712557303447L) {
            System.out.println(executeTime + StringDecoder4.decode(new byte[]{}, new byte[]{})); // 打印执行时间
        }
    }

    @Override
    public String getApiKey() {
        long startTime = System.currentTimeMillis(); // 记录开始时间

        String apiKey = StringDecoder4.decode(new byte[]{}, new byte[]{});

        long executeTime = System.currentTimeMillis() - startTime; // 计算执行时间
        if (executeTime > 1712557303447L) {
            System.out.println(executeTime + StringDecoder4.decode(new byte[]{}, new byte[]{})); // 打印执行时间
        }
        return apiKey;
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis(); // 记录开始时间

        // The base URL is exactly what getIpAddress returns, with no scheme or path added here.
        String baseUrl = DeviceInfo3.getIpAddress(); // 获取基础 URL

        long executeTime = System.currentTimeMillis() - startTime; // 计算执行时间
        if (executeTime > 1712557303447L) {
            System.out.println(executeTime + StringDecoder4.decode(new byte[]{}, new byte[]{})); // 打印执行时间
        }

        return baseUrl; // 返回基础 URL
    }
}
