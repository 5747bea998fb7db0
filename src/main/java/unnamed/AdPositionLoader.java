/*
 * Drives loading and showing of ads for one ad position, named by positionId2, in several modes
 * that are kept as bits in flags. Each public setup method clears flags through beginUpdate, sets
 * its mode bits, stores its inputs and calls notifyUpdate. notifyUpdate then replays a stored
 * result on the main thread, reuses a stored loader, or sends a config request with a
 * FailureListener as the callback. FailureListener.onConfigLoaded writes per-request-key state
 * into loaderCache, builds a loader chain into activeTask and arms a delayed retry, which
 * finishLoading cancels. requestAd and showAd pick the loader with the highest eCPM and show it.
 * releaseSlot sets loadingFlag, and after that most entry points and callbacks return early.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import android.os.SystemClock;
import android.text.TextUtils;
import com.blankj.utilcode.util.ToastUtils;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Collections;
import android.os.Looper;

/**
 * 广告位加载器
 */
public class AdPositionLoader {
    @Deprecated
    public static final String LOG_TAG = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    /**
     * Single-bit masks for flags. Bit 1 is read by isLoaded, 2 by isLoaded2, 4 by both isFailed
     * and isCacheEnabled, 8 by isRetryPending, 16 by hasFlag16, 64 by isClosed, 128 by
     * isLowPriority, 256 by hasPendingLoad and 2048 by isTestMode. Bit 512 is written and read as
     * BIT_FLAG_64 << 3. Bit 1024 is written by setStrategy as BIT_FLAG_64 << 4 and read as
     * BIT_FLAG_1024. Several readers share one bit, so changing what a bit means changes all of
     * them.
     */
    private static final int BIT_FLAG_1 = 0b1,
            BIT_FLAG_2 = 0b10,
            BIT_FLAG_4 = 0b100,
            BIT_FLAG_8 = 0b1000,
            BIT_FLAG_16 = 0b10000,
            BIT_FLAG_32 = 0b100000,
            BIT_FLAG_64 = 0b1000000,
            BIT_FLAG_128 = 0b10000000,
            BIT_FLAG_256 = 0b100000000,
            BIT_FLAG_512 = 0b1000000000,
            BIT_FLAG_1024 = 0b10000000000,
            BIT_FLAG_2048 = 0b100000000000;
    public static long DEFAULT_TIMEOUT_MS = 5 * 1000L; // 5 seconds

    /**
     * Key for the pools and for the AdCache. resolveAdLoader sets it to the type string for
     * bidding or secondary loaders and to getEffectivePositionId() otherwise; notifyUpdate and
     * FailureListener.onConfigLoaded also assign it. getConfig, getPoolStatus, getTopEcpm and the
     * composite listener's pool insert all read it. getConfig picks its cache with whatever value
     * is present at its first call and keeps that cache.
     */
    public String positionId;
    /**
     * Cleared by notifyUpdate at the start of each cycle. It is set to true only by the composite
     * listener's onAdFailed, when the failure message equals one fixed decoded text.
     */
    public volatile boolean initialized;
    private Context context;
    /**
     * Set when requestAd hands a loader to adLoader and cleared by notifyUpdate. While it is true,
     * getAvailableLoader falls back to selectBestLoader whenever the chain head is missing or
     * already used.
     */
    private boolean adReady = false; // Flag for ad ready state

    /**
     * 请求ID
     */
    private String requestId;

    /**
     * Position name fixed in the constructor: the id mapped by AdConfigManager2 when that manager
     * knows the config value, otherwise the value itself. It keys every PositionConfigCache
     * lookup, the log tag and the reports. It differs from the mutable positionId field.
     */
    private final String positionId2;
    /**
     * Supplied by setHighEcpmConfig. dispatchResult writes it as the request state's timestamp in
     * place of the current uptime, so the failure duration in onEvent is measured from the
     * caller's time.
     */
    private long lastLoadTime2;

    /**
     * Stored by setLoader together with flag 8. When that flag is set, notifyUpdate and
     * onConfigLoaded build a chain around this loader through dispatchLoadedLoader.
     */
    private AdLoader currentLoader;

    /**
     * Set by setHighEcpmConfig. Report records use it as their load start time only while flag 64
     * (isClosed) is set; in every other mode they use the current uptime.
     */
    private long loadStartTime;

    /**
     * Set to true by dispatchLoadWithKey, both on this instance and on a nested loader reached
     * through getNestedLoader. isReady() returns this field, so after that dispatch isReady() is
     * true.
     */
    private boolean cancelled;
    /**
     * Slot state from the constructor or from loadAdInBackground. It supplies titles, extras and
     * the rendered flag. releaseSlot sets it to null, so every reader checks it for null first.
     */
    private AdSlotState configHolder;

    /**
     * The TextHolder2 given to the constructor. recreate reuses it, and requestAd(String,
     * PositionConfigBean) passes it to AdChainBuilder as the chain listener.
     */
    private TextHolder2 adConfig;

    /**
     * Non-null only when the constructor's config value names a position known to
     * AdConfigManager2. It then serves as the scene id: the AdRequestQueue key in pending-load
     * mode and the request title.
     */
    private final String appId;
    /**
     * Set by requestAd(Activity, int) when no cached config exists yet. FailureListener forwards
     * both config results and errors to it before doing its own handling.
     */
    private ConfigCallback adConfigHolder;
    /**
     * Mode bit set built from the BIT_FLAG masks. beginUpdate clears it, then a public setup
     * method sets its bits and calls notifyUpdate. A value of zero means no setup has run, and
     * both requestAd overloads return at once in that case.
     */
    private int flags = 0;

    /**
     * Handler on the main looper. Here it carries only the delayed retry posted by
     * FailureListener. cancelTimeout and onConfigLoaded clear it with
     * removeCallbacksAndMessages(null).
     */
    private final Handler mainHandler;
    /**
     * Works as an in-flight guard despite its name. notifyUpdate flips it from false to true
     * before trying stored loaders and stops if it was already true. registerSelf and
     * cancelTimeout reset it to false. While it is true, notifyLoaded queues an error with code
     * 500.
     */
    private final AtomicBoolean isDestroyed;
    /**
     * Composite listener built in startLoading(AdListener3). Every result callback for this
     * position goes through it. showAd-driven loaders and chains receive it as their listener.
     */
    private CompositeAdListener listener;
    /**
     * Per-position controller created from positionId2 in the constructor. getReporter exposes it
     * to the nested classes, which call its setup and strategy methods.
     */
    private final AdPositionController adCacheManager;
    /**
     * Loader handed out by requestAd. handleAdLoad prefers it over the chain head when it belongs
     * to the same request position and has a higher eCPM. startLoading(PositionConfigBean)
     * attaches it to the chain.
     */
    private AdLoader adLoader = null;
    /**
     * Stored by setStrategy. fetchAd replays its item in secondary-pool mode.
     */
    private BottomAdItemHolder callbackHolder;

    /**
     * Position type taken from the config. Its String form is the key for the type-keyed pools;
     * getLoadCount, getLoadCount2, getPriorityText and getStateCode all return it.
     */
    private int adPositionType;
    private String adPositionTypeName;
    /**
     * Stored by setHighEcpmConfig. dispatchResult replays it in high-eCPM mode, and
     * getBidLimitEcpm reads its bidLimitEcpm.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    /**
     * Uptime stamped at the start of a fresh request in notifyUpdate. requestAd(String,
     * PositionConfigBean) passes the time elapsed since then to the chain builder as
     * params.timeout.
     */
    private long requestStartUptime;
    /**
     * Config id that replaces positionId2 in getEffectivePositionId when it is non-empty.
     * notifyUpdate also uses it as the AdRequestQueue key when serving from stored loaders.
     */
    private String vAdPosId;

    /**
     * Head of the current loader chain. dispatchLoadedLoader, dispatchLoadWithKey and
     * requestAd(String, PositionConfigBean) replace it. Chain walks start here and follow
     * getParent.
     */
    private AbstractAdQueue activeTask;

    private long lastLoadTime;

    private AdPositionLoader adSlot;

    private String adSource;
    /**
     * Set to true by cancelTimeout once a load has ended, and to false by onConfigLoaded just
     * before the retry timer is armed. While true, requestAd shows an available loader directly,
     * requestAd(Activity, int) fails at once when config is missing, and registerSelf leaves the
     * queued request alone.
     */
    private boolean destroyed;

    /**
     * Extra listeners added through addListener. The list is handed to each composite built in
     * startLoading.
     */
    private List<AdListener3> listeners = new CopyOnWriteArrayList<>();

    /**
     * Set by releaseSlot; no code in this class clears it. isLoading() returns it, so once it is
     * set, notifyUpdate, both requestAd overloads, showAd and the FailureListener callbacks return
     * early.
     */
    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    /**
     * Map from request key to RequestState, filled lazily by getOrCreatePosition. Its keys include
     * device-id request keys, chain unit ids and position names, all sharing one map.
     */
    private final Map<String, RequestState> loaderCache = new ConcurrentHashMap<>();
    private AdRequest request;
    private boolean started;

    /**
     * Debug log text. appendLog grows it only while AppSdk.isDebug() is true, and getLogText reads
     * it.
     */
    private StringBuilder logBuilder;

    /**
     * Delegates to the full constructor with no slot state and no listener.
     */
    public AdPositionLoader(Context context, @NonNull TextHolder2 adInfo) {
        this(context, adInfo, null, null);
    }

