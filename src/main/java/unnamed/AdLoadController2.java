/*
 * Coordinates one slot's chain of ad loaders and decides which loaded ad goes to the chain head
 * and is reported to the listener. Loader callbacks (onLoaded, onLoadFailed, reportResult) go to
 * handleLoader when active is set and to onLoadResult otherwise. Those methods reorder the chain
 * and set filled, then start the final choice through loadAdsAsync (requestAd) or scheduleLoad
 * (checkLoadResult). Both choice paths weigh a candidate's price against a fallback loader taken
 * from a parent controller in setParentNode, a minimum price from update and applyMinEcpm, and the
 * slot's bid floor, then move the winner to the head and notify the listener. Ready but unloaded
 * bidding loaders wait in loaderStates until a delayed MSG_ADD_LOADER message marks them,
 * mainHandler holds delayed give-up timers, and close cancels the queued work of both handlers.
 */
package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.Observer;
import android.os.SystemClock;
import android.annotation.SuppressLint;
import java.util.Observable;

/**
 * Subclasses supply only onLoaderSwitched; the chain walks over head, the decision paths and the
 * Observer hookup all live here. The Observer side reacts only to AdRequestInfo payloads, so
 * parent handoff and price updates arrive only while this controller is registered on an
 * Observable that publishes them.
 */
public abstract class AdLoadController2 extends AdLoaderChain implements Observer {

    public static final int NONE = -1;
    /**
     * Cap on the nodes visited by findBestLoader(). checkLoadersReady and checkChainFilled each
     * use their own literal 25 for the same cap, so changing this constant does not change their
     * walks.
     */
    private static final int DEFAULT_LIMIT = 25;
    /**
     * The what code of the delayed message scheduled for each parked bidding loader. The loader
     * itself is the message obj, so handleLoader can cancel one loader's message with
     * removeMessages(MSG_ADD_LOADER, loader) and leave the others queued.
     */
    public static final int MSG_ADD_LOADER = 1;

    /**
     * Tracks bidding loaders that were ready but not yet loaded when handleLoader first saw them.
     * An entry is FALSE while the wait started by scheduleLoaderMessage runs and TRUE once that
     * message arrives. checkLoadersReady counts a succeeded but unfinished loader as settled only
     * when its entry is TRUE, and handleLoader removes the entry when it resolves the loader,
     * either on the loaded path or when the wait ends.
     */
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    // Marks a loader as ready once its delayed message arrives.
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long startTime = System.currentTimeMillis();
            if (msg.what == MSG_ADD_LOADER) {
                AdLoader adLoader = (AdLoader) msg.obj;
                // Setting TRUE, rather than removing the entry, is what lets checkLoadersReady
                // count this loader as settled and lets handleLoader's loaded branch take it on
                // its next callback. The static accessor hands back the same map instance as the
                // field, so this write changes this controller's state directly.
                AdLoadController2.getLoaderStates(AdLoadController2.this).put(adLoader, Boolean.TRUE);
                LogUtil.infoWithFile(logName, logTag +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        adLoader.getAdSource().getSourceType() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        adLoader.getPositionId() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231100L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }


    };
    /**
     * Actions object supplied by setConfig. onReady, onClose and some handleLoader branches call
     * pause, isFinished, getTickTask, dismiss and release on it without a null check, so setConfig
     * has to run before any of those paths can be reached.
     */
    private AdViewActions config2;
    /**
     * Parent controller stored by setParentNode. checkAndLoad and onRefill ask only whether its
     * chain is valid or its reportEnabled flag is set before they let this controller trigger a
     * slot load.
     */
    public AdLoadController adRequest;
    /**
     * Changes several paths when set. applyMinEcpm stores the price and stops. handleLoader and
     * onLoadResult may record a 500 event for a started loader and then stop; handleLoader also
     * runs tryShowAd first. reportResult forces the loader's ecpm to 0.0 and its status to 2.
     * checkAndLoad and onRefill stop waiting for the chain to settle or be valid.
     */
    public boolean cancelled;
    /**
     * Set by loadAd and by onLoadResult once an ad has been handed to the slot. While it is set,
     * requestAd only asks the slot to load slotKey again, applyMinEcpm only stores the price, and
     * handleLoader leaves the best loader where it is instead of moving it to the head.
     * resetAndContinue clears it.
     */
    public boolean autoShow;
    /**
     * Next controller in the chain. checkAndLoad lets a slot load through when it is null,
     * checkLoadResult reads its result pair for the price comparison, and close closes it after
     * this controller.
     */
    public AdLoaderChain adNode;
    /**
     * In this class only setParentNode sets it, always to true. It switches requestAd from the
     * minimum-price test to the fallback comparison, lets onRefill consult the parent, makes
     * checkAndLoad load when that parent is missing, and makes onLoadResult's cancelled path call
     * refillIfEmpty.
     */
    public boolean alwaysRefresh;
    /**
     * Set by both delayed give-up timers, startLoading and startLoadingCurrent. Once it is set,
     * onLoadResult no longer shows a result of activeLoader; it only collects ready ones into
     * candidates, because the timer has already restarted the decision through resetAndContinue.
     */
    public boolean finished2;
    /**
     * Loader returned by the parent's peekLoader when setParentNode ran; the chain falls back to
     * it when its own best price is lower. When a parent is given, setParentNode keeps hasPreload
     * equal to fallbackLoader == null, and requestAd relies on hasPreload being false before it
     * reads the fallback's priority or price.
     */
    public AdLoader fallbackLoader;
    /**
     * While true, checkLoadResult picks no candidate of its own and goes straight to tryLoadNext,
     * and onRefill's adShown path may continue to a slot load. resetAndContinue sets it to true,
     * and markReleased is the only other writer in this class.
     */
    private boolean loadDisabled;
    /**
     * Bidding loader that cleared the bid floor but lost to the fallback in checkLoadResult; a
     * startLoading timer runs for it. onLoadResult saves it and cancels the timers if it comes
     * back ready, and only then clears this field.
     */
    private AdLoader pendingLoader;
    /**
     * Guards tryShowAd. The field is private and is assigned only true, at the end of tryShowAd's
     * successful path, so that reorder runs at most once per controller.
     */
    private boolean hasError = false;
    /**
     * Bidding loader chosen as the shown ad in requestAd or checkLoadResult. startLoadingCurrent
     * gives up on it when its timer fires, and onLoadResult handles its callbacks before every
     * other check.
     */
    private AdLoader activeLoader;
    /**
     * Set in requestAd when a ready bidding loader is moved to the head. requestAd then recomputes
     * filled and may record activeLoader, onRefill uses it to hold back repeat slot loads, and
     * switchLoader clears it.
     */
    private boolean adShown;
    /**
     * Holds this controller's delayed work: the startLoading and startLoadingCurrent give-up
     * timers and config2's tick task. Many success paths call removeCallbacksAndMessages(null) on
     * it, which cancels all of them at once, not only the timer tied to the current loader.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Minimum price from the last applyMinEcpm call, or -1 when none has been given. While it is
     * negative, requestAd's non-refresh path shows nothing.
     */
    private double bestPrice = -1;
    /**
     * True when there is no fallback to compare against: setParentNode sets it when the parent is
     * null or its peekLoader returns null. tryLoadNext then reruns the fill through loadAd instead
     * of promoting fallbackLoader, and requestAd skips the fallback price test.
     */
    public boolean hasPreload;
    public boolean isDirty = false;
    public AdLoadController2(SessionConfig config) {
        super(config);
    }

