/*
 * Drives a config-gated ad load for one position. shouldSkipLoad asks requestLoad2 whether the
 * global catalog must be awaited. If it must, shouldSkipLoad stores a zero-priced placeholder
 * result and skips the inherited load. When the catalog is present, or once the strategy manager
 * runs a deferred task, finishLoad reports availability to the ad slot, seeds a zero price for
 * each configured platform and sets isFinished so later gate checks pass straight through.
 * canLoadMore and markAllLoaded then read the price results and the placeholder through the
 * inherited slot.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class BaseAdLoader extends AdPositionLoader2 {

    public final PositionConfigBean positionConfig;
    public final String adTag;
    /**
     * Placeholder result, set only on the waiting path of shouldSkipLoad and handed to the slot by
     * markAllLoaded.
     */
    public ConfigResolver.ResolveResult cachedResult;

    public BaseAdLoader(Settings5 settings, PositionConfigBean config) {
        super(settings, config);
        // The tag joins a decoded prefix with placementId, so each placement logs under its own
        // tag, which getLogTag returns.
        this.adTag = StringDecoder4.decode(new byte[]{}, new byte[]{}) + placementId;
        this.logTag = StringDecoder4.decode(new byte[]{}, new byte[]{});
        this.positionConfig = config;
        Logger.info(logTag);
        // The requestor is built last, after the tags and positionConfig are set, and receives
        // whether a cached ad exists at construction time.
        this.requestor = new TimedAdWaterfall(this, config, settings, hasCachedAd2());
    }

    /**
     * Maps each configured platform name to a price of 0.0; duplicate platform names collapse into
     * one key, and a null config or a null config list yields an empty map.
     */
    private Map<String, Double> createPlatformMap() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> priceMap = new HashMap<>();
        if (positionConfig != null && positionConfig.getAdConfig() != null) {
            for (PositionConfigBean.PositionConfigItem bean : positionConfig.getAdConfig()) {
                priceMap.put(bean.getAdPlatform(), 0.0);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303161L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return priceMap;
    }

    /**
     * Records the load outcome on the slot under adUnitId; with no slot nothing is recorded.
     */
    private void notifyLoadResult(boolean success) {
        long startTime = System.currentTimeMillis();
        if (getAdSlot() != null) {
            getAdSlot().updateFlagForKey(adUnitId, success);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303161L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the finish callback and then refreshes the slot context, a step the direct finish in
     * requestLoad2 does not take.
     */
    private void invokeCallback(ResultCallback2<Boolean> callback, Boolean result) {
        long startTime = System.currentTimeMillis();
        callback.onResult(result);
        getSlotContext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303161L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void finishLoad(Boolean result) {
        long startTime = System.currentTimeMillis();
        // The flag sent to the slot comes from ConfigResolver.isAvailable with version, label and
        // the timeout limit, not from the callback's argument.
        notifyLoadResult(ConfigResolver.isAvailable(version, label, getTimeoutLimit()));
        // The order is fixed: first the slot is told, then every platform gets a zero price, then
        // isFinished is set.
        assignPrices(createPlatformMap(), this);
        // Once this is true, requestLoad2 falls through and returns false, so shouldSkipLoad
        // defers to the inherited check.
        isFinished = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303161L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getLogTag() {
        long startTime = System.currentTimeMillis();
        String tag = adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303161L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    @Override
    public boolean shouldSkipLoad() {
        long startTime = System.currentTimeMillis();
        // A true answer means the load is waiting for the catalog, so a placeholder for label with
        // zero values is stored and the load is skipped.
        if (requestLoad2()) {
            cachedResult = ConfigResolver.ResolveResult.create(label, 0.0D, 0.0D, StringDecoder4.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303161L) {
                System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean skip = super.shouldSkipLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303161L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return skip;
    }

    @Override
    public void markAllLoaded() {
        long startTime = System.currentTimeMillis();
        if (getAdSlot() != null) {
            // cachedResult is still null here if the waiting path in shouldSkipLoad never ran.
            getAdSlot().configureAd(adUnitId, cachedResult);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303161L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true when there are no price results, or when every stored result is null, which is
     * logged as a warning; one non-null result, as in {a: null, b: r}, makes it false.
     */
    @Override
    public boolean canLoadMore() {
        long startTime = System.currentTimeMillis();
        if (priceResults != null && priceResults.size() != 0) {
            boolean hasResult = false;
            Iterator<ConfigResolver.ResolveResult> iterator = priceResults.values().iterator();

            while (iterator.hasNext()) {
                ConfigResolver.ResolveResult result = iterator.next();
                if (result != null) {
                    hasResult = true;
                    break;
                }
            }

            boolean noResult = !hasResult;
            if (noResult) {
                AppLogger.warn(logTag, StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303161L) {
                System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
            return noResult;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303161L) {
                System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    /**
     * Returns true only when it registered a deferred wait. That needs a loader that is not
     * released, a slotType of 1, an unfinished load, no cached global catalog and a strategy
     * manager that is not yet loaded. If a catalog exists, or the manager is already loaded, it
     * finishes synchronously and returns false; in every other case it does nothing and returns
     * false.
     */
    public boolean requestLoad2() {
        long startTime = System.currentTimeMillis();
        if (!isReleased) {
            if (slotType == 1) {
                if (!isFinished) {
                    AppLogger.debug(logTag, logKey + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                    ResultCallback2<Boolean> finishCallback = (result) -> {
                        finishLoad(result);
                    };
                    Catalog globalConfig = PositionConfigCache.loadGlobalConfig();
                    if (globalConfig == null && !AdStrategyManager.getInstance().isLoaded()) {
                        // No config yet: register a one-shot deferred callback with the strategy manager
                        ResultCallback2<Boolean> wrappedCallback = (loaded) -> {
                            invokeCallback(finishCallback, loaded);
                        };
                        OnceCallback onceCallback = new OnceCallback(wrappedCallback);
                        DeferredTask deferredTask = new DeferredTask(onceCallback, 60, false);
                        // The task's finish hook removes it from the strategy manager, so the
                        // registration does not stay behind after it has run.
                        deferredTask.setOnFinished(() -> {
                            long lambdaStart = System.currentTimeMillis();
                            AdStrategyManager.getInstance().removeCallback(deferredTask);
                            long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                            if (lambdaElapsed > 1712557303161L) {
                                System.out.println(lambdaElapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                        // Registration comes after the finish hook is attached, so the hook is
                        // already in place whenever the manager runs the task.
                        AdStrategyManager.getInstance().addCallback(deferredTask);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303161L) {
                            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                    // The argument reports whether a catalog was found, but finishLoad does not
                    // read it.
                    finishCallback.onResult(globalConfig != null);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303161L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void cancel() {
        long startTime = System.currentTimeMillis();
        super.cancel();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303161L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to the inherited implementation; invokeCallback calls it after each deferred
     * finish.
     */
    @Override
    public void getSlotContext() {
        long startTime = System.currentTimeMillis();
        super.getSlotContext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303161L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }
}
