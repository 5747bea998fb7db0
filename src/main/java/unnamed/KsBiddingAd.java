/*
 * Runs a Kuaishou server-to-server bid for one ad slot and reports its outcome through the loader
 * base class. When the slot is loaded, startBidding gets a bid token from the SDK load manager and
 * sends it through KuaishouBiddingClient. A winning first bid is rewritten with its ECPM and
 * stored as JSON in bidResponse, then handed to setupBid. Any other outcome is posted to the main
 * thread, where doLoad marks the slot not ready and fires the loss report. Later scenes from
 * buildScene carry bidResponse, and the win and loss reports fill placeholders in tracking URL
 * templates before queueing requests.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 竞价广告源抽象基类，由广告源具体子类继承
 */
public abstract class KsBiddingAd extends AdBidLoader {
    /**
     * JSON of the rewritten origin response, assigned only on a winning bid; buildScene attaches
     * it whenever it is non-empty.
     */
    public String bidResponse;
    /**
     * Mode value substituted into the loss URL; onLoseReport picks it from the winning loader's
     * source message.
     */
    private final static int DEFAULT_MODE = 1;
    private final static int BIDDING_MODE = 2;

    public KsBiddingAd(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener3, AdSlotState adSlotState, String sceneId) {
        super(context, abstractLoader, positionConfigItem, adListener3, adSlotState, sceneId);
    }

