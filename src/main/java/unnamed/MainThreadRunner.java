package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs a task on the main thread. */
public class MainThreadRunner {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadRunner() {
    }

    public static void postToMainThread(Runnable task) {
        MAIN_HANDLER.post(task);
    }
}
