/*
 * Adapts a bidding-capable rewarded-video ad from the TTAdSdk library to the app's own listener
 * and report objects. onLoadStart requests an ad asynchronously. A successful load stores the ad,
 * builds one interaction listener that turns playback, click, close, error and reward events into
 * calls on the inherited callback and report, and then announces the load. showAd re-attaches that
 * listener, registers this instance's position key and tag list with the shared ActivityAdWrapper,
 * and starts playback. The static accessors at the end read inherited fields for the anonymous
 * listeners, and the four report or finish helpers forward to inherited methods.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Lifecycle: construct, call onLoadStart, wait for the callback's onAdLoaded, then call showAd
 * with a live Activity. Calling showAd before a load has succeeded does nothing, because
 * rewardVideoAd is still null.
 */
public class RewardVideoAdapter2 extends CsjBiddingSource {

    /**
     * Assigned only in onRewardVideoAdLoad and stays null until then; showAd and the expiry check
     * in onVideoError both test it for null.
     */
    public TTRewardVideoAd rewardVideoAd;

    /**
     * Rebuilt on every successful load and attached to the ad twice, once at load time and again
     * just before the ad is shown.
     */
    public TTRewardVideoAd.RewardAdInteractionListener interactionListener;

    /**
     * 激励视频奖励是否已经下发
     */
    public final AtomicBoolean rewardGrant = new AtomicBoolean(false);

    /**
     * Key under which showAd registers tagSet with ActivityAdWrapper, and which onAdShow and
     * onVideoError later clear. It ends with this object's hashCode, so two adapters for the same
     * position type normally get different keys.
     */
    public String positionKey;

    /**
     * Rule list handed to ActivityAdWrapper.putActivityRules together with positionKey; the
     * constructor fills it with a single entry.
     */
    public ArrayList<String> tagSet;

