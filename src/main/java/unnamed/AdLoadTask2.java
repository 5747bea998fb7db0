/*
 * Drives one load pass for an AdLoadController: canRun decides whether loading goes ahead,
 * loadNext collects the best price per loader source and waits for a valid position config, and
 * the result is handed to the main thread, where availability and prices are applied before
 * finishLoad picks the next step. The controller is shared state that every step reads and writes
 * through flags such as isReady, isBlocked and hasFilled. An AtomicBoolean lets only the first
 * loadNext call that flips it start a wait, and later calls return early while it stays set.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载任务控制
 */
public class AdLoadTask2 implements AdLoadAction2 {

    private final AdLoadController slot;
    /**
     * Starts false and is set by the first successful compareAndSet in loadNext, which guards
     * against starting a second wait.
     */
    private final AtomicBoolean loading;

    /**
     * Holds the controller's logKey, while logPrefix holds its logTag, and each log line in this
     * class is written as tag plus prefix plus message.
     */
    private final String logTag;
    private final String logPrefix;

    public AdLoadTask2(AdLoadController slot) {
        this.slot = slot;
        this.loading = new AtomicBoolean(false);
        this.logTag = slot.logKey;
        this.logPrefix = slot.logTag;
    }

    /**
     * 通知广告加载结果
     */
    private void notifyLoadResult(Map allLoaders, Boolean success) {
        AppLogger.info(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
        // dispatchLoadResult runs on the main thread, whatever thread delivered the result.
        ThreadUtils2.runOnMainThread(() -> dispatchLoadResult(allLoaders));
    }

    private void markLoadStarted() {
        // The slot is marked ready before loadNext runs, so a timeout still leads to a load
        // attempt.
        slot.isReady = true;
        AppLogger.info(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
        loadNext();
    }

    private void applyLoadState(boolean loaded) {
        if (slot.getAdSlot() != null) {
            slot.getAdSlot().updateFlagForKey(slot.adUnitId, loaded);
        }
    }

    /**
     * Walks the loader chain from firstLoader through getNextLoader and keeps only loaders that
     * finished or failed, keyed by their source message; the map holds the highest price per key.
     */
    private Map<String, Double> collectBestPrices() {
        Map<String, Double> result = new HashMap<>();
        AdLoader searchItem = slot.firstLoader;
        while (searchItem != null) {
            if (searchItem.isLoadFinished() || searchItem.isLoadFailed()) {
                String key = searchItem.getSource().getMessage();
                boolean loaded = searchItem.isLoaded();
                // A price counts only if the loader loaded or reports a price; otherwise it is -1,
                // so two loaders for key A that give -1 and then 2.5 leave A at 2.5.
                double price = (loaded || searchItem.priceAvailable)
                        ? searchItem.getPrice()
                        : -1;
                if (!result.containsKey(key)) {
                    result.put(key, price);
                } else {
                    Double existingValue = result.get(key);
                    // A null stored value is compared as -1, so any real price replaces it.
                    if (existingValue == null) {
                        existingValue = -1d;
                    }
                    if (price > existingValue) {
                        result.put(key, price);
                    }
                }
            }
            searchItem = searchItem.getNextLoader();
        }
        return result;
    }

    /**
     * 处理广告加载结果
     */
    private void dispatchLoadResult(Map allLoaders) {
        AbstractAdQueue item = slot;
        // Availability comes from the slot's version, label and timeout limit and is written to
        // the ad slot under adUnitId, but only when an ad slot exists.
        boolean available = ConfigResolver.isAvailable(item.version, item.label, item.getTimeoutLimit());
        applyLoadState(available);

        slot.assignPrices(allLoaders, slot.nextChain);

        AdPositionLoader.PositionController positionController = new AdPositionLoader.PositionController(slot.adSlot);
        positionController.onClosed();
        // finishLoad is posted to run after prices and the position close notice have been
        // applied.
        ThreadUtils2.postToMainThread(this::finishLoad);
    }

    @Override
    public void clearPending() {
        // The isBlocked flag makes this idempotent, so only the first call triggers loadNext.
        if (!slot.isBlocked) {
            slot.isBlocked = true;
            AppLogger.debug(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            loadNext();
        }
    }

    @Override
    public void loadNext() {
        Map allLoaders = collectBestPrices();
        // The price map is built before the guard, so a call that loses the race still walks the
        // chain but then returns without using it.
        if (!loading.compareAndSet(false, true)) {
            return;
        }
        ResultCallback2<Boolean> onComplete2 = (success) -> {
            notifyLoadResult(allLoaders, success);
        };
        OnceCallback onceCallback = new OnceCallback<>(onComplete2);
        DeferredTask deferredTask = new DeferredTask<>(onceCallback, 60, Boolean.FALSE);
        // With a valid cached config, TRUE is delivered at once; otherwise the task registers with
        // AdStrategyManager and unregisters itself when finished.
        if (PositionConfigCache.hasValidConfig()) {
            deferredTask.deliver(Boolean.TRUE);
        } else {
            deferredTask.setOnFinished(() -> {
                AdStrategyManager.getInstance()
                        .removeCallback(deferredTask);
            });
            AdStrategyManager adStrategyManager = AdStrategyManager.getInstance();
            adStrategyManager.addCallback(deferredTask);
        }
    }

    @Override
    public boolean canRun() {
        // Without a next chain, the slot is allowed to fall back and is marked ready.
        if (slot.nextChain == null) {
            slot.allowFallback = true;
            slot.isReady = true;
        } else {
            AppLogger.debug(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // An empty slot starts loadNext instead and reports that it cannot run.
        if (slot.isEmpty()) {
            AppLogger.info(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            loadNext();
            return false;
        }
        return true;
    }

    @Override
    public Runnable getTimeoutTask() {
        // The timeout action marks the slot ready and then calls loadNext.
        return this::markLoadStarted;
    }

    @Override
    public void finishLoad() {
        AbstractAdQueue item = slot.nextChain;
        if (item != null) {
            // With a next chain present, only its slot context is fetched, and the return value is
            // discarded.
            item.getSlotContext();
        } else {
            AppLogger.info(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            // hasFilled is cleared, then an enabled slot schedules a load and a disabled one
            // schedules preparation.
            slot.hasFilled = false;
            if (slot.enabled) {
                slot.scheduleLoad();
            } else {
                slot.schedulePrepare();
            }
        }
    }

    @Override
    public void resumeLoading() {
        AdLoader loader = slot.findBestLoader();
        // hasFilled reflects whether a best loader exists; if none exists, loaders are cleared,
        // and a load is scheduled in both cases.
        slot.hasFilled = (loader != null);
        if (!slot.hasFilled) {
            slot.clearLoaders(true);
        }
        slot.scheduleLoad();
    }
}
