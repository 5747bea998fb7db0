/*
 * Keeps one app-wide map from action names to AlarmScheduler objects, creating each scheduler on
 * its first request and handing the same one back after.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** One AlarmScheduler per action, created on first use. */
public class ResourceCacheManager {
    private static ResourceCacheManager instance;
    private final Context context;
    private final Map<String, AlarmScheduler> schedulers = new HashMap<>();

    private ResourceCacheManager(Context context) {
        // The first caller's context fixes the app context; contexts passed later are ignored.
        this.context = context.getApplicationContext();
    }

    public static synchronized ResourceCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new ResourceCacheManager(context);
        }
        return instance;
    }

    /**
     * Synchronized, so two threads asking for one action never get two schedulers.
     */
    public synchronized AlarmScheduler getOrCreate(String action) {
        AlarmScheduler scheduler = schedulers.get(action);
        if (scheduler == null) {
            scheduler = new AlarmScheduler(context, action);
            schedulers.put(action, scheduler);
        }
        return scheduler;
    }
}
