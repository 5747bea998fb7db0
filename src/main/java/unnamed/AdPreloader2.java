/*
 * Queues ad load requests onto one background thread and, per placement id, tracks a single
 * in-flight preload plus the requests that arrive while it runs. A preloaded controller creates
 * the placement's entry in adCache and registers a callback. When that callback fires, every
 * request that joined the entry has showAd called, and the entry is removed. A non-preloaded
 * request either joins an existing entry or loads on its own, with its placement id held in
 * loadingSlots until its callback fires. The listener gets true when the request was absorbed by
 * work already under way and false when this call started new work.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdPreloader2 {

    /**
     * Runs loadAd calls one at a time in submission order, so the check-then-insert steps on
     * adCache and loadingSlots in two loadAd calls never overlap each other.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Placement id maps to an inner map whose key is the preloading item and whose value is the
     * list of items that asked for the same placement while it was loading.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<AdItem, CopyOnWriteArrayList<AdItem>>> adCache = new ConcurrentHashMap<>();
    /**
     * Placement ids with a non-preloaded load under way; a preloaded request for one of these ids
     * is answered true and registers nothing.
     */
    private final CopyOnWriteArrayList<String> loadingSlots = new CopyOnWriteArrayList<>();

    public static AdPreloader2 getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns at once; the listener is called later on the executor thread, not the caller's.
     */
    public void preload(AdController2 ad, Listener2<Boolean> loadListener) {
        executor.execute(() -> loadAd(ad, loadListener));
    }


    /**
     * 回调 true 表示已经在加载该广告，不用重复加载了
     */
    private void loadAd(AdController2 controller, Listener2 loadListener) {
        String placementId = controller.getPlacementId();
        // A null or empty id can't key the cache, so the request is refused with false and nothing
        // is stored.
        if (TextUtils.isEmpty(placementId))
        {
            loadListener.onResult(false);
            return;
        }
        // AdItem equality and hash come from its controller, so the controller must be set before
        // the item is used as a map key below.
        AdItem adItem = new AdItem();
        adItem.setAd(controller);
        if (controller.isPreloaded()) {
            if (loadingSlots.contains(placementId)) {
                String ret;
                ret = StringDecoder.decode(new byte[]{}, new byte[]{});
                String taskId = controller.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{});

                loadListener.onResult(true);
                return;
            }
            ConcurrentHashMap<AdItem, CopyOnWriteArrayList<AdItem>> itemMap;
            if (adCache.containsKey(placementId)) {
                itemMap = adCache.get(placementId);
                if (itemMap == null) {
                    itemMap = new ConcurrentHashMap<>();
                }
            } else {
                itemMap = new ConcurrentHashMap<>();
                adCache.put(placementId, itemMap);
            }
            // A key already present means a preload for this placement is in flight. Example: two
            // preloaded controllers for "p1" arrive in turn; the first inserts its item and a
            // callback, and the second finds a non-empty map and gets true without loading.
            if (!itemMap.isEmpty()) {
                loadListener.onResult(true);
                return;
            }
            // The waiting list starts empty and never holds the preloading item itself, so the
            // callbacks show only the requests that joined later.
            itemMap.put(adItem, new CopyOnWriteArrayList<>());


            adItem.getAd().addListener(new AdCallback(controller) {
                @Override
                public void onAdFailed(String reason) {
                    String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String taskId = controller.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    List<AdItem> ads = queryAds(controller);
                    if (ads == null)
                        return;
                    for (AdItem ad : ads) {
                        ad.getAd().showAd();
                    }
                    adCache.remove(controller.getPlacementId());
                }

                @Override
                public void onAdLoaded() {
                    String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String taskId = controller.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{});

                    // Shows each waiting request, then drops the placement so the next preloaded
                    // request for it starts a new entry; if no waiting list is found, the entry is
                    // left in place.
                    List<AdItem> ads = queryAds(controller);
                    if (ads == null)
                        return;
                    for (AdItem ad : ads) {
                        ad.getAd().showAd();
                    }
                    adCache.remove(controller.getPlacementId());
                }
            });
            // False tells the caller this call started a new preload.
            loadListener.onResult(false);
        } else {

            // A non-preloaded request for a placement with an in-flight preload is appended to
            // that preload's waiting list, so it is shown when the preload's callback fires.
            // Example: preload A for "p1" is running; request B for "p1" lands in A's list and
            // gets true.
            if (adCache.containsKey(placementId)) {
                ConcurrentHashMap<AdItem, CopyOnWriteArrayList<AdItem>> itemMap = adCache.get(placementId);
                if (itemMap != null && !itemMap.isEmpty()) {
                    Iterator<AdItem> itemIterator = itemMap.keySet().iterator();
                    if (itemIterator.hasNext()) {
                        AdItem preloadItem = itemIterator.next();
                        CopyOnWriteArrayList<AdItem> adItemList = itemMap.get(preloadItem);
                        // Recreates the waiting list if the key has no list, so the request is
                        // still recorded.
                        if (adItemList == null) {
                            adItemList = new CopyOnWriteArrayList<>();
                            itemMap.put(preloadItem, adItemList);
                        }
                        adItemList.add(adItem);
                        loadListener.onResult(true);
                        return;
                    }
                }
            }

            // With no preload to join, this request loads on its own; the callback clears its slot
            // on either outcome, so later preloads for the id are no longer refused.
            adItem.getAd().addListener(new AdCallback(controller) {
                @Override
                public void onAdFailed(String reason) {
                    loadingSlots.remove(placementId);
                }

                @Override
                public void onAdLoaded() {
                    loadingSlots.remove(placementId);
                }
            });
            loadingSlots.add(placementId);
            loadListener.onResult(false);
        }

    }

    private List<AdItem> queryAds(AdController2 ad) {
        return findCachedAds(ad);
    }

    /**
     * Returns the first non-null waiting list among the inner map's keys, or null when the id is
     * null, unknown or has an empty map.
     */
    private List<AdItem> findCachedAds(AdController2 ad) {
        String placementId = ad.getPlacementId();
        if (placementId == null)
            return null;
        if (adCache.containsKey(placementId)) {
            ConcurrentHashMap<AdItem, CopyOnWriteArrayList<AdItem>> itemMap = adCache.get(placementId);
            if (itemMap != null && !itemMap.isEmpty()) {
                Iterator<AdItem> itemIterator = itemMap.keySet().iterator();
                while (itemIterator.hasNext()) {
                    AdItem preloadItem = itemIterator.next();
                    CopyOnWriteArrayList<AdItem> adItemList = itemMap.get(preloadItem);
                    if (adItemList != null)
                        return adItemList;
                }
            }
        }
        return null;
    }

    /**
     * Pairs a load/event listener with the controller it watches; the anonymous subclasses in
     * loadAd override the outcome methods.
     */
    public static class AdCallback extends AdLoadListener2 implements AdEventListener {
        public final AdController2 ad;

        public AdCallback(AdController2 controller) {
            this.ad = controller;
        }
    }

    /**
     * Wrapper whose identity is its controller: two items holding equal controllers collide as map
     * keys, and an item with no controller fails in equals and hashCode.
     */
    public static class AdItem {

        private AdController2 ad;

        private AdItem() {
        }

        public AdController2 getAd() {
            return ad;
        }

        public void setAd(AdController2 ad) {
            this.ad = ad;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof AdItem))
                return false;
            AdItem adItem = (AdItem) obj;
            return ad.equals(adItem.ad);
        }

        @Override
        public int hashCode() {
            return ad.hashCode();
        }
    }

    public static class InstanceHolder {

        /**
         * Built when InstanceHolder is first initialised, which the JVM does once and under its
         * class-init lock, so every getInstance call returns the same preloader.
         */
        private static final AdPreloader2 instance = new AdPreloader2();

        private InstanceHolder() {
        }

        public static AdPreloader2 getInstance() {
            return instance;
        }
    }
}
