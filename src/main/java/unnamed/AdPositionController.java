/*
 * Tracks a single ad position's request lifecycle in one RequestState2 record. It fills that
 * record from position config, loader and SDK settings and the state of an ad-queue chain, and
 * hands it to EventReporter5 at three points: reportDeviceData, uploadOrder and reportResult. Two
 * AtomicBoolean flags set the order. recordRequest calls prepareLoad, which assigns a request id
 * through markLoaded when needed and then runs processResponse. processResponse sets loading once
 * past its early returns. retryOnServerError clears both flags after committing the chain result,
 * so the next recordRequest starts a new cycle.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告库坑位数据收集管理
 */
public class AdPositionController {

    public static final int MODE_PRIMARY = 1;
    public static final int MODE_SECONDARY = 0;
    /**
     * Tag passed to every AppLogger call in this class.
     */
    public static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Uptime of the first recordRequest since construction or reset; null means none has been
     * stored yet.
     */
    private Long startUptime;
    private final String positionKey;
    /**
     * The one record that every method here mutates and that is passed to EventReporter5;
     * getPositionState hands out this same instance.
     */
    private final RequestState2 positionState;
    /**
     * True once markLoaded has assigned a request id; retryOnServerError clears it, and
     * processResponse uses compareAndSet so that it calls markLoaded only when the flag is still
     * false.
     */
    private final AtomicBoolean initialized;
    /**
     * Set by processResponse after its early-return checks and cleared by retryOnServerError;
     * prepareLoad reruns processResponse while this or initialized is false.
     */
    private final AtomicBoolean loading;

    /**
     * Both flags start false, so the first recordRequest that passes the environment check
     * triggers markLoaded and processResponse.
     */
    public AdPositionController(String positionKey) {
        this.positionKey = positionKey;
        positionState = new RequestState2();
        positionState.setMessage(positionKey);
        initialized = new AtomicBoolean(false);
        loading = new AtomicBoolean(false);
    }

    /**
     * Returns the per-request fields to their starting values so the next cycle reports fresh
     * data; it leaves the request id, name and config-derived fields and both flags untouched.
     * Clearing expiry and success lets the next processResponse capture them again, and count and
     * rate return to the -1 that later code overwrites.
     */
    public void reset() {
        long start = System.currentTimeMillis();
        positionState.setDelay(0L);
        // With startUptime null, the next recordRequest stores a new uptime instead of only
        // logging the old one.
        startUptime = null;
        positionState.setPages(2);
        positionState.setSuccess(null);
        positionState.setExpiry(null);
        positionState.setCount(-1);
        positionState.setScore(0d);
        positionState.setRatio(0d);
        positionState.setRate(-1d);
        positionState.setQuery("");
        positionState.setPath("");
        positionState.setAttempts(0);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored start uptime if there is one; otherwise it returns the current uptime
     * without storing it. The tag is used only in the log line. For example, if recordRequest
     * stored 5000, every call returns 5000 until reset.
     */
    public long markUptime(String tag) {
        long start = System.currentTimeMillis();
        Long uptime = startUptime != null ? startUptime : SystemClock.uptimeMillis();
        AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder2.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + uptime);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return uptime;
    }

