/*
 * Fetches and reports server-to-server bids for an ad slot, then builds the `AdSlot` that carries
 * the winning markup into the ad SDK. `requestBid` either starts a plain load or asks the
 * `CsjBidRequester` singleton for a bid. The callback hops to the main thread, stores the markup
 * in `bidResponse` and hands the price and the win/loss notice URL lists to `setupBid`. Every
 * failure path goes through `postLoadState` and `doLoad`, which mark the load failed and send loss
 * notices. `buildAdSlot` attaches `bidResponse` later, and the win, loss and tracking reports fire
 * queued HTTP requests at URL lists stored as JSON arrays in `trackUrl` and `extraInfo`.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Subclasses supply the bid token through `getBidRequestToken` and drive the load itself; this
 * class owns the bid round-trip, slot building and notice sending.
 */
public abstract class CsjBiddingSource extends AdBidLoader {

    /**
     * When true, `buildAdSlot` calls `supportRenderControl` on the builder; nothing in this class
     * sets it.
     */
    public boolean renderControlEnabled;
    /**
     * Ad markup from the last bid response, or null before any response. A non-empty value makes
     * `buildAdSlot` attach it with `withBid`, and `reportLoading` rewrites a placeholder inside it
     * with the final price.
     */
    public String bidResponse;
    /** The client IP sent with a server-to-server bid request (none known: the bid server sees the sender). */
    public String environment;

