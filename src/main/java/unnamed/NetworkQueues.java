/*
 * Shares network plumbing across callers through static state: a bounded thread pool, a serial
 * executor running on that pool, and two lazily built Volley request queues backed by a disk cache
 * under the app's cache directory. getDefaultQueue builds its queue through createQueue, whose
 * responses go through serialExecutor, so callbacks run one at a time on pool threads.
 * getSizedQueue builds a queue with more dispatch threads that keeps Volley's default delivery.
 * Both getters are synchronized on the class, so simultaneous first calls still create each queue
 * only once.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.ExecutorDelivery;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class NetworkQueues {

    private static final int defaultThreadCount = 1;
    private static RequestQueue defaultQueue;
    private static RequestQueue sizedQueue;
    /**
     * Pool sizes follow the processor count; with 4 processors the core is 5 threads and the
     * ceiling is 9.
     */
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    private static final int corePoolSize = cpuCount + 1;
    private static final int maxPoolSize = cpuCount * 2 + 1;


    private static final ThreadFactory threadFactory = new ThreadFactory() {
        // The atomic counter starts at 1, so threads created at the same time still get distinct
        // numeric suffixes in their names.
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            long start = System.currentTimeMillis();
            Thread thread = new Thread(r, StringDecoder2.decode(new byte[0], new byte[0]) + counter.getAndIncrement());
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return thread;
        }
    };
    /**
     * Bounded at 128: ThreadPoolExecutor adds threads beyond corePoolSize only once this queue is
     * full, and when it is full with maxPoolSize threads busy, the default policy rejects further
     * work with RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);

    /**
     * Threads above the core count are retired after 1 second idle; core threads stay alive.
     */
    private static final Executor threadPool = new ThreadPoolExecutor(
            corePoolSize, maxPoolSize, 1, TimeUnit.SECONDS,
            workQueue, threadFactory);

    public static final Executor serialExecutor = new SerialExecutor();

    /**
     * Number of network dispatch threads for the default queue, read only when that queue is first
     * built.
     */
    private static int queueThreads = 3;

    private NetworkQueues() {
    }

    /**
     * 获取默认的缓存RequestQueue
     */
    public synchronized static RequestQueue getDefaultQueue(Context context) {
        long start = System.currentTimeMillis();
        // The context is used only on the first call, to locate the cache directory; later calls
        // return the existing queue and ignore it.
        if (defaultQueue == null) {
            defaultQueue = createQueue(context, queueThreads);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557302936L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return defaultQueue;
    }

    /**
     * Each call builds and starts a new queue with its own dispatcher threads; unlike the getters
     * it caches nothing, so every call adds another set of running threads.
     */
    public static RequestQueue createQueue(Context context, int queueThreads) {
        long start = System.currentTimeMillis();
        File rootCache = new File(context.getCacheDir(), StringDecoder2.decode(new byte[0], new byte[0]));
        HurlStack stack = new HurlStack();
        BasicNetwork network = new BasicNetwork((BaseHttpStack) stack);
        // ExecutorDelivery over serialExecutor hands responses and errors to the shared pool one
        // at a time, in order, rather than to the main thread.
        RequestQueue mRequestQueue = new RequestQueue(new DiskBasedCache(rootCache), network, queueThreads, new ExecutorDelivery(serialExecutor));
        // start() launches the cache and network dispatchers; without it the queue accepts
        // requests but never processes them.
        mRequestQueue.start();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557302936L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return mRequestQueue;
    }

    private static void touchMarkerFile(File rootCache) {
        long start = System.currentTimeMillis();
        ThreadUtils2.runOnMainThread(() -> {
            long taskStart = System.currentTimeMillis();
            File markerFile = new File(rootCache, StringDecoder2.decode(new byte[0], new byte[0]));
            if (markerFile.exists()) {
                markerFile.delete();
            } else {
                try {
                    markerFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long taskElapsed = System.currentTimeMillis() - taskStart;
            if (taskElapsed > 1712557302936L) {
                System.out.println(taskElapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557302936L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * The same pool also runs serialExecutor's tasks, so work submitted here competes with
     * response delivery for its threads and its 128 queue slots.
     */
    public static Executor getThreadPool() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557302936L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return threadPool;
    }

    private static RequestQueue createSizedQueue(Context context) {
        long start = System.currentTimeMillis();
        HurlStack stack = new HurlStack();
        BasicNetwork network = new BasicNetwork(stack);
        File rootCache = new File(context.getCacheDir(), StringDecoder2.decode(new byte[0], new byte[0]));
        // The dispatcher count is held to 4..6: one CPU gives maxPoolSize 3, so max(3,4)=4; two
        // CPUs give 5; three or more give at least 7, capped to 6. The three-argument constructor
        // keeps Volley's default main-thread delivery.
        RequestQueue sizedQueue = new RequestQueue(new DiskBasedCache(rootCache), network, Math.min(6, Math.max(maxPoolSize, 4)));
        sizedQueue.start();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557302936L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return sizedQueue;
    }

    /**
     * 获取一个并发数比较多的请求队列
     */
    public synchronized static RequestQueue getSizedQueue(Context context) {
        long start = System.currentTimeMillis();
        if (sizedQueue == null) {
            sizedQueue = createSizedQueue(context);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557302936L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return sizedQueue;
    }


    /**
     * Runs submitted tasks strictly one after another in submission order, though consecutive
     * tasks may run on different pool threads.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> pendingTasks = new ArrayDeque<>();
        /**
         * Non-null while a task is queued on or running in the pool; scheduleNext sets it to null
         * once nothing is pending, which tells execute to start a new chain.
         */
        public Runnable activeTask;

        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(final Runnable command) {
            long start = System.currentTimeMillis();
            // Each command is wrapped so that, whether it returns or throws, the finally block
            // starts the next pending task; without this chaining the queue would stall after its
            // first task.
            pendingTasks.offer(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                        long endTime = System.currentTimeMillis();
                        long lt = endTime - startTime;
                        if (lt > 1712557302936L) {
                            System.out.println(lt + StringDecoder2.decode(new byte[0], new byte[0]));
                        }
                    }
                }
            });
            // The chain starts only when idle; otherwise the running task's finally block will
            // pick up this one, which keeps at most one task in flight.
            if (activeTask == null) {
                scheduleNext();
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557302936L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
        }

        /**
         * Synchronized with execute, so polling the deque and setting activeTask cannot interleave
         * with an offer from another thread.
         */
        public synchronized void scheduleNext() {
            long start = System.currentTimeMillis();
            if ((activeTask = pendingTasks.poll()) != null) {
                getThreadPool().execute(activeTask);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557302936L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
        }
    }
}
