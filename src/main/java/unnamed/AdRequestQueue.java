/*
 * Deduplicates ad loads that share a request key: the first AdPositionLoader queued under a key is
 * flagged as the loading entry and told to load itself, while later ones wait in that key's list.
 * A listener on the first loader gives its AdLoader to every waiter on success, or passes the
 * failure to each waiter's strategy, then drops the key. cancelRequest fails the waiters early,
 * and canRequest reports whether a loader's AdLoader is still busy or holds an unused ad.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdRequestQueue {

    /**
     * Request key to queued loaders in arrival order. Copy-on-write lists let the listener iterate
     * waiters while other threads add or remove.
     */
    private final Map<String, CopyOnWriteArrayList<QueuedRequest>> pendingRequests = new ConcurrentHashMap<>();

    public static Map<String, CopyOnWriteArrayList<QueuedRequest>> getPendingRequests(AdRequestQueue adRequestQueue) {
        return adRequestQueue.pendingRequests;
    }

    // Returns the shared instance
    public static AdRequestQueue getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Removes the loader's own entry and returns the requests still waiting under its key.
     */
    public static List<QueuedRequest> takePending(AdRequestQueue adRequestQueue, AdPositionLoader adPositionLoader) {
        return adRequestQueue.removeFromQueue(adPositionLoader);
    }

    /**
     * Returns null when there is no key, no entry or an empty list. Otherwise it removes the entry
     * matching this loader and returns the same live list. Example: [A loading, B, C] with A gives
     * [B, C].
     */
    private List<QueuedRequest> removeFromQueue(AdPositionLoader adPositionLoader) {

        String requestKey = adPositionLoader.getLastRequestKey();
        if (requestKey == null) return null;

        if (pendingRequests.containsKey(requestKey)) {
            CopyOnWriteArrayList<QueuedRequest> requests = pendingRequests.get(requestKey);
            if (requests == null || requests.isEmpty()) return null;

            QueuedRequest request = new QueuedRequest();
            QueuedRequest.setRequest(request, adPositionLoader);

            // drop the loader's own entry
            requests.remove(request);

            return requests;
        }
        return null;
    }

    /**
     * Returns true only when the loader was appended behind a load already running. It returns
     * false for an empty id, for a refused duplicate, or when the caller is first and must load
     * itself.
     */
    public boolean enqueue(String requestId, AdPositionLoader adPositionLoader) {
        if (TextUtils.isEmpty(requestId)) return false;

        CopyOnWriteArrayList<QueuedRequest> requests;

        if (pendingRequests.containsKey(requestId)) {

            requests = pendingRequests.get(requestId);
            if (requests == null) requests = new CopyOnWriteArrayList<>();
        } else {
            requests = new CopyOnWriteArrayList<>();
            pendingRequests.put(requestId, requests);
        }

        QueuedRequest request = new QueuedRequest();
        QueuedRequest.setRequest(request, adPositionLoader);

        if (requests.isEmpty()) {   // first request for this key starts the load
            QueuedRequest.setLoading(request, true);
        } else {                    // a load is already running: wait for its result
            if (requests.contains(request)) {
                QueuedRequest existing = requests.get(requests.indexOf(request));
                if (QueuedRequest.getRequest(existing) == adPositionLoader) {
                    return false;
                } else {
                    if (QueuedRequest.isLoading(existing)) {
                        AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return false;
                    }
                }
            }
            requests.add(request);
            return true;
        }

        // Inside the listener, request resolves to the inherited AdPositionLoader field rather
        // than the QueuedRequest local, so takePending receives the loading loader.
        adPositionLoader.addListener(new RequestListener2(adPositionLoader) {
            @Override
            public void onAdLoaded() {
                List<QueuedRequest> requests = takePending(AdRequestQueue.this, request);
                if (requests == null) return;

                // beginSharing is followed by one incrementShareCount per waiter. With waiters B
                // and C there are two increments, and both get this AdLoader. The key is then
                // removed so the next enqueue starts a fresh load.
                AdLoader adLoader = request.getAvailableLoader();
                if (adLoader != null) {
                    adLoader.beginSharing();
                    for (QueuedRequest queuedRequest : requests) {
                        adLoader.incrementShareCount();
                        QueuedRequest.getRequest(queuedRequest).setLoader(adLoader);
                    }
                    getPendingRequests(AdRequestQueue.this).remove(request.getLastRequestKey());
                } else {
                    // With no AdLoader to share, success falls back to the failure path so waiters
                    // are still released.
                    onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String error) {
                List<QueuedRequest> requests = takePending(AdRequestQueue.this, request);
                if (requests == null) return;

                for (QueuedRequest r : requests) {
                    QueuedRequest.getRequest(r).getStrategy().onAdFailed(error);
                }
                getPendingRequests(AdRequestQueue.this).remove(request.getLastRequestKey());
            }
        });

        adPositionLoader.markLoaderStale();

        // The first entry is stored with loading=true. Returning false tells the caller to perform
        // the load itself.
        requests.add(request);
        return false;
    }

    /**
     * Each other loader waiting under this key is failed through its strategy, and the key is
     * removed even when no waiters were found.
     */
    public void cancelRequest(AdPositionLoader adPositionLoader) {
        String requestKey = adPositionLoader != null ? adPositionLoader.getLastRequestKey() : null;
        if (requestKey != null) {
            List<QueuedRequest> requestList = removeFromQueue(adPositionLoader);
            if (requestList != null) {
                for (QueuedRequest request : requestList) {
                    QueuedRequest.getRequest(request).getStrategy().onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
            pendingRequests.remove(requestKey);
        }
    }

    /**
     * Blocks a new request only while the loader's AdLoader is unfinished and either loading or
     * loaded. A missing key or AdLoader allows it.
     */
    public boolean canRequest(AdPositionLoader adPositionLoader) {
        String requestKey = adPositionLoader != null ? adPositionLoader.getLastRequestKey() : null;
        if (requestKey == null) return true;

        AdLoader adLoader = adPositionLoader.getAvailableLoader();
        if (adLoader != null && !adLoader.isFinished()) {
            if (adLoader.isLoading()) return false;
            if (adLoader.isLoaded()) return false;
        }

        return true;
    }

    /**
     * Equality and hash use only the wrapped loader, so list contains, indexOf and remove find an
     * entry by its loader whatever its loading flag.
     */
    public static class QueuedRequest {
        private AdPositionLoader request;
        private boolean loading;

        private QueuedRequest() {
        }

        public static boolean isLoading(QueuedRequest request) {
            return request.loading;
        }

        public static AdPositionLoader setRequest(QueuedRequest request, AdPositionLoader set) {
            request.request = set;
            return set;
        }

        public static AdPositionLoader getRequest(QueuedRequest request) {
            return request.request;
        }

        public static boolean setLoading(QueuedRequest request, boolean set) {
            request.loading = set;
            return set;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof QueuedRequest)) return false;
            return request.equals(((QueuedRequest) obj).request);
        }

        @Override
        public int hashCode() {
            return request.hashCode();
        }
    }

    /**
     * The instance is built once, when getInstance first initializes this holder class, under the
     * JVM's class-initialization locking.
     */
    public static class InstanceHolder {
        private static final AdRequestQueue INSTANCE = new AdRequestQueue();

        private InstanceHolder() {
        }

        // Returns the shared instance
        public static AdRequestQueue getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Keeps the loader it was attached to so enqueue's anonymous callbacks can reach it as
     * request.
     */
    public static class RequestListener2 extends AdLoadListener2 implements AdListener3 {
        public final AdPositionLoader request;

        public RequestListener2(AdPositionLoader adPositionLoader) {
            request = adPositionLoader;
        }
    }
}
