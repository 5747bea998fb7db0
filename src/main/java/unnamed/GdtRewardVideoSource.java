/*
 * Loads GDT reward video ads for one ad position and, when the configured bid type is 1, runs a
 * server-to-server bid before loading. requestBiddingPrice is the entry point: in bid mode it gets
 * a buyer id from the GDT SDK and sends a bid through BidRequester. Results come back on the main
 * thread and either hand the winning token, price and notice URLs to setupBid, or report a
 * failure, finish the load and send a status-4 tracking URL. Otherwise it clears slotId and ecpm
 * and starts an ordinary load. onWinReport, onLoseReport and fireTrackingUrl fill price,
 * request-id and status macros into notice URLs and send them, but only in STATE_READY with
 * sourceMode 1. Subclasses supply onFillSuccess and notifyStatus, which onBidWon and onBidLost
 * call only when bidding is enabled and sourceMode is not 1.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Abstract because the fill and status hooks depend on the concrete ad format; every method body
 * here sits inside the same start/elapsed timing wrapper, which prints only when the elapsed time
 * exceeds a fixed threshold.
 */
public abstract class GdtRewardVideoSource extends AdBidLoader {

    /**
     * Placeholder in a notice URL that is replaced by a price in cents; a price of 0 replaces it
     * with an empty string instead of "0".
     */
    private static final String priceMacro = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Placeholder replaced by the request id in fireTrackingUrl; onLoseReport passes a hashed
     * session id, and the bid-failure path passes an empty string, which just removes the
     * placeholder.
     */
    private static final String requestIdMacro = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Held weakly so this loader never keeps an activity alive; getActivity refills it when the
     * referent has been cleared.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Placeholder replaced by the status number in fireTrackingUrl: 1 from onLoseReport, 4 from a
     * failed bid.
     */
    private static final String indexMacro = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Read once at construction and never changed; 1 selects the server bid path, and canLoad
     * returns true only for 1.
     */
    public final int sourceMode;

    /**
     * Called from onBidWon only when bidding is enabled and canLoad is false, meaning sourceMode
     * is not 1.
     */
    public abstract void onFillSuccess();

    /**
     * Called from onBidLost with one of two status strings, chosen by the winning loader's source
     * message, together with this loader's priceCents.
     */
    public abstract void notifyStatus(String status, int price);

    public GdtRewardVideoSource(Context context, AbstractLoader stubLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 listener, AdSlotState adSlotState, String positionId) {
        super(context, stubLoader, positionConfigItem, listener, adSlotState, positionId);
        // The bid type must be known before any bid or report method runs, because almost all of
        // them branch on it.
        sourceMode = AdConfigManager2.getInstance().getBidType();
        // Resolves and caches the activity up front, so activityRef is filled while the
        // construction context is still current.
        getActivity();
    }

