/*
 * Preloads ads for a list of positions taken from a fetched preload config, keeping at most
 * queueSize position loads in flight and then handing off to PositionLoader once an initial
 * preload has drained. startPreload fetches the config, applyPreLoad starts the first batch, and
 * each load callback pulls the next entry from the same list through loadFirstConfig and then
 * calls fillPendingAds. The shared state is pendingKeys, the keys of loads in flight, guarded by a
 * read/write lock, and pendingConfigs, the configs whose loads have started but not yet reported
 * back. requestAd and loadAutoBidding serve single ad queues or handlers outside that batch flow,
 * and requestAd dedupes through the same pendingKeys set.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdPreloader implements ComponentManager.SplashService {

    /**
     * Keys of loads that are in flight. It holds position IDs from loadAdConfig and sdkName values
     * from requestAd in one set, so a key from either path blocks a second load under the same
     * string. It is read and written only under lock.
     */
    private final Set<String> pendingKeys = new HashSet<>();
    /**
     * Configs whose load has been started and has not yet called back. fillPendingAds treats an
     * empty list as the end of the initial batch. It is a copy-on-write list because the load
     * callbacks change it and log it while other calls may be adding to it.
     */
    private final List<PreLoadBean.AdConfigBean> pendingConfigs = new CopyOnWriteArrayList<>();
    /**
     * Guards pendingKeys, which is a plain HashSet. Lookups take the read lock and add or remove
     * take the write lock.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Set once by startLoading. Nothing in this class sets it back to false, so
     * PositionLoader.startLoading runs at most once per instance.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Set by startPreload so that only one config fetch runs at a time. Only a failed fetch clears
     * it again.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Set once by destroy, so BottomAdPoolManager.tryLoad runs at most once per instance.
     */
    private final AtomicBoolean released = new AtomicBoolean(false);
    /**
     * Tag for most of the logging in this class. The load callbacks pass their own tags instead.
     */
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Cap on concurrent preload loads. It stays 3 until applyPreLoad copies adLoadQueueSize from a
     * fetched config, and startLoading passes the current value on to PositionLoader.
     */
    private int queueSize = 3;

    /**
     * Runs when a fetched preload config arrives. It starts up to queueSize position loads and
     * then checks whether the initial batch is already done.
     */
    private void applyPreLoad(final PreLoadBean preLoad, boolean isInitialRequest) {
        long startTime = System.currentTimeMillis();
        // Returns before queueSize or any list is touched, so this config is dropped. Because
        // started stays true, a later startPreload call only logs a warning and does not fetch
        // again.
        if (!AppSdk.isInitialized()) {
            AppLogger.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303178L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A zero or negative adLoadQueueSize gives a loadCount of 0 or less below, so no position
        // load starts and only fillPendingAds runs.
        queueSize = preLoad.adLoadQueueSize;
        AppLogger.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.queueSize);
        // This is the bean's own list, not a copy, and loadAdConfig removes entries from it as it
        // handles them. A null list throws at the toString call below.
        List<PreLoadBean.AdConfigBean> positionList = preLoad.positionList;
        AppLogger.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionList.toString());
        // With no positions there is no callback to finish the batch, so fillPendingAds is called
        // here directly. For an initial request with nothing pending, that starts PositionLoader
        // at once.
        if (positionList.isEmpty()) {
            AppLogger.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            fillPendingAds(isInitialRequest);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303178L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // loadCount is the smaller of queueSize and the list size. For example, queueSize 3 with 5
        // positions gives 3 loop passes, and queueSize 3 with 2 positions gives 2.
        int loadCount = this.queueSize < positionList.size() ? this.queueSize : positionList.size();
        for (int i = 0; i < loadCount; i++) {
            // One pass can use up several entries when positions are skipped, so the list can run
            // empty before loadCount passes are done.
            if (positionList.isEmpty()) {
                break;
            }
            // Always takes the head of the list because loadAdConfig removes the entry it handles.
            // When that entry is cached or already pending, loadAdConfig moves on to the next head
            // itself. For example, with [A,B,C,D], queueSize 3 and A already cached, the passes
            // start B, C and D.
            loadAdConfig(positionList, positionList.get(0), isInitialRequest);
        }
        // 所有广告位都已有缓存或正在加载时，没有回调会来，在此补位
        fillPendingAds(isInitialRequest);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303178L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts one position load, or drops the config and moves on to the next head of configs when
     * the position is already cached or already loading. The same configs list is later passed to
     * the callbacks, which keep pulling from it.
     */
    private void loadAdConfig(final List<PreLoadBean.AdConfigBean> configs, final PreLoadBean.AdConfigBean config, final boolean isInitialRequest) {
        long startTime = System.currentTimeMillis();
        // 如果广告预加载位已经有缓存广告就直接去请求下一个下一任广告
        String adPosIdStr = config.adPosId;
        String vAdPosIdStr = config.vAdPosId;
        // The key is vAdPosId when that is non-empty, otherwise adPosId. For example, adPosId "p1"
        // with vAdPosId "" gives the key "p1", and with vAdPosId "v1" it gives "v1".
        String positionId = TextUtils.isEmpty(vAdPosIdStr) ? adPosIdStr : vAdPosIdStr;
        // The position already has a cached loader. The config is removed and the next head is
        // tried at once, so this pass still counts toward the slot.
        if (AdCacheManager2.getDefaultHandler().hasLoader(positionId)) {
            AppLogger.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPosIdStr + StringDecoder2.decode(new byte[]{}, new byte[]{}) + vAdPosIdStr);
            configs.remove(config);
            loadFirstConfig(configs, isInitialRequest);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303178L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Another load under this key is already running. The config is dropped the same way, so
        // the position does not get a second load.
        if (isPendingKey(positionId)) {
            AppLogger.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPosIdStr + StringDecoder2.decode(new byte[]{}, new byte[]{}) + vAdPosIdStr);
            configs.remove(config);
            loadFirstConfig(configs, isInitialRequest);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303178L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 记录正在加载的广告位，加载结束（成功或失败）后移除
        addPendingKey(positionId);
        // The loader is built from adPosIdStr, even when vAdPosId was chosen as the pending key
        // above. Its two callbacks do the same cleanup, so a slot is freed whether the load
        // succeeds or fails.
        AdPositionLoader adPositionLoader = new AdPositionLoader(AppSdk.getAppContext(), new TextHolder2(adPosIdStr), new AdSlotState(), new AdLatencyLogger() {
            @Override
            public void onAdFailed(String errorMessage) {
                long callbackStart = System.currentTimeMillis();
                super.onAdFailed(errorMessage);
                // Releases the key so this position can be requested again later.
                removePending(AdPreloader.this, positionId);
                // Removing the config here is what lets fillPendingAds see the batch as finished
                // once the last load reports back.
                pendingConfigs.remove(config);
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPosIdStr + StringDecoder2.decode(new byte[]{}, new byte[]{}) + vAdPosIdStr);
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + pendingConfigs.size() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + pendingConfigs.toString());
                // Refills the freed slot with the next entry of the same list. This keeps the
                // number of loads in flight near loadCount until the list is empty.
                dispatchLoadFirst(AdPreloader.this, configs, isInitialRequest);
                // Once the list is drained and this was the last load in flight, an initial
                // request reaches startLoading from here.
                dispatchFillPendingAds(AdPreloader.this, isInitialRequest);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1712557303177L) {
                    System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long callbackStart = System.currentTimeMillis();
                super.onAdLoaded();
                // Success gets the same cleanup and chaining as failure.
                removePending(AdPreloader.this, positionId);
                pendingConfigs.remove(config);
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPosIdStr + StringDecoder2.decode(new byte[]{}, new byte[]{}) + vAdPosIdStr);
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + pendingConfigs.size() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + pendingConfigs.toString());
                dispatchLoadFirst(AdPreloader.this, configs, isInitialRequest);
                dispatchFillPendingAds(AdPreloader.this, isInitialRequest);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1712557303177L) {
                    System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The config is taken off configs and added to pendingConfigs before resetState or
        // softReset is called. If a callback fires during that call, loadFirstConfig then will not
        // pick this config again, and the callback will find it in pendingConfigs to remove.
        configs.remove(config);
        pendingConfigs.add(config);
        // A non-empty vAdPosId leads to resetState, otherwise softReset is called on the new
        // loader.
        if (!TextUtils.isEmpty(vAdPosIdStr)) {
            adPositionLoader.resetState();
        } else {
            adPositionLoader.softReset();
        }
        AppLogger.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPosIdStr + StringDecoder2.decode(new byte[]{}, new byte[]{}) + vAdPosIdStr);
        AppLogger.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.pendingConfigs.size() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.pendingConfigs.toString());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303178L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands the head of configs to loadAdConfig and does nothing when the list is empty. The two
     * methods call each other once for every skipped entry, so a long run of skipped positions
     * makes the call stack deeper.
     */
    private void loadFirstConfig(List<PreLoadBean.AdConfigBean> configs, boolean isInitialRequest) {
        long startTime = System.currentTimeMillis();
        if (!configs.isEmpty()) {
            PreLoadBean.AdConfigBean config = configs.get(0);
            loadAdConfig(configs, config, isInitialRequest);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303178L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides whether the preload batch is finished. Only an initial request with no pending
     * config moves on to startLoading.
     */
    private void fillPendingAds(boolean isInitialRequest) {
        long startTime = System.currentTimeMillis();
        // Non-initial requests never start PositionLoader from here. Initial requests wait until
        // every started config has reported back.
        if (isInitialRequest && pendingConfigs.isEmpty()) {
            startLoading();
        } else if (!isInitialRequest) {
            AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303178L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts PositionLoader with the current queueSize. The compare-and-set lets only the first
     * caller through, whether that caller is fillPendingAds or loadAds.
     */
    private void startLoading() {
        long startTime = System.currentTimeMillis();
        if (loading.compareAndSet(false, true)) {
            AppLogger.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            PositionLoader.getInstance().startLoading(queueSize);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303178L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lazy holder for the shared instance. The instance is created when this nested class is first
     * initialized, on the first call to get, and the JVM runs that initialization only once even
     * when threads race.
     */
    public static class InstanceHolder {
        private static final AdPreloader instance = new AdPreloader();

        private InstanceHolder() {
        }

        public static AdPreloader get() {
            long startTime = System.currentTimeMillis();
            AdPreloader result = instance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303177L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Returns the instance held by InstanceHolder.
     */
    public static AdPreloader getInstance() {
        long startTime = System.currentTimeMillis();
        AdPreloader result = InstanceHolder.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303178L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Fetches the preload config once and passes the result to applyPreLoad through
     * dispatchPreLoad. isInitialRequest is carried through every later step and decides whether
     * PositionLoader is started at the end.
     */
    public void startPreload(final boolean isInitialRequest) {
        long startTime = System.currentTimeMillis();
        // Only one fetch can be running. A second call made before a failure has reset the flag
        // only logs a warning.
        if (started.compareAndSet(false, true)) {
            AdLogHelper.logPlainEvent();
            AdConfigManager.getInstance(AppSdk.getAppContext()).fetchPreLoadConfig(new ResultCallback<PreLoadBean>() {
                @Override
                public void onSuccess(PreLoadBean data) {
                    long callbackStart = System.currentTimeMillis();
                    dispatchPreLoad(AdPreloader.this, data, isInitialRequest);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712557303177L) {
                        System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFailure(String errorMessage) {
                    long callbackStart = System.currentTimeMillis();
                    // A failed fetch clears the flag so that a later startPreload or preload call
                    // can fetch again.
                    getStarted(AdPreloader.this).set(false);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712557303177L) {
                        System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            AppLogger.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303178L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void preload() {
        long startTime = System.currentTimeMillis();
        startPreload(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303178L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts PositionLoader without waiting for pendingConfigs to empty. It is still limited by
     * the loading flag to one real start.
     */
    public void loadAds() {
        long startTime = System.currentTimeMillis();
        startLoading();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303178L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts a reload for one ad queue. Initial requests are checked against the position's cached
     * config first, while non-initial requests go straight to the dedupe step.
     */
    public void requestAd(final AbstractAdQueue currentQueue, boolean isInitialRequest) {
        long startTime = System.currentTimeMillis();
        // A null queue is only logged.
        if (currentQueue == null) {
            AppLogger.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303178L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String placementId = currentQueue.getPlacementId();
        String sdkName = currentQueue.sdkName;
        // For initial requests, a position with a cached config is reloaded only when auto-push is
        // enabled for an empty cache and the queue reports hasUnloaded.
        if (isInitialRequest) {
            AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}) + sdkName, currentQueue.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            PositionConfigBean config = PositionConfigCache.getPositionConfig(placementId);
            if (config != null) {
                // Auto-push is not enabled for this position, so no reload is made.
                if (!config.isCacheEmptyAutoPush()) {
                    AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}) + sdkName, currentQueue.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303178L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}) + sdkName, currentQueue.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The queue reports nothing unloaded, so the request ends here.
                if (!currentQueue.hasUnloaded()) {
                    AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}) + sdkName, currentQueue.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303178L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            } else {
                // With no cached config for the placement, the request is not gated and goes on to
                // load.
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}) + sdkName, currentQueue.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}) + sdkName, currentQueue.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Dedupes by sdkName, not by placement ID, so two queues with the same sdkName share one
        // load in flight.
        if (isPendingKey(sdkName)) {
            AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}) + sdkName, currentQueue.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            addPendingKey(sdkName);
            AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}) + sdkName, StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentQueue.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            AdPositionLoader adSlot = currentQueue.getAdSlot();
            // The load runs on the object returned by recreate, not on the queue's own slot. The
            // callbacks release the sdkName key on success and on failure alike.
            AdPositionLoader copy = AdPositionLoader.recreate(adSlot);
            copy.startLoading(new AdLatencyLogger() {
                @Override
                public void onAdFailed(String errorMessage) {
                    long callbackStart = System.currentTimeMillis();
                    super.onAdFailed(errorMessage);
                    removePending(AdPreloader.this, sdkName);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712557303177L) {
                        System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdLoaded() {
                    long callbackStart = System.currentTimeMillis();
                    super.onAdLoaded();
                    removePending(AdPreloader.this, sdkName);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712557303177L) {
                        System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Picks one of four calls on the copy. With bidding enabled, an initial request uses
            // resetState2 and other requests use refreshCache. Without bidding, an initial request
            // uses clearLoadedState and other requests use softReset.
            if (adSlot.isBiddingEnabled()) {
                if (isInitialRequest) {
                    copy.resetState2();
                } else {
                    copy.refreshCache();
                }
            } else {
                if (isInitialRequest) {
                    copy.clearLoadedState();
                } else {
                    copy.softReset();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303178L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shortcut for requestAd with isInitialRequest true, so the auto-push gating applies.
     */
    public void requestAdAuto(AbstractAdQueue adQueue) {
        long startTime = System.currentTimeMillis();
        requestAd(adQueue, true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303178L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs its release step only once. Later calls do nothing.
     */
    public void destroy() {
        long startTime = System.currentTimeMillis();
        if (released.compareAndSet(false, true)) {
            AppLogger.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            BottomAdPoolManager.getInstance().tryLoad();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303178L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports whether startLoading has already handed off to PositionLoader.
     */
    public boolean isLoading() {
        long startTime = System.currentTimeMillis();
        boolean result = loading.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303178L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Static accessor used by the fetch callback to clear started. It returns the live flag, not a
     * copy.
     */
    public static AtomicBoolean getStarted(AdPreloader owner) {
        long startTime = System.currentTimeMillis();
        AtomicBoolean result = owner.started;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303178L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Static bridge from the fetch callback into applyPreLoad.
     */
    public static void dispatchPreLoad(AdPreloader owner, PreLoadBean bean, boolean isInitialRequest) {
        long startTime = System.currentTimeMillis();
        owner.applyPreLoad(bean, isInitialRequest);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303178L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge that lets a load callback pull the next config from its list.
     */
    public static void dispatchLoadFirst(AdPreloader owner, List<PreLoadBean.AdConfigBean> configs, boolean isInitialRequest) {
        long startTime = System.currentTimeMillis();
        owner.loadFirstConfig(configs, isInitialRequest);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303178L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge that lets a load callback run the end-of-batch check.
     */
    public static void dispatchFillPendingAds(AdPreloader owner, boolean isInitialRequest) {
        long startTime = System.currentTimeMillis();
        owner.fillPendingAds(isInitialRequest);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303178L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True from the start of a fetch until a failed fetch clears it. It stays true after a
     * successful fetch.
     */
    public boolean isStarted() {
        long startTime = System.currentTimeMillis();
        boolean result = started.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303178L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Adds a key under the write lock. Adding a key that is already present leaves the set
     * unchanged.
     */
    private void addPendingKey(String key) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            pendingKeys.add(key);
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303178L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Membership test under the read lock, so it can run while other reads are going on.
     */
    private boolean isPendingKey(String key) {
        long startTime = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            return pendingKeys.contains(key);
        } finally {
            lock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303178L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Static bridge used by the load callbacks to release a key.
     */
    public static void removePending(AdPreloader owner, String key) {
        long startTime = System.currentTimeMillis();
        owner.removePendingKey(key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303178L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removes a key under the write lock. Removing a key that is not present has no effect.
     */
    private void removePendingKey(String key) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            pendingKeys.remove(key);
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303178L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the live pendingConfigs list itself, so any change made by a caller affects the
     * end-of-batch check.
     */
    public static List<PreLoadBean.AdConfigBean> getPendingConfigs(AdPreloader owner) {
        long startTime = System.currentTimeMillis();
        List<PreLoadBean.AdConfigBean> result = owner.pendingConfigs;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303178L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * When the position's cached config enables auto-bidding with a non-empty cache, it finds a
     * cached loader for the handler and passes its source, eCPM, click URL and timestamp to a
     * recreated copy of the handler.
     */
    public void loadAutoBidding(AdPositionLoader handler) {
        long startTime = System.currentTimeMillis();
        if (handler == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303178L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String positionId = handler.getPositionId();
        PositionConfigBean config = PositionConfigCache.getPositionConfig(positionId);
        // With no cached config for the position, nothing is done apart from the timing check.
        if (config != null) {
            if (config.isCacheNotEmptyAutoBidding()) {
                AdLoaderManager4 loaderFactory = AdCacheManager2.getDefaultFactory();
                String priorityText = handler.getPriorityText();
                String positionKey = handler.getPositionId();
                String loadKey = handler.getLastRequestKey();
                // The first lookup goes through the factory, using the handler's priority text,
                // position ID and last request key.
                AdLoader cachedLoader = loaderFactory.createLoader(priorityText, positionKey, loadKey, false);
                AdLoader finalCached;
                if (cachedLoader != null) {
                    AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    finalCached = cachedLoader;
                } else {
                    AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // The fallback looks up the default handler by the effective position ID,
                    // which may differ from getPositionId used above.
                    AdLoader cached = AdCacheManager2.getDefaultHandler().loadAd(handler.getEffectivePositionId());
                    if (cached != null) {
                        AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        finalCached = cached;
                    } else {
                        AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        finalCached = null;
                    }
                }
                // Neither lookup found a loader, so nothing is passed on.
                if (finalCached == null) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303178L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId, StringDecoder2.decode(new byte[]{}, new byte[]{}) + finalCached.getSource().getMessage() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + finalCached.getSourceId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + finalCached.getEcpm());
                AdPositionLoader listener = AdPositionLoader.recreate(handler);
                // Copies the cached loader's source ID, source message, eCPM, click URL and
                // timestamp into a MediaItem for the recreated handler.
                MediaItem config2 = new MediaItem();
                config2.setLabel(finalCached.getSourceId());
                config2.setTitle(finalCached.getSource().getMessage());
                config2.setAmount(finalCached.getEcpm());
                config2.setUrl(finalCached.getStatistics().getClickUrl());
                config2.setTimestamp(finalCached.getTimestamp());
                AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + finalCached.getEcpm());
                listener.setCallback(config2);
            } else {
                AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303178L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
