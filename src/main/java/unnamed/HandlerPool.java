/*
 * Spreads Runnables over a fixed pool of two background HandlerThreads. Each post or postDelayed
 * goes to the handler with the fewest pending messages, as counted by LoopHandler. startThreads
 * must run before any posting, because until then the array slots are null.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class HandlerPool {

    private static final int POOL_SIZE = 2;

    /**
     * Filled by startThreads; slot i is bound to the thread named with the prefix plus i.
     */
    private final LoopHandler[] handlers = new LoopHandler[POOL_SIZE];

    private static final String threadNamePrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});

    // Counts queued messages so the least busy handler can be picked.
    public static class LoopHandler extends Handler {

        public LoopHandler(Looper looper) {

            super(looper);
        }

        /**
         * Every send funnels through sendMessageAtTime, including post and postDelayed, and each
         * dispatch decrements afterwards. The count therefore tracks messages sent but not yet
         * finished.
         */
        private int pendingCount = 0;

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {

            pendingCount++;
            return super.sendMessageAtTime(msg, uptimeMillis);
        }

        @Override
        public void dispatchMessage(Message msg) {

            super.dispatchMessage(msg);
            pendingCount--;
        }

        public static int getPendingCount(LoopHandler h) {

            return h.pendingCount;
        }
    }

    /**
     * Linear scan with a strict comparison, so ties keep the earlier handler. For example, pending
     * counts [3, 1] pick the second handler, and [2, 2] pick the first.
     */
    private LoopHandler pickLeastBusyHandler() {

        if (this.handlers.length > 0) {
            LoopHandler min = handlers[0];
            for (LoopHandler h : handlers) {
                if (LoopHandler.getPendingCount(h) < LoopHandler.getPendingCount(min))
                    min = h;
            }
            return min;
        }
        return null;
    }

    public void post(Runnable runnable) {

        this.postOrRun(runnable, false);
    }

    /**
     * Removes the task from every handler, since it may have been sent to either.
     */
    public void removeCallbacks(Runnable task) {

        if (task == null)
            return;
        for (LoopHandler loopHandler : this.handlers) {
            loopHandler.removeCallbacks(task);
        }
    }

    /**
     * A delayed task counts as pending as soon as it is sent, so a handler holding many delayed
     * tasks is avoided even while idle.
     */
    public void postDelayed(Runnable task, long delay) {

        if (task == null)
            return;
        Handler handler = this.pickLeastBusyHandler();
        if (handler != null)
            handler.postDelayed(task, delay);
    }

    public void startThreads() {

        for (int i = 0; i < POOL_SIZE; i++) {
            // HandlerThread.getLooper blocks until the started thread has prepared its looper, so
            // each handler is bound to a ready looper.
            HandlerThread t = new HandlerThread(StringDecoder2.decode(new byte[]{}, new byte[]{}) + i);
            t.start();
            handlers[i] = new LoopHandler(t.getLooper());
        }
    }

    // Runs the task inline when already on the chosen handler's thread, unless a post is forced.
    public void postOrRun(Runnable task, boolean followPost) {

        // post passes false. The task runs inline only when the least busy handler happens to
        // belong to the calling thread; otherwise it is queued.
        if (task == null)
            return;
        Handler handler = this.pickLeastBusyHandler();
        if (handler != null) {
            if (Looper.myLooper() == handler.getLooper() && !followPost)
                task.run();
            else
                handler.post(task);
        }
    }
}
