/*
 * Keeps one ad slot's loaders in a doubly linked chain, from firstLoader to lastLoader, and drives
 * their loading, pricing and failure reporting. The constructor copies every setting from a
 * Settings5 object. appendLoader, insertLoader, insertFirst and removeLoader change the chain and
 * keep each loader's queue and index fields in step. Loads are posted to the main thread and
 * guarded by each loader's loadTriggered flag, so a loader starts at most once. tryFillLoader
 * pulls a ready loader from the caches, and assignPrices turns a price map into results that it
 * hands to the slot, the loaders and every parent queue. Most methods time their own body and
 * print the elapsed time when it passes a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

/**
 * Subclasses provide startLoad, findLoader, loadWith and the show logic. This base class owns the
 * chain, the parent link, the trace buffer and the pricing bookkeeping that those methods rely on.
 */
public abstract class AbstractAdQueue {

    // 初始化 AbstractAdQueue 所需的各种参数和资源
    public AbstractAdQueue(Settings5 aConfig) {
        adSlot = aConfig.getCredential();
        adUnitId = aConfig.getTitle();
        slotType = aConfig.getPriority();
        placementId = aConfig.getDescription();
        adType = aConfig.getCode();
        // sdkName is read from adSlot, so adSlot has to be assigned first. A config whose
        // credential is null would fail at this line.
        sdkName = adSlot.getRequestId();
        dispatcher = aConfig.getBody();
        slotState = aConfig.getProfile();
        context = aConfig.getContext();
        timeoutLimit = aConfig.getCount();
        config = aConfig.getTracker();
        priority = aConfig.getIndex();
        // 队列的加载时限：广告类型配置的超时时间
        deadline = AdConfigManager2.getInstance().getAdGroup(timeoutLimit).overTime;
        loaded = false;
        // logKey is the slot's log tag followed by a fixed suffix. It is the tag passed to every
        // AppLogger call in this class.
        logKey = adSlot.getLogTag() + StringCipher.decode(new byte[]{}, new byte[]{});
        loaderList = new ArrayList<>();
        // The skip flag is read once from the global config manager at construction. Later changes
        // to that config do not reach an existing queue.
        skipLoad = AdConfigManager2.getInstance().shouldSkipLoad();
        // A StringBuffer is used, so appends from different threads are synchronized. The buffer
        // only grows, and hasUnloaded sends its whole content with an exception report.
        traceBuffer = new StringBuffer();
        active = aConfig.isActive();
        enabled = aConfig.isEnabled();
        label = aConfig.getLabel();
        version = aConfig.getVersion();
        loadStarted = false;
    }

    /**
     * Null until assignPrices runs. That method sets it on this queue and on every ancestor
     * reached through parentQueue, and it stays null when the price map is empty.
     */
    public Map<String, ConfigResolver.ResolveResult> priceResults;
    public String adUnitId;
    public final String placementId;
    /**
     * Final and taken from the config's credential. tryFillLoader and hasCachedAd still check it
     * for null, but getPoolStatus, saveLoader, queryByKey and pollLoader use it without a check.
     */
    public final AdPositionLoader adSlot;
    public final String adType;
    public final String sdkName;
    public final Context context;
    @Nullable
    public AdEventListener dispatcher;
    public List<AdLoader> loaderList;
    /**
     * Used as the key for the ad group whose overTime becomes the deadline, and passed to
     * ConfigResolver.resolveItem for every price entry.
     */
    private final int timeoutLimit;
    /**
     * assignPrices writes the resolved price results onto each loader only when this value is 0.
     */
    public final int slotType;
    public int priority;
    /**
     * isReady returns this value directly.
     */
    public boolean loaded;
    public final AdSlotState slotState;
    // 记录队列操作的轨迹，用于排查问题时上报
    public StringBuffer traceBuffer;
    public Settings5.Tracker config;
    /**
     * Starts as the ad group's overTime and can be replaced later through setDeadline.
     */
    public long deadline;
    public String logTag;
    public boolean skipLoad;
    public String logKey;
    // 是否已取消
    public boolean canceled;
    /**
     * When true, runLoadAndReport sends an AdLoadReporter record after each load it starts.
     */
    public boolean reportEnabled;
    public boolean active;
    public boolean enabled;

    @Nullable
    public final String label;
    public final int version;
    public boolean loadStarted;
    // 序列头
    public AdLoader firstLoader;
    // 序列尾
    public AdLoader lastLoader;

