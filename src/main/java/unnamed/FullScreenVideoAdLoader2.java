/*
 * Loads and shows a Baidu full-screen video ad for one position and relays the SDK's events to the
 * shared AdListener3 held by the SdkAdLoader base. loadAd builds the SDK ad with an anonymous
 * listener, applies request parameters and the app id, then calls load(). The listener's
 * download-success callback stores the parsed ECPM and only then tells the listener the ad is
 * loaded. showAd, createAdObject and reportBiddingFail all work on the ad built by the last
 * loadAd. Each method times itself and prints the elapsed milliseconds only when they exceed a
 * fixed constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Full-screen video loader whose ad events all end at the single listener field of the base class,
 * reached through the static accessors below.
 */
public class FullScreenVideoAdLoader2 extends SdkAdLoader {

            /**
             * Null until loadAd runs and replaced on every later loadAd call, so showAd,
             * createAdObject and onAdShow act on the most recently created ad.
             */
            private FullScreenVideoAd fullScreenVideoAd;

            /**
             * Passes every argument straight to SdkAdLoader; no SDK object is made here, so the ad
             * field stays null until loadAd.
             */
            public FullScreenVideoAdLoader2(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, AdSlotState slot, String positionId) {
                super(context, abstractLoader, positionConfigItem, adListener, slot, positionId);
            }

