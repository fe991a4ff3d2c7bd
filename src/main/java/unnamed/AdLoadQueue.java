/*
 * Runs a tiered ad waterfall: a list of ChannelSlot entries, each holding an AdLoader and a level,
 * is started one level range at a time. The scan picks as the winner the first ready bidding
 * loader it reaches before a pending slot's level ends. Requests come in through start or
 * notifyError, which allow only one runLoad pass at a time on the task runner and record extra
 * requests in pending. Each started slot gets a delayed MSG_TIMEOUT on the main-looper handler
 * that runs loadAd. Results go through loadSlot, which posts MSG_LOADED; that becomes MSG_NEXT and
 * calls notifyError again for the next pass. Once tryLoadNext picks a winner it sets stopped, so
 * later passes end early and late results only reach checkAndReset.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadQueue implements AdLoadListener5 {

    /**
     * Sent as MSG_NEXT's arg1 for a non-retry result, so the next pass gets -1 as its code.
     */
    private static final int NO_SLOT = -1;
    /**
     * Posted by loadSlot once per loader result; arg1 carries TYPE_BIDDING or TYPE_NORMAL, arg2
     * the loader level and obj the loader id.
     */
    private static final int MSG_LOADED = 2;
    /**
     * Placed in MSG_LOADED's arg1 when loadSlot was called with retry set to true; only then is
     * the level passed on to the next pass.
     */
    private static final int TYPE_BIDDING = 2;
    private static final int TYPE_NORMAL = 1;
    /**
     * Asks for another load pass; obj is a loader id or null and arg1 a level or -1, both handed
     * to notifyError.
     */
    private static final int MSG_NEXT = 3;
    /**
     * Delayed per started slot by host.timeout ms; obj is the AdLoader itself, so cancelTimeout
     * can remove it by identity.
     */
    private static final int MSG_TIMEOUT = 4;

    /**
     * Unique keys of loaders whose result loadSlot has already reported, so a second report for
     * the same loader is dropped until clearAll or destroy.
     */
    public final Set<String> loadedKeys;
    /**
     * True while a runLoad pass is queued or running; notifyError flips it with compareAndSet so
     * passes never overlap.
     */
    private final AtomicBoolean running;

    public final Handler handler;
    /**
     * Set when notifyError arrives during a running pass; runLoad consumes it at the end and posts
     * one MSG_NEXT, so many such calls collapse into one extra pass.
     */
    public final AtomicBoolean pending;
    /**
     * Set once tryLoadNext selects a winner or markStopped is called; runLoad, tryLoadNext and the
     * MSG_LOADED handler all check it to stop further loading.
     */
    private final AtomicBoolean stopped;

    private String tag;
    private String logPrefix;
    /**
     * Slots are scanned in list order; the code treats the last element's slotIndex as the highest
     * level.
     */
    public List<ChannelSlot> slots;
    private String slotName;

    /**
     * Owns the loader chain (head, getNext, removeLoader), the timeout, placement id and closed
     * flag used here.
     */
    private final AdLoadController host;
    /**
     * Only appears in the log line written when a winner is chosen.
     */
    private String requestId;
    /**
     * Created in the constructor; getChannel asks it for the AdChannel that serves a loader.
     */
    private final ChannelFactory factory;

    /**
     * Keeps the caller's list reference, so later changes to that list are seen by every scan
     * here.
     */
    @Override
    public void setSlots(List<ChannelSlot> slots) {
        long _st = System.currentTimeMillis();
        this.slots = slots;
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setRequestId(String requestId) {
        long _st = System.currentTimeMillis();
        this.requestId = requestId;
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessors let the anonymous handler class read the log fields; getStoppedFlag hands
     * back the live flag, not a snapshot.
     */
    public static String getLogPrefix(AdLoadQueue q) {
        long _st = System.currentTimeMillis();
        String _result = q.logPrefix;
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _result;
    }

    public static String getTag(AdLoadQueue q) {
        long _st = System.currentTimeMillis();
        String _result = q.tag;
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _result;
    }

    public static AtomicBoolean getStoppedFlag(AdLoadQueue q) {
        long _st = System.currentTimeMillis();
        AtomicBoolean _result = q.stopped;
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _result;
    }

    /**
     * Entry point for the MSG_TIMEOUT message, which reaches the private loadAd through it.
     */
    public static void dispatchLoad(AdLoadQueue q, AdLoader loader) {
        long _st = System.currentTimeMillis();
        q.loadAd(loader);
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs when a slot's delayed message fires: the loader is loaded, its result reported, the
     * winner scan run here and then again on the host.
     */
    private void loadAd(AdLoader loader) {
        long _st = System.currentTimeMillis();
        LogUtil.warn(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        loader.load();
        // Reported with retry false, so the resulting MSG_LOADED carries TYPE_NORMAL and the next
        // pass gets code -1; a loader already in loadedKeys is skipped.
        loadSlot(loader, false);
        // May set stopped and strip the host chain if a ready bidder is now reachable; the boolean
        // result is ignored here.
        tryLoadNext(loader);
        LogUtil.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        host.tryLoadNext(loader);
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gates building of debug strings, so describe and string concatenation run only when debug
     * logging is on.
     */
    private boolean isDebug() {
        long _st = System.currentTimeMillis();
        boolean _result = LogUtil.isDebugEnabled();
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _result;
    }

    /**
     * Returns true when a ranks after b: by a higher level, or at equal level by sitting later in
     * slots. Example: levels equal, slots [x, b, a] gives indexB 2 and indexA 3, so true.
     */
    @Override
    public boolean compareLoaders(AdLoader a, AdLoader b) {
        long _st = System.currentTimeMillis();
        if (a.level == b.level) {
            // Positions are counted from 1 so that 0 means not found; a loader missing from slots
            // counts as ahead of everything at its level.
            int index = 0;
            int indexA = 0;
            int indexB = 0;
            for (ChannelSlot slot : slots) {
                index++;
                if (slot.adLoader == a) {
                    indexA = index;
                } else if (slot.adLoader == b) {
                    indexB = index;
                }

                // Stops scanning once both positions are known.
                if (indexA > 0 && indexB > 0) {
                    break;
                }
            }

            boolean _result = indexA > indexB;
            long _elapsed1 = System.currentTimeMillis() - _st;
            if (_elapsed1 > 1716955231136L) {
                System.out.println(_elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return _result;
        } else {
            boolean _result = a.level > b.level;
            long _elapsed1 = System.currentTimeMillis() - _st;
            if (_elapsed1 > 1716955231136L) {
                System.out.println(_elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return _result;
        }
    }

    /**
     * Reports whether a winner has been chosen or markStopped was called.
     */
    @Override
    public boolean isStopped() {
        long _st = System.currentTimeMillis();
        boolean _result = stopped.get();
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _result;
    }

    /**
     * Reports a result like loadSlot with the caller's retry flag; with retry true the next pass
     * receives the loader's level.
     */
    @Override
    public void retryLoad(AdLoader loader, boolean retry) {
        long _st = System.currentTimeMillis();
        loadSlot(loader, retry);
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a loader's result exactly once: the key is recorded before the channel callback, so
     * a repeat call for the same key returns at the first check.
     */
    public void loadSlot(AdLoader loader, boolean retry) {
        long _st = System.currentTimeMillis();
        if (isLoaded(loader)) {
            long _elapsed1 = System.currentTimeMillis() - _st;
            if (_elapsed1 > 1716955231136L) {
                System.out.println(_elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            loadedKeys.add(loader.getUniqueKey());
            getChannel(loader).onLoadResult(loader, retry);
            // Moves the follow-up onto the main-looper handler, where a stopped queue only runs
            // checkAndReset and otherwise a new pass is requested.
            handler.obtainMessage(MSG_LOADED, retry ? TYPE_BIDDING : TYPE_NORMAL, loader.level, loader.getLoaderId()).sendToTarget();
            long _elapsed1 = System.currentTimeMillis() - _st;
            if (_elapsed1 > 1716955231136L) {
                System.out.println(_elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
    }

    /**
     * A failed loader no longer needs its delayed load message, and its failure may make a later
     * ready bidder reachable, so the winner scan is rerun.
     */
    @Override
    public void onLoadFailed(AdLoader loader, boolean retry) {
        long _st = System.currentTimeMillis();
        cancelTimeout(loader);
        tryLoadNext(loader);
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void markStopped() {
        long _st = System.currentTimeMillis();
        stopped.set(true);
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Scans slots for a winner and returns true when one was chosen, when the queue is already
     * stopped or when there are no slots; false means loading must go on.
     */
    @Override
    public boolean tryLoadNext(AdLoader loader) {
        long _st = System.currentTimeMillis();
        // A null loader is allowed and only gives an empty id for the logs.
        String id = loader != null ? loader.getLoaderId() : "";
        if (isDebug()) {
            LogUtil.debugChunked(slotName, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Also covers the state after destroy, which sets slots to null.
        if (slots == null || slots.size() == 0) {
            if (isDebug()) {
                LogUtil.debugChunked(slotName, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            long _elapsed1 = System.currentTimeMillis() - _st;
            if (_elapsed1 > 1716955231136L) {
                System.out.println(_elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        if (!stopped.get()) {
            // waiting turns true at the first slot that has not started or is a started
            // non-bidding slot; from then on only slots with that same level can still win.
            boolean waiting = false;
            int prevLevel = 0;
            ChannelSlot nextSlot = null;

            for (ChannelSlot slot : slots) {
                int level = slot.slotIndex;

                // once a slot is still loading, only slots of the same level are looked at
                if (waiting) {
                    if (isDebug()) {
                        LogUtil.debugChunked(slotName, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + prevLevel + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    // Example: levels [1 unstarted, 1 ready bidder] pick the second slot, but [1
                    // unstarted, 2 ready bidder] break here and return false.
                    if (prevLevel != level) {
                        if (isDebug()) {
                            LogUtil.debugChunked(slotName, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + prevLevel + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        break;
                    }
                }

                // A started bidding slot that is not ready does not set waiting, so the scan goes
                // past it to lower-ranked slots.
                if (slot.loadStarted.get()) {
                    if (slot.adLoader.bidding) {
                        // The first started, ready bidding slot reached wins and ends the scan.
                        if (slot.adLoader.ready) {
                            if (isDebug()) {
                                String bar = describe(slot.adLoader);
                                LogUtil.debugChunked(slotName, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.adLoader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + level + StringDecoder.decode(new byte[]{}, new byte[]{}) + bar + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            nextSlot = slot;
                            break;
                        }

                        if (isDebug()) {
                            String bar = describe(slot.adLoader);
                            LogUtil.debugChunked(slotName, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.adLoader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + level + StringDecoder.decode(new byte[]{}, new byte[]{}) + bar);
                        }
                    } else {
                        if (isDebug()) {
                            LogUtil.debugChunked(slotName, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.adLoader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + level + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        waiting = true;
                    }
                } else {
                    if (isDebug()) {
                        LogUtil.debugChunked(slotName, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.adLoader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + level + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    waiting = true;
                }

                // Remembers this slot's level for the same-level check once waiting is set.
                prevLevel = level;
            }

            if (nextSlot != null) {
                AdLoader selected = nextSlot.adLoader;
                // Set before the chain is stripped, so concurrent passes and MSG_LOADED handling
                // see the queue as finished.
                stopped.set(true);
                LogUtil.debugChunked(tag, logPrefix + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + selected.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + selected.level + StringDecoder.decode(new byte[]{}, new byte[]{}) + selected.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}));

                // every loader of the chain that has not failed is removed
                AdLoader loaderToRemove = host.head;

                while (loaderToRemove != null) {
                    // next is read before removeLoader runs, so removing the current node does not
                    // break the walk.
                    AdLoader next = loaderToRemove.getNext();
                    if (!loaderToRemove.isFailed()) {
                        host.removeLoader(loaderToRemove, true);
                        if (isDebug()) {
                            LogUtil.debugChunked(slotName, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderToRemove.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderToRemove.level + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    loaderToRemove = next;
                }
            }

            boolean _result = nextSlot != null;
            long _elapsed1 = System.currentTimeMillis() - _st;
            if (_elapsed1 > 1716955231136L) {
                System.out.println(_elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return _result;
        } else {
            if (isDebug()) {
                LogUtil.debugChunked(slotName, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            long _elapsed2 = System.currentTimeMillis() - _st;
            if (_elapsed2 > 1716955231136L) {
                System.out.println(_elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    @Override
    public String describe(AdLoader loader) {
        long _st = System.currentTimeMillis();
        String _result = (loader.isExpired() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "") + (loader.bidding ? (loader.ready ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (loader.isBlocked() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))) : (loader.isFailed() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _result;
    }

    /**
     * Drops every queued message, including delayed MSG_TIMEOUT loads, forgets reported keys and
     * releases the slot list.
     */
    @Override
    public void destroy() {
        long _st = System.currentTimeMillis();
        if (handler != null) {
            // A null token makes removeCallbacksAndMessages remove every message and callback on
            // this handler.
            handler.removeCallbacksAndMessages((Object) null);
        }

        loadedKeys.clear();
        slots = null;
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the first slot that has not started or is a started non-bidding slot, checked before
     * any level test, so an unstarted slot is returned at any level.
     */
    public ChannelSlot findNextSlot(int maxLevel) {
        long _st = System.currentTimeMillis();
        for (ChannelSlot slot : slots) {
            if (!slot.loadStarted.get()) {
                long _elapsed1 = System.currentTimeMillis() - _st;
                if (_elapsed1 > 1716955231136L) {
                    System.out.println(_elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return slot;
            }

            if (!slot.adLoader.bidding) {
                long _elapsed1 = System.currentTimeMillis() - _st;
                if (_elapsed1 > 1716955231136L) {
                    System.out.println(_elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return slot;
            }

            // With a positive maxLevel, a started bidding slot beyond it ends the search with
            // null; -1 from findReadyIndex means no cutoff.
            if (maxLevel > 0 && slot.slotIndex > maxLevel) {
                LogUtil.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            }
        }

        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null means only started bidding slots were seen up to the cutoff, so there is nothing
        // left to start.
        return null;
    }

    /**
     * Loads the slots not yet attached whose level lies in the given range
     *
     * @param minLevel Lowest level
     * @param maxLevel Highest level
     */
    public void loadRange(int minLevel, int maxLevel) {
        long _st = System.currentTimeMillis();
        for (ChannelSlot slot : slots) {
            int level = slot.slotIndex;
            // Bounds are inclusive; a range whose lower bound exceeds the upper one starts
            // nothing.
            if (level >= minLevel && level <= maxLevel) {
                // Already started slots are left alone, so calling this again on an overlapping
                // range starts nothing twice.
                if (slot.loadStarted.get()) {
                    if (LogUtil.isDebugEnabled()) {
                        String bar = describe(slot.adLoader);
                        LogUtil.debugChunked(slotName, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.adLoader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.slotIndex + StringDecoder.decode(new byte[]{}, new byte[]{}) + bar + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    AdChannel channel = getChannel(slot.adLoader);
                    // A slot its channel refuses stays not started, so a later pass can try it
                    // again.
                    if (channel.canLoad(slot.adLoader)) {
                        host.getSlot().reportEvent(host.placementId);
                        // Marked before the delayed message is queued so findNextSlot and
                        // tryLoadNext treat it as started from now on.
                        slot.loadStarted.set(true);
                        // The actual loader.load call happens later, when this delayed message
                        // fires and loadAd runs.
                        scheduleTimeout(slot.adLoader);
                        LogUtil.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.adLoader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.slotIndex + StringDecoder.decode(new byte[]{}, new byte[]{}) + channel.getChannelName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        LogUtil.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.adLoader.getLoaderId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.slotIndex + StringDecoder.decode(new byte[]{}, new byte[]{}) + channel.getChannelName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Start Ad Load
     */
    @Override
    public void start() {
        long _st = System.currentTimeMillis();
        // A null id and -1 code mean a first pass with no triggering loader; it goes through the
        // same single-pass guard as later requests.
        notifyError(null, -1);
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * All flags begin false and loadedKeys empty; the handler is bound to the main looper, so
     * every message below is handled on the main thread.
     */
    public AdLoadQueue(AdLoadController controller) {
        super();
        this.pending = new AtomicBoolean(false);
        this.host = controller;
        this.running = new AtomicBoolean(false);
        this.stopped = new AtomicBoolean(false);
        this.loadedKeys = new HashSet<>();

        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                long _st = System.currentTimeMillis();
                if (msg.what == MSG_LOADED) {
                    // Example: a retry result at level 4 gives levelF 4 for the next pass; any
                    // other result gives NO_SLOT, -1.
                    boolean bid = msg.arg1 == TYPE_BIDDING;
                    int levelF = bid ? msg.arg2 : NO_SLOT;
                    String loaderId = (String) msg.obj;

                    // Results arriving after a winner was chosen start no new pass; checkAndReset
                    // may ask the host to refill instead.
                    if (getStoppedFlag(AdLoadQueue.this).get()) {
                        LogUtil.info(getTag(AdLoadQueue.this), getLogPrefix(AdLoadQueue.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + (bid ? StringDecoder.decode(new byte[]{-56, -112, -102, -42, -80, -80, -46, -68, -89, -46, -69, -78}, new byte[]{}) : StringDecoder.decode(new byte[]{-56, -112, -102, -42, -80, -80, -47, -112, -122, -33, -123, -120}, new byte[]{}))
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));

                        checkAndReset();
                        long _elapsed1 = System.currentTimeMillis() - _st;
                        if (_elapsed1 > 1716955231135L) {
                            System.out.println(_elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    // Re-posted as MSG_NEXT on the same handler, so the new pass is requested from
                    // a separate message.
                    obtainMessage(MSG_NEXT, levelF, 0, loaderId).sendToTarget();
                } else if (msg.what == MSG_NEXT) {
                    Object raw = msg.obj;
                    String error = raw == null ? null : (String) raw;
                    int code = msg.arg1;
                    // A closed controller gets no further passes, but the message itself is still
                    // consumed.
                    if (!controller.closed) {
                        notifyError(error, code);
                    }

                } else if (msg.what == MSG_TIMEOUT) {
                    // The obj is the AdLoader queued by scheduleTimeout.
                    AdLoader loader = (AdLoader) msg.obj;
                    dispatchLoad(AdLoadQueue.this, loader);

                }
                long _elapsed0 = System.currentTimeMillis() - _st;
                if (_elapsed0 > 1716955231135L) {
                    System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // Built after the handler, so channel lookups are ready once construction ends.
        this.factory = new ChannelFactory();
    }

    /**
     * Queues the loader's MSG_TIMEOUT with host.timeout as the delay in ms.
     */
    private void scheduleTimeout(AdLoader loader) {
        long _st = System.currentTimeMillis();
        Handler handler = getHandler();
        handler.sendMessageDelayed(handler.obtainMessage(MSG_TIMEOUT, loader), host.timeout);
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void cancelTimeout(AdLoader loader) {
        long _st = System.currentTimeMillis();
        // Matches messages whose obj is this same loader instance, so other slots' pending
        // messages stay queued.
        getHandler().removeMessages(MSG_TIMEOUT, loader);
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called for results that arrive once stopped is set; host.onRefill runs only when
     * host.isChainValid() is true.
     */
    public void checkAndReset() {
        long _st = System.currentTimeMillis();
        if (host.isChainValid()) {
            LogUtil.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            host.onRefill();
        }
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns [minLevel, maxLevel] for the next loadRange, or null when findNextSlot finds nothing
     * to start.
     */
    @WorkerThread
    public int[] getLoadRange() {
        long _st = System.currentTimeMillis();
        int[] range = new int[2];
        // slotIndex of the first ready, unexpired bidder, or -1; it caps the range so nothing
        // ranked past a ready bid is started.
        int bidIndex = findReadyIndex();
        ChannelSlot next = findNextSlot(bidIndex);
        if (next == null) {
            if (LogUtil.isDebugEnabled()) {
                // Used only for the log: with no ready bidder the last slot's level is shown.
                int levelInt = bidIndex == -1 ? slots.get(slots.size() - 1).slotIndex : bidIndex;
                String levelStr = bidIndex > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + levelInt + StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtil.warn(tag, logPrefix + levelStr + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long _elapsed2 = System.currentTimeMillis() - _st;
            if (_elapsed2 > 1716955231136L) {
                System.out.println(_elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdConfig4 config;
        int loadStep;
        // Example: next slot level 2 and a ready bidder at level 5 give [2, 5]; a bidder at level
        // 0 falls through to the stepped branch.
        if (bidIndex > 0) {
            range[0] = next.slotIndex;
            range[1] = bidIndex;
            long _elapsed3 = System.currentTimeMillis() - _st;
            if (_elapsed3 > 1716955231136L) {
                System.out.println(_elapsed3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return range;
        } else {
            int startLevel = next.slotIndex;
            config = AdConfigCache.loadAdConfigSnapshot();
            if (config != null) {
                loadStep = config.waterfallDropNum;
            } else {
                // Default step of 3 levels when no config snapshot is available.
                loadStep = 3;
            }

            // Example: start 2 and step 3 give 5, unless the last slot's level is lower, say 4,
            // which gives [2, 4].
            int maxLevel = Math.min(slots.get(slots.size() - 1).slotIndex, startLevel + loadStep);
            if (LogUtil.isDebugEnabled()) {
                LogUtil.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + next.adLoader.getLoaderId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + next.adLoader.getPrice()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + startLevel + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadStep + StringDecoder.decode(new byte[]{}, new byte[]{}) + startLevel + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxLevel + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            range[0] = startLevel;
            range[1] = maxLevel;
            long _elapsed5 = System.currentTimeMillis() - _st;
            if (_elapsed5 > 1716955231136L) {
                System.out.println(_elapsed5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return range;
        }
    }

    /**
     * Sets only log labels; tag and logPrefix go on most lines, slotName on the per-slot debug
     * lines.
     */
    @Override
    public void init(String tag, String prefix, String slotName) {
        long _st = System.currentTimeMillis();
        logPrefix = prefix;
        this.slotName = slotName;
        this.tag = tag;
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requests a load pass: the first caller wins the running flag and posts runLoad to the task
     * runner; callers during a pass only set pending. Both arguments reach runLoad only for
     * logging.
     */
    public void notifyError(String loaderId, int existingCount) {
        long _st = System.currentTimeMillis();
        // Only one caller can move false to true, so at most one runLoad is queued or running at a
        // time.
        if(running.compareAndSet(false, true)) {
            boolean hasId = LogUtil.isDebugEnabled() && !TextUtils.isEmpty(loaderId);
            if (hasId) {
                String slotStr = existingCount > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + existingCount + StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtil.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderId + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (slotStr));
            }
            // The pass runs off the main thread; getLoadRange is marked @WorkerThread.
            HandlerDispatcher.postToTaskRunner(() -> runLoad(loaderId, existingCount));

        } else {
            if (LogUtil.isDebugEnabled() && !TextUtils.isEmpty(loaderId)) {
                String slotStr = existingCount > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + existingCount + StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtil.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderId + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (slotStr));
            }
            // Not queued now; runLoad posts a MSG_NEXT for it once the current pass ends.
            pending.set(true);
        }
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs one pass on the task runner: compute a range, start its slots, then release running
     * and, if pending was set, ask for one more pass.
     */
    private void runLoad(String error, int code) {
        long _st = System.currentTimeMillis();
        try {
            // A chosen winner ends the pass; pending is left as it is on this early return.
            if (stopped.get()) {
                if (LogUtil.isDebugEnabled()) {
                    String types = StringDecoder.decode(new byte[]{}, new byte[]{}) + error + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + (code > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtil.info(tag, logPrefix + types + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Released on each exit path; if running stayed true, every later notifyError
                // would only set pending.
                running.compareAndSet(true, false);
                long _elapsed4 = System.currentTimeMillis() - _st;
                if (_elapsed4 > 1716955231136L) {
                    System.out.println(_elapsed4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            int[] range = getLoadRange();
            // Null range means every slot is already started or past the ready bid's level, so the
            // pass ends without starting anything.
            if (range == null) {
                running.compareAndSet(true, false);
                long _elapsed5 = System.currentTimeMillis() - _st;
                if (_elapsed5 > 1716955231136L) {
                    System.out.println(_elapsed5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            int minLevel = range[0];
            int maxLevel = range[1];
            loadRange(minLevel, maxLevel);
            LogUtil.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + error + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable t) {
            running.compareAndSet(true, false);
            long _elapsed1 = System.currentTimeMillis() - _st;
            if (_elapsed1 > 1716955231136L) {
                System.out.println(_elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw t;
        }
        // Cleared before pending is read, so a notifyError landing now starts its own pass rather
        // than being lost.
        running.compareAndSet(true, false);
        // compareAndSet consumes pending once, so any number of calls during the pass lead to a
        // single follow-up request.
        if (pending.compareAndSet(true, false)) {
            if (stopped.get()) {
                long _elapsed2 = System.currentTimeMillis() - _st;
                if (_elapsed2 > 1716955231136L) {
                    System.out.println(_elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            } else {
                LogUtil.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Routed through the main-looper handler as MSG_NEXT with no id and code -1, which
                // calls notifyError if the controller is not closed.
                handler.obtainMessage(MSG_NEXT, -1, 0, null).sendToTarget();
            }
        }

        long _elapsed3 = System.currentTimeMillis() - _st;
        if (_elapsed3 > 1716955231136L) {
            System.out.println(_elapsed3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    private Handler getHandler() {
        long _st = System.currentTimeMillis();
        Handler _result = handler;
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _result;
    }

    /**
     * Returns the slotIndex of the first slot in list order whose loader is bidding and ready, or
     * -1 if none qualifies.
     */
    private int findReadyIndex() {
        long _st = System.currentTimeMillis();
        for (ChannelSlot slot : slots) {
            if (slot.adLoader.bidding && slot.adLoader.ready) {
                // An expired ready bid does not count, so the search goes on to later slots.
                if (slot.adLoader.isExpired()) {
                    continue;
                }

                LogUtil.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.adLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.slotIndex + StringDecoder.decode(new byte[]{}, new byte[]{}));
                int readyIndex = slot.slotIndex;
                long _elapsed2 = System.currentTimeMillis() - _st;
                if (_elapsed2 > 1716955231136L) {
                    System.out.println(_elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return readyIndex;
            }
        }

        long _elapsed1 = System.currentTimeMillis() - _st;
        if (_elapsed1 > 1716955231136L) {
            System.out.println(_elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }



    /**
     * Only logs; it changes no flag, slot or pending message.
     */
    @Override
    public void onBidFailed(AdLoader loader, int errorCode) {
        long _st = System.currentTimeMillis();
        boolean isBid = loader.bidding;
        LogUtil.warnBanner(tag,logPrefix+StringDecoder.decode(new byte[]{}, new byte[]{}));
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



    /**
     * Unlike destroy, keeps the slot list, so passes can run again after this.
     */
    @Override
    public void clearAll() {
        long _st = System.currentTimeMillis();
        loadedKeys.clear();
        handler.removeCallbacksAndMessages((Object) null);
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Compares by getUniqueKey, not by instance, so two loaders with the same key count as one.
     */
    public boolean isLoaded(AdLoader loader) {
        long _st = System.currentTimeMillis();
        boolean _result = loadedKeys.contains(loader.getUniqueKey());
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _result;
    }

    /**
     * Channel lookup is left to ChannelFactory.selectCache; loadSlot and loadRange both use it.
     */
    public AdChannel getChannel(AdLoader loader) {
        long _st = System.currentTimeMillis();
        AdChannel _result = factory.selectCache(loader);
        long _elapsed0 = System.currentTimeMillis() - _st;
        if (_elapsed0 > 1716955231136L) {
            System.out.println(_elapsed0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _result;
    }

}