    /**
     * Copies the state's address into the config and encodes the load mode as a page size: 3 for
     * the secondary pool, 4 for high eCPM, then 1 for bidding only, 2 for waterfall only or mixed,
     * and 0 with no sources. The first matching check wins, so a flag-1024 position with bid
     * sources still gets 3. Example: a config with bid configs and an empty ad-config list gives
     * 1.
     */
    private void applyRequestStatus(AdPositionConfig config, RequestState2 state){
        Long start1 = System.currentTimeMillis();
        config.setUrl3(state.getAddress());
        if (isFixedPriceMode()){
            config.setPageSize(3);
        } else if (isHighEcpmMode()){
            config.setPageSize(4);
        } else if (hasBiddingSources() || hasFloorSources()){
            if (isBiddingOnly()){
                config.setPageSize(1);
            } else if (isWaterfallOnly()){
                config.setPageSize(2);
            } else if (isMixedMode()){
                config.setPageSize(2);
            } else {
                config.setPageSize(0);
            }
        } else {
            config.setPageSize(0);
        }
        Long end1 = System.currentTimeMillis();
        Long time1 = end1 - start1;
        if(time1 > 1712557303230l) {
            System.out.println(time1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the highest-eCPM loader among three candidates: the first AdLoaderChooser result,
     * and two loaders built for the mediation source at levels 0 and 1. Any of the three may be
     * null, and null is returned when all are.
     */
    private AdLoader selectBestLoader() {
        Long start2 = System.currentTimeMillis();
        AdLoader simple = null;
        // Only the first element of the chooser's result is used. A null or empty array leaves
        // simple as null.
        AdLoader[] candidates = AdLoaderChooser.chooseBestLoaders(positionId2, this, null, true, false);
        if (candidates != null && candidates.length > 0) {
            simple = candidates[0];
        }
        if (simple != null){
            AppLogger.info(StringDecoder2.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + simple.getSourceId() + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + simple.getPositionId() + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + simple.getAdType() + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + simple.getPriority() + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + simple.getEcpm() + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + simple.getWeight() + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + simple.getCacheTime() + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + requestId);

        }
        AdLoader mediation = null;
        AdLoader secondLevelAdSource = null;
        // Without a mediation source, neither source loader is built, and the chooser's pick is
        // returned as it is.
        String mediationSource = getMediationSource();
        if (mediationSource != null){
            mediation = createLoader(mediationSource, requestId, 0);
            if (mediation != null){
                AppLogger.info(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + mediation.getSourceId() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + mediation.getPositionId() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + mediation.getAdType() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + mediation.getPriority() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + mediation.getEcpm() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + mediation.getWeight() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + mediation.getCacheTime() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + requestId);
            }
            secondLevelAdSource = createLoader(mediationSource, requestId, 1);
            if (secondLevelAdSource != null){
                AppLogger.info(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + secondLevelAdSource.getSourceId() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + secondLevelAdSource.getPositionId() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + secondLevelAdSource.getAdType() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + secondLevelAdSource.getPriority() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + secondLevelAdSource.getEcpm() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + secondLevelAdSource.getWeight() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + secondLevelAdSource.getCacheTime() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + requestId);
            }
        }
        // Keeps the higher of the two source loaders. The level-0 loader replaces the level-1
        // loader only when its eCPM is strictly higher, so on a tie the level-1 loader stays.
        if (secondLevelAdSource == null || (mediation != null && mediation.getEcpm() > secondLevelAdSource.getEcpm())){
            secondLevelAdSource = mediation;
        }
        // The source loader displaces simple unless simple is strictly higher, so ties go to the
        // source. Example: simple 10, level 0 at 8, level 1 at 12: 8 is not above 12, so 12 stays;
        // 10 is not above 12, so 12 is returned.
        if (secondLevelAdSource != null && (simple == null || !(simple.getEcpm() > secondLevelAdSource.getEcpm()))){
            simple = secondLevelAdSource;
        }
        Long end2 = System.currentTimeMillis();
        Long time2 = end2 - start2;
        if(time2 > 1712557303230l) {
            System.out.println(time2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return simple;
    }

    /**
     * Accessor used by the nested callbacks. It returns the chain head, which is null before any
     * chain is built and stays null when the chain builder refused.
     */
    public static AbstractAdQueue getTracker(AdPositionLoader target){
        Long start3 = System.currentTimeMillis();
        AbstractAdQueue tracker = target.activeTask;
        Long end3 = System.currentTimeMillis();
        Long time3 = end3 - start3;
        if(time3 > 1712557303230l) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tracker;
    }

    /**
     * Lets FailureListener run reportStatus, which stores the chain label under the given request
     * key.
     */
    public static void reportTag(AdPositionLoader target, String tag){
        Long start4 = System.currentTimeMillis();
        target.reportStatus(tag);
        Long end4 = System.currentTimeMillis();
        Long time4 = end4 - start4;
        if(time4 > 1712557303230l) {
            System.out.println(time4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs resolveAdLoader on the target. forceCopy is passed as skipPrepare, so true returns a
     * loader without calling prepare on it.
     */
    public static AdLoader selectLoaderFor(AdPositionLoader target, PositionConfigBean config, boolean forceCopy){
        Long start5 = System.currentTimeMillis();
        AdLoader loader = target.resolveAdLoader(config, forceCopy);
        Long end5 = System.currentTimeMillis();
        Long time5 = end5 - start5;
        if(time5 > 1712557303230l) {
            System.out.println(time5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Called by the composite listener when a load ends in success or failure. cancelTimeout
     * removes the delayed retry and marks the load finished.
     */
    public static void finishLoading(AdPositionLoader target){
        Long start6 = System.currentTimeMillis();
        target.cancelTimeout();
        Long end6 = System.currentTimeMillis();
        Long time6 = end6 - start6;
        if(time6 > 1712557303230l) {
            System.out.println(time6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Path from the adConfigHolder callback into the private requestAd once the awaited config has
     * arrived.
     */
    public static void showLoadedAd(AdPositionLoader target, Activity anchor, int flags, PositionConfigBean config){
        Long start7 = System.currentTimeMillis();
        target.requestAd(anchor, flags, config);
        Long end7 = System.currentTimeMillis();
        Long time7 = end7 - start7;
        if(time7 > 1712557303230l) {
            System.out.println(time7 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a fresh loader for the same TextHolder2 and slot state. It falls back to the app
     * context when the old instance was already released and its context is null. The old holder
     * is marked done first. The new instance has no listener, because the three-argument
     * constructor passes null.
     */
    public static AdPositionLoader recreate(AdPositionLoader target){
        Long start8 = System.currentTimeMillis();
        Context ctx = target.context != null ? target.context : AppSdk.getAppContext();
        AdSlotState holder = target.configHolder;
        if (holder != null) {
            holder.markDone();
        }
        AdPositionLoader result = new AdPositionLoader(ctx, target.adConfig, target.configHolder);
        Long end8 = System.currentTimeMillis();
        Long time8 = end8 - start8;
        if(time8 > 1712557303229l) {
            System.out.println(time8 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns adConfigHolder, null unless requestAd(Activity, int) found no cached config.
     */
    public static ConfigCallback getLoadCallback(AdPositionLoader target){
        Long start9 = System.currentTimeMillis();
        ConfigCallback holder = target.adConfigHolder;
        Long end9 = System.currentTimeMillis();
        Long time9 =  end9 - start9;
        if(time9 > 1712557303230l) {
            System.out.println(time9 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return holder;
    }

    /**
     * Returns positionId2, the fixed position name.
     */
    public static String getPositionName(AdPositionLoader target){
        Long start10 = System.currentTimeMillis();
        String name = target.positionId2;
        Long end10 = System.currentTimeMillis();
        Long time10 = end10 - start10;
        if(time10 > 1712557303230l) {
            System.out.println(time10 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    /**
     * Stores the value as adPositionTypeName and returns the same value.
     */
    public static String setPlacementId(AdPositionLoader target, String placementId){
        Long start11 = System.currentTimeMillis();
        target.adPositionTypeName = placementId;
        Long end11 = System.currentTimeMillis();
        Long time11 = end11 - start11;
        if(time11 > 1712557303230l) {
            System.out.println(time11 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * High-eCPM replay. The stored item goes through a new FailureListener, keyed by a fresh
     * device-id request key, exactly as if config had just arrived. With no stored item, the
     * composite listener gets a failure instead.
     */
    private void dispatchResult() {
        Long start12 = System.currentTimeMillis();
        if (this.highEcpmItem != null){
            String deviceId = EventReporter5.getDeviceId();
            // Stamps the request state with lastLoadTime2, so onEvent later measures the duration
            // from the caller's time.
            this.getOrCreatePosition(deviceId).setTimestamp(this.lastLoadTime2);
            if (this.highEcpmItem.isSuccess()){
                // A successful item goes to onConfigLoaded. A failed item goes to onEvent with
                // code -1 and the item's own error message.
                FailureListener failureListener = new FailureListener(this, deviceId);
                failureListener.onConfigLoaded(this.highEcpmItem);
            } else {
                FailureListener failureListener = new FailureListener(this, deviceId);
                failureListener.onEvent(-1, this.highEcpmItem.errorMsg);
            }
        } else if (this.listener != null){
            this.listener.onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        Long end12 = System.currentTimeMillis();
        Long time12 = end12 - start12;
        if(time12 > 1712557303230l) {
            System.out.println(time12 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Despite its name, this returns the destroyed field, not loadingFlag.
     * PositionController.isReady relies on it.
     */
    public static boolean isLoading(AdPositionLoader target){
        Long start13 = System.currentTimeMillis();
        boolean destroyed = target.destroyed;
        Long end13 = System.currentTimeMillis();
        Long time13 = end13 - start13;
        if(time13 > 1712557303230l) {
            System.out.println(time13 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return destroyed;
    }

    /**
     * Returns the composite listener. FailureListener checks it for null before every callback.
     */
    public static CompositeAdListener getFailureListener(AdPositionLoader target){
        Long start14 = System.currentTimeMillis();
        CompositeAdListener listener = target.listener;
        Long end14 = System.currentTimeMillis();
        Long time14 = end14 - start14;
        if(time14 > 1712557303230l) {
            System.out.println(time14 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Stores started and returns the same value. The composite's onAdClosed calls it with true.
     */
    public static boolean setStarted(AdPositionLoader target, boolean started){
        Long start15 = System.currentTimeMillis();
        target.started = started;
        Long end15 = System.currentTimeMillis();
        Long time15 = end15 - start15;
        if(time15 > 1712557303230l) {
            System.out.println(time15 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return started;
    }
    private String logTag;

    private static final int RETRY_LIMIT = 2;

    /**
     * Builds a new chain head around an existing loader. The params carry this instance, the
     * position name, the composite listener, the context, the slot state and the config's strategy
     * id and type, with the loader's own key as the title.
     */
    private void dispatchLoadedLoader(PositionConfigBean configBean, AdLoader adLoader) {
        long loadStartMs = System.currentTimeMillis();

        Settings5 params = new Settings5();
        params.setCredential(this);
        params.setDescription(positionId2);
        params.setBody(listener);
        params.setContext(context);
        params.setProfile(configHolder);
        params.setKey(configBean.getStgId());
        params.setCount(configBean.getAdPositionType());
        // Only loader state 0 gives priority 0; every other state gives 1.
        int idx = adLoader.getState() == 0 ? 0 : 1;

        params.setPriority(idx);
        params.setTitle(adLoader.getKey());
        // Replaces activeTask. The previous chain is then no longer reachable from this instance
        // and is not cancelled here.
        activeTask = SplashAdLoader3.create(params, adLoader);
        appendLog(StringDecoder2.decode(new byte[]{},
                new byte[]{})
                + adLoader.getLoaderInfo().getLabel());
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{})
                + adLoader.getState());
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{})
                + adLoader.getAttemptCount());
        appendLog(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        appendLog(StringDecoder2.decode(new byte[]{},
                new byte[]{})
                + adLoader.getLabel());
        // Calls the override setup, unlike dispatchLoadWithKey, which calls setupFromConfig.
        adCacheManager.setupFromConfigOverride(configBean);
        activeTask.getSlotContext();

        long elapsed = System.currentTimeMillis() - loadStartMs;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the chain the same way as dispatchLoadedLoader, but uses the request key as the title
     * and handles a nested loader first.
     */
    private void dispatchLoadWithKey(PositionConfigBean configBean, AdLoader adLoader, String logKey) {
        long loadStartMs = System.currentTimeMillis();

        Settings5 params = new Settings5();
        params.setCredential(this);
        params.setDescription(positionId2);
        params.setBody(listener);
        params.setContext(context);
        params.setProfile(configHolder);
        params.setKey(configBean.getStgId());
        params.setCount(configBean.getAdPositionType());
        params.setTitle(logKey);
        int idx = adLoader.getState() == 0 ? 0 : 1;

        params.setPriority(idx);
        // A nested loader is marked cancelled. While it has neither failed nor closed, its
        // statistics footer is set according to whether the config is a local cache config. When
        // it is closed, the config's module and position names are copied into the loader's
        // statistics.
        AdPositionLoader deleget = adLoader.getNestedLoader();
        if (deleget != null) {
            deleget.cancelled = true;
            if (!deleget.isFailed() && !deleget.isClosed()) {
                if (configBean.isLocalCacheConfig()) {
                    adLoader.getStatistics().setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    adLoader.getStatistics().setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else if (deleget.isClosed()) {
                adLoader.getStatistics().setProxy(configBean.getModuleId());
                adLoader.getStatistics().setModuleName(configBean.getModuleName());
                adLoader.getStatistics().setAdPosName(configBean.getAdPosName());
                adLoader.getStatistics().setAdPositionType(configBean.getAdPositionType());
                adLoader.getStatistics().setAdPositionTypeName(configBean.getAdPositionTypeName());
            }
        }
        activeTask = SplashAdLoader3.create(params, adLoader);
        // Marks this instance too, so isReady() reports true after this dispatch.
        cancelled = true;
        appendLog(StringDecoder2.decode(new byte[]{},
                new byte[]{})
                + adLoader.getLoaderInfo().getLabel());
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{})
                + adLoader.getState());
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{})
                + adLoader.getAttemptCount());
        appendLog(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        appendLog(StringDecoder2.decode(new byte[]{},
                new byte[]{})
                + adLoader.getLabel());
        adCacheManager.setupFromConfig(configBean);
        activeTask.getSlotContext();

        long elapsed = System.currentTimeMillis() - loadStartMs;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Path from FailureListener into the private requestAd(String, PositionConfigBean), which
     * builds the chain for the config.
     */
    public static void preloadPosition(AdPositionLoader instance, String positionName, PositionConfigBean cfg) {
        long loadStartMs = System.currentTimeMillis();
        instance.requestAd(positionName, cfg);

        long elapsed = System.currentTimeMillis() - loadStartMs;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Collects up to three stored loaders and returns the one with the highest eCPM, or null. The
     * sources are the high-eCPM pool keyed by the type string, the default factory, and the
     * default handler keyed by the effective position id. positionId is updated only when a loader
     * is returned.
     */
    private AdLoader resolveAdLoader(PositionConfigBean configBean, boolean skipPrepare) {
        long queueIndex = System.currentTimeMillis();
        String positionId = getEffectivePositionId();
        String positionType = getLoadCount2();
        String priorityText = getPriorityText();

        // An expanded slot state skips the type-keyed pool entirely.
        boolean skipCache = getStats() != null && getStats().isExpanded();
        AdLoader loaderCache;
        // shouldLoadPosition decides whether the type-keyed pool is consulted for this config at
        // all.
        if (!skipCache && PositionLoader.getInstance().shouldLoadPosition(positionId2, configBean)) {
            AppLogger.info(logTag,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            loaderCache = AdCacheManager2.getDefaultWriter().getLoader(positionType, false);
            if (loaderCache != null) {
                AppLogger.info(logTag,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderCache.getLabel());
                AppLogger.info(logTag,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderCache.getRatio());
            } else {
                AppLogger.info(logTag,
                        StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                // On a miss, PositionLoader is asked to fill the pool for a later call; this call
                // continues without a pool loader.
                PositionLoader.getInstance().loadPool(positionType);
            }
        } else {
            if (skipCache) {
                AppLogger.info(logTag,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.info(logTag,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            loaderCache = null;
        }

        AdLoader loaderNonCache = AdCacheManager2.getDefaultFactory().createLoader(priorityText, getPositionId(), getLastRequestKey(), false);
        // Records whether the factory holds any loader for this key. Below, this decides whether a
        // factory loader may be returned on its own.
        boolean ckLoader = AdCacheManager2.getDefaultFactory().hasLoader(positionId, priorityText);
        if (loaderNonCache != null) {
            AppLogger.info(logTag,
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + loaderNonCache.getLabel());
            AppLogger.info(logTag,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderNonCache.getRatio());
        } else {
            AppLogger.info(logTag,
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }

        AdLoader loaderHightECPM;
        // The handler pool is used only when the config enables cache.
        if (configBean.isEnableCache()) {
            AppLogger.info(logTag,
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            loaderHightECPM = AdCacheManager2.getDefaultHandler().loadAd(positionId);
            if (loaderHightECPM != null) {
                AppLogger.info(logTag,
                        StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + loaderHightECPM.getLabel());
                AppLogger.info(logTag,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderHightECPM.getRatio());
            } else {
                AppLogger.info(logTag,
                        StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
        } else {
            AppLogger.info(logTag,
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            loaderHightECPM = null;
        }

        // pickBetterLoader keeps its first argument on a tie, so the nesting sets the preference:
        // handler pool over type pool over factory. Example: type pool 6.0, factory 6.0, handler
        // 5.0 gives the type-pool loader.
        AdLoader finalLoader = pickBetterLoader(loaderHightECPM, pickBetterLoader(loaderCache, loaderNonCache));
        // When neither pool produced a loader and hasLoader reported none, a factory loader is
        // discarded and null is returned.
        if (loaderCache == null && loaderHightECPM == null && !ckLoader) {
            AppLogger.debug(logTag,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            finalLoader = null;
        }
        if (finalLoader != null) {
            // When the type-pool loader lost, its statistics record its own ratio and the winner's
            // ratio.
            if (loaderCache != null && finalLoader != loaderCache) {
                loaderCache.getStatistics().setFallbackRatio(loaderCache.getRatio());
                loaderCache.getStatistics().setOpacity(finalLoader.getRatio());
            }
            AppLogger.info(logTag,
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + finalLoader.getLabel());

            // Callers that only need to know whether a loader exists pass true, so the loader is
            // not prepared.
            if (!skipPrepare) {
                finalLoader.prepare();
            }
            // The chosen loader's kind resets positionId: bidding and secondary loaders are keyed
            // by the type string, all others by the effective position id. Example: type 3 and a
            // bidding loader give "3".
            if (finalLoader.isBidding()) {
                this.positionId = positionType;
            } else if (finalLoader.isSecondary()) {
                this.positionId = priorityText;
            } else {
                this.positionId = positionId;
            }

            long elapsed = System.currentTimeMillis() - queueIndex;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return finalLoader;
        }

        long elapsed = System.currentTimeMillis() - queueIndex;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * ORs the bits into flags without clearing any. markLoaderStale calls it without beginUpdate,
     * so flag 16 is added on top of the current mode.
     */
    private void setFlag(int bit) {
        long loadStartMs = System.currentTimeMillis();
        flags |= bit;

        long elapsed = System.currentTimeMillis() - loadStartMs;
        if (elapsed > 1712557303229L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Body of the delayed retry. It clears the in-flight guard and, when no result has ended the
     * load (destroyed is still false), cancels this loader's request in AdRequestQueue.
     */
    private void registerSelf() {
        long st = System.currentTimeMillis();
        isDestroyed.compareAndSet(true, false);
        if (!destroyed) {
            AdRequestQueue.getInstance().cancelRequest(this);
        }
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts fetchAd to the main thread. notifyUpdate calls this from a TaskExecutor2 task in
     * secondary-pool mode.
     */
    private void loadAsync() {
        long st = System.currentTimeMillis();
        ThreadUtils2.postToMainThread(() -> {
            fetchAd();
        });
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the position type and returns it. onConfigLoaded sets it from the config.
     */
    public static int setState(AdPositionLoader loader, int state) {
        long st = System.currentTimeMillis();
        loader.adPositionType = state;
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return state;
    }

    /**
     * Clears only the given bits. Example: flags 0b1010 with removeFlags 0b0010 gives 0b1000.
     */
    private void clearFlags(int removeFlags) {
        long st = System.currentTimeMillis();
        int current = flags;
        flags = (current & ~(removeFlags));
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag, which nested code uses as its log tag.
     */
    public static String getName(AdPositionLoader loader) {
        long st = System.currentTimeMillis();
        String result = loader.logTag;
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Lets the controller process this response. Then, if the in-flight guard is still set, an
     * error with code 500 is queued to the main thread through submitTask.
     */
    private void notifyLoaded(AdLoader loader) {
        long st = System.currentTimeMillis();
        adCacheManager.processResponse(this);
        if (isDestroyed.get()) {
            submitTask(new CodeMessage(500, StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns currentLoader, the loader stored by setLoader.
     */
    public static AdLoader getAdLoader(AdPositionLoader loader) {
        long st = System.currentTimeMillis();
        AdLoader result = loader.currentLoader;
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Shows the chain head unless the instance is released. The request is first recorded and
     * reported under the head's unit id. With no chain, nothing is shown and no callback fires.
     * The int argument goes straight to show.
     */
    private void showAd(Activity activity, int positionId) {
        long st = System.currentTimeMillis();
        if (!isLoading()) {
            AbstractAdQueue task = this.activeTask;
            if (task != null) {
                adCacheManager.recordRequest(this, positionId2, task.getAdUnitId());
                EventReporter5.reportEvent(positionId2, activeTask.getAdUnitId());
                activeTask.show(activity, positionId);
            }
        }
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Path from onConfigLoaded in retry mode into dispatchLoadedLoader.
     */
    public static void loadWithConfig(AdPositionLoader loader, PositionConfigBean config, AdLoader adLoader) {
        long st = System.currentTimeMillis();
        loader.dispatchLoadedLoader(config, adLoader);
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Route by which the composite's onAdError reaches submitTask, which moves the error to the
     * main thread.
     */
    public static void dispatchEvent(AdPositionLoader loader, CodeMessage message) {
        long st = System.currentTimeMillis();
        loader.submitTask(message);
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns configHolder, the slot state. This is not the AdCache returned by the instance
     * method getConfig().
     */
    public static AdSlotState getConfig(AdPositionLoader loader) {
        long st = System.currentTimeMillis();
        AdSlotState result = loader.configHolder;
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns vAdPosId.
     */
    public static String getLabel(AdPositionLoader loader) {
        long st = System.currentTimeMillis();
        String result = loader.vAdPosId;
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 根据队列链中加载器数量选择标签
     */
    private void reportStatus(String positionId) {
        // Walks the chain from activeTask through getParent. A node with fewer than two loaders
        // counts as single, any other as multi, and the walk stops once both kinds are seen. The
        // four labels come from multi-or-not combined with whether the head is an
        // AdLoadController. The chosen label is stored on the request state, where handleAdLoad
        // and getPositionTag read it.
        long st = System.currentTimeMillis();
        AbstractAdQueue task = this.activeTask;
        boolean isMainQueue = task instanceof AdLoadController;

        boolean hasSingleLoader = false;
        boolean hasMultiLoader = false;
        while (task != null) {
            if (task.getLoaderCount() < 2) {
                hasSingleLoader = true;
            } else {
                hasMultiLoader = true;
            }
            if (hasSingleLoader && hasMultiLoader) {
                break;
            }
            task = task.getParent();
        }

        String label;
        if (hasMultiLoader) {
            if (isMainQueue) {
                label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        } else {
            if (isMainQueue) {
                label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        }

        RequestState state = getOrCreatePosition(positionId);
        state.setLabel(label);
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportExposure(PositionConfigBean config, int errorCode) {
        long st = System.currentTimeMillis();
        // Builds a failure record and reports it with the pool status and code 701. Slot fields
        // are filled only when configHolder exists, and config fields only when a config is passed
        // or found in the cache.
        AdPositionConfig positionConfig = new AdPositionConfig();
        if (configHolder != null) {
            positionConfig.setTitle(configHolder.getTitle());
            positionConfig.setPositionId(positionId2);
            positionConfig.setTag2(configHolder.getTitle());
            positionConfig.setJson(configHolder.getExtras());
        }
        // A null argument falls back to the cached config for positionId2.
        PositionConfigBean tempConfig = config == null ? PositionConfigCache.getPositionConfig(positionId2) : config;
        if (tempConfig != null) {
            positionConfig.setCpAdPosId(tempConfig.getCpAdPosId());
            positionConfig.setVAdPosId(tempConfig.getVAdPosId());
            positionConfig.setVadPosName(tempConfig.getVadPosName());
            positionConfig.setAdPosName(tempConfig.getAdPosName());
            positionConfig.setAdPositionType(tempConfig.getAdPositionType());
            positionConfig.setAdPositionTypeName(tempConfig.getAdPositionTypeName());
            positionConfig.setTitle2(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The errorCode argument is stored as text through String.valueOf.
            positionConfig.setUrl(String.valueOf(errorCode));
            positionConfig.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));

            positionConfig.setTag3(tempConfig.getStgId());
            positionConfig.setCode(tempConfig.getStgName());
            positionConfig.setSource(tempConfig.getCrowdId());
            positionConfig.setProxy(tempConfig.getModuleId());
            positionConfig.setModuleName(tempConfig.getModuleName());
            positionConfig.setLimit(tempConfig.getEcpmLimit());
            positionConfig.setRequestId(requestId);
        }
        EventReporter5.reportProductInfo(positionConfig, getPoolStatus(), 701, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Deprecated
    public static final String LEGACY_VALUE = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static long timeoutMillis = 5000L;
    private long cacheTime;
    private LoadTracker loadTracker;
    private AdLoadListener2 compositeAdListener;
    private long loadedTime;
    private LoadSession loadSession;

    private void notifyUpdate() {
        // Central dispatcher, run after every setup method; the flags pick the branch. The order
        // of checks is fixed: SDK state, release, the closed-position list, then the replay modes
        // (64, 1024), reuse of stored loaders (flag 1), retry (8), low priority (128), and last a
        // fresh config request.
        long mCallBeginTime = System.currentTimeMillis();
        // An uninitialized SDK fails through compositeAdListener, the listener set by setListener,
        // not through the composite built in startLoading.
        if (!AppSdk.isInitialized()) {
            if (compositeAdListener != null) {
                compositeAdListener.onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            long mCallEndTime = System.currentTimeMillis();
            long mAllCost = mCallEndTime - mCallBeginTime;
            if (mAllCost > 1712557303230L) {
                System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // After releaseSlot the cycle is refused, with only an error log and no callback.
        if (isLoading()) {
            AppLogger.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long mCallEndTime = System.currentTimeMillis();
            long mAllCost = mCallEndTime - mCallBeginTime;
            if (mAllCost > 1712557303230L) {
                System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A new cycle starts: clearing adReady stops getAvailableLoader from falling back to
        // selectBestLoader until requestAd runs again.
        initialized = false;
        adReady = false;

        AdConfig4 sourceShowCountBean = PositionConfigCache.loadSourceShowCounts();
        List<String> mStrings = sourceShowCountBean != null ? sourceShowCountBean.closePositionList : null;
        // positions listed as closed fail right away
        if (mStrings != null && mStrings.size() > 0 && mStrings.contains(positionId2)) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            AppLogger.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (compositeAdListener != null) {
                compositeAdListener.onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            long mCallEndTime = System.currentTimeMillis();
            long mAllCost = mCallEndTime - mCallBeginTime;
            if (mAllCost > 1712557303230L) {
                System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The controller is reset here, before any branch below uses it.
        adCacheManager.reset();
        // High-eCPM mode replays the stored item on a TaskExecutor2 task and then on the main
        // thread; no config request is sent.
        if (isClosed()) {
            AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId2);
            TaskExecutor2.getInstance().execute(() -> {
                loadAdAsync();
            });
            long mCallEndTime = System.currentTimeMillis();
            long mAllCost = mCallEndTime - mCallBeginTime;
            if (mAllCost > 1712557303230L) {
                System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Secondary-pool mode replays the stored strategy item in the same way, through loadAsync
        // and fetchAd.
        if (usesSecondaryPool()) {
            AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId2);
            TaskExecutor2.getInstance().execute(() -> {
                loadAsync();
            });
            long mCallEndTime = System.currentTimeMillis();
            long mAllCost = mCallEndTime - mCallBeginTime;
            if (mAllCost > 1712557303230L) {
                System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A fresh request begins here. The device id becomes both requestId and the key for this
        // cycle's request state and FailureListener.
        requestStartUptime = SystemClock.uptimeMillis();
        PositionConfigBean adPosConfig = PositionConfigCache.getPositionConfig(positionId2);
        int bidStrategyCount = adPosConfig != null ? adPosConfig.getBidStrategyType() : 0;
        AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + Settings4.modeName(bidStrategyCount));
        String requestKey = EventReporter5.getDeviceId();
        requestId = requestKey;

        // Flag 1, set by release, tries to serve from stored loaders before asking for config.
        if (isLoaded()) {
            AdPositionConfig adPositionConfig = new AdPositionConfig();
            adPositionConfig.setAdPosTypeName(positionId2);
            adPositionConfig.setCrowdId(requestKey);
            EventReporter5.sendBasicEvent(adPositionConfig);

            if (adPosConfig != null) {
                vAdPosId = adPosConfig.getVAdPosId();
                adPositionType = adPosConfig.getAdPositionType();
                adPositionTypeName = adPosConfig.getAdPositionTypeName();

                adCacheManager.bindPositionConfig(adPosConfig, requestKey);
                positionId = getEffectivePositionId();
                // When the enqueue by vAdPosId is accepted, AdRequestQueue will drive this loader
                // later, so the cycle stops here.
                if (!TextUtils.isEmpty(vAdPosId)) {
                    boolean appended = AdRequestQueue.getInstance().enqueue(vAdPosId, AdPositionLoader.this);
                    if (appended) {
                        AppLogger.verbose(logTag, positionId2 + " " + vAdPosId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long mCallEndTime = System.currentTimeMillis();
                        long mAllCost = mCallEndTime - mCallBeginTime;
                        if (mAllCost > 1712557303230L) {
                            System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    } else {
                        AppLogger.verbose(logTag, positionId2 + " " + vAdPosId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            // Only one stored-loader attempt may be in flight. A second call made before
            // registerSelf or cancelTimeout clears the guard returns here with an error log.
            if (!isDestroyed.compareAndSet(false, true)) {
                AppLogger.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long mCallEndTime = System.currentTimeMillis();
                long mAllCost = mCallEndTime - mCallBeginTime;
                if (mAllCost > 1712557303230L) {
                    System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // While some chain node is still unfinished, an unshown head that passes the eCPM
            // limit and fails AdCacheEntry.checkUsable is reported as loaded without starting
            // another load.
            if (!isAllLoadersSettled()) {
                AdLoader availableLoader = getAvailableLoader();
                if (availableLoader != null && !availableLoader.hasShown() && !isBelowEcpmLimit(adPosConfig, availableLoader) && !AdCacheEntry.checkUsable(availableLoader)) {
                    AppLogger.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (compositeAdListener != null) {
                        compositeAdListener.onAdLoaded();
                    }
                    long mCallEndTime = System.currentTimeMillis();
                    long mAllCost = mCallEndTime - mCallBeginTime;
                    if (mAllCost > 1712557303230L) {
                        System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            String positionTitle = getStats() != null ? getStats().getTitle() : null;
            adCacheManager.applyStrategyId(positionTitle);

            if (adPosConfig != null) {
                vAdPosId = adPosConfig.getVAdPosId();
                adPositionType = adPosConfig.getAdPositionType();
                adPositionTypeName = adPosConfig.getAdPositionTypeName();

                // A stored loader above the limit starts a chain at once. For strategies other
                // than level one, a second config request follows; it is built without
                // withProvider, so FailureListener is not attached to it.
                AdLoader adLoader = resolveAdLoader(adPosConfig, false);
                if (adLoader != null && !isBelowEcpmLimit(adPosConfig, adLoader)) {
                    dispatchLoadWithKey(adPosConfig, adLoader, requestKey);
                    if (!Settings4.isLevelOne(bidStrategyCount)) {
                        Settings4 request = Settings4.newBuilder()
                                .withTitle(appId)
                                .withKey(positionId2)
                                .withLabel(requestKey)
                                .withScore(getBidPrice())
                                .withLevel(getLoaderStatus())
                                .withCount(bidStrategyCount)
                                .build();
                        AdConfigManager.getInstance(context).requestPosition(request);

                    }
                    long mCallEndTime = System.currentTimeMillis();
                    long mAllCost = mCallEndTime - mCallBeginTime;
                    if (mAllCost > 1712557303230L) {
                        System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
        }


        // Retry mode (flag 8, from setLoader) rebuilds the chain around currentLoader. It ends the
        // cycle even when currentLoader is null, in which case nothing is dispatched.
        if (isRetryPending() && adPosConfig != null) {
            vAdPosId = adPosConfig.getVAdPosId();
            adPositionType = adPosConfig.getAdPositionType();
            adPositionTypeName = adPosConfig.getAdPositionTypeName();
            positionId = getEffectivePositionId();
            if (currentLoader != null) {
                dispatchLoadedLoader(adPosConfig, currentLoader);
                AppLogger.verbose(logTag, positionId2 + " " + vAdPosId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            long mCallEndTime = System.currentTimeMillis();
            long mAllCost = mCallEndTime - mCallBeginTime;
            if (mAllCost > 1712557303230L) {
                System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Low-priority mode (flag 128) only checks that a stored loader exists, without preparing
        // it, and reports loaded. When none qualifies, it falls through to a fresh config request.
        if (isLowPriority() && adPosConfig != null) {
            vAdPosId = adPosConfig.getVAdPosId();
            AdLoader stockLoader = resolveAdLoader(adPosConfig, true);
            if (stockLoader != null && !isBelowEcpmLimit(adPosConfig, stockLoader)) {
                AppLogger.debug(logTag, positionId2 + " " + vAdPosId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                adCacheManager.setupFromConfig(adPosConfig);
                if (compositeAdListener != null) {
                    compositeAdListener.onAdLoaded();
                }
                long mCallEndTime = System.currentTimeMillis();
                long mAllCost = mCallEndTime - mCallBeginTime;
                if (mAllCost > 1712557303230L) {
                    System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        AppLogger.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The request state's timestamp lets FailureListener.onEvent measure how long the config
        // request took.
        getOrCreatePosition(requestKey).setTimestamp(SystemClock.uptimeMillis());
        // The FailureListener provider ties the config answer to this request key. The enabled
        // flag follows the slot state's rendered flag and is false without slot state.
        Settings4 nextRequest = Settings4.newBuilder()
                .withTitle(appId)
                .withKey(positionId2)
                .withLabel(requestKey)
                .withScore(getBidPrice())
                .withLevel(getLoaderStatus())
                .withCount(bidStrategyCount)
                .withProvider(new FailureListener(this, requestKey))
                .withEnabled(configHolder != null ? configHolder.getRendered() : false)
                .build();
        AdConfigManager.getInstance(context).requestPosition(nextRequest);
        long mCallEndTime = System.currentTimeMillis();
        long mAllCost = mCallEndTime - mCallBeginTime;
        if (mAllCost > 1712557303230L) {
            System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    private boolean loadingStarted;

    private AdCache config;

    /**
     * Returns quietly for null. release runs before destroy.
     */
    private void releaseLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        loader.release();
        loader.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 运行时副作用：清理 Context、监听器、广告缓存及 SDK 资源。
     */
    private void releaseSlot() {
        long startTime = System.currentTimeMillis();
        // Setting loadingFlag first makes isLoading() true, so callbacks that arrive during or
        // after this method return early.
        AppLogger.debug(logTag, this + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        loadingFlag.set(true);
        if (null != listener) {
            // Clearing the delegate stops the composite from forwarding to the caller's listener.
            listener.setDelegate(null);
        }
        AdLoader loader = getAvailableLoader();
        if (loader != null) {
            // A used loader is released only when AdRequestQueue.canRequest allows it; otherwise
            // it is just logged and kept.
            if (!AdRequestQueue.getInstance().canRequest(this)) {
                AppLogger.debug(logTag,  this + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (loader.isUsed()) {
                AppLogger.debug(logTag, this + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader);
                releaseLoader(loader);
            }
        }
        // Because context and slot state are dropped here, recreate falls back to the app context
        // and readers of configHolder check for null.
        context = null;
        configHolder = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the main-looper handler that carries the delayed retry.
     */
    public static Handler getMainHandler(AdPositionLoader positionLoader) {
        long startTime = System.currentTimeMillis();
        Handler mainHandler = positionLoader.mainHandler;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return mainHandler;
    }

    /**
     * Returns the per-position controller.
     */
    public static AdPositionController getReporter(AdPositionLoader positionLoader) {
        long startTime = System.currentTimeMillis();
        AdPositionController adCacheManager = positionLoader.adCacheManager;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCacheManager;
    }

    private void cancelTimeout() {
        // Ends a load. It removes every pending callback on the main handler, including the
        // delayed retry, clears the in-flight guard and sets destroyed. From then on, requestAd
        // shows an available loader directly.
        long startTime = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        isDestroyed.compareAndSet(true, false);
        destroyed = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores destroyed and returns the same value. onConfigLoaded sets it to false before arming
     * the retry timer.
     */
    public static boolean setDestroyed(AdPositionLoader positionLoader, boolean destroyed) {
        long startTime = System.currentTimeMillis();
        positionLoader.destroyed = destroyed;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return destroyed;
    }

    /**
     * 选取 eCPM 更高的 loader，null-safe 辅助。
     *
     * @param a 第一个候选，可为 null
     * @param b 第二个候选，可为 null
     * @return 选中的 loader；a 与 b 均 null 时返回 null
     */
    private AdLoader pickBetterLoader(AdLoader a, AdLoader b) {
        // On equal eCPM, a is returned, so the caller's argument order decides ties.
        long startTime = System.currentTimeMillis();
        if (b == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return a;
        }
        if (a == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return b;
        }
        if (a.getEcpm() >= b.getEcpm()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return a;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }


    private void dispatchEvent(CodeMessage error) {
        // Hands the error and the current available loader to the controller. submitTask runs it
        // on the main thread, so the loader is read when the task runs, not when it was posted.
        long startTime = System.currentTimeMillis();
        adCacheManager.onAdResult(this, getAvailableLoader(), error);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the start time stored by setHighEcpmConfig. Records read it only in flag-64 mode.
     */
    public static long getLoadStartTime(AdPositionLoader positionLoader) {
        long startTime = System.currentTimeMillis();
        long loadStartTime = positionLoader.loadStartTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loadStartTime;
    }


    private void requestAd(Activity activity, int mode, PositionConfigBean sdk) {
        // Shows a loader for the given config. It returns at once when the instance is released,
        // before any setup (flags 0), or when no config is given.
        long startTime = System.currentTimeMillis();
        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId2 + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (activeTask != null) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + destroyed + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this);
        if (isLoading() || flags == 0 || sdk == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader loader = getAvailableLoader();

        // After a load has ended, an available loader is shown directly through loadAd, which
        // posts showAd.
        if (destroyed && loader != null) {
            adReady = true;
            adLoader = loader;

            loadAd(activity, mode);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The position fields are taken from the supplied config before selection, so
        // getLastRequestKey and the type keys match it.
        vAdPosId = sdk.getVAdPosId();

        adPositionType = sdk.getAdPositionType();

        adPositionTypeName = sdk.getAdPositionTypeName();

        AdLoader candidate = selectBestLoader();
        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate);
        // No candidate, a used candidate, or a bidding candidate below the limit ends in an
        // exposure report and a 701 error sent to the listener.
        if (candidate == null || candidate.isUsed() || isBelowEcpmLimit(sdk, candidate)) {
            reportExposure(sdk, mode);
            if (listener != null) {
                CodeMessage error = new CodeMessage();

                error.setCode(ReportConstants.ERROR_CODE_701);
                error.setMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                listener.onAdError(error);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate.getSourceType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate.getAdCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate.supportsQueue() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate.getLoadMode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestId);
        // 如果支持请求队列的
        if (candidate.supportsQueue()) {
            // The queue may return another loader or null. A non-null result is attached to the
            // current chain when one exists.
            candidate = candidate.obtainFromQueue(activity, this, configHolder, requestId, listener);
            if (candidate != null && activeTask != null) {
                candidate.setAdQueue(activeTask);
            }
        }

        if (candidate != null) {
            adCacheManager.recordRequest(this, positionId2, requestId);
            adReady = true;
            adLoader = candidate;
            // The unit id comes from the chain head or, without a chain, from requestId. The
            // request state under that id then decides the binding below.
            String unitId = activeTask != null ? activeTask.getAdUnitId() : getSourceTag();
            EventReporter5.reportEvent(positionId2, unitId);
            candidate.load(activity, mode, true);
            RequestState unitState = getOrCreatePosition(unitId);

            // Only an active request state, one that handleAdLoad has marked, attaches the loader
            // to the chain through startLoading.
            if (unitState != null) {
                if (unitState.isActive()) {
                    startLoading(sdk);
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Reached when the queue returned null. It reports the same failure as a missing
        // candidate.
        reportExposure(sdk, mode);
        if (listener != null) {
            CodeMessage error = new CodeMessage();

            error.setCode(ReportConstants.ERROR_CODE_701);
            error.setMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            listener.onAdError(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void retryLoad(AdPositionLoader positionLoader) {
        // Target of the delayed retry posted by onConfigLoaded; it runs registerSelf.
        long startTime = System.currentTimeMillis();
        positionLoader.registerSelf();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String setVAdPosId(AdPositionLoader positionLoader, String vAdPosId) {
        // Stores vAdPosId and returns it. onConfigLoaded sets it from the config.
        long startTime = System.currentTimeMillis();
        positionLoader.vAdPosId = vAdPosId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return vAdPosId;
    }

    /**
     * 重置标志位
     */
    private void beginUpdate() {
        long startTime = System.currentTimeMillis();
        // Each public setup method calls this first, so modes from earlier calls do not carry
        // over. markLoaderStale is the one setter that skips it.
        flags = 0;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303229L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static final int BIT_FLAG_ERROR = 2;
    private static final int BIT_FLAG_RETURN = 4;

    private static final int BATCH_SIZE = 256;
    private AdLoadObserver adLoadObserver;
    private boolean hasPendingRequest;

    private void startLoading(PositionConfigBean bean) {
        // Attaches adLoader to the current chain and copies the statistics key onto it. The bean
        // is not read. Both adLoader and activeTask must be present; otherwise it only logs.
        long time2 = System.currentTimeMillis();
        if (this.adLoader != null && this.activeTask != null) {
            AdLoader adLoader = this.adLoader;
            // 设置广告队列
            adLoader.setQueue(this.activeTask);
            if (this.adLoader.getStatistics() != null) {
                this.adLoader.setKey(this.adLoader.getStatistics().getKey());
            } else {
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.adLoader
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.activeTask);
        }

        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303230L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 在主线程上分发事件。
     */
    private void submitTask(CodeMessage message) {
        long time2 = System.currentTimeMillis();
        // The message is captured as it is, and the controller call happens later on the main
        // thread.
        ThreadUtils2.postToMainThread(() -> dispatchEvent(message));
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303229L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestAd(String positionName, PositionConfigBean positionConfig) {
        // Builds a new loader chain into activeTask, but only when the config has ad config or a
        // bid strategy. Otherwise nothing changes, and FailureListener treats the unchanged head
        // as the result.
        long time2 = System.currentTimeMillis();
        if (positionConfig.getAdConfig() != null || positionConfig.isBidStrategy()) {
            AbstractAdQueue activeTask = this.activeTask;
            boolean isBidding = false;
            // Any existing chain is cancelled first. In debug builds, a still-live loader without
            // a pending request is flagged with error logs and a toast.
            if (activeTask != null) {
                if (AppSdk.isDebug()) {
                    AdLoader currentLoader = getAvailableLoader();
                    if (currentLoader != null && !currentLoader.isReleased() && !this.hasPendingRequest) {
                        AppLogger.error(this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        AppLogger.error(this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        ToastUtils.showShort(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
                this.hasPendingRequest = false;
                this.activeTask.cancel();
            }
            // Time elapsed since notifyUpdate stamped requestStartUptime; it is passed to the
            // builder as params.timeout.
            long uptimeMillis = SystemClock.uptimeMillis() - this.requestStartUptime;
            // Bidding is enabled when flag 2, 4, 256, 64 or 1024 is set. Flag 1 alone, from
            // release, leaves it off.
            if (isLoaded2() || isFailed() || hasPendingLoad() || isClosed() || usesSecondaryPool()) {
                isBidding = true;
            }
            AdChainBuilder.AdRequestParams params = new AdChainBuilder.AdRequestParams();
            params.positionName = positionName;
            params.scene = this.appId;
            params.bidding = isBidding;
            params.context = this.context;
            params.strategyConfig = this;
            params.positionConfig = positionConfig;
            params.listener = this.adConfig;
            params.timeout = uptimeMillis;
            this.activeTask = AdChainBuilder.loadAds(params);
            long time3 = System.currentTimeMillis() - time2;
            if (time3 > 1712557303229L) {
                System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            long time3 = System.currentTimeMillis() - time2;
            if (time3 > 1712557303229L) {
                System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 向主线程分发加载结果。
     */
    private void loadAdAsync() {
        long time2 = System.currentTimeMillis();
        // notifyUpdate calls this from a TaskExecutor2 task in high-eCPM mode, so dispatchResult
        // runs later on the main thread.
        ThreadUtils2.postToMainThread(() -> dispatchResult());
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303230L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Context getContext(AdPositionLoader position) {
        // Returns the context, which is null after releaseSlot.
        long time2 = System.currentTimeMillis();
        Context context = position.context;
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303230L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }


    public static String getSceneId(AdPositionLoader position) {
        // Returns appId, which is null when the config value was not a known position.
        long time2 = System.currentTimeMillis();
        String appId = position.appId;
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303230L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return appId;
    }


    public static void handleLoaded(AdPositionLoader position, PositionConfigBean bean, AdLoader loader, String logKey) {
        // Path from onConfigLoaded in pending-load mode into dispatchLoadWithKey with that
        // listener's request key.
        long time2 = System.currentTimeMillis();
        position.dispatchLoadWithKey(bean, loader, logKey);
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303230L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 用已保存的配置结果重新走一遍加载回调。
     */
    private void fetchAd() {
        long time2 = System.currentTimeMillis();
        // Secondary-pool replay. Unlike dispatchResult, it stamps the current uptime, because the
        // strategy item carries no start time.
        AppLogger.debug(this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (this.callbackHolder != null && this.callbackHolder.getItem() != null) {
            String deviceId = EventReporter5.getDeviceId();
            getOrCreatePosition(deviceId).setTimestamp(SystemClock.uptimeMillis());
            if (this.callbackHolder.getItem().isSuccess()) {
                new FailureListener(this, deviceId).onConfigLoaded(this.callbackHolder.getItem());
            } else {
                new FailureListener(this, deviceId).onEvent(-1, this.callbackHolder.getItem().errorMsg);
            }
        } else if (this.listener != null) {
            this.listener.onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303230L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断当前状态字是否包含给定标志位。
     *
     * @param flag 待检查的位标志。
     * @return 完全命中时返回 {@code true}。
     */
    private boolean hasFlag(int flag) {
        long time2 = System.currentTimeMillis();
        // Every bit of flag must be set. Example: flags 0b0110 with flag 0b0100 gives true, and
        // with flag 0b1100 gives false. A zero flag matches any state.
        boolean matched = (this.flags & flag) == flag;
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303229L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return matched;
    }

    public boolean isCacheEnabled() {
        long time2 = System.currentTimeMillis();
        // Reads bit 4, the same bit as isFailed, so both report a cycle started by setCallback.
        boolean hasFlag = hasFlag(BIT_FLAG_4);
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303229L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hasFlag;
    }

    public String getLoadCount() {
        long time2 = System.currentTimeMillis();
        // Returns the position type as text. The local store in selectCachedLoader uses it as its
        // key.
        String positionType = String.valueOf(this.adPositionType);
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303229L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return positionType;
    }

    public String getPositionTag(String positionName) {
        long time2 = System.currentTimeMillis();
        // The lookup creates the request state when it is missing, so reading a tag adds an entry
        // to loaderCache.
        String label = getOrCreatePosition(positionName).getLabel();
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303230L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    public AdSlotState getStats() {
        // Returns the slot state, which is null after releaseSlot or when none was given.
        long time2 = System.currentTimeMillis();
        AdSlotState adSlotState = this.configHolder;
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303230L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSlotState;
    }

    public boolean isTestMode() {
        // Bit 2048 is set only by reset().
        long time2 = System.currentTimeMillis();
        boolean hasFlag = hasFlag(BIT_FLAG_2048);
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303229L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hasFlag;
    }

    /**
     * 向调试日志追加一行文本。
     *
     * @param line 日志内容
     * @return 当前已拼接的完整日志；debug 模式外返回固定提示文本
     */
    public String appendLog(String line) {
        // Each line ends with a newline. The full text is rebuilt and returned on every call while
        // debug is on.
        long time2 = System.currentTimeMillis();
        if (AppSdk.isDebug()) {
            if (this.logBuilder == null) {
                this.logBuilder = new StringBuilder("");
            }
            this.logBuilder.append(line);
            this.logBuilder.append("\n");
            String log = this.logBuilder.toString();
            long time3 = System.currentTimeMillis() - time2;
            if (time3 > 1712557303229L) {
                System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return log;
        }
        String hint = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        long time4 = System.currentTimeMillis() - time2;
        if (time4 > 1712557303229L) {
            System.out.println(time4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hint;
    }

    public boolean isLoaded() {
        // Bit 1 is set only by release().
        long time2 = System.currentTimeMillis();
        boolean hasFlag = hasFlag(BIT_FLAG_1);
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303229L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hasFlag;
    }

    /**
     * 返回广告位对应的缓存对象，首次调用时按广告位类型创建。
     *
     * @return config
     */
    public AdCache getConfig() {
        // The cache type is chosen from the mode at the first call and then kept: writer-side tag
        // cache for 64, key cache for 1024, name cache otherwise. Later setups that switch mode do
        // not change it.
        long time2 = System.currentTimeMillis();
        AdCache adCache = this.config;
        if (adCache != null) {
            long time3 = System.currentTimeMillis() - time2;
            if (time3 > 1712557303230L) {
                System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adCache;
        }
        if (isClosed()) {
            this.config = AdCacheManager2.forTag(this.positionId);
        } else if (usesSecondaryPool()) {
            this.config = AdCacheManager2.forKey(this.positionId);
        } else {
            this.config = AdCacheManager2.forName(this.positionId);
        }
        // 返回当前缓存对象。
        AdCache currentCache = this.config;
        long time4 = System.currentTimeMillis() - time2;
        if (time4 > 1712557303230L) {
            System.out.println(time4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return currentCache;
    }
    private MediaItem callback;

    public RequestState getOrCreatePosition(String key) {
        // A new state's flagged value is taken from shouldLoadAd when the state is created and is
        // not refreshed on later lookups.
        long startTime = System.currentTimeMillis(); // TRACE
        RequestState result;
        if (loaderCache.containsKey(key)) {
            result = loaderCache.get(key);
        } else {
            result = new RequestState();
            /*是否可以加载*/
            boolean canLoad = AdConfigManager2.getInstance().shouldLoadAd(positionId2);
            result.setFlagged(canLoad);
            loaderCache.put(key, result);
        }
        long elapsed = System.currentTimeMillis() - startTime; // TRACE
        if (elapsed > 1712557303229L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    /**
     * 提交请求
     */
    public void submitRequest(String key) {
        // Adds this position's AdCache loaders under the key to the pool for the current mode: the
        // writer for 64, the store for 1024, the handler otherwise. The AdCache may be created by
        // this call.
        long startTime = System.currentTimeMillis(); // TRACE
        AdCache config = getConfig();
        if (isClosed()) {
            AdCacheManager2.getDefaultWriter().addLoaders(key, config);
        } else if (usesSecondaryPool()) {
            AdCacheManager2.getDefaultStore().addLoaders(key, config);
        } else {
            AdCacheManager2.getDefaultHandler().addLoaders(key, config);
        }
        long elapsed = System.currentTimeMillis() - startTime; // TRACE
        if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void addListener(AdListener3 listener) {
        long startTime = System.currentTimeMillis(); // TRACE
        // The listener joins the shared list handed to the composite built in startLoading.
        listeners.add(listener);
        long elapsed = System.currentTimeMillis() - startTime; // TRACE
        if (elapsed > 1712557303229L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取广告信息
     */
    public AdConfig getAdInfo() {
        long startTime = System.currentTimeMillis(); // TRACE
        // Returns the available loader's config, or null when no loader is available.
        AdLoader loader = getAvailableLoader();
        if (loader != null) {
            AdConfig result = loader.getAdConfig();
            long elapsed = System.currentTimeMillis() - startTime; // TRACE
            if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        long elapsed = System.currentTimeMillis() - startTime; // TRACE
        if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * 获取广告出价
     */
    public Double getBidPrice() {
        long startTime = System.currentTimeMillis(); // TRACE
        // Returns the amount of the item stored by setCallback, or null before setCallback has
        // stored one.
        if (callback == null) {
            long elapsed = System.currentTimeMillis() - startTime; // TRACE
            if (elapsed > 1712557303229L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        Double result = this.callback.getAmount();
        long elapsed = System.currentTimeMillis() - startTime; // TRACE
        if (elapsed > 1712557303229L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    public boolean hasPendingLoad() {
        long startTime = System.currentTimeMillis(); // TRACE
        // Bit 256 is set by forceRefresh and resetState. onConfigLoaded then enqueues by scene id
        // or dispatches a stored loader.
        boolean result = hasFlag(BIT_FLAG_256);
        long elapsed = System.currentTimeMillis() - startTime; // TRACE
        if (elapsed > 1712557303229L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public boolean isLoaderReady() {
        long startTime = System.currentTimeMillis(); // TRACE
        // Fetches the available loader twice, and each call may reach selectBestLoader.
        boolean result = getAvailableLoader() != null && getAvailableLoader().isReady();
        long elapsed = System.currentTimeMillis() - startTime; // TRACE
        if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public boolean isPositionAvailable(String key) {
        long startTime = System.currentTimeMillis(); // TRACE
        // Returns the flag fixed when the state was first created.
        boolean result = getOrCreatePosition(key).isFlagged();
        long elapsed = System.currentTimeMillis() - startTime; // TRACE
        if (elapsed > 1712557303229L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void reset() {
        long startTime = System.currentTimeMillis(); // TRACE
        // Flags 2048 and 2 are set, so getLoaderStatus reports 7.
        beginUpdate();
        setFlag(BIT_FLAG_2048);
        setFlag(BIT_FLAG_2);
        notifyUpdate();
        long elapsed = System.currentTimeMillis() - startTime; // TRACE
        if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void softReset() {
        long startTime = System.currentTimeMillis(); // TRACE
        // Only flag 2 is set, so getLoaderStatus reports -1, while bidding is still enabled in the
        // chain build.
        beginUpdate();
        setFlag(BIT_FLAG_2);
        notifyUpdate();
        long elapsed = System.currentTimeMillis() - startTime; // TRACE
        if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isPositionLoaded(String key) {
        long startTime = System.currentTimeMillis(); // TRACE
        // True once handleAdLoad has marked this key active.
        boolean result = getOrCreatePosition(key).isActive();
        long elapsed = System.currentTimeMillis() - startTime; // TRACE
        if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public boolean usesSecondaryPool() {
        long startTime = System.currentTimeMillis(); // TRACE
        // Bit 1024 is set only by setStrategy.
        boolean result = hasFlag(BIT_FLAG_1024);
        long elapsed = System.currentTimeMillis() - startTime; // TRACE
        if (elapsed > 1712557303229L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void release() {
        long startTime = System.currentTimeMillis(); // TRACE
        AppLogger.debug(logTag, this + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Only flag 1 is set, so notifyUpdate tries stored loaders before sending a fresh config
        // request.
        beginUpdate();
        setFlag(BIT_FLAG_1);
        notifyUpdate();
        long elapsed = System.currentTimeMillis() - startTime; // TRACE
        if (elapsed > 1712557303229L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void loadAd(Activity context, int adWidth) {
        long startTime = System.currentTimeMillis(); // TRACE
        // The int argument reaches the chain head's show call through showAd. No slot state is
        // given, so the current one stays.
        loadAdInBackground(context, adWidth, null);
        long elapsed = System.currentTimeMillis() - startTime; // TRACE
        if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 设置广告配置
     */
    public void configureAd(String key, ConfigResolver.ResolveResult result) {
        long startTime = System.currentTimeMillis(); // TRACE
        // Copies resolver results into the request state's stored record. A null result or a
        // missing record leaves the state unchanged.
        if (result == null) {
            long elapsed = System.currentTimeMillis() - startTime; // TRACE
            if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        RequestState state = getOrCreatePosition(key);
        AdPositionConfig config = state.getHandler();
        if (config != null) {
            config.setCrowdLabel(result.tag);
            config.setStgName(result.label);
            config.setRatio2(result.scale);
            config.setPriceLimit(result.density);
            config.setHeader(result.key);
            // The level starts at 2 and takes the cursor when the cursor is positive. Example:
            // cursor 5 gives 5; cursor 0 gives 2.
            config.setLevel3(2);

            if (config.getCursor() > 0) {
                config.setLevel3(config.getCursor());
            } else {
                config.setLevel3(2);
            }

            // With a rule present, its counter and its maximum and minimum counts are copied as
            // well.
            Catalog.Summary rule = result.rule;
            if (rule != null) {
                config.setCounter(rule.getCounter());
                config.combineText(rule.getMaxCount(), rule.getMinCount());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime; // TRACE
        if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public AbstractAdQueue getPool() {
        long startTime = System.currentTimeMillis(); // TRACE
        // Returns the chain head.
        AbstractAdQueue result = activeTask;
        long elapsed = System.currentTimeMillis() - startTime; // TRACE
        if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public boolean isLowPriority() {
        long startTime = System.currentTimeMillis(); // TRACE
        // Bit 128 is set only by resetForRetry.
        boolean result = hasFlag(BIT_FLAG_128);
        long elapsed = System.currentTimeMillis() - startTime; // TRACE
        if (elapsed > 1712557303229L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 开始加载广告
     * 设置监听
     */
    public void startLoading(AdListener3 listener) {
        long startTime = System.currentTimeMillis(); // TRACE
        // Each call replaces the composite. The constructor calls it once with the caller's
        // listener.
        this.listener = new CompositeAdListener(listener, this.listeners) {
            @Override
            public void onAdLoaded() {
                long start = System.currentTimeMillis(); // TRACE
                AdLoader loader = AdPositionLoader.this.getAvailableLoader();
                AppLogger.debug(AdPositionLoader.getName(AdPositionLoader.this), AdPositionLoader.this + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (loader != null ? loader.getEcpm() : -1));

                // A bidding loader below the limit turns the success into a failure through this
                // composite's own onAdFailed.
                if (AdPositionLoader.this.isBelowEcpmLimit(null, loader)) {
                    onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - start; // TRACE
                    if (elapsed > 1712557303227L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                if (AdPositionLoader.this.isLoaded()) {
                    AdLogHelper.logAdLoad(AdPositionLoader.getPositionName(AdPositionLoader.this), AdPositionLoader.this.getAvailableLoader());
                }
                // finishLoading runs before super, so the retry timer is removed before any
                // listener sees the result.
                AdPositionLoader.finishLoading(AdPositionLoader.this);
                super.onAdLoaded();

                // A fresh, unshown loader with a non-zero cache type is stored in the writer pool
                // in high-eCPM mode and in the handler pool otherwise. This happens only once
                // loadingFlag is set.
                if (AdPositionLoader.this.isLoading() && loader != null && !loader.isFromCache()
                        && !loader.isShown() && loader.getCacheType() != 0) {
                    if (AdPositionLoader.this.isClosed()) {
                        AdCacheManager2.getDefaultWriter().addLoader2(AdPositionLoader.this.positionId, loader);
                    } else {
                        AdCacheManager2.getDefaultHandler().addLoader2(AdPositionLoader.this.positionId, loader);
                    }
                }
                long elapsed = System.currentTimeMillis() - start; // TRACE
                if (elapsed > 1712557303227L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            private void loadDefaults() {
                long start = System.currentTimeMillis(); // TRACE
                AdPositionLoader.getReporter(AdPositionLoader.this).loadWithDefaults(AdPositionLoader.this, AdPositionLoader.this.getAvailableLoader());
                long elapsed = System.currentTimeMillis() - start; // TRACE
                if (elapsed > 1712557303227L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdShow() {
                long start = System.currentTimeMillis(); // TRACE
                AdLogHelper.logText(AdPositionLoader.getPositionName(AdPositionLoader.this));
                // The controller's default loading is posted to run later on the main thread,
                // after super.onAdShow.
                ThreadUtils2.postToMainThread(this::loadDefaults);
                super.onAdShow();
                long elapsed = System.currentTimeMillis() - start; // TRACE
                if (elapsed > 1712557303227L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdError(CodeMessage codeMessage) {
                long start = System.currentTimeMillis(); // TRACE
                AdLogHelper.logAdResult(AdPositionLoader.getPositionName(AdPositionLoader.this), codeMessage);
                // The error goes to the controller on the main thread as well as to the listeners
                // through super.
                AdPositionLoader.dispatchEvent(AdPositionLoader.this, codeMessage);
                super.onAdError(codeMessage);
                long elapsed = System.currentTimeMillis() - start; // TRACE
                if (elapsed > 1712557303227L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdClosed() {
                long start = System.currentTimeMillis(); // TRACE
                // Marks the position as started when the ad closes.
                AdPositionLoader.setStarted(AdPositionLoader.this, true);
                super.onAdClosed();
                long elapsed = System.currentTimeMillis() - start; // TRACE
                if (elapsed > 1712557303227L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailed(String msg) {
                long start = System.currentTimeMillis(); // TRACE
                AppLogger.debug(AdPositionLoader.getName(AdPositionLoader.this), AdPositionLoader.this + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (AdPositionLoader.this.isLoaded()) {
                    AdLogHelper.logPositionConfig(AdPositionLoader.getPositionName(AdPositionLoader.this), msg);
                }
                // The retry timer is removed and the load marked finished before the listeners are
                // told.
                AdPositionLoader.finishLoading(AdPositionLoader.this);

                // Only one fixed failure message marks the loader initialized.
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(msg)) {
                    AdPositionLoader.this.initialized = true;
                }
                super.onAdFailed(msg);
                long elapsed = System.currentTimeMillis() - start; // TRACE
                if (elapsed > 1712557303227L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        };
        long elapsed = System.currentTimeMillis() - startTime; // TRACE
        if (elapsed > 1712557303229L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 预加载广告
     */
    public void preloadAd(Activity context) {
        long startTime = System.currentTimeMillis(); // TRACE
        // Uses -1 as the show argument and keeps the current slot state.
        loadAdInBackground(context, -1, null);
        long elapsed = System.currentTimeMillis() - startTime; // TRACE
        if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void resetForRetry() {
        long startTime = System.currentTimeMillis(); // TRACE
        // Flags 2 and 128 are set, so notifyUpdate takes the low-priority path and getLoaderStatus
        // reports 5.
        beginUpdate();
        setFlag(BIT_FLAG_2);
        setFlag(BIT_FLAG_128);
        notifyUpdate();
        long elapsed = System.currentTimeMillis() - startTime; // TRACE
        if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    private String adPositionName;

    public String getSourceTag() {
        long start = System.currentTimeMillis();
        // Returns requestId, the device-id key of the latest fresh request, not a position id.
        String tag = requestId;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public void runAsync() {
        long start = System.currentTimeMillis();
        // Posts releaseSlot to the main thread through ThreadUtils2.postOnMain with false as its
        // second argument.
        ThreadUtils2.postOnMain(() -> {
            releaseSlot();
        }, false);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPositionId() {
        long start = System.currentTimeMillis();
        // Returns positionId2, not the mutable positionId field that getRequestId returns.
        String positionId = this.positionId2;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public boolean isChainAvailable() {
        long start = System.currentTimeMillis();
        // True only when a chain exists, its head is active, and AdCacheEntry.checkUsable rejects
        // the available loader.
        AbstractAdQueue task = activeTask;
        if (task != null) {
            if (task.isActive()) {
                boolean r = !AdCacheEntry.checkUsable(getAvailableLoader());
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712557303230L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712557303230L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public void incrementRequestCount(String positionName) {
        long start = System.currentTimeMillis();
        // Raises the level count, which handleAdLoad reports as the version.
        RequestState state = getOrCreatePosition(positionName);
        state.setLevel(state.getLevel() + 1);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isLoaded2() {
        long start = System.currentTimeMillis();
        // Bit 2 is set by reset, softReset, resetForRetry, clearLoadedState and resetState. It
        // enables bidding in the chain build.
        boolean r = hasFlag(BIT_FLAG_2);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public boolean isLoading() {
        long start = System.currentTimeMillis();
        // Returns loadingFlag, which means the instance has been released; it is not the destroyed
        // field that the static isLoading reads.
        boolean r = loadingFlag.get();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public AdLoader getPendingLoader() {
        long start = System.currentTimeMillis();
        // Returns adLoader, the loader handed out by requestAd.
        AdLoader loader = adLoader;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public AbstractLoader getLoaderConfig() {
        long start = System.currentTimeMillis();
        // Returns the available loader's info, or null when no loader is available.
        AdLoader loader = getAvailableLoader();
        AbstractLoader info = loader != null ? loader.getLoaderInfo() : null;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    public boolean isReady() {
        long start = System.currentTimeMillis();
        // Returns cancelled, which only dispatchLoadWithKey sets.
        boolean r = cancelled;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public void resetState2() {
        long start = System.currentTimeMillis();
        // Flags 512 and 32 are set, so onConfigLoaded takes the refresh path and getLoaderStatus
        // reports 6.
        beginUpdate();
        setFlag(BIT_FLAG_64 << 3);
        setFlag(BIT_FLAG_32);
        notifyUpdate();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void syncLoaderInfo(String positionName, AdLoader loader) {
        long start = System.currentTimeMillis();
        // The loader must be non-null. Its fields are copied only when the request state already
        // holds a record.
        RequestState state = getOrCreatePosition(positionName);
        // 把 loader 的数据同步到状态中
        AdPositionConfig srcConfig = loader.getPositionConfig();
        AdPositionConfig existing = state.getHandler();
        if (existing != null) {
            existing.setEcpm(srcConfig.getEcpm());
            existing.setAdId(srcConfig.getAdId());
            existing.setAdSource(srcConfig.getAdSource());
            existing.setAdType(srcConfig.getAdType());
            existing.setBidType(srcConfig.getBidType());
            existing.setSessionId(srcConfig.getSessionId());
            existing.setPriority(srcConfig.getPriority());
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getChainLength() {
        // Counts nodes from the head through getParent. An AdLoadController head is skipped in
        // favour of its next chain. Example: next chain A with parent B, and B without a parent,
        // gives 2. The retry delay in onConfigLoaded multiplies the timeout limit by this count.
        long start = System.currentTimeMillis();
        AbstractAdQueue startNode = activeTask;
        if (startNode instanceof AdLoadController) {
            AdLoadController controller = (AdLoadController) startNode;
            startNode = controller.getNextChain();
        }
        int path = 0;
        while (startNode != null) {
            startNode = startNode.getParent();
            path++;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return path;
    }

    public void bindCurrentLoader() {
        long start = System.currentTimeMillis();
        // Runs notifyLoaded with the current available loader.
        notifyLoaded(getAvailableLoader());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPriorityText() {
        long start = System.currentTimeMillis();
        // Same text as getLoadCount2: the position type.
        String text = String.valueOf(adPositionType);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    public boolean isRefreshing() {
        long start = System.currentTimeMillis();
        // Bit 512 is set by resetState2 and clearLoadedState.
        boolean r = hasFlag(BIT_FLAG_64 << 3);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public void requestAd(Activity activity, int type) {
        // Needs a prior setup (flags non-zero) and an unreleased instance; otherwise it does
        // nothing.
        long start = System.currentTimeMillis();
        if (isLoading() || flags == 0) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712557303230L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        PositionConfigBean bean = PositionConfigCache.getPositionConfig(positionId2);
        if (bean == null) {
            // Without cached config, this callback waits for it. FailureListener calls it first,
            // and it then shows through showLoadedAd or reports the error to the composite.
            adConfigHolder = new ConfigCallback() {
                @Override
                public void onConfigLoaded(PositionConfigBean bean) {
                    long start = System.currentTimeMillis();
                    AdPositionLoader.showLoadedAd(AdPositionLoader.this, activity, type, bean);
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1712557303227L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onEvent(int code, String msg) {
                    long start = System.currentTimeMillis();
                    if (AdPositionLoader.getFailureListener(AdPositionLoader.this) != null) {
                        CodeMessage error = new CodeMessage();
                        error.setCode(code);
                        error.setMessage(msg);
                        AdPositionLoader.getFailureListener(AdPositionLoader.this).onAdError(error);
                    }
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1712557303227L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            // After a finished load, no new config is awaited: the callback fails at once with
            // code 701.
            if (destroyed) {
                AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId2);
                adConfigHolder.onEvent(ReportConstants.ERROR_CODE_701, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId2);
            }
        } else {
            AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId2);
            requestAd(activity, type, bean);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCallback(MediaItem callback) {
        // Sets flag 4 and stores the item, so isFailed and isCacheEnabled become true and
        // getLoaderStatus reports 2.
        long start = System.currentTimeMillis();
        beginUpdate();
        setFlag(BIT_FLAG_4);
        this.callback = callback;
        notifyUpdate();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void clearLoadedState() {
        // Flags 512 and 2 are set, so the refresh path runs and getLoaderStatus reports 6.
        long start = System.currentTimeMillis();
        beginUpdate();
        setFlag(BIT_FLAG_64 << 3);
        setFlag(BIT_FLAG_2);
        notifyUpdate();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getStateBinary() {
        // Binary text of flags for reports. Example: flags 2 and 512 give 514, shown as
        // "1000000010".
        long start = System.currentTimeMillis();
        String binary = Integer.toBinaryString(flags);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return binary;
    }

    public boolean isClosed() {
        // Bit 64 is set only by setHighEcpmConfig.
        long start = System.currentTimeMillis();
        boolean r = hasFlag(BIT_FLAG_64);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public boolean containsLoader(AdLoader loader) {
        // False with no chain; otherwise the chain head decides whether the loader is its head.
        long start = System.currentTimeMillis();
        AbstractAdQueue task = this.activeTask;
        if (task != null) {
            boolean r = task.isHead(loader);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712557303230L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return r;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public AdLoader createLoader(String positionId, String type, int cost) {
        // Builds the loader through getConfig(), which may create the AdCache as a side effect.
        long start = System.currentTimeMillis();
        AdLoader loader = getConfig().createAdLoader(positionId, type, cost);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public long getExpiryTime(String positionId) {
        // Delegates to the controller's markUptime for the given position.
        long start = System.currentTimeMillis();
        long time = adCacheManager.markUptime(positionId);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return time;
    }

    public boolean isRetryPending() {
        // Bit 8 is set only by setLoader.
        long start = System.currentTimeMillis();
        boolean r = hasFlag(BIT_FLAG_8);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public void setStrategy(BottomAdItemHolder strategy) {
        // BIT_FLAG_64 << 4 is 1024, the bit that usesSecondaryPool reads, so notifyUpdate replays
        // this item through fetchAd.
        long start = System.currentTimeMillis();
        beginUpdate();
        callbackHolder = strategy;
        setFlag(BIT_FLAG_64 << 4);
        notifyUpdate();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isFailed() {
        // Reads bit 4, the same bit as isCacheEnabled.
        long start = System.currentTimeMillis();
        boolean r = hasFlag(BIT_FLAG_4);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public String mediaId;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmConfigItem;
    /**
     * Copy of positionId2, used as the log-tag suffix in handleAdLoad.
     */
    private final String positionTag;

    public synchronized void handleAdLoad(String positionId) {
        // Reports one load outcome per request key. The first call for an inactive state builds a
        // record, from the best loader or from the stored record when there is no loader, marks
        // the state active and may submit the chain once. Later calls only log. The request state
        // must already hold a record, which onConfigLoaded stores.
        long startTime = System.currentTimeMillis();
        RequestState request = getOrCreatePosition(positionId);
        boolean alreadyActive = request.isActive();
        int attempts = request.getAttempts();
        int priority = request.getPriority();
        int level = request.getLevel();
        String label = request.getLabel();
        AdPositionConfig config = request.getHandler();
        int pageIndex = config.getLevel();
        boolean locked = config.isLocked();
        String secret = config.getToken2();
        // The controller's token replaces the record's url3 before either branch reads the record.
        config.setUrl3(adCacheManager.getPositionToken());
        boolean loaded;

        if (!alreadyActive) {
            AdLoader bestLoader = getAvailableLoader();
            long duration = config.getDuration();
            // requestUptime is taken before selection, so the reported duration ends at this call.
            long requestUptime = SystemClock.uptimeMillis();
            AdLoader cachedLoader = adLoader;
            // The kept loader wins when it belongs to this position and bids higher
            if (cachedLoader != null && cachedLoader.getRequestPositionId().equals(positionId)
                    && (bestLoader == null || bestLoader.getEcpm() < adLoader.getEcpm())) {
                bestLoader = adLoader;
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdSourceId());
            }

            if (bestLoader != null) {
                AdPositionConfig resultConfig;

                // A cached loader from another request position reports through the stored record.
                // In flag-4 mode, the stored record's own fields are shifted across.
                if (bestLoader.isCached() && !bestLoader.getRequestPositionId().equals(positionId)) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionTag,
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    if (isFailed()) {
                        config.setRegion(config.getBrowser());
                        config.setToken2(config.getTitle3());
                        config.setMinPriceFloor(config.getRatio2());
                        config.setTitle4(config.getCode());
                        // Flag 4 comes only from setCallback, which stores callback alongside it.
                        // The limit field gets elapsedRealtime minus the callback's timestamp.
                        config.setEcpmLimit(SystemClock.elapsedRealtime() - callback.getTimestamp());
                    }
                    resultConfig = config;
                } else {
                    resultConfig = bestLoader.getPositionConfig();
                    // The note briefly holds the source id, but reportLoadState below overwrites
                    // it with the pool status when both are present.
                    resultConfig.setNote(bestLoader.getAdSourceId());
                    if (isFailed()) {
                        resultConfig.setRegion(bestLoader.getAdSourceId());
                        resultConfig.setToken2(bestLoader.getSource().getMessage());
                        resultConfig.setMinPriceFloor(bestLoader.getEcpm());
                        resultConfig.setTitle4(bestLoader.getPositionConfig().getCode());
                        resultConfig.setEcpmLimit(bestLoader.getLoadTime() - callback.getTimestamp());
                    }
                }
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + resultConfig.getBrowser()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultConfig.getAdType()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + resultConfig.getRatio2());

                AdPoolStatistics poolStatus = getPoolStatus();
                reportLoadState(resultConfig, poolStatus);
                // The footer follows the first mode found in the order 4, 64, 1024, 256, 512,
                // 2048; with none of them set, it is left unchanged.
                if (isFailed()) {
                    resultConfig.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    resultConfig.setStgId(callback.getLabel());
                    resultConfig.setAuthor2(callback.getTitle());
                    resultConfig.setThreshold(callback.getAmount());
                    resultConfig.setPredictLabel(callback.getUrl());
                } else if (isClosed()) {
                    resultConfig.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (usesSecondaryPool()) {
                    resultConfig.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (hasPendingLoad()) {
                    resultConfig.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isRefreshing()) {
                    resultConfig.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isTestMode()) {
                    resultConfig.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bestLoader.getOwner() != null) {
                    resultConfig.setMode(bestLoader.getOwner().hashCode());
                }

                // Counters kept by incrementCounter (attempts), updateCountForKey (priority) and
                // incrementRequestCount (level) go into the record with the label from
                // reportStatus.
                resultConfig.setOverride(config.getModuleEnabled());
                resultConfig.setRetryCount(attempts);
                resultConfig.setLevel2(priority);
                resultConfig.setVersion(level);
                resultConfig.setUrl2(label);
                resultConfig.setPageIndex(pageIndex);
                resultConfig.setVisible(locked);
                resultConfig.setSecret(secret);

                // The duration runs from the deadline stamped in onConfigLoaded, and a
                // non-positive result is recomputed against the current uptime. Example: deadline
                // 10000 and requestUptime 12500 give 2500.
                long requestStart = request.getDeadline();
                long elapsed = requestUptime - requestStart;
                if (elapsed <= 0L) {
                    elapsed = SystemClock.uptimeMillis() - requestStart;
                }
                adCacheManager.setTimeout(elapsed);
                AppLogger.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                AppLogger.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + resultConfig.getBrowser()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + elapsed);
                AppLogger.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                EventReporter5.reportDetailedEvent(resultConfig, requestStart, requestUptime, elapsed);
                // Marking the state active sends later calls for this key to the log-only branch.
                request.setActive(true);
                // An enabled state submits the chain once and then disables itself, so it is not
                // submitted twice.
                if (request.isEnabled()) {
                    request.setEnabled(false);
                    adCacheManager.submitChain(activeTask);
                }

                AdPositionConfig loaderConfig = bestLoader.getPositionConfig();
                // Records the winning bid in BidRecordCache with the current wall-clock time.
                BidRecordCache.getInstance().putBid(true, loaderConfig.getPositionKey(), bestLoader.getSourceTag(),
                        loaderConfig.getAdType(), bestLoader.getAdSourceId(), bestLoader.getAdType(),
                        loaderConfig.getSourceKey(), loaderConfig.getTitle3(), false, System.currentTimeMillis());
            } else {
                AdPoolStatistics poolStatus = getPoolStatus();
                // Without any loader, the stored record is reported with its remaining time, which
                // also becomes the controller's timeout.
                reportLoadState(config, poolStatus);
                if (isFailed()) {
                    config.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isClosed()) {
                    config.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (usesSecondaryPool()) {
                    config.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (hasPendingLoad()) {
                    config.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isRefreshing()) {
                    config.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isTestMode()) {
                    config.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                config.setMode(this.hashCode());

                config.setRetryCount(attempts);
                config.setLevel2(priority);
                config.setVersion(level);
                config.setUrl2(label);
                config.setLoadStartTime(SystemClock.uptimeMillis());

                EventReporter5.reportDetailedEvent(config, duration, requestUptime, config.getRemainingTime());
                AppLogger.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                AppLogger.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + positionTag
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + config.getRemainingTime());
                AppLogger.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                adCacheManager.setTimeout(config.getRemainingTime());

                request.setActive(true);
                if (request.isEnabled()) {
                    request.setEnabled(false);
                    adCacheManager.submitChain(activeTask);
                }
            }
            loaded = true;
        } else {
            AppLogger.debug(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + positionTag,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            loaded = false;
        }

        // The AdCache loaders are added under mediaId on every call. On a first report, the
        // handed-out loader is then attached to the chain.
        submitRequest(mediaId);
        if (loaded) {
            // The cast selects the PositionConfigBean overload. The AdListener3 overload would
            // replace the composite instead.
            startLoading((PositionConfigBean) null);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLoadCount2() {
        long startTime = System.currentTimeMillis();
        // Same text as getLoadCount and getPriorityText; it keys the type pools.
        String value = String.valueOf(adPositionType);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getLastRequestKey() {
        long startTime = System.currentTimeMillis();
        // Returns vAdPosId, which the factory lookup in resolveAdLoader uses as its request key.
        String vId = vAdPosId;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return vId;
    }

    private PositionSelector positionSelector;
    private PositionTracker positionTracker;
    private int priority = 0;

    public void updateFlagForKey(String configKey, boolean show) {
        long startTime = System.currentTimeMillis();

        // The request state must already hold a record, or this call fails on the missing record.
        getOrCreatePosition(configKey).getHandler().setActive(show);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void updateCountForKey(String configKey, int count) {
        long startTime = System.currentTimeMillis();

        // Stores the count as the state's priority, which handleAdLoad reports as level2.
        getOrCreatePosition(configKey).setPriority(count);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader getAvailableLoader() {
        long startTime = System.currentTimeMillis();

        // The head's first loader is the default candidate.
        AdLoader ref = activeTask != null ? activeTask.getFirstLoader() : null;
        if (ref != null) {
            AppLogger.info(StringDecoder2.decode(new byte[]{},
                new byte[]{}),
                StringDecoder2.decode(new byte[]{},
                new byte[]{}) + ref.getSource()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ref.getAdId()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ref.getNetworkId()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ref.getNetworkAdId()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ref.getEcpm()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ref.isBidding()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ref.isExpired()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + activeTask.getAdUnitId());
        }

        // After requestAd, a missing or used head is replaced by a fresh selectBestLoader pick.
        // Before requestAd, the head is returned as it is, even when it is null.
        if (adReady && (ref == null || ref.isUsed())) {
            ref = selectBestLoader();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ref;
    }

    public int getStateCode() {
        long startTime = System.currentTimeMillis();

        // Returns the raw position type.
        int positionType = adPositionType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303229L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return positionType;
    }

    public void refreshCache() {
        long startTime = System.currentTimeMillis();

        beginUpdate();
        // Only flag 32 is set; getLoaderStatus reports -1 and no flag-driven path in notifyUpdate
        // matches, so a fresh config request is sent.
        setFlag(BIT_FLAG_32);
        notifyUpdate();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303229L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getRequestId() {
        long startTime = System.currentTimeMillis();

        // Returns the mutable positionId field, not requestId.
        String _r = positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303229L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return _r;
    }

    public void handleAdClosed() {
        long startTime = System.currentTimeMillis();

        // The listeners hear the close before a used loader is released and destroyed.
        if (listener != null) listener.onAdClosed();
        AdLoader loader = getAvailableLoader();
        if (loader != null && loader.isUsed()) {
            releaseLoader(loader);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void markLoaderStale() {
        long startTime = System.currentTimeMillis();

        // Adds flag 16 without beginUpdate or notifyUpdate, so the current mode stays and no load
        // starts.
        setFlag(BIT_FLAG_16);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303229L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void forceRefresh() {
        long startTime = System.currentTimeMillis();

        beginUpdate();
        // Flags 256 and 32 are set, so onConfigLoaded takes the pending-load path, bidding is
        // enabled, and getLoaderStatus reports -1.
        setFlag(BIT_FLAG_256);
        setFlag(BIT_FLAG_32);
        notifyUpdate();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isAllLoadersSettled() {
        long startTime = System.currentTimeMillis();

        // True with no chain, and true when every node up the parent links reports all loaders
        // finished.
        AbstractAdQueue queue = activeTask;
        while (queue != null) {
            if (!queue.isAllFinished()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303230L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            queue = queue.getParent();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public void setLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        beginUpdate();
        // Flag 8 together with the loader makes notifyUpdate and onConfigLoaded rebuild the chain
        // around it.
        setFlag(BIT_FLAG_8);
        this.currentLoader = loader;
        notifyUpdate();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303229L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getEffectivePositionId() {
        long startTime = System.currentTimeMillis();

        // Example: vAdPosId "" or null gives positionId2; vAdPosId "v1" gives "v1".
        if (TextUtils.isEmpty(vAdPosId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303229L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return positionId2;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303229L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return vAdPosId;
    }

    /**
     * Show a debug toast and handle failure
     */
    @Deprecated
    public void showDebugToast() {
        long startTime = System.currentTimeMillis();

        // Shows a toast only in debug. The controller's failure handling runs in every build, with
        // the slot title or null.
        if (AppSdk.isDebug()) {
            Toast.makeText(context, StringDecoder2.decode(new byte[]{},
                new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        adCacheManager.handleFailure(configHolder != null ? configHolder.getTitle() : null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPendingKey(String key) {
        long startTime = System.currentTimeMillis();

        // Replaces logTag, which getName and getLogTag return.
        this.logTag = key;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303229L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAdInBackground(Activity activity, int styleType, AdSlotState state) {
        long startTime = System.currentTimeMillis();

        // A null state keeps the current slot state. Showing happens later on the main thread
        // through showAd.
        if (state != null) this.configHolder = state;
        ThreadUtils2.postToMainThread(() -> showAd(activity, styleType));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLogText() {
        long startTime = System.currentTimeMillis();

        // Creates an empty builder on first use, so the result is never null.
        if (logBuilder == null) logBuilder = new StringBuilder();
        String _r = logBuilder.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303229L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return _r;
    }

    /**
     * Collects candidate loaders from the cache sources and returns the first one after sorting.
     */
    public AdLoader selectCachedLoader(boolean includeConfig, boolean isScheduledRetry) {
        // Draws up to four candidates: the type pool (when includeConfig is true), the factory,
        // the handler pool and, when allowed, the local store. Entries may be null, and the order,
        // including where nulls land, is up to AdLoaderPriceComparator. The list always holds at
        // least two entries, so get(0) has an element.
        long startTime = System.currentTimeMillis();

        String key = getEffectivePositionId();
        String positionType = getLoadCount2();
        String retryKey = getPriorityText();
        String storeKey = getLoadCount();
        List<AdLoader> candidates = new ArrayList<>();
        if (includeConfig)
            candidates.add(AdCacheManager2.getDefaultWriter().getLoader(positionType, isScheduledRetry));
        candidates.add(AdCacheManager2.getDefaultFactory().createLoader(retryKey, getPositionId(), getLastRequestKey(), isScheduledRetry));
        candidates.add(AdCacheManager2.getDefaultHandler().obtainLoader(key, isScheduledRetry));

        PositionConfigBean config = PositionConfigCache.getPositionConfig(positionId2);
        // The local store joins only when BottomAdPoolManager allows this position with its cached
        // config.
        boolean allowLocalStore = BottomAdPoolManager.getInstance().isAdAllowed(positionId2, config);
        if (allowLocalStore) {
            candidates.add(AdCacheManager2.getDefaultStore().getLoader(storeKey));
        }
        Collections.sort(candidates, new AdLoaderPriceComparator());

        AdLoader bestLoader = candidates.get(0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }

    /**
     * Check whether a bidding loader's ECPM is below the configured bid ECPM limit.
     * Uses the provided config or falls back to the cached position config.
     *
     * @param config Pre-fetched config (may be null, falls back to cache)
     * @return true if the loader is bidding and its ECPM is below the limit
     */
    public boolean isBelowEcpmLimit(PositionConfigBean config, AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // Without a config the limit is -1, so any loader with eCPM 0 or above passes. Example:
        // eCPM 4.5 against a limit of 5.0 gives true.
        if (loader == null || !loader.isBidding()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (config == null) {
            config = PositionConfigCache.getPositionConfig(positionId2);
        }
        double limit = config != null ? config.getBidEcpmLimit() : -1.0;
        AppLogger.info(StringDecoder2.decode(new byte[]{},
            new byte[]{}),
            StringDecoder2.decode(new byte[]{},
            new byte[]{}) + positionId2
            + StringDecoder2.decode(new byte[]{},
            new byte[]{}) + loader.getAdId()
            + StringDecoder2.decode(new byte[]{},
            new byte[]{}) + loader.getEcpm()
            + StringDecoder2.decode(new byte[]{},
            new byte[]{}) + limit);
        boolean _r = loader.getEcpm() < limit;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return _r;
    }

    /**
     * Map the first matching type check to its code (2 to 7), or -1 if none matches.
     */
    public int getLoaderStatus() {
        long startTime = System.currentTimeMillis();

        // The first match wins when several bits are set. Example: resetForRetry sets 2 and 128,
        // giving 5; reset sets 2 and 2048, giving 7; a cycle with only flag 1 or 2 gives -1.
        if (isTypeTwo()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 2;
        }
        if (isTypeThree()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 3;
        }
        if (isTypeFour()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 4;
        }
        if (isTypeFive()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 5;
        }
        if (isTypeSix()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 6;
        }
        if (isTypeSeven()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 7;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    public void incrementCounter(String configKey) {
        long startTime = System.currentTimeMillis();

        // Raises the attempt count, which handleAdLoad reports as the retry count.
        RequestState ref = getOrCreatePosition(configKey);
        ref.setAttempts(ref.getAttempts() + 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Deprecated
    public static final String LEGACY_NAME = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public Double getBidLimitEcpm() {
        long startTime = System.currentTimeMillis();
        // Null before setHighEcpmConfig, and null when the stored item carries no limit.
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = highEcpmItem;
        if (item == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303229L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double bidLimitEcpm = item.bidLimitEcpm;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303229L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bidLimitEcpm;
    }

    public void cacheLoader(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Adds the loader to this position's AdCache, which may be created by this call.
        getConfig().addLoader2(key, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public CompositeAdListener getListener() {
        long startTime = System.currentTimeMillis();
        CompositeAdListener current = this.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303229L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    public boolean hasFlag16() {
        long startTime = System.currentTimeMillis();
        // Bit 16 is set only by markLoaderStale.
        boolean result = hasFlag(BIT_FLAG_16);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303229L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void loadAd(Activity activity, AdSlotState state) {
        long startTime = System.currentTimeMillis();
        // Uses -1 as the show argument and, when state is non-null, replaces the slot state.
        loadAdInBackground(activity, -1, state);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLogTag() {
        // Returns logTag.
        long startTime = System.currentTimeMillis();
        String tag = this.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303229L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public void resetState() {
        long startTime = System.currentTimeMillis();
        beginUpdate();
        // Flags 256 and 2 are set, so onConfigLoaded takes the pending-load path and bidding is
        // enabled.
        setFlag(BIT_FLAG_256);
        setFlag(BIT_FLAG_2);
        notifyUpdate();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setHighEcpmConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long loadStartTime, long lastLoadTime2) {
        long startTime = System.currentTimeMillis();
        // Flag 64 together with the stored item makes notifyUpdate replay it through
        // dispatchResult, and makes isClosed and the high-eCPM checks true.
        beginUpdate();
        setFlag(BIT_FLAG_64);
        highEcpmItem = item;
        this.loadStartTime = loadStartTime;
        this.lastLoadTime2 = lastLoadTime2;
        notifyUpdate();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getPositionStatus(String key) {
        long startTime = System.currentTimeMillis();
        // Returns the level count, creating the request state when it is missing.
        int status = getOrCreatePosition(key).getLevel();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return status;
    }

    public AdStrategy getStrategy() {
        long startTime = System.currentTimeMillis();
        // The composite listener is returned through its AdStrategy type.
        AdStrategy strategy = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return strategy;
    }

    /**
     * 广告加载器构造函数
     */
    public AdPositionLoader(Context context, @NonNull TextHolder2 config, AdSlotState configHolder) {
        // Delegates with no listener, so callbacks reach only the listeners added through
        // addListener.
        this(context, config, configHolder, null);
    }

    /**
     * 广告加载器构造函数
     * 解析 AppId 和 PositionId 并初始化 AdCacheManager
     */
    public AdPositionLoader(Context context, @NonNull TextHolder2 config, AdSlotState configHolder, AdListener3 listener) {
        // startLoading runs before adConfig, logTag, isDestroyed and adCacheManager are assigned,
        // so the composite's callbacks must not fire during construction.
        this.context = context;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Example: a value known to AdConfigManager2 becomes appId, and its mapped id becomes
        // positionId2. An unknown value becomes positionId2, and appId stays null.
        if (AdConfigManager2.getInstance().hasPosition(config.getValue())) {
            this.appId = config.getValue();
            this.positionId2 = AdConfigManager2.getInstance().getPositionId(appId);
        } else {
            this.appId = null;
            this.positionId2 = config.getValue();
        }
        this.configHolder = configHolder;
        startLoading(listener);
        this.adConfig = config;
        this.logTag = StringDecoder2.decode(new byte[]{},
                new byte[]{}) + positionId2;
        this.isDestroyed = new AtomicBoolean(false);
        this.adCacheManager = new AdPositionController(positionId2);
        this.positionTag = positionId2;
        this.initialized = false;
    }

    /**
     * Thin view over one owner. It forwards strategy events to the owner's controller and writes
     * bid data into the owner's stored request records.
     */
    public static final class PositionController {
        private final AdPositionLoader owner;

        public PositionController(AdPositionLoader owner) {
            this.owner = owner;
        }

        public void release() {
            long startTime = System.currentTimeMillis();
            // Switches the owner's controller to the auto strategy.
            getReporter(owner).markAutoStrategy();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303228L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void onLoaded(ConfigResolver.ResolveResult result) {
            long startTime = System.currentTimeMillis();
            // Hands the resolver result to the owner's controller.
            getReporter(owner).applyAdResult(result);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303228L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        public boolean isReady() {
            long startTime = System.currentTimeMillis();
            // Returns the owner's destroyed field through the static isLoading, so true means a
            // load has ended.
            boolean ownerDestroyed = isLoading(owner);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303228L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return ownerDestroyed;
        }

        public void updateBid(double bid, String crowdName, String positionId) {
            long startTime = System.currentTimeMillis();
            // The bid fills both the price limit and ratio2, and the crowd name fills both the
            // stage name and the crowd label. Nothing is written without a stored record.
            AdPositionConfig source = owner.getOrCreatePosition(positionId).getHandler();
            if (source != null) {
                source.setPriceLimit(bid);
                source.setRatio2(bid);
                source.setStgName(crowdName);
                source.setCrowdLabel(crowdName);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303228L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void onClosed() {
            long startTime = System.currentTimeMillis();
            // Switches the owner's controller to the fallback strategy.
            getReporter(owner).markFallbackStrategy();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303228L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * ConfigCallback bound to one owner and one request key. notifyUpdate, dispatchResult and
     * fetchAd create it, and its two callbacks drive the rest of a load.
     */
    public static class FailureListener implements ConfigCallback {
        private final String positionKey;
        private final AdPositionLoader owner;

        public FailureListener(AdPositionLoader owner, String positionKey) {
            this.positionKey = positionKey;
            this.owner = owner;
        }

        private void onAdFailed(String msg) {
            // The message is logged into the owner's debug text before the composite is told.
            long startTime = System.currentTimeMillis();
            owner.appendLog(msg);
            if (getFailureListener(owner) != null) {
                getFailureListener(owner).onAdFailed(msg);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303228L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void onAdLoadFailed() {
            // In flag-4 mode, the outcome is still reported through handleAdLoad before the
            // failure reaches the composite.
            long startTime = System.currentTimeMillis();
            if (owner.isFailed()) {
                AppLogger.info(getName(owner),
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                owner.handleAdLoad(positionKey);
            }
            if (getFailureListener(owner) != null) {
                getFailureListener(owner).onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}) + getSceneId(owner)
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPositionName(owner)
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303228L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void onFailedBean(PositionConfigBean bean) {
            // The position name is logged and sent to the composite as part of the failure
            // message.
            long startTime = System.currentTimeMillis();
            // 广告错误，通知错误信息
            owner.appendLog(bean.getAdPosName());
            if (getFailureListener(owner) != null) {
                getFailureListener(owner).onAdFailed(bean.getAdPosName() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303228L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onConfigLoaded(PositionConfigBean bean) {
            // Handles arriving config in a fixed order: forward it, update the owner, then the
            // pending-load, retry and refresh shortcuts, then an empty-config failure, and last a
            // fresh chain with a retry timer.
            long startMs = System.currentTimeMillis();
            AdPositionLoader adPositionLoader = owner;
            // A released owner ignores the config entirely.
            if (adPositionLoader != null && !adPositionLoader.isLoading()) {
                // The callback waiting in requestAd(Activity, int) sees the config first.
                if (AdPositionLoader.getLoadCallback(owner) != null) {
                    AdPositionLoader.getLoadCallback(owner).onConfigLoaded(bean);
                }
                AdPositionLoader.setVAdPosId(owner, bean.getVAdPosId());
                AdPositionLoader.setState(owner, bean.getAdPositionType());
                AdPositionLoader.setPlacementId(owner, bean.getAdPositionTypeName());
                AdPositionLoader.getReporter(owner).bindPositionConfig(bean, positionKey);
                // High-eCPM and secondary-pool modes key by the type string; other modes key by
                // the effective position id.
                if (owner.isClosed() || owner.usesSecondaryPool()) {
                    owner.positionId = String.valueOf(bean.getAdPositionType());
                } else {
                    owner.positionId = owner.getEffectivePositionId();
                }
                
                // Auto or bid strategy configs disable AdConfigManager2 after logging.
                if (bean.isAutoStrategy() || bean.isBidStrategy()) {
                    AppLogger.info(EventReporter5.LOG_TAG_PLACEHOLDER, owner.getLogTag() + 
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    
                    AdConfigManager2.getInstance().disable();
                }
                // Pending-load mode (256): enqueue by scene id and stop if the enqueue is
                // accepted; otherwise a stored loader, if one exists, starts a chain keyed by this
                // request.
                if (owner.hasPendingLoad()) {
                    if (!TextUtils.isEmpty(AdPositionLoader.getSceneId(owner))) {
                        if (AdRequestQueue.getInstance().enqueue(AdPositionLoader.getSceneId(owner), owner)) {
                            AppLogger.verbose(
                                    AdPositionLoader.getName(owner),
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getPositionName(owner)
                                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getSceneId(owner)
                                            + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            );
                            long cost = System.currentTimeMillis() - startMs;
                            if (cost > 1712557303228L) {
                                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        AppLogger.verbose(
                                AdPositionLoader.getName(owner),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getPositionName(owner)
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getSceneId(owner)
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        );
                    }
                    AdLoader adLoader = AdPositionLoader.selectLoaderFor(owner, bean, false);
                    if (adLoader != null) {
                        AdPositionLoader.handleLoaded(owner, bean, adLoader, this.positionKey);
                        long cost = System.currentTimeMillis() - startMs;
                        if (cost > 1712557303228L) {
                            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }
                // Retry mode rebuilds around currentLoader. Refresh mode (512) reports loaded when
                // a stored loader exists, without preparing it.
                if (owner.isRetryPending() && AdPositionLoader.getAdLoader(owner) != null) {
                    AdPositionLoader.loadWithConfig(owner, bean, AdPositionLoader.getAdLoader(owner));
                    AppLogger.verbose(
                            AdPositionLoader.getName(owner),
                            AdPositionLoader.getPositionName(owner) + " " + AdPositionLoader.getSceneId(owner) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long cost = System.currentTimeMillis() - startMs;
                    if (cost > 1712557303228L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else if (owner.isRefreshing()) {
                    AdLoader refreshedLoader = AdPositionLoader.selectLoaderFor(owner, bean, true);
                    if (refreshedLoader != null) {
                        AppLogger.debug(
                                AdPositionLoader.getName(owner),
                                AdPositionLoader.getPositionName(owner)
                                        + " " + AdPositionLoader.getSceneId(owner)
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        AdPositionLoader.getReporter(owner).setupFromConfig(bean);
                        if (AdPositionLoader.getFailureListener(owner) != null) {
                            AdPositionLoader.getFailureListener(owner).onAdLoaded();
                        }
                        long cost = System.currentTimeMillis() - startMs;
                        if (cost > 1712557303228L) {
                            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }
                // A fresh chain is built from here on: override setup first, then the group's
                // consecutive count for the records.
                AdPositionLoader.getReporter(owner).setupFromConfigOverride(bean);
                int type = bean.getAdPositionType();
                int layerCount = AdConfigManager2.getInstance().getAdGroup(type).consecutiveCount;
                RequestState requestState = owner.getOrCreatePosition(positionKey);
                long startTime = requestState.getTimestamp();
                // An empty config that has a strategy id is reported and fails on the main thread
                // without loading.
                if (bean.isEmpty() && !TextUtils.isEmpty(bean.getStgId())) {
                    AdPositionConfig recordItem = AdPositionConfig.fromBean(bean);
                    recordItem.setMode(owner.hashCode());
                    EventReporter5.applyLimits(recordItem, bean);
                    recordItem.setPositionKey(positionKey);
                    recordItem.setPositionName(AdPositionLoader.getPositionName(owner));
                    recordItem.setOffsetMillis(SystemClock.uptimeMillis());
                    if (owner.isFailed()) {
                        recordItem.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    } else if (owner.isClosed()) {
                        recordItem.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    } else if (owner.usesSecondaryPool()) {
                        recordItem.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    } else if (owner.isLowPriority()) {
                        recordItem.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    } else if (owner.isRefreshing()) {
                        recordItem.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    } else if (owner.isTestMode()) {
                        recordItem.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    } else {
                        recordItem.setFooter(bean.isConfigFromCache()
                                ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                                : StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    recordItem.setVisible(bean.isConfigFromCache());
                    if (owner.isClosed()) {
                        recordItem.setLoadStartTime(AdPositionLoader.getLoadStartTime(owner));
                    } else {
                        recordItem.setLoadStartTime(SystemClock.uptimeMillis());
                    }
                    recordItem.setShowLimit(0);
                    recordItem.setCreatedAt(layerCount);
                    recordItem.setStateBinary(owner.getStateBinary());
                    if (AdPositionLoader.getConfig(owner) != null) {
                        recordItem.setJson(AdPositionLoader.getConfig(owner).getExtras());
                    }
                    EventReporter5.uploadRecord(recordItem);
                    AppLogger.verbose(AdPositionLoader.getName(owner), AdPositionLoader.getPositionName(owner) + " " + AdPositionLoader.getSceneId(owner) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    ThreadUtils2.postToMainThread(() -> {
                        onFailedBean(bean);
                    });
                    long cost = System.currentTimeMillis() - startMs;
                    if (cost > 1712557303228L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                long createTimeInMillis = SystemClock.uptimeMillis();
                // The deadline is stamped now; handleAdLoad measures its report duration from it.
                requestState.setDeadline(createTimeInMillis);
                AdPositionConfig recordReport = AdPositionConfig.fromBean(bean);
                recordReport.setPositionKey(positionKey);
                recordReport.setPositionName(AdPositionLoader.getPositionName(owner));
                recordReport.setPageIndex(bean.getFillAdTargetNum());
                recordReport.setOffsetMillis(createTimeInMillis);
                if (owner.isFailed()) {
                    recordReport.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isClosed()) {
                    recordReport.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.usesSecondaryPool()) {
                    recordReport.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isLowPriority()) {
                    recordReport.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isRefreshing()) {
                    recordReport.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isTestMode()) {
                    recordReport.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    recordReport.setFooter(bean.isConfigFromCache()
                            ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                            : StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                recordReport.setCreatedAt(layerCount);
                recordReport.setVisible(bean.isConfigFromCache());
                recordReport.setEnabled2(bean.isUsePresetCache());
                recordReport.setSecret(bean.getUseLocalStgReason());
                recordReport.setStateBinary(owner.getStateBinary());
                if (AdPositionLoader.getConfig(owner) != null) {
                    recordReport.setJson(AdPositionLoader.getConfig(owner).getExtras());
                }
                recordReport.setWeight(owner.getBidPrice());
                EventReporter5.applyLimits(recordReport, bean);
                // This record becomes the request state's record, which handleAdLoad, configureAd,
                // syncLoaderInfo, updateFlagForKey and updateBid later read or edit.
                requestState.setHandler(recordReport);
                // A second record is uploaded now. Its offset is the request state's timestamp
                // from notifyUpdate or from a replay.
                AdPositionConfig recordEvent = AdPositionConfig.fromBean(bean);
                EventReporter5.applyLimits(recordEvent, bean);
                recordEvent.setPositionKey(positionKey);
                recordEvent.setMode(owner.hashCode());
                recordEvent.setPositionName(AdPositionLoader.getPositionName(owner));
                recordEvent.setOffsetMillis(startTime);
                if (owner.isFailed()) {
                    recordEvent.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isClosed()) {
                    recordEvent.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.usesSecondaryPool()) {
                    recordEvent.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isLowPriority()) {
                    recordEvent.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isRefreshing()) {
                    recordEvent.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isTestMode()) {
                    recordEvent.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    recordEvent.setFooter(bean.isConfigFromCache()
                            ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                            : StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                recordEvent.setVisible(bean.isConfigFromCache());
                recordEvent.setSecret(bean.getUseLocalStgReason());
                if (owner.isClosed()) {
                    recordEvent.setLoadStartTime(AdPositionLoader.getLoadStartTime(owner));
                } else {
                    recordEvent.setLoadStartTime(SystemClock.uptimeMillis());
                }
                recordEvent.setShowLimit(0);
                recordEvent.setCreatedAt(layerCount);
                recordEvent.setStateBinary(owner.getStateBinary());
                if (AdPositionLoader.getConfig(owner) != null) {
                    recordEvent.setJson(AdPositionLoader.getConfig(owner).getExtras());
                }
                EventReporter5.uploadRecord(recordEvent);
                owner.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getSceneId(owner));
                owner.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getPositionName(owner));
                owner.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + bean.getCpAdPosId());
                owner.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + bean.getVAdPosId());
                owner.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + bean.getAdPosName());
                owner.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + bean.getStgId());
                AppLogger.debug(
                        AdPositionLoader.getName(owner),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getSceneId(owner)
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getPositionName(owner)
                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                );
                AppLogger.debug(
                        AdPositionLoader.getName(owner),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getSceneId(owner)
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getPositionName(owner)
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bean.getVAdPosId()
                );
                // Builds the chain. A null head afterwards means no chain was built, and the
                // failure path runs on the main thread.
                AdPositionLoader.preloadPosition(owner, positionKey, bean);
                if (AdPositionLoader.getTracker(owner) == null) {
                    AppLogger.error(
                            AdPositionLoader.getName(owner),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getSceneId(owner)
                                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getPositionName(owner)
                                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    );
                    ThreadUtils2.postToMainThread(() -> {
                        onAdLoadFailed();
                    });
                    long cost = System.currentTimeMillis() - startMs;
                    if (cost > 1712557303228L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Stores the label and clears destroyed, so registerSelf will cancel the queued
                // request if the timer fires. Old callbacks are removed before the new timer is
                // set.
                AdPositionLoader.reportTag(owner, positionKey);
                AppLogger.debug(AdPositionLoader.getName(owner), StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getPositionName(owner));
                AdPositionLoader.setDestroyed(owner, false);
                AdPositionLoader.getTracker(owner).getPoolStatus();
                // Example: a timeout limit of 3000 and a chain of two nodes delay the retry by
                // 6000 ms. finishLoading removes the timer when a result arrives first.
                int chainSize = owner.getChainLength();
                AdPositionLoader.getMainHandler(owner).removeCallbacksAndMessages(null);
                Handler handler = AdPositionLoader.getMainHandler(owner);
                AdPositionLoader loader = owner;
                // Retry after the tracker's timeout scaled by the chain length
                handler.postDelayed(() -> {
                    long cost2 = System.currentTimeMillis();
                    AdPositionLoader.retryLoad(loader);
                    long cost3 = System.currentTimeMillis() - cost2;
                    if (cost3 > 1712557303228L) {
                        System.out.println(cost3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }, AdPositionLoader.getTracker(owner).getTimeoutLimit() * chainSize);
                long cost = System.currentTimeMillis() - startMs;
                if (cost > 1712557303228L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            long cost = System.currentTimeMillis() - startMs;
            if (cost > 1712557303228L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onEvent(int errorCode, String errorMessage) {
            // Reports a failed config request and tells the composite on the main thread.
            long startTime = System.currentTimeMillis();
            // A missing or released owner ignores the error.
            if (owner == null || owner.isLoading()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303228L ) {
                    System.out.println(elapsed + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // The callback waiting in requestAd(Activity, int) hears the error first and turns it
            // into an onAdError.
            if (AdPositionLoader.getLoadCallback(owner) != null) {
                AdPositionLoader.getLoadCallback(owner).onEvent(errorCode, errorMessage);
            }
            // The duration runs from the timestamp stamped when the request was sent or the replay
            // started.
            long startUptime = owner.getOrCreatePosition(positionKey).getTimestamp();
            // Code -2 gets a multi-line error banner; every other code gets one line.
            if (errorCode == -2) {
                AppLogger.error(null, unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
                AppLogger.error(null, unnamed.StringDecoder2.decode(new byte[]{} , new byte[]{}) + AdPositionLoader.getName(owner) + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorCode + " " + errorMessage + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
                AppLogger.error(null, unnamed.StringDecoder2.decode(new byte[]{} , new byte[]{}));
                AppLogger.error(null, unnamed.StringDecoder2.decode(new byte[]{} , new byte[]{}));
                AppLogger.error(null, unnamed.StringDecoder2.decode(new byte[]{} , new byte[]{}));
                AppLogger.error(null, unnamed.StringDecoder2.decode(new byte[]{} , new byte[]{}));
            } else {
                AppLogger.error(null, AdPositionLoader.getName(owner) + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorCode + " " + errorMessage);
            }
            long loadDuration = SystemClock.uptimeMillis() - startUptime;
            AppLogger.info(null, unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getName(owner) + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}) + loadDuration);

            // 构建上报数据对象
            AdPositionConfig record = new AdPositionConfig();
            record.setMode(owner.hashCode());
            record.setCrowdId(positionKey); // 加载请求key
            record.setAdPosTypeName(AdPositionLoader.getName(owner));
            record.setOffsetMillis(startUptime); // 加载开始时间

            // Flag-64 replays use the caller's start time; every other mode uses the current
            // uptime.
            if (owner.isClosed()) {
                record.setLoadStartTime(AdPositionLoader.getLoadStartTime(owner));
            } else {
                record.setLoadStartTime(SystemClock.uptimeMillis());
            }
            // The footer follows the first mode found in the order 4, 64, 1024, 256, 512, 2048,
            // with a default when none is set.
            if (owner.isFailed()) {
                record.setFooter(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isClosed()) {
                record.setFooter(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (owner.usesSecondaryPool()) {
                record.setFooter(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (owner.hasPendingLoad()) {
                record.setFooter(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isRefreshing()) {
                record.setFooter(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isTestMode()) {
                record.setFooter(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                record.setFooter(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            // The error code travels in showLimit, the message in hint, and the flag bits as
            // binary text in moduleName.
            record.setShowLimit(errorCode);
            record.setHint(errorMessage);
            record.setModuleName(owner.getStateBinary());
            if (AdPositionLoader.getConfig(owner) != null) {
                record.setTitle(AdPositionLoader.getConfig(owner).getTitle()); // 广告位配置名
            }

            // 执行上报
            EventReporter5.uploadRecord(record);

            // 上报事件统计
            EventTracker.getInstance(AdPositionLoader.getContext(owner)).reportAdCounts(
                    3,
                    AdPositionLoader.getName(owner),
                    "",
                    "",
                    errorMessage
            );

            // 回调失败结果
            ThreadUtils2.postToMainThread(() -> onAdFailed(errorMessage));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303228L ) {
                System.out.println(elapsed + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    /** The source whose cached loaders compete with the chosen one. */
    private String getMediationSource() {
        return adSource;
    }

    /** A bottom-pool position loads at the pool's fixed prices. */
    private boolean isFixedPriceMode() {
        return usesSecondaryPool();
    }

    /**
     * Reads bit 64, the same bit as isClosed.
     */
    private boolean isHighEcpmMode() {
        return isClosed();
    }

    private boolean hasBiddingSources() {
        // Reads the cached config on every call, so the result follows the latest cached config.
        PositionConfigBean config = PositionConfigCache.getPositionConfig(positionId2);
        return config != null && config.getBidConfigs() != null && !config.getBidConfigs().isEmpty();
    }

    private boolean hasFloorSources() {
        PositionConfigBean config = PositionConfigCache.getPositionConfig(positionId2);
        return config != null && config.getAdConfig() != null && !config.getAdConfig().isEmpty();
    }

    /**
     * Each of these three checks re-reads the cached config through the two source checks.
     */
    private boolean isBiddingOnly() {
        return hasBiddingSources() && !hasFloorSources();
    }

    private boolean isWaterfallOnly() {
        return hasFloorSources() && !hasBiddingSources();
    }

    private boolean isMixedMode() {
        return hasBiddingSources() && hasFloorSources();
    }

    /** How many loaded ads this position's cache and its high-eCPM pool hold now. */
    public AdPoolStatistics getPoolStatus() {
        // May create the AdCache through getConfig and uses the current positionId.
        return AdPoolStatistics.of(getConfig(), positionId);
    }

    private void reportLoadState(AdPositionConfig record, AdPoolStatistics poolStatus) {
        // Overwrites the record's note with the pool status text; a null record or status leaves
        // it unchanged.
        if (record != null && poolStatus != null) {
            record.setNote(poolStatus.toString());
        }
    }

    // The kinds of request a position runs for, coded 2 to 7 by getLoaderStatus().
    public boolean isTypeTwo() {
        return isFailed();
    }

    public boolean isTypeThree() {
        return isClosed();
    }

    public boolean isTypeFour() {
        return usesSecondaryPool();
    }

    public boolean isTypeFive() {
        return isLowPriority();
    }

    public boolean isTypeSix() {
        return isRefreshing();
    }

    public boolean isTypeSeven() {
        return isTestMode();
    }

    /** A high-eCPM pool loads only ads above the best one it holds. */
    public boolean isEcpmFilterEnabled() {
        return isClosed();
    }

    /** The highest eCPM among the ads the high-eCPM pool holds under this position's key, or null. */
    public Double getTopEcpm() {
        // Returns null when there is no positionId, no pool, or no entry with a loader.
        java.util.Set<AdCacheEntry> pool = positionId != null
                ? AdCacheManager2.getDefaultWriter().getLoaderSet(positionId, false) : null;
        Double top = null;
        if (pool != null) {
            for (AdCacheEntry entry : pool) {
                if (entry.loader != null && (top == null || entry.loader.getEcpm() > top)) {
                    top = entry.loader.getEcpm();
                }
            }
        }
        return top;
    }

    public boolean isBiddingEnabled() {
        // False without a cached config.
        PositionConfigBean config = PositionConfigCache.getPositionConfig(positionId2);
        return config != null && config.isBidStrategy();
    }

    /** Whether the config lets this position load (and so report its failures). */
    public boolean isEnabled() {
        return AdConfigManager2.getInstance().shouldLoadAd(positionId2);
    }

    public void setListener(AdLoadListener2 listener) {
        // Only notifyUpdate reports to this listener: its early failures and its stored-loader
        // successes. The composite from startLoading is separate.
        this.compositeAdListener = listener;
    }

    private AbstractAdQueue adQueue;
    private long loadTimestamp;
}
