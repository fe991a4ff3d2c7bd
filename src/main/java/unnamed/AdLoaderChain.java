/*
 * Keeps a doubly linked chain of ad loaders for one ad slot and offers list operations on it:
 * append, prepend, remove, count and index. It also scans the chain by load state and picks or
 * compares loaders by rank, then weight, then order. The chain is built from a SessionConfig.
 * Loaders carry their own prev/next links and record their owning chain, so a removal is routed to
 * whichever chain owns the loader. Chains of the same concrete class can be linked through
 * fallback, and close and applyWeights walk that link. Load outcomes are posted to the main thread
 * once per loader and handed to the subclass hooks. A StringBuffer log collects chain events for
 * error reports.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoaderChain {

    /**
     * Filled from session.getLevel(), while level below comes from session.getPriority(). This
     * value is passed to AdSlotResolver.selectAd and returned by getPriority.
     */
    private final int priority;
    /**
     * Position loader taken from session.getKey(). Most lookups in this class delegate to it.
     * tryFill and reportLoadError test it for null, but most other methods call it directly.
     */
    public final AdPositionLoader slot;
    /**
     * Taken from session.getTag() and left mutable. It is the key used with slot for readiness,
     * config copies and entry lookup, and refreshLoader compares each loader's placement id to it.
     */
    public String placementId;
    /**
     * applyWeights pushes per-source placements into this chain's loaders only when this is 0.
     */
    public final int level;
    public final String adPosition;
    /**
     * Set from slot.getPositionName(), so slot must be assigned first in the constructor. tryFill
     * uses it as the key when it records a replaced loader.
     */
    public final String slotKey;
    public final String groupId;
    public final Context context;
    @Nullable
    public final String adSource;
    /**
     * getPayload reads its JSON and returns null when this holder is absent.
     */
    public final ViewStateHolder config;
    /**
     * Never assigned in this class. It is only prefixed to LogUtil messages, so subclasses are
     * expected to set it.
     */
    public String logTag;
    /**
     * Tag for LogUtil calls, built once in the constructor from the slot's scene.
     */
    public String logName;
    /**
     * Taken from session.getCount() and passed as the ad type to AdSlotResolver.selectAd.
     */
    public final int adType;

    /**
     * Starts as an empty ArrayList; no method in this class reads or fills it.
     */
    public List<AdLoader> candidates;
    /**
     * First loader of the chain. A null value means the chain is empty, and every walk starts here
     * and follows getNext().
     */
    public AdLoader head;
    /**
     * Last loader. appendLoader links new loaders after it, and prepend, setHeadLoader and
     * detachLoader also update it.
     */
    public AdLoader tail;
    /**
     * Next chain to fall back to. setFallback accepts only the exact same class, close recurses
     * through it, and refillIfEmpty acts only when it is null.
     */
    public AdLoaderChain fallback;
    @Nullable
    public NativeAdCallback callback;
    public SessionConfig.Stats strategy;
    public int loadCount;
    /**
     * Source-type key to placement map built by applyWeights. The same map instance is given to
     * every chain on the fallback walk, and it stays null when applyWeights receives an empty map.
     */
    public Map<String, AdSlotResolver.AdPlacement> resultsByType;
    /**
     * Running text log of chain operations. isChainValid sends its whole content with
     * EventReporter2 when it finds a repeated loader.
     */
    public StringBuffer log;

    public boolean retry;
    /**
     * Read once from AdConfigManager at construction, so later config changes are not reflected
     * here.
     */
    public boolean active;
    /**
     * When true, loadAd also records a failed bid in BidRecordCache for the handled loader.
     */
    public boolean reportEnabled;
    /** 日志是否同时写入文件 */
    public boolean enabled;
    public boolean finished;
    public boolean loading;
    public boolean closed;
    public boolean flagged;
    public boolean sealed;
    /**
     * Set by tryFill only when it installs a loader into an empty slot. The branch that swaps out
     * a lower-ranked loader leaves it unchanged.
     */
    public boolean filled;
    public boolean autoLoad;

    /**
     * Plain stored value; only getTimeout and setTimeout read or write it in this class.
     */
    public long timeout;

    /**
     * Copies the session's values into fields and does not keep the session itself. slot is
     * assigned before slotKey and logName because both read from it.
     */
    public AdLoaderChain(SessionConfig session) {
        this.slot = session.getKey();
        this.placementId = session.getTag();
        this.level = session.getPriority();
        this.adPosition = session.getDescription();
        this.groupId = session.getTitle();
        this.slotKey = this.slot.getPositionName();
        this.callback = session.getExtra();
        this.config = session.getConfig();
        this.context = session.getContext();
        this.priority = session.getLevel();
        this.strategy = session.getStats();
        this.loadCount = session.getIndex();
        sealed = false;
        logName = slot.getScene() + StringDecoder.decode(new byte[]{}, new byte[]{});
        this.candidates = new ArrayList<AdLoader>();
        // Evaluated once here; isAdEnabled is not consulted again by this class.
        this.active = AdConfigManager.getInstance().isAdEnabled();
        this.log = new StringBuffer();
        this.autoLoad = session.isActive();
        this.retry = session.isVisible();
        this.adSource = session.getUrl();
        this.adType = session.getCount();
        flagged = false;
    }

    //返回链表中第一个loadFinished为false的loader
    public AdLoader getFirstPending() {
        // The walk is linear and follows getNext() from head. It returns null both for an empty
        // chain and for a chain where every loader has finished.
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader current = head;
        AdLoader adLoader;
        while (true) {
            if (current != null) {
                if (current.loadFinished) {
                    current = current.getNext();
                } else {
                    adLoader = current;
                    break;
                }
            } else {
                adLoader = null;
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // Same timing pattern as in most methods here: the milliseconds since method entry are
        // compared with a fixed constant, and the line prints only above it. The result of the
        // method does not depend on this check.
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    //判断是否为空
    public boolean isEmpty() {
        long currentTimeMillis = System.currentTimeMillis();
        // Only head is tested; tail is not consulted.
        boolean empty = head == null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return empty;
    }

    /**
     * True only when every loader has finished and none has succeeded, so an empty chain also
     * returns true. The walk stops at the first unfinished or succeeded loader. Example: A
     * finished and failed, B finished and succeeded gives false at B.
     */
    public boolean allFinished() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = head;
        while (adLoader != null) {
            if (!adLoader.loadFinished) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955231105L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (adLoader.succeeded) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955231105L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                adLoader = adLoader.getNext();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    //创建loader
    public AdLoader createLoader(String sourceId, int index) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = slot.createLoader(sourceId, placementId, index);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    //获取loader
    public AdLoader fetchLoader(boolean preferCache) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader foundLoader = findLoader(preferCache, false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return foundLoader;
    }

    //广告位是否准备完毕
    public boolean isSlotReady() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns false when there is no slot, and otherwise asks the slot about this chain's
        // placementId.
        boolean ready = getSlot() != null && getSlot().isSlotReady(placementId);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    public long getTimeout() {
        long currentTimeMillis = System.currentTimeMillis();
        long value = this.timeout;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public boolean isSealed() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = this.sealed;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Requires exactly the same runtime class; a subclass or superclass is rejected. The throw
     * happens before assignment, so fallback keeps its old value on rejection. A null argument
     * throws NullPointerException at getClass().
     */
    public void setFallback(AdLoaderChain adLoaderChain) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoaderChain.getClass() != getClass()) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231105L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw illegalArgumentException;
        }
        this.fallback = adLoaderChain;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to AdLoaderSelector.pickLoaders with this chain's position and slot; the last
     * argument is always false here.
     */
    public AdLoader[] selectLoaders(AdLoader adLoader, boolean include) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader[] pickLoaders = AdLoaderSelector.pickLoaders(adPosition, slot, adLoader, include, false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pickLoaders;
    }

    //判断广告链是否合法
    public boolean isChainValid() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = head;
        HashSet hashSet = new HashSet();
        while (adLoader != null) {
            if (!isLoaderReady(adLoader)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955231105L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (hashSet.contains(adLoader)) {
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // logChain stops at the first occurrence of the repeated loader, so the log shows
                // the path from head up to it once.
                logChain(head, adLoader);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLoader previous = adLoader.getPrev();
                if (previous != null) {
                    previous.setNext(null);
                }
                // The whole accumulated log is sent, not just this loop's lines, because log is
                // shared with every other operation.
                EventReporter2.reportCodeAndMessage(1, log.toString());
                adLoader = null;
            } else {
                hashSet.add(adLoader);
                adLoader = adLoader.getNext();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    //填充loader
    public boolean tryFill(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionLoader adPositionLoader = slot;
        if (adPositionLoader != null) {
            if (adPositionLoader.hasFlag16()) {
                LogUtil.info(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955231105L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Cache lookup keyed by the slot's retry count, position key and ad unit id; the final
            // false is passed to fetchLoaderWithFlag as is.
            AdLoader cached = AdLoaderCache.getTypeProvider().fetchLoaderWithFlag(adPositionLoader.getRetryCount(), adPositionLoader.getPositionKey(), adPositionLoader.getAdUnitId(), false);
            if (cached != null) {
                // A cached loader already owned by this slot is only logged and leads to false.
                if (cached.getPositionLoader() != slot) {
                    LogUtil.info(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adLoader == null) {
                        // The replacement is a second lookup through fetchLoaderSimple, not the
                        // cached object checked above.
                        AdLoader replacement = AdLoaderCache.getTypeProvider().fetchLoaderSimple(adPositionLoader.getRetryCount(), adPositionLoader.getPositionKey(), adPositionLoader.getAdUnitId());
                        if (replacement != null) {
                            LogUtil.info(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            setHeadLoader(replacement);
                            filled = true;
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1716955231105L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    } else if (adLoader.getRank() < cached.getRank()) {
                        LogUtil.info(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AdLoader replacement = AdLoaderCache.getTypeProvider().fetchLoaderSimple(adPositionLoader.getRetryCount(), adPositionLoader.getPositionKey(), adPositionLoader.getAdUnitId());
                        if (replacement != null) {
                            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The old loader is unlinked and recycled by dropLoader before it is
                            // recorded under slotKey and has its config copied back to its own
                            // position loader.
                            dropLoader(adLoader);
                            saveLoader(slotKey, adLoader);
                            if (adLoader.getPositionLoader() != null) {
                                adLoader.getPositionLoader().copyLoaderConfig(adLoader.getPlacementId(), adLoader);
                            }
                            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // filled is not set in this branch, unlike the two branches that fill
                            // an empty slot.
                            setHeadLoader(replacement);
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1716955231105L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    }
                } else {
                    LogUtil.info(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                LogUtil.info(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Asked even when a loader was passed in; the answer only matters for the
                // empty-slot fill and the debug message.
                boolean isAdAllowed = BottomAdPoolManager.getInstance().isAdAllowed(adPositionLoader.getPositionKey(), AdConfigCache.getPositionConfig(adPositionLoader.getPositionKey()));
                if (adLoader == null && isAdAllowed) {
                    LogUtil.info(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Shared-pool lookup keyed by the slot's priority text.
                    AdLoader loader = AdLoaderCache.getSharedProvider().getLoader(adPositionLoader.getPriorityText());
                    if (loader != null) {
                        LogUtil.info(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName());
                        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        setHeadLoader(loader);
                        filled = true;
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1716955231105L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                } else if (!isAdAllowed) {
                    LogUtil.debugChunked(logName, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionLoader.getPositionKey() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    //是否为插入
    public boolean isInsertable(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader2 = head;
        // When adLoader is the head, the loop body never runs and the result is true.
        while (adLoader2 != adLoader) {
            if (!adLoader2.loadFinished) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955231105L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (!adLoader2.succeeded || adLoader2.consumed) {
                adLoader2 = adLoader2.getNext();
                if (adLoader2 == null || adLoader2.getOrder() > adLoader.getOrder()) {
                    break;
                }
            } else {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955231105L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    //计算loader数量
    public int countLoaders() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = head;
        int i = 0;
        while (adLoader != null) {
            adLoader = adLoader.getNext();
            i++;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    //添加到链表尾部
    public void appendLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getSourceId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getOrder()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (head == null) {
            head = adLoader;
        } else {
            tail.setNext(adLoader);
            adLoader.setPrev(tail);
        }
        tail = adLoader;
        adLoader.setChain(this);
        // indexOf walks from head, so a freshly appended loader gets the chain length minus one.
        // Example: appending to a chain of 3 gives index 3.
        adLoader.setIndex(indexOf(adLoader));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    //是否做好填充准备
    public boolean isLoaderReady(AdLoader adLoader) {
        // Delegates to the loader's own isReady; isChainValid uses this as its per-loader check.
        long currentTimeMillis = System.currentTimeMillis();
        boolean ready = adLoader.isReady();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * Defers the failure handling of loadAd to the main thread; the false flag is passed to
     * HandlerDispatcher as is.
     */
    public void postLoad(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        HandlerDispatcher.postToMainThread(() -> loadAd(adLoader), false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs at most once per loader because of the handled flag. The flag is set before
     * onLoadFailed runs, so a re-entrant post for the same loader does nothing. The bid record,
     * stamped with the current time and marked failed, is written only when reportEnabled is true.
     */
    private void loadAd(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!adLoader.handled) {
            adLoader.beforeHandle();
            adLoader.handled = true;
            onLoadFailed(adLoader);
            if (reportEnabled) {
                BidRecordCache.getInstance().recordBid(false, adLoader.getStatInfo().getSessionId(), adLoader.getAdId(), adLoader.getStatInfo().getPositionId(), adLoader.getSourceId(), adLoader.getAdType(), adLoader.getBidValue(), adLoader.getStatInfo().getStrategyId(), false, System.currentTimeMillis());
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231106L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231106L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderChain getFallback() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderChain adLoaderChain = this.fallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderChain;
    }

    //移到链表头部
    public void prependLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getSourceId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getOrder()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adLoader == head) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231105L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        removeLoader(adLoader, false);
        AdLoader adLoader2 = head;
        if (adLoader2 != null) {
            adLoader2.setPrev(adLoader);
            adLoader.setNext(head);
            // After linking, the old head is second. If it had no next it is the last loader, so
            // tail is pointed at it.
            if (head.getNext() == null) {
                tail = head;
            }
        } else {
            // Empty chain: the loader becomes both head and tail with its own links cleared.
            adLoader.setPrev(null);
            adLoader.setNext(null);
            tail = adLoader;
        }
        head = adLoader;
        adLoader.setChain(this);
        // The moved loader is now head, so indexOf gives it 0.
        adLoader.setIndex(indexOf(adLoader));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to the subclass's getNextLoader with peek set to true.
     */
    public AdLoader peekLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader nextLoader = getNextLoader(true);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nextLoader;
    }

    public int getPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.priority;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public void setTimeout(long timeout) {
        long currentTimeMillis = System.currentTimeMillis();
        this.timeout = timeout;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Appends the source id of each loader from the first argument up to and including the second,
     * each followed by a separator. If the stop loader is never reached, it logs to the end of the
     * chain.
     */
    public void logChain(AdLoader adLoader, AdLoader adLoader2) {
        long currentTimeMillis = System.currentTimeMillis();
        while (adLoader != null) {
            log.append(adLoader.getSourceId());
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adLoader == adLoader2) {
                adLoader = null;
            } else {
                adLoader = adLoader.getNext();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns null in this class.
     */
    public AdPairResult getResult() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Delegates to slot.selectLoader with both flags unchanged; fetchLoader calls it with strict
     * set to false.
     */
    public AdLoader findLoader(boolean preferCache, boolean strict) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader selectLoader = slot.selectLoader(preferCache, strict);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return selectLoader;
    }

    /**
     * Only forwards to the callback, so after close, or with no callback set, the error is
     * dropped.
     */
    public void reportEvent(AdError2 adError2) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeAdCallback nativeAdCallback = callback;
        if (nativeAdCallback == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231105L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        nativeAdCallback.onAdFailed2(adError2);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Turns a map of source-type keys to prices into ad placements. The first pass takes the
     * count, sum and maximum of non-negative prices and the key of the maximum. The average is
     * stored back into the caller's map under a fixed key. The second pass resolves a placement
     * per key, logs it and dispatches it. The best placement goes to the slot, and the result map
     * is shared along the fallback walk that starts at adLoaderChain.
     */
    public void applyWeights(Map<String, Double> map, AdLoaderChain adLoaderChain) {
        long currentTimeMillis = System.currentTimeMillis();
        String bestKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        double totalPrice = 0.0d;
        double maxPrice = 0.0d;
        double averagePrice = 0.0d;
        AdPositionLoader.AdControllerProxy adControllerProxy = new AdPositionLoader.AdControllerProxy(slot);
        Map<String, AdSlotResolver.AdPlacement> linkedHashMap = null;
        AdSlotResolver.AdPlacement bestPlacement = null;
        // An empty map skips both passes, so resultsByType becomes null and only a default best
        // placement is created.
        if (map.size() > 0) {
            linkedHashMap = new HashMap<String, AdSlotResolver.AdPlacement>();
            int size = 0;
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                final double doubleValue = entry.getValue();
                final String key = entry.getKey();
                // Negative prices are left out of the count, sum and maximum. A price of 0.0 is
                // counted but never becomes the maximum, because the test is strictly greater.
                // Example: {a:2.0, b:4.0, c:-1} gives count 2, max 4.0 with key b, and sum 6.0.
                if (doubleValue >= 0.0d) {
                    size++;
                    if (maxPrice < doubleValue) {
                        maxPrice = doubleValue;
                        bestKey = key;
                    }
                    totalPrice += doubleValue;
                }
            }
            // The average uses only non-negative entries and falls to 0 when the sum is 0. In the
            // example above it is 6.0 / 2 = 3.0.
            averagePrice = totalPrice > 0 ? totalPrice / size : 0.0d;
            // The caller's map is modified, and the added average entry is also walked by the
            // second loop below.
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), averagePrice);

            for (Map.Entry<String, Double> entry : map.entrySet()) {
                final String rawKey = entry.getKey();
                // lookupKey only feeds the log lines; selectAd and the result map use rawKey.
                final String lookupKey = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(rawKey) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : rawKey;
                AdSlotResolver.AdPlacement resolvedPlacement = null;
                // With no chain argument, every key is still put into the result map, but with a
                // null placement.
                if (adLoaderChain != null) {
                    final double weight = entry.getValue();
                    double weightToUse = weight;
                    final boolean isIgnored = weight < 0;
                    // A negative price is resolved at the maximum price instead, and the placement
                    // is marked with the best key in slotUrl. Example: c:-1 above is resolved at
                    // 4.0.
                    if (weight < 0) {
                        weightToUse = maxPrice;
                    }
                    LogUtil.info(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource + StringDecoder.decode(new byte[]{}, new byte[]{}) + lookupKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + weightToUse + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdSlotResolver.AdPlacement adPlacement = AdSlotResolver.selectAd(adType, adSource, priority, weightToUse, rawKey);
                    // The first resolved entry is kept until the entry for bestKey replaces it, so
                    // the best key wins regardless of HashMap order.
                    if (bestPlacement == null || rawKey.equals(bestKey)) {
                        bestPlacement = adPlacement;
                    }
                    if (adPlacement == null) {
                        LogUtil.warn(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource + StringDecoder.decode(new byte[]{}, new byte[]{}) + lookupKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + weightToUse + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A missing placement triggers a one-time config request for the argument
                        // chain's ad position. The null is still stored under this key.
                        AdConfigManager.getInstance().requestConfigOnce(adLoaderChain.getAdPosition());
                    } else {
                        // Every resolved placement gets the same price range from average to
                        // maximum, tagged with the best key.
                        adPlacement.rangeEnd = maxPrice;
                        adPlacement.rangeStart = averagePrice;
                        adPlacement.tag = bestKey;
                        if (isIgnored) adPlacement.slotUrl = bestKey;
                        LogUtil.info(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource + StringDecoder.decode(new byte[]{}, new byte[]{}) + lookupKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + weightToUse + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlacement.describe());
                        adControllerProxy.dispatchEvent(adPlacement);
                    }
                    resolvedPlacement = adPlacement;
                }
                linkedHashMap.put(rawKey, resolvedPlacement);
            }

            if (level == 0) {
                // 取出链表中的头结点
                AdLoader currentNode = head;
                // 遍历链表
                while (currentNode != null) {
                    AdSlotResolver.AdPlacement adPlacement;
                    // 获取当前节点对应的广告类型
                    String sourceType = currentNode.getSource().getSourceType();
                    // 从映射中获取对应广告类型的广告位
                    adPlacement = linkedHashMap.get(sourceType);
                    // 如果当前广告位为 null
                    if (adPlacement == null) {
                        // 创建一个默认的广告位对象
                        adPlacement = AdSlotResolver.AdPlacement.create(adSource, maxPrice, averagePrice, bestKey);
                    }
                    // 将获取或创建的广告位对象传递给当前广告加载器
                    currentNode.applyPlacement(adPlacement, null);
                    // 移动到链表的下一个节点
                    currentNode = currentNode.getNext();
                }
            }
        }
        // Set on this chain even when the argument chain is null. The same map instance is given
        // to each chain walked below.
        resultsByType = linkedHashMap;
        if (bestPlacement == null) {
            // Falls back to a placement built from the ad source and the computed maximum, average
            // and best key.
            bestPlacement = AdSlotResolver.AdPlacement.create(adSource, maxPrice, averagePrice, bestKey);
        }
        if (getSlot() != null) {
            getSlot().configurePosition(placementId, bestPlacement);
        }
        // The walk starts at the argument chain, not this one. Each chain gets the shared map, and
        // each fallback that is an AbstractAdLoader gets the best placement as adResult.
        while (adLoaderChain != null) {
            adLoaderChain.resultsByType = linkedHashMap;
            AdLoaderChain adLoaderChain2 = adLoaderChain.fallback;
            if (adLoaderChain2 instanceof AbstractAdLoader) {
                ((AbstractAdLoader) adLoaderChain2).adResult = bestPlacement;
            }
            adLoaderChain = adLoaderChain2;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removal with recycling; compare prependLoader, which removes without recycling.
     */
    public void dropLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        removeLoader(adLoader, true);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success counterpart of loadAd. It is guarded by the same handled flag, so a loader is handed
     * to onLoaded or onLoadFailed at most once overall, and no bid is recorded here.
     */
    private void prepareLoad(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!adLoader.handled) {
            adLoader.beforeHandle();
            adLoader.handled = true;
            onLoaded(adLoader);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231106L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231106L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Among loaders that succeeded, prefers higher rank, then higher weight, then higher order. A
     * later loader must be strictly better on that sequence to replace the current pick. Returns
     * null for a null or empty list, or when none succeeded. Example: A(rank 2, weight 1) and
     * B(rank 2, weight 3) give B.
     */
    public AdLoader findBestLoader(List<AdLoader> list) {
        long currentTimeMillis = System.currentTimeMillis();
        if (list == null || list.size() == 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231105L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader adLoader = null;
        for (AdLoader adLoader2 : list) {
            if (adLoader2.succeeded && (adLoader == null || adLoader.getRank() < adLoader2.getRank() || (adLoader.getRank() == adLoader2.getRank() && (adLoader.getWeight() < adLoader2.getWeight() || (adLoader.getWeight() == adLoader2.getWeight() && adLoader.getOrder() < adLoader2.getOrder()))))) {
                adLoader = adLoader2;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * The observer is not stored or used; the method only runs the timing check.
     */
    public void addObserver(Observer observer) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isReportEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean enabled = reportEnabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Makes the chain exactly this one loader by pointing head and tail at it. Loaders previously
     * in the chain are neither unlinked nor recycled here.
     */
    public void setHeadLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.head = adLoader;
        tail = adLoader;
        // A loader owned by another chain, or by none, is dropped from its owner through
        // dropLoader, which can recycle it. head and tail are then set again and ownership is
        // moved to this chain.
        if (adLoader.getChain() != this) {
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dropLoader(adLoader);
            this.head = adLoader;
            tail = adLoader;
            adLoader.setChain(this);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies this chain's placement config onto the loader. getSlot() is used without a null check
     * here.
     */
    public void resetPlacement(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        getSlot().copyLoaderConfig(placementId, adLoader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks this chain closed, drops its callback and closes every chain down the fallback link in
     * turn. onClose is not called from here.
     */
    public void close() {
        long currentTimeMillis = System.currentTimeMillis();
        closed = true;
        callback = null;
        AdLoaderChain adLoaderChain = this.fallback;
        if (adLoaderChain != null) {
            adLoaderChain.close();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Orders by rank, then weight, then order, each higher one ranking first, and returns only 1,
     * -1 or 0. Two non-null loaders never return 0: with all three keys equal, the result is -1. A
     * non-null loader beats null, and two nulls return 0.
     */
    public int compareLoaders(AdLoader adLoader, AdLoader adLoader2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader != null && adLoader2 != null) {
            if (adLoader.getRank() == adLoader2.getRank()) {
                if (adLoader.getWeight() == adLoader2.getWeight()) {
                    if (adLoader.getOrder() > adLoader2.getOrder()) {
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1716955231105L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1716955231105L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return -1;
                }
                if (adLoader.getWeight() > adLoader2.getWeight()) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1716955231105L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return 1;
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955231105L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            } else if (adLoader.getRank() > adLoader2.getRank()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955231105L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            } else {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955231105L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            }
        } else if (adLoader != null && adLoader2 == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231105L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 1;
        } else if (adLoader == null && adLoader2 != null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231105L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        } else {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231105L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
    }

    /**
     * An identity check against what the subclass's getNextLoader(false) returns, not against the
     * head field. It gives false when that returns null.
     */
    public boolean isHead(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader nextLoader = getNextLoader(false);
        boolean same = false;
        if (nextLoader != null && nextLoader == adLoader) {
            same = true;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return same;
    }

    /**
     * Logs the loader's source id and order before unlinking, so the log shows the removal even
     * when the loader turns out to belong to another chain.
     */
    public void removeLoader(AdLoader adLoader, boolean release) {
        long currentTimeMillis = System.currentTimeMillis();
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getSourceId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getOrder()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        detachLoader(adLoader, release);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds an error with code 515 and sends it to the callback first, even when no loader is
     * given. Only with a loader is the error also reported through EventReporter2, with the
     * loader's stat info and the callback of the slot entry for placementId, or null when there is
     * no slot.
     */
    public void reportLoadError(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdError2 adError2 = new AdError2();
        adError2.setCode(515);
        adError2.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        reportEvent(adError2);
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231105L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdPositionInfo statInfo = adLoader.getStatInfo();
        AdPositionLoader adPositionLoader = this.slot;
        EventReporter2.reportError(statInfo, adPositionLoader != null ? adPositionLoader.getOrCreateEntry(placementId).getCallback() : null, 515,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Single-loader counterpart of selectLoaders, delegating to AdLoaderSelector.pickBestLoader.
     */
    public AdLoader selectLoader(AdLoader adLoader, boolean include) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader pickBestLoader = AdLoaderSelector.pickBestLoader(adPosition, slot, adLoader, include);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pickBestLoader;
    }

    /**
     * Posts the success path of prepareLoad to the main thread, as postLoad does for the failure
     * path.
     */
    public void loadAsync(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        HandlerDispatcher.postToMainThread(() -> prepareLoad(adLoader), false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isFinished() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = finished;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getPlacementId() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }


    public int getLevel() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.level;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public AdPositionLoader getSlot() {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionLoader adPositionLoader = this.slot;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionLoader;
    }

    /**
     * Counts steps from head to the loader. An empty chain gives -1, but a loader not in a
     * non-empty chain gives the chain length. Example: chain A, B and an absent X gives 2.
     */
    public int indexOf(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader2 = head;
        if (adLoader2 == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231105L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        int i = 0;
        while (adLoader2 != null && adLoader2 != adLoader) {
            adLoader2 = adLoader2.getNext();
            i++;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Acts only on the last chain of a fallback sequence and only when isChainValid passes; that
     * check may itself cut a repeated link. The chain's emptiness is not tested here before
     * onRefill runs.
     */
    public void refillIfEmpty() {
        long currentTimeMillis = System.currentTimeMillis();
        if (fallback == null && isChainValid()) {
            LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onRefill();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isFlagged() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = this.flagged;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    // 本链的附加数据：界面状态里的 JSON
    public org.json.JSONObject getPayload() {
        return config != null ? config.getJson() : null;
    }

    // 加载器已填充：记到本链的广告位（resetPlacement）
    public void notifySlot(AdLoader adLoader) {
        resetPlacement(adLoader);
    }

    /**
     * Records the loader under the given key in the slot; tryFill passes slotKey.
     */
    public void saveLoader(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        slot.recordLoader(str, adLoader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean getFilled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = this.filled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Refreshes only a non-null loader with the same placement id as this chain and state 0;
     * anything else is ignored.
     */
    public void refreshLoader(@Nullable AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader != null && getPlacementId().equals(adLoader.getPlacementId()) && adLoader.getState() == 0) {
            adLoader.refresh();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231106L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdPosition() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.adPosition;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Only the head reference is cleared, optionally after destroying that loader. tail and the
     * loaders' links are left as they are.
     */
    public void clearHeadLoader(boolean destroy) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = head;
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231105L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (destroy) {
            adLoader.destroy();
        }
        head = null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlinks the loader from the chain that owns it. A loader owned by another chain is passed to
     * that chain's detachLoader. A loader with no owner is not touched, and is only logged when it
     * still has links. With release set, recycling happens whenever this chain is the owner, even
     * if the loader was not found in the list.
     */
    private void detachLoader(AdLoader adLoader, boolean release) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231105L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoaderChain owner = adLoader.getChain();
        if (owner == this) {
            AdLoader found = head;
            if (adLoader != found) {
                // After the walk, found is the loader, or null when it is not in this chain.
                while (found != null && found != adLoader) {
                    found = found.getNext();
                }
                if (found == head) {
                    found = null;
                }
            }
            if (found != null) {
                // Head removal moves head forward but leaves the new head's prev link as it was.
                // The tail and middle cases rewire their neighbours.
                if (found == head) {
                    head = found.getNext();
                } else if (found == tail) {
                    tail = found.getPrev();
                    if (found.getPrev() != null) found.getPrev().setNext(null);
                } else {
                    if (found.getPrev() != null) found.getPrev().setNext(found.getNext());
                    if (found.getNext() != null) found.getNext().setPrev(found.getPrev());
                }
                // The removed loader's own links are cleared in every found case, so it can be
                // appended or prepended again.
                found.setPrev(null);
                found.setNext(null);
            }
            if (release) adLoader.recycle();
        } else if (owner != null) {
            owner.detachLoader(adLoader, release);
        } else if (adLoader.getPrev() != null || adLoader.getNext() != null) {
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called by refillIfEmpty once the chain is last in its fallback sequence and passes
     * isChainValid.
     */
    public abstract void onRefill();

    /**
     * Called once per loader, on the main thread, by prepareLoad after loadAsync.
     */
    public abstract void onLoaded(AdLoader adLoader);

    /**
     * Called once per loader, on the main thread, by loadAd after postLoad.
     */
    public abstract void onLoadFailed(AdLoader adLoader);


    /**
     * peekLoader passes true and isHead passes false.
     */
    public abstract AdLoader getNextLoader(boolean peek);

    public abstract boolean isSupported();

    public abstract void onClose();

    public abstract void show(Activity activity, int mode);

    public abstract void onReady();
}
