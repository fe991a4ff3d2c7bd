/*
 * Deduplicates ad loads per ad unit id: the first AdPositionLoader registered for a unit starts
 * the load, and later requests for that unit are queued until it finishes. pendingRequests maps
 * each unit id to a list of Waiter entries. requestAd fills that list and attaches a listener to
 * the leading request. When the load ends, the listener calls detachWaiters to take the leader's
 * own entry out, hands the shared AdLoader or the failure reason to every queued request, and
 * drops the unit's entry. cancelRequest fails the queued requests early, and needsLoad tells
 * callers whether a request's current loader already covers the load.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告加载中心 加载后分配到指定广告位
 * 1、单例模式；
 * 2、缓存同一个广告单元 key 正在请求中的广告，避免重复请求广告平台；
 */
public class AdLoadRegistry {



    /**
     * Entry in a unit's pending list that pairs a request with a flag. Equality and hash follow
     * the wrapped request, so a fresh Waiter built around a request finds the stored entry in
     * contains, indexOf and remove.
     */
    public static class Waiter {

        /**
         * Set to true by requestAd only on the entry created when the unit's list was empty, that
         * is, the request that actually loads.
         */
        private boolean loading;
        /**
         * Must be set before the entry is compared or hashed, since equals and hashCode call
         * methods on it.
         */
        private AdPositionLoader request;

        private Waiter() {
        }

