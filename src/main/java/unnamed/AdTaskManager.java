/*
 * Runs a fixed set of ad listeners and forwards what each one reports to AccountManager. A single
 * shared instance, created once through SingletonHolder, owns the listener list. startAll and
 * loadAds each post one task per listener to TaskExecutor2. That task calls the listener's load
 * method, with the given AdLoader for loadAds or without one for startAll. The listener's callback
 * then sends the returned JSON to AccountManager under that listener's event id.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdTaskManager implements AdTaskGroup {

    /**
     * Filled only by the constructor and only read afterwards, so every call walks the same six
     * listeners in the same order.
     */
    private final List<AdLoadListener> tasks = new ArrayList<>();

    /**
     * Reaches the instance through SingletonHolder, so the manager and its listeners are built on
     * first use, and the JVM's class-initialization rules ensure this happens once.
     */
    public static AdTaskManager getInstance() {
        long startTime = System.currentTimeMillis();
        AdTaskManager m = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712557303242L) {
           System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return m;
    }

    /**
     * Calls the listener's no-argument load. Results arrive later through Callback2 rather than as
     * a return value.
     */
    private void startItem(AdLoadListener l) {
        long startTime = System.currentTimeMillis();
        l.load(new AdLoadListener.Callback2() {
            @Override
            public void onResult(String jsonData) {
                long startTime = System.currentTimeMillis();
                // Tags the listener's JSON with that listener's own event id, so AccountManager
                // can tell the six sources apart.
                AccountManager.getInstance().sendEvent(l.getEventId(), jsonData);
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1712557303242L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712557303242L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works like startItem, but hands the caller's AdLoader to the listener's load.
     */
    private void loadItem(AdLoadListener l, AdLoader a) {
        long startTime = System.currentTimeMillis();
        l.load(a, new AdLoadListener.Callback2() {
            @Override
            public void onResult(String jsonData) {
                long startTime = System.currentTimeMillis();
                AccountManager.getInstance().sendEvent(l.getEventId(), jsonData);
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1712557303242L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712557303242L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAds(AdLoader a) {
        long startTime = System.currentTimeMillis();
        // A null loader posts nothing, so no listener is ever called with a null AdLoader.
        if (a == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1712557303242L) {
               System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only posts work: each lambda captures its own listener, and loadItem runs when
        // TaskExecutor2 executes it.
        for (AdLoadListener i : tasks) {
            TaskExecutor2.post(() -> {
                loadItem(i, a);
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712557303242L) {
           System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startAll() {
        long startTime = System.currentTimeMillis();
        for (AdLoadListener l : tasks) {
            TaskExecutor2.post(() -> {
                startItem(l);
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712557303242L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private AdTaskManager() {
        // The revenue tracker is reused through its own getInstance. The other five listeners are
        // new objects owned solely by this manager.
        tasks.add(DailyRevenueTracker.getInstance());
        tasks.add(new RevenueRecorder());
        tasks.add(new AdPriceReporter());
        tasks.add(new TimedAdLoader2());
        tasks.add(new LoadCounter());
        tasks.add(new ShowCounter());
    }

    public static class SingletonHolder {

        private static final AdTaskManager instance = new AdTaskManager();

        private SingletonHolder() {
        }

        public static AdTaskManager getInstance() {
            long startTime = System.currentTimeMillis();
            AdTaskManager m = instance;
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1712557303242L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return m;
        }
    }
}
