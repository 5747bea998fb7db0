/*
 * Splash-ad queue that holds one bound AdLoader, uses the loading flag to record whether the last
 * load succeeded, and turns load results into listener callbacks posted to the main thread. Loads
 * arrive through loadWith, onLoaded, or the reloadCurrent path that getSlotContext posts to the
 * main thread. All three end in performLoad, which sets loading and posts notifyAdLoaded or
 * notifyAdFailed. show proceeds only while loading is true: it swaps an expired first loader for a
 * pool backup and retries, may replace it with a loader returned by queryLoader or queryLoaders,
 * and finally shows a copy of the chosen loader bound to this queue. isReadyToShow and findLoader
 * apply similar backup swaps without showing anything.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告队列加载类。
 * <p>
 * 该类继承自 AbstractAdQueue，管理当前广告加载器的绑定、事件分发，
 * 以及展示时对备选广告的回退处理。
 * </p>
 */
public class SplashAdLoader3 extends AbstractAdQueue {

    // the bound loader, and whether its load has started
    private AdLoader currentLoader;
    private AdLoader pendingLoader;
    /**
     * True only after performLoad sees a successful load. It is cleared on a failed load and when
     * show gives up with the -500 error. While it is false, show only reports an error and
     * findLoader returns null.
     */
    private boolean loading;

