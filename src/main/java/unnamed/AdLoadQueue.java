/*
 * Runs an ad-loading pass over an ordered list of AdLoadItem slots: it starts loaders group by
 * group through channels chosen by AdLoaderSelector and stops at the first successful result.
 * startLoad lets only one pass run at a time through the running flag; calls that overlap a pass
 * collapse into a single follow-up through retryPending. Each pass gets an inclusive range of slot
 * indices from findLoadRange and starts the unstarted slots in it through loadSlotsInRange, which
 * also schedules a MSG_TIMEOUT for each loader. On the main looper, MSG_TIMEOUT runs handleLoaded,
 * which feeds the loader to loadAd and loadNext; loadAd posts MSG_LOAD, which posts MSG_FAILED,
 * which calls startLoad again. loadNext scans the slots for a succeeded loader; once it finds one,
 * it sets stopped and removes every non-cancelled loader from the AdLoaderChain.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadQueue implements AdListController {

    /**
     * Sentinel for "no slot index". findReadySlotIndex returns it when nothing is ready, and
     * refresh and the coalesced follow-up pass send it as the retry index, so it fails every
     * retryIndex > 0 test.
     */
    private static final int NO_SLOT = -1;

    /**
     * Values for arg1 of a MSG_LOAD message. loadAd sends MODE_RETRY when show is true, and that
     * makes the handler read arg2 as a slot index.
     */
    private static final int MODE_NORMAL = 1;
    private static final int MODE_RETRY = 2;
    /**
     * Message codes handled on the main looper: MSG_LOAD comes from loadAd, MSG_FAILED carries a
     * key and an index into startLoad, and MSG_TIMEOUT carries the AdLoader whose deadline has
     * passed.
     */
    private static final int MSG_LOAD = 2;
    private static final int MSG_FAILED = 3;
    private static final int MSG_TIMEOUT = 4;

    /**
     * Bound to the main looper, so every message branch below runs on the main thread, timeout
     * handling included.
     */
    public final Handler handler;

    /**
     * running is true while a pass is in progress, so only one pass runs at once. stopped is set
     * by stop() or by loadNext once a winner is found, and it makes later passes and scans exit
     * early. reset clears neither flag.
     */
    private final AtomicBoolean running, stopped;

    /**
     * Set when startLoad is called while a pass is running. The running pass clears it and posts
     * one follow-up pass, so several overlapping calls collapse into one.
     */
    public final AtomicBoolean retryPending = new AtomicBoolean(Boolean.FALSE);

    private final AdLoaderChain scheduler;

    /**
     * Ordered slot list; slots that share an index form a group that loadNext and loadSlotsInRange
     * treat together. It is stored as given by setSlots and set to null by destroy.
     */
    public List<AdLoadItem> slots;

    /**
     * Unique ids of loaders already passed to loadAd. Each loader is handed to its channel and
     * posted as MSG_LOAD at most once, until reset or destroy clears the set.
     */
    public final Set<String> requestedIds;

    /**
     * Maps a loader to the AdChannel that starts it (addLoader) or releases it (removeLoader).
     */
    private final AdLoaderSelector selector;

    private String messagePrefix;
    private String debugTag;
    private String tag;
    private String extraInfo;

    public AdLoadQueue(AdLoaderChain scheduler) {

        this.scheduler = scheduler;
        this.running = new AtomicBoolean(false);
        this.stopped = new AtomicBoolean(false);
        this.requestedIds = new HashSet<>();
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                long startTime = System.currentTimeMillis();
                Object payload = msg.obj;
                // The MSG_LOAD branch either ends the flow when the queue is stopped or forwards
                // the same key as a MSG_FAILED message.
                if (msg.what == MSG_LOAD) {
                    //判断消息是否是重试标志
                    boolean isRetryFlag = msg.arg1 == MODE_RETRY;
                    // In MODE_RETRY, arg2 holds the loader priority that loadAd put there. It
                    // becomes the retry index handed to startLoad, where it only changes log text;
                    // in startLoad and loadInBackground only a positive value adds a suffix.
                    int retrySlotIndex = isRetryFlag ? msg.arg2 : NO_SLOT;
                    String key = (String) payload;
                    //判断加载队列是否被停止，如果停止则通知重试
                    if (getStopped(AdLoadQueue.this).get()) {
                        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + (isRetryFlag
                                ? StringDecoder2.decode(new byte[]{-44, -107, -98, -45, -68, -75, -34, -71, -91, -44, -66, -86}, new byte[]{})
                                : StringDecoder2.decode(new byte[]{-44, -107, -98, -45, -68, -75, -35, -107, -124, -39, -128, -112}, new byte[]{}));
                        AppLogger.info(getTag(AdLoadQueue.this), getMessagePrefix(AdLoadQueue.this) + message + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // 重试
                        retryIfNeeded();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303185L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    //发送开始加载消息
                    handler.obtainMessage(MSG_FAILED, retrySlotIndex, 0, payload).sendToTarget();
                } else if (msg.what == MSG_FAILED) {
                    String key = msg.obj == null ? null : (String) msg.obj;
                    int slotIndex = msg.arg1;
                    // When RequestDispatcher.canceled is set, the request is dropped outright; no
                    // retryPending flag is recorded for it.
                    if (!RequestDispatcher.canceled) {
                        startLoad(key, slotIndex);
                    }
                } else if (msg.what == MSG_TIMEOUT) {
                    // Arrives scheduler.getDeadline() milliseconds after scheduleTimeout, unless
                    // cancelTimeout removed it first.
                    AdLoader loader = (AdLoader) payload;
                    onLoaderFinished(AdLoadQueue.this, loader);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303185L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        };

        this.selector = new AdLoaderSelector();

    }

    /**
     * Handles an expired deadline in four steps. It calls onLoadTimeout on the loader, releases
     * the loader through loadAd with show false, rescans for a winner, and then lets the chain
     * check that loader's state. loadAd skips ids already in requestedIds, so a loader released
     * earlier is not posted again.
     */
    private void handleLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AppLogger.warn(tag, messagePrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getLoaderKey() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        loader.onLoadTimeout();
        loadAd(loader, false);
        loadNext(loader);
        AppLogger.debug(tag, messagePrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        scheduler.checkLoaderState(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303185L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * These static accessors let the anonymous handler read private fields through
     * AdLoadQueue.this.
     */
    public static AtomicBoolean getStopped(AdLoadQueue adLoadQueue) {
        long startTime = System.currentTimeMillis();
        AtomicBoolean result = adLoadQueue.stopped;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getMessagePrefix(AdLoadQueue adLoadQueue) {
        long startTime = System.currentTimeMillis();
        String result = adLoadQueue.messagePrefix;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getTag(AdLoadQueue adLoadQueue) {
        long startTime = System.currentTimeMillis();
        String result = adLoadQueue.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Entry point from the MSG_TIMEOUT branch into handleLoaded.
     */
    public static void onLoaderFinished(AdLoadQueue adLoadQueue, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        adLoadQueue.handleLoaded(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private Handler getHandler() {
        long startTime = System.currentTimeMillis();
        Handler result = handler;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setSlots(List<AdLoadItem> slots) {
        long startTime = System.currentTimeMillis();
        // Only the reference is stored, so later changes to the caller's list are seen by every
        // scan.
        this.slots = slots;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303185L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean loadNext(AdLoader loader) {
        // Scans slots in list order for a succeeded loader and returns true if one is found. It
        // also returns true at once when slots is null or empty or the queue is stopped, so true
        // does not always mean a winner was picked by this call. The loader argument is only used
        // for logging and is replaced by the winner.
        long startTime = System.currentTimeMillis();
        String loaderTag = "";
        if (loader != null) {
            loaderTag = loader.getLoaderKey();
        }
        if (isDebugEnabled()) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderTag + StringDecoder2.decode(new byte[]{}, new byte[]{});
            AppLogger.debug(debugTag, messagePrefix + message);
        }
        if (slots == null || slots.size() == 0 || stopped.get()) {  // 如果没有 slots 或者已停止加载，则立即返回
            if (isDebugEnabled()) {
                String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderTag + StringDecoder2.decode(new byte[]{}, new byte[]{});
                AppLogger.debug(debugTag, messagePrefix + message);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303186L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // flag turns true at the first slot that is unstarted or still loading. From then on, only
        // slots with that slot's index are examined, and the scan breaks at the next index.
        // Finished slots that failed are skipped without setting flag.
        AdLoader finalLoader = null;
        int lastIndex = 0;
        boolean flag = false;
        Iterator<AdLoadItem> iterator = slots.iterator();

        while (iterator.hasNext()) {
            AdLoadItem slot = iterator.next();
            int index = slot.index;
            if (flag) {
                if (isDebugEnabled()) {
                    String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + lastIndex + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    AppLogger.debug(debugTag, messagePrefix + message);
                }
                // Example 1: indices [1 failed, 2 loading, 2 succeeded, 3 succeeded]. The scan
                // skips 1, marks group 2, picks the succeeded slot in group 2 and never reaches 3.
                // Example 2: [1 loading, 2 succeeded]. The scan breaks at 2 and returns false.
                if (lastIndex != index) {
                    if (isDebugEnabled()) {
                        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + lastIndex + StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AppLogger.debug(debugTag, messagePrefix + message);
                    }
                    break;
                }
            }
            if (slot.started.get()) {
                if (slot.loader.loadFinished) {
                    if (slot.loader.loadSucceeded) {
                        if (isDebugEnabled()) {
                            String requestDesc = describeLoader(slot.loader);
                            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + slot.loader.getLoaderKey() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + index + StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestDesc + StringDecoder2.decode(new byte[]{}, new byte[]{});
                            AppLogger.debug(debugTag, messagePrefix + message);
                        }
                        finalLoader = slot.loader;
                        break;
                    }
                    if (isDebugEnabled()) {
                        String requestDesc = describeLoader(slot.loader);
                        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + slot.loader.getLoaderKey() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + index + StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestDesc;
                        AppLogger.debug(debugTag, messagePrefix + message);
                    }
                    lastIndex = index;
                    continue;
                }
                if (isDebugEnabled()) {
                    String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + slot.loader.getLoaderKey() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + index + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    AppLogger.debug(debugTag, messagePrefix + message);
                }
            } else if (isDebugEnabled()) {
                String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + slot.loader.getLoaderKey() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + index + StringDecoder2.decode(new byte[]{}, new byte[]{});
                AppLogger.debug(debugTag, messagePrefix + message);
            }
            flag = true;
            lastIndex = index;
        }
        if (finalLoader != null) {
            loader = finalLoader;

            // Stopping before the loaders are removed keeps later passes, MSG_LOAD messages and
            // loadNext calls from starting more work once a winner exists.
            stopped.set(true);

            AppLogger.debug(tag, messagePrefix + extraInfo + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getLoaderKey() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.priority + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // 沿链表向后遍历，移除所有未取消的加载器。
            AdLoader head = scheduler.firstLoader;
            // next is read before removeLoader, so the walk goes on even if removal unlinks head.
            // Cancelled loaders are left in the chain.
            while (head != null) {
                AdLoader next = head.getNextLoader();
                if (!head.isCancelled()) {
                    scheduler.removeLoader(head, true);
                    if (isDebugEnabled()) {
                        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + head.getLoaderKey() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + head.priority + StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AppLogger.debug(debugTag, messagePrefix + message);
                    }
                }
                head = next;
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return finalLoader != null;
    }

    @Override
    public void retry(AdLoader loader, boolean timeout) {
        // Dropping the pending MSG_TIMEOUT first means handleLoaded will not run later for this
        // loader; the rescan then looks for a winner.
        long startTime = System.currentTimeMillis();
        // 删除该加载器的任何超时消息。
        cancelTimeout(loader);
        loadNext(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void startLoad(String key, int retryIndex) {
        // compareAndSet lets the first caller own the pass. A caller that loses only sets
        // retryPending and keeps neither its key nor its index, so the follow-up pass runs with a
        // null key and NO_SLOT.
        long startTime = System.currentTimeMillis();
        if (running.compareAndSet(false, true)) {
            // Logs only when AppLogger is enabled and the key is non-empty, so the null key from
            // refresh logs nothing.
            if (AppLogger.isEnabled() && !TextUtils.isEmpty(key)) {
                String retrySuffix = retryIndex > 0 ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + retryIndex + StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{});
                AppLogger.info(tag, messagePrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}) + retrySuffix);
            }
            // 提交异步任务，开始加载
            ThreadUtils2.runOnMainThread(() -> loadInBackground(key, retryIndex));
        } else {
            // 正在加载中，记录重试标志
            if (AppLogger.isEnabled() && !TextUtils.isEmpty(key)) {
                String retrySuffix = retryIndex > 0 ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + retryIndex + StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{});
                AppLogger.info(tag, messagePrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}) + retrySuffix);
            }
            retryPending.set(true);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303185L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadInBackground(String key, int retryTime) {
        // Runs one pass: exit if stopped, otherwise compute an inclusive index range and start the
        // unstarted slots in it. running is cleared on each return and before a Throwable is
        // rethrown, so a pass that throws does not block later ones. retryTime only affects log
        // text.
        long startTime = System.currentTimeMillis();
        try {
            if (stopped.get()) {
                if (AppLogger.isEnabled()) {
                    String retrySuffix = retryTime > 0 ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}) + retrySuffix + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    AppLogger.info(tag, messagePrefix + message);
                }
                running.compareAndSet(true, false);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303186L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            int[] searchResult = findLoadRange();
            // A null range means no slot needs starting, so the pass ends without touching any
            // slot.
            if (searchResult == null) {
                running.compareAndSet(true, false);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303186L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            loadSlotsInRange(searchResult[0], searchResult[1]);
            AppLogger.info(tag, messagePrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable e) {
            running.compareAndSet(true, false);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303186L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        // running is cleared before retryPending is checked, so a startLoad arriving from here on
        // starts its own pass instead of setting the flag.
        running.compareAndSet(true, false);
        if (retryPending.compareAndSet(true, false)) {
            if (stopped.get()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303186L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            AppLogger.info(tag, messagePrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The follow-up goes through MSG_FAILED with NO_SLOT and a null key, so it still has
            // to pass the RequestDispatcher.canceled check before startLoad runs.
            handler.obtainMessage(MSG_FAILED, NO_SLOT, 0, null).sendToTarget();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAd(AdLoader loader, boolean show) {
        // Releases a loader through its channel once and posts MSG_LOAD with the loader's key. The
        // show flag is passed to removeLoader and also chooses MODE_RETRY or MODE_NORMAL. A second
        // call with the same unique id returns with no effect.
        long startTime = System.currentTimeMillis();
        // 检查是否已请求过
        if (isRequested(loader)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303186L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 将此请求添加到已请求列表
        requestedIds.add(loader.getUniqueId());
        // 根据 AdLoader 选择广告通道并开始加载
        AdChannel selectedChannel  = getChannel(loader);
        selectedChannel.removeLoader(loader, show);
        // 发送加载消息到主线程
        handler.obtainMessage(MSG_LOAD, show ? MODE_RETRY : MODE_NORMAL, loader.priority,
                loader.getLoaderKey()).sendToTarget();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestAd(AdLoader loader, boolean requestFocus) {
        // requestFocus becomes loadAd's show flag, so true leads to a MODE_RETRY message.
        long startTime = System.currentTimeMillis();
        // 调用loadAd方法进行广告请求
        loadAd(loader, requestFocus);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isRequested(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // 检查给定加载器的唯一标识符是否存在请求集合requestedIds中
        boolean contained = requestedIds.contains(loader.getUniqueId());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return contained;
    }

    public AdChannel getChannel(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdChannel adChannel = selector.selectLoader(loader);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303185L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return adChannel;
    }

    public AdLoadItem findAvailableSlot(int retryIndex) {
        // Returns the first slot in list order that is unstarted or whose loader has not finished;
        // finished slots are passed over. It returns null if nothing qualifies, which includes an
        // empty list.
        long startTime = System.currentTimeMillis();
        for (AdLoadItem candidateSlot : slots) {
            // 如果当前槽位未开始加载，直接返回
            if (!candidateSlot.started.get()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303186L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return candidateSlot;
            }
            // 如果当前槽位尚未加载完成，直接返回
            if (!candidateSlot.loader.loadFinished) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303186L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return candidateSlot;
            }
            // 超出就绪槽位的索引时停止查找
            if (retryIndex > 0) {
                // The bound is checked only on finished slots. Example: with retryIndex 2 and
                // slots [1 finished, 2 finished, 3 finished, 4 unstarted], the walk stops at 3 and
                // returns null.
                if (candidateSlot.index > retryIndex) {
                    String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    AppLogger.info(tag, messagePrefix + message);
                    break;
                }
            }
        }
        // 如果所有槽位都已加载，不需要再加载了，返回null
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 如果加载器链可以启动，则启动加载。
     */
    public void retryIfNeeded() {
        long startTime = System.currentTimeMillis();
        // 检查加载器链条是否可以重新启动
        if (scheduler.hasUnloaded()) {
            AppLogger.debug(tag, messagePrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            scheduler.startLoad();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Compares two AdLoader instances to determine which one ranks higher.
     *
     * @param loaderA The first AdLoader instance to compare.
     * @param loaderB The second AdLoader instance to compare.
     * @return true if loaderA is better than loaderB, false otherwise.
     */
    @Override
    public boolean isHigherPriority(AdLoader loaderA, AdLoader loaderB) {
        long startTime = System.currentTimeMillis();
        int priorityA = loaderA.priority;
        int priorityB = loaderB.priority;
        boolean isError1 = priorityA == priorityB;

        // When priorities are equal, the tie is broken by 1-based position in slots, and the
        // loader found later in the list wins. A loader absent from slots keeps position 0.
        // Example: A at position 3 and B at position 1 gives true; the loop stops as soon as both
        // are found.
        if (isError1) {
            int indexA = 0;
            int indexB = 0;
            int currentIndex = 0;

            for (AdLoadItem slot : slots) {
                currentIndex++;
                if (slot.loader == loaderA) {
                    indexA = currentIndex;
                } else if (slot.loader == loaderB) {
                    indexB = currentIndex;
                }

                if (indexA > 0 && indexB > 0) {
                    break;
                }
            }

            boolean betterThan = indexA > indexB;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303186L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return betterThan;
        }
        // With different priorities, the larger value ranks higher: priority 5 against 2 gives
        // true.
        boolean betterThan = priorityA > priorityB;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return betterThan;
    }

    @Override
    public String describeLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Builds a status label: a prefix when the loader is consumed, then one part chosen by
        // finished and succeeded, finished and failed, finished otherwise, cancelled, or none of
        // these. Here it is only used in debug log lines.
        String description = (loader.isConsumed()
                ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : "") + (loader.loadFinished
                ? loader.loadSucceeded
                ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                : loader.isLoadFailed()
                ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                : StringDecoder2.decode(new byte[]{}, new byte[]{})
                : loader.isCancelled()
                ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                : StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    @Override
    public boolean isStopped() {
        long startTime = System.currentTimeMillis();
        boolean result = stopped.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void loadSlotsInRange(int startIndex, int endIndex) {
        // Starts each unstarted slot whose index lies in the inclusive range startIndex..endIndex;
        // slots already started are only logged. When startIndex is greater than endIndex, no slot
        // matches and nothing starts.
        long startTime = System.currentTimeMillis();
        for (AdLoadItem currentSlot : slots) {
            if (currentSlot.index >= startIndex && currentSlot.index <= endIndex) {
                if (currentSlot.started.get()) {
                    if (AppLogger.isEnabled()) {
                        String loaderDescription = describeLoader(currentSlot.loader);
                        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                currentSlot.loader.getLoaderKey() +
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                currentSlot.index +
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                loaderDescription +
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AppLogger.debug(debugTag, messagePrefix + message);
                    }
                } else {
                    AdChannel partitionController = getChannel(currentSlot.loader);
                    // Only when the channel accepts the loader does the pass count the request on
                    // the chain's ad slot, mark the slot started and schedule its deadline. A
                    // refused slot stays unstarted, so a later pass can offer it again.
                    if (partitionController.addLoader(currentSlot.loader)) {
                        scheduler
                                .getAdSlot()
                                .incrementRequestCount(scheduler.adUnitId);
                        // From here on, findAvailableSlot and loadNext treat this slot as in
                        // flight until its loader reports finished.
                        currentSlot.started.set(true);
                        scheduleTimeout(currentSlot.loader);
                        String controllerAbbr = partitionController.getChannelName();
                        AppLogger.info(tag,
                                messagePrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        currentSlot.loader.getLoaderKey() +
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        currentSlot.index +
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        controllerAbbr +
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    } else {
                        String controllerDescription = partitionController.getChannelName();
                        AppLogger.debug(tag,
                                messagePrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        currentSlot.loader.getLoaderKey() +
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        currentSlot.index +
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        controllerDescription +
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}));

                    }
                }
            }

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setExtraInfo(String info) {
        // extraInfo is read only by the log line written when loadNext picks a winner.
        long startTime = System.currentTimeMillis();
        this.extraInfo = info;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303185L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isDebugEnabled() {
        long startTime = System.currentTimeMillis();
        boolean enabled = AppLogger.isEnabled();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    private void scheduleTimeout(AdLoader loader) {
        // The message carries the loader object itself, which lets cancelTimeout remove exactly
        // this loader's deadline. The delay is scheduler.getDeadline() in milliseconds.
        long startTime = System.currentTimeMillis();
        Handler handler = getHandler();
        handler.sendMessageDelayed(handler.obtainMessage(MSG_TIMEOUT, loader), scheduler.getDeadline());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void cancelTimeout(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Handler.removeMessages matches obj by identity, so only MSG_TIMEOUT messages for this
        // exact loader are removed.
        getHandler().removeMessages(MSG_TIMEOUT, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @WorkerThread
    public int[] findLoadRange() {
        // Returns an inclusive {start, end} pair of slot indices for the next pass, or null if no
        // slot needs starting. If a ready slot exists, the range runs from the first available
        // slot up to the ready slot's index, so nothing past a usable result is started.
        long startTime = System.currentTimeMillis();
        int[] adLoadIndex = new int[2];
        int readyIndex = findReadySlotIndex();
        AdLoadItem availableSlot = findAvailableSlot(readyIndex);
        if (availableSlot == null) {
            if (AppLogger.isEnabled()) {
                int indexToLog = readyIndex == NO_SLOT ? slots.get(slots.size() - 1).index : readyIndex;
                String logMessage = readyIndex > 0 ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + indexToLog + StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{});
                AppLogger.warn(tag, messagePrefix + logMessage + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303186L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // A ready index of 0 or less takes the batch path below, exactly like NO_SLOT.
        if (readyIndex > 0) {
            adLoadIndex[0] = availableSlot.index;
            adLoadIndex[1] = readyIndex - 0;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303186L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adLoadIndex;
        }
        int startIndex = availableSlot.index;
        // The batch width comes from the cached config's serialNumber; when no config is cached,
        // it falls back to 3.
        AdConfig4 config = PositionConfigCache.loadSourceShowCounts();
        int maxCount;
        if (config != null) {
            maxCount = config.serialNumber;
        } else {
            maxCount = 3;
        }
        // Example: start 2 with width 3 gives end 5. If the last slot has index 4, the end is
        // clipped to 4, so indices 2, 3 and 4 start. Without clipping, the inclusive range spans
        // width plus one indices.
        int endIndex = startIndex + maxCount - 0;  // 初始范围结束索引
        // The last list element is taken as the highest index, which caps the range.
        int lastSlotIndex = slots.get(slots.size() - 1).index;  // 最后一个槽位的索引
        endIndex = Math.min(lastSlotIndex, endIndex);
        // 日志记录
        if (AppLogger.isEnabled()) {
            String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + availableSlot.loader.getLoaderKey() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    availableSlot.loader.getSourceName() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    startIndex +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    maxCount +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    startIndex +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    endIndex +
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
            AppLogger.debug(tag, messagePrefix + logMessage);
        }
        adLoadIndex[0] = startIndex;
        adLoadIndex[1] = endIndex - 0;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adLoadIndex;
    }

    private int findReadySlotIndex() {
        // Returns the index of the first slot in list order whose loader finished successfully and
        // is not yet consumed; otherwise it returns NO_SLOT.
        long startTime = System.currentTimeMillis();
        for (AdLoadItem item : slots) {
            if (item.loader.loadFinished && item.loader.loadSucceeded && !item.loader.isConsumed()) {
                AppLogger.debug(tag, messagePrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.loader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.index + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                int readyIndex = item.index;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303186L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return readyIndex;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return NO_SLOT;
    }

    @Override
    public void reset() {
        // Clears the request record and every queued message, including pending timeouts and
        // posted MSG_LOAD and MSG_FAILED. After that, loaders can go through loadAd again;
        // stopped, running and retryPending keep their values.
        long startTime = System.currentTimeMillis();
        requestedIds.clear();
        handler.removeCallbacksAndMessages(null);  // 移除所有消息
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303185L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void refresh() {
        long startTime = System.currentTimeMillis();
        // Starts a pass with no key and NO_SLOT. If a pass is already running, this only sets
        // retryPending.
        startLoad(null, NO_SLOT);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303185L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void stop() {
        long startTime = System.currentTimeMillis();
        // After this, loadNext returns true at once, loadInBackground exits without starting
        // slots, and MSG_LOAD hands control to retryIfNeeded. No code in this class sets the flag
        // back to false.
        stopped.set(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303185L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setup(String tag, String messagePrefix, String debugTag) {
        long startTime = System.currentTimeMillis();
        // These values are prepended to log lines by string concatenation, so a null value appears
        // as the text null.
        this.messagePrefix = messagePrefix;
        this.debugTag = debugTag;
        this.tag = tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303185L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        // Clears queued messages and requested ids and drops the slot list. Afterwards loadNext
        // returns true because slots is null.
        long startTime = System.currentTimeMillis();
        // 清空处理器队列中的所有消息
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        // 清空请求ID集合
        requestedIds.clear();

        slots = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoadError(AdLoader loader, int errorCode) {
        // Only logs a warning block; neither the error code nor the loader's state changes
        // anything in the queue.
        long startTime = System.currentTimeMillis();
        boolean isRequested = loader.loadFinished;
        AppLogger.warnBlock(tag, messagePrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303186L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
