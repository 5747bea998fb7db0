/*
 * Sends ad configuration fetches and usage reports to a server as HTTP POST requests. Each request
 * method picks one of two endpoint strings depending on whether the current SDK config is a test
 * environment. It passes that string through decryptWithSecret, which combines it with the user
 * agent and getApiKey(). Most methods send a JSON body through RequestBuilder2. requestAdConfig
 * instead sends a protobuf AdConfigRequest through ProtobufRequest and hands the caller a
 * PositionConfigBean converted from the response. Success and failure reach the caller only
 * through the listeners passed in.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

public class DefaultAdConfigRequester extends BaseApi {
    private static final String endpointKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public DefaultAdConfigRequester(Context context) {
        super(context);
    }

    /**
     * Posts an empty JSON object, so the server gets no parameters beyond what the URL and the
     * request builder add.
     */
    public void requestConfigJson(Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        long startTimeMillis = System.currentTimeMillis();
        // The test and production endpoints differ only in the string given to decryptWithSecret;
        // its return value is used directly as the URL.
        String decryptedUrl = AppSdk.getCurrentConfig().isTestEnvironment() ?
                decryptWithSecret(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                : decryptWithSecret(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject request = new JSONObject();
        // With Volley's DefaultRetryPolicy(15000, 3, 1.0f), the timeout grows by itself times the
        // multiplier after each failure. That gives attempts of 15000, 30000, 60000 and 120000 ms
        // before the error listener fires.
        RequestBuilder2.builder(AppSdk.getAppContext()).url(decryptedUrl).params(request)
                .success(listener).fail(errorListener).method(Request.Method.POST)
                .setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f)).build().send();
        long execTimeMillis = System.currentTimeMillis() - startTimeMillis;
        // Only prints the elapsed time when it exceeds this fixed threshold; the request is
        // already sent either way.
        if (execTimeMillis > 1712557303055L) {
            System.out.println(execTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * API的秘钥
     */
    @Override
    public String getApiKey() {
        long startTimeMillis = System.currentTimeMillis();
        // Decoded again on every call, and decryptWithSecret calls this for every URL it builds.
        String cryptoKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long execTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (execTimeMillis > 1712557303055L) {
            System.out.println(execTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return cryptoKey;
    }

    /**
     * Returns whatever DeviceInfo3.buildRequestSign produces from the user agent, getApiKey() and
     * the given string. Every endpoint in this class passes through here before being sent.
     */
    @Override
    public String decryptWithSecret(String data) {
        long startTimeMillis = System.currentTimeMillis();
        String signedData = DeviceInfo3.buildRequestSign(DeviceInfo3.getUserAgent(), getApiKey(), data);
        long execTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (execTimeMillis > 1712557303055L) {
            System.out.println(execTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return signedData;
    }

    /**
     * Reports an event for one ad position, carrying the position, report type, network type name
     * and the session counter in the JSON body.
     */
    public void postReport(String position, String reportType, Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        long startTimeMillis = System.currentTimeMillis();
        String targetUrl;
        if (AppSdk.getCurrentConfig().isTestEnvironment()) {
            targetUrl = decryptWithSecret(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            targetUrl = decryptWithSecret(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        try {
            JSONObject request = new JSONObject();
            request.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), position);
            request.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), reportType);
            request.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), NetworkTypeHelper.getNetworkTypeName(AppSdk.getAppContext()));
            request.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SessionManager.getInstance().getCounter());

            // The cached strategy id is attached only when PositionConfigCache.isBlocked(position)
            // is true; otherwise a debug line is logged and the field is left out.
            if (PositionConfigCache.isBlocked(position)) {
                request.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), PositionConfigCache.getStgId(position));
            } else {
                AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}) + position,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + position +
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            AdVersionRegistry.AdVersionInfo adInfo = AdVersionRegistry.loadAdInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // loadAdInfo may return null, and then the flag is omitted. Otherwise a targetCode of
            // 219 leaves it out and 220 adds it as true.
            if (adInfo != null && adInfo.targetCode >= 220) {
                request.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            }
            RequestBuilder2.builder(AppSdk.getAppContext()).url(targetUrl).params(request)
                    .success(listener).fail(errorListener).method(Request.Method.POST)
                    .setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f)).build().send();
        } catch (Exception e) {
            // Any exception while filling the JSON or building the request reaches the caller as a
            // VolleyError instead of escaping. errorListener is called without a null check, so it
            // must not be null.
            errorListener.onError(new VolleyError(e));
        }
        long execTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (execTimeMillis > 1712557303055L) {
            System.out.println(execTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same flow as requestConfigJson, with its own endpoint pair and an empty JSON body.
     */
    public void fetchDefaultConfig(Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        long startTimeMillis = System.currentTimeMillis();
        String url;
        if (AppSdk.getCurrentConfig().isTestEnvironment()) {
            url = decryptWithSecret(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            url = decryptWithSecret(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        JSONObject postData = new JSONObject();
        RequestBuilder2.builder(AppSdk.getAppContext()).url(url).params(postData)
                .success(listener).fail(errorListener).method(Request.Method.POST)
                .setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f)).build().send();
        long execTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (execTimeMillis > 1712557303055L) {
            System.out.println(execTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends only the current SessionManager counter, under a single key.
     */
    public void reportOperationCount(Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        long startTimeMillis = System.currentTimeMillis();
        String url;
        if (AppSdk.getCurrentConfig().isTestEnvironment()) {
            url = decryptWithSecret(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            url = decryptWithSecret(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SessionManager.getInstance().getCounter());
            RequestBuilder2.builder(AppSdk.getAppContext()).url(url).params(data)
                    .success(listener).fail(errorListener).method(Request.Method.POST)
                    .setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f)).build().send();
        } catch (Exception e) {
            errorListener.onError(new VolleyError(e));
        }
        long execTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (execTimeMillis > 1712557303055L) {
            System.out.println(execTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a protobuf request from confParam plus cached position state and enqueues it. The
     * listener later receives the response converted to a PositionConfigBean.
     */
    public void requestAdConfig(Settings4 confParam, Callbacks.SuccessListener<PositionConfigBean> listener, Callbacks.ErrorListener errorListener) {
        long startTimeMillis = System.currentTimeMillis();
        String targetUrl;
        if (AppSdk.getCurrentConfig().isTestEnvironment()) {
            targetUrl = decryptWithSecret(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            targetUrl = decryptWithSecret(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // String fields go through StringHelper.orEmpty because protobuf builder setters throw on
        // null. The long counter is narrowed with an int cast, so values beyond Integer.MAX_VALUE
        // wrap.
        AdConfigProto.AdConfigRequest.Builder reqBuilder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(StringHelper.orEmpty(confParam.getToken()))
                .setSessionId(StringHelper.orEmpty(confParam.getLabel()))
                .setRealtimeBid(true)
                .setNetworkType(StringHelper.orEmpty(NetworkTypeHelper.getNetworkTypeName(AppSdk.getAppContext())))
                .setOperationCount((int) SessionManager.getInstance().getCounter())
                .setRealTimeBidType(confParam.getState());

        if (PositionConfigCache.isBlocked(confParam.getToken())) {
            reqBuilder.setPreStgId(StringHelper.orEmpty(PositionConfigCache.getStgId(confParam.getToken())));
        } else {
            AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}) + confParam.getToken(),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + confParam.getToken() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        AdVersionRegistry.AdVersionInfo adInfo = AdVersionRegistry.loadAdInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (adInfo != null && adInfo.targetCode >= 220) {
            reqBuilder.setBidSupport(true);
        }
        // A count of zero or less leaves stgType at its protobuf default instead of sending it.
        if (confParam.getCount() > 0) {
            reqBuilder.setStgType(confParam.getCount());
        }

        // Null score or null values leave those fields unset; putAllMaxBidEcpmMap merges the map
        // entries into the request.
        if (confParam.getScore() != null) {
            reqBuilder.setCachePrice(confParam.getScore());
        }
        if (confParam.getValues() != null) {
            reqBuilder.putAllMaxBidEcpmMap(confParam.getValues());
        }

        // Stays null unless AdPolicyManager allows the position. When allowed, the timeout is the
        // cached limit, or 5000 ms with no cached config. Zero retries means a single attempt,
        // e.g. one 5000 ms try.
        LoggingRetryPolicy retryPolicy = null;
        if (AdPolicyManager.getInstance().canShow(confParam.getToken())) {
            AdConfig4 showCountConfig = PositionConfigCache.loadSourceShowCounts();
            int timeoutMs = showCountConfig != null ? showCountConfig.limit : 5000;
            retryPolicy = new LoggingRetryPolicy(timeoutMs, 0, 1f);
        }

        ((ProtobufRequest) ProtobufRequest.create(AppSdk.getAppContext(), AdConfigProto.AdConfigResp.getDefaultInstance())
                .setRequestMessage(reqBuilder.build()).setUrl(targetUrl).setMethod(Request.Method.POST).setRetryPolicy(retryPolicy).setListener((Callbacks.SuccessListener<AdConfigProto.AdConfigResp>) response -> {
            long respStartTimeMillis = System.currentTimeMillis();
            // The response is converted only when a listener exists, so a null listener skips
            // AdConfigConverter entirely.
            if (listener != null) {
                PositionConfigBean result = AdConfigConverter.convertPositionConfig(response);
                listener.onSuccess(result);
            }
            long respExecTimeMillis = System.currentTimeMillis() - respStartTimeMillis;
            if (respExecTimeMillis > 1712557303055L) {
                System.out.println(respExecTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }).setErrorListener(errorListener).build2()).enqueue();
        // Measures only the time to build and enqueue; the network call finishes later on the
        // listener path.
        long execTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (execTimeMillis > 1712557303055L) {
            System.out.println(execTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