    /**
     * Static bridge used by the bid callback to pass the markup, the parsed price and both notice
     * URL lists, each already serialized to a JSON array string, into `setupBid` on the given
     * source.
     */
    public static void notifyBidResult(CsjBiddingSource biddingSource, String bid,
                                       Double price, String winNoticeUrls, String lossNoticeUrls) {
        // The start-time and threshold pattern here recurs in every method; it only decides
        // whether a line goes to standard output and never changes a result.
        long startTime = System.currentTimeMillis();
        biddingSource.setupBid(bid, price, winNoticeUrls, lossNoticeUrls);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302794L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Passes every argument straight to `AdBidLoader`; no bid state is set until `requestBid`
     * runs.
     */
    public CsjBiddingSource(Context context,
                          AbstractLoader abstractLoader,
                          PositionConfigBean.PositionConfigItem item,
                          AdListener3 requestListener,
                          AdSlotState sequentialConfig, String adSlotId) {
        super(context, abstractLoader, item, requestListener, sequentialConfig, adSlotId);
    }

    @Override
    public void requestBid() {
        long startTime = System.currentTimeMillis();
        if (!isBiddingMode()) {
            onLoadStart();
        } else if (!TextUtils.isEmpty(getBidRequestToken())) {
            CsjBidRequester requester = CsjBidRequester.Holder.INSTANCE;
            String accessToken = getBidRequestToken();
            String appId = this.appId;
            String position = positionId;
            // These locals copy the instance fields at request time, so changing `environment` or
            // `positionId` afterwards does not affect a request already sent.
            String environment = this.environment;
            ResultCallback resultCallback = new ResultCallback() {
                @Override
                public void onSuccess(Object model) {
                    long startTime = System.currentTimeMillis();
                    onBidResponse((CSJS2SBiddingBean.Resp) model);
                    long mil = System.currentTimeMillis() - startTime;
                    if (mil > 1712557302737L) {
                        System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }
                }

                @Override
                public void onBidFailure(String message) {
                    long startTime = System.currentTimeMillis();
                    if (TextUtils.isEmpty(message)) {
                        message = StringDecoder2.decode(new byte[] {}, new byte[] {});
                    }
                    postLoadState(String.valueOf(510), message);
                    long mil = System.currentTimeMillis() - startTime;
                    if (mil > 1712557302737L) {
                        System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }
                }

                // Response handling is posted to the main thread so that the write to
                // `bidResponse` and the later `setupBid` call happen there, matching where
                // `doLoad` runs.
                public void onBidResponse(CSJS2SBiddingBean.Resp response) {
                    long startTime = System.currentTimeMillis();
                    ThreadUtils2.postToMainThread(() -> handleBidResponse(response));
                    long mil = System.currentTimeMillis() - startTime;
                    if (mil > 1712557302737L) {
                        System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }
                }

                private void handleBidResponse(CSJS2SBiddingBean.Resp response) {
                    long startTime = System.currentTimeMillis();
                    // The 512 fallback applies only when the converted code comes out as an empty
                    // string.
                    String statusCode = String.valueOf(response.getStatusCode());
                    if (TextUtils.isEmpty(statusCode)) {
                        statusCode = String.valueOf(512);
                    }
                    // Stored before the status is checked, so the markup from an unsuccessful
                    // response is kept too and would still be attached by a later `buildAdSlot`
                    // call if it is non-empty.
                    bidResponse = response.getAdm();
                    // Success needs both a status equal to one fixed constant and non-empty
                    // markup; anything else falls through to the failure report below.
                    if (StringDecoder2.decode(new byte[] {}, new byte[] {}).equals(statusCode) &&
                            !TextUtils.isEmpty(bidResponse)) {
                        try {
                            // The price goes through its string form before parsing. A parse
                            // error, or any exception thrown by `notifyBidResult`, lands in the
                            // catch block, which turns the status into 512 and reports a failure
                            // instead.
                            Double price = Double.parseDouble(String.valueOf(response.getPrice()));
                            ProtocolStringList winNoticeUrlList = response.getWinNoticeUrlList();
                            ProtocolStringList lossNoticeUrlList = response.getLossNoticeUrlList();
                            notifyBidResult(CsjBiddingSource.this, bidResponse, price,
                                    JSON.toJSONString(winNoticeUrlList),
                                    JSON.toJSONString(lossNoticeUrlList));
                            long mil = System.currentTimeMillis() - startTime;
                            if (mil > 1712557302735L) {
                                System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                            }
                            // Returning here keeps a successful bid from also reaching
                            // `postLoadState` below.
                            return;
                        } catch (Exception e) {
                            statusCode = String.valueOf(512);
                        }
                    }
                    // The response description becomes the failure message, with a fixed default
                    // when it is empty.
                    String errorMsg = response.getDesc();
                    postLoadState(statusCode,
                            TextUtils.isEmpty(errorMsg) ? StringDecoder2.decode(new byte[] {}, new byte[] {}) : errorMsg);
                    long mil = System.currentTimeMillis() - startTime;
                    if (mil > 1712557302737L) {
                        System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }
                }
            };
            // A config flag picks the request variant: `requestBid` also sends `environment`,
            // while `requestPrice` omits it. Both report back through the same callback.
            if (AdConfigManager2.getInstance().isEnabled()) {
                requester.requestBid(accessToken, appId, position, environment, resultCallback);
            } else {
                requester.requestPrice(accessToken, appId, position, resultCallback);
            }
        } else {
            // No token means no request is sent; failure 504 is posted and loss notices follow.
            postLoadState(String.valueOf(504), StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302794L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void requestTrackUrls() {
        // Runs the superclass tracking first, then treats `extraInfo` as a JSON array of URL
        // strings. Each URL gets one placeholder replacement and is queued; a null parse result
        // sends nothing.
        long startTime = System.currentTimeMillis();
        super.requestTrackUrls();
        // `extraInfo` is the same field `onLoseReport` reads as loss notice URLs.
        List<String> urls = JSON.parseArray(extraInfo, String.class);
        if (urls != null) {
            for (String url : urls) {
                url = url.replace(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                        StringDecoder2.decode(new byte[] {}, new byte[] {}));
                AppLogger.debug(tagPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}),
                        StringDecoder2.decode(new byte[] {}, new byte[] {}) + url);
                TimedStringRequest.newBuilder(AppSdk.getAppContext())
                        .setUrl(url)
                        .setListener(this::onTrackSuccess)
                        .setErrorListener(this::onTrackError)
                        .build2()
                        .enqueue();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302794L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void reportAdExtras() {
        long startTime = System.currentTimeMillis();
        JSONObject adExtras = null;
        try {
            JSONObject rawExtras = (JSONObject) getExtraInfo();
            if (rawExtras != null && rawExtras.has(StringDecoder2.decode(new byte[] {}, new byte[] {}))) {
                // Copy the nested extras and add two fields taken from the outer object
                adExtras = new JSONObject(
                        rawExtras.optString(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                                StringDecoder2.decode(new byte[] {}, new byte[] {})));
                // With Android's `org.json`, putting a null value removes the key, so an outer
                // field that is missing leaves no entry rather than a null one.
                adExtras.put(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                        rawExtras.optString(StringDecoder2.decode(new byte[] {}, new byte[] {}), null));
                adExtras.put(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                        rawExtras.optString(StringDecoder2.decode(new byte[] {}, new byte[] {}), null));
            }
        } catch (Throwable e) {
            // On any failure it logs the error and records the ad object's class name instead;
            // with `getAdObject` returning null here, that step only does something in subclasses
            // that override it.
            AppLogger.error(null, StringDecoder2.decode(new byte[] {}, new byte[] {}));
            try {
                if (getAdObject() != null) {
                    setAdClassName(getAdObject().getClass().getName());
                }
            } catch (Throwable ignored) {
            }
        } finally {
            // Runs even after an exception thrown part-way through the `put` calls, so a partly
            // built object can still be recorded. Each field missing from it is recorded as null.
            if (adExtras != null) {
                recordFirstExtra(adExtras.optString(StringDecoder2.decode(new byte[] {}, new byte[] {}), null));
                recordSecondExtra(adExtras.optString(StringDecoder2.decode(new byte[] {}, new byte[] {}), null));
                recordThirdExtra(adExtras.optString(StringDecoder2.decode(new byte[] {}, new byte[] {}), null));
                recordFourthExtra(adExtras.optString(StringDecoder2.decode(new byte[] {}, new byte[] {}), null));
                recordFifthExtra(adExtras.optString(StringDecoder2.decode(new byte[] {}, new byte[] {}), null));
            }
        }
        long mil = System.currentTimeMillis() - startTime;
        if (mil > 1712557302794L) {
            System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onLoseReport() {
        long startTime = System.currentTimeMillis();
        if (extraInfo != null && isBiddingMode()) {
            // Map the winning source type to the tag expected by the loss notice
            String tag = "";
            // With no `winnerLoader`, or a winner whose source message matches none of the five
            // known values, the tag stays empty and its placeholder is replaced with nothing.
            if (winnerLoader != null) {
                String winnerTag = winnerLoader.getAdSource().getMessage();
                if (winnerTag.equals(StringDecoder2.decode(new byte[] {}, new byte[] {}))) {
                    tag = StringDecoder2.decode(new byte[] {}, new byte[] {});
                } else if (winnerTag.equals(StringDecoder2.decode(new byte[] {}, new byte[] {}))) {
                    tag = StringDecoder2.decode(new byte[] {}, new byte[] {});
                } else if (winnerTag.equals(StringDecoder2.decode(new byte[] {}, new byte[] {}))) {
                    tag = StringDecoder2.decode(new byte[] {}, new byte[] {});
                } else if (winnerTag.equals(StringDecoder2.decode(new byte[] {}, new byte[] {}))) {
                    tag = StringDecoder2.decode(new byte[] {}, new byte[] {});
                } else if (winnerTag.equals(StringDecoder2.decode(new byte[] {}, new byte[] {}))) {
                    tag = StringDecoder2.decode(new byte[] {}, new byte[] {});
                }
            }
            List<String> urls = JSON.parseArray(extraInfo, String.class);
            if (urls != null) {
                for (String url : urls) {
                    url = url.replace(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                            StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    url = url.replace(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                            String.valueOf(priceCents));
                    url = url.replace(StringDecoder2.decode(new byte[] {}, new byte[] {}), tag);
                    AppLogger.debug(
                            tagPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}),
                            StringDecoder2.decode(new byte[] {}, new byte[] {}) +
                                    String.valueOf(priceCents) + StringDecoder2.decode(new byte[] {}, new byte[] {}) + tag);
                    TimedStringRequest.newBuilder(AppSdk.getAppContext())
                            .setUrl(url)
                            .setListener(this::onLoadSuccess)
                            .setErrorListener(this::onLoadFailure)
                            .build2()
                            .enqueue();
                }
            }
        }
        long mil = System.currentTimeMillis() - startTime;
        if (mil > 1712557302794L) {
            System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onWinReport() {
        long startTime = System.currentTimeMillis();
        if (trackUrl != null && isBiddingMode()) {
            List<String> urls = JSON.parseArray(trackUrl, String.class);
            if (urls != null) {
                for (String url : urls) {
                    TimedStringRequest.newBuilder(AppSdk.getAppContext())
                            .setUrl(url)
                            .setListener(this::onRequestSuccess)
                            .setErrorListener(this::onLoadError)
                            .build2()
                            .enqueue();
                }
            }
        }
        long mil = System.currentTimeMillis() - startTime;
        if (mil > 1712557302794L) {
            System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Creates a new `TTAdNative` from the SDK's ad manager on each call, using the application
     * context rather than an activity.
     */
    public TTAdNative createAdNative2() {
        long startTime = System.currentTimeMillis();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(appContext);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302794L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return adNative;
    }

    /**
     * Supplied by subclasses; an empty value makes `requestBid` fail with status 504 without any
     * network call.
     */
    public abstract String getBidRequestToken();

    /**
     * Defaults to the whole app screen and asks for one vertical ad. Image size is in pixels and
     * express size in dp; for example 1080×2340 px at density 3 gives an express size of 360×780.
     * Prime parameters, render control and the bid markup are layered on before `build`.
     */
    public AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder().setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight))
                .setUserID(getUserId())
                .setMediaExtra(buildMediaExtra())
                .setOrientation(TTAdConstant.VERTICAL);
        // Applied after the base fields and before the bid markup, so the prime values are present
        // whether or not a bid was won.
        applyPrimeParams(adSlotBuilder);
        if (renderControlEnabled) {
            adSlotBuilder.supportRenderControl();
        }
        if (!TextUtils.isEmpty(bidResponse)) {
            adSlotBuilder.withBid(bidResponse);
        }
        // For splash ads the container's measured size replaces the screen size. A container that
        // has not been laid out reports 0, so it falls back to the screen size instead of
        // requesting a zero-size ad.
        if (getAdSourceType() == AdSourceType.SPLASH && adSlotState != null) {
            ViewGroup adContainer = adSlotState.getContainer();
            if (adContainer != null) {
                int adContainerWidth = adContainer.getWidth();
                int adContainerHeight = adContainer.getHeight();
                if (adContainerWidth <= 0 || adContainerHeight <= 0) {
                    adSlotBuilder.setImageAcceptedSize(screenWidth, screenHeight);
                    adSlotBuilder.setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth),
                            SizeUtils.px2dp(screenHeight));
                } else {
                    adSlotBuilder.setImageAcceptedSize(adContainerWidth, adContainerHeight);
                    adSlotBuilder.setExpressViewAcceptedSize(SizeUtils.px2dp(adContainerWidth),
                            SizeUtils.px2dp(adContainerHeight));
                }
            }
        }
        AdSlot adSlot = adSlotBuilder.build();
        long mil = System.currentTimeMillis() - startTime;
        if (mil > 1712557302794L) {
            System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return adSlot;
    }

    /**
     * Reads two entries from the SDK's parameter map and logs both, but records only those whose
     * values are strings; a null map does nothing.
     */
    public void handleExtras(Map<String, Object> params) {
        long startTime = System.currentTimeMillis();
        if (params != null) {
            Object extra = params.get(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            Object reportExtra = params.get(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            AppLogger.debug(tagPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}),
                    StringDecoder2.decode(new byte[] {}, new byte[] {}) + extra);
            AppLogger.debug(tagPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}),
                    StringDecoder2.decode(new byte[] {}, new byte[] {}) + reportExtra);
            if (extra instanceof String) {
                recordExtra((String) extra);
            }
            if (reportExtra instanceof String) {
                recordReportExtra((String) reportExtra);
            }
        }
        long mil = System.currentTimeMillis() - startTime;
        if (mil > 1712557302794L) {
            System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * When the config's timer flag is on, it copies `primeRit` and `adloadSeq` onto the builder;
     * otherwise it only logs and leaves the builder unchanged.
     */
    public void applyPrimeParams(AdSlot.Builder adSlotBuilder) {
        long startTime = System.currentTimeMillis();
        if (AdConfigManager2.getInstance().isTimerEnabled()) {
            AppLogger.info(tagPrefix,
                    StringDecoder2.decode(new byte[] {}, new byte[] {}) + positionId +
                            StringDecoder2.decode(new byte[] {}, new byte[] {}) + primeRit +
                            StringDecoder2.decode(new byte[] {}, new byte[] {}) + adloadSeq);
            adSlotBuilder.setPrimeRit(primeRit).setAdloadSeq(adloadSeq);
        } else {
            AppLogger.info(tagPrefix,
                    StringDecoder2.decode(new byte[] {}, new byte[] {}) + positionId +
                            StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        long mil = System.currentTimeMillis() - startTime;
        if (mil > 1712557302794L) {
            System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Can be called from any thread; the actual failure handling always runs later on the main
     * thread through `doLoad`.
     */
    public final void postLoadState(String status, String msg) {
        long startTime = System.currentTimeMillis();
        ThreadUtils2.postToMainThread(() -> doLoad(status, msg));
        long mil = System.currentTimeMillis() - startTime;
        if (mil > 1712557302794L) {
            System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Runs on the main thread. The `loadFinished` guard drops failures that arrive after the load
     * has already ended, so a late bid callback cannot mark a finished load as failed or send loss
     * notices twice.
     */
    private void doLoad(String status, String msg) {
        long startTime = System.currentTimeMillis();
        if (loadFinished) {
            long mil = System.currentTimeMillis() - startTime;
            if (mil > 1712557302794L) {
                System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        // Order matters: failure state is prepared, the listener receives the combined status and
        // message, and only then are loss notices sent.
        prepareLoadFailure();
        onLoadFailed(status + StringDecoder2.decode(new byte[] {}, new byte[] {}) + msg);
        onLoseReport();
        long mil = System.currentTimeMillis() - startTime;
        if (mil > 1712557302794L) {
            System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns null in this class; `reportAdExtras` reads it only on its error path, so subclasses
     * that hold an ad object override it.
     */
    public Object getAdObject() {
        long startTime = System.currentTimeMillis();
        long mil = System.currentTimeMillis() - startTime;
        if (mil > 1712557302794L) {
            System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    @Override
    public void reportLoading() {
        long startTime = System.currentTimeMillis();
        double price = finalPriceCents / 1000.0 / 100.0;
        if (!AdConfigManager2.getInstance().shouldSkipLoad() && bidResponse != null) {
            // The replacement overwrites the field, so once the placeholder is filled a second
            // call finds nothing to replace and the first price stays.
            bidResponse = bidResponse.replace(StringDecoder2.decode(new byte[] {}, new byte[] {}), String.valueOf(price));
            AppLogger.debug(tagPrefix, StringDecoder2.decode(new byte[] {}, new byte[] {}) + getAppContext() +
                    StringDecoder2.decode(new byte[] {}, new byte[] {}) + getRequestListener() +
                    StringDecoder2.decode(new byte[] {}, new byte[] {}) + price +
                    StringDecoder2.decode(new byte[] {}, new byte[] {}));
        } else {
            AppLogger.debug(tagPrefix, StringDecoder2.decode(new byte[] {}, new byte[] {}) + getAppContext() +
                    StringDecoder2.decode(new byte[] {}, new byte[] {}) + getRequestListener() +
                    StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        super.reportLoading();
        long mil = System.currentTimeMillis() - startTime;
        if (mil > 1712557302794L) {
            System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public boolean canShowAd() {
        long startTime = System.currentTimeMillis();
        long mil = System.currentTimeMillis() - startTime;
        if (mil > 1712557302794L) {
            System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return true;
    }

    @Override
    public boolean supportsPreload() {
        long startTime = System.currentTimeMillis();
        long mil = System.currentTimeMillis() - startTime;
        if (mil > 1712557302794L) {
            System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return true;
    }

    /**
     * These handlers only log the outcome of notice requests and never retry. Win notices use
     * `onRequestSuccess` and `onLoadError`, loss notices use `onLoadSuccess` and `onLoadFailure`,
     * and tracking uses `onTrackSuccess` and `onTrackError`.
     */
    private void onLoadError(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(tagPrefix,
                StringDecoder2.decode(new byte[] {}, new byte[] {}));
        long mil = System.currentTimeMillis() - startTime;
        if (mil > 1712557302794L) {
            System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void onLoadSuccess(String response) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(tagPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}),
                StringDecoder2.decode(new byte[] {}, new byte[] {}));
        long mil = System.currentTimeMillis() - startTime;
        if (mil > 1712557302794L) {
            System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void onLoadFailure(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(tagPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}),
                StringDecoder2.decode(new byte[] {}, new byte[] {}));
        long mil = System.currentTimeMillis() - startTime;
        if (mil > 1712557302794L) {
            System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void onRequestSuccess(String response) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(tagPrefix,
                StringDecoder2.decode(new byte[] {}, new byte[] {}));
        long mil = System.currentTimeMillis() - startTime;
        if (mil > 1712557302794L) {
            System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void onTrackSuccess(String response) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(tagPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}),
                StringDecoder2.decode(new byte[] {}, new byte[] {}));
        long mil = System.currentTimeMillis() - startTime;
        if (mil > 1712557302794L) {
            System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void onTrackError(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(tagPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}),
                StringDecoder2.decode(new byte[] {}, new byte[] {}));
        long mil = System.currentTimeMillis() - startTime;
        if (mil > 1712557302794L) {
            System.out.println(mil + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }
}
