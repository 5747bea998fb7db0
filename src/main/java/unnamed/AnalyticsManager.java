package unnamed;

import android.app.Application;
import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

/**
 * The stats facade: tracked events go into the stat cache (StatCacheWorker, Room) and flush() uploads what is
 * cached through the stat reporter (JsonEventLogger).
 */
public final class AnalyticsManager implements ComponentManager.OfflineService {
    private static volatile AnalyticsManager instance;
    private final StatCacheWorker worker;
    private volatile AdBidder filter;

    private AnalyticsManager(Context context) {
        worker = new StatCacheWorker(new JsonEventLogger(context.getApplicationContext()), null);
    }

    public static AnalyticsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AnalyticsManager.class) {
                if (instance == null) {
                    instance = new AnalyticsManager(context);
                }
            }
        }
        return instance;
    }

    public void track(String eventName, JSONObject params) {
        worker.enqueueStat(eventName, params);
        AdBidder chain = filter;
        if (chain != null && params != null && chain.intercept(eventName, params)) {
            flush();
        }
    }

    /** Binds the filter chain: an event that it takes over is uploaded at once instead of waiting for the batch. */
    public void bindCallback(AdBidder chain) {
        filter = chain;
    }

    public void flush() {
        worker.flush();
    }

    /** The app's offline upload (ComponentManager): what the stat cache holds is uploaded. */
    @Override
    public void upload(Application application) {
        flush();
    }
}