    /**
     * Success listener for the request sent by fireTrackingUrl; it only logs under the suffixed
     * tag and does not read the response.
     */
    private void trackSuffixedUrlSuccess(String url) {
        final long startTime = System.currentTimeMillis();
        {
            AppLogger.debug(tag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302844L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener for the request sent by onWinReport; it logs under the plain tag and does not
     * inspect the error.
     */
    private void trackUrlError(VolleyError volleyError) {
        final long startTime = System.currentTimeMillis();
        {
            AppLogger.debug(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302844L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge used by the bid callback to call reportFailure on the outer instance; the task
     * text arrives as code, separator and message already joined.
     */
    public static void runStringTask(GdtRewardVideoSource gdtRewardVideoSource, String task) {
        final long startTime = System.currentTimeMillis();
        {
            gdtRewardVideoSource.reportFailure(task);
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302844L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge used by the bid callback to call finishLoad; onBidResult calls it before
     * runStringTask, so the load is ended before the failure is reported.
     */
    public static void runNoArgTask(GdtRewardVideoSource gdtRewardVideoSource) {
        final long startTime = System.currentTimeMillis();
        {
            gdtRewardVideoSource.finishLoad();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302844L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener for the request sent by fireTrackingUrl, kept apart from trackUrlError so the
     * two notice URLs log under different tags.
     */
    private void trackSuffixedUrlError(VolleyError volleyError) {
        final long startTime = System.currentTimeMillis();
        {
            AppLogger.debug(tag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302844L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success listener for the request sent by onWinReport.
     */
    private void trackUrlSuccess(String url) {
        final long startTime = System.currentTimeMillis();
        {
            AppLogger.debug(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302844L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards a winning bid to setupBid; finalPrice has already been divided by 100 in
     * handleResponse, so a bid price of 1500 arrives here as 15.0.
     */
    public static void reportBidWin(GdtRewardVideoSource gdtRewardVideoSource, String token, Double finalPrice, String winNoticeUrl, String loseNoticeUrl) {
        final long startTime = System.currentTimeMillis();
        {
            gdtRewardVideoSource.setupBid(token, finalPrice, winNoticeUrl, loseNoticeUrl);
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302844L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void applyResponseJson() {
        final long startTime = System.currentTimeMillis();
        {
            // Copies three fields straight from the extra-info object and two from a JSON string
            // nested inside it; a non-JSONObject extra info throws a ClassCastException, which the
            // catch absorbs, leaving nothing to report.
            JSONObject targetJsonObj = null;
            try {
                JSONObject jsonObj = (JSONObject) getExtraInfo();
                if (jsonObj != null) {
                    targetJsonObj = new JSONObject();
                    targetJsonObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                    targetJsonObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                    targetJsonObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                    // If the nested string fails to parse, the two puts below are skipped, so only
                    // the first three keys exist; the setters in finally then get null for the
                    // missing two through optString.
                    JSONObject extJsonObj = new JSONObject(jsonObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    targetJsonObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), extJsonObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                    targetJsonObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), extJsonObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                }
                // Debug builds log the collected object, or a fixed text when extra info was null.
                if (AppSdk.isDebug()) {
                    AppLogger.info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (targetJsonObj != null ? targetJsonObj.toString() : StringDecoder2.decode(new byte[]{}, new byte[]{})));
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                AppLogger.error(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } finally {
                // whatever was collected before a failure is still handed to the reporter
                if (targetJsonObj != null) {
                    // optString with a null default means an absent key clears the reporter field
                    // rather than setting an empty string.
                    AdReporter2.setTitle(targetJsonObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                    AdReporter2.setDescription(targetJsonObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                    AdReporter2.setAdIcon(targetJsonObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                    AdReporter2.setAppName(targetJsonObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                    AdReporter2.setSerial(targetJsonObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                }
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302844L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Listeners that implement AdEventListener get the code and message wrapped in a CodeMessage;
     * plain listeners get the no-argument callback, and a null listener makes this a no-op.
     */
    public void notifyAdError(int errorCode, String errorMsg) {
        final long startTime = System.currentTimeMillis();
        {
            AdListener3 adListener3 = listener;
            if (adListener3 != null) {
                if (adListener3 instanceof AdEventListener) {
                    ((AdEventListener) adListener3).onAdShowFailed(new CodeMessage(errorCode, errorMsg));
                } else {
                    adListener3.onAdShowFailed();
                }
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302844L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestBiddingPrice() {
        final long startTime = System.currentTimeMillis();
        {
            // A server bid happens only when the state is STATE_READY and sourceMode is 1; both
            // other combinations fall through to an ordinary load with cleared slotId and ecpm.
            if (state == AdState.STATE_READY) {
                if (sourceMode == 1) {
                    // The buyer id comes from the GDT SDK with an empty option map; if it is null
                    // or empty no bid is sent, and the failure is reported and the load finished
                    // at once.
                    String buyId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<String, Object>());
                    if (TextUtils.isEmpty(buyId)) {
                        reportFailure(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        finishLoad();
                        final long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302844L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        // The early return skips the outer timing block, so the elapsed check
                        // above is repeated here.
                        return;
                    }
                    // The token sent is the app id from getRequestToken; the callback may arrive
                    // off the main thread, so both outcomes are posted to the main thread before
                    // they touch loader state.
                    BidRequester.getInstance().requestBid(getRequestToken(), positionId, buyId, budget, new ResultCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            final long startTime = System.currentTimeMillis();
                            {
                                // Assumes the bid result is a GDTS2SBiddingBean.Resp; any other
                                // object throws a ClassCastException inside the callback.
                                onResponse((GDTS2SBiddingBean.Resp) o);
                            }
                            final long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712557302843L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onFailure(String reason) {
                            final long startTime = System.currentTimeMillis();
                            {
                                // A transport-level failure is reported with the fixed code 510
                                // and the requester's reason as the message.
                                postBidResult(String.valueOf(510), reason);
                            }
                            final long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712557302843L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        // Runs on the main thread in this order: finishLoad, then reportFailure
                        // with code, separator and message, then fireTrackingUrl with an empty
                        // request id, price 0 (its price placeholder is emptied) and status 4.
                        private void onBidResult(String code, String message) {
                            final long startTime = System.currentTimeMillis();
                            {
                                GdtRewardVideoSource.runNoArgTask(GdtRewardVideoSource.this);
                                GdtRewardVideoSource.runStringTask(GdtRewardVideoSource.this, code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                                GdtRewardVideoSource.this.fireTrackingUrl("", 0, 4);
                            }
                            final long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712557302843L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        private void postBidResult(String code, String message) {
                            final long startTime = System.currentTimeMillis();
                            {
                                ThreadUtils2.postToMainThread(() -> onBidResult(code, message));
                            }
                            final long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712557302843L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        public void onResponse(final GDTS2SBiddingBean.Resp resp) {
                            final long startTime = System.currentTimeMillis();
                            {
                                // Posting means handleResponse runs on the main thread even when
                                // the requester calls back from a worker thread.
                                ThreadUtils2.postToMainThread(() -> handleResponse(resp));
                            }
                            final long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712557302843L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        private void handleResponse(GDTS2SBiddingBean.Resp resp) {
                            final long startTime = System.currentTimeMillis();
                            try {
                                String token = resp.getToken();
                                // Only the first bid of the first seat bid is used; an empty seat
                                // list or bid list skips to the failure path with code 512.
                                List<GDTS2SBiddingBean.SeatBid> seatbids = resp.getSeatbidList();
                                if (!seatbids.isEmpty()) {
                                    List<GDTS2SBiddingBean.Bid> bids = seatbids.get(0).getBidList();
                                    if (!bids.isEmpty()) {
                                        GDTS2SBiddingBean.Bid bid = bids.get(0);
                                        if (String.valueOf(bid.getPrice()) != null) {
                                            try {
                                                // The bid price is divided by 100.0 for setupBid,
                                                // for example 1234 becomes 12.34; an exception
                                                // thrown here or inside reportBidWin is caught and
                                                // also ends in the 512 failure path.
                                                final Double price = bid.getPrice() / 100.0;
                                                GdtRewardVideoSource.reportBidWin(GdtRewardVideoSource.this, token, price, bid.getNurl(), bid.getLurl());
                                                return;
                                            } catch (Exception e) {
                                                // reported as a failed bid below
                                            }
                                        }
                                    }
                                }
                                // 512 is the default failure code when the response has no usable
                                // bid and no no-bid reason.
                                String code = String.valueOf(512);
                                String message = StringDecoder2.decode(new byte[]{}, new byte[]{});

                                // the no-bid reason code selects the text appended to the message
                                if (!TextUtils.isEmpty(resp.getNbr())) {
                                    // A non-empty no-bid reason replaces 512 as the code even when
                                    // it matches none of the listed values, in which case the base
                                    // message is sent unchanged.
                                    code = resp.getNbr();
                                    if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                        message = message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                        message = message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                        message = message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                        message = message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                        message = message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                        message = message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                        message = message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                        message = message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                        message = message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                        message = message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                        message = message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    }
                                }
                                // Posted again to the main thread, so onBidResult runs on a later
                                // main-thread turn, after handleResponse has returned.
                                postBidResult(code, message);
                            } finally {
                                final long elapsed2 = System.currentTimeMillis() - startTime;
                                if (elapsed2 > 1712557302843L) {
                                    System.out.println(elapsed2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }
                    });
                } else {
                    // Non-bid mode clears any earlier bid slot and price so that onLoadStart
                    // starts a plain load.
                    slotId = null;
                    ecpm = null;
                    onLoadStart();
                }
            } else {
                // Outside STATE_READY no bid is attempted, whatever the mode; the previous slot
                // and price are cleared the same way.
                slotId = null;
                ecpm = null;
                onLoadStart();
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302844L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoseReport() {
        final long startTime = System.currentTimeMillis();
        {
            // Sends the loss notice with a hash of the current session id as request id, this
            // loader's priceCents and status 1; fireTrackingUrl decides whether anything is
            // actually sent.
            fireTrackingUrl(HashUtils2.hashString(SessionManager.getInstance().getSessionId()), priceCents, 1);
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302844L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onWinReport() {
        final long startTime = System.currentTimeMillis();
        {
            // Sends the win notice only when a URL exists, the state is STATE_READY and sourceMode
            // is 1.
            if (trackUrl != null && state == AdState.STATE_READY && sourceMode == 1) {
                // trackUrl is overwritten with the filled value, so the placeholder is gone after
                // the first call; for example finalPriceCents 1234 writes "1234", and 0 writes an
                // empty string.
                trackUrl = trackUrl.replace(priceMacro, finalPriceCents == 0 ? "" : String.valueOf(finalPriceCents));
                // The request is built with the application context, not the activity, and the
                // response and error only reach the logging listeners above.
                TimedStringRequest request = TimedStringRequest.newBuilder(AppSdk.getAppContext()).setUrl(trackUrl).setListener(response -> trackUrlSuccess(response)).setErrorListener(error -> trackUrlError(error)).build2();

                request.enqueue();
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302844L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public RewardVideoAD createRewardVideoAd(Context context, String posId, RewardVideoADListener rewardVideoADListener, String token) {
        final long startTime = System.currentTimeMillis();
        {
            // biddingFlag 0 maps to null, which selects the constructor without the flag argument;
            // 1 maps to false; any other value maps to true.
            Boolean setServerSideVerificationOptions;
            switch (biddingFlag) {
                case 0:
                    setServerSideVerificationOptions = null;
                    break;
                case 1:
                    setServerSideVerificationOptions = false;
                    break;
                default:
                    setServerSideVerificationOptions = true;
                    break;
            }
            RewardVideoAD rewardVideoAD;
            // Without a token, flag 0 uses the three-argument constructor and the other flags pass
            // their boolean; with a token, flag 0 still passes true, so a token always goes with
            // an explicit flag.
            if (TextUtils.isEmpty(token)) {
                if (setServerSideVerificationOptions == null) {
                    rewardVideoAD = new RewardVideoAD(context, posId, rewardVideoADListener);
                } else {
                    rewardVideoAD = new RewardVideoAD(context, posId, rewardVideoADListener, setServerSideVerificationOptions);
                }
            } else {
                if (setServerSideVerificationOptions != null) {
                    rewardVideoAD = new RewardVideoAD(context, posId, rewardVideoADListener, setServerSideVerificationOptions, token);
                } else {
                    rewardVideoAD = new RewardVideoAD(context, posId, rewardVideoADListener, true, token);
                }
            }
            // Every ad gets server-side verification options built from the current user id and
            // custom data, whichever constructor was used.
            rewardVideoAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(getUserId()).setCustomData(getCustomData()).build());
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302844L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return rewardVideoAD;
        }
    }

    @Override
    public void onBidLost(AdLoader adLoader) {
        final long startTime = System.currentTimeMillis();
        {
            // The base class handles the loss first; the subclass hook only runs when bidding is
            // enabled and sourceMode is not 1.
            super.onBidLost(adLoader);
            if (isBiddingEnabled() && !canLoad()) {
                // The status string depends on whether the winning loader's source message equals
                // one fixed value; the price passed is this loader's priceCents, not the winner's.
                notifyStatus(adLoader.getSource().getMessage().equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}), priceCents);
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302844L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasActivity() {
        final long startTime = System.currentTimeMillis();
        {
            // Goes through getActivity, so this check can also refresh the cached activity.
            boolean expression = getActivity() != null;
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302844L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return expression;
        }
    }

    @Override
    public AdConfig3 wrapListener(AdConfig3 iVideoAdPresenter) {
        final long startTime = System.currentTimeMillis();
        {
            // The presenter is wrapped in a TimedNativeAdView before it is returned to the caller.
            TimedNativeAdView timedNativeAdAdaptor = new TimedNativeAdView(iVideoAdPresenter);
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302844L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return timedNativeAdAdaptor;
        }
    }

    public Activity getActivity() {
        final long startTime = System.currentTimeMillis();
        try {
            // A live cached activity is returned without looking at the context again.
            if (activityRef != null && activityRef.get() != null) {
                return activityRef.get();
            }
            // The activity is taken from the loader's context first, and the top activity is used
            // only when the context has none.
            Activity activity = ActivityUtils.getActivityByContext(context);
            if (activity == null) {
                activity = ActivityUtils.getTopActivity();
            }
            // Even a null result is stored in a new weak reference, so the next call finds it
            // empty and tries again.
            final WeakReference<Activity> weakReference = new WeakReference<Activity>(activity);
            activityRef = weakReference;
            return activityRef.get();
        } finally {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302844L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean canLoad() {
        final long startTime = System.currentTimeMillis();
        try {
            // True only in bid mode; onBidWon and onBidLost use its negation to decide whether the
            // subclass hooks run.
            return sourceMode == 1;
        } finally {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302844L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onBidWon(AdLoader adLoader) {
        final long startTime = System.currentTimeMillis();
        {
            super.onBidWon(adLoader);
            // Subclass fill handling runs only for bidding-enabled loaders outside bid mode, after
            // the base class has handled the win.
            if (isBiddingEnabled() && !canLoad()) {
                onFillSuccess();
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302844L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void handleExtras(Map<String, Object> extraMap) {
        final long startTime = System.currentTimeMillis();
        {
            if (extraMap != null) {
                // Only a String value under the fixed key reaches the reporter; a null map, a
                // missing key or any other type changes nothing.
                Object userId = extraMap.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (userId instanceof String) {
                    AdReporter2.setUserId((String) userId);
                }
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302844L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportPrice(int ecpmCents, String ecpmLevel) {
        final long startTime = System.currentTimeMillis();
        // In STATE_READY with bid mode, the stored bid ecpm is applied again and ecpmCents is
        // ignored; a null ecpm, as left by a non-bid requestBiddingPrice, sets nothing.
        if (state == AdState.STATE_READY) {
            if (sourceMode == 1) {
                if (ecpm != null) {
                    setEcpm(ecpm);
                }
            } else if (ecpmCents != -1) {
                setEcpm(ecpmCents / 100.0);
            }
        } else {
            // Outside STATE_READY the price comes from parsing ecpmLevel; a null or non-numeric
            // level throws and is ignored, keeping the previous ecpm.
            try {
                setEcpm(Double.valueOf(ecpmLevel));
            } catch (Exception e) {
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302844L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getRequestToken() {
        final long startTime = System.currentTimeMillis();
        {
            // The source must be a GdtSdkInitializer; any other type throws a ClassCastException
            // before a bid request is built.
            String appId = ((GdtSdkInitializer) getSource()).getAppId();
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302844L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return appId;
        }
    }

    @Override
    public boolean isSupported() {
        final long startTime = System.currentTimeMillis();
        try {
            // The format is always reported as supported, with no device or configuration check.
            return true;
        } finally {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302844L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public TextHolder wrapCallback(TextHolder callback) {
        final long startTime = System.currentTimeMillis();
        {
            // The callback is wrapped in a ForwardingTextHolder before it is returned to the
            // caller.
            ForwardingTextHolder wrapper = new ForwardingTextHolder(callback);
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302844L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return wrapper;
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        final long startTime = System.currentTimeMillis();
        {
            // The source type is resolved from this loader instance by AdSourceTypeMapper instead
            // of being fixed here.
            AdSourceType adSourceType = AdSourceTypeMapper.resolveSourceType(this);
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302844L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adSourceType;
        }
    }

    public void fireTrackingUrl(String requestId, int price, int status) {
        final long startTime = System.currentTimeMillis();
        {
            // extraInfo acts as the notice URL template, and the notice is sent only when it
            // exists, the state is STATE_READY and sourceMode is 1.
            if (extraInfo != null && state == AdState.STATE_READY && sourceMode == 1) {
                // The filled URL overwrites extraInfo, so only the first call fills the
                // placeholders; for example price 0, request id "" and status 4 remove the first
                // two placeholders and turn the third into "4".
                extraInfo = extraInfo.replace(priceMacro, price == 0 ? "" : String.valueOf(price)).replace(requestIdMacro, requestId).replace(indexMacro, String.valueOf(status));
                AppLogger.debug(tag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + extraInfo);
                TimedStringRequest request = TimedStringRequest.newBuilder(AppSdk.getAppContext()).setUrl(extraInfo).setListener(response -> trackSuffixedUrlSuccess(response)).setErrorListener(error -> trackSuffixedUrlError(error)).build2();
                request.enqueue();
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302844L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Load states compared by equality against the state field; only STATE_READY is checked
     * anywhere in this class.
     */
    public interface AdState {

        int STATE_UNKNOWN = -1;

        int STATE_IDLE = 1;

        int STATE_FAILED = 3;

        int STATE_LOADING = 2;

        int STATE_SHOWN = 4;

        /**
         * Gates the bid request, both notice URLs and the first two price branches of reportPrice.
         */
        int STATE_READY = 5;
    }
}
