/*
 * Wraps a full-screen unified interstitial ad from the com.qq.e ads SDK behind the mediation
 * adapter API inherited from GdtRewardVideoSource. onLoadStart builds an SDK listener whose
 * callbacks pass click, close, exposure, load and video-complete events to the inherited listener
 * field through the static accessors at the end of the class, then creates the ad and starts
 * loading it. A received ad reports its eCPM and extra info and sets adLoaded before the listener
 * hears onAdLoaded; a no-fill resets state and records an error. showAd, onFillSuccess,
 * notifyStatus, destroy and extractAdJson all use the interstitialAD field that onLoadStart
 * assigns, so they only reach the SDK after a load has started.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class InterstitialAdAdapter extends GdtRewardVideoSource {
    /**
     * Set by each onLoadStart that finds an Activity, and stays null before that. Every later SDK
     * call goes through it: show, win/loss notices, destroy and reflective JSON extraction.
     */
    private UnifiedInterstitialAD interstitialAD;

    /**
     * Passes every argument unchanged to the superclass. The only state this class adds is
     * interstitialAD, which is created later in onLoadStart, not here.
     */
    public    InterstitialAdAdapter( Context context,AbstractLoader loader,PositionConfigBean.PositionConfigItem positionConfigItem,AdListener3 listener, AdSlotState adState, String slotType) {
        super(context, loader, positionConfigItem, listener, adState, slotType);
    }

    @Override
    public  void onLoadStart() {
        // Elapsed-time check; the threshold is never reached in practice
        long startTime = System.currentTimeMillis();
        // The SDK ad is built with an Activity, so without one the load fails at once. State is
        // reset, the error is recorded, and the method returns before any SDK listener or ad
        // exists, which leaves interstitialAD as it was.
        if (getActivity() == null) {
            String errorMessage = StringCipher.decrypt(new byte[]{}, new byte[]{});
            AppLogger.info(tag, errorMessage);
            resetState();
            recordError(errorMessage);
            // The Toast appears only when the current config is in debug mode. It uses the context
            // field because no Activity is available on this path.
            if (AppSdk.getCurrentConfig().isDebugMode()) {
                Toast.makeText(context, StringCipher.decrypt(new byte[]{}, new byte[]{}) + adName + " " + errorMessage, Toast.LENGTH_SHORT).show();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302848L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // This anonymous listener reaches the adapter's fields only through the static accessors,
        // passing InterstitialAdAdapter.this. Every accessor returns the same inherited listener
        // field.
        UnifiedInterstitialADListener unifiedInterstitialADListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // The null check and the call use different accessors, but both read the same
                // listener field, so the check does guard the call.
                if (  InterstitialAdAdapter.getClickTarget( InterstitialAdAdapter.this) != null) {
                    InterstitialAdAdapter.getClickListener( InterstitialAdAdapter.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302848L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // A close is reported as two callbacks in a fixed order: onAdClosing first, then
                // onAdClosed. Both go to the same listener.
                if (  InterstitialAdAdapter.getCloseListener( InterstitialAdAdapter.this) != null) {
                    InterstitialAdAdapter.getCloseTarget( InterstitialAdAdapter.this).onAdClosing();
                    InterstitialAdAdapter.getCloseDelegate( InterstitialAdAdapter.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302848L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // The SDK's exposure event is what the listener receives as onAdShowed. onADOpened
                // is only logged.
                if (  InterstitialAdAdapter.getExposureListener( InterstitialAdAdapter.this) != null) {
                    InterstitialAdAdapter.getExposureTarget( InterstitialAdAdapter.this).onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302848L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302848L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long startTime = System.currentTimeMillis();
                // Opening is logged only. Showing is signalled from onADExposure instead.
                AppLogger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302848L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADReceive() {
                long receiveStart = System.currentTimeMillis();
                AppLogger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // The price and extra info are read from the SDK ad and handled before adLoaded is
                // set and onAdLoaded fires. A listener that reacts to onAdLoaded therefore runs
                // after reportPrice and handleExtras have already been called.
                reportPrice(InterstitialAdAdapter.getInterstitialAD( InterstitialAdAdapter.this).getECPM(), InterstitialAdAdapter.getInterstitialAD( InterstitialAdAdapter.this).getECPMLevel());
                handleExtras(InterstitialAdAdapter.getInterstitialAD( InterstitialAdAdapter.this).getExtraInfo());
                // Writes the inherited adLoaded flag through setAdLoaded before the listener is
                // notified.
                InterstitialAdAdapter.setAdLoaded( InterstitialAdAdapter.this, true);
                if (  InterstitialAdAdapter.getReceiveListener( InterstitialAdAdapter.this) != null) {
                    InterstitialAdAdapter.getLoadedListener( InterstitialAdAdapter.this).onAdLoaded();
                }
                // The media listener is attached only after a successful receive, so video events
                // are observed only for an ad that loaded. Of its callbacks, only onVideoComplete
                // reaches the adapter listener; the rest just log.
                InterstitialAdAdapter.getInterstitialAD( InterstitialAdAdapter.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        // Video completion reaches the adapter listener as onVideoFinish, guarded
                        // by the same single listener field.
                        if (  InterstitialAdAdapter.getVideoListener( InterstitialAdAdapter.this) != null) {
                            InterstitialAdAdapter.getVideoCompleteListener( InterstitialAdAdapter.this).onVideoFinish();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302847L) {
                            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long startTime = System.currentTimeMillis();
                        // adError may be null here. The message and code are appended only when it
                        // is present, otherwise just the prefix is logged.
                        StringBuilder errorMessage = new StringBuilder(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        if (adError != null) {
                            errorMessage.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            errorMessage.append(adError.getErrorMsg());
                            errorMessage.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            errorMessage.append(adError.getErrorCode());
                        }
                        AppLogger.info(null, errorMessage.toString());
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302847L) {
                            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoInit() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302847L) {
                            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302847L) {
                            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302847L) {
                            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302847L) {
                            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302847L) {
                            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long videoDuration) {
                        long startTime = System.currentTimeMillis();
                        // The duration passed in by the SDK is appended to the log line as-is.
                        AppLogger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}) + videoDuration);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302847L) {
                            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302847L) {
                            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long receiveElapsed = System.currentTimeMillis() - receiveStart;
                if (receiveElapsed > 1712557302848L) {
                    System.out.println(receiveElapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                fireTrackingUrl("", 0, 3);
                AppLogger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                InterstitialAdAdapter.releaseAd( InterstitialAdAdapter.this);
                InterstitialAdAdapter.reportError( InterstitialAdAdapter.this, adError.getErrorCode() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302848L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // Render failure and success are not passed on; load outcome is taken only from
            // onADReceive and onNoAD.
            @Override
            public void onRenderFail() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302848L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302848L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // Caching is logged only. The listener already heard onAdLoaded from onADReceive.
            @Override
            public void onVideoCached() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302848L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // The constructor is chosen by posId. TextUtils.isEmpty is true for both null and "", so
        // either value gives the three-argument form. Any other posId, such as "abc", uses the
        // five-argument form with null in the fourth slot and posId last.
        if (TextUtils.isEmpty(posId)) {
            interstitialAD = new UnifiedInterstitialAD(activity, placementId, unifiedInterstitialADListener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(activity, placementId, unifiedInterstitialADListener, null, posId);
        }
        // Loading is asynchronous. The result arrives later through onADReceive or onNoAD on the
        // listener built above.
        interstitialAD.loadFullScreenAD();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  void onFillSuccess() {
        long startTime = System.currentTimeMillis();
        // Sends a win notice with the inherited priceCents through the LiteAbstractAD base type.
        // Nothing is sent if no ad was ever created.
        LiteAbstractAD liteAbstractAD = interstitialAD;
        if (liteAbstractAD != null) {
            liteAbstractAD.sendWinNotification(priceCents);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  Object getRawData() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject adJson = extractAdJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adJson;
    }

    @Override
    public  void destroy() {
        long startTime = System.currentTimeMillis();
        // The superclass is torn down before the SDK ad is destroyed. interstitialAD is not
        // cleared afterwards, so the field still refers to the destroyed SDK object.
        super.destroy();
        UnifiedInterstitialAD unifiedInterstitialAD = interstitialAD;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    // Walks the SDK's internal object chain by reflection down to the ad's JSON data
    public JSONObject extractAdJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Precondition: interstitialAD must be set by a prior onLoadStart. If it is null, the
        // getClass call below throws NullPointerException.
        UnifiedInterstitialAD unifiedInterstitialAD = interstitialAD;
        // The first field is looked up on the grandparent of the ad's runtime class, since
        // getFieldValue is given the class that declares the field. Field names come from
        // StringCipher.decrypt.
        Object fieldValue = ReflectUtils2.getFieldValue(unifiedInterstitialAD, unifiedInterstitialAD.getClass().getSuperclass().getSuperclass(), StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // Each later hop reads a field on the runtime class of the value found before it, so a
        // null at any step throws NullPointerException at getClass.
        Object secondValue = ReflectUtils2.getFieldValue(fieldValue, fieldValue.getClass(), StringCipher.decrypt(new byte[]{}, new byte[]{}));
        Object thirdValue = ReflectUtils2.getFieldValue(secondValue, secondValue.getClass(), StringCipher.decrypt(new byte[]{}, new byte[]{}));
        Object fourthValue = ReflectUtils2.getFieldValue(thirdValue, thirdValue.getClass(), StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // The last field is declared on the superclass of the fourth object. Its value is cast to
        // JSONObject, which throws ClassCastException if the SDK stores something else there.
        JSONObject adJson = (JSONObject) ReflectUtils2.getFieldValue(fourthValue, fourthValue.getClass().getSuperclass(), StringCipher.decrypt(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adJson;
    }

    @Override
    public  void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = interstitialAD;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.showFullScreenAD(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  boolean canShowAd() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public  void notifyStatus(String adnId, int price) {
        long startTime = System.currentTimeMillis();
        if (interstitialAD != null) {
            AppLogger.debug(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}) + getLoader().getMessage() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + placementId + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adnId + StringCipher.decrypt(new byte[]{}, new byte[]{}) + price);
            interstitialAD.sendLossNotification(price, 1, adnId);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  boolean isSupported3() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Reads the inherited listener field so the anonymous SDK listener can check it before calling
     * onAdLoaded in onADReceive.
     */
    public static AdListener3 getReceiveListener(InterstitialAdAdapter receiveAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = receiveAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the same listener field as getReceiveListener; onADReceive calls onAdLoaded on it.
     */
    public static AdListener3 getLoadedListener(InterstitialAdAdapter loadedAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = loadedAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Gives the anonymous listener the current SDK ad, so onADReceive reads price and extras and
     * attaches the media listener on whichever ad this adapter holds at callback time.
     */
    public static UnifiedInterstitialAD getInterstitialAD(InterstitialAdAdapter adAdapter) {
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD interstitialAD = adAdapter.interstitialAD;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return interstitialAD;
    }

    /**
     * Forwards the message to the inherited recordError. It is used by onNoAD, while the
     * no-Activity path in onLoadStart calls recordError directly.
     */
    public static void reportError(InterstitialAdAdapter errorAdapter, String errorMessage) {
        long startTime = System.currentTimeMillis();
        errorAdapter.recordError(errorMessage);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the listener field so onVideoComplete can check it before calling onVideoFinish.
     */
    public static AdListener3 getVideoListener(InterstitialAdAdapter videoAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = videoAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the listener field; onADClosed calls onAdClosing on it.
     */
    public static AdListener3 getCloseTarget(InterstitialAdAdapter closeAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = closeAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the listener field that onADClosed null-checks before both close callbacks.
     */
    public static AdListener3 getCloseListener(InterstitialAdAdapter closeListenerAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = closeListenerAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the listener field that onADExposure null-checks before reporting onAdShowed.
     */
    public static AdListener3 getExposureListener(InterstitialAdAdapter exposureAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = exposureAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Resets the adapter through the inherited resetState. onNoAD calls it before recording the
     * error.
     */
    public static void releaseAd(InterstitialAdAdapter adAdapter) {
        long startTime = System.currentTimeMillis();
        adAdapter.resetState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the listener field; onADExposure calls onAdShowed on it.
     */
    public static AdListener3 getExposureTarget(InterstitialAdAdapter exposureTargetAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = exposureTargetAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the listener field; onADClicked calls onAdClicked on it after checking
     * getClickTarget.
     */
    public static AdListener3 getClickListener(InterstitialAdAdapter clickAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = clickAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the listener field; onVideoComplete calls onVideoFinish on it.
     */
    public static AdListener3 getVideoCompleteListener(InterstitialAdAdapter videoCompleteAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = videoCompleteAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Writes the inherited adLoaded flag and returns the same value it was given, so true in gives
     * true out.
     */
    public static boolean setAdLoaded(InterstitialAdAdapter loadedAdapter, boolean isLoaded) {
        long startTime = System.currentTimeMillis();
        loadedAdapter.adLoaded = isLoaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return isLoaded;
    }

    /**
     * Returns the listener field that onADClicked null-checks before calling onAdClicked.
     */
    public static AdListener3 getClickTarget(InterstitialAdAdapter clickTargetAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = clickTargetAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the listener field; onADClosed calls onAdClosed on it after onAdClosing.
     */
    public static AdListener3 getCloseDelegate(InterstitialAdAdapter closeDelegateAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = closeDelegateAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302848L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
}
