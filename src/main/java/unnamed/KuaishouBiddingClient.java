/*
 * Sends a server-to-server bidding request for one ad position and hands the result to a
 * ResultCallback as a KuaiShouS2SBiddingBean.Resp. requestBidding chooses the route on each call.
 * When AdConfigManager2 reports enabled, postBiddingJson posts a JSON body through a Volley
 * JsonObjectRequest and rebuilds the protobuf response field by field from the JSON reply.
 * Otherwise requestBiddingDirect posts a protobuf Req and passes the parsed Resp straight through.
 * A single shared client comes from the nested holder class, and results arrive later through the
 * callbacks rather than as return values.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Built with the application context from AppSdk; the two overrides at the end supply the API key
 * and base URL that BaseApi asks for.
 */
public class KuaishouBiddingClient extends BaseApi {

    /**
     * The shared client is created when this holder class is first initialized, which the JVM does
     * once and under its own lock, so no explicit synchronization is needed.
     */
    public static class InstanceHolder {
        private static final KuaishouBiddingClient instance = new KuaishouBiddingClient();

        private InstanceHolder() {}

        public static KuaishouBiddingClient getInstance() {
            long startTime = System.currentTimeMillis();
            KuaishouBiddingClient result = instance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303009L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Passes the application-wide context up to BaseApi instead of a caller's context.
     */
    public KuaishouBiddingClient() {
        super(AppSdk.getAppContext());
    }

    /**
     * Builds a Req carrying the token, run through StringHelper.orEmpty, and exactly one
     * AdImpInfo. Long.parseLong throws NumberFormatException for a null or non-numeric pdCodeId
     * (for example "abc"). Nothing here catches it, so it propagates out of requestBidding before
     * anything is queued and the listener is never called.
     */
    private void requestBiddingDirect(String sdkToken, String pdCodeId, final ResultCallback<KuaiShouS2SBiddingBean.Resp> listener) {
        long startTime = System.currentTimeMillis();
        // The Resp default instance tells the request which message type to parse the reply into.
        // The URL comes from DeviceInfo3.buildRequestSign applied to the user agent and two fixed
        // strings.
        ProtobufRequest requestParam = (ProtobufRequest) ProtobufRequest.create(appContext, KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .setRequestMessage(KuaiShouS2SBiddingBean.Req.newBuilder()
                        .setSdkToken(StringHelper.orEmpty(sdkToken))
                        .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder()
                                .setPosId(Long.parseLong(pdCodeId))
                                .build())
                        .build()
                )
                .setUrl(DeviceInfo3.buildRequestSign(DeviceInfo3.getUserAgent(), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})))
                .setMethod(Request.Method.POST)
                .setListener((Callbacks.SuccessListener<KuaiShouS2SBiddingBean.Resp>) resp -> {
                    long callbackStartTime = System.currentTimeMillis();
                    // The full response is turned into JSON text only when logging is on, so
                    // printToString costs nothing otherwise.
                    if (AppLogger.isEnabled()) {
                        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(resp));
                    }
                    // The parsed Resp reaches the caller unchanged; unlike the JSON path, no
                    // fields are copied or defaulted here.
                    listener.onSuccess(resp);
                    long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                    if (callbackElapsed > 1712557303009L) {
                        System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(e -> {
                    long callbackStartTime = System.currentTimeMillis();
                    // Only the message is forwarded, and an exception's getMessage can be null, so
                    // the listener may receive null here.
                    listener.onError(e.getMessage());
                    long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                    if (callbackElapsed > 1712557303009L) {
                        System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build2();
        // Puts the built request in the queue; the method then returns, and the listener is
        // invoked later from one of the two lambdas above.
        requestParam.enqueue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303009L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry point that simply delegates to the holder, so both getInstance methods return
     * the same object.
     */
    public static KuaishouBiddingClient getInstance() {
        long startTime = System.currentTimeMillis();
        KuaishouBiddingClient result = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303009L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Unlike the direct path, pdCodeId goes into the body as the string it was given and is never
     * parsed, so a non-numeric id does not throw here. The URL is a fixed decoded string, not
     * getBaseUrl.
     */
    private final void postBiddingJson(String sdkToken, String pdCodeId, String configToken, String sdkVersion, final ResultCallback<KuaiShouS2SBiddingBean.Resp> listener) {
        long startTime = System.currentTimeMillis();
        String apiUrl = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Any exception while building the body or creating and queueing the request is reported
        // through listener.onError instead of being thrown to the caller.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), configToken);
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sdkVersion);
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sdkToken);
            JSONArray adImpInfoArr = new JSONArray();
            JSONObject adImpInfoObj = new JSONObject();
            adImpInfoObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pdCodeId);
            adImpInfoObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
            // Putting at index 0 of a new array yields an array of exactly one impression entry,
            // mirroring the single AdImpInfo of the direct path.
            adImpInfoArr.put(0, adImpInfoObj);
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adImpInfoArr);
            // Logs the target URL and the request body between two verbose marker lines.
            AppLogger.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + apiUrl);
            AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + jsonObject.toString());
            AppLogger.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, apiUrl, jsonObject,
                    response -> {
                long callbackStartTime = System.currentTimeMillis();
                AppLogger.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + apiUrl);
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + response.toString());
                AppLogger.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                try {
                    // Missing numeric fields default to -1 and missing strings to "". For example,
                    // a reply without the id field gives llsid -1 and, at the final build,
                    // requestId "-1".
                    long result = response.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                    String errorMessage = response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
                    long requestId = response.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                    KuaiShouS2SBiddingBean.KsOriginResponse.Builder originRespBuilder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                            .setResult(result)
                            .setErrorMsg(errorMessage)
                            .setLlsid(requestId)
                            .setEgid(response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))
                            .setCookie(response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))
                            .setImpAdInfo(response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))
                            .setExtra(response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""));
                    // A missing or empty array leaves the bid list empty. optJSONObject returns
                    // null for entries that are not objects, and those are skipped. An array of an
                    // object, the number 5 and an object therefore yields two AdBids.
                    JSONArray adBidsJsonArr = response.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (adBidsJsonArr != null && adBidsJsonArr.length() > 0) {
                        for (int i = 0; i < adBidsJsonArr.length(); i++) {
                            JSONObject adBidsJsonObj = adBidsJsonArr.optJSONObject(i);
                            if (adBidsJsonObj != null) {
                                // Creative id defaults to -1, while both price fields default to 0
                                // and the two notice URLs default to "".
                                originRespBuilder.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                        .setCreativeId(adBidsJsonObj.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1))
                                        .setEcpm(adBidsJsonObj.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0))
                                        .setBidEcpm(adBidsJsonObj.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0))
                                        .setWinNoticeUrl(adBidsJsonObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))
                                        .setLossNoticeUrl(adBidsJsonObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))
                                        .build());
                            }
                        }
                    }
                    // The numeric id is turned into text by string concatenation, e.g. 12345
                    // becomes "12345".
                    listener.onSuccess(KuaiShouS2SBiddingBean.Resp.newBuilder()
                            .setRequestId(requestId + "")
                            .setKsOriginResponse(originRespBuilder.build())
                            .build());
                } catch (Exception e) {
                    // Also catches an exception thrown by listener.onSuccess itself, which is then
                    // reported through onError with that exception's message.
                    listener.onError(e.getMessage());
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                if (callbackElapsed > 1712557303009L) {
                    System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            },
                    error -> {
                long callbackStartTime = System.currentTimeMillis();
                // Fixed fallback text used when Volley passes a null error; otherwise the error's
                // own message is used, and that may itself be null.
                String errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (error != null) {
                    errorMessage = error.getMessage();
                }
                AppLogger.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + apiUrl);
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage);
                AppLogger.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                listener.onError(errorMessage);
                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                if (callbackElapsed > 1712557303009L) {
                    System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
            // Adds the request to the queue from NetworkQueues.getSizedQueue; Volley sends it and
            // later calls one of the two listeners above.
            NetworkQueues.getSizedQueue(AppSdk.getAppContext()).add(jsonRequest);
        } catch (Exception ex) {
            listener.onError(ex.getMessage());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303009L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The switch and the config token are read fresh on every call, so a change in
     * AdConfigManager2 takes effect on the next request. Only the JSON route uses sdkVersion.
     */
    public final void requestBidding(String sdkToken, String pdCodeId, String sdkVersion, final ResultCallback<KuaiShouS2SBiddingBean.Resp> listener) {
        long startTime = System.currentTimeMillis();
        if (AdConfigManager2.getInstance().isEnabled()) {
            postBiddingJson(sdkToken, pdCodeId, AdConfigManager2.getInstance().getConfigToken(), sdkVersion, listener);
        } else {
            requestBiddingDirect(sdkToken, pdCodeId, listener);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303009L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a fixed decoded string, recomputed on each call.
     */
    @Override
    public String getApiKey() {
        long startTime = System.currentTimeMillis();
        String apiKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303009L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return apiKey;
    }

    /**
     * Returns DeviceInfo3.getUserAgent(), the same value requestBiddingDirect passes into
     * buildRequestSign.
     */
    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String baseUrl = DeviceInfo3.getUserAgent();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303009L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }
}
