/*
 * Sends two kinds of protobuf POST bid requests and reports the outcome through a ResultCallback
 * of CSJS2SBiddingBean.Resp. requestPrice sends a Req with the SDK token and one ad-lot string,
 * and passes the parsed Resp to the caller unchanged. requestBid sends a custom BidRequest with
 * one ad slot, then converts the BidResponse into the same Resp type, so callers of both methods
 * handle one result shape. Both methods build the request with ProtobufRequest, enqueue it and
 * return, so results reach the caller only through the success or error listener.
 */
package unnamed;

import com.android.volley.Request;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

public final class CsjBidRequester extends BaseApi {

    /**
     * INSTANCE is created when Holder is first used, not when CsjBidRequester loads; the public
     * constructor still lets other code create more instances.
     */
    public static class Holder {
        public static final CsjBidRequester INSTANCE = new CsjBidRequester();
    }

    /**
     * appContext, which both request methods pass to ProtobufRequest, is not declared here, so it
     * comes from BaseApi after this call.
     */
    public CsjBidRequester() {
        super(AppSdk.getAppContext());
    }

    /**
     * 请求价格信息
     *
     * @param sdkToken       SDK_TOKEN
     * @param adPlacementId  广告位Id
     * @param adPlacementKey 广告位Key
     * @param callback       回调接口
     */
    public final void requestPrice(String sdkToken, String adPlacementId, String adPlacementKey, ResultCallback<CSJS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();

        // The default Resp instance tells the request which message type to parse the body into.
        // The ad-lot string joins the app id, placement id and placement key in that order, each
        // preceded by a decoded string.
        ProtobufRequest
                .create(appContext, CSJS2SBiddingBean.Resp.getDefaultInstance())
                .setRequestMessage(CSJS2SBiddingBean.Req.newBuilder()
                        .setToken(StringHelper.orEmpty(sdkToken))
                        .addAdsLots(StringDecoder2.decode(new byte[0], new byte[0]) + AppSdk.getAppId() +
                                StringDecoder2.decode(new byte[0], new byte[0]) + adPlacementId +
                                StringDecoder2.decode(new byte[0], new byte[0]) + adPlacementKey)
                        .build())
                .setUrl(DeviceInfo3.buildRequestSign(DeviceInfo3.getUserAgent(),
                        StringDecoder2.decode(new byte[0], new byte[0]),
                        StringDecoder2.decode(new byte[0], new byte[0])))
                .setMethod(Request.Method.POST)
                .setListener((Callbacks.SuccessListener<CSJS2SBiddingBean.Resp>) message -> {
                    // responseStart times only the logging and callback inside this listener, not
                    // the network round trip.
                    long responseStart = System.currentTimeMillis();
                    // 打印日志
                    if (AppLogger.isEnabled()) {
                        final String logMsg = StringDecoder2.decode(new byte[0], new byte[0]) + JsonFormat.printToString(message);
                        AppLogger.info(StringDecoder2.decode(new byte[0], new byte[0]), logMsg);
                    }
                    // 调用成功
                    callback.onSuccess(message);
                    long elapsed = System.currentTimeMillis() - responseStart;
                    // Prints the elapsed time only when it exceeds this fixed constant.
                    if (elapsed > 1712557302817L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
                    }
                })
                .setErrorListener(requestError -> {
                    long errorStart = System.currentTimeMillis();
                    // Only the error's message string reaches the caller; the error object itself
                    // is dropped.
                    callback.onError(requestError.getMessage());
                    long elapsed = System.currentTimeMillis() - errorStart;
                    if (elapsed > 1712557302817L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
                    }
                })
                .build2()
                .enqueue();

        // Measures building and enqueuing the request, not waiting for the response.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302817L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public String getApiKey() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302817L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return null;
    }

    public final void requestBid(final String sdkToken, final String adId, final String impressionId,
                                 final String clientIp, ResultCallback<CSJS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();

        // The slot id joins the app id, ad id and impression id in that order, each preceded by a
        // decoded string.
        CSJS2SBiddingCustomBean.BidRequest.AdSlot adSlot = CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                .setId(StringDecoder2.decode(new byte[0], new byte[0]) + AppSdk.getAppId() + StringDecoder2.decode(new byte[0], new byte[0]) + adId
                        + StringDecoder2.decode(new byte[0], new byte[0]) + impressionId)
                .build();

        // requestId comes from EventReporter5.getDeviceId(), not from impressionId; the client IP
        // and token go through orEmpty like the token in requestPrice.
        CSJS2SBiddingCustomBean.BidRequest request = CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                .setRequestId(StringHelper.orEmpty(EventReporter5.getDeviceId()))
                .setAdxName(StringDecoder2.decode(new byte[0], new byte[0]))
                .setIp(StringHelper.orEmpty(clientIp))
                .addAdslots(adSlot)
                .setSdkToken(StringHelper.orEmpty(sdkToken))
                .build();

        // Unlike requestPrice, this request calls enableRaw and parses the body as BidResponse,
        // which the listener converts into a Resp before the callback sees it.
        ProtobufRequest
                .create(appContext, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                .enableRaw()
                .setRequestMessage(request)
                .setUrl(StringDecoder2.decode(new byte[0], new byte[0]))
                .setMethod(Request.Method.POST)
                .setListener((Callbacks.SuccessListener<CSJS2SBiddingCustomBean.BidResponse>) message -> {
                    long responseStart = System.currentTimeMillis();
                    CSJS2SBiddingBean.Resp.Builder builder = CSJS2SBiddingBean.Resp.newBuilder();

                    // 打印日志
                    final String logMsg = StringDecoder2.decode(new byte[0], new byte[0]) + JsonFormat.printToString(message);
                    AppLogger.info(StringDecoder2.decode(new byte[0], new byte[0]), logMsg);

                    // Status code, reason and desc are copied whether or not any ads came back.
                    builder.setStatusCode(message.getStatusCode());
                    builder.setReason(message.getReason());
                    builder.setDesc(message.getDesc());
                    // Only the first ad is used; with zero ads, price, adm and the notice URLs are
                    // left unset in the Resp.
                    if (message.getAdsCount() > 0) {
                        // Dividing by 100.0 gives a double, so a price of 250 becomes 2.5 rather
                        // than being cut to 2.
                        builder.setPrice(message.getAds(0).getPrice() / 100.0);
                        CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta creative = message.getAds(0).getCreative();
                        // adm and both URL lists are copied only when the creative has at least
                        // one win or loss notice URL; otherwise the Resp carries the price but no
                        // adm.
                        if (creative.getWinNoticeUrlCount() > 0 || creative.getLossNoticeUrlCount() > 0) {
                            builder.setAdm(creative.getAdm());
                            for (String url : creative.getWinNoticeUrlList()) {
                                builder.addWinNoticeUrl(url);
                            }
                            for (String url : creative.getLossNoticeUrlList()) {
                                builder.addLossNoticeUrl(url);
                            }
                        }
                    }
                    callback.onSuccess(builder.build());
                    long elapsed = System.currentTimeMillis() - responseStart;
                    if (elapsed > 1712557302817L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
                    }
                })
                .setErrorListener(requestError -> {
                    long errorStart = System.currentTimeMillis();
                    callback.onError(requestError.getMessage());
                    long elapsed = System.currentTimeMillis() - errorStart;
                    if (elapsed > 1712557302817L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
                    }
                })
                .build2()
                .enqueue();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302817L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
    }
}
