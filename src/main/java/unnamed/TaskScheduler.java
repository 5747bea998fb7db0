/*
 * Static helpers that send Runnables either to one Handler on the main looper or to one shared
 * cached thread pool. Several public methods are aliases for the same call. The overloads that
 * take an immediate flag check the current thread's Looper first and run the task inline only when
 * it is already where it would have been sent.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread (post…, run…Thread, submit…, scheduleDelayed) or on a background pool
 * (execute, runAsync). With {@code immediate} true a task already on its thread runs at once;
 * otherwise it is always queued.
 */
public class TaskScheduler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * A cached pool reuses an idle thread when there is one and otherwise makes a new one, so the
     * number of tasks is not limited.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private static boolean onMain() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    public static void execute(Runnable task, boolean immediate) {
        // Runs inline only when called off the main thread, where the caller is treated as already
        // in the background; a call from the main thread still goes to the pool.
        if (immediate && !onMain()) {
            task.run();
        } else {
            POOL.execute(task);
        }
    }

    public static void runAsync(Runnable task) {
        POOL.execute(task);
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void post(Runnable task, boolean immediate) {
        if (immediate && onMain()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void scheduleDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runCallback(Runnable task) {
        post(task, true);
    }

    public static void runInUIThread(Runnable task) {
        post(task, true);
    }

    public static void runOnMainThread(Runnable task) {
        post(task, true);
    }

    public static void submit(Runnable task) {
        MAIN.post(task);
    }

    public static void submit(Runnable task, boolean immediate) {
        post(task, immediate);
    }

    public static void submitNested(Runnable task) {
        MAIN.post(task);
    }
}