    /**
     * 构造函数，初始化日志前缀。
     *
     * @param settings 广告配置信息
     */
    public SplashAdLoader3(Settings5 settings) {
        // logTag is built once here from placementId, the settings key and sdkName, plus one
        // segment chosen by AdSettings.isEnabled(). Every log line in this class starts with it.
        super(settings);
        final String adTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // When AdSettings is disabled this segment reuses adTag; otherwise it is decoded
        // separately.
        final String disabledMsg = AdSettings.isEnabled() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : adTag;
        this.logTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + settings.getKey() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + sdkName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + disabledMsg + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Builds a queue and binds it to the given loader at once, so a queue made here always has
     * currentLoader set before any other call.
     */
    public static SplashAdLoader3 create(Settings5 settings, AdLoader infoDto) {
        long startTime = System.currentTimeMillis();
        SplashAdLoader3 queue =
                new SplashAdLoader3(settings);
        queue.bindLoader(infoDto);
        long elapsed = System.currentTimeMillis() - startTime;
        // The same timing check closes every method: elapsed milliseconds are printed only when
        // they exceed this fixed limit. The measurement never changes a return value or any state.
        if (elapsed > 1712557303173L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return queue;
    }

    /**
     * Shared end point of loadWith, onLoaded and reloadCurrent. The outcome comes only from
     * infoDto.loadSuccess, and the listener is always notified later through a main-thread post,
     * never inline.
     */
    private void performLoad(AdLoader infoDto) {
        long startTime = System.currentTimeMillis();
        // When isEmpty() reports true, nothing is posted, so neither callback fires and loading
        // keeps its previous value.
        if (isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303173L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 根据加载结果执行不同逻辑
        if (infoDto.loadSuccess) {
            // loading is set before the callback is posted, so notifyAdLoaded and any show it
            // triggers already see it as true.
            this.loading = true;
            AdLoader firstLoader = getFirstLoader();
            String extraInfo = "";
            // extraInfo stays empty when there is no first loader. Only the second log line uses
            // it.
            if (firstLoader != null) {
                extraInfo = StringDecoder2.decode(new byte[]{}, new byte[]{}) + firstLoader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + firstLoader.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + firstLoader.getStatusInfo() + StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + infoDto.getAdType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + infoDto.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + infoDto.getAdId(), updated);
            AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + extraInfo, updated);
            // 发送广告加载成功事件
            ThreadUtils2.postToMainThread(this::notifyAdLoaded);
        } else {
            // 广告加载错误处理
            this.loading = false;
            // A failed load clears loading, so a later show goes straight to the -500 branch and
            // findLoader returns null.
            ThreadUtils2.postToMainThread(this::notifyAdFailed);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303173L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * dispatcher is read once into a local, so the null check and the call use the same listener.
     * With no listener, the failure is dropped silently.
     */
    private void notifyAdFailed() {
        long startTime = System.currentTimeMillis();
        AdListener3 l = dispatcher;
        if (l != null) {
            l.onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303173L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs first, then calls onAdLoaded on the dispatcher read into a local. Nothing is called
     * when there is no listener.
     */
    private void notifyAdLoaded() {
        long startTime = System.currentTimeMillis();
        AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
        AdListener3 l = dispatcher;
        if (l != null) {
            l.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303173L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posted to the main thread by getSlotContext. loadWith ignores a null currentLoader, so this
     * does nothing if no loader was bound.
     */
    private void reloadCurrent() {
        long startTime = System.currentTimeMillis();
        loadWith(currentLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303173L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both fields are set first. The loader is re-attached only when it has no queue or its queue
     * is not a SplashAdLoader3. A loader already held by any SplashAdLoader3, even another
     * instance, keeps that queue and is not released.
     */
    private void bindLoader(AdLoader infoDto) {
        long startTime = System.currentTimeMillis();
        this.currentLoader = infoDto;
        this.pendingLoader = infoDto;
        if (infoDto.getAdQueue() == null || !(infoDto.getAdQueue() instanceof SplashAdLoader3)) {
            traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The fields are assigned again after releaseLoader, so they point at infoDto whatever
            // releaseLoader did. setAdQueue(this) runs last.
            releaseLoader(infoDto);
            this.currentLoader = infoDto;
            this.pendingLoader = infoDto;
            infoDto.setAdQueue(this);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303173L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * No work beyond the timing check. Load state changes only through loadWith, onLoaded and
     * getSlotContext.
     */
    @Override
    public void startLoad() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303173L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Also empty apart from timing, so finishing a load has no effect on loading or on the queue.
     */
    @Override
    public void finishLoad() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303173L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Answers whether the first loader can be shown, swapping in backups along the way. A null
     * first loader gives false.
     */
    @Override
    public boolean isReadyToShow() {
        long startTime = System.currentTimeMillis();
        AdLoader current = getFirstLoader();
        if (current != null) {
            // isExpired is true for a first loader that is cached, show-limited or preloaded. Only
            // such loaders are rechecked; any other non-null first loader counts as ready.
            boolean isExpired = current.isCached() || current.isShowLimited() || current.isPreload();
            if (isExpired) {
                // A rechecked loader is unusable when isExpired() or AdCacheEntry.checkUsable
                // reports true. A backup of the same preload kind is then peeked.
                if (current.isExpired() || AdCacheEntry.checkUsable(current)) {
                    AdLoader backup = peekLoader(current.isPreload());
                    if (backup != null) {
                        AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + backup.getAdId(), updated);
                        traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        releaseLoader(current);
                        // The backup becomes the first loader before the recursive call, so the
                        // next pass checks it instead. For example, a cached, expired loader
                        // replaced by a non-cached backup returns true on the second pass.
                        insertLoader(backup);
                        // 递归判断
                        boolean ready = isReadyToShow();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303173L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return ready;
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303173L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    // No backup for an unusable loader means not ready. The stale loader stays at
                    // the head.
                    return false;
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303173L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303173L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Needs loading to be true. Every exit either shows a copy of the chosen loader, recurses with
     * a backup, or reports exactly one error through the dispatcher or dispatchEvent.
     */
    @Override
    public void show(Activity activity, int screenType) {
        long startTime = System.currentTimeMillis();
        AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
        // 若当前处于加载中状态
        if (loading) {
            AdLoader current = getFirstLoader();
            // Empty queue: with an enabled slot and a listener, error 506 goes straight to the
            // dispatcher; otherwise code 509 goes through dispatchEvent.
            if (current == null) {
                // 当前无广告实例
                if (getAdSlot() != null && getAdSlot().isEnabled() && dispatcher != null) {
                    dispatcher.onError(new CodeMessage(ReportConstants.ERROR_CODE_506, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                } else {
                    AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
                    dispatchEvent(new CodeMessage(509, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303173L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            } else {
                // 绑定队列
                current.setAdQueue(this);
                // From here on, current is attached to this queue, whichever queue it had before.
                AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
            }
            // 当前广告实例已不可用时改用备选项
            boolean expiredByTime = current.isExpired();
            // Either expiry test triggers the fallback. reason records which one, preferring the
            // time-based test when both hold.
            boolean expiredByCache = AdCacheEntry.checkUsable(current);
            if (expiredByTime || expiredByCache) {
                String reason = expiredByTime ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{});
                // 记录日志
                AppLogger.infoAndSave(logKey, logTag + reason + StringDecoder2.decode(new byte[]{}, new byte[]{}) + current.getAdId(), updated);
                // 释放过期对象
                releaseLoader(current);
                // 从池中获取备选项
                AdLoader backup = pollLoader(current.isPreload(), true);
                // 备选项必须是另一个对象
                if (backup == current) {
                    // pollLoader may hand back the released loader itself. Treating that as no
                    // backup keeps the expired loader from being re-inserted and shown again.
                    backup = null;
                }
                if (backup != null) {
                    AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + backup.getAdId(), updated);
                    traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    removeLoader(current, false);
                    // The recursive show sees the backup as the first loader and runs every check
                    // on it again, including its own expiry test.
                    insertLoader(backup);
                    // 递归重新展示
                    show(activity, screenType);
                } else {
                    // 找不到备选项，处理广告失败
                    AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
                    // Same split as the empty-queue case, but the fallback uses code 503 with the
                    // expiry reason as its message. The loader's fail reason is set before either
                    // report.
                    if (getAdSlot() != null && getAdSlot().isEnabled() && dispatcher != null) {
                        current.setFailReason(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        dispatcher.onError(new CodeMessage(ReportConstants.ERROR_CODE_506, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    } else {
                        current.setFailReason(StringDecoder2.decode(new byte[]{}, new byte[]{}) + reason);
                        dispatchEvent(new CodeMessage(ReportConstants.ERROR_CODE_503, reason));
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303173L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            AppLogger.debug(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + current.getAdId());
            // hasCachedAd(current) is computed once and handed to whichever query the enabled flag
            // selects.
            boolean cacheValid = AdLoadCache.hasCachedAd(current);
            AdLoader chosen;
            // When enabled is false, the single-result queryLoader is used. When it is true,
            // queryLoaders also supplies a second loader for backup loading.
            if (!this.enabled) {
                chosen = queryLoader(current, cacheValid);
                if (chosen != null) {
                    // 记录日志
                    traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    releaseLoader(current);
                    // chosen replaces current at the head. A current loader that was not cached is
                    // saved under sdkName, and a new request is submitted for the slot.
                    insertLoader(chosen);
                    if (!current.isCached()) {
                        saveLoader(sdkName, current);
                        getAdSlot().submitRequest(sdkName);
                    }
                    AppLogger.debug(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + chosen.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + current.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    // 找不到有效加载器
                    if (AdLoadCache.isCacheValid(current)) {
                        // No replacement, and current's cache is valid: show gives up. A cached
                        // current is marked unavailable, a record is uploaded, loading is cleared
                        // and the listener gets -500.
                        String failReason = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        // 记录失败信息
                        AppLogger.warn(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (current.isCached()) {
                            AppLogger.debug(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            current.markUnavailable();
                        }
                        EventReporter5.uploadRecord(current.getReportBean(), 1);
                        loading = false;
                        AdEventListener listener = dispatcher;
                        if (listener != null) {
                            listener.onError(new CodeMessage(ReportConstants.ERROR_CODE_NEG_500, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303173L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    AppLogger.debug(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // Otherwise current itself is shown.
                    chosen = current;
                }
            } else {
                // 返回新的实例
                AdLoader[] loaders = queryLoaders(current, cacheValid);
                // queryLoaders must return at least two entries, and either may be null. Only the
                // first decides whether current is replaced.
                chosen = loaders[0];
                AdLoader secondLoader = loaders[1];
                if (chosen != null) {
                    // 找到新的 adinfo
                    if (current.isCached()) {
                        // Unlike the single-query branch, a cached current is marked unavailable
                        // as soon as a replacement is found. A record is uploaded when its cache
                        // is still valid.
                        current.markUnavailable();
                    }
                    // 拼接日志
                    traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    releaseLoader(current);
                    insertLoader(chosen);
                    if (!current.isCached()) {
                        saveLoader(sdkName, current);
                        getAdSlot().submitRequest(sdkName);
                    }
                    if (AdLoadCache.isCacheValid(current)) {
                        EventReporter5.uploadRecord(current.getReportBean(), 1);
                    }
                    AppLogger.debug(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + chosen.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + current.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    // 找不到有效加载器
                    if (AdLoadCache.isCacheValid(current)) {
                        String failReason = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        // 记录失败信息
                        AppLogger.warn(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (current.isCached()) {
                            AppLogger.debug(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            current.markUnavailable();
                        }
                        EventReporter5.uploadRecord(current.getReportBean(), 1);
                        loading = false;
                        AdEventListener listener = dispatcher;
                        if (listener != null) {
                            listener.onError(new CodeMessage(ReportConstants.ERROR_CODE_NEG_500, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303173L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    AppLogger.debug(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    chosen = current;
                }
                // Backup loading starts only when adSlot exists and chosen is not below its eCPM
                // limit. secondLoader may be null here.
                if (adSlot != null && !adSlot.isBelowEcpmLimit(null, chosen)) {
                    AdLoadUtils.loadAdsWithBackups(chosen, current, secondLoader);
                }
            }
            // Both branches meet here. With no adSlot, or when chosen is below the limit, nothing
            // is shown and the failure is reported for chosen.
            if (adSlot == null || adSlot.isBelowEcpmLimit(null, chosen)) {
                reportLoadFailure(chosen);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303173L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // A copy of chosen is shown, not chosen itself. It is built from this queue's context,
            // slot, slot state, unit id and dispatcher.
            AdLoader radSecondLoader = chosen.copyFor(context, getAdSlot(), slotState, adUnitId, dispatcher);
            // 先绑定所属广告队列
            radSecondLoader.setAdQueue(this);
            radSecondLoader.showAd(activity, screenType);
        } else {
            // Not loading: show reports -500 through dispatchEvent and leaves the queue unchanged.
            AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
            dispatchEvent(new CodeMessage(ReportConstants.ERROR_CODE_NEG_500, StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303173L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns nothing unless loading is true. A bound loader takes priority over the pool.
     */
    @Override
    public AdLoader findLoader(boolean shouldNotify) {
        long startTime = System.currentTimeMillis();
        if (loading) {
            AdLoader result = currentLoader;
            if (result != null) {
                // When a loader is bound, its getReadyLoader() result is returned as is, even if
                // that is null. The pool is not consulted.
                AdLoader execLoader = result.getReadyLoader();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303173L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return execLoader;
            }
            // Only an unbound queue reaches this point. Without shouldNotify, it returns null
            // instead of taking from the pool.
            if (!shouldNotify) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303173L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // false is the value isReadyToShow passes for a non-preload loader. After inserting
            // the spare, the method returns whatever getFirstLoader now reports.
            AdLoader spareAd = peekLoader(false);
            if (spareAd != null) {
                AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + spareAd.getAdId(), updated);
                insertLoader(spareAd);
                AdLoader finalAd = getFirstLoader();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303173L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return finalAd;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303173L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * A null loader is ignored. Otherwise the loader is logged and performLoad decides the outcome
     * from its loadSuccess flag.
     */
    @Override
    public void loadWith(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303173L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getAdType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
        performLoad(adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303173L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same path as loadWith but without a null guard. adLoader is dereferenced for logging, so it
     * must be non-null.
     */
    @Override
    public void onLoaded(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getAdType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
        performLoad(adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303173L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When the queue is not empty, logs currentLoader's id and posts reloadCurrent to the main
     * thread. reloadCurrent re-runs loadWith on the bound loader.
     */
    @Override
    public void getSlotContext() {
        long startTime = System.currentTimeMillis();
        if (isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303173L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // currentLoader is dereferenced without a check, so a non-empty queue must already have a
        // bound loader, as create ensures.
        AppLogger.info(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentLoader.getAdId());
        ThreadUtils2.postOnMain(this::reloadCurrent, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303173L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