    /**
     * Returns true only when every node has finished without a usable ad and without loadStopped;
     * an empty chain also counts. The walk returns false at the first node that is loaded, ready
     * and valid, that has not finished, or that finished with loadStopped set. Example: three
     * finished, unusable, unstopped nodes give true; if the second were still loading, the walk
     * returns false at that node.
     */
    private boolean isChainExhausted() {
        long startTime = System.currentTimeMillis();
        AdLoader head = this.head;
        while (head != null) {
            if (!head.isLoaded() || !head.isReady() || !head.isValid()) {
                if (head.loadFinished) {
                    if (!head.loadStopped) {
                        head = head.getNext();
                        continue;
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231101L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231101L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231101L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Runs on the main thread through handleEvent. bestPrice is stored before any early return, so
     * requestAd uses the new minimum even when this call shows nothing. An ad is shown here only
     * when autoShow and cancelled are both clear, checkLoadersReady reports the chain settled, and
     * the best loaded ecpm reaches a non-negative minimum. Example: minEcpm 1.5 and a best ecpm of
     * 2.0 move that loader to the head and call showCurrentAd; 1.2 only logs; minEcpm -1 never
     * shows.
     */
    private void applyMinEcpm(double minEcpm) {
        long startTime = System.currentTimeMillis();
        bestPrice = minEcpm;
        if (autoShow) {
            LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + minEcpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (cancelled) {
            LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + minEcpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!checkLoadersReady()) {
            LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + minEcpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The capped ecpm-based walk, not the variant that skips one loader, so only the first 25
        // nodes can win here.
        AdLoader bestLoader = findBestLoader();
        if (bestLoader != null) {
            if (bestLoader.getEcpm() >= minEcpm && minEcpm >= 0) {
                LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + minEcpm
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                prependLoader(bestLoader);
                showCurrentAd();
            } else {
                LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + minEcpm
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + minEcpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231101L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the wait for one bidding loader: after timeout ms the messageHandler flips its
     * loaderStates entry to TRUE. Message.obtain takes a message from the platform pool, and
     * handleLoader cancels it by what code and object if the loader resolves earlier.
     */
    private void scheduleLoaderMessage(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Message message = Message.obtain(messageHandler, MSG_ADD_LOADER, loader);
        messageHandler.sendMessageDelayed(message, timeout);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231101L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives up on the given loader and restarts the decision. The loader is dropped when non-null,
     * autoShow and filled are cleared, and loadDisabled is set, so checkLoadResult skips candidate
     * selection and goes to tryLoadNext. The restart goes through loadAdsAsync in active mode and
     * scheduleLoad otherwise.
     */
    private void resetAndContinue(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader != null) {
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dropLoader(loader);
        }
        autoShow = false;
        filled = false;
        loadDisabled = true;
        if (active) {
            loadAdsAsync();
        } else {
            scheduleLoad();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231101L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Posted to the main thread at the end of checkLoadResult. It appends the head loader's
     * details to the slot log when both exist and then notifies the listener; with an empty head
     * the listener is still told the ad loaded.
     */
    private void reportAdLoaded() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = peekLoader();
        if (slot != null && loader != null) {
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getSourceType());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getStatusInfo());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.getLoaded());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
        }
        String adId = loader != null ? loader.getPositionId() : "";
        LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        if (callback != null) {
            callback.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231102L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Picks what to show next: the best filled loader, the fallback loader, or nothing yet
    private void requestAd() {
        // The autoShow and chain-validity exits come first; after them both candidates are
        // computed once and reused. fAdLoader is the highest priority loader that passes
        // isLoaderReady2, and bAdLoader is the highest ecpm loader among ready, loaded and valid
        // ones within the first 25 nodes.
        long timeAll = System.currentTimeMillis();

        // With autoShow set an ad was already handed to the slot, so the slot is only asked to
        // load slotKey again and no loader moves.
        if (autoShow) {
            LogUtil.info(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (getSlot() != null) {
                getSlot().loadAd(slotKey);
            }
            timeAll = System.currentTimeMillis() - timeAll;
            if (timeAll > 1716955231102L) {
                System.out.println(timeAll + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Unless cancelled is set, an invalid chain leaves the decision to a later callback that
        // posts requestAd again.
        if (!cancelled && !isChainValid()) {
            LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            timeAll = System.currentTimeMillis() - timeAll;
            if (timeAll > 1716955231102L) {
                System.out.println(timeAll + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdLoader fAdLoader = findHighestPriorityLoader();
        AdLoader bAdLoader = findBestLoader();
        if (bAdLoader == null) {
            LogUtil.info(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.info(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bAdLoader.loaderKey()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bAdLoader.getPrice());
        }
        boolean z;
        boolean z2;
        // Without a parent the only gate is the minimum from applyMinEcpm. Example: bestPrice 2.0
        // and a bAdLoader price of 2.5 give z true and that loader is shown; a price of 1.5, a
        // negative bestPrice or no bAdLoader return without showing. z2 stays false, so a passing
        // loader takes the z branch further down.
        if (!alwaysRefresh) {
            LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bestPrice < 0 || bAdLoader == null) {
                z = false;
            } else {
                double priority = bAdLoader.getPrice();
                z = priority >= bestPrice;
                if (z) {
                    LogUtil.info(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            if (!z) {
                LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                timeAll = System.currentTimeMillis() - timeAll;
                if (timeAll > 1716955231102L) {
                    System.out.println(timeAll + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            z2 = false;
        } else {
            // With a parent, the fallback wins outright when one exists (hasPreload false) and its
            // priority beats the price of the highest priority local loader. Example: fallback
            // priority 3.0 against a local price of 2.0 gives z true. z2 copies z, so in this mode
            // the later z branch is never taken.
            z = fAdLoader == null ? false : !hasPreload && fallbackLoader.getPriority() > fAdLoader.getPrice();
            if (z) {
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + fallbackLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fAdLoader.getPrice()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            } else if (fAdLoader == null) {
                LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            z2 = z;
        }
        // Taking the fallback: filled is set so getCurrentLoader and getNextLoader look at the
        // head, and the fallback is removed from its old chain before it is put at the head of
        // this one.
        if (z2) {
            LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + fallbackLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fAdLoader.getPrice()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            filled = true;
            AdLoaderChain adLoaderChain = fallbackLoader.getChain();
            if (adLoaderChain != null) {
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adLoaderChain.removeLoader(fallbackLoader, false);
            }
            prependLoader(fallbackLoader);
        } else {
            // Reached only from the non-refresh path, where bAdLoader has already passed the
            // minimum price; a ready bidding winner also sets adShown.
            if (z) {
                if (bAdLoader.isBidding() && bAdLoader.isReady()) {
                    adShown = true;
                }
                prependLoader(bAdLoader);
            } else {
                // Reached only in refresh mode when the fallback did not win outright. Unless
                // cancelled is set, it waits until checkLoadersReady reports every loader settled.
                if (!checkLoadersReady() && !cancelled) {
                    LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                    timeAll = System.currentTimeMillis() - timeAll;
                    if (timeAll > 1716955231102L) {
                        System.out.println(timeAll + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // With a local candidate the price test decides; with none, tryLoadNext either
                // reruns the fill through loadAd and returns true, which ends this call, or puts
                // the fallback at the head and returns false so showCurrentAd reports it below.
                if (bAdLoader != null) {
                    LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                    // In this branch alwaysRefresh is always true, so the test depends on
                    // hasPreload alone: with no fallback the local best is shown directly.
                    if (alwaysRefresh && hasPreload) {
                        LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                        if (bAdLoader.isBidding() && bAdLoader.isReady()) {
                            adShown = true;
                        }
                        prependLoader(bAdLoader);
                    } else {
                        LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bAdLoader.getPrice()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallbackLoader.getPrice(), enabled);
                        // Ties go to the local loader. Example: a local price of 1.8 against a
                        // fallback price of 1.8 shows the local loader; 1.7 shows the fallback and
                        // sets filled.
                        if (bAdLoader.getPrice() >= fallbackLoader.getPrice()) {
                            LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                            if (bAdLoader.isBidding() && bAdLoader.isReady()) {
                                adShown = true;
                            }
                            prependLoader(bAdLoader);
                        } else {
                            LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                            filled = true;
                            if (fallbackLoader != null) {
                                AdLoaderChain adProviderChain = fallbackLoader.getChain();
                                if (adProviderChain != null) {
                                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    adProviderChain.removeLoader(fallbackLoader, false);
                                }
                            }
                            prependLoader(fallbackLoader);
                        }
                    }
                } else if (tryLoadNext()) {
                    timeAll = System.currentTimeMillis() - timeAll;
                    if (timeAll > 1716955231102L) {
                        System.out.println(timeAll + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
        }
        // adShown may have been set by this call or an earlier one. filled is recomputed from
        // findBestLoader(), and a bidding loader that is now current is remembered as activeLoader
        // so onLoadResult and startLoadingCurrent can follow it.
        if (adShown) {
            filled = findBestLoader() != null;
            AdLoader currentIAdLoader = getCurrentLoader();
            if ((currentIAdLoader instanceof BiddingLoader) && currentIAdLoader.isBidding() && currentIAdLoader.isReady()) {
                activeLoader = currentIAdLoader;
            }
        }
        // Reports whatever loader now sits at the head, including one left there by an earlier
        // decision.
        showCurrentAd();
        timeAll = System.currentTimeMillis() - timeAll;
        if (timeAll > 1716955231102L) {
            System.out.println(timeAll + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posted to the main thread from update; the event's weight becomes the new minimum price.
     */
    private void handleEvent(AdRequestInfo adLoadEvent) {
        long timeAll = System.currentTimeMillis();

        applyMinEcpm(adLoadEvent.weight);

        timeAll = System.currentTimeMillis() - timeAll;
        if (timeAll > 1716955231101L) {
            System.out.println(timeAll + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public static final int UNSET = -1;
    private AdLoader currentLoader;
    public boolean loadCompleted;
    private double cachedPrice = -1.0;

    /**
     * Used by onRefill in active mode. It asks the slot to load placementId only when the chain
     * has settled, or cancelled is set, and one of three holds: there is no next node, a
     * refresh-mode parent is missing, or the parent's chain is valid or has reportEnabled.
     * Example: adNode set, alwaysRefresh false and adRequest null give shouldLoad false, so
     * nothing loads.
     */
    private void checkAndLoad() {
        long funcStartTime = System.currentTimeMillis();
        LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean cancelled = this.cancelled;
        boolean ready = true;
        if (!cancelled && !checkLoadersReady()) {
            ready = false;
        }
        boolean noNode = this.adNode == null;
        boolean missingRequest = !this.alwaysRefresh ? false : this.adRequest == null;
        AdLoaderChain adRequest = this.adRequest;
        boolean requestActive = adRequest != null && (adRequest.isChainValid() || this.adRequest.reportEnabled);
        boolean shouldLoad = noNode || missingRequest || requestActive;
        LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + ready
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + shouldLoad);
        if (ready && shouldLoad) {
            getSlot().loadAd(this.placementId);
            LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis = System.currentTimeMillis() - funcStartTime;
        if (currentTimeMillis > 1716955231101L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Walks at most 25 loaders; true only when every one has finished without success.
    private boolean checkChainFilled() {
        long funcStartTime = System.currentTimeMillis();
        AdLoader head = this.head;
        // The counter drops once per finished, unsuccessful node. Reaching 0 ends the walk as if
        // the chain had ended, so for a chain longer than 25 the result depends only on its first
        // 25 nodes.
        int i = 25;
        while (true) {
            if (head == null || i <= 0) {
                break;
            } else if (!head.loadFinished) {
                long currentTimeMillis = System.currentTimeMillis() - funcStartTime;
                if (currentTimeMillis > 1716955231101L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (head.loadSucceeded) {
                long currentTimeMillis2 = System.currentTimeMillis() - funcStartTime;
                if (currentTimeMillis2 > 1716955231101L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                i--;
                head = head.getNext();
            }
        }
        // i is 0 both when exactly 25 nodes were walked and when a longer chain was cut off; the
        // debug line with a fresh Throwable records the call stack in either case.
        if (i == 0 && LogUtil.isDebugEnabled()) {
            LogUtil.debugWithThrowable(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long currentTimeMillis3 = System.currentTimeMillis() - funcStartTime;
        if (currentTimeMillis3 > 1716955231101L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    // Picks the loader with the highest price among usable ones, skipping the excluded loader.
    private AdLoader findBestLoader(AdLoader excluded) {
        long funcStartTime = System.currentTimeMillis();
        AdLoader current = this.head;
        AdLoader best = null;
        if (current == null) {
            long currentTimeMillis = System.currentTimeMillis() - funcStartTime;
            if (currentTimeMillis > 1716955231101L) {
                System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // A node qualifies in one of two ways: ready and available, or finished with
        // loadSucceeded. Either way only a non-null price can win, a strictly higher price
        // replaces the current best, and a tie keeps the earlier node. Unlike findBestLoader(),
        // this walk has no 25-node cap. Example: prices 1.0, null, 2.0, 2.0 pick the third node.
        // checkLoadResult passes its candidate as the excluded loader to find the strongest other
        // loader.
        while (current != null) {
            if (current != excluded) {
                if (current.isReady() && current.isAvailable()) {
                    if (best == null && current.price != null) {
                        best = current;
                        current = current.getNext();
                        continue;
                    }
                    Double price = current.price;
                    if (price != null && price > best.price) {
                        best = current;
                        current = current.getNext();
                        continue;
                    }
                }
                if (current.loadFinished && current.loadSucceeded) {
                    if (best != null || current.price == null) {
                        Double price = current.price;
                        if (price != null && price > best.price) {
                            best = current;
                        }
                    } else {
                        best = current;
                    }
                }
            }
            current = current.getNext();
        }
        long currentTimeMillis = System.currentTimeMillis() - funcStartTime;
        if (currentTimeMillis > 1716955231101L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    /**
     * The return value tells callers whether to stop. It is true after loadAd reran the fill
     * because no fallback exists (hasPreload). It is false after the fallback was removed from its
     * owner chain, put at the head and filled was set, which leaves the caller to show it.
     */
    private boolean tryLoadNext() {
        long funcStartTime = System.currentTimeMillis();
        LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.enabled);
        if (this.hasPreload) {
            loadAd();
            long currentTimeMillis = System.currentTimeMillis() - funcStartTime;
            if (currentTimeMillis > 1716955231100L) {
                System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adPosition, this.enabled);
        this.filled = true;
        AdLoader adLoader = this.fallbackLoader;
        if (adLoader != null) {
            AdLoaderChain ownerChain = adLoader.getOwnerChain();
            if (ownerChain != null) {
                this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ownerChain.removeLoader(this.fallbackLoader, false);
            }
        }
        prependLoader(this.fallbackLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - funcStartTime;
        if (currentTimeMillis2 > 1716955231100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Reports the head loader as the chosen ad. onLoaderSwitched runs only when the head is ready
     * or cached, but markConsumed runs for any non-null head. onRefill and tryFill may change the
     * head, so the head is peeked again for the second log line, and reportAdLoaded2 peeks it once
     * more when it runs on the main thread. loadCompleted and the slot's event for slotKey follow
     * after the report has been posted.
     */
    private void showCurrentAd() {
        long funcStartTime = System.currentTimeMillis();
        AdLoader peekLoader = peekLoader();
        if (peekLoader != null) {
            if (peekLoader.isReady() || peekLoader.isCached()) {
                onLoaderSwitched(peekLoader, this.fallbackLoader);
            }
            peekLoader.markConsumed();
        }
        String str2 = "";
        String loaderInfo = peekLoader != null
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getSourceId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getLevel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderInfo, this.enabled);
        LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.enabled);
        onRefill();
        tryFill(peekLoader);
        AdLoader peekLoader2 = peekLoader();
        String str = peekLoader2 != null
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader2.getSourceId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader2.getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader2.getLevel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + str, this.enabled);
        HandlerDispatcher.postToMainThreadAlways(new Runnable() {
            @Override
            public final void run() {
                reportAdLoaded2();
            }
        });
        this.loadCompleted = true;
        AdPositionLoader adPositionLoader = this.slot;
        if (adPositionLoader != null) {
            adPositionLoader.reportEvent(this.slotKey);
        }
        AdLoader peekLoader3 = peekLoader();
        String tag = peekLoader3 != null ? peekLoader3.getTag() : str2;
        LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + tag
                + StringDecoder.decode(new byte[]{}, new byte[]{}), this.enabled);
        long currentTimeMillis = System.currentTimeMillis() - funcStartTime;
        if (currentTimeMillis > 1716955231100L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies the given controller's log buffer into this controller's log, between two fixed
     * strings; a null controller or a null buffer adds nothing. update calls it before
     * setParentNode, so the merged log comes before the handoff.
     */
    private void appendNodeLog(AdLoadController adLoadController) {
        long funcStartTime = System.currentTimeMillis();
        StringBuffer buffer = adLoadController != null ? adLoadController.getLogBuffer() : null;
        if (buffer != null) {
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.log.append(buffer);
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis = System.currentTimeMillis() - funcStartTime;
        if (currentTimeMillis > 1716955231101L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adopts a parent controller and switches to refresh mode. The parent's head becomes
     * fallbackLoader, and hasPreload records whether it was missing; with a null parent hasPreload
     * is set and fallbackLoader keeps its previous value. The decision is then restarted, unless
     * the chain is invalid and cancelled is not set.
     */
    private void setParentNode(AdLoadController adLoadController) {
        long funcStartTime = System.currentTimeMillis();
        this.adRequest = adLoadController;
        this.alwaysRefresh = true;
        if (adLoadController == null) {
            this.hasPreload = true;
        } else {
            this.fallbackLoader = adLoadController.peekLoader();
            this.hasPreload = this.fallbackLoader == null;
        }
        if (!isChainValid() && !this.cancelled) {
            LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.enabled);
        } else if (this.active) {
            loadAdsAsync();
        } else {
            scheduleLoad();
        }
        long currentTimeMillis = System.currentTimeMillis() - funcStartTime;
        if (currentTimeMillis > 1716955231101L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Timer body posted by checkLoadResult for a pendingLoader. Unless onLoadResult cancelled
     * mainHandler first, it sets finished2 and gives up on that loader through resetAndContinue.
     */
    private void startLoading(AdLoader adLoader) {
        long funcStartTime = System.currentTimeMillis();
        this.finished2 = true;
        LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.enabled);
        resetAndContinue(adLoader);
        long currentTimeMillis = System.currentTimeMillis() - funcStartTime;
        if (currentTimeMillis > 1716955231102L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posted by showCurrentAd. It logs the head loader into the slot log, passes it, possibly
     * null, to refreshLoader, and then notifies the listener.
     */
    private void reportAdLoaded2() {
        long funcStartTime = System.currentTimeMillis();
        AdLoader peekLoader = peekLoader();
        AdPositionLoader adPositionLoader = this.slot;
        if (adPositionLoader != null && peekLoader != null) {
            adPositionLoader.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getSource().getSourceType());
            this.slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getAdType());
            this.slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getEcpm());
            this.slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.slot.getLoaded());
            this.slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getTag());
        }
        String tag = peekLoader != null ? peekLoader.getTag() : "";
        LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + tag
                + StringDecoder.decode(new byte[]{}, new byte[]{}), this.enabled);
        refreshLoader(peekLoader);
        AdListener2 adListener2 = this.callback;
        if (adListener2 != null) {
            adListener2.onAdLoaded();
        }
        long currentTimeMillis = System.currentTimeMillis() - funcStartTime;
        if (currentTimeMillis > 1716955231102L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * allLoaded and timedOut each let checkLoadResult go on without waiting for checkChainFilled;
     * neither is assigned in this class.
     */
    public boolean allLoaded;
    public boolean timedOut;
    /**
     * Set by checkLoadResult when it reaches a result or starts a bidding timer. After that,
     * checkLoadResult only saves the fallback back into its own chain, unless the fallback is
     * already the best loader.
     */
    public boolean finished;
    /**
     * With ignorePriority set, checkLoadResult skips the next-node price check and compares the
     * candidate with fallbackLoader instead; with ignoreFallback also set, the candidate goes to
     * the head without that comparison.
     */
    public boolean ignoreFallback;
    public boolean ignorePriority;
    /**
     * Set when checkLoadResult moves a loaded bidding candidate to the head; it sends
     * checkLoadResult into the bidding branch after tryShowAd. The field is private and this class
     * never clears it.
     */
    private boolean biddingPending;
    private boolean loadStarted;
    private AdViewActions viewActions;

    /**
     * Decision path for inactive mode, posted by scheduleLoad. It waits until the loaders settle,
     * then picks the highest priority candidate and checks it against the next node's result pair,
     * the slot's bid floor and fallbackLoader. The winner goes to the head and is reported; a
     * bidding winner may instead start a startLoading or startLoadingCurrent timer and defer the
     * report.
     */
    private void checkLoadResult() {
        long currentTimeMillis = System.currentTimeMillis();
        // After a result was reached, later calls only keep the fallback in its own chain: unless
        // findBestLoader() already returns the fallback, it is saved under slotKey in its owner
        // chain, and that chain's position loader is told.
        if (finished) {
            if (this.fallbackLoader != null) {
                AdLoader loader = findBestLoader();
                if (loader != null && loader == this.fallbackLoader) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1716955231101L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                if (this.fallbackLoader.getChain() != null) {
                    this.fallbackLoader.getChain().saveLoader(slotKey, this.fallbackLoader);
                    if (this.fallbackLoader.getPositionLoader() != null) {
                        this.fallbackLoader.getPositionLoader().reportEvent(slotKey);
                    }
                }
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1716955231101L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Goes on only when allLoaded or timedOut is set or every node finished without success;
        // otherwise a later callback has to call scheduleLoad again.
        if (!allLoaded && !timedOut && !checkChainFilled()) {
            LogUtil.infoWithFile(logName,
                    logTag + StringDecoder.decode(new byte[]{},
                    new byte[]{}), enabled);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1716955231101L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(logName,
                logTag + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        AdLoader loader;
        // loadDisabled, set by resetAndContinue after a give-up, forces the no-candidate path so
        // tryLoadNext decides.
        if (loadDisabled) {
            loader = null;
        } else {
            loader = findHighestPriorityLoader();
        }
        if (loader == null) {
            LogUtil.info(logName,
                    logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.info(logName,
                    logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getEcpm());
        }
        // Loader the candidate is compared against when priority ordering applies
        AdLoader rivalLoader;
        // passed becomes 1 when the candidate's sort price reaches the next node's first loader,
        // or failing that the second one. With ignorePriority unset, a 0 returns before anything
        // is shown, and rivalLoader ends as the loader the candidate was matched against, or null.
        int passed;
        if (!ignorePriority) {
            LogUtil.infoWithFile(logName,
                    logTag + StringDecoder.decode(new byte[]{},
                    new byte[]{}), enabled);
            if (loader != null) {
                AdLoaderChain adNode = this.adNode;
                if (adNode != null) {
                    AdPairResult result = adNode.getResult();
                    AdLoader upperLoader = result.first;
                    rivalLoader = result.second;
                    double price = loader.getSortPrice();
                    // Example with a first loader at 5.0 and a second at 3.0: a candidate at 6.0
                    // passes against the first; at 4.0 it passes against the second, but only if
                    // the first is not loading; at 2.0 it returns. With no first loader only the
                    // second is compared. With no second loader and a first loader that is not
                    // loading, the candidate passes with no rival; with neither, it returns.
                    if (upperLoader != null) {
                        double upperPrice = upperLoader.getSortPrice();
                        LogUtil.info(logName,
                                logTag + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + upperLoader.getPositionId()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + upperPrice);
                        if (!(price >= upperPrice)) {
                            if (!upperLoader.loading) {
                                if (rivalLoader == null) {
                                    LogUtil.info(logName,
                                            logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    upperLoader = null;
                                    passed = 1;
                                } else {
                                    double lowerPrice = rivalLoader.getSortPrice();
                                    LogUtil.info(logName,
                                            logTag + StringDecoder.decode(new byte[]{},
                                            new byte[]{})
                                            + rivalLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + lowerPrice);
                                    if (price >= lowerPrice) {
                                        LogUtil.info(logName,
                                                logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        upperLoader = rivalLoader;
                                        passed = 1;
                                    } else {
                                        upperLoader = null;
                                        passed = 0;
                                    }
                                }
                            } else {
                                upperLoader = null;
                                passed = 0;
                            }
                        } else {
                            LogUtil.info(logName,
                                    logTag + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            passed = 1;
                        }
                        rivalLoader = upperLoader;
                    } else if (rivalLoader != null) {
                        double lowerPrice = rivalLoader.getSortPrice();
                        LogUtil.info(logName,
                                logTag + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + rivalLoader.getPositionId()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + lowerPrice);
                        if (price >= lowerPrice) {
                            LogUtil.info(logName,
                                    logTag + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            passed = 1;
                        } else {
                            rivalLoader = null;
                            passed = 0;
                        }
                    } else {
                        rivalLoader = null;
                        passed = 0;
                    }
                } else {
                    rivalLoader = null;
                    passed = 0;
                }
            } else {
                rivalLoader = null;
                passed = 0;
            }
            if (passed == 0) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955231101L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
        } else {
            passed = 0;
            rivalLoader = null;
        }
        if (loader != null) {
            LogUtil.infoWithFile(logName,
                    logTag + StringDecoder.decode(new byte[]{},
                    new byte[]{}), enabled);
            // checkFallback starts true only when the slot cannot load. When the slot can load, it
            // becomes true unless the floor rejects the candidate, and a rejection skips the
            // fallback comparison below.
            boolean checkFallback = !this.slot.canLoadAd();
            boolean floorEnabled = this.slot.canLoadAd();
            Double floor = this.slot.getBidLimitEcpm();
            if (floorEnabled) {
                // Floor rejection, e.g. floor 2.0 and ecpm 1.5. switchLoader gets the candidate as
                // both start and winner, notifies it and the later active loaders, clears the
                // head, sets filled false and moves fallbackLoader first. tryLoadNext then either
                // reruns the fill and this call returns, or promotes the fallback and the call
                // goes on to tryShowAd.
                if (floor != null && loader.getEcpm() < floor) {
                    LogUtil.warn(logName,
                            logTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.adId + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + this.slot.getBidLimitEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    switchLoader(loader, loader, false);
                    if (tryLoadNext()) {
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1716955231101L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return;
                    }
                } else {
                    LogUtil.infoWithFile(logName,
                            logTag + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.slot.getBidLimitEcpm(), enabled);
                    checkFallback = true;
                }
            }
            if (checkFallback) {
                // A zero passed with ignorePriority unset has already returned, so this branch
                // runs only when ignorePriority is set and ignoreFallback is not.
                if (passed == 0 && (!ignorePriority || !ignoreFallback)) {
                    LogUtil.infoWithFile(logName,
                            logTag + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + loader.getEcpm()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.fallbackLoader.getEcpm(), enabled);
                    // Ties keep the local candidate. Its compare loader is the best other loader
                    // when that loader's ecpm beats the fallback's, and otherwise the fallback.
                    if (loader.getEcpm() >= this.fallbackLoader.getEcpm()) {
                        LogUtil.infoWithFile(logName,
                                logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                        AdLoader bestLoader = findBestLoader(loader);
                        AdLoader fallbackLoader = this.fallbackLoader;
                        loader.setCompareLoader(bestLoader == null || !(bestLoader.getEcpm() > this.fallbackLoader.getEcpm()) ? fallbackLoader
                                : bestLoader);
                        if (loader.isLoaded() && loader.isBidding()) {
                            this.biddingPending = true;
                        }
                        prependLoader(loader);
                    } else {
                        LogUtil.infoWithFile(logName,
                                logTag + StringDecoder.decode(new byte[]{},
                                new byte[]{}), enabled);
                        // Fallback wins. A candidate still at or above the floor is taken out of
                        // the chain. A bidding one that is not loading becomes pendingLoader with
                        // a startLoading timer and a loss notice; a non-bidding one that is still
                        // loading is saved under slotKey and reported as loaded. The fallback then
                        // goes to the head.
                        filled = true;
                        if (this.slot.canLoadAd() && this.slot.getBidLimitEcpm() != null
                                && loader.getSortPrice() >= this.slot.getBidLimitEcpm()) {
                            LogUtil.infoWithFile(logName,
                                    logTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + this.slot.getBidLimitEcpm(), enabled);
                            log.append(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            removeLoader(loader, false);
                            loader.setCompareLoader(null);
                            if (loader.isBidding()) {
                                if (!loader.loading) {
                                    finished = true;
                                    pendingLoader = loader;
                                    AdLoader pending = loader;
                                    mainHandler.postDelayed(() -> startLoading(pending), timeout);
                                    ((BiddingLoader) loader).notifyLoss();
                                }
                            } else if (loader.loading) {
                                LogUtil.infoWithFile(logName,
                                        logTag + StringDecoder.decode(new byte[]{},
                                        new byte[]{}), enabled);
                                saveLoader(slotKey, loader);
                                notifyAdLoaded(loader);
                            }
                        }
                        AdLoader fallbackLoader = this.fallbackLoader;
                        if (fallbackLoader != null) {
                            AdLoaderChain chain = fallbackLoader.getChain();
                            if (chain != null) {
                                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                chain.removeLoader(this.fallbackLoader, false);
                            }
                        }
                        prependLoader(this.fallbackLoader);
                    }
                } else {
                    if (passed != 0) {
                        LogUtil.infoWithFile(logName,
                                logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                    }
                    if (ignorePriority && ignoreFallback) {
                        LogUtil.infoWithFile(logName,
                                logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                    }
                    // The candidate passed the next-node check, or both ignore flags are set. The
                    // rival becomes its compare loader only when it is ready and loading and its
                    // ecpm beats the best other loader's, or no other loader exists; otherwise the
                    // best other loader, possibly null, is used.
                    AdLoader bestLoader = findBestLoader(loader);
                    loader.setCompareLoader(rivalLoader == null || !rivalLoader.ready || !rivalLoader.loading
                            || bestLoader != null && !(rivalLoader.getEcpm() > bestLoader.getEcpm()) ? bestLoader : rivalLoader);
                    if (loader.isLoaded() && loader.isBidding()) {
                        this.biddingPending = true;
                    }
                    prependLoader(loader);
                }
            }
        } else if (tryLoadNext()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1716955231101L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // tryShowAd reorders at most once per controller; after it, a pending bidding winner may
        // defer the report.
        tryShowAd();
        if (this.biddingPending) {
            LogUtil.infoWithFile(logName,
                    logTag + StringDecoder.decode(new byte[]{},
                    new byte[]{}), enabled);
            AdLoader cachedLoader = getCurrentLoader();
            if (cachedLoader == null) {
                if (!filled) {
                    LogUtil.warn(logName,
                            logTag + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            } else {
                cachedLoader.markWinner();
            }
            // A loaded bidding winner that has stopped loading becomes activeLoader. finished is
            // set, startLoadingCurrent is scheduled after timeout and the loss notice is sent, so
            // the report is left to onLoadResult or to that timer.
            if (cachedLoader instanceof BiddingLoader && cachedLoader.isLoaded() && cachedLoader.isBidding() && !cachedLoader.loading) {
                LogUtil.infoWithFile(logName,
                        logTag + StringDecoder.decode(new byte[]{},
                        new byte[]{}), enabled);
                activeLoader = cachedLoader;
                finished = true;
                mainHandler.postDelayed(() -> startLoadingCurrent(), timeout);
                ((BiddingLoader) activeLoader).notifyLoss();
                activeLoader.stats.setShowTime(SystemClock.uptimeMillis());
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955231101L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
        }
        // Normal ending: the best loaded ecpm loader is switched to, when loaded or preloaded, and
        // marked winner. onRefill and tryFill run, the listener report is posted, and finished
        // then blocks repeat decisions.
        AdLoader winner = findBestLoader();
        if (winner != null) {
            if (winner.isLoaded() || winner.isPreloaded()) {
                onLoaderSwitched(winner, this.fallbackLoader);
            }
            winner.markWinner();
        }
        onRefill();
        String s = winner != null
                ? StringDecoder.decode(new byte[]{},
                new byte[]{}) + winner.getSourceType()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + winner.getPositionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + winner.getEcpm()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        LogUtil.infoWithFile(logName,
                logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + s, enabled);
        LogUtil.infoWithFile(logName,
                logTag + StringDecoder.decode(new byte[]{},
                new byte[]{}), enabled);
        tryFill(winner);
        AdLoader filledLoader = findBestLoader();
        String s1 = filledLoader != null
                ? StringDecoder.decode(new byte[]{},
                new byte[]{}) + filledLoader.getSourceType()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + filledLoader.getPositionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + filledLoader.getEcpm()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        LogUtil.infoWithFile(logName,
                logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + s1, enabled);
        HandlerDispatcher.postToMainThreadAlways(() -> reportAdLoaded());
        finished = true;
        AdPositionLoader adPositionLoader = this.slot;
        if (adPositionLoader != null) {
            adPositionLoader.reportEvent(this.slotKey);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231101L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Logs the loader name and calls onAdLoaded. checkLoadResult calls it for a non-bidding losing
     * loader that is still loading, and loadAd posts it for the head. It reads the loader's name,
     * so both callers pass a non-null loader.
     */
    private void notifyAdLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        LogUtil.infoWithFile(logName, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
        if (callback != null) {
            callback.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231102L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes the current loader the sole winner. It does nothing when the reorder already ran, when
     * head is null, or when getCurrentLoader finds no target, which also needs filled. Each other
     * active loader that succeeded, or finished with a result, is told the target won; then
     * clearHeadLoader(false) runs and the target is prepended.
     */
    private void tryShowAd() {
        long startTime = System.currentTimeMillis();
        if (hasError) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(logName, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
        if (head == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader target = getCurrentLoader();
        if (target == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader loader = head;
        while (loader != null) {
            if (loader != target && loader.isActive()) {
                if (loader.isLoadSucceeded()) {
                    loader.notifyWinner(target);
                } else if (loader.loadFinished) {
                    if (loader.hasResult) {
                        loader.notifyWinner(target);
                    }
                }
            }
            loader = loader.getNext();
        }
        clearHeadLoader(false);
        prependLoader(target);
        LogUtil.info(logName, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
        hasError = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231101L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called after routing in onLoadFailed but before routing in reportResult, so only
     * reportResult's handlers see the ready flag already set by this call.
     */
    private void markLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.setReady(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231100L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posted by onLoadResult after a result of activeLoader is shown. The listener is notified
     * only when one is set, and the log line carries the head loader's name, or an empty one.
     */
    private void logLoaderInfo() {
        long startTime = System.currentTimeMillis();
        if (slot != null) {
            AdLoader loader = peekLoader();
            if (loader != null) {
                slot.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getSource().getSourceType());
                slot.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());
                slot.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getStatus());
                slot.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + slot.getLoaded());
                slot.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getName());
            }
        }
        if (callback != null) {
            String name;
            AdLoader loader = peekLoader();
            if (loader != null) {
                name = loader.getName();
            } else {
                name = "";
            }
            LogUtil.infoWithFile(logName, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + name + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
            callback.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231101L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Timer body from checkLoadResult's bidding branch. Unless a success in onLoadResult cancelled
     * mainHandler first, it sets finished2 and gives up on activeLoader through resetAndContinue.
     */
    private void startLoadingCurrent() {
        long startTime = System.currentTimeMillis();
        finished2 = true;
        LogUtil.infoWithFile(logName, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
        resetAndContinue(activeLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231102L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posted by loadAd when the head is still empty after filling. It records the failure in the
     * slot log and passes a fixed reason to onAdFailed.
     */
    private void notifyAdFailed() {
        long startTime = System.currentTimeMillis();
        if (slot != null) {
            slot.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        LogUtil.infoWithFile(logName, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
        if (callback != null) {
            callback.onAdFailed(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231102L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor used by the anonymous messageHandler. It returns the field itself, not a
     * copy, so writes through it change this controller's state; the raw Map type drops the
     * generic types.
     */
    public static Map getLoaderStates(AdLoadController2 controller) {
        long startTime = System.currentTimeMillis();
        Map<AdLoader, Boolean> map = controller.loaderStates;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231102L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Walks from the given start node, not from head, so only that node and the ones after it are
     * told loader2 won. It then clears the head, sets filled to the given value, clears adShown
     * and, when a fallback exists, removes it from its owner chain and prepends it.
     * checkLoadResult passes the rejected candidate as both loader arguments.
     */
    private void switchLoader(AdLoader loader, AdLoader loader2, boolean filled) {
        long startTime = System.currentTimeMillis();
        while (loader != null) {
            if (loader.isActive()) {
                if (loader.isLoadSucceeded()) {
                    loader.notifyWinner(loader2);
                } else if (loader.loadFinished) {
                    if (loader.hasResult) {
                        loader.notifyWinner(loader2);
                    }
                }
            }
            loader = loader.getNext();
        }
        clearHeadLoader(false);
        this.filled = filled;
        this.adShown = false;
        if (fallbackLoader != null) {
            AdLoaderChain chain = fallbackLoader.getOwner();
            if (chain != null) {
                log.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                chain.removeLoader(fallbackLoader, false);
            }
            prependLoader(fallbackLoader);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231100L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks the whole chain with no cap and keeps the first node with the largest priority among
     * those passing isLoaderReady2; ties keep the earlier node. Example: priorities 2, 5, 5 pick
     * the second node.
     */
    private AdLoader findHighestPriorityLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader head = this.head;
        if (head == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader best = null;
        AdLoader current = head;

        // Loaders without a priority value are never picked
        while (current != null) {
            if (isLoaderReady2(current)) {
                if (best == null && current.priority != null || (best != null && current.priority != null && current.priority > best.priority)) {
                    best = current;
                }
            }
            current = current.getNext();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231101L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    /**
     * Returns false at the first node that has not finished and is not a succeeded loader whose
     * loaderStates entry is TRUE; otherwise it returns true, also for an empty chain. A succeeded
     * but unfinished bidding loader whose delayed message has not fired keeps this false, which
     * holds requestAd, applyMinEcpm and checkAndLoad back until the wait ends.
     */
    public boolean checkLoadersReady() {
        long startTime = System.currentTimeMillis();
        // Walk at most 25 loaders of the chain
        int maxCount = 25;
        AdLoader node = head;
        while (node != null && maxCount > 0) {
            Boolean isReady = loaderStates.get(node);
            boolean readyFlag = node.isLoadSucceeded() && Boolean.TRUE.equals(isReady);

            if (!node.loadFinished && !readyFlag) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231100L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            maxCount--;
            node = node.getNext();
        }
        // maxCount reaches 0 both for exactly 25 nodes and for a longer chain cut off; the nodes
        // past the 25th are never checked.
        if (maxCount == 0 && LogUtil.isDebugEnabled()) {
            LogUtil.debugWithThrowable(logName, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231100L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void onReady() {
        long startTime = System.currentTimeMillis();
        // onLoadResult calls this once isChainExhausted reports nothing left to wait for; config2
        // has to be set by then.
        config2.pause();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231100L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 释放后不再取加载器：下一次加载从头开始
    public void markReleased(boolean released) {
        // resetAndContinue is the only other writer, and it sets true; markReleased(false) is the
        // only way this class clears the flag after a give-up.
        loadDisabled = released;
    }

    /**
     * Routes requestAd through HandlerDispatcher.postToMainThread. Most callers choose between
     * this and scheduleLoad by the active flag; handleLoader, which runs in active mode, always
     * uses this one.
     */
    public void loadAdsAsync() {
        long startTime = System.currentTimeMillis();
        HandlerDispatcher.postToMainThread(() -> requestAd(), false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231100L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader getNextLoader(boolean remove) {
        long startTime = System.currentTimeMillis();
        // Nothing is offered until filled is set. With a head, the next available loader after it
        // is returned. With an empty chain and remove set, fetchLoader(false) supplies one, which
        // is put at the head and returned through peekLoader. An empty chain with remove unset, or
        // a fetch that yields null, gives null.
        if (filled) {
            if (head != null) {
                AdLoader result = head.nextAvailableLoader();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231100L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            if (!remove) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231100L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdLoader newLoader = fetchLoader(false);
            if (newLoader != null) {
                LogUtil.infoWithFile(logName, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + newLoader.getName(), enabled);
                prependLoader(newLoader);
                AdLoader head = peekLoader();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231100L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return head;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231100L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public AdLoader getCurrentLoader() {
        long startTime = System.currentTimeMillis();
        // Same filled gate as getNextLoader: before a decision sets filled there is no current
        // loader, even when the chain has nodes.
        if (filled && head != null) {
            AdLoader result = head.currentAvailableLoader();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231100L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231100L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
    @Override
    public void onRefill() {
        long hlo = System.currentTimeMillis();
        // Active mode hands off to checkAndLoad. Otherwise a parent blocks the slot load unless
        // refresh mode is on and the parent's chain is valid or reportEnabled; without a parent,
        // refresh mode or cancelled must be set.
        if (this.active) {
            checkAndLoad();
            long day = System.currentTimeMillis() - hlo;
            if (day > 1716955231101L){
                System.out.println(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoaderChain adRequest = this.adRequest;
        if (adRequest != null) {
            if (!alwaysRefresh) {
                LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long day = System.currentTimeMillis() - hlo;
                if (day > 1716955231101L){
                    System.out.println(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!adRequest.reportEnabled && !adRequest.isChainValid()) {
                LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long day = System.currentTimeMillis() - hlo;
                if (day > 1716955231101L){
                    System.out.println(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            if (!alwaysRefresh && !this.cancelled) {
                LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long day = System.currentTimeMillis() - hlo;
                if (day > 1716955231101L){
                    System.out.println(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // ── Show path ─────────────────────────────────────────────────────────────

        if (adShown) {
            // With an ad shown, a repeat slot load happens only under autoShow with a head loader;
            // otherwise the call goes on only when loadDisabled is set after a give-up.
            if (autoShow && peekLoader() != null) {
                LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                getSlot().loadAd(this.placementId);
                long day = System.currentTimeMillis() - hlo;
                if (day > 1716955231101L){
                    System.out.println(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!loadDisabled) {
                LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long day = System.currentTimeMillis() - hlo;
                if (day > 1716955231101L){
                    System.out.println(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // Final gate: the slot loads placementId when cancelled is set or the chain is valid.
        if (cancelled || isChainValid()) {
            LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            getSlot().loadAd(this.placementId);
        } else {
            LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long day = System.currentTimeMillis() - hlo;
        if (day > 1716955231101L){
            System.out.println(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    // ── getNextStep ───────────────────────────────────────────────────────────

    /**
     * Returns the next node in the chain, or {@code null} if none.
     */
    public AdLoaderChain getNextStep() {
        long hlo = System.currentTimeMillis();
        AdLoaderChain node = this.adNode;
        long day = System.currentTimeMillis() - hlo;
        if (day > 1716955231101L){
            System.out.println(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return node;
    }
    /**
     * Replaces the next node in the chain.
     */
    public void setNextStep(AdLoaderChain node) {
        long hlo = System.currentTimeMillis();
        this.adNode = node;
        long day = System.currentTimeMillis() - hlo;
        if (day > 1716955231101L){
            System.out.println(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ── scheduleLoad ──────────────────────────────────────────────────────────

    /**
     * Hands {@link #checkLoadResult()} to the dispatcher.
     */
    public void scheduleLoad() {
        long hlo = System.currentTimeMillis();
        HandlerDispatcher.postToMainThread(() -> checkLoadResult(), false);
        long day = System.currentTimeMillis() - hlo;
        if (day > 1716955231100L){
            System.out.println(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ── close ─────────────────────────────────────────────────────────────────

    /**
     * Closes the controller and its next node and cancels all pending handler messages.
     */
    @Override
    public void close() {
        long hlo = System.currentTimeMillis();
        // super.close runs first, then the next node closes. removeCallbacksAndMessages(null) on
        // both handlers drops the startLoading, startLoadingCurrent and tick timers and every
        // queued MSG_ADD_LOADER, so loaders still waiting keep their FALSE entries in
        // loaderStates.
        super.close();
        AdLoaderChain node = this.adNode;
        if (node != null) {
            node.close();
        }
        mainHandler.removeCallbacksAndMessages(null);
        messageHandler.removeCallbacksAndMessages(null);
        long day = System.currentTimeMillis() - hlo;
        if (day > 1716955231101L){
            System.out.println(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setConfig(AdViewActions adViewActions) {
        long currentTimeMillis = System.currentTimeMillis();
        this.config2 = adViewActions;
        // flagged, which comes from the superclass, is recomputed on every call and is true only
        // for actions of the AdLoadManager or AdRequestTask kind.
        flagged = (adViewActions instanceof AdLoadManager) || (adViewActions instanceof AdRequestTask);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231100L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onClose() {
        long currentTimeMillis = System.currentTimeMillis();
        // candidates is cleared before the isFinished check, so results collected under finished2
        // are dropped even when nothing else runs. With config2 finished, each node is logged with
        // its state and loaded, and the slot count for placementId grows by one per node. The tick
        // task is then scheduled after timeout and a proxy triggers the slot load.
        candidates.clear();
        if (!config2.isFinished()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1716955231100L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader adLoader = head;
        LogUtil.info(logName,
                new StringBuilder().append(logTag)
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{}))
                .append(active
                ? StringDecoder.decode(new byte[]{},
                new byte[]{})
                : StringDecoder.decode(new byte[]{},
                new byte[]{})).toString());

        // Walk the loader chain, logging each node's state
        while (adLoader != null) {
            String rst = adLoader.isSkipped()
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : (adLoader.isLoadStarted()
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : (adLoader.isLoadFinished()
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{})));
            LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adLoader.getIndex()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adLoader.getSourceConfig().getSourceType()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rst
                    + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            adLoader.load();

            getSlot().incrementCount2(placementId);

            adLoader = adLoader.getNextLoader();
        }
        mainHandler.postDelayed(config2.getTickTask(), timeout);
        new AdPositionLoader.AdControllerProxy(slot).triggerLoad();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231100L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Inactive-mode handler for one loader's result. The checks run in this order and each ends
     * the call when it applies: an empty chain, the tracked activeLoader, the tracked
     * pendingLoader, cancelled, a loader passing isLoaderReady2, a valid chain with any ready
     * priority loader, and an exhausted chain. An activeLoader result that is not ready, or not
     * finished and started, does not end the call and goes on to the later checks.
     */
    public void onLoadResult(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();

        if (isEmpty()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1716955231101L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (activeLoader != null && adLoader == activeLoader) {
            // After either give-up timer has set finished2, a late ready result is only kept in
            // candidates.
            if (finished2) {
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                if (adLoader.isLoadFinished() && adLoader.isLoadStarted()) {
                    if (adLoader.adReady) {
                        candidates.add(adLoader);
                    }
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955231101L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (adLoader.isLoadFinished() && adLoader.isLoadStarted()) {
                // A finished result cancels every mainHandler timer, startLoadingCurrent included,
                // before anything is shown or given up.
                mainHandler.removeCallbacksAndMessages(null);
                // Ready: the slot is notified, the loader is switched to against the fallback, the
                // chain is filled, logLoaderInfo is posted, and autoShow is set so later requestAd
                // calls only reload the slot. A finished result that is not ready is given up
                // through resetAndContinue.
                if (adLoader.adReady) {
                    notifySlot(adLoader);
                    onLoaderSwitched(adLoader, fallbackLoader);
                    AdLoader nextLoader = peekLoader();
                    String tag1 = "";
                    if (nextLoader != null) {
                        tag1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getPriority()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getSourceName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getEcpm()
                                + StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + tag1, enabled);

                    LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);

                    tryFill(nextLoader);

                    AdLoader nextLoaderPeek = peekLoader();
                    String tag2 = "";
                    if (nextLoaderPeek != null) {
                        tag2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoaderPeek.getPriority()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoaderPeek.getSourceName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoaderPeek.getEcpm()
                                + StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + tag2, enabled);

                    HandlerDispatcher.postToMainThreadAlways(() -> {
                        logLoaderInfo();
                    });

                    autoShow = true;
                    if (slot != null) {
                        slot.reportEvent(slotKey);
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1716955231101L) {
                        System.out.println(l
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                LogUtil.info(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + activeLoader.getSourceName());
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + activeLoader.getSourceName(), enabled);
                resetAndContinue(activeLoader);
            }
        }

        // The pendingLoader is answered either way. When ready, timers are cancelled, it is saved
        // under slotKey and the field is cleared; otherwise it is left to its startLoading timer.
        if (pendingLoader != null && adLoader == pendingLoader) {
            if (adLoader.adReady) {
                mainHandler.removeCallbacksAndMessages(null);

                saveLoader(slotKey, adLoader);

                pendingLoader = null;

                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            } else {
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1716955231101L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (cancelled) {
            // Only a started, pending loader whose result is not yet reported gets finish and fail
            // times stamped and a 500 event; any other loader is only logged.
            if (adLoader.isLoadStarted() && adLoader.isPending() && !adLoader.resultReported) {
                long time = SystemClock.uptimeMillis();

                adLoader.getStatistics().setFinishTime(time);
                if (adLoader.isLoadStarted()) {
                    adLoader.getStatistics().setFailTime(time);
                }

                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);

                EventReporter2.reportEvent(adLoader.getStatistics(), 500,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            }

            if (alwaysRefresh) {
                refillIfEmpty();
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1716955231101L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A ready loader moves the highest priority loader to the head even when the chain is
        // invalid. The decision is scheduled only when the chain is valid, and filled is set only
        // when such a loader exists.
        if (isLoaderReady2(adLoader)) {

            if (adLoader.adReady) {
                notifySlot(adLoader);
            }

            AdLoader bestForCache = findHighestPriorityLoader();
            if (bestForCache != null) {
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeLoader(bestForCache, false);
                prependLoader(bestForCache);
            }

            if (isChainValid()) {
                mainHandler.removeCallbacksAndMessages(null);

                if (bestForCache != null) {
                    filled = true;
                    LogUtil.infoWithFile(logName, logTag + bestForCache.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + bestForCache.getSourceConfig().getSourceType(), enabled);
                }

                scheduleLoad();
            } else {
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1716955231101L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Otherwise a valid chain with any ready priority loader also sets filled and schedules
        // the decision.
        if (isChainValid() && hasLoader()) {
            mainHandler.removeCallbacksAndMessages(null);
            filled = true;
            scheduleLoad();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1716955231101L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Nothing left to wait for: timers are cancelled, clearHeadLoader(true) runs and onReady
        // pauses config2.
        if (isChainExhausted()) {
            mainHandler.removeCallbacksAndMessages(null);
            LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            clearHeadLoader(true);
            onReady();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231101L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Capped at DEFAULT_LIMIT nodes. A node qualifies when it passes isLoaderReady2 and is loaded
     * and valid; among those, a tie keeps the earlier node. Example: ecpms 1.2, null, 3.4, 3.4
     * pick the third node. Nodes past the 25th are never considered, and the debug stack trace
     * records that the cap was reached.
     */
    public AdLoader findBestLoader() {
        long s = System.currentTimeMillis();
        AdLoader ret = null;
        AdLoader head = this.head;
        if (head == null) {
            long d = System.currentTimeMillis() - s;
            if (d > 1716955231101L) {
                System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        int limit = DEFAULT_LIMIT;
        AdLoader l = head;
        while (l != null && limit > 0) {
            if (isLoaderReady2(l) && l.loaded && l.valid) {
                // only loaders with a known ecpm are picked; the highest one wins
                Double ecpm = l.ecpm;
                if (ecpm != null && (ret == null || ecpm > ret.ecpm)) {
                    ret = l;
                }
            }
            limit--;
            l = l.getNextLoader();
        }
        if (limit == 0 && LogUtil.isDebugEnabled()){
            LogUtil.debugWithThrowable(logName,logTag+ StringDecoder.decode(new byte[]{}, new byte[]{}),new Throwable());
        }
        long d = System.currentTimeMillis() - s;
        if (d > 1716955231101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public void onLoaded(AdLoader l) {
        // Success callback: it logs the result, routes it to handleLoader in active mode or to
        // onLoadResult otherwise, and then runs onRefill unless cancelled is set outside refresh
        // mode.
        long s = System.currentTimeMillis();
        LogUtil.infoWithFile(logName,logTag+ StringDecoder.decode(new byte[]{}, new byte[]{})+l.getIndex()+ StringDecoder.decode(new byte[]{}, new byte[]{})+l.getAdId()+StringDecoder.decode(new byte[]{}, new byte[]{}),enabled);
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(l.getAdId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(l.getLoadInfo()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (active) {
            handleLoader(l);
        }
        else {
            onLoadResult(l);
        }
        if (!cancelled || alwaysRefresh) {
            onRefill();
        }
        long d = System.currentTimeMillis() - s;
        if (d > 1716955231101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onLoadFailed(AdLoader l) {
        // Same routing and onRefill rule as onLoaded. markLoaderReady runs only after the handlers
        // and onRefill have finished, so they see the failed loader's ready flag as it was before
        // this call.
        long s = System.currentTimeMillis();
        LogUtil.infoWithFile(logName, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), logTag, l.getIndex(), l.ecpm, l.getAdId(), l.getAdSource().getSourceType()),enabled);
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(l.getAdId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(l.getLoadInfo()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (active) {
            handleLoader(l);
        }
        else {
            onLoadResult(l);
        }
        if (!cancelled || alwaysRefresh) {
            onRefill();
        }
        markLoaderReady(l);
        long d = System.currentTimeMillis() - s;
        if (d > 1716955231100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Outcome reported by a caller rather than a loader callback. Under cancelled the ecpm is
     * zeroed before finishLoad and routing, so every price check sees 0.0, and status 2 is set
     * only after the handlers ran. Unlike onLoaded it never calls onRefill itself.
     */
    public void reportResult(AdLoader l) {
        long s = System.currentTimeMillis();
        if (cancelled) {
            l.setEcpm(0.0);
        }
        l.finishLoad();
        markLoaderReady(l);
        if (active) {
            handleLoader(l);
        }
        else {
            onLoadResult(l);
        }
        if (cancelled) {
            l.setStatus(2);
        }
        long d = System.currentTimeMillis() - s;
        if (d > 1716955231100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fills from the current chain and reports at once: a non-null head posts notifyAdLoaded for
     * it, and an empty one posts notifyAdFailed. Either way autoShow is set and the slot is told
     * about slotKey. tryLoadNext calls this when no fallback exists.
     */
    public void loadAd() {
        long s = System.currentTimeMillis();
        onRefill();
        tryFill(null);
        AdLoader cached = peekLoader();


        if (cached != null) {
            loadStarted = true;
            LogUtil.infoWithFile(logName,logTag+StringDecoder.decode(new byte[]{}, new byte[]{}),enabled);
            HandlerDispatcher.postToMainThreadAlways(() -> notifyAdLoaded(cached));
        }
        else {
            LogUtil.infoWithFile(logName,logTag+StringDecoder.decode(new byte[]{}, new byte[]{})+adPosition,enabled);
            LogUtil.infoWithFile(logName,logTag+StringDecoder.decode(new byte[]{}, new byte[]{}),enabled);
            HandlerDispatcher.postToMainThreadAlways(() -> notifyAdFailed());
        }
        autoShow = true;
        if (slot != null) {
            slot.reportEvent(slotKey);
        }
        long d = System.currentTimeMillis() - s;
        if (d > 1716955231100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Active-mode handler for one loader's result. A loaded loader whose wait has ended, or a
     * bidding or expired one under cancelled, is dropped and saved for slotKey. Otherwise
     * cancelled may record a 500 event and runs tryShowAd. A bidding loader under the slot floor
     * is discarded, a first-seen ready bidding loader is parked in loaderStates, and anything else
     * ends its wait and may lead to requestAd or, when every loader failed, to config2.release.
     */
    public void handleLoader(AdLoader l) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isEmpty()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Boolean isWaiting = loaderStates.get(l);

        if (l.loaded) {
            boolean useFallback;
            // The TRUE entry is removed here, so the same loader takes this path only once.
            if (l.isReady() && Boolean.TRUE.equals(isWaiting)) {
                loaderStates.remove(l);
                useFallback = true;
            } else {
                useFallback = (l.isBidding() || l.isExpired()) && cancelled;
            }
            if (useFallback) {
                LogUtil.warn(logName, logName + StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getName());
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                dropLoader(l);
                saveLoader(slotKey, l);
                if (autoShow && slot != null) {
                    slot.reportEvent(slotKey);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955231101L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (cancelled) {
            if (l.isReady() && l.isStarted() && !loaderStates.containsKey(l)) {
                long tick = SystemClock.uptimeMillis();
                l.getStatistics().setFinishTime(tick);
                if (l.isReady()) l.getStatistics().setFailTime(tick);
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                EventReporter2.reportEvent(l.getStatistics(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            }
            tryShowAd();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Example: a floor of 2.0 and an ecpm of 1.5 mark the loader as fallback, not loaded and
        // discarded, after which isLoaderReady2 rejects it. The call still goes on to the checks
        // below.
        if (slot.canLoadAd() && l.isBidding()) {
            final Double bidLimitEcpm = slot.getBidLimitEcpm();
            if (bidLimitEcpm != null && l.getEcpm() < bidLimitEcpm) {
                l.fallback = true;
                l.loaded = false;
                l.discarded = true;
                LogUtil.warn(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + l.unitId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLimitEcpm
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // A valid chain cancels every mainHandler timer and dismisses config2 before the loader
        // itself is examined further.
        if (isChainValid()) {
            mainHandler.removeCallbacksAndMessages(null);
            config2.dismiss();
        }

        // First sighting of a ready bidding loader without a loaded ad: it is parked as FALSE, its
        // delayed message starts, it is sent the loss notice and its show time is stamped. The
        // call ends without a decision.
        if (!loaderStates.containsKey(l) && l instanceof BiddingLoader && l.isBidding() && l.isReady() && !l.loaded && !l.discarded) {
            loaderStates.put(l, Boolean.FALSE);
            scheduleLoaderMessage(l);
            LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + l.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((BiddingLoader) l).notifyLoss();
            l.stats.setShowTime(SystemClock.uptimeMillis());
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                + l.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Any other outcome ends the wait: the pending message for this loader and its
        // loaderStates entry are both removed.
        messageHandler.removeMessages(MSG_ADD_LOADER, l);
        loaderStates.remove(l);

        // A loaded result is saved and moved to the tail. Then the best loaded ecpm loader is
        // attached to this controller and, unless autoShow is set, moved to the head. requestAd is
        // posted only once every loader has settled.
        if (isLoaderReady2(l)) {
            if (l.loaded) {
                notifySlot(l);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeLoader(l, false);
                saveLoader(slotKey, l);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                appendLoader(l);
            }

            AdLoader highestPriorityLoader = findBestLoader();
            if (highestPriorityLoader != null) {
                highestPriorityLoader.attach(this);
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + highestPriorityLoader.getName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + highestPriorityLoader.getEcpm(), enabled);
                if (!autoShow) {
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoader(highestPriorityLoader, false);
                    prependLoader(highestPriorityLoader);
                }
            }

            if (checkLoadersReady()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (highestPriorityLoader != null) {
                    filled = true;
                    LogUtil.infoWithFile(logName, logTag + highestPriorityLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + highestPriorityLoader.getAdSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + highestPriorityLoader.getState(), enabled);
                }
                loadAdsAsync();
            } else {
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A settled chain with any best loader also sets filled and posts requestAd.
        if (checkLoadersReady() && findBestLoader() != null) {
            mainHandler.removeCallbacksAndMessages(null);
            filled = true;
            loadAdsAsync();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Every loader finished without success: timers are cancelled and config2 is released.
        if (checkChainFilled()) {
            mainHandler.removeCallbacksAndMessages(null);
            LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            config2.release();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231101L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A bidding loader counts when it is ready, started and not discarded. Any other loader,
     * including a discarded bidding one, counts only when both fallback and loaded are set.
     * Example: a bidding loader that handleLoader discarded has loaded false, so it fails both
     * tests.
     */
    public boolean isLoaderReady2(AdLoader l) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean bidding = l.isBidding();
        boolean ready = true;
        if (bidding && l.isReady() && l.isStarted() && !l.discarded) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231100L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        if (!l.fallback || !l.loaded) {
            ready = false;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231100L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * True when findHighestPriorityLoader finds a node that passes isLoaderReady2 and has a
     * non-null priority.
     */
    public boolean hasLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean found = findHighestPriorityLoader() != null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231101L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return found;
    }

    @Override
    public void update(Observable observable, Object o) {
        long currentTimeMillis = System.currentTimeMillis();
        // Payloads that are not AdRequestInfo are ignored. The id is compared with four constant
        // strings built by StringDecoder, in turn, and the first match wins. The first and fourth
        // restart the decision, and only the first also runs onRefill. The second adopts source as
        // parent after merging its log, and the third posts handleEvent so the weight becomes the
        // minimum price on the main thread.
        if (!(o instanceof AdRequestInfo)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdRequestInfo adRequestInfo = (AdRequestInfo) o;

        String id = adRequestInfo.id;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(id)) {
            LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (active) {
                loadAdsAsync();
            } else {
                scheduleLoad();
            }
            onRefill();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(id)) {
            appendNodeLog(adRequestInfo.source);
            setParentNode(adRequestInfo.source);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(id)) {
            LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adRequestInfo.weight);
            HandlerDispatcher.postToMainThreadAlways(() -> handleEvent(adRequestInfo));
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(id)) {
            LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (active) {
                loadAdsAsync();
            } else {
                scheduleLoad();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231101L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Callers pass the loader just chosen first and fallbackLoader, which may be null, second.
     */
    public abstract void onLoaderSwitched(AdLoader oldLoader, AdLoader newLoader);

}
