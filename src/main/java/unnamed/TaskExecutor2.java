/*
 * Runs Runnables on background threads through one process-wide TaskExecutor2 that wraps a cached
 * thread pool. The nested Holder creates that instance the first time either getInstance is
 * called. post is a static shortcut that resolves the instance and hands the task to execute.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 子线程执行器
 */
public class TaskExecutor2 {

    /**
     * Holder uses initialization on demand: the JVM initializes INSTANCE only when Holder is first
     * touched, and class initialization is thread-safe, so one instance is created without
     * explicit locking.
     */
    public static class Holder {
        private static final TaskExecutor2 INSTANCE = new TaskExecutor2();

        public static TaskExecutor2 getInstance() {
            long startTime1 = System.currentTimeMillis();
            TaskExecutor2 result2 = INSTANCE;
            long costTime = System.currentTimeMillis() - startTime1;
            if(costTime > 1712557302967L){
                System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result2;
        }

        private Holder() {
        }
    }

    /**
     * The cached pool reuses idle threads and creates new ones when none are free, with no upper
     * bound on thread count. Idle threads are dropped after the pool's keep-alive time.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * 放入子线程执行
     *
     * @param runnable 子线程任务
     */
    public static void post(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        // Resolving the instance here is what triggers Holder's lazy initialization on the first
        // post.
        getInstance().execute(runnable);
        long costTime = System.currentTimeMillis() - startTime;
        if(costTime > 1712557302967L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static TaskExecutor2 getInstance() {
        long startTime1 = System.currentTimeMillis();
        TaskExecutor2 result3 = Holder.getInstance();
        long costTime = System.currentTimeMillis() - startTime1;
        if(costTime > 1712557302967L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result3;
    }

    private TaskExecutor2() {
    }

    public void execute(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        // The call returns without waiting for the task, and a null runnable makes the pool throw
        // NullPointerException.
        executor.execute(runnable);
        long costTime = System.currentTimeMillis() - startTime;
        if(costTime > 1712557302967L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
