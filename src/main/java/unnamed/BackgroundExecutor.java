package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Single background thread for small store and cache writes; runDelayed posts to the main thread.
public class BackgroundExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static ExecutorService getInstance() {
        return EXECUTOR;
    }

    public static void runDelayed(Runnable task, int delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }
}
