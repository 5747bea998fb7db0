/*
 * Loads automatic ad strategy data, tracks whether the first strategy request has finished, and
 * holds boolean listeners until it does. fetchStrategy sends the outcome through
 * handleStrategyResponse or handleStrategyError, which set the status and then post every queued
 * listener to the main thread. loadCachedStrategy and loadFileStrategy build a Catalog from
 * records parsed directly plus records that the shared cache resolves asynchronously, and only
 * then call the caller's listener. refreshStrategy, requestData and saveStrategy pass key and url
 * pairs to a downloader built over that same cache. One shared instance is reached through
 * getInstance.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdStrategyManager {

    private static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Shared cache, registered in the constructor with this manager as its callback; the anonymous
     * callback in refreshStrategy reaches it through getDataStore.
     */
    private final AdStrategyCache strategyStore;
    /**
     * Downloader built over strategyStore and used for every key and url call.
     */
    private final ResourceDownloader strategyLoader;
    /**
     * Starts as STATUS_IDLE; handleStrategyResponse always sets STATUS_LOADED, while
     * handleStrategyError sets STATUS_FAILED only from IDLE, so a failure never replaces LOADED
     * but a later success replaces FAILED.
     */
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_LOADED = 1;
    public static final int STATUS_FAILED = 2;
    /**
     * Listeners waiting for the first outcome, guarded by the list's own monitor; each is queued
     * only while the status is IDLE and is cleared once notified.
     */
    private final List<ResultCallback2<Boolean>> pendingCallbacks = new ArrayList<>();
    public static final boolean DEBUG_ENABLED = false;
    /**
     * Built during field initialization, so the application context from AppSdk must already be
     * available when the instance is created.
     */
    private final AutoStrategyRequester strategyRequester = new AutoStrategyRequester(AppSdk.getAppContext());
    private int status = STATUS_IDLE;

    /**
     * The store is fetched and registered before the downloader is built, because the downloader
     * takes that store as its argument.
     */
    public AdStrategyManager() {
        strategyStore = AdStrategyCache.getInstance();
        strategyStore.setCallback(this);
        strategyLoader = new ResourceDownloader(strategyStore);
    }

    /**
     * Saves primary records to the cache at once, then asks the cache to resolve the secondary
     * records; the listener runs only when resolution calls back, possibly after this method has
     * returned. For example, 2 primary records plus 3 resolved ones leave a secondary list of 5
     * with the primary ones first.
     */
    private void handleFileResponse(Callbacks.SuccessListener listener, AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        long start = System.currentTimeMillis();
        Catalog records = AutoStrategyParser.parseResponse(response);

        // Raw list that gathers primary records now and resolved ones later; the lambda captures
        // it, so it is created here rather than inside the callback.
        ArrayList totalItemsList = new ArrayList<>();
        ArrayList<Catalog.Record> firstItemList = records.getPrimaryRecords();
        totalItemsList.addAll(firstItemList);
        for (Catalog.Record item : firstItemList) {
            strategyStore.saveItem(item);
        }
        strategyStore.resolveStrategies(records.getSecondaryRecords(), (resultCallback) -> {
            long start1 = System.currentTimeMillis();
            totalItemsList.addAll(resultCallback);
            // The combined list replaces the parsed secondary records, so the listener never sees
            // the unresolved ones; the primary records stay in place as well.
            records.setSecondaryRecords(totalItemsList);
            // The listener may be null, in which case the records are still saved and merged.
            if (listener != null)
                listener.onSuccess(records);
            long elapsed1 = System.currentTimeMillis() - start1;
            if (elapsed1 > 1712557303051L) {
                System.out.println(elapsed1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303051L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts each queued listener to the main thread while holding the lock, then clears the list;
     * each posted task captures its own callback, so clearing does not cancel calls already
     * posted.
     */
    private void notifyPendingCallbacks(boolean success) {
        long start = System.currentTimeMillis();
        try {
            synchronized (pendingCallbacks) {

                if (pendingCallbacks.size() > 0) {
                    AppLogger.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                for (ResultCallback2<Boolean> callback : pendingCallbacks) {
                    ThreadUtils2.postToMainThread(() -> {
                        long start1 = System.currentTimeMillis();
                        callback.onResult(success);
                        long elapsed1 = System.currentTimeMillis() - start1;
                        if (elapsed1 > 1712557303051L) {
                            System.out.println(elapsed1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                }

                // Clearing ensures a listener is notified at most once per flush, even if both
                // response handlers run.
                pendingCallbacks.clear();
            }
        } catch (Throwable e) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303051L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw sneakyThrow(e);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303051L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fills a new Catalog whose secondary list receives the records parsed with fastjson from one
     * array, then the records the cache resolves from a second array. Unlike handleFileResponse,
     * nothing is saved to the cache and no primary records are set.
     */
    private void handleJsonResponse(Callbacks.SuccessListener listener, JSONObject jsonObject) {
        long start = System.currentTimeMillis();
        Catalog catalog = new Catalog();
        ArrayList arrayList = new ArrayList<>();
        // The list is attached before it is filled, so records added later, including those from
        // the resolution callback, are visible through the catalog.
        catalog.setSecondaryRecords(arrayList);
        // If this array is absent, optJSONArray returns null and the toString call throws a
        // NullPointerException before any resolution starts.
        List<Catalog.Record> firstList = JSON.parseArray(jsonObject.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString(), Catalog.Record.class);
        arrayList.addAll(firstList);
        JSONArray optJSONArray = jsonObject.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        strategyStore.resolveFromJson(optJSONArray, list -> {
            long start1 = System.currentTimeMillis();
            arrayList.addAll(list);
            if (listener != null)
                listener.onSuccess(catalog);
            long elapsed1 = System.currentTimeMillis() - start1;
            if (elapsed1 > 1712557303051L) {
                System.out.println(elapsed1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303051L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor that lets the anonymous ResultCallback in refreshStrategy reach this
     * manager's store.
     */
    public static AdStrategyCache getDataStore(AdStrategyManager manager) {
        long start = System.currentTimeMillis();
        AdStrategyCache store = manager.strategyStore;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303051L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return store;
    }

    /**
     * The status is set to LOADED before the caller's callback runs, so any listener added during
     * that callback is answered at once with true instead of being queued.
     */
    private void handleStrategyResponse(ResultCallback callback, AdAutoStrategyProto.AdAutoStrategyResponse strategy) {
        long start = System.currentTimeMillis();
        status = STATUS_LOADED;
        callback.onSuccess(StrategyMapper.parseStrategyResponse(strategy));
        notifyPendingCallbacks(true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303051L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to SingletonHolder, whose class initialization creates the instance once, on first
     * use.
     */
    public static AdStrategyManager getInstance() {
        long start = System.currentTimeMillis();
        AdStrategyManager instance = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303051L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * The error message goes to the caller's callback, then every queued listener receives false.
     */
    private void handleStrategyError(ResultCallback callback, VolleyError error) {
        long start = System.currentTimeMillis();
        callback.onError(error.getMessage());
        if (status == STATUS_IDLE) {
            status = STATUS_FAILED;
        }
        notifyPendingCallbacks(false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303051L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Downloads the resource and, on success, tells the store to apply the strategy using the same
     * key and url; errors are ignored.
     */
    public void refreshStrategy(String resourceKey, String resourceUrl) {
        long start = System.currentTimeMillis();
        strategyLoader.download(resourceKey, resourceUrl, new ResultCallback() {
            public void onStrategyReady(String result) {
                long start = System.currentTimeMillis();
                // The downloaded result string is not used; only the key and url are passed to the
                // store.
                AdStrategyManager.getDataStore(AdStrategyManager.this).applyStrategy(resourceKey, resourceUrl);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303050L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String message) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303050L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object onStrategyReady) {
                long start = System.currentTimeMillis();
                // The success value is cast to String, so any other payload type throws a
                // ClassCastException here.
                this.onStrategyReady((String) onStrategyReady);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303050L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303051L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the status once: while IDLE the listener is queued until a response arrives; otherwise
     * it is answered at once on the caller's thread, with true for LOADED and false for FAILED.
     */
    public void addCallback(ResultCallback2<Boolean> callback) {
        long start = System.currentTimeMillis();
        int currentStatus = status;
        if (currentStatus == STATUS_IDLE) {
            try {
                synchronized (pendingCallbacks) {
                    AppLogger.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    pendingCallbacks.add(callback);
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303051L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw sneakyThrow(e);
            }
        } else {
            callback.onResult(currentStatus == STATUS_LOADED);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303051L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The only entry point whose responses change the status or flush the pending listeners.
     */
    public void fetchStrategy(ResultCallback<Catalog> callback) {
        long start = System.currentTimeMillis();
        strategyRequester.requestAutoStrategy(strategy -> this.handleStrategyResponse(callback, strategy),
                error -> this.handleStrategyError(callback, error));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303051L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The caller's error listener is passed straight to the requester; success is routed through
     * handleJsonResponse, and the status is not touched.
     */
    public void loadCachedStrategy(Callbacks.SuccessListener<Catalog> listener, Callbacks.ErrorListener error) {
        long start = System.currentTimeMillis();
        strategyRequester.requestAutoStrategyJson((map) -> {
            this.handleJsonResponse(listener, map);
        }, error);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303051L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same routing as loadCachedStrategy but with a file response, so primary records are also
     * saved to the cache.
     */
    public void loadFileStrategy(Callbacks.SuccessListener<Catalog> listener, Callbacks.ErrorListener error) {
        long start = System.currentTimeMillis();
        strategyRequester.requestAutoStrategyFile((response) -> {
            this.handleFileResponse(listener, response);
        }, error);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303051L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Leaves the decision to refresh to the downloader's refreshIfStale and gives no completion
     * callback.
     */
    public void saveStrategy(String resourceKey, String resourceUrl) {
        long start = System.currentTimeMillis();
        strategyLoader.refreshIfStale(resourceKey, resourceUrl);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303051L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True for both LOADED and FAILED, so it reports that a first request has finished, not that
     * it succeeded.
     */
    public boolean isLoaded() {
        long start = System.currentTimeMillis();
        boolean loaded = status != STATUS_IDLE;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303051L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Removes the first equal entry under the lock; it does nothing if the listener was never
     * queued or has already been flushed.
     */
    public void removeCallback(ResultCallback2<Boolean> callback) {
        long start = System.currentTimeMillis();
        try {
            synchronized (pendingCallbacks) {
                pendingCallbacks.remove(callback);
            }
        } catch (Throwable e) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303051L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw sneakyThrow(e);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303051L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The caller's callback receives the download result directly and nothing is applied to the
     * store, unlike refreshStrategy.
     */
    public void requestData(String resourceKey, String resourceUrl, ResultCallback<String> callback) {
        long start = System.currentTimeMillis();
        strategyLoader.download(resourceKey, resourceUrl, callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303051L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) to satisfy flow
        // analysis.
        throw (T) thrown;
    }

    /**
     * The instance is built when this holder class is first initialized, which happens only when
     * getInstance first reads INSTANCE.
     */
    public static final class SingletonHolder {
        private static final AdStrategyManager INSTANCE = new AdStrategyManager();

        private SingletonHolder() {
        }

        public static AdStrategyManager getInstance() {
            long start = System.currentTimeMillis();
            AdStrategyManager instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303050L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }
}