    /**
     * All six arguments go unchanged to the parent constructor, which sets the callback, report,
     * slot, application, adId, sceneName and placementId fields that the static accessors below
     * read.
     */
    public RewardVideoAdapter2(Context context, AbstractLoader parent, PositionConfigBean.PositionConfigItem config, AdListener3 callback, AdSlotState adSlotState, String adId) {
        super(context, parent, config, callback, adSlotState, adId);
        // Built as a fixed prefix, then the configured position type, then the instance hash, so
        // the key stays fixed for the life of the adapter.
        positionKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPositionType() + hashCode();
        // A new list per instance, so rules registered for one adapter are never shared with
        // another.
        tagSet = new ArrayList<String>();
        tagSet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Starts an asynchronous load. Exactly one of onError or onRewardVideoAdLoad is expected back
     * on the listener below, and the two cached callbacks do no work.
     */
    @Override
    public void onLoadStart() {
        long startTime = System.currentTimeMillis();
        // buildAdSlot and createAdNative2 come from the parent class; buildAdSlot is also used by
        // getBidRequestToken, so the load and the bid token describe the same slot.
        createAdNative2().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {

            // Load failure: the failure is logged first, then the ad is closed through finishAd,
            // then code and message are joined into one string and recorded through reportError.
            // No callback method is called here; any further notice comes from the parent's
            // closeAd or recordError.
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                AppLogger.error(getPlacementIdSix(RewardVideoAdapter2.this), RewardVideoAdapter2.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdIdValue(RewardVideoAdapter2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSceneNameThree(RewardVideoAdapter2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                finishAd(RewardVideoAdapter2.this);
                reportError(RewardVideoAdapter2.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302793L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Load success. The ad is stored, its extras are processed, a download listener is
            // set, and the interaction listener is attached; only after all that is onAdLoaded
            // sent, so a caller that shows the ad at once already finds the listener in place.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getPlacementIdSeven(RewardVideoAdapter2.this), RewardVideoAdapter2.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdIdTag(RewardVideoAdapter2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSceneNameRef(RewardVideoAdapter2.this));
                rewardVideoAd = ttRewardVideoAd;

                // This is the library ad's own getMediaExtraInfo, not the reflective override
                // further down, and its result goes to the parent's handleExtras.
                handleExtras(rewardVideoAd.getMediaExtraInfo());
                rewardVideoAd.setDownloadListener(new AppDownloadListener());

                // One listener holds every playback event for this load. Each callback method is
                // guarded by a null check on the callback field, so a missing callback silently
                // drops the event but still leaves the report and timing updates outside those
                // guards in force.
                interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

                    // On display, the rules registered in showAd are cleared first and the result
                    // is stored as the report's flagged state. Then the click record is checked
                    // against the report's legacy note and that result becomes its verified state.
                    // Only then is onAdShowed sent and the timing logged.
                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(getPlacementIdNine(RewardVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId(RewardVideoAdapter2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSceneName(RewardVideoAdapter2.this));
                        // clearMatched returns a boolean that is stored unchanged; this depends on
                        // showAd having already put rules under the same positionKey.
                        boolean flag = ActivityAdWrapper.getInstance().clearMatched(positionKey);
                        getReportRef(RewardVideoAdapter2.this).setFlagged(flag);

                        ActivityAdWrapper adWrapper = ActivityAdWrapper.getInstance();
                        String sameTouch = getReportCopy(RewardVideoAdapter2.this).getLegacyNote();
                        // The note read from the report on the line above is passed in as the
                        // second argument, and the boolean returned is written back to the same
                        // report object as its verified state.
                        boolean illegal = adWrapper.recordClick(StringDecoder.decode(new byte[]{}, new byte[]{}), sameTouch);
                        getReport(RewardVideoAdapter2.this).setVerified(illegal);

                        if (getCallback(RewardVideoAdapter2.this) != null) {
                            getCallbackFifth(RewardVideoAdapter2.this).onAdShowed();
                        }

                        // When the slot is null an empty label is logged instead, so logTiming
                        // always receives a non-null string.
                        TimedSingleton.getInstance(getApplication(RewardVideoAdapter2.this)).logTiming(getSlotRef(RewardVideoAdapter2.this) != null ? getSlot(RewardVideoAdapter2.this).getLabel() : "");
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302822L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Click on the video bar. The report flag is refreshed from the wrapper's
                    // current same-touch value and then onAdClicked is sent; with no callback, the
                    // report flag is left unchanged as well.
                    @Override
                    public void onAdVideoBarClick() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(getPlacementIdEight(RewardVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getCallbackFourteenth(RewardVideoAdapter2.this) != null) {
                            getReportTwo(RewardVideoAdapter2.this).setFlag(ActivityAdWrapper.getInstance().getSameTouch());
                            getCallbackFourth(RewardVideoAdapter2.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302822L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Close: onBeforeClose comes before the report flag update and onAdClosed
                    // after it, so a listener reacting to onAdClosed sees the updated report.
                    @Override
                    public void onAdClose() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(getPlacementIdValue(RewardVideoAdapter2.this), RewardVideoAdapter2.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getCallbackTenth(RewardVideoAdapter2.this) != null) {
                            getCallbackEleventh(RewardVideoAdapter2.this).onBeforeClose();
                            getReportThree(RewardVideoAdapter2.this).setFlag(ActivityAdWrapper.getInstance().getSameTouch());
                            getCallbackThird(RewardVideoAdapter2.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302822L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Playback finished: onVideoFinished is sent first, then the shared timing
                    // check runs whether or not a callback exists.
                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(getPlacementId(RewardVideoAdapter2.this), RewardVideoAdapter2.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getCallbackRef(RewardVideoAdapter2.this) != null) {
                            getCallbackSecond(RewardVideoAdapter2.this).onVideoFinished();
                        }

                        TimedSingleton.getInstance(getApplicationRef(RewardVideoAdapter2.this)).checkTiming();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302822L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Playback error. The position rules are cleared and the timing check is run,
                    // then a failure is recorded and a show error is reported. Unlike onAdShow,
                    // the boolean from clearMatched is not kept.
                    @Override
                    public void onVideoError() {
                        long startTime = System.currentTimeMillis();
                        ActivityAdWrapper.getInstance().clearMatched(positionKey);
                        AppLogger.info(getPlacementIdThree(RewardVideoAdapter2.this), RewardVideoAdapter2.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdIdTwo(RewardVideoAdapter2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSceneNameTwo(RewardVideoAdapter2.this));
                        TimedSingleton.getInstance(getApplicationTwo(RewardVideoAdapter2.this)).checkTiming();

                        // Expired only when an ad is held and the current time has passed its
                        // expiration timestamp; with no ad the result is false, and no suffix is
                        // added to the failure text.
                        boolean isExpired = rewardVideoAd != null && System.currentTimeMillis() > rewardVideoAd.getExpirationTimestamp();
                        String expire = isExpired ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
                        reportFailure(RewardVideoAdapter2.this, StringDecoder.decode(new byte[]{}, new byte[]{}) + expire);
                        // Goes through reportAdError, which chooses onShowError or onAdShowFailed
                        // depending on the callback's type.
                        reportAdError(RewardVideoAdapter2.this, ReportConstants.ERROR_CODE_NEG_500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302822L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Reward result. Details are read from the extras bundle and logged, then the
                    // result splits on validity. An invalid reward is passed to onRewardError with
                    // its code and message. A valid one grants the reward at most once per adapter
                    // through rewardGrant.
                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extras) {
                        long startTime = System.currentTimeMillis();
                        // Bundle.getInt and getFloat return 0 for a missing key and getString
                        // returns null, so absent fields show up as 0 or null in the log and in
                        // any CodeMessage built from them.
                        int errorCode = extras.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String errorMessage = extras.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String rewardName = extras.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int rewardAmount = extras.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        float rewardPercent = extras.getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AppLogger.info(getPlacementIdFour(RewardVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + isRewardValid
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardType + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardName + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardAmount
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardPercent);

                        if (!isRewardValid) {
                            AppLogger.warn(getPlacementIdRef(RewardVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                            // The call below casts the callback to AdEventListener, so this branch
                            // requires the callback to implement that interface; reportAdError
                            // makes the same choice with an instanceof test instead.
                            if (getCallbackListener(RewardVideoAdapter2.this) != null) {
                                ((AdEventListener) getCallbackTwelfth(RewardVideoAdapter2.this)).onRewardError(new CodeMessage(errorCode, errorMessage));
                            }
                        } else {
                            // Type 0 only adds a debug log of name and amount; every other type
                            // reaches the same grant guarded by the same flag.
                            if (rewardType == 0) {
                                AppLogger.debug(getPlacementIdTwo(RewardVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardName + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardAmount);
                                if (getCallbackSeventh(RewardVideoAdapter2.this) != null) {
                                    // compareAndSet succeeds only while the flag is still false,
                                    // so if the reward arrives twice, even with different types,
                                    // onRewardGranted fires once. Nothing in this class resets the
                                    // flag, so a reloaded ad on the same adapter cannot grant
                                    // again.
                                    if (rewardGrant.compareAndSet(false, true)) {
                                        getCallbackSixth(RewardVideoAdapter2.this).onRewardGranted();
                                    }
                                }
                            } else {
                                if (getCallbackNinth(RewardVideoAdapter2.this) != null) {
                                    if (rewardGrant.compareAndSet(false, true)) {
                                        getCallbackCopy(RewardVideoAdapter2.this).onRewardGranted();
                                    }
                                }
                            }
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302822L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Skip is forwarded to the callback's onSkippedVideo with no report or timing
                    // work.
                    @Override
                    public void onSkippedVideo() {
                        long startTime = System.currentTimeMillis();
                        // 视频跳过
                        if (getCallbackFifteenth(RewardVideoAdapter2.this) != null) {
                            getCallbackThirteenth(RewardVideoAdapter2.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302822L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Older verify callback; it only logs, and rewards are granted solely through
                    // onRewardArrived.
                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        long startTime = System.currentTimeMillis();
                        AppLogger.debug(getPlacementIdFive(RewardVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVerify);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302822L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // Attached here so the events above reach this adapter even if showAd is never
                // called; showAd attaches the same object again.
                rewardVideoAd.setRewardAdInteractionListener(interactionListener);

                // The null check and the call read the callback field through two separate
                // accessors, as in every guard in this listener.
                if (getCallbackHandle(RewardVideoAdapter2.this) != null) {
                    getCallbackEighth(RewardVideoAdapter2.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302793L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Cache notice with no ad argument; no work is done.
            @Override
            public void onRewardVideoCached() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302793L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Cache notice with the ad; the argument is ignored and rewardVideoAd keeps the
            // instance set at load time.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302793L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the extra data by reflection. A named field is taken from the loaded ad, a second
     * named field from that value, and a named no-argument method is called on the result, which
     * is cast to JSONObject. Any missing member, null step or non-JSONObject result surfaces as a
     * thrown Throwable, which the signature passes to the caller. It needs a prior successful
     * load.
     */
    @Override
    public Object getMediaExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject temp = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    /**
     * Shows only when an ad is loaded and an Activity is given; otherwise it returns without any
     * callback. The listener is attached again and the position rules are registered before
     * playback, so onAdShow can clear them under positionKey.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (rewardVideoAd != null && activity != null) {
            rewardVideoAd.setRewardAdInteractionListener(interactionListener);
            ActivityAdWrapper.getInstance().putActivityRules(positionKey, tagSet);
            rewardVideoAd.showRewardVideoAd(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The bid token comes from the library's ad manager for the same slot that onLoadStart uses;
     * the boolean and the number 7 are passed through as given.
     */
    @Override
    public String getBidRequestToken() {
        long startTime = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * Always returns true, so callers treat this source as a bidding one.
     */
    @Override
    public boolean isBiddingSupported() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns the adapter's inherited callback field. Every getCallback-style accessor below
     * returns this same field; this one is the null check in onAdShow.
     */
    public static AdListener3 getCallback(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdapter2.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same callback field; used as the null check before onRewardError in the invalid-reward
     * branch.
     */
    public static AdListener3 getCallbackListener(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdapter2.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same callback field; used as the null check before onAdLoaded after a successful load.
     */
    public static AdListener3 getCallbackHandle(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdapter2.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Returns the inherited report object; onAdShow writes its verified state through this
     * accessor.
     */
    public static AdPositionConfig getReport(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardVideoAdapter2.report;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Same callback field; used as the null check in onAdClose.
     */
    public static AdListener3 getCallbackTenth(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdapter2.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same callback field; receives onBeforeClose in onAdClose.
     */
    public static AdListener3 getCallbackEleventh(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdapter2.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same callback field; this is the value cast to AdEventListener for onRewardError.
     */
    public static AdListener3 getCallbackTwelfth(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdapter2.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same callback field; receives onSkippedVideo.
     */
    public static AdListener3 getCallbackThirteenth(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdapter2.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same report object as getReport; onAdShow writes its flagged state here.
     */
    public static AdPositionConfig getReportRef(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardVideoAdapter2.report;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Same report object; onAdClose updates its flag here.
     */
    public static AdPositionConfig getReportThree(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardVideoAdapter2.report;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Same callback field; grants the reward for non-zero reward types.
     */
    public static AdListener3 getCallbackCopy(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdapter2.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same callback field; receives onAdLoaded.
     */
    public static AdListener3 getCallbackEighth(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdapter2.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Returns the inherited adId; used in the onAdShow log line.
     */
    public static String getAdId(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String string = rewardVideoAdapter2.adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Same callback field; receives onAdShowed.
     */
    public static AdListener3 getCallbackFifth(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdapter2.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same adId field; used in the successful-load log line.
     */
    public static String getAdIdTag(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String string = rewardVideoAdapter2.adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Same adId field; used in the onVideoError log line.
     */
    public static String getAdIdTwo(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String string = rewardVideoAdapter2.adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Returns the inherited slot state; onAdShow reads its label only after getSlotRef has shown
     * it to be non-null.
     */
    public static AdSlotState getSlot(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdSlotState adSlotState = rewardVideoAdapter2.slot;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlotState;
    }

    /**
     * Same slot field; used as the null check for the timing label in onAdShow.
     */
    public static AdSlotState getSlotRef(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdSlotState adSlotState = rewardVideoAdapter2.slot;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlotState;
    }

    /**
     * Same callback field; receives onAdClicked.
     */
    public static AdListener3 getCallbackFourth(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdapter2.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Returns the inherited application; onAdShow uses it to reach the TimedSingleton for
     * logTiming.
     */
    public static Application getApplication(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        Application application = rewardVideoAdapter2.application;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Same application field; onVideoError uses it for the timing check.
     */
    public static Application getApplicationTwo(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        Application application = rewardVideoAdapter2.application;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Same callback field; grants the reward for reward type 0.
     */
    public static AdListener3 getCallbackSixth(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdapter2.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same report object; onAdVideoBarClick updates its flag here.
     */
    public static AdPositionConfig getReportTwo(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardVideoAdapter2.report;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Same callback field; receives onVideoFinished.
     */
    public static AdListener3 getCallbackSecond(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdapter2.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same callback field; used as the null check in onVideoComplete.
     */
    public static AdListener3 getCallbackRef(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdapter2.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same callback field; receives onAdClosed after the report flag is updated.
     */
    public static AdListener3 getCallbackThird(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdapter2.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same application field; onVideoComplete uses it for the timing check.
     */
    public static Application getApplicationRef(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        Application application = rewardVideoAdapter2.application;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Returns the inherited sceneName; used in the onAdShow log line.
     */
    public static String getSceneName(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String string = rewardVideoAdapter2.sceneName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Same sceneName field; used in the successful-load log line.
     */
    public static String getSceneNameRef(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String string = rewardVideoAdapter2.sceneName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Same sceneName field; used in the load-error log line.
     */
    public static String getSceneNameThree(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String string = rewardVideoAdapter2.sceneName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Same callback field; used as the null check for the type 0 reward grant.
     */
    public static AdListener3 getCallbackSeventh(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdapter2.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same callback field; used as the null check for the non-zero-type reward grant.
     */
    public static AdListener3 getCallbackNinth(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdapter2.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same report object; onAdShow reads its legacy note here before recording the click.
     */
    public static AdPositionConfig getReportCopy(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardVideoAdapter2.report;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Returns the inherited placementId, the first argument of each AppLogger call; this one tags
     * the onVideoComplete log.
     */
    public static String getPlacementId(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String string = rewardVideoAdapter2.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Same callback field; used as the null check in onAdVideoBarClick.
     */
    public static AdListener3 getCallbackFourteenth(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdapter2.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same placementId field; tags the load-error log.
     */
    public static String getPlacementIdSix(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String string = rewardVideoAdapter2.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Same placementId field; tags the successful-load log.
     */
    public static String getPlacementIdSeven(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String string = rewardVideoAdapter2.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Same adId field; used in the load-error log line.
     */
    public static String getAdIdValue(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String string = rewardVideoAdapter2.adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Same sceneName field; used in the onVideoError log line.
     */
    public static String getSceneNameTwo(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String string = rewardVideoAdapter2.sceneName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Same placementId field; tags the debug log in onRewardVerify.
     */
    public static String getPlacementIdFive(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String string = rewardVideoAdapter2.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Same callback field; used as the null check in onSkippedVideo.
     */
    public static AdListener3 getCallbackFifteenth(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdapter2.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same placementId field; tags the onAdShow log.
     */
    public static String getPlacementIdNine(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String string = rewardVideoAdapter2.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Same placementId field; tags the bar-click log.
     */
    public static String getPlacementIdEight(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String string = rewardVideoAdapter2.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Same placementId field; tags the onVideoError log.
     */
    public static String getPlacementIdThree(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String string = rewardVideoAdapter2.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Same placementId field; tags the reward details log in onRewardArrived.
     */
    public static String getPlacementIdFour(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String string = rewardVideoAdapter2.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Same placementId field; tags the onAdClose log.
     */
    public static String getPlacementIdValue(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String string = rewardVideoAdapter2.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Same placementId field; tags the invalid-reward warning.
     */
    public static String getPlacementIdRef(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String string = rewardVideoAdapter2.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Same placementId field; tags the type 0 reward debug log.
     */
    public static String getPlacementIdTwo(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String string = rewardVideoAdapter2.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Reports a show error. A null callback gets nothing. A callback that implements
     * AdEventListener gets onShowError with the given code and message. Any other callback gets
     * only onAdShowFailed, and the code and message are dropped.
     */
    public static void reportAdError(RewardVideoAdapter2 rewardVideoAdapter2, int i, String s) {
        long startTime = System.currentTimeMillis();
        if (rewardVideoAdapter2.callback != null) {
            if (rewardVideoAdapter2.callback instanceof AdEventListener) {
                ((AdEventListener) rewardVideoAdapter2.callback).onShowError(new CodeMessage(i, s));
            } else {
                rewardVideoAdapter2.callback.onAdShowFailed();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to the inherited closeAd; the load-error path calls it before recording the error.
     */
    public static void finishAd(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdapter2.closeAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the text to the inherited recordFailure; onVideoError passes its message with the
     * optional expiry suffix.
     */
    public static void reportFailure(RewardVideoAdapter2 rewardVideoAdapter2, String s) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdapter2.recordFailure(s);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the text to the inherited recordError; the load-error path passes the code and
     * message joined into one string.
     */
    public static void reportError(RewardVideoAdapter2 rewardVideoAdapter2, String s) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdapter2.recordError(s);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