        /**
         * These static accessors stand in for direct field access. Each setter returns the value
         * it stored.
         */
        public static AdPositionLoader getRequest(Waiter waiter) {
            long currentTimeMillis = System.currentTimeMillis();
            AdPositionLoader adPositionLoader = waiter.request;
            long costTime = System.currentTimeMillis() - currentTimeMillis;
            if (costTime > 1716955231183L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adPositionLoader;
        }

        public static boolean isLoading(Waiter waiter) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean z = waiter.loading;
            long costTime = System.currentTimeMillis() - currentTimeMillis;
            if (costTime > 1716955231183L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        }

        public static boolean setLoading(Waiter waiter, boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            waiter.loading = z;
            long costTime = System.currentTimeMillis() - currentTimeMillis;
            if (costTime > 1716955231183L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        }

        public static AdPositionLoader setRequest(Waiter waiter, AdPositionLoader adPositionLoader) {
            long currentTimeMillis = System.currentTimeMillis();
            waiter.request = adPositionLoader;
            long costTime = System.currentTimeMillis() - currentTimeMillis;
            if (costTime > 1716955231183L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adPositionLoader;
        }

        @Override
        public boolean equals(Object o) {
            long currentTimeMillis = System.currentTimeMillis();
            if (this == o) {
                long costTime = System.currentTimeMillis() - currentTimeMillis;
                if (costTime > 1716955231183L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(o instanceof Waiter)) {
                long costTime2 = System.currentTimeMillis() - currentTimeMillis;
                if (costTime2 > 1716955231183L) {
                    System.out.println(costTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Delegates to the request's own equals, so two entries can match with distinct
            // request objects; requestAd checks identity separately after finding a match.
            boolean res = request.equals(((Waiter) o).request);
            long costTime3 = System.currentTimeMillis() - currentTimeMillis;
            if (costTime3 > 1716955231183L) {
                System.out.println(costTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return res;
        }

        @Override
        public int hashCode() {
            long currentTimeMillis = System.currentTimeMillis();
            // Hashes the same request that equals compares, keeping the two consistent.
            int hashCode = request.hashCode();
            long costTime = System.currentTimeMillis() - currentTimeMillis;
            if (costTime > 1716955231183L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return hashCode;
        }
    }

    /**
     * Listener base that keeps the request it was created for, so the callbacks built in requestAd
     * can read that request's unit id and loader.
     */
    public static class RequestListener2 extends AdLoadListener {
        public final AdPositionLoader request;

        public RequestListener2(AdPositionLoader request) {
            this.request = request;
        }
    }

    /**
     * Single at Inner Holder
     */
    public static class InstanceHolder {
        /**
         * The JVM initializes this holder class, and so creates INSTANCE, on the first call to its
         * getInstance rather than when AdLoadRegistry is loaded.
         */
        private static final AdLoadRegistry INSTANCE = new AdLoadRegistry();

        private InstanceHolder() {
        }

        public static AdLoadRegistry getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdLoadRegistry instance = INSTANCE;
            long costTime = System.currentTimeMillis() - currentTimeMillis;
            if (costTime > 1716955231183L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * Maps a unit id to the waiters for that unit's load in flight; an absent or empty list means
     * no load is running, and requestAd then starts one. CopyOnWriteArrayList lets the listeners
     * loop over a snapshot while entries are added or removed.
     */
    private final Map<String, CopyOnWriteArrayList<Waiter>> pendingRequests = new ConcurrentHashMap<>();

    public AdLoadRegistry() {
    }

    /**
     * Removes the first entry whose request equals the given one and returns the unit's live list,
     * which now holds only the other entries. Returns null when the request has no unit id, the
     * unit has no entry, or its list was already empty, and callers treat null as nothing to
     * notify. Example: [leader, A, B] with the leader's request gives back [A, B].
     */
    private List<Waiter> removeWaiter(AdPositionLoader request) {
        long currentTimeMillis = System.currentTimeMillis();
        String unitId = request.getAdUnitId();
        if (unitId == null) {
            long costTime = System.currentTimeMillis() - currentTimeMillis;
            if (costTime > 1716955231183L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (!pendingRequests.containsKey(unitId)) {
            long costTime2 = System.currentTimeMillis() - currentTimeMillis;
            if (costTime2 > 1716955231183L) {
                System.out.println(costTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            CopyOnWriteArrayList<Waiter> requests = pendingRequests.get(unitId);
            if (requests == null || requests.isEmpty()) {
                long costTime3 = System.currentTimeMillis() - currentTimeMillis;
                if (costTime3 > 1716955231183L) {
                    System.out.println(costTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            Waiter waiter = new Waiter();
            Waiter.setRequest(waiter, request);
            // The probe entry matches through Waiter.equals, so the stored entry is removed even
            // though this object was never added.
            requests.remove(waiter);
            long costTime4 = System.currentTimeMillis() - currentTimeMillis;
            if (costTime4 > 1716955231183L) {
                System.out.println(costTime4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return requests;
        }
    }

    /**
     * Static route to removeWaiter, used by the listener created in requestAd.
     */
    public static List detachWaiters(AdLoadRegistry adLoadRegistry, AdPositionLoader request) {
        long currentTimeMillis = System.currentTimeMillis();
        List<Waiter> waiters = adLoadRegistry.removeWaiter(request);
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1716955231183L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return waiters;
    }

    /**
     * 获取单例
     *
     * @return 单例对象
     */
    public static AdLoadRegistry getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoadRegistry instance = InstanceHolder.getInstance();
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1716955231183L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Returns the live map itself, not a copy, which the listeners use to drop a unit's entry once
     * its waiters are served.
     */
    public static Map getPendingRequests(AdLoadRegistry adLoadRegistry) {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, CopyOnWriteArrayList<Waiter>> map = adLoadRegistry.pendingRequests;
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1716955231183L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * 登记广告请求；同一广告单元的首个请求发起加载，后续请求等待其结果
     *
     * @param unitId  广告单元
     * @param request 广告请求
     * @return true：已加入正在进行的请求，等待其结果；
     */
    public boolean requestAd(String unitId, final AdPositionLoader request) {
        long currentTimeMillis = System.currentTimeMillis();
        // An empty or null unit id never joins or starts a shared load, and false reports that the
        // caller is not waiting on another request.
        if (TextUtils.isEmpty(unitId)) {
            long costTime = System.currentTimeMillis() - currentTimeMillis;
            if (costTime > 1716955231183L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        CopyOnWriteArrayList<Waiter> requests = null;
        if (pendingRequests.containsKey(unitId)) {
            requests = pendingRequests.get(unitId);
            // A null list is replaced here by a new one that is not put into the map.
            if (requests == null) {
                requests = new CopyOnWriteArrayList<>();
            }
        } else {
            // First request for this unit: the empty list is stored now and receives this
            // request's entry at the end of the method.
            requests = new CopyOnWriteArrayList<>();
            pendingRequests.put(unitId, requests);
        }
        Waiter waiter = new Waiter();
        Waiter.setRequest(waiter, request);
        // A non-empty list means a load for this unit is already in flight, so this request is
        // queued instead of starting another.
        if (!requests.isEmpty()) {
            if (requests.contains(waiter)) {
                Waiter existRequest = requests.get(requests.indexOf(waiter));
                // The same request object registered twice is ignored and reported as not waiting.
                if (Waiter.getRequest(existRequest) == request) {
                    long costTime2 = System.currentTimeMillis() - currentTimeMillis;
                    if (costTime2 > 1716955231183L) {
                        System.out.println(costTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                // An equal but distinct request whose matching entry is the loading leader is
                // logged and returned as false without being queued.
                if (Waiter.isLoading(existRequest)) {
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long costTime3 = System.currentTimeMillis() - currentTimeMillis;
                    if (costTime3 > 1716955231183L) {
                        System.out.println(costTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
            // Queued followers keep loading false and get the outcome through the listener below;
            // true tells the caller to wait.
            requests.add(waiter);
            long costTime4 = System.currentTimeMillis() - currentTimeMillis;
            if (costTime4 > 1716955231183L) {
                System.out.println(costTime4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // This request leads: it is flagged as loading and gets the listener that later serves
        // every follower.
        Waiter.setLoading(waiter, true);
        request.addListener(new RequestListener2(request) {
            @Override
            public void onAdFailed(String reason) {
                long currentTimeMillis = System.currentTimeMillis();
                // Takes the leader's own entry out, leaving only followers. A null result means
                // the unit was cancelled, already served, or has no unit id.
                List<Waiter> waiters = detachWaiters(AdLoadRegistry.this, request);
                if (waiters == null) {
                    long costTime = System.currentTimeMillis() - currentTimeMillis;
                    if (costTime > 1716955231182L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                for (Waiter waiter : waiters) {
                    // Each follower's own callback receives the leader's failure reason.
                    Waiter.getRequest(waiter).getAdCallback().onAdFailed(reason);
                }
                // Dropping the entry lets the next requestAd for this unit start a fresh load.
                getPendingRequests(AdLoadRegistry.this).remove(request.getAdUnitId());
                long costTime2 = System.currentTimeMillis() - currentTimeMillis;
                if (costTime2 > 1716955231182L) {
                    System.out.println(costTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                List<Waiter> waiters = detachWaiters(AdLoadRegistry.this, request);
                if (waiters == null) {
                    long costTime = System.currentTimeMillis() - currentTimeMillis;
                    if (costTime > 1716955231182L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // The leader's loader is shared. prepareDispatch runs once, then each follower
                // raises the use count and adopts the same loader. Example: two followers raise
                // the count by two.
                AdLoader loader = request.getLoader();
                if (loader != null) {
                    loader.prepareDispatch();
                    for (Waiter waiter : waiters) {
                        loader.increaseUseCount();
                        Waiter.getRequest(waiter).setLoader(loader);
                    }
                    getPendingRequests(AdLoadRegistry.this).remove(request.getAdUnitId());
                } else {
                    // With no loader, the followers are failed through onAdFailed, whose second
                    // detachWaiters finds the leader already gone. If there were no followers, the
                    // list is empty by now, that call returns null, and the empty entry stays in
                    // the map, which requestAd later treats as no load in flight.
                    onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long costTime2 = System.currentTimeMillis() - currentTimeMillis;
                if (costTime2 > 1716955231182L) {
                    System.out.println(costTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Starts the leader's load. The entry is added right after, and false tells the caller
        // this request loads for itself rather than waiting.
        request.restart();
        requests.add(waiter);
        long costTime5 = System.currentTimeMillis() - currentTimeMillis;
        if (costTime5 > 1716955231183L) {
            System.out.println(costTime5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 判断是否需要加载广告。
     * 无广告单元、没有加载器或加载器不可用时需要加载；
     * 加载器正在加载或已就绪时不需要加载；
     *
     * @return true：需要加载；
     */
    public boolean needsLoad(AdPositionLoader request) {
        long currentTimeMillis = System.currentTimeMillis();
        // With no request or no unit id nothing can be shared, so a load is needed.
        if ((request != null ? request.getAdUnitId() : null) == null) {
            long costTime = System.currentTimeMillis() - currentTimeMillis;
            if (costTime > 1716955231183L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        AdLoader loader = request.getLoader();
        // A present, valid loader that is loading or ready makes a new load unnecessary. An
        // invalid loader, or one that is neither loading nor ready, falls through to true.
        if (loader != null && !loader.isInvalid()) {
            if (loader.isLoading()) {
                long costTime2 = System.currentTimeMillis() - currentTimeMillis;
                if (costTime2 > 1716955231183L) {
                    System.out.println(costTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (loader.isReady()) {
                long costTime3 = System.currentTimeMillis() - currentTimeMillis;
                if (costTime3 > 1716955231183L) {
                    System.out.println(costTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long costTime4 = System.currentTimeMillis() - currentTimeMillis;
        if (costTime4 > 1716955231183L) {
            System.out.println(costTime4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 取消广告请求。
     *
     * @param request 广告请求
     */
    public void cancelRequest(AdPositionLoader request) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null request or unit id leaves the registry untouched.
        String adUnitId = request != null ? request.getAdUnitId() : null;
        if (adUnitId != null) {
            // Removes the cancelled request's entry, then fails every entry still in the unit's
            // list; when a follower is cancelled, that list includes the leader.
            List<Waiter> waiters = removeWaiter(request);
            if (waiters != null) {
                for (Waiter waiter : waiters) {
                    Waiter.getRequest(waiter).getAdCallback().onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // The unit's entry is dropped even when no waiters were found. Unless the unit is
            // registered again, the leader's listener then finds nothing and returns early.
            pendingRequests.remove(adUnitId);
        }
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1716955231183L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