            /**
             * Builds a new SDK ad object, sets its parameters and starts the request; results
             * arrive later through the anonymous listener, not as a return value.
             */
            @Override
            public void loadAd() {
                // The start time is compared with the end time at the bottom of the method, and
                // the difference is printed only when it passes the fixed constant there.
                long jobStartTime = System.currentTimeMillis();
                // The listener closes over this loader, so every callback reaches state through
                // the static accessors that take FullScreenVideoAdLoader2.this.
                fullScreenVideoAd = new FullScreenVideoAd(context, positionId, new FullScreenVideoAd.FullScreenVideoAdListener() {

                    // On display, the listener is notified first, and then the SDK is told the ad
                    // won bidding at its own ECPM level.
                    @Override
                    public void onAdShow() {
                        long __jobStart = System.currentTimeMillis();
                        AppLogger.info(getShowTag(FullScreenVideoAdLoader2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // getShowListener and getShowCallback both return the same listener field,
                        // so the null check guards the call that follows.
                        if (getShowListener(FullScreenVideoAdLoader2.this) != null) {
                            getShowCallback(FullScreenVideoAdLoader2.this).onAdShow();
                        }
                        // The ad is read again through the accessor; it is skipped if the field is
                        // null, so no bidding report is sent without an ad object.
                        if (getFullScreenVideoAd(FullScreenVideoAdLoader2.this) != null) {
                            AppLogger.debug(getAdShowTag(FullScreenVideoAdLoader2.this), StringDecoder2.decode(new byte[]{}, new byte[]{})
                                  + getSlot().getListener() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPositionId(FullScreenVideoAdLoader2.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getFullScreenVideoAd(FullScreenVideoAdLoader2.this).getECPMLevel());
                            // The winning price reported is the ad's own ECPM level string, read
                            // again from the same ad.
                            getFullScreenVideoAd(FullScreenVideoAdLoader2.this).biddingSuccess(getFullScreenVideoAd(FullScreenVideoAdLoader2.this).getECPMLevel());
                        }
                        long __jobEnd = System.currentTimeMillis();
                        // Same timing pattern as in loadAd: the elapsed milliseconds are printed
                        // only above the fixed constant; the callback's work is done either way.
                        if ((__jobEnd - __jobStart) > 1712557303597L) {
                            System.out.println((__jobEnd - __jobStart) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Click events go only to the listener; no loader state changes.
                    @Override
                    public void onAdClick() {
                        long __jobStart = System.currentTimeMillis();
                        AppLogger.info(getLoadedTag(FullScreenVideoAdLoader2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // getClickListenerOrNull and getClickListener both read loader.listener,
                        // so this check covers the call on the next line.
                        if (getClickListenerOrNull(FullScreenVideoAdLoader2.this) != null) {
                            getClickListener(FullScreenVideoAdLoader2.this).onAdClicked();
                        }
                        long __jobEnd = System.currentTimeMillis();
                        if ((__jobEnd - __jobStart) > 1712557303597L) {
                            System.out.println((__jobEnd - __jobStart) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // The play progress given by the SDK is not used; only the close is passed on.
                    @Override
                    public void onAdClose(float playProgress) {
                        long __jobStart = System.currentTimeMillis();
                        AppLogger.info(getCloseTag(FullScreenVideoAdLoader2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // getCloseListener and getDismissListener return the same field, so the
                        // listener checked here is the one told onAdClosed.
                        if (getCloseListener(FullScreenVideoAdLoader2.this) != null) {
                            getDismissListener(FullScreenVideoAdLoader2.this).onAdClosed();
                        }
                        long __jobEnd = System.currentTimeMillis();
                        if ((__jobEnd - __jobStart) > 1712557303597L) {
                            System.out.println((__jobEnd - __jobStart) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // A load failure is logged with the SDK's reason, stored as the loader's
                    // message, and then startLoading is called on the loader.
                    @Override
                    public void onAdFailed(String reason) {
                        long __jobStart = System.currentTimeMillis();
                        AppLogger.error(getFailTag(FullScreenVideoAdLoader2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + reason);
                        // The message is set before startLoading, so the reason is stored before
                        // anything that startLoading begins.
                        setErrorMessage(FullScreenVideoAdLoader2.this, reason);
                        // reloadAd and retryLoad both only call loader.startLoading(), so a
                        // request failure and a video download failure take the same path from
                        // here.
                        reloadAd(FullScreenVideoAdLoader2.this);
                        long __jobEnd = System.currentTimeMillis();
                        if ((__jobEnd - __jobStart) > 1712557303597L) {
                            System.out.println((__jobEnd - __jobStart) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Skip is passed to the listener as onSkippedVideo; the play progress argument
                    // is ignored.
                    @Override
                    public void onAdSkip(float playProgress) {
                        long __jobStart = System.currentTimeMillis();
                        AppLogger.info(getSkipTag(FullScreenVideoAdLoader2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // Both getSkipCallback and getSkipListener return loader.listener, so the
                        // null check and the call use one object.
                        if (getSkipCallback(FullScreenVideoAdLoader2.this) != null) {
                            getSkipListener(FullScreenVideoAdLoader2.this).onSkippedVideo();
                        }
                        long __jobEnd = System.currentTimeMillis();
                        if ((__jobEnd - __jobStart) > 1712557303597L) {
                            System.out.println((__jobEnd - __jobStart) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Passed on as onVideoComplete when the SDK reports the video played to the
                    // end.
                    @Override
                    public void playCompletion() {
                        long __jobStart = System.currentTimeMillis();
                        AppLogger.info(getPlayTag(FullScreenVideoAdLoader2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // getCompleteListener and getCompleteCallback read the same field, so the
                        // listener is never null at the call.
                        if (getCompleteListener(FullScreenVideoAdLoader2.this) != null) {
                            getCompleteCallback(FullScreenVideoAdLoader2.this).onVideoComplete();
                        }
                        long __jobEnd = System.currentTimeMillis();
                        if ((__jobEnd - __jobStart) > 1712557303597L) {
                            System.out.println((__jobEnd - __jobStart) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // The SDK's loaded callback only logs; the listener hears onAdLoaded from
                    // onVideoDownloadSuccess instead, once the video has been downloaded.
                    @Override
                    public void onAdLoaded() {
                        long __jobStart = System.currentTimeMillis();
                        AppLogger.info(getAdShowTagPlaceholder(FullScreenVideoAdLoader2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long __jobEnd = System.currentTimeMillis();
                        if ((__jobEnd - __jobStart) > 1712557303597L) {
                            System.out.println((__jobEnd - __jobStart) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // A failed video download is treated like a failed request: a message is
                    // stored and startLoading is called again.
                    @Override
                    public void onVideoDownloadFailed() {
                        long __jobStart = System.currentTimeMillis();
                        AppLogger.error(getDownloadFailTag(FullScreenVideoAdLoader2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // Unlike onAdFailed, the SDK gives no reason here, so a fixed message
                        // string is stored.
                        setFailureMessage(FullScreenVideoAdLoader2.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // Same call as reloadAd; both go to loader.startLoading().
                        retryLoad(FullScreenVideoAdLoader2.this);
                        long __jobEnd = System.currentTimeMillis();
                        if ((__jobEnd - __jobStart) > 1712557303597L) {
                            System.out.println((__jobEnd - __jobStart) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // This is where the loader reports success: the price is recorded first and
                    // the listener notified second.
                    @Override
                    public void onVideoDownloadSuccess() {
                        long __jobStart = System.currentTimeMillis();
                        AppLogger.info(getVideoDownloadTag(FullScreenVideoAdLoader2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // The price is taken only when isLoaded() is true; otherwise the ECPM
                        // keeps whatever value it already had, but onAdLoaded below is still sent.
                        if (isLoaded()) {
                            // parsePrice turns the SDK's ECPM level string into a double; the
                            // result is boxed to Double for applyEcpm.
                            double pecmLevel = parsePrice(getFullScreenVideoAd(FullScreenVideoAdLoader2.this).getECPMLevel());
                            applyEcpm(FullScreenVideoAdLoader2.this, pecmLevel);
                        }
                        // The price is stored before the listener hears onAdLoaded, so a price
                        // lookup made inside that callback sees the new value.
                        if (getLoadedListener(FullScreenVideoAdLoader2.this) != null) {
                            getLoadedCallback(FullScreenVideoAdLoader2.this).onAdLoaded();
                        }
                        long __jobEnd = System.currentTimeMillis();
                        if ((__jobEnd - __jobStart) > 1712557303597L) {
                            System.out.println((__jobEnd - __jobStart) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }, false);

                // Parameters and the app id are applied before load(), so the request that load()
                // starts carries them.
                fullScreenVideoAd.setRequestParameters(buildRequestParameters().build());
                // The app id comes from the current global AppSdk config, so it is read at load
                // time, not when the loader is built.
                fullScreenVideoAd.setAppSid(AppSdk.getCurrentConfig().getAppKeyResolved());
                // load() returns before the ad is ready; results come back through the listener
                // built above.
                fullScreenVideoAd.load();
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * Always reports FULL_VIDEO; nothing here depends on the loaded ad.
             */
            @Override
            public AdSourceType getAdSourceType() {
                long jobStartTime = System.currentTimeMillis();
                AdSourceType adSourceType = AdSourceType.FULL_VIDEO;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adSourceType;
            }

            /**
             * Adds no rule of its own; availability is whatever SdkAdLoader decides, wrapped in
             * the same timing check.
             */
            @Override
            public boolean isAvailable() {
                long jobStartTime = System.currentTimeMillis();
                boolean available = super.isAvailable();
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return available;
            }

            /**
             * The activity argument is not used; the SDK ad shows itself. loadAd must have run
             * first, or the field is null and show() throws a NullPointerException.
             */
            @Override
            public void showAd(Activity activity) {
                long jobStartTime = System.currentTimeMillis();
                fullScreenVideoAd.show();
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * Reads a named field from the SDK ad and then a named field from that object, using
             * ReflectUtils; any failure, such as a missing field, is thrown to the caller as
             * Throwable.
             */
            @Override
            public Object createAdObject() throws Throwable {
                long jobStartTime = System.currentTimeMillis();
                // Two reflection steps in a row: the inner call returns the first field's value,
                // cast to Object so it can be reflected on again for the second field.
                Object adObject = ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adObject;
            }

            /**
             * Tells the SDK this ad lost bidding, using data built from the AdLoader passed in.
             */
            @Override
            public void reportBiddingFail(AdLoader playAdLoader) {
                long jobStartTime = System.currentTimeMillis();
                // The base class handles its own bidding-failure work first, even when no SDK ad
                // exists yet.
                super.reportBiddingFail(playAdLoader);
                // Without an ad from loadAd there is nothing to report to the SDK, so only the
                // base-class step runs.
                if (fullScreenVideoAd != null) {
                    String priceStatus = getPriceStatus();
                    HashMap reportMap = buildReportMap(playAdLoader);
                    AppLogger.debug(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getSlot().getListener() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + priceStatus + StringDecoder2.decode(new byte[]{}, new byte[]{}) + reportMap.toString());
                    // The same priceStatus and reportMap that were just logged are sent, so the
                    // log line matches the report exactly.
                    fullScreenVideoAd.biddingFail(priceStatus, reportMap);
                }
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * Like every tag getter below, returns the loader's tag field; the name refers only to
             * the event it is logged for.
             */
            public static String getCloseTag(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                String tag = loader.tag;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return tag;
            }

            /**
             * Returns the position id given to the constructor.
             */
            public static String getPositionId(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                String positionId = loader.positionId;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return positionId;
            }

            /**
             * Stores the price through setEcpm; onVideoDownloadSuccess calls it with the value
             * from parsePrice.
             */
            public static void applyEcpm(FullScreenVideoAdLoader2 loader, Double eCPMLevel) {
                long jobStartTime = System.currentTimeMillis();
                loader.setEcpm(eCPMLevel);
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * Returns loader.tag, used when logging playCompletion.
             */
            public static String getPlayTag(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                String tag = loader.tag;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return tag;
            }

            /**
             * Returns the shared listener; every listener getter in this class returns this same
             * loader.listener field.
             */
            public static AdListener3 getCompleteListener(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                AdListener3 adListener3 = loader.listener;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adListener3;
            }

            public static AdListener3 getSkipCallback(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                AdListener3 adListener3 = loader.listener;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adListener3;
            }

            /**
             * Returns the field as it is right now, so it is null before loadAd; onAdShow checks
             * for null, onVideoDownloadSuccess does not.
             */
            public static FullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                FullScreenVideoAd fullScreenVideoAd = loader.fullScreenVideoAd;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return fullScreenVideoAd;
            }

            /**
             * Despite the local variable's name, nothing is combined: the loader's tag is returned
             * unchanged.
             */
            public static String getAdShowTagPlaceholder(FullScreenVideoAdLoader2 loader) {
                long startTime = System.currentTimeMillis();
                String combinedTag = loader.tag;
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1712557303592L) {
                    System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return combinedTag;
            }

            /**
             * Same listener field as the other getters; onVideoDownloadSuccess uses it to send
             * onAdLoaded.
             */
            public static AdListener3 getLoadedCallback(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                AdListener3 adListener3 = loader.listener;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adListener3;
            }

            /**
             * Stores the SDK's failure reason through setMessage; setFailureMessage does the same
             * for download failures.
             */
            public static void setErrorMessage(FullScreenVideoAdLoader2 loader, String reason) {
                long jobStartTime = System.currentTimeMillis();
                loader.setMessage(reason);
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static AdListener3 getSkipListener(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                AdListener3 adListener3 = loader.listener;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adListener3;
            }

            public static String getFailTag(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                String tag = loader.tag;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return tag;
            }

            public static String getVideoDownloadTag(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                String tag = loader.tag;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return tag;
            }

            /**
             * Only calls startLoading on the loader; onVideoDownloadFailed uses this one and
             * onAdFailed uses reloadAd.
             */
            public static void retryLoad(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                loader.startLoading();
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * Does the same as retryLoad: a single call to loader.startLoading().
             */
            public static void reloadAd(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                loader.startLoading();
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static String getDownloadFailTag(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                String tag = loader.tag;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return tag;
            }

            public static AdListener3 getClickListener(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                AdListener3 adListener3 = loader.listener;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adListener3;
            }

            public static String getLoadedTag(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                String tag = loader.tag;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return tag;
            }

            public static String getShowTag(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                String tag = loader.tag;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return tag;
            }

            public static AdListener3 getDismissListener(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                AdListener3 adListener3 = loader.listener;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adListener3;
            }

            public static AdListener3 getLoadedListener(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                AdListener3 adListener3 = loader.listener;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adListener3;
            }

            /**
             * Returns loader.listener as it is, which may be null; onAdClick checks it before
             * calling getClickListener.
             */
            public static AdListener3 getClickListenerOrNull(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                AdListener3 adListener3 = loader.listener;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adListener3;
            }

            public static String getSkipTag(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                String tag = loader.tag;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return tag;
            }

            /**
             * The null-check half of the close path; the call itself goes through
             * getDismissListener, which reads the same field.
             */
            public static AdListener3 getCloseListener(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                AdListener3 adListener3 = loader.listener;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adListener3;
            }

            /**
             * Same body as setErrorMessage; used with a fixed message when the video download
             * fails.
             */
            public static void setFailureMessage(FullScreenVideoAdLoader2 loader, String reason) {
                long jobStartTime = System.currentTimeMillis();
                loader.setMessage(reason);
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * Returns the listener that onAdShow calls after getShowListener has confirmed it is
             * not null.
             */
            public static AdListener3 getShowCallback(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                AdListener3 adListener3 = loader.listener;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adListener3;
            }

            /**
             * Checked for null in onAdShow; it is the same object getShowCallback returns.
             */
            public static AdListener3 getShowListener(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                AdListener3 adListener3 = loader.listener;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adListener3;
            }

            /**
             * Returns loader.tag, which onAdShow uses for its bidding-success debug line.
             */
            public static String getAdShowTag(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                String tag = loader.tag;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return tag;
            }

            /**
             * Last of the listener getters; playCompletion calls onVideoComplete on what it
             * returns after getCompleteListener's null check.
             */
            public static AdListener3 getCompleteCallback(FullScreenVideoAdLoader2 loader) {
                long jobStartTime = System.currentTimeMillis();
                AdListener3 adListener3 = loader.listener;
                long jobEndTime = System.currentTimeMillis();
                if ((jobEndTime - jobStartTime) > 1712557303592L) {
                    System.out.println((jobEndTime - jobStartTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adListener3;
            }
        }