    /**
     * Set only through setParent, which requires the parent to have the same runtime class. cancel
     * walks up this link, and assignPrices copies its results along it.
     */
    public AbstractAdQueue parentQueue;

    public boolean updated;
    public boolean isFinished;

    /**
     * refreshIfEmpty calls this, but only on a root queue whose loaders all report available.
     */
    public abstract void startLoad();

    public abstract void finishLoad();

    // 检查是否准备好显示广告
    public abstract boolean isReadyToShow();

    // 显示广告
    public abstract void show(Activity activity, int type);

    // 查找可用的加载器
    public abstract AdLoader findLoader(boolean force);

    /**
     * runLoadAndReport calls this after it has set loadTriggered, so an implementation is entered
     * at most once per loader through that path.
     */
    public abstract void loadWith(AdLoader loader);

    /**
     * Abstract hook that subclasses implement.
     */
    public abstract void onLoaded(AdLoader loader);

    /**
     * Abstract hook that subclasses implement.
     */
    public abstract void getSlotContext();

    /**
     * Sends a load error to the listener. The listener is read into a local first, so the null
     * check and the call see the same object even if cancel clears the field in between.
     */
    public void dispatchEvent(CodeMessage errorMessage) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = dispatcher;
        if (listener == null) {
            long endTime = System.currentTimeMillis();
            // The elapsed time is printed only when it passes this fixed constant. The same timing
            // block comes before every return in the methods below.
            long threshold = 1712557303159L;
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        listener.onLoadError(errorMessage);
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdUnitId() {
        long startTime = System.currentTimeMillis();
        String unitId = adUnitId;
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    // 尝试用缓存池中的广告填充队列
    public boolean tryFillLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (adSlot != null) {
            // A slot that has not finished loading is never filled from the caches.
            if (!adSlot.isLoaded()) {
                AppLogger.info(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long threshold = 1712557303159L;
                if (endTime - startTime > threshold) {
                    System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // First asks the default factory for a loader keyed by the slot's priority text,
            // position id and last request key.
            AdLoader cachedLoader = AdCacheManager2.getDefaultFactory().
                    createLoader(adSlot.getPriorityText(),
                            adSlot.getPositionId(),
                            adSlot.getLastRequestKey(), false);
            if (cachedLoader != null) {
                // A cached loader that belongs to a different position loader is a candidate. One
                // that already belongs to this slot is only logged.
                if (cachedLoader.getPositionLoader() != adSlot) {
                    AppLogger.info(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
                    // With no current loader, the factory's getLoader result becomes the sole head
                    // and hasFilled is set.
                    if (loader == null) {
                        cachedLoader = AdCacheManager2.getDefaultFactory().
                                getLoader(adSlot.getPriorityText(),
                                        adSlot.getPositionId(), adSlot.getLastRequestKey());
                        if (cachedLoader != null) {
                            AppLogger.info(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
                            traceBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                            insertFirst(cachedLoader);
                            hasFilled = true;
                            long endTime = System.currentTimeMillis();
                            long threshold = 1712557303159L;
                            if (endTime - startTime > threshold) {
                                System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }

                    } else if (loader.getEcpm() < cachedLoader.getEcpm()) {
                        AppLogger.info(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
                        cachedLoader = AdCacheManager2.getDefaultFactory().
                                getLoader(adSlot.getPriorityText(),
                                        adSlot.getPositionId(), adSlot.getLastRequestKey());
                        if (cachedLoader != null) {
                            traceBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                            // The old loader is unlinked without being destroyed. It is then
                            // stored in the slot under sdkName and synced back into its own
                            // position loader, so it stays reachable after the cached loader takes
                            // its place. This branch does not set hasFilled.
                            removeLoader(loader, false);
                            saveLoader(sdkName, loader);
                            if (loader.getPositionLoader() != null) {
                                loader.getPositionLoader().syncLoaderInfo(loader.getLoaderKey(), loader);
                            }
                            traceBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                            insertFirst(cachedLoader);
                            long endTime = System.currentTimeMillis();
                            long threshold = 1712557303159L;
                            if (endTime - startTime > threshold) {
                                System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    }

                } else {
                    AppLogger.info(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                // The factory had nothing. The bottom pool is tried next, only if the pool manager
                // allows this position.
                AppLogger.info(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
                boolean canUseCachePool = BottomAdPoolManager.getInstance().isAdAllowed(adSlot.getPositionId(),
                        PositionConfigCache.getPositionConfig(adSlot.getPositionId()));
                // The pool is used only when no current loader was passed. With a loader and an
                // allowed pool, nothing is taken and the method returns false.
                if (loader == null && canUseCachePool) {
                    AppLogger.info(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
                    // Takes one loader from the default store, sized by the slot's load count.
                    cachedLoader = AdCacheManager2.getDefaultStore().takeLoader(adSlot.getLoadCount());
                    if (cachedLoader != null) {
                        AppLogger.info(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + cachedLoader.getSourceName() + StringCipher.decode(new byte[]{}, new byte[]{}) + cachedLoader.getCodeId());
                        traceBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                        insertFirst(cachedLoader);
                        hasFilled = true;

                        long endTime = System.currentTimeMillis();
                        long threshold = 1712557303159L;
                        if (endTime - startTime > threshold) {
                            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                } else if (!canUseCachePool) {
                    AppLogger.debug(logKey, StringCipher.decode(new byte[]{}, new byte[]{}) + adSlot.getPositionId() + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Set only by the two tryFillLoader branches that fill an empty queue from a cache. The ecpm
     * swap branch leaves it unchanged.
     */
    public boolean hasFilled;
    // 同类型广告连续展示的条数，由广告类型配置给出
    public int consecutiveCount;

    public boolean isFilled() {
        long startTime = System.currentTimeMillis();
        boolean filled = hasFilled;
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return filled;
    }

    /**
     * Compares two loaders by ecpm, then weight, then priority. It returns 1 only when loader1 is
     * strictly higher at the first field where they differ. Otherwise, including a full tie, it
     * returns -1. For example, ecpm 5 against 5 with weight 2 against 3 gives -1. A non-null
     * loader ranks above null, and two nulls give 0.
     */
    public int compareLoaders(AdLoader loader1, AdLoader loader2) {
        long startTime = System.currentTimeMillis();
        int result = -1;
        if (loader1 != null && loader2 != null) {
            if (loader1.getEcpm() == loader2.getEcpm()) {
                if (loader1.getWeight() == loader2.getWeight()) {
                    if (loader1.getPriority() > loader2.getPriority()) {
                        result = 1;
                    }
                    long endTime = System.currentTimeMillis();
                    long threshold = 1712557303159L;
                    if (endTime - startTime > threshold) {
                        System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
                if (loader1.getWeight() > loader2.getWeight()) {
                    result = 1;
                }
                long endTime = System.currentTimeMillis();
                long threshold = 1712557303159L;
                if (endTime - startTime > threshold) {
                    System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            if (loader1.getEcpm() > loader2.getEcpm()) {
                result = 1;
            }
            long endTime = System.currentTimeMillis();
            long threshold = 1712557303159L;
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        if (loader1 != null && loader2 == null) {
            long endTime = System.currentTimeMillis();
            long threshold = 1712557303159L;
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return 1;
        }
        if (loader1 == null && loader2 != null) {
            long endTime = System.currentTimeMillis();
            long threshold = 1712557303159L;
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    public AdPositionLoader getAdSlot() {
        long startTime = System.currentTimeMillis();
        AdPositionLoader adSlotLoader = adSlot;
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adSlotLoader;
    }

    public boolean isLoadStarted() {
        long startTime = System.currentTimeMillis();
        boolean started = loadStarted;
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return started;
    }

    // 将 loader1 到 loader2 之间的加载器记入轨迹
    public void logLoaders(AdLoader loader1, AdLoader loader2) {
        long startTime = System.currentTimeMillis();
        for (AdLoader it = loader1; it != null; ) {
            traceBuffer.append(it.getSourceName());
            traceBuffer.append(
                    StringCipher.decode(new byte[]{}, new byte[]{}));
            if (it == loader2) {
                it = null;
            } else {
                it = it.getNext();
            }
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将传入的AdLoader追加到当前队列
     *
     * @param loader
     */
    public void appendLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        traceBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{})).append(loader.getSourceName()).append(StringCipher.decode(new byte[]{}, new byte[]{})).append(loader.getPriority()).append(StringCipher.decode(new byte[]{}, new byte[]{}));
        //如果头指针为null
        if (firstLoader == null) {
            firstLoader = loader;
        } else {
            //加载器新插入放末尾，更新指针关系
            lastLoader.setNext(loader);
            loader.setPrev(lastLoader);
        }
        lastLoader = loader;
        //更新末尾的顺位和所属队列
        loader.setQueue(this);
        // indexOf walks from the head, so the new tail gets the old loader count as its index. A
        // third loader gets 2.
        loader.setIndex(indexOf(loader));
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 清除所有的加载器
    public void clearLoaders(boolean release) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = firstLoader;
        //加载器为null，直接退出
        if (loader == null) {
            long endTime = System.currentTimeMillis();
            long threshold = 1712557303159L;
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (release) {
            loader.destroyAll();
        }
        firstLoader = null;
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates the choice to AdLoaderChooser, scoped by this queue's placement id and slot.
     * excludeLoader and includeFallback are passed through unchanged.
     */
    public AdLoader queryLoader(AdLoader excludeLoader, boolean includeFallback) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = AdLoaderChooser.chooseLoader(
                placementId,
                adSlot,
                excludeLoader,
                includeFallback);
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * True only when the loader is the one the subclass's non-forced findLoader returns. A null
     * argument is never the head, because the found loader must be non-null.
     */
    public boolean isHead(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdLoader loader1 = findLoader(false);
        boolean ret = false;
        if (loader1 != null && loader1 == loader)
            ret = true;
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    // 在加载成功的加载器中挑出 ecpm、权重、优先级依次最高的一个
    public AdLoader pickBest(List<AdLoader> loaders) {
        long startTime = System.currentTimeMillis();
        // A null or empty list gives null, and so does a list where no loader has loadSucceeded
        // set.
        if (loaders == null || loaders.size() == 0) {
            long endTime = System.currentTimeMillis();
            long threshold = 1712557303159L;
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader best = null;
        for (AdLoader candidate : loaders) {
            if (!candidate.loadSucceeded) {
                continue;
            }
            if (best == null) {
                best = candidate;
                continue;
            }

            // The comparisons are strict, so an earlier candidate keeps its place on a full tie.
            // For A(ecpm 8, weight 1, priority 2) and B(8, 1, 2), A stays best. A later C(8, 2, 0)
            // replaces it on weight.
            if (best.getEcpm() < candidate.getEcpm()) {
                best = candidate;
                continue;
            }

            if (best.getEcpm() == candidate.getEcpm()) {
                if (best.getWeight() < candidate.getWeight()) {
                    best = candidate;
                    continue;
                }
                if (best.getWeight() == candidate.getWeight()) {
                    if (best.getPriority() < candidate.getPriority()) {
                        best = candidate;
                    }
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    public String getPlacementId() {
        long startTime = System.currentTimeMillis();
        String id = placementId;
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Only increments the slot's counter keyed by adUnitId.
     */
    public void removeFromSlot(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        getAdSlot().incrementCounter(adUnitId);
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 在主线程中执行的加载，每个加载器只触发一次
    private void runScheduledLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // loadTriggered is the guard shared with runLoadAndReport. Whichever path runs first wins,
        // and later posts for the same loader return here.
        if (loader.loadTriggered) {
            long endTime = System.currentTimeMillis();
            long threshold = 1712557303160L;
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The start is marked and the flag set before load(), so a re-entrant or reposted call
        // during load() sees the loader as already triggered.
        loader.markLoadStart();
        loader.loadTriggered = true;
        loader.load();
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303160L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the main thread through loadAsync. It uses the same one-shot guard as
     * runScheduledLoad, but hands the load to the subclass's loadWith.
     */
    private void runLoadAndReport(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader.loadTriggered) {
            long endTime = System.currentTimeMillis();
            long threshold = 1712557303160L;
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        loader.markLoadStart();
        loader.loadTriggered = true;
        loadWith(loader);
        // The report timestamp is taken after loadWith returns, and the report covers the loader's
        // position, session, source, ad id, strategy and group.
        if (reportEnabled) {
            AdLoadReporter.getInstance()
                    .report(false, loader.getStatistics().getPositionId(), loader.getSessionId(),
                            loader.getStatistics().getPositionType(), loader.getSourceName(),
                            loader.getAdId(), loader.getStatistics().getStrategyId(),
                            loader.getStatistics().getGroupId(), false,
                            System.currentTimeMillis());
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303160L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 从所属队列的链表中摘除加载器
    private void removeFromChain(AdLoader loader, boolean release) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long endTime = System.currentTimeMillis();
            long threshold = 1712557303159L;
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AbstractAdQueue owner = loader.getQueue();
        if (owner == this) {
            AdLoader current = firstLoader;
            // Searches from the head by identity. If the loader is not in this chain, current ends
            // as null and no links change.
            if (loader != current) {
                for (; current != null && current != loader; current = current.getNext()) {
                }
                if (current == firstLoader) {
                    current = null;
                }
            }
            if (current != null) {
                // Removing the head moves firstLoader to its successor.
                if (current == firstLoader) {
                    firstLoader = current.getNext();
                } else if (current == lastLoader) {
                    lastLoader = current.getPrev();
                    if (current.getPrev() != null) {
                        current.getPrev().setNext(null);
                    }
                } else {
                    // For a middle node, both neighbours are joined. In A<->B<->C, removing B sets
                    // A.next to C and C.prev to A.
                    if (current.getPrev() != null) {
                        current.getPrev().setNext(current.getNext());
                    }
                    if (current.getNext() != null) {
                        current.getNext().setPrev(current.getPrev());
                    }
                }
                // The removed node's links are cleared, so it can later be appended or inserted as
                // a single node.
                current.setPrev(null);
                current.setNext(null);
            }
            // When release is true, the loader is destroyed whenever this queue owns it, whether
            // or not the search found it in the chain.
            if (release) {
                loader.destroy();
            }
        } else if (owner != null) {
            owner.removeFromChain(loader, release);
        } else if (loader.getPrev() != null || loader.getNext() != null) {
            traceBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            traceBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 返回第一个尚未完成加载的加载器
    public AdLoader findAvailable() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = firstLoader;
        while (loader != null) {
            if (!loader.loadFinished) break;
            loader = loader.getNext();
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Unlinks the loader and destroys it, but only when this queue or the owning queue finds
     * itself as the owner. An ownerless loader is left intact.
     */
    public void releaseLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        removeLoader(loader, true);

        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as pollLoader with asHead false, so the choice is left to the slot's
     * selectCachedLoader.
     */
    public AdLoader peekLoader(boolean exclude) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = pollLoader(exclude, false);
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }


    /**
     * Derives the maximum and average price from priceMap and resolves a result for each key. It
     * then pushes the results to the slot, to the loaders and to every parent queue. A null parent
     * produces null items for every key, but the summary result is still built.
     */
    public void assignPrices(Map<String, Double> priceMap, AbstractAdQueue parent) {
        long startTime = System.currentTimeMillis();
        String bestKey = StringCipher.decode(new byte[]{}, new byte[]{});
        AdPositionLoader.PositionController controller = new AdPositionLoader.PositionController(adSlot);
        Map<String, ConfigResolver.ResolveResult> resultMap = null;
        double avg = 0, max = 0;
        ConfigResolver.ResolveResult result = null;
        if (priceMap.size() > 0) {
            int count = 0;
            resultMap = new HashMap<>();
            for (Map.Entry<String, Double> entry : priceMap.entrySet()) {
                double price = entry.getValue().doubleValue();
                String key = entry.getKey();
                // Negative prices are left out of both the maximum and the average. For {a: 2.0,
                // b: 4.0, c: -1.0}, count is 2, max is 4.0 with bestKey b, and avg is 3.0.
                if (price < 0) continue;
                count++;
                if (max < price) {
                    bestKey = key;
                    max = price;
                }
                avg += price;
            }
            // Dividing only when avg is positive avoids dividing by zero when every price is
            // negative. An all-zero map also keeps avg at 0.
            if (avg > 0) avg = avg / count;
            // The caller's map gains an extra entry holding the average. The second loop therefore
            // resolves that entry as well.
            priceMap.put(StringCipher.decode(new byte[]{}, new byte[]{}), avg);
            for (Map.Entry<String, Double> entry : priceMap.entrySet()) {
                String key = entry.getKey();
                // The remapped key is used only in the log lines. resolveItem and the result map
                // still use the entry's own key.
                if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(key)) key = StringCipher.decode(new byte[]{}, new byte[]{});
                ConfigResolver.ResolveResult item;
                if (parent != null) {
                    double price = entry.getValue().doubleValue();
                    // 价格无效时使用最高价代替
                    boolean fallback = false;
                    // A negative price is resolved at the maximum instead, and the item's name is
                    // set to bestKey. In the example, c is resolved at 4.0.
                    if (price < 0) {
                        price = max;
                        fallback = true;
                    }
                    AppLogger.info(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + label + StringCipher.decode(new byte[]{}, new byte[]{}) + key + StringCipher.decode(new byte[]{}, new byte[]{}) + price + StringCipher.decode(new byte[]{}, new byte[]{}));
                    item = ConfigResolver.resolveItem(version,
                            label,
                            timeoutLimit,
                            price,
                            entry.getKey());
                    // The first resolved item is the result until the bestKey entry comes up, and
                    // then that entry's item wins. This holds even if the item is null.
                    if (result == null || entry.getKey().equals(bestKey)) {
                        result = item;
                    }
                    // A null item is counted as an ad request against the parent's placement, and
                    // is stored in the result map as null.
                    if (item == null) {
                        AppLogger.warn(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + label + StringCipher.decode(new byte[]{}, new byte[]{}) + key + StringCipher.decode(new byte[]{}, new byte[]{}) + price + StringCipher.decode(new byte[]{}, new byte[]{}));
                        AdConfigManager2.getInstance().recordAdRequest(parent.getPlacementId());
                    } else {
                        // Every item carries the batch maximum, the average and bestKey, whatever
                        // its own price, before the slot controller receives it.
                        item.density = max;
                        item.scale = avg;
                        item.label = bestKey;
                        if (fallback) {
                            item.name = bestKey;
                        }
                        AppLogger.info(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + label + StringCipher.decode(new byte[]{}, new byte[]{}) + key + StringCipher.decode(new byte[]{}, new byte[]{}) + price + StringCipher.decode(new byte[]{}, new byte[]{}) + item.describe());
                        controller.onLoaded(item);
                    }
                } else {
                    item = null;
                }
                resultMap.put(entry.getKey(), item);
            }
            // Each loader looks up its result by its ad source message. A loader with no entry
            // gets a synthetic result built from the batch figures.
            if (slotType == 0) {
                for (AdLoader loader = firstLoader; loader != null; loader = loader.getNext()) {
                    ConfigResolver.ResolveResult loaderResult = resultMap.get(loader.getAdSource().getMessage());
                    if (loaderResult == null) {
                        loaderResult = ConfigResolver.ResolveResult.create(label, max, avg, bestKey);
                    }
                    loader.applyPriceResult(loaderResult, null);
                }
            }
        }
        // Assigned even when the map was empty, which leaves priceResults null.
        priceResults = resultMap;
        // With no resolved item, the slot still gets a synthetic result. With an empty map, that
        // result uses max 0, avg 0 and the default bestKey.
        if (result == null) {
            result = ConfigResolver.ResolveResult.create(label, max, avg, bestKey);
        }
        if (getAdSlot() != null) {
            getAdSlot().configureAd(adUnitId, result);
        }
        // Walks every ancestor through parentQueue and gives each one the same result map
        // instance.
        AbstractAdQueue pr = parent;
        while (pr != null) {
            pr.priceResults = resultMap;
            pr = pr.parentQueue;
            if (pr instanceof BaseAdLoader) {
                ((BaseAdLoader) pr).cachedResult = result;
            }
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303160L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean ret = loaded;
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    // 没有父队列且所有加载器可用时重新开始加载
    public void refreshIfEmpty() {
        long startTime = System.currentTimeMillis();
        // An empty root queue also restarts, because hasUnloaded returns true when there are no
        // loaders.
        if (parentQueue == null && hasUnloaded()) {
            AppLogger.debug(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
            startLoad();
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303160L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getSlotType() {
        long startTime = System.currentTimeMillis();
        int type = slotType;
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    public AdLoader findForcedLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = findLoader(true);
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * True when no head is set.
     */
    public boolean isEmpty() {
        long startTime = System.currentTimeMillis();
        boolean empty = firstLoader == null;
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return empty;
    }

    // 所有加载器都已完成且没有一个加载成功
    public boolean isAllFailed() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = firstLoader;
        while (loader != null) {
            if (loader.loadFinished) {
                if (loader.loadSucceeded) {
                    long endTime = System.currentTimeMillis();
                    long threshold = 1712557303159L;
                    if (endTime - startTime > threshold) {
                        System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                loader = loader.getNext();
                continue;
            }
            long endTime = System.currentTimeMillis();
            long threshold = 1712557303159L;
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    // 检查所有加载器是否可用，发现环形链表时断开并上报
    public boolean hasUnloaded() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = firstLoader;
        Set<AdLoader> checked = new HashSet<>();
        while (loader != null) {
            if (!isLoaderReady(loader)) {
                long endTime = System.currentTimeMillis();
                long threshold = 1712557303159L;
                if (endTime - startTime > threshold) {
                    System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Finding a node already seen in the set means the next links form a loop. The path to
            // the repeat is traced, the loop is cut by clearing the forward link of the repeated
            // node's predecessor, and the trace is reported with code 1. The method then returns
            // true.
            if (checked.contains(loader)) {
                traceBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                logLoaders(firstLoader, loader);
                traceBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                AdLoader loader1 = loader.getPrev();
                if (loader1 != null) {
                    loader1.setNext(null);
                }
                EventReporter5.reportException(1, traceBuffer.toString());
                break;
            } else {
                checked.add(loader);
            }
            loader = loader.getNext();
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public boolean hasFilled() {
        return hasFilled;
    }

    public boolean isActive() {
        return active;
    }

    // 队列的加载器全部失败时，结果沿链交给下一个队列
    public boolean isSkipped() {
        return isAllFailed();
    }

    public int getConsecutiveCount() {
        return consecutiveCount;
    }

    public void setConsecutiveCount(int consecutiveCount) {
        this.consecutiveCount = consecutiveCount;
    }

    /**
     * Null loaders are ignored. Any other loader goes to appendLoader.
     */
    public void addLoader(AdLoader loader) {
        if (loader != null) {
            appendLoader(loader);
        }
    }

    /**
     * adSlot is used without a null check here.
     */
    public AdPoolStatistics getPoolStatus() {
        return adSlot.getPoolStatus();
    }

    public AdLoader getFirstLoader() {
        return firstLoader;
    }

    /**
     * An empty chain counts as all finished.
     */
    public boolean isAllFinished() {
        for (AdLoader loader = firstLoader; loader != null; loader = loader.getNext()) {
            if (!loader.loadFinished) {
                return false;
            }
        }
        return true;
    }

    public boolean isFinished() {
        long startTime = System.currentTimeMillis();
        boolean finished = isFinished;
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return finished;
    }

    /**
     * Returns -1 only for an empty chain. A loader not in a non-empty chain gets the loader count,
     * so with three loaders an absent one gives 3.
     */
    public int indexOf(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdLoader loader1 = firstLoader;
        int index = 0;
        if (loader1 == null) {
            long endTime = System.currentTimeMillis();
            long threshold = 1712557303159L;
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        while (loader1 != null) {
            if (loader1 == loader) {
                break;
            }
            loader1 = loader1.getNext();
            index++;
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return index;
    }

    /**
     * False when the slot is null. Otherwise the slot reports whether adUnitId is loaded.
     */
    public boolean hasCachedAd() {
        long startTime = System.currentTimeMillis();
        boolean cached = getAdSlot() != null && getAdSlot().isPositionLoaded(adUnitId);
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return cached;
    }

    /**
     * Stores the loader in the slot under key. tryFillLoader uses sdkName as the key when it
     * displaces a loader.
     */
    public void saveLoader(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        adSlot.cacheLoader(key, loader);
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getTimeoutLimit() {
        long startTime = System.currentTimeMillis();
        int timeout = timeoutLimit;
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return timeout;
    }

    /**
     * Posts runScheduledLoad to the main thread and returns at once. The loader starts at most
     * once because of loadTriggered.
     */
    public void scheduleLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        ThreadUtils2.postOnMain(() -> runScheduledLoad(loader), false);
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 是否能按照优先级加载
     */
    public boolean canLoadAfter(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdLoader cur = firstLoader;
        while (cur != loader) {
            if (!cur.loadFinished) {
                long endTime = System.currentTimeMillis();
                long threshold = 1712557303159L;
                if (endTime - startTime > threshold) {
                    System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (cur.loadSucceeded && !cur.consumed) {
                long endTime = System.currentTimeMillis();
                long threshold = 1712557303159L;
                if (endTime - startTime > threshold) {
                    System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            cur = cur.getNext();
            if (cur == null || cur.getPriority() > loader.getPriority()) {
                break;
            }
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }


    public boolean isReportEnabled() {
        long startTime = System.currentTimeMillis();
        boolean report = this.reportEnabled;
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return report;
    }

    /**
     * The runtime classes must match exactly, and a subclass of this queue's class is rejected
     * with IllegalArgumentException. A null parent fails on getClass.
     */
    public void setParent(AbstractAdQueue parent) {
        long startTime = System.currentTimeMillis();
        if (parent.getClass() != this.getClass()) {
            IllegalArgumentException e = new IllegalArgumentException(StringCipher.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long threshold = 1712557303159L;
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        this.parentQueue = parent;
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Counts by walking the chain, so the cost grows with its length.
     */
    public int getLoaderCount() {
        long startTime = System.currentTimeMillis();
        int count = 0;
        for (AdLoader loader = firstLoader; loader != null; loader = loader.getNext()) {
            ++count;
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * 移除loader
     */
    public void removeLoader(AdLoader loader, boolean release) {
        long startTime = System.currentTimeMillis();
        traceBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{})).append(loader.getSourceName()).append(StringCipher.decode(new byte[]{}, new byte[]{})).append(loader.getPriority()).append(StringCipher.decode(new byte[]{}, new byte[]{}));
        removeFromChain(loader, release);
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a loader through the slot for key under this queue's adUnitId.
     */
    public AdLoader queryByKey(String key, int loaderType) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = adSlot.createLoader(key, adUnitId, loaderType);
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 检测该loader是否可用
     *
     * @param loader
     * @return
     */
    public boolean isLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean available = loader.isAvailable();
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    /**
     * 加载广告
     */
    public void loadAsync(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        ThreadUtils2.postOnMain(() -> runLoadAndReport(loader), false);
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes the loader the only head and tail of this queue and drops the references to any
     * previous chain. A loader with no queue is also passed to releaseLoader and then claimed by
     * this queue. A loader that already has a queue keeps it.
     */
    public void insertFirst(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        traceBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
        firstLoader = loader;
        lastLoader = loader;
        //不属于任何队列时归入本队列
        if (loader.getQueue() == null) {
            traceBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            releaseLoader(loader);
            firstLoader = loader;
            lastLoader = loader;
            loader.setQueue(this);
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The slot's selectCachedLoader makes the choice, and exclude and asHead are passed through.
     */
    public AdLoader pollLoader(boolean exclude, boolean asHead) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = adSlot.selectCachedLoader(exclude, asHead);
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Like queryLoader, but returns the chooser's array of best loaders with its last flag set to
     * false.
     */
    public AdLoader[] queryLoaders(AdLoader excludeLoader, boolean includeFallback) {
        long startTime = System.currentTimeMillis();
        AdLoader[] loaders = AdLoaderChooser.chooseBestLoaders(
                placementId,
                adSlot,
                excludeLoader,
                includeFallback,
                false);
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * Does nothing if the loader is already the head. Otherwise the loader is unlinked from
     * wherever it sits, without being destroyed, and placed in front of the current head, which
     * leaves its index at 0.
     */
    public void insertLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        traceBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{})).append(loader.getSourceName()).append(StringCipher.decode(new byte[]{}, new byte[]{})).append(loader.getPriority()).append(StringCipher.decode(new byte[]{}, new byte[]{}));
        if (loader == firstLoader) {
            long endTime = System.currentTimeMillis();
            long threshold = 1712557303159L;
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        traceBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
        //先从原队列中移除
        removeLoader(loader, false);
        if (firstLoader != null) {
            //将新插入的节点置为头部，关系重新对正
            firstLoader.setPrev(loader);
            loader.setNext(firstLoader);
            // A head with no successor is also the tail, so lastLoader is pointed at it.
            if (firstLoader.getNext() == null)
                lastLoader = firstLoader;
        } else {
            loader.setPrev(null);
            loader.setNext(null);
            lastLoader = loader;
        }
        firstLoader = loader;
        //更新加载器所属队列和顺位
        loader.setQueue(this);
        loader.setIndex(indexOf(loader));
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @return 当前队列的父队列
     */
    public AbstractAdQueue getParent() {
        long startTime = System.currentTimeMillis();
        AbstractAdQueue parent = parentQueue;
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return parent;
    }

    // 取消广告加载
    public void cancel() {
        long startTime = System.currentTimeMillis();
        canceled = true;
        dispatcher = null;
        AbstractAdQueue parent = this.parentQueue;
        if (parent != null) {
            parent.cancel();
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 上报广告加载失败事件
    public void reportLoadFailure(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        CodeMessage loadError = new CodeMessage();
        loadError.setCode(ReportConstants.ERROR_CODE_515);
        loadError.setMessage(StringCipher.decode(new byte[]{}, new byte[]{}));
        dispatchEvent(loadError);
        if (adLoader == null) {
            long endTime = System.currentTimeMillis();
            long threshold = 1712557303160L;
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        EventReporter5.reportProductInfo(adLoader.getStatistics(),
                adSlot != null ? adSlot.getPoolStatus() : null,
                ReportConstants.ERROR_CODE_515, StringCipher.decode(new byte[]{}, new byte[]{}));

        long endTime = System.currentTimeMillis();
        long threshold = 1712557303160L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void addObserver(Observer observer) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public ChainResult getExtra() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Replaces the deadline taken from the ad group config at construction.
     */
    public void setDeadline(long deadline) {
        long startTime = System.currentTimeMillis();
        this.deadline = deadline;
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getDeadline() {
        long startTime = System.currentTimeMillis();
        long deadline = this.deadline;
        long endTime = System.currentTimeMillis();
        long threshold = 1712557303159L;
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return deadline;
    }
}
