/*
 * Creates and caches Volley RequestQueues that send requests through OkHttp via OkHttpStack and
 * cache responses on disk under the app's cache directory. The two shared queues are built lazily
 * on first request under the class lock and differ only in thread count and in where their context
 * comes from. newRequestQueue is public for callers who want a queue of their own.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

import okhttp3.OkHttpClient;

/**
 * volley请求队列管理类
 */
public class VolleyQueues {

    private static RequestQueue appQueue;
    private static RequestQueue contextQueue;
    private static RequestQueue spareQueue;

    private VolleyQueues() {

    }

    public synchronized static RequestQueue getContextQueue(Context context) {
        int cpus = Runtime.getRuntime().availableProcessors();
        if (contextQueue == null) {
            // At least 6 network threads, e.g. 8 cores gives 7 and 4 cores gives 6. The context
            // from the first call is kept, and later contexts are ignored.
            contextQueue = newRequestQueue(context, Math.max(6, cpus - 1));
        }
        return contextQueue;
    }

    public synchronized static RequestQueue getAppQueue() {
        int cpus = Runtime.getRuntime().availableProcessors();
        if (appQueue == null) {
            Application context = AppHelper.getApplication();
            // At most 4 threads, e.g. 8 cores gives 4 and 3 cores gives 2; uses the Application
            // context from AppHelper.
            appQueue = newRequestQueue(context, Math.min(4, cpus - 1));
        }
        return appQueue;
    }


    /**
     * Each call builds a new OkHttpClient and a queue with running threads that stay alive until
     * the queue is stopped.
     */
    public static RequestQueue newRequestQueue(Context context, int threadPoolSize) {
        // define cache folder
        File rootCache = new File(context.getCacheDir(), StringDecoder2.decode(new byte[]{},
                new byte[]{}));

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .build();

        // init stack and network
        OkHttpStack stack = new OkHttpStack(okHttpClient);

        BasicNetwork network = new BasicNetwork(stack);

        RequestQueue queue = new RequestQueue(new DiskBasedCache(rootCache), network,
                threadPoolSize, new ExecutorDelivery(AsyncTask.SERIAL_EXECUTOR));
        // Starts the cache and network dispatcher threads; requests added before this are not
        // processed.
        queue.start();//开始
        return queue;
    }
}
