/*
 * Supplies one process-wide worker pool. getInstance creates the singleton lazily with
 * double-checked locking. getThreadPool lazily builds a ManagedThreadPool sized from the CPU count
 * under a separate lock. The pool waits until the first execute call to create its
 * ThreadPoolExecutor, so no worker threads exist before work is submitted. Worker threads come
 * from one shared factory that numbers them from 1.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolManager {
    /**
     * volatile makes the unlocked read in getInstance see a fully constructed object once another
     * thread has published it.
     */
    private static volatile ThreadPoolManager instance;
    private static final ThreadFactory threadFactory;
    private volatile ManagedThreadPool threadPool;
    /**
     * Private monitor for getThreadPool, separate from the class lock that getInstance uses.
     */
    private final Byte[] lock = new Byte[0];

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (ThreadPoolManager.class) {
                    if (instance == null) {
                        instance = new ThreadPoolManager();
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302969L) {
                    System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }

        ThreadPoolManager result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302969L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static ThreadFactory getThreadFactory() {
        long startTime = System.currentTimeMillis();
        ThreadFactory factory = threadFactory;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302969L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return factory;
    }

    public ThreadPoolManager.ManagedThreadPool getThreadPool() {
        long startTime = System.currentTimeMillis();
        if (this.threadPool == null) {
            try {
                synchronized (this.lock) {
                    if (this.threadPool == null) {
                        int cpuCount = DeviceInfo.getCpuCount();
                        // Core size is the CPU count plus one and the maximum is twice the CPU
                        // count plus one. For example, 4 CPUs give 5 core and 9 maximum threads,
                        // and idle threads above the core size are kept for 30000 ms.
                        this.threadPool = new ThreadPoolManager.ManagedThreadPool(cpuCount + 1, cpuCount * 2 + 1, 30000L);
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302969L) {
                    System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }

        ThreadPoolManager.ManagedThreadPool pool = this.threadPool;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302969L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return pool;
    }

    static {
        threadFactory = new ThreadFactory() {
            private final AtomicInteger counter;

            {
                // One counter is shared by all threads this factory creates, and getAndIncrement
                // keeps the name suffixes 1, 2, 3 and so on distinct even when threads are created
                // concurrently.
                this.counter = new AtomicInteger(1);
            }

            @Override
            public Thread newThread(@NonNull Runnable runnable) {
                long startTime = System.currentTimeMillis();
                Thread thread = new Thread(runnable, StringDecoder4.decode(new byte[]{}, new byte[]{}) + this.counter.getAndIncrement());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302968L) {
                    System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }
                return thread;
            }
        };
    }

    public static class ManagedThreadPool {
        private int corePoolSize;
        private int maxPoolSize;
        private long keepAliveMillis;
        /**
         * Created lazily in execute; execute and remove are both synchronized on this object, so
         * creation and the null checks do not race.
         */
        private volatile ThreadPoolExecutor executor;

        public ManagedThreadPool(int corePoolSize, int maxPoolSize, long keepAliveMillis) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveMillis = keepAliveMillis;
        }

        public synchronized void execute(Runnable runnable) {
            long startTime = System.currentTimeMillis();
            if (this.executor == null) {
                // With a queue bounded at 128, threads above the core size start only once the
                // queue is full. When the maximum number of threads are busy and the queue is
                // full, DiscardOldestPolicy drops the oldest queued task and retries the new one.
                this.executor = new ThreadPoolExecutor(this.corePoolSize, this.maxPoolSize, this.keepAliveMillis, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(128), ThreadPoolManager.getThreadFactory(), new ThreadPoolExecutor.DiscardOldestPolicy());
            }

            this.executor.execute(runnable);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302968L) {
                System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Only tasks still waiting in the queue can be removed. A call with null, before the first
         * execute, or after shutdown does nothing.
         */
        public synchronized void remove(Runnable runnable) {
            long startTime = System.currentTimeMillis();
            if (runnable != null && this.executor != null && !this.executor.isShutdown() && !this.executor.isTerminated()) {
                this.executor.remove(runnable);
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302969L) {
                System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
