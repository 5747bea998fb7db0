/*
 * init makes a Handler on the main looper. start posts the check to run one interval later; each
 * run cleans the four default caches and posts itself again while running is set. stop clears the
 * flag and removes any pending post. release also drops the handler, so start does nothing until
 * init is called again. Every check runs on the main thread.
 */
package com.talratra.guang.adcore.ad.cacheNoty;

import android.os.Handler;
import android.os.Looper;

import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.TimeUnit;

import unnamed.AdCache;
import unnamed.AdCacheEntry;
import unnamed.AdCacheManager2;

/**
 * Runs while the global config asks to recycle unshown cached ads (AdCacheSubscriber): once a minute it
 * drops the expired and unusable ads from the four ad caches (AdCacheManager2's defaults), so that their positions load anew.
 */
public class AdCacheMonitor {
    /**
     * 60,000 ms between checks.
     */
    private static final long CHECK_INTERVAL_MS = TimeUnit.MINUTES.toMillis(1);

    private Handler handler;
    private boolean running;

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            recycle(AdCacheManager2.getDefaultHandler());
            recycle(AdCacheManager2.getDefaultWriter());
            recycle(AdCacheManager2.getDefaultFactory());
            recycle(AdCacheManager2.getDefaultStore());
            // running is checked after the cleanup, so a check that is already running when stop
            // is called does not post itself again.
            if (running && handler != null) {
                handler.postDelayed(this, CHECK_INTERVAL_MS);
            }
        }
    };

    /**
     * A null cache is skipped. Each set from getAllCaches is cleaned on its own.
     */
    private static void recycle(AdCache manager) {
        if (manager == null) {
            return;
        }
        for (SortedSet<AdCacheEntry> entries : manager.getAllCaches()) {
            // The cast needs getAllCaches to return ConcurrentSkipListSet instances; any other
            // SortedSet would throw ClassCastException here.
            manager.removeExpired((ConcurrentSkipListSet<AdCacheEntry>) entries);
        }
    }

    public void init() {
        handler = new Handler(Looper.getMainLooper());
    }

    public void start() {
        // Does nothing before init or after release, and a second call does not post a second
        // chain of checks.
        if (handler == null || running) {
            return;
        }
        running = true;
        // The first check waits a full interval; it does not run at once.
        handler.postDelayed(check, CHECK_INTERVAL_MS);
    }

    public void stop() {
        running = false;
        if (handler != null) {
            // Removes a pending post; a check already running finishes, but it does not post again
            // because running is now false.
            handler.removeCallbacks(check);
        }
    }

    public void release() {
        stop();
        handler = null;
    }
}
