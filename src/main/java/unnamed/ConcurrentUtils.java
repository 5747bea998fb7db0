package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs small store writes off the calling thread, one after another. */
public final class ConcurrentUtils {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ConcurrentUtils() {
    }

    public static void post(Runnable task) {
        EXECUTOR.execute(task);
    }
}