    /**
     * Only logs; the response body passed in is not used.
     */
    private void reportSuccess(String s) {
        AppLogger.debug(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Routes failures through postResult, so doLoad runs on the main thread whatever thread the
     * bidding callback uses.
     */
    public static void reportResult(KsBiddingAd ks, String out_bidding_code, String out_bidding_msg) {
        ks.postResult(out_bidding_code, out_bidding_msg);
    }

    /**
     * Forwards a win to setupBid with the price already divided by 100, for example an ECPM of
     * 1250 arrives as 12.5.
     */
    public static void reportBidWin(KsBiddingAd ks, String bidResponse, Double ecpm, String out_bidding_win_url, String out_bidding_loss_url) {
        ks.setupBid(bidResponse, ecpm, out_bidding_win_url, out_bidding_loss_url);
    }

    private void postResult(String out_bidding_code, String out_bidding_msg) {
        ThreadUtils2.postToMainThread(() -> doLoad(out_bidding_code, out_bidding_msg));
    }

    private void reportRequestEvent(String s) {
        AppLogger.debug(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns null when the SDK load manager is absent; startBidding treats a null or empty token
     * as code 504 and sends no request.
     */
    private String fetchBidRequestToken() {
        if (KsAdSDK.getLoadManager() == null) {
            return null;
        }
        // The scene built here has no bid response yet unless an earlier bid already set
        // bidResponse.
        return KsAdSDK.getLoadManager().getBidRequestToken(buildScene().build());
    }

    /**
     * A released loader ignores late results. Otherwise the order is to mark the slot not ready,
     * report the code and message joined by a separator, then send the loss tracking request.
     */
    private void doLoad(String out_bidding_code, String out_bidding_msg) {
        if (released) {
            return;
        }
        this.onNotReady();
        this.reportNotReady(out_bidding_code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + out_bidding_msg);
        this.onLoseReport();
    }

    private void reportRewardError(VolleyError error) {
        AppLogger.debug(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

    }

    private void reportNetworkError(VolleyError error) {
        AppLogger.debug(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Copies creative metadata into AdReporter2; a failed cast of getAdInfo is caught and logged,
     * and a null info returns quietly.
     */
    @Override
    public void bindAdInfo() {
        AdInfo info;
        try {
            info = (AdInfo) getAdInfo();
            if (info == null) {
                return;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            AppLogger.error(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (info.adBaseInfo != null) {
            // App ads, those with a non-empty appName, set title, corporation and package; other
            // ads use productName as the title, and both set the description.
            if (!TextUtils.isEmpty(info.adBaseInfo.appName)) {
                AdReporter2.setTitle(info.adBaseInfo.appName);
                AdReporter2.setCorporation(info.adBaseInfo.corporationName);
                AdReporter2.setPackageName(info.adBaseInfo.appPackageName);
            } else {
                AdReporter2.setTitle(info.adBaseInfo.productName);
            }
            AdReporter2.setDescription(info.adBaseInfo.adDescription);
        }
    }

    @Override
    public void startBidding() {
        // Bidding needs a loaded slot; otherwise this starts a normal load instead.
        if (isLoaded()) {
            String token = fetchBidRequestToken();
            if (TextUtils.isEmpty(token)) {
                this.postResult(String.valueOf(504), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }

            // The result comes back asynchronously through the callback below, keyed by token,
            // sceneId and positionId.
            KuaishouBiddingClient.getInstance().requestBidding(token, sceneId, positionId, new ResultCallback() {
                // A win needs result 1 and at least one bid; only the first bid is used and the
                // rest are ignored.
                private void handleResponse(KuaiShouS2SBiddingBean.Resp response) {
                    KuaiShouS2SBiddingBean.KsOriginResponse ksOriginResponse = response.getKsOriginResponse();
                    String out_bidding_code = String.valueOf(ksOriginResponse.getResult());
                    String out_bidding_msg = ksOriginResponse.getErrorMsg();
                    List<KuaiShouS2SBiddingBean.AdBids> adBids = ksOriginResponse.getAdBidsList();
                    // 获取到竞价信息
                    if (ksOriginResponse.getResult() == 1L && !adBids.isEmpty()) {
                        // 只处理第一枚广告的竞价
                        KuaiShouS2SBiddingBean.AdBids adBid = adBids.get(0);
                        // 填入竞胜返回
                        if (!TextUtils.isEmpty(String.valueOf(adBid.getBidEcpm()))) {

                            String out_bidding_win_url_ = adBid.getWinNoticeUrl();
                            long ecpm = adBid.getEcpm();
                            if (!TextUtils.isEmpty(out_bidding_win_url_)) {
                                // Fills a placeholder in the win URL with the raw ECPM, so 1250
                                // becomes the text "1250".
                                out_bidding_win_url_ = out_bidding_win_url_.replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
                            }
                            String out_bidding_win_url = out_bidding_win_url_;
                            try {

                                // Rebuilds the protobuf so the first bid carries the same ECPM and
                                // rewritten win URL that setupBid receives.
                                ksOriginResponse = ksOriginResponse.toBuilder().setAdBids(0, ksOriginResponse.getAdBids(0).toBuilder().setBidEcpm(ecpm).setWinNoticeUrl(out_bidding_win_url).build()).build();
                                bidResponse = JsonFormat.printToString(ksOriginResponse);
                                // Example: ECPM 1250 gives 12.5.
                                Double ecpm_ = ((double) adBid.getEcpm()) / 100;
                                reportBidWin(KsBiddingAd.this, bidResponse, ecpm_, out_bidding_win_url, adBid.getLossNoticeUrl());
                                // Returning here skips the failure report below.
                                return;
                            } catch (Exception e) {
                                // Exceptions from the rebuild, the JSON printing or setupBid all
                                // become code 512 and fall through to the failure report.
                                out_bidding_code = String.valueOf(512);
                                out_bidding_msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                            }
                        }
                    }
                    // Defaults fill an empty code or message before the result is reported.
                    if (TextUtils.isEmpty(out_bidding_code)) out_bidding_code = String.valueOf(512);
                    if (TextUtils.isEmpty(out_bidding_msg)) out_bidding_msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    reportResult(KsBiddingAd.this, out_bidding_code, out_bidding_msg);
                }

                @Override
                public void onSuccess(Object response) {
                    // Assumes the client delivers a Resp; any other object throws
                    // ClassCastException here.
                    handleResponse((KuaiShouS2SBiddingBean.Resp) response);
                }

                @Override
                public void onError(String msg) {
                    // Transport failures are reported as code 510 with the client's message.
                    reportResult(KsBiddingAd.this, String.valueOf(510), msg);
                }
            });

        } else {
            this.onLoadStart();
        }
    }

    @Override
    public void onLoseReport() {
        // Without a loss URL template nothing is sent.
        if (extraInfo != null) {
            int mode;
            // An empty string stands in for the source message when no winner is known.
            String modeStr = winnerLoader != null ? winnerLoader.getAdSource().getMessage() : "";
            // One source name gives DEFAULT_MODE; any other, including the empty fallback, gives
            // BIDDING_MODE unless it equals that name.
            if (modeStr.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                mode = DEFAULT_MODE;
            } else {
                mode = BIDDING_MODE;
            }
            // Keeps this initial description when mode is DEFAULT_MODE.
            String modeDesc = StringDecoder2.decode(new byte[]{}, new byte[]{});
            if (mode == BIDDING_MODE) {
                // map the winning source type to its code, with a fallback for any other source
                if (modeStr.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    modeDesc = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (modeStr.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    modeDesc = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (modeStr.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    modeDesc = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    modeDesc = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }
            // Fills the price, mode and description placeholders into a new string, leaving
            // extraInfo unchanged for later calls.
            String trackUrl = extraInfo
                    .replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(priceCents))
                    .replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(mode))
                    .replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), modeDesc);
            AppLogger.debug(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + extraInfo);
            AppLogger.debug(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + trackUrl);
            // Sends the request and forgets it; the response and any error are only logged.
            TimedStringRequest
                    .newBuilder(AppSdk.getAppContext())
                    .setUrl(trackUrl)
                    .setListener(response -> {
                        reportSuccess(response);
                    })
                    .setErrorListener(error -> reportNetworkError(error))
                    .build2()
                    .enqueue();
        }
    }

    @Override
    public void onWinReport() {
        // The local trackUrl below shadows the field, which stays an unfilled template.
        if (trackUrl != null) {
            AppLogger.debug(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + getWinPrice());
            // Fills two placeholders, one with getWinPrice and one with finalPriceCents.
            String trackUrl = this.trackUrl
                    .replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(getWinPrice()))
                    .replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(finalPriceCents));
            AppLogger.debug(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + trackUrl);
            // Sends the request and forgets it; both outcomes only log.
            TimedStringRequest
                    .newBuilder(AppSdk.getAppContext())
                    .setUrl(trackUrl)
                    .setListener(response -> {
                        reportRequestEvent(response);
                    })
                    .setErrorListener(error -> reportRewardError(error))
                    .build2()
                    .enqueue();
        }
    }

    public KsScene.Builder buildScene() {
        // sceneId must parse as a long, or Long.parseLong throws NumberFormatException.
        KsScene.Builder scene = new KsScene.Builder(Long.parseLong(sceneId));
        Map<String, String> map = new HashMap<>();
        // User id and extra data go into the reward callback map under two fixed keys.
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getUserId());
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getExtraData());
        scene.rewardCallbackExtraData(map);
        if (!TextUtils.isEmpty(bidResponse)) {
            scene.setBidResponse(bidResponse);
        }
        return scene;
    }

    @Override
    public boolean canShowAd() {
        // Showing depends only on the load state.
        return isLoaded();
    }

    @Override
    public boolean isReady() {
        // Reports ready unconditionally; canShowAd is where load state is checked.
        return true;
    }

    /**
     * Passes one extras entry, as text, to AdReporter2; a null map or a missing value changes
     * nothing.
     */
    public void applyExtras(Map<String, Object> extras) {
        if (extras != null) {
            Object value = extras.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (value != null) {
                AdReporter2.setExtra(value.toString());
            }
        }
    }

    /**
     * 验证sdk的可用性并发起广告加载
     */
    public void runWhenSdkReady(Runnable runnable) {
        // The runnable runs synchronously only when the SDK load manager exists; otherwise the
        // slot is reported not ready and the runnable is dropped.
        if (KsAdSDK.getLoadManager() == null) {
            onNotReady();
            reportNotReady(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        runnable.run();
    }
}
