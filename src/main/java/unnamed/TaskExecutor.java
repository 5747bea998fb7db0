/*
 * Provides a process-wide single-thread executor, so submitted Runnables run one at a time, in
 * submission order, on one background thread. The shared instance comes from a lazily loaded
 * holder class. Each access path measures its own wall-clock time and prints it with a decoded
 * suffix when it exceeds a fixed threshold. The public constructor also lets callers build
 * separate executors.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    /**
     * A single worker thread means a long task delays every task queued after it.
     */
    private final ExecutorService executor;

    public static class InstanceHolder {
        /**
         * Class initialization builds this exactly once, on first access to InstanceHolder, with
         * no explicit locking.
         */
        private static final TaskExecutor instance = new TaskExecutor();
        private InstanceHolder() {
        }

        public static TaskExecutor getInstance() {
            long start = System.currentTimeMillis();
            TaskExecutor result = InstanceHolder.instance;
            long elapsed = System.currentTimeMillis() - start;
            // prints the call's duration once it exceeds the threshold
            if (elapsed > 1712557302968L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public TaskExecutor() {
        this.executor = Executors.newSingleThreadExecutor();
    }

    public void execute(Runnable task) {
        long start = System.currentTimeMillis();
        // Returns as soon as the task is queued; the task runs later on the worker thread.
        this.executor.execute(task);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557302968L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void executeAsync(Runnable task) {
        long start = System.currentTimeMillis();
        // Shortcut that sends the task to the shared instance.
        getInstance().execute(task);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557302968L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static TaskExecutor getInstance() {
        long start = System.currentTimeMillis();
        TaskExecutor result = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557302968L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
