/*
 * Drives ad loading for one ad position in two phases: getSlotContext resets the controller and
 * requestor, then either finishes at once or asks the requestor for an ad list. The requestor's
 * callback stores that list, hands it to the controller and runs processLoaders. Several
 * loader-chain hooks inherited from AdLoaderChain are routed to the AdListController built in the
 * constructor, which handles ordering, retries and priority comparisons. loadedAds2 is the shared
 * state: it is null until the callback fires and is cleared on cancel, and isCacheOnly treats null
 * or empty as cache-only. Subclasses supply canLoadMore and hasCachedAd2 and may override
 * shouldSkipLoad and markAllLoaded.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * Abstract because each concrete position decides through canLoadMore whether an ad list is
 * requested at all.
 */
public abstract class AdPositionLoader2 extends AdLoaderChain {

    /**
     * Static tag returned by getLogTag and passed to both the controller setup and the requestor
     * ids in resetState.
     */
    public static final String LOG_TAG = MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{});

    /**
     * Used only in log lines and in the trace buffer entry written by processLoaders.
     */
    public String positionName;
    public List<AdLoadItem> loadedAds2; //请求器返回的广告列表
    /**
     * Must be assigned before getSlotContext runs, because resetState and the request both call it
     * without a null check.
     */
    public AdListProvider requestor;     // 数据请求器
    /**
     * Final and bound to this loader at construction, so every call in this class reaches the same
     * AdLoadQueue instance.
     */
    public final AdListController controller;   //控制加载实例

    public AdPositionLoader2(Settings5 parent, PositionConfigBean config) {
        super(parent);
        // Set before the controller is built, so the loader counts as started from the moment it
        // exists.
        loadStarted = true;
        this.controller = new AdLoadQueue(this);
    }

    /**
     * 数据请求器获取到数据之后调用
     * 1、将列表保存并传递给controller
     * 2、处理加载器
     */
    private void onAdsLoaded(List ads) {
        long startTime = System.currentTimeMillis();
        // Stored before processLoaders runs, because isCacheOnly inside processLoaders reads this
        // list to choose between finishing and refreshing.
        this.loadedAds2 = ads;
        controller.setSlots(ads);
        processLoaders();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303162L) {
            System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the static LOG_TAG, so every instance logs under the same tag.
     */
    public String getLogTag() {
        long startTime = System.currentTimeMillis();
        String value = LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303162L) {
            System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public void clearLoaders(boolean empty) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303162L) {
            System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void printLoaderChain() {
        long startTime = System.currentTimeMillis();

        // Logs a header, one line per loader and a footer, then always delegates to the parent
        // whether or not logging is enabled.
        if (isLogEnabled()) {
            AppLogger.debug(getLogTag(), logTag + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
            // Walks the linked chain from firstLoader through getNext, so the loaders are listed
            // in chain order with the controller's status for each.
            for (AdLoader loader = firstLoader; loader != null; loader = loader.getNext()) {
                String status = controller.describeLoader(loader);
                AppLogger.debug(getLogTag(), logTag + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}) + loader.getPlatformName() + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}) + loader.loadIndex + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}) + status);
            }
            // The current loader line also shows its load priority; it is skipped when no loader
            // is active yet.
            if (currentLoader != null) {
                AppLogger.info(getLogTag(), logTag + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}) + currentLoader.getPlatformName() + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}) + currentLoader.loadIndex + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}) + currentLoader.getLoadPriority() + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
            }
            AppLogger.debug(getLogTag(), logTag + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }

        super.printLoaderChain();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303162L) {
            System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hook that returns false here; when a subclass returns true, getSlotContext stops right after
     * resetState, without finishing or requesting.
     */
    public boolean shouldSkipLoad() {
        long startTime = System.currentTimeMillis();
        boolean shouldAbort = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303162L) {
            System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }
        return shouldAbort;
    }

    @Override
    public void scheduleLoad() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303162L) {
            System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hook run by getSlotContext just before finishLoad when canLoadMore is true; it has no effect
     * here.
     */
    public void markAllLoaded() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303162L) {
            System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isCacheOnly() {
        long startTime = System.currentTimeMillis();
        boolean success;
        // A null list means the request has not answered yet or cancel cleared it; for example, an
        // answer with zero ads also yields true, so processLoaders ends the load.
        success = super.isCacheOnly() || this.loadedAds2 == null || this.loadedAds2.size() == 0;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303162L) {
            System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }
        return success;
    }

    public void processLoaders() {
        long startTime = System.currentTimeMillis();
        // Returns before touching loaderList, so a canceled loader keeps its list and never
        // reaches finishLoad.
        if (canceled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303162L) {
                System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
            }
            return;
        }

        loaderList.clear();

        if (isCacheOnly()) {
            AppLogger.debug(logKey, logTag + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
            finishLoad();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303162L) {
                System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only reached when the list has at least one ad, after which the controller rebuilds the
        // chain and firstLoader is published to the shared session state.
        traceBuffer.append(positionName).append(MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        controller.refresh();
        AdSessionState.firstLoader = firstLoader;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303162L) {
            System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canLoadAfter(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The decision is left entirely to the controller's queue logic.
        boolean ready = controller.loadNext(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303162L) {
            System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * Runs at the start of every getSlotContext so the controller and requestor see this loader's
     * current log keys before any request.
     */
    public void resetState() {
        long startTime = System.currentTimeMillis();
        controller.reset();
        controller.setup(logKey, logTag, getLogTag());
        requestor.setIds(getLogTag(), logTag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303162L) {
            System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isLogEnabled() {
        long startTime = System.currentTimeMillis();
        boolean success = AppLogger.isEnabled();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303162L) {
            System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }
        return success;
    }

    @Override
    public boolean hasNewerVersion() {
        long startTime = System.currentTimeMillis();
        // True only when the controller is stopped and more than one attempt was allowed; with
        // priority 1 it stays false.
        boolean expired = controller.isStopped() && this.priority > 1;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303162L) {
            System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    @Override
    public boolean isLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // A loader that already holds a filled ad counts as ready even when the parent's own test
        // says no.
        boolean success = super.isLoaderReady(loader) || loader.isFilled();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303162L) {
            System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }
        return success;
    }

    @Override
    public void maybeRefresh(AdLoader loader) {
        // Only acts when every loader failed; otherwise nothing happens. Example with priority 3:
        // hits 1 hands the loader and hit count to controller.onLoadError, while hits 3 only logs
        // a block message.
        long startTime = System.currentTimeMillis();
        // 加载次数未达到priority时重试
        if (config.getHits() < priority && isAllFailed()) {
            AppLogger.logBlock(logKey, logTag + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}) + config.getHits() + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}) + priority + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
            controller.onLoadError(loader, config.getHits());
        } else if (isAllFailed() && priority > 1 && config.getHits() >= priority) {
            AppLogger.logBlock(logKey, logTag + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}) + config.getHits() + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}) + priority + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        } else if (isAllFailed() && priority <= 1) {
            AppLogger.info(logKey, logTag + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303162L) {
            System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadWith(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The controller is told before and after the parent starts the loader; the true flag
        // marks the load path, as opposed to the loaded path.
        controller.retry(loader, true);
        super.loadWith(loader);
        controller.requestAd(loader, true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303162L) {
            System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cancel() {
        long startTime = System.currentTimeMillis();
        // The parent is canceled first; then the controller is destroyed and the list dropped, so
        // a later isCacheOnly call reports true.
        super.cancel();
        controller.destroy();
        loadedAds2 = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303162L) {
            System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void markCleanup() {
        long startTime = System.currentTimeMillis();
        // Stopping the controller is what hasNewerVersion later checks through
        // controller.isStopped.
        controller.stop();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303162L) {
            System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Same ordering as loadWith, with the flag false to mark the loaded path.
        controller.retry(loader, false);
        super.onLoaded(loader);
        controller.requestAd(loader, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303162L) {
            System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isHigherPrice(AdLoader current, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Priority order between two loaders is decided by the controller, not by a price value
        // here.
        boolean success = controller.isHigherPriority(current, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303162L) {
            System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }
        return success;
    }

    @Override
    public void getSlotContext() {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logKey, logTag + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}) + positionName + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        resetState();
        if (shouldSkipLoad()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303162L) {
                System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A true result ends the load without requesting any list, so loadedAds2 stays as it was.
        if (canLoadMore()) {
            AppLogger.warn(logKey, positionName + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
            markAllLoaded();
            finishLoad();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303162L) {
                System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The callback routes the answer to onAdsLoaded, which is the only place loadedAds2 is
        // assigned.
        requestor.requestAds(adItems -> {
            onAdsLoaded(adItems);
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303162L) {
            System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
        }
    }

    public abstract boolean hasCachedAd2();

    /**
     * 为true时不再请求广告列表，直接结束加载
     */
    public abstract boolean canLoadMore();
}
