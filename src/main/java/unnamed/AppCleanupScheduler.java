/*
 * Tracks the packages of clicked ads whose apps are not yet installed, and reports each one after
 * its app appears on the device. addApp, gated by a config flag, records a ClickRecord per package
 * in an in-memory map that the constructor restored from an MMKV store, then wakes a single
 * background HandlerThread. That thread runs removeUninstalledApps, which drops expired records,
 * uploads and drops installed ones, persists the map through TaskExecutor, and runs again a minute
 * later while records remain. The map is shared between callers and the worker thread, and changes
 * to it happen in synchronized methods or the constructor. startCleanupIfNeeded resumes checks for
 * records loaded from storage.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AppCleanupScheduler {

    private static final String logTag = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    private static final String fallbackKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    private static final String storageKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Pending click records keyed by package name; the worker thread reads and removes entries
     * while callers add them, so every change goes through a synchronized method of this single
     * instance.
     */
    private final Map<String, ClickRecord> appRecords = new HashMap<>();

    /**
     * Key-value store that keeps the JSON form of appRecords across process restarts.
     */
    private final MMKV storage = MmkvProvider.openStore(
            StringDecoder.decode(new byte[]{}, new byte[]{})
    );

    /**
     * 检测app是否已安装并移除记录的线程
     */
    private CleanupThread cleanupThread;

    /**
     * Runs only once, through InstanceHolder. An empty or missing stored string leaves the map
     * empty, and a null parse result is skipped so putAll is never handed null.
     */
    private AppCleanupScheduler() {
        final String json = storage.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(json)) {
            final Map<String, ClickRecord> temp = GsonUtils.fromJson(json, new TypeToken<Map<String, ClickRecord>>() {
            }.getType());
            if (temp != null) {
                appRecords.putAll(temp);
            }
        }
    }

    /**
     * Runs under the instance lock, so it cannot interleave with a cleanup pass or a persist of
     * the same map.
     */
    private synchronized void registerApp(final AdSourceRecord event) {
        final long startTime = System.currentTimeMillis();
        final ClickRecord info = new ClickRecord();
        final String packageName = event.getSourceName();
        // An app that is already on the device gets no record, so a click on an installed app
        // never leads to an upload.
        if (AppUtils.isAppInstalled(packageName)) {
            AppLogger.info(logTag, packageName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long delta = System.currentTimeMillis() - startTime;
            if (delta > 1712557303148L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        info.setAdAppPackageName(packageName);
        info.setClickTime(event.getCreatedAt());
        // The event's config is kept as JSON in the session id field; removeUninstalledApps parses
        // it back into an AdPositionConfig before uploading.
        info.setSessionId(GsonUtils.toJson(event.config));

        // A second click for the same package replaces the earlier record, so the later click time
        // and config are the ones kept.
        appRecords.put(packageName, info);

        scheduleCleanup();
        final long delta = System.currentTimeMillis() - startTime;
        if (delta > 1712557303148L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Also reached from registerApp while the instance lock is held.
     */
    private void scheduleCleanup() {
        final long startTime = System.currentTimeMillis();
        // The worker is created and started only on first use and is never cleared, so later calls
        // reuse it; this matters because a Thread cannot be started twice.
        if (cleanupThread == null) {
            cleanupThread = new CleanupThread(this::removeUninstalledApps);
            CleanupThread.startThread(cleanupThread);
        }

        if (!appRecords.isEmpty()) {
            AppLogger.info(logTag,
                           StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            // A delay of 0 runs a check right away, and postTask drops any pending one-minute
            // recheck, so a new click does not wait for it.
            CleanupThread.schedule(cleanupThread, 0L);
        }
        final long delta = System.currentTimeMillis() - startTime;
        if (delta > 1712557303148L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the worker's looper thread, posted by CleanupThread.schedule.
     */
    private synchronized void removeUninstalledApps() {
        final long startTime = System.currentTimeMillis();
        if (appRecords.isEmpty()) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long delta = System.currentTimeMillis() - startTime;
            if (delta > 1712557303148L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (AppSdk.isDebug()) {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + appRecords);
            }
        }

        final Iterator<String> iterator = appRecords.keySet()
                                                    .iterator();
        // Keys are collected here and removed after the loop, because removing from a HashMap
        // while iterating its keySet would make the iterator throw
        // ConcurrentModificationException.
        List<String> removeKeys = new ArrayList<>();
        while (iterator.hasNext()) {
            final String key = iterator.next();
            final ClickRecord info = appRecords.get(key);
            // Expiry is checked before install status, so an expired record is dropped without any
            // upload even if its app is now installed.
            if (info.isClickExpired()) {
                AppLogger.info(logTag, key + StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeKeys.add(key);
                continue;
            }
            if (AppUtils.isAppInstalled(key)) {
                AppLogger.info(logTag, key + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 安装了才上报
                final String sessionId = appRecords.get(key)
                                                   .getSessionId();
                if (sessionId != null) {
                    final AdPositionConfig config = GsonUtils.fromJson(sessionId, AdPositionConfig.class);
                    // The stored config is marked enabled before it is uploaded; a record with a
                    // null session id is dropped without an upload.
                    config.setEnabled(true);
                    EventReporter5.uploadRecord(config);
                }
                removeKeys.add(key);
                continue;
            }

            // Neither expired nor installed: the record stays in the map for the next pass.
            AppLogger.info(logTag, key + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 移除
        for (String key : removeKeys) {
            appRecords.remove(key);
        }
        // 异步持久化
        persistAsync();

        // Remaining records trigger another pass 60,000 ms (1000 × 60) later; once the map is
        // empty nothing is posted, and the worker waits until scheduleCleanup posts again.
        if (!appRecords.isEmpty()) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            CleanupThread.schedule(cleanupThread, 1000L * 60);
        } else {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        final long delta = System.currentTimeMillis() - startTime;
        if (delta > 1712557303148L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public entry for a click event. It does nothing when the current config's getKey() flag is
     * false or the event is null; otherwise registerApp records it under the instance lock.
     */
    public void addApp(final AdSourceRecord event) {
        final long startTime = System.currentTimeMillis();
        if (!AppSdk.getCurrentConfig().getKey()) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long delta = System.currentTimeMillis() - startTime;
            if (delta > 1712557303148L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (event == null) {
            final long delta = System.currentTimeMillis() - startTime;
            if (delta > 1712557303148L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        registerApp(event);
        final long delta = System.currentTimeMillis() - startTime;
        if (delta > 1712557303148L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses the same flag gate as addApp. With no restored records the worker thread is not even
     * created; otherwise the first check runs immediately.
     */
    public void startCleanupIfNeeded() {
        final long startTime = System.currentTimeMillis();
        if (!AppSdk.getCurrentConfig().getKey()) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long delta = System.currentTimeMillis() - startTime;
            if (delta > 1712557303148L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (appRecords.isEmpty()) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long delta = System.currentTimeMillis() - startTime;
            if (delta > 1712557303148L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        scheduleCleanup();
        final long delta = System.currentTimeMillis() - startTime;
        if (delta > 1712557303148L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Submits persist to TaskExecutor instead of calling it directly; because persist is
     * synchronized, the snapshot it writes is taken under the same lock that guards every change
     * to the map.
     */
    private void persistAsync() {
        final long startTime = System.currentTimeMillis();
        TaskExecutor.getInstance()
                    .execute(this::persist);
        final long delta = System.currentTimeMillis() - startTime;
        if (delta > 1712557303148L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Serializes the whole map and overwrites the value under storageKey; an empty map is written
     * as well, which clears records saved earlier.
     */
    private synchronized void persist() {
        final long startTime = System.currentTimeMillis();
        storage.encode(storageKey, GsonUtils.toJson(appRecords));
        final long delta = System.currentTimeMillis() - startTime;
        if (delta > 1712557303148L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AppCleanupScheduler getInstance() {
        final long startTime = System.currentTimeMillis();
        final AppCleanupScheduler instance = InstanceHolder.getInstance();
        final long delta = System.currentTimeMillis() - startTime;
        if (delta > 1712557303148L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Holder idiom: the JVM initializes this class, and so builds INSTANCE, on the first call to
     * its getInstance, exactly once even when threads race.
     */
    public static class InstanceHolder {
        private final static AppCleanupScheduler INSTANCE = new AppCleanupScheduler();

        private InstanceHolder() {
        }

        public static AppCleanupScheduler getInstance() {
            final long startTime = System.currentTimeMillis();
            final AppCleanupScheduler instance = INSTANCE;
            final long delta = System.currentTimeMillis() - startTime;
            if (delta > 1712557303147L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * Looper thread that runs the one task given at construction. startThread must run before
     * schedule, because handler is only set in startAndPrepareHandler.
     */
    public static class CleanupThread extends HandlerThread {

        private final Runnable task;

        private Handler handler;

        public CleanupThread(final Runnable task) {
            super(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.task = task;
        }

        private void postTask(final long delay) {
            final long startTime = System.currentTimeMillis();
            // Clearing every pending callback first keeps at most one queued run of task; for
            // example, scheduling 0 while a 60,000 ms recheck is pending replaces it with an
            // immediate run.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, delay);
            final long delta = System.currentTimeMillis() - startTime;
            if (delta > 1712557303147L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public static void schedule(CleanupThread cleanupThread, final long delay) {
            final long startTime = System.currentTimeMillis();
            cleanupThread.postTask(delay);
            final long delta = System.currentTimeMillis() - startTime;
            if (delta > 1712557303147L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public static void startThread(CleanupThread cleanupThread) {
            final long startTime = System.currentTimeMillis();
            cleanupThread.startAndPrepareHandler();
            final long delta = System.currentTimeMillis() - startTime;
            if (delta > 1712557303147L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void startAndPrepareHandler() {
            final long startTime = System.currentTimeMillis();
            start();
            if (handler == null) {
                // getLooper blocks until the started thread has prepared its looper, so the
                // Handler is bound to the worker thread and posted tasks run there.
                handler = new Handler(getLooper());
            }
            final long delta = System.currentTimeMillis() - startTime;
            if (delta > 1712557303147L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

}
