/*
 * Manages ads keyed by code id: loadAd creates an AdItem through the component ad provider, caches
 * it, and starts loading, while its listener turns SDK events into numeric status codes sent to
 * the caller as JSON. The show paths look up that cache: showAd and closeAd act on the item
 * directly, showCachedAd waits for the loaded flag, and requestShowAd stores a callback that runs
 * if showing fails with the configured retry code. The static showing flag and last show time are
 * shared by every instance, set when an ad is shown and cleared when it closes. After destroy,
 * work posted to TaskScheduler does nothing.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.statistics.SensorsMustangAD;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AdViewManager {

    /**
     * Activity given at construction; requests and present() use it, and it is the fallback when
     * there is no top activity.
     */
    private Activity activity;
    // key: codeId
    private HashMap<String, AdItem> adCache = new HashMap<>();
    // key: codeId
    private HashMap<String, Boolean> adLoadedMap = new HashMap<>();
    // key: codeId
    private HashMap<String, Runnable> pendingTasks = new HashMap<>();
    private static final String logKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Static, so the time an ad last closed is one value for all instances; only onAdClosed sets
     * it here.
     */
    private static long lastShowTime = 0;
    /**
     * Static flag shared across instances: onAdShowed sets it, and onAdClosed or a non-retry show
     * failure clears it.
     */
    private static boolean showing = false;
    /**
     * Set by destroy(); the posted show tasks check it, so work queued before destroy is dropped.
     */
    private boolean destroyed;

    public AdViewManager(Activity activity) {
        this.activity = activity;
    }

    public static boolean isShowing() {
        return showing;
    }

    /**
     * Shows the cached item for the code id at once, without checking adLoadedMap. Returns false
     * for null params, an empty code id or an id that was never loaded.
     */
    public boolean showAd(JSONObject params) {
        if (params == null) {
            return false;
        }

        String codeId = params.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(codeId)) {
            AdItem adItem = adCache.get(codeId);
            if (adItem != null) {
                adItem.display();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * Same lookup as showAd, but closes the item; returns true only when a cached item was found.
     */
    public boolean closeAd(JSONObject params) {
        if (params == null) {
            return false;
        }

        String codeId = params.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(codeId)) {
            AdItem adItem = adCache.get(codeId);
            if (adItem != null) {
                adItem.close();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * Shows only when the item exists and onAdLoaded has marked it loaded since the last loadAd
     * call, so a reload in progress blocks it. The show itself is posted through TaskScheduler.
     */
    public void showCachedAd(JSONObject params) throws JSONException {
        if (adCache == null) {
            return;
        }

        String codeId = params.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // optInt gives 0 when the key is missing, so by default showOnTopActivity calls
        // adItem.show rather than the provider.
        int showMode = params.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        AdItem adItem = adCache.get(codeId);
        if (adItem != null && Boolean.TRUE.equals(adLoadedMap.get(codeId))) {
            TaskScheduler.post(() -> {
                showOnTopActivity(showMode, params, adItem);
            }, false);
        }
    }

    private void showOnTopActivity(int showMode, JSONObject params, AdItem adItem) {
        if (destroyed) {
            return;
        }
        // The activity on top at run time is preferred over the one from construction, because the
        // posted task may run after the screen has changed.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) {
            topActivity = activity;
        }
        // Mode 1 hands the show to the ad provider with the full params; any other value lets the
        // item show itself.
        if (showMode == 1) {
            ComponentManager.Companion.getInstance().getAdProvider().showAdInActivity(topActivity, params, adItem);
        } else {
            adItem.show(topActivity);
        }
    }

    /**
     * Stores the callback before present() so that a show failure with the retry code, reported
     * during or after presenting, finds it in pendingTasks. A second request for the same code id
     * replaces the earlier callback.
     */
    private void putPendingAndShow(String codeId, Runnable callback, AdItem adItem) {
        if (destroyed) {
            return;
        }

        pendingTasks.put(codeId, callback);
        adItem.present(activity);
    }


    /**
     * Unlike showCachedAd this does not check the loaded flag; the callback runs only on a
     * retry-code show failure, and onAdShowed drops it.
     */
    public void requestShowAd(JSONObject params, Runnable callback) {
        if (params == null) {
            return;
        }
        if (adCache == null) {
            return;
        }
        String codeId = params.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        AdItem adItem = adCache.get(codeId);
        if (adItem != null) {
            TaskScheduler.post(() -> putPendingAndShow(codeId, callback, adItem), false);
        }
    }

    /**
     * 预加载广告
     */
    public AdItem loadAd(final JSONObject params, final AdLoadListener2 callback) throws JSONException {
        if (params == null || adCache == null) {
            return null;
        }
        // The returned item is also cached under this code id, and every event payload sent to the
        // callback is built on jsonObj, which carries the same code id.
        String codeId = params.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonObj = new JSONObject();
        jsonObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), codeId);

        AdItem adItem = adCache.get(codeId);

        // Reset before loading, even for a cached item, so showCachedAd waits for the next
        // onAdLoaded.
        adLoadedMap.put(codeId, false);

        // A listener is built only when no item is cached. A cached code id is reloaded with its
        // first listener, so its events still go to the callback from the first loadAd for that
        // id, not this one.
        if (adItem == null) {
            // 广告请求Request
            AdRequest adRequest = new AdRequest();
            adRequest.setActivity(activity);
            adRequest.setCodeId(codeId);

            // 广告监听回调处理: each event reports its status code to the callback as JSON
            AdListener4 adListener4 = new AdListener4() {
                @Override
                public void onAdLoaded() {
                    adLoadedMap.put(codeId, true);

                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // newJsObj is the same object as the shared jsonObj, so each event overwrites
                    // the same status entry, and any other entry put by an earlier event stays in
                    // later payloads.
                    JSONObject newJsObj = jsonObj;
                    try {
                        newJsObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
                        callback.onAdEvent(newJsObj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onAdShowed() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // Removing the pending callback once the ad shows stops a later retry-code
                    // failure from running it.
                    if (pendingTasks.get(codeId) != null) {
                        pendingTasks.remove(codeId);
                    }
                    JSONObject newJsObj = jsonObj;
                    try {
                        newJsObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 4);
                        callback.onAdEvent(newJsObj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AdViewManager.showing = true;

                    // Tracking runs only when the constant starts with the decoded prefix. Each
                    // call reports the item cached for this listener's code id.
                    if (Constants5.stringConstant42.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        SensorsMustangAD.Companion.getInstance().trackShow(adCache.get(codeId));
                        SensorsMustangAD.Companion.getInstance().trackExposure(adCache.get(codeId));
                        SensorsMustangAD.Companion.getInstance().trackShowWithCode(adCache.get(codeId), codeId);
                    }
                }

                @Override
                public void onAdFailed(String errMsg) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    String errMsgArg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + errMsg;
                    JSONObject newJsObj = jsonObj;
                    try {
                        newJsObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2);
                        callback.onAdEvent(newJsObj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    JSONObject newJsObj = jsonObj;
                    try {
                        newJsObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 3);
                        callback.onAdEvent(newJsObj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClosed() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    JSONObject newJsObj = jsonObj;
                    try {
                        newJsObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 6);
                        callback.onAdEvent(newJsObj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The close time is recorded only if the flag was still set, so a close
                    // without a show leaves lastShowTime unchanged.
                    if (isShowing()) {
                        setShowing(false);
                        setLastShowTime(System.currentTimeMillis());
                    }
                }

                @Override
                public void onStimulateSuccess() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    JSONObject newJsObj = jsonObj;
                    try {
                        newJsObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 10);
                        callback.onAdEvent(newJsObj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRewardFinish() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    JSONObject newJsObj = jsonObj;
                    try {
                        newJsObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 8);
                        callback.onAdEvent(newJsObj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    JSONObject newJsObj = jsonObj;
                    try {
                        newJsObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 9);
                        callback.onAdEvent(newJsObj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onVideoFinish() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    JSONObject newJsObj = jsonObj;
                    try {
                        newJsObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 7);
                        callback.onAdEvent(newJsObj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdShowFailed(AdCodeInfo codeInfo) {
                    super.onAdShowFailed(codeInfo);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});

                    // A failure whose code equals the configured retry code runs and removes the
                    // callback stored by requestShowAd, and sends no event to the load callback.
                    // Any other code reports status 5 with the failure name and clears the showing
                    // flag.
                    if (codeInfo.getCode() == ComponentManager.Companion.getInstance().getAdConfig().getRetryCode()) {
                        // run the task queued for this ad, then drop it
                        Runnable pendingRunnable = pendingTasks.get(codeId);
                        if (pendingRunnable != null) {
                            pendingRunnable.run();
                            pendingTasks.remove(codeId);
                        }
                    } else {
                        JSONObject newJsObj = jsonObj;
                        try {
                            newJsObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 5);
                            newJsObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), codeInfo.getName());
                            callback.onAdEvent(newJsObj.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        AdViewManager.setShowing(false);
                    }
                }
            };

            // A missing value defaults to -1. Only 1 chooses the sized path; 1 without both sizes
            // falls back to createAd, the same as any other value.
            int controlType = params.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
            if (controlType == 1) {
                double adWidth = params.optDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                double adHeight = params.optDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                // -1 means the key was absent, so a size given as exactly -1 also counts as
                // missing.
                if (adWidth != -1 && adHeight != -1) {

                    // width and height are fractions of the screen size
                    FrameLayout container = new FrameLayout(activity);
                    container.setLeft(0);
                    // The sizes are fractions of the screen. For example, a 1080 px wide screen
                    // with adWidth 0.5 gives right = 540, and a 1920 px tall screen with adHeight
                    // 0.25 gives bottom = 480.
                    container.setRight((int) (ScreenUtils.getScreenWidth() * adWidth));
                    container.setTop(0);
                    container.setBottom((int) (ScreenUtils.getScreenHeight() * adHeight));
                    adRequest.setContainer(container);

                    // 加载广告
                    adItem = ComponentManager.Companion.getInstance().getAdProvider().createExpressAd(activity, params, adListener4);
                    String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + codeId;
                    adCache.put(codeId, adItem);
                } else {
                    adItem = ComponentManager.Companion.getInstance().getAdProvider().createAd(adRequest, adListener4);
                    String adBefore = StringDecoder2.decode(new byte[]{}, new byte[]{}) + codeId;
                    adCache.put(codeId, adItem);
                }
            } else {
                // 广告加载
                adItem = ComponentManager.Companion.getInstance().getAdProvider().createAd(adRequest, adListener4);
                String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + codeId;
                adCache.put(codeId, adItem);
            }
        }
        // Runs for both new and cached items. Completion comes back through the listener's
        // onAdLoaded or onAdFailed, not through the returned item.
        adItem.load();

        return adItem;
    }

    /**
     * Returns the value just stored, so callers can use the call as an expression.
     */
    public static boolean setShowing(boolean isShowing) {
        AdViewManager.showing = isShowing;

        return AdViewManager.showing;
    }


    public static long getLastShowTime() {
        return lastShowTime;
    }


    /**
     * Like setShowing, returns the stored value. The time is in milliseconds from
     * System.currentTimeMillis when onAdClosed calls it.
     */
    public static long setLastShowTime(long lastShowTime) {
        AdViewManager.lastShowTime = lastShowTime;

        return AdViewManager.lastShowTime;
    }


    /**
     * Returns the live map field itself, so changes made by the caller affect this manager's
     * lookups.
     */
    public static HashMap getAdCache(AdViewManager adViewManager) {
        return adViewManager.adCache;
    }

    public static HashMap getAdLoadedMap(AdViewManager adViewManager) {
        return adViewManager.adLoadedMap;
    }

    /**
     * Gives direct access to the stored show callbacks; removing one here stops a retry-code
     * failure from running it.
     */
    public static HashMap getPendingTasks(AdViewManager adViewManager) {
        return adViewManager.pendingTasks;
    }


    /**
     * Only sets the flag. Cached items, loaded flags and pending callbacks stay in their maps, and
     * the listener callbacks keep working.
     */
    public void destroy(){
        this.destroyed = true;
    }

}