    /**
     * Stores the timeout in the same delay field that reset sets back to 0.
     */
    public void setTimeout(long timeout) {
        long start = System.currentTimeMillis();
        positionState.setDelay(timeout);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing unless isTestEnvironment() returns true. prepareLoad runs before startUptime is
     * examined, so processResponse may already have run when the first uptime is stored. Only the
     * first call after reset stores the uptime; later calls just log the current and stored
     * values.
     */
    public void recordRequest(AdPositionLoader manager, String action, String trigger) {
        long start = System.currentTimeMillis();
        if (!AppSdk.getCurrentConfig().isTestEnvironment()) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712557303223L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        prepareLoad(manager);
        if (startUptime == null) {
            long now = SystemClock.uptimeMillis();
            AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + action + StringDecoder2.decode(new byte[]{}, new byte[]{}) + trigger + StringDecoder2.decode(new byte[]{}, new byte[]{}) + now);
            startUptime = now;
        } else {
            AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + action + StringDecoder2.decode(new byte[]{}, new byte[]{}) + trigger + StringDecoder2.decode(new byte[]{}, new byte[]{}) + SystemClock.uptimeMillis() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + startUptime);
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Generates a new request id with IdGenerator and stores it as the address. loadWithDefaults,
     * onAdResult and processResponse require this value to be non-null, and getPositionToken
     * returns it. It also marks the cycle initialized.
     */
    private void markLoaded() {
        long start = System.currentTimeMillis();
        positionState.setAddress(IdGenerator.createRequestId());
        AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionState.getAddress());
        initialized.set(true);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Attempts 1 records that the position config has ad entries; processResponse checks for this
     * value to choose how to blank the rate, path and query.
     */
    public void markAutoStrategy() {
        long start = System.currentTimeMillis();
        positionState.setAttempts(1);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Attempts 2 records that the position config had no ad entries (null or empty list).
     */
    public void markFallbackStrategy() {
        long start = System.currentTimeMillis();
        positionState.setAttempts(2);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A non-empty id is stored as the reason before the environment check, so it is kept even when
     * the method then returns early. When the check passes, it records the start time that
     * processResponse later subtracts, assigns a new request id and reports the device data.
     */
    public void applyStrategyId(String id) {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(id)) {
            positionState.setReason((id));
        }
        if (!AppSdk.getCurrentConfig().isTestEnvironment()) {
            AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712557303223L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Baseline for the duration computed in processResponse as end time minus start time.
        positionState.setStartTime(SystemClock.uptimeMillis());
        AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        markLoaded();
        EventReporter5.reportDeviceData(positionState);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Acts only when the config exists and the SDK is initialized, and then always marks the
     * config as requested. Only source 1, passed by processResponse, can go further, and only
     * while no request id exists. That path calls applyStrategyId, which may assign the id.
     * handleFailure passes 0, so for it this only sets the requested flag.
     */
    private void applyFetchResult(int source, String id) {
        long start = System.currentTimeMillis();
        AdLoaderConfig pubConfig = AppSdk.getCurrentConfig();
        if (pubConfig != null && AppSdk.isInitialized()) {
            pubConfig.setRequested(true);
            if (source == 1) {
                // Skipping this when an address exists keeps the request id already assigned in
                // the current cycle.
                if (TextUtils.isEmpty(positionState.getAddress())) {
                    applyStrategyId(id);
                }
            }
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as setupFromConfig except that pages is set to 0 instead of 1. Name and position come
     * from the auto-strategy fields, and applyAdResult may later replace the name.
     */
    public void setupFromConfigOverride(PositionConfigBean config) {
        long start = System.currentTimeMillis();
        positionState.setPages(0);
        positionState.setName(config.getAutoStrategyId());
        positionState.setPosition(config.getAutoStrategyType());
        // A null or empty ad-config list selects the fallback marker (attempts 2); any entry
        // selects the auto marker (attempts 1).
        boolean flag = config.getAdConfig() != null && config.getAdConfig().size() > 0;
        if (flag) {
            markAutoStrategy();
        } else {
            markFallbackStrategy();
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Pages 1 distinguishes this setup from the override variant (0) and from the reset default
     * (2).
     */
    public void setupFromConfig(PositionConfigBean config) {
        long start = System.currentTimeMillis();
        positionState.setPages(1);
        positionState.setName(config.getAutoStrategyId());
        positionState.setPosition(config.getAutoStrategyType());
        boolean flag = config.getAdConfig() != null && config.getAdConfig().size() > 0;
        if (flag) {
            markAutoStrategy();
        } else {
            markFallbackStrategy();
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies the position and strategy identifiers into the state. The token is stored as content,
     * which retryOnServerError later uses as the position id for getOrCreatePosition.
     */
    public void bindPositionConfig(PositionConfigBean config, String token) {
        long start = System.currentTimeMillis();
        positionState.setMessage(positionKey);
        positionState.setDetail(config.getAdPosName());
        positionState.setLevel(config.getAdPositionType());
        positionState.setTitle(config.getAdPositionTypeName());
        positionState.setUrl(config.getVAdPosId());
        positionState.setUser(config.getVadPosName());

        positionState.setDescription(config.getStgId());
        positionState.setBody(config.getStgName());
        positionState.setKey(config.getCrowdId());
        positionState.setContent(token);
        // Total is the priorityS of the last ad-config item, not a sum or maximum: items with 10,
        // 20 and 35 give 35, and a null or empty list gives 0.
        int totalPriority = 0;
        PositionConfigBean.PositionConfigItem lastItem = null;
        if (config.getAdConfig() != null && config.getAdConfig().size() > 0) {
            lastItem = config.getAdConfig().get(config.getAdConfig().size() - 1);
        }
        if (lastItem != null) {
            totalPriority = lastItem.getPriorityS();
        }
        positionState.setTotal(totalPriority);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs only when a request id exists and isTestEnvironment() is true. It marks the result
     * ready with severity 0, offset 200 and an empty label. Because the offset is then 200, the
     * 500 branch in retryOnServerError cannot apply here, so that call always clears both flags
     * and commits the chain.
     */
    public void loadWithDefaults(AdPositionLoader manager, AdLoader context) {
        long start = System.currentTimeMillis();
        // Because of short-circuit evaluation, the environment check is evaluated only when an
        // address is present.
        boolean need = positionState.getAddress() != null && AppSdk.getCurrentConfig().isTestEnvironment();
        if (need) {
            // Score and ratio are refreshed from the loader's SDK config only when a loader is
            // supplied; otherwise the earlier values stay.
            if (context != null) {
                positionState.setScore(context.getSdkConfig().getRatio2());
                positionState.setRatio(context.getSdkConfig().getWeight2());
            }
            positionState.setReady(true);
            positionState.setSeverity(0);
            positionState.setOffset(200);
            positionState.setLabel("");
            AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            retryOnServerError(manager);
        } else {
            AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records a failed or finished ad result. A result whose code equals ERROR_CODE_701 is ignored
     * entirely, while null stats pass through. With a request id and a true environment check, it
     * marks the result not ready and copies the code and message, then goes through
     * retryOnServerError, which may commit the chain and end the cycle.
     */
    public void onAdResult(AdPositionLoader manager, AdLoader context, CodeMessage stats) {
        long start = System.currentTimeMillis();
        if (stats != null && stats.getCode() == ReportConstants.ERROR_CODE_701) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712557303223L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (positionState.getAddress() != null && AppSdk.getCurrentConfig().isTestEnvironment()) {
            if (context != null) {
                positionState.setScore(context.getSdkConfig().getRatio2());
                positionState.setRatio(context.getSdkConfig().getWeight2());
            }
            positionState.setReady(false);
            // Null stats leave the previous status code and label in place.
            if (stats != null) {
                positionState.setStatusCode(stats.getCode());
                positionState.setLabel(stats.getMessage());
            }
            AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            retryOnServerError(manager);
        } else {
            AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ensures the name equals the resolved key whenever that key is non-empty. A null result or
     * empty key leaves the name unchanged. If the name is "a" and the key is "b", the name becomes
     * "b"; if both are "b", nothing is written.
     */
    public void applyAdResult(ConfigResolver.ResolveResult adResult) {
        long start = System.currentTimeMillis();
        String platformCode = adResult != null ? adResult.key : null;
        if (TextUtils.isEmpty(platformCode)) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712557303223L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String originPlatformCode = positionState.getName();
        boolean notFound = TextUtils.isEmpty(originPlatformCode) || !(platformCode.equals(originPlatformCode));
        if (notFound) {
            positionState.setName(platformCode);
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds and uploads the order record for the current cycle. It first tries to obtain a
     * request id through applyFetchResult, using the stats title as strategy id. It stops if there
     * is still no id, or if the pool has no ad unit id (a null pool gives ""). It then marks
     * loading and timestamps the end. Next it fills rate, path and query from the position's SDK
     * config and sets attempts and weight from the strategy check or from the chain code. Finally
     * it uploads the state.
     */
    public void processResponse(AdPositionLoader manager) {
        long start = System.currentTimeMillis();
        AdLoader appContext = manager.getAvailableLoader();
        AdSlotState dataStats = manager.getStats();
        String id = manager.getPool() != null ? manager.getPool().getAdUnitId() : "";
        applyFetchResult(1, extractKey(dataStats));
        if (positionState.getAddress() == null) {
            AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712557303223L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(id)) {
            AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712557303223L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        loading.set(true);
        long uptimeTime = SystemClock.uptimeMillis();
        positionState.setEndTime(uptimeTime);
        // Expiry is set only when it is null, so the first end time after reset sticks across
        // later calls.
        if (positionState.getExpiry() == null) {
            positionState.setExpiry(uptimeTime);
        }
        long duration = positionState.getEndTime() - positionState.getStartTime();
        long delay = positionState.getTimeToExpiry();
        AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + duration + StringDecoder2.decode(new byte[]{}, new byte[]{}) + delay);
        // getOrCreatePosition is keyed by the pool's ad unit id checked just above.
        AdPositionConfig mSdkConfig = manager.getOrCreatePosition(id).getHandler();
        // A config with a non-empty region supplies all five values; without one, the rate becomes
        // -1 with blank path and query when attempts is still 1, and 0 otherwise.
        if (mSdkConfig != null && !TextUtils.isEmpty(mSdkConfig.getRegion())) {
            positionState.setScore(mSdkConfig.getRatio2());
            positionState.setRatio(mSdkConfig.getWeight2());
            positionState.setRate(mSdkConfig.getRatio());
            positionState.setPath(mSdkConfig.getRegion());
            positionState.setQuery(mSdkConfig.getSource2());
        } else if (positionState.getAttempts() == 1) {
            positionState.setRate(-1d);
            positionState.setPath("");
            positionState.setQuery("");
        } else {
            positionState.setRate(0d);
        }
        positionState.setEnabled(false);
        // A strategy that reports ready bypasses the chain walk: weight is a fixed -2, and
        // attempts becomes 4 with enabled true if a loader is available, or 3 if not.
        AdPositionLoader.PositionController strategyManager = new AdPositionLoader.PositionController(manager);
        if (strategyManager.isReady()) {
            if (appContext != null) {
                positionState.setEnabled(true);
                positionState.setAttempts(4);
            } else {
                positionState.setAttempts(3);
            }
            positionState.setWeight(-2);
        } else {
            long chainStart = System.currentTimeMillis();
            // Otherwise the weight is the code found by walking the pool's chain (see
            // resolveChainCode); a null pool yields -1.
            int authCode = resolveChainCode(manager.getPool());
            positionState.setWeight(authCode);
            long chainEnd = System.currentTimeMillis();
            AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionState.getWeight() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (chainEnd - chainStart) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Success is captured only once per reset cycle, from the enabled value computed above.
        if (positionState.getSuccess() == null) {
            positionState.setSuccess(positionState.getEnabled());
        }
        // compareAndSet calls markLoaded, and so creates a new request id, only if the flag is
        // false, for example after retryOnServerError cleared it; it also makes the flag true for
        // prepareLoad.
        if (initialized.compareAndSet(false, true)) {
            AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            markLoaded();
        }
        AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        EventReporter5.uploadOrder(positionState);
        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1712557303223L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public entry point for commitChain, which records the first code of the given queue and
     * reports the result.
     */
    public void submitChain(AbstractAdQueue context) {
        long start = System.currentTimeMillis();
        AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        commitChain(context);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes source 0, so applyFetchResult only marks the config as requested; requestMark never
     * reaches applyStrategyId.
     */
    public void handleFailure(String requestMark) {
        long start = System.currentTimeMillis();
        applyFetchResult(0, requestMark);
        AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1712557303223L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the request id from the latest markLoaded, or null before the first one.
     */
    public String getPositionToken() {
        long start = System.currentTimeMillis();
        String token = positionState.getAddress();
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    /**
     * Returns the live instance, so changes made by the caller appear in later reports.
     */
    public RequestState2 getPositionState() {
        long start = System.currentTimeMillis();
        RequestState2 state = this.positionState;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return state;
    }

    /**
     * For a slot-type-0 AdLoadController, switches to its next chain, which may be null; callers
     * map a null result to -2. Any other queue is returned as-is.
     */
    private AbstractAdQueue unwrapAd(AbstractAdQueue manager) {
        long start = System.currentTimeMillis();
        if (manager.getSlotType() == 0) {
            if (manager instanceof AdLoadController) {
                manager = ((AdLoadController) manager).getNextChain();
            }
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    /**
     * Only logs, then delegates to processResponse.
     */
    private void startRequest(AdPositionLoader config) {
        long start = System.currentTimeMillis();
        AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        processResponse(config);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the first code of the queue (see resolveFirstCode) before reportResult, so the report
     * carries it.
     */
    private void commitChain(AbstractAdQueue context) {
        long start = System.currentTimeMillis();
        positionState.setFirstCode(resolveFirstCode(context));
        AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        EventReporter5.reportResult(positionState);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks from the unwrapped queue up through parents to find a result code. It returns -1 for a
     * null queue and -2 when unwrapping gives null. A filled node ends the walk with the initial
     * -2. A skipped node moves to its parent, and a skipped root ends with -2. For other nodes it
     * tries the empty check, then the no-unloaded check, then moves to the parent; a root with
     * unloaded entries left ends with -2.
     */
    private int resolveChainCode(AbstractAdQueue context) {
        long start = System.currentTimeMillis();
        AppLogger.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        int fallback = -1;
        if (context == null) {
            AppLogger.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712557303223L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        AbstractAdQueue context1 = unwrapAd(context);
        int code = -2;
        if (context1 == null) {
            AppLogger.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712557303223L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        }
        // 沿链向上查找结果码
        while (true) {
            AppLogger.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + context1.getSlotType());
            boolean filled = context1.hasFilled();
            boolean skipped = context1.isSkipped();
            if (filled) {
                AppLogger.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + context1.getSlotType());
                break;
            }
            if (skipped) {
                if (context1.getParent() == null) {
                    AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    fallback = -2;
                }
                context1 = context1.getParent();
            } else {
                boolean idle = !context1.hasUnloaded();
                // The load-started test reads the original queue, not the current node; an empty
                // node yields 0 if that queue started loading or if the node is an AdSlot2.
                if (context1.isEmpty() && (context.isLoadStarted() || context1 instanceof AdSlot2)) {
                    code = 0;
                    AppLogger.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + "0");
                    break;
                }
                // When nothing is left unloaded, a node that never started loading yields its slot
                // type. Otherwise the available loader's result code is used, or -2 if there is
                // none. For example, a skipped child under such a parent of slot type 3 returns 3.
                if (idle) {
                    if (!context1.isLoadStarted()) {
                        code = context1.getSlotType();
                        AppLogger.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + code);
                        break;
                    }
                    AdLoader context2 = context1.findAvailable();
                    if (context2 != null) {
                        code = context2.getResultCode();
                    }
                    AppLogger.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + code);
                    break;
                }
                if (context1.getParent() == null) {
                    AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                context1 = context1.getParent();
            }
            if (context1 == null) {
                code = fallback;
                break;
            }
        }

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }

    /**
     * Finds the slot type of the nearest finished or filled node, walking from the unwrapped queue
     * toward the root. It returns -1 for a null queue, for a SplashAdLoader3, for a ready root, or
     * when no node matches. It returns -2 when unwrapping gives null. Unlike resolveChainCode, the
     * finished check comes first on each node.
     */
    public int resolveFirstCode(AbstractAdQueue context) {
        long start = System.currentTimeMillis();
        AppLogger.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        int code = -1;
        if (context == null) {
            AppLogger.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712557303223L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        AbstractAdQueue context1 = unwrapAd(context);
        if (context1 == null) {
            AppLogger.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712557303223L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        }

        if (context1 instanceof SplashAdLoader3) {
            AppLogger.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712557303223L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return -1;
        }
        do {
            AppLogger.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + context1.getSlotType());
            if (context1.isFinished()) {
                code = context1.getSlotType();
                AppLogger.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + code);
                break;
            }

            // A root that is ready but neither finished nor filled returns -1 at once, before the
            // filled check.
            boolean isExhausted = context1.getParent() == null;
            boolean ready = context1.isReady();
            if (isExhausted && ready) {
                AppLogger.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long end = System.currentTimeMillis();
                long duration = end - start;
                if (duration > 1712557303223L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            }
            if (context1.hasFilled()) {
                code = context1.getSlotType();
                AppLogger.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + code);
                break;
            }
            context1 = context1.getParent();
        } while (context1 != null);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }

    /**
     * Starts a request unless this cycle is both initialized and loading. If no id exists yet,
     * markLoaded assigns one first, which also sets initialized, so the compareAndSet in
     * processResponse then does nothing. If an id exists but loading is false, processResponse
     * runs again with the same id.
     */
    private void prepareLoad(AdPositionLoader config) {
        long start = System.currentTimeMillis();
        // These locals shadow the fields; they are read once, so the decision uses a single
        // snapshot of both flags.
        boolean initialized = this.initialized.get();
        boolean loading = this.loading.get();
        if (!initialized || !loading) {
            if (!initialized) {
                AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                markLoaded();
            } else {
                AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            startRequest(config);
        }
        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1712557303223L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stats title, or null when stats are null; processResponse passes it as the
     * strategy id, and a null or empty value leaves the stored reason unchanged.
     */
    private String extractKey(AdSlotState stats) {
        long start = System.currentTimeMillis();
        String id = stats != null ? stats.getTitle() : null;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Ends the cycle unless it can first enable the position. That happens only when the offset is
     * 500, the token from bindPositionConfig is non-empty, and the position found for it is not
     * active. The chain code is stored as count in every case.
     */
    private void retryOnServerError(AdPositionLoader manager) {
        long start = System.currentTimeMillis();
        boolean startSingle = false;
        if (positionState.getOffset() == 500) {
            String id = positionState.getContent();
            if (!TextUtils.isEmpty(id)) {
                RequestState cfg = manager.getOrCreatePosition(id);
                startSingle = !cfg.isActive();
                if (startSingle) cfg.setEnabled(true);
            }
        }
        positionState.setCount(resolveChainCode(manager.getPool()));
        // In the enable case it only logs and keeps both flags. Otherwise it clears loading and
        // initialized and commits the chain, so the next recordRequest calls prepareLoad and, in
        // effect, markLoaded for a fresh request id.
        if (startSingle) AppLogger.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        else {
            loading.set(false);
            initialized.set(false);
            commitChain(manager.getPool());
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303223L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
