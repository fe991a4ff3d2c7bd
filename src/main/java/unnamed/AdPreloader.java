/*
 * Coordinates ad loads so that requests for an ad id already in flight wait behind a single
 * leading request. requestAd queues each call on one background thread, so loadAd runs serially.
 * loadAd either makes the request a leader (callback false) or attaches it to an existing leader
 * (callback true). Leaders register listeners that clear their id from loadingKeys, or pause their
 * waiters and drop the id from pendingRequests. The two maps are shared between loadAd and those
 * listeners. One shared instance is reached through getInstance.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdPreloader {

    /**
     * Maps an ad id to an inner map whose key is the leading request and whose value is the list
     * of requests waiting on it; loadAd only ever reads the first entry.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>>> pendingRequests = new ConcurrentHashMap<>();
    /**
     * Ad ids whose load was started from the not-loading branch; each is removed by that request's
     * listener on either load outcome.
     */
    private final CopyOnWriteArrayList<String> loadingKeys = new CopyOnWriteArrayList<>();
    /**
     * A single worker means two loadAd calls never interleave, but listener callbacks may still
     * touch the same collections from other threads.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Static bridge used by the anonymous listeners to reach findWaitingList.
     */
    public static List getWaitingList(AdPreloader preloader, AdManager adManager) {
        return preloader.findWaitingList(adManager);
    }

    public static AdPreloader getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Decides the role of one request and reports it through callback: true means the request
     * joined an existing one, false means it leads its own load or had no id.
     */
    private void loadAd(AdManager adManager, ResultCallback<Boolean> callback) {
        String adId = adManager.getAdId();
        // Null and empty ids are rejected before any map is touched.
        if (TextUtils.isEmpty(adId)) {
            callback.accept(false);
            return;
        }

        // Create a new RequestKey for each request
        RequestKey requestKey = new RequestKey();
        // The key must wrap its manager before it is used in a map, because equals and hashCode
        // read the wrapped request.
        RequestKey.setRequest(requestKey, adManager);

        // Case 1: Ad is being loaded
        if (adManager.isLoading()) {
            // An id already in loadingKeys has a leader, so this request simply joins it.
            if (loadingKeys.contains(adId)) {
                // Always join the existing loading process
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String loadingKey = adManager.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.accept(true);
                return;
            }
            // Add to pending requests if the id is not already loading
            ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>> innerMap;
            // If the id was present but get returns null, a fresh inner map is used without being
            // stored under the id.
            if (pendingRequests.containsKey(adId)) {
                innerMap = pendingRequests.get(adId);
                if (innerMap == null) {
                    innerMap = new ConcurrentHashMap<>();
                }
            } else {
                innerMap = new ConcurrentHashMap<>();
                pendingRequests.put(adId, innerMap);
            }
            // With a leader already recorded, the request is appended to that leader's list, for
            // example becoming the third waiter if two were queued.
            if (!innerMap.isEmpty()) {
                // Join the pending request's waiting list
                innerMap.values().iterator().next().add(requestKey);
                callback.accept(true);
                return;
            }
            // Add a new entry with an empty waiting list
            innerMap.put(requestKey, new CopyOnWriteArrayList<>());
            // When the leader finishes, successfully or not, every waiter is paused and the whole
            // id entry is removed, so the next request for this id starts afresh.
            RequestKey.getRequest(requestKey).addListener(new AdLoadCallback(adManager) {
                @Override
                public void onAdFailed(String error) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String key = adManager.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // A null list means the id entry is already gone, so there is nothing to
                    // pause.
                    List<RequestKey> waitingList = getWaitingList(AdPreloader.this, adManager);
                    if (waitingList == null) {
                        return;
                    }
                    for (RequestKey waitingItem : waitingList) {
                        AdManager waitingRequest = RequestKey.getRequest(waitingItem);
                        waitingRequest.pause();
                    }
                    // Remove entry from pending requests using current key
                    getPendingRequests(AdPreloader.this).remove(adManager.getAdId());
                }
                @Override
                public void onAdLoaded() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String key = adManager.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    List<RequestKey> waitingList = getWaitingList(AdPreloader.this, adManager);
                    if (waitingList == null) {
                        return;
                    }
                    for (RequestKey waitingItem : waitingList) {
                        AdManager waitingRequest = RequestKey.getRequest(waitingItem);
                        waitingRequest.pause();
                    }
                    // Remove entry from pending requests using current key
                    getPendingRequests(AdPreloader.this).remove(adManager.getAdId());
                }
            });
            // The first request for an id becomes the leader and is told false.
            callback.accept(false);
            return;
        }

        // Case 2: Ad is not being loaded
        // Check if it's already being pending
        if (pendingRequests.containsKey(adId)) {
            // For a manager that is not loading, a pending leader from the branch above still
            // takes precedence.
            ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>> innerMap = pendingRequests.get(adId);
            if (innerMap != null && !innerMap.isEmpty()) {
                // Get the first key in the map as the key parameter for the list
                Iterator<RequestKey> iterator = innerMap.keySet().iterator();
                if (iterator.hasNext()) {
                    // The first key is treated as the leader; a missing list is created and stored
                    // so the append below is kept.
                    RequestKey firstKey = iterator.next();
                    CopyOnWriteArrayList<RequestKey> list = innerMap.get(firstKey);
                    if (list == null) {
                        list = new CopyOnWriteArrayList<>();
                        innerMap.put(firstKey, list);
                    }
                    // Add the current requestKey to the corresponding list
                    list.add(requestKey);
                    callback.accept(true);
                    return;
                }
            }
        }

        // Nothing pending: mark the id as loading until the listener reports back
        RequestKey.getRequest(requestKey).addListener(new AdLoadCallback(adManager) {
            // Both outcomes only release the id, which lets later requests lead again.
            @Override
            public void onAdFailed(String error) {
                getLoadingKeys(AdPreloader.this).remove(adId);
            }

            @Override
            public void onAdLoaded() {
                getLoadingKeys(AdPreloader.this).remove(adId);
            }
        });

        // The id is recorded after the listener is attached.
        loadingKeys.add(adId);

        // This request leads the load, so the caller receives false.
        callback.accept(false);
    }

    public static CopyOnWriteArrayList getLoadingKeys(AdPreloader preloader) {
        return preloader.loadingKeys;
    }

    public static ConcurrentHashMap getPendingRequests(AdPreloader preloader) {
        return preloader.pendingRequests;
    }

    /**
     * Returns the first non-null waiting list stored for the manager's id, or null when the id is
     * null, absent or has no entries.
     */
    private List<RequestKey> findWaitingList(AdManager adManager) {
        String adId = adManager.getAdId();
        if (adId == null) {
            return null;
        }
        List<RequestKey> waitingList;
        if (pendingRequests.containsKey(adId)) {
            ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>> innerMap = pendingRequests.get(adId);
            if (innerMap != null && !innerMap.isEmpty()) {
                // Return the first non-null waiting list
                for (RequestKey key : innerMap.keySet()) {
                    // Lists are stored at insertion time, so under normal use the first key
                    // already yields a list.
                    List<RequestKey> list = innerMap.get(key);
                    if (list != null) {
                        waitingList = list;
                        return waitingList;
                    }
                }
                return null;
            }
            return null;
        }
        return null;
    }

    public void requestAd(AdManager adManager, ResultCallback<Boolean> callback) {
        // loadAd runs on the executor thread, so the callback is invoked there rather than on the
        // caller's thread.
        executor.execute(() -> loadAd(adManager, callback));
    }

    /**
     * Holder class; the JVM creates INSTANCE only when getInstance first touches this class, and
     * class initialization makes that creation happen once.
     */
    public static class InstanceHolder {
        private static final AdPreloader INSTANCE = new AdPreloader();

        private InstanceHolder() {
        }

        public static AdPreloader getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    /**
     * Listener base that keeps the manager it was created for in a public field.
     */
    public static class AdLoadCallback extends AdLoadListener {
        public final AdManager request;

        public AdLoadCallback(AdManager request) {
            this.request = request;
        }
    }

    /**
     * Map key wrapping an AdManager; instances are created only inside AdPreloader.
     */
    public static class RequestKey {
        private AdManager request;

        private RequestKey() {
        }

        public static AdManager getRequest(RequestKey instance) {
            return instance.request;
        }

        public static AdManager setRequest(RequestKey instance, AdManager value) {
            instance.request = value;
            return value;
        }

        /**
         * Override equals to compare objects based on the wrapped request, used when using as a map key
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RequestKey)) return false;
            RequestKey requestKey = (RequestKey) o;
            // Two keys are equal when their wrapped managers are equal, so a second key for the
            // same manager replaces the first in an inner map.
            return request.equals(requestKey.request);
        }

        /**
         * Override hashCode to generate hash value based on the wrapped request, used when using as a map key
         */
        @Override
        public int hashCode() {
            // Hash follows the wrapped manager so that it stays consistent with equals.
            return request.hashCode();
        }
    }
}
