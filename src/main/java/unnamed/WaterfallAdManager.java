/*
 * Runs a waterfall of ad loaders for one placement, using loader-list state inherited from
 * AdLoadController2 such as candidates, filled, log, slotKey and callback. show takes the head
 * loader, or one from AdLoaderSelector when there is none. If that loader is invalid or expired,
 * show swaps in a replacement and calls itself again, or reports an error. For a usable loader,
 * show may exchange it for a better one, then builds a fresh loader from the winner and starts its
 * load. onLoaderSwitched and isSupported apply the same drop-then-prepend exchange.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Iterator;

/**
 * Each exchange drops a loader and prepends its successor. The outgoing loader is then either
 * saved under slotKey when it is not persistent, or released when it is.
 */
public class WaterfallAdManager extends AdLoadController2 {
    /**
     * Composes logTag from the ad position, the request label and the level, joined by decoded
     * separator strings; every log line in this class starts with it.
     */
    public WaterfallAdManager(SessionConfig requestInfo) {
        super(requestInfo);
        this.logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestInfo.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.level + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the first candidate that is neither invalid nor expired, removing each rejected
     * candidate from the list while scanning. For example, candidates [A invalid, B expired, C
     * valid, D] return C and leave [C, D].
     */
    private AdLoader pollValidLoader() {
        long startTime = System.currentTimeMillis();
        // A null or empty list yields null without iterating.
        if (this.candidates == null || this.candidates.size() == 0) {
            long duration = System.currentTimeMillis() - startTime;
            // The elapsed time is printed only when it exceeds this fixed constant; the same check
            // precedes every exit of every method here.
            if (duration > 1716955231120L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Iterator<AdLoader> iterator = this.candidates.iterator();
        try {
            AdLoader loader;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                loader = iterator.next();
                // Validity and expiry are tested together, so a loader that fails either test is
                // removed.
                if (!loader.isInvalid() && !AdLoaderEntry.isLoaderExpired(loader)) {
                    long duration2 = System.currentTimeMillis() - startTime;
                    if (duration2 > 1716955231120L) {
                        System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return loader;
                }
                // Only reached for a rejected loader, so the returned loader and everything after
                // it stay in the list.
                iterator.remove();
            }
        } catch (Exception e) {
            // a failed scan counts as no usable loader
        }
        // Reached after the whole list was rejected and emptied, or after an exception; both give
        // null.
        long duration3 = System.currentTimeMillis() - startTime;
        if (duration3 > 1716955231120L) {
            System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Shows an ad for the current head loader, repairing the queue first when needed. The
     * invalid/expired branch recurses after a replacement, the valid branch ends by loading a new
     * loader built from the chosen one, and a missing loader reports error 509 or 500.
     */
    @Override
    public void show(Activity activity, int timeout) {
        long startTime = System.currentTimeMillis();
        LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.enabled);
        // The head loader is the expected one; when the queue has none, the first pick from
        // AdLoaderSelector is used instead.
        AdLoader peekedLoader = peekLoader();
        AdLoader expectedLoader = peekedLoader;
        if (expectedLoader == null) {
            AdLoader[] pickLoaders = AdLoaderSelector.pickLoaders(this.adPosition, this.slot, null, true, false);
            // An empty pick array is treated like no loader and leads to the 509/500 error branch
            // at the end.
            expectedLoader = pickLoaders.length > 0 ? pickLoaders[0] : null;
            if (expectedLoader != null) {
                this.filled = true;
                // filled is set and the picked loader is queued, so later calls and
                // pollValidLoader see it.
                prependLoader(expectedLoader);
            } else {
                LogUtil.info(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Runs after the possible prepend, so the scan both prunes stale candidates and yields a
        // fallback that later branches compare against or swap in.
        AdLoader targetLoader = pollValidLoader();
        if (expectedLoader != null) {
            expectedLoader.setController(this);
            LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.enabled);
            // status names the invalid case when both flags are true, since invalid is checked
            // first.
            boolean invalid = expectedLoader.isInvalid();
            boolean expired = AdLoaderEntry.isLoaderExpired(expectedLoader);
            if (invalid || expired) {
                String status = invalid ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtil.infoWithFile(this.logName, this.logTag + status + StringDecoder.decode(new byte[]{}, new byte[]{}) + expectedLoader.getDebugName(), this.enabled);
                // A fallback from pollValidLoader is preferred; only without one is the expected
                // loader dropped and a replacement looked up by its slot key.
                if (targetLoader != null) {
                    LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetLoader.getDebugName(), this.enabled);
                } else {
                    dropLoader(expectedLoader);
                    targetLoader = findLoader(expectedLoader.getSlotKey(), true);
                    // findLoader may hand back the same stale loader; it is discarded so that show
                    // does not recurse with a loader already known to be unusable.
                    if (targetLoader == expectedLoader) {
                        targetLoader = null;
                    }
                    if (targetLoader != null) {
                        LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetLoader.getDebugName(), this.enabled);
                    }
                }
                // With a replacement, the stale loader is removed, the replacement is prepended
                // and show runs again on it. Without one, the loader gets reportError and the
                // controller reports error 503 with the status text.
                if (targetLoader != null) {
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoader(expectedLoader, false);
                    prependLoader(targetLoader);
                    // retry with the replacement loader at the head
                    show(activity, timeout);
                } else {
                    LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.enabled);
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + status;
                    expectedLoader.reportError(getSlot(), message);
                    reportEvent(new AdError2(503, status));
                }
            } else {
                LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + expectedLoader.getDebugName());
                // reusable is computed once and passed to whichever selection routine runs below.
                boolean reusable = AdLoaderChecker.isReusable(expectedLoader);
                // The inactive path uses selectLoader for a single replacement; the active path
                // uses selectLoaders, which also returns a second loader for showAdWithFallback.
                if (!this.active) {
                    // A negative comparison means the pollValidLoader fallback should lead, so it
                    // is moved to the head and becomes the expected loader for the selection that
                    // follows.
                    if (compareLoaders(expectedLoader, targetLoader) < 0) {
                        this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        dropLoader(targetLoader);
                        prependLoader(targetLoader);
                        expectedLoader = targetLoader;
                    }
                    // A non-null result replaces the expected loader at the head; the displaced
                    // loader is saved and a slot event fires unless it is persistent.
                    targetLoader = selectLoader(expectedLoader, reusable);
                    if (targetLoader != null) {
                        this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        dropLoader(expectedLoader);
                        prependLoader(targetLoader);
                        if (!expectedLoader.isPersistent()) {
                            saveLoader(this.slotKey, expectedLoader);
                            getSlot().reportEvent(this.slotKey);
                        }
                        LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + expectedLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (AdLoaderChecker.isLoaderFailed(expectedLoader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        LogUtil.warn(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        this.filled = false;
                        EventReporter2.reportEventWithCode(expectedLoader.getReportInfo(), 1);
                        // A non-persistent failed loader is kept by saving it under slotKey; a
                        // persistent one is released instead.
                        if (!expectedLoader.isPersistent()) {
                            saveLoader(this.slotKey, expectedLoader);
                            getSlot().reportEvent(this.slotKey);
                        } else {
                            LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            expectedLoader.release();
                        }
                        NativeAdCallback nativeAdCallback = this.callback;
                        if (nativeAdCallback != null) {
                            nativeAdCallback.onAdFailed2(new AdError2(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1716955231120L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    } else {
                        // No replacement and no failure, so the expected loader itself goes on to
                        // the eCPM check and the load.
                        LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        targetLoader = expectedLoader;
                    }
                } else {
                    // Index 0 is the replacement, possibly null, and index 1 is the extra loader
                    // passed to showAdWithFallback; the array must have at least two entries.
                    AdLoader[] selectLoaders = selectLoaders(expectedLoader, reusable);
                    targetLoader = selectLoaders[0];
                    AdLoader adLoader = selectLoaders[1];
                    if (targetLoader != null) {
                        // Before the exchange, a persistent loader is released and a
                        // non-persistent one is saved. A failed loader still gets event code 1
                        // here but does not stop the flow, unlike the inactive path.
                        if (expectedLoader.isPersistent()) {
                            expectedLoader.release();
                        }
                        this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        dropLoader(expectedLoader);
                        prependLoader(targetLoader);
                        if (!expectedLoader.isPersistent()) {
                            saveLoader(this.slotKey, expectedLoader);
                            getSlot().reportEvent(this.slotKey);
                        }
                        if (AdLoaderChecker.isLoaderFailed(expectedLoader)) {
                            EventReporter2.reportEventWithCode(expectedLoader.getReportInfo(), 1);
                        }
                        LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + expectedLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // This failure path matches the inactive one, including the early return
                        // that skips the load.
                        if (AdLoaderChecker.isLoaderFailed(expectedLoader)) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            LogUtil.warn(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            this.filled = false;
                            EventReporter2.reportEventWithCode(expectedLoader.getReportInfo(), 1);
                            if (!expectedLoader.isPersistent()) {
                                saveLoader(this.slotKey, expectedLoader);
                                getSlot().reportEvent(this.slotKey);
                            } else {
                                LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                expectedLoader.release();
                            }
                            NativeAdCallback nativeAdCallback2 = this.callback;
                            if (nativeAdCallback2 != null) {
                                nativeAdCallback2.onAdFailed2(new AdError2(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                            }
                            long duration2 = System.currentTimeMillis() - startTime;
                            if (duration2 > 1716955231120L) {
                                System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        targetLoader = expectedLoader;
                    }
                    // When the expected loader is kept, the same loader is passed as both first
                    // and second argument.
                    if (this.slot != null && !this.slot.isEcpmBelowLimit(null, targetLoader)) {
                        AdDisplayHelper.showAdWithFallback(targetLoader, expectedLoader, adLoader);
                    }
                }
                // Both inactive and active paths reach this point. A null slot or an eCPM below
                // the slot limit reports a load error for targetLoader instead of loading.
                if (this.slot != null && !this.slot.isEcpmBelowLimit(null, targetLoader)) {
                    // The load runs on a new loader built from targetLoader, not on targetLoader
                    // itself. The new loader reports back to this controller because setController
                    // runs before load.
                    AdLoader nextLoader = targetLoader.createLoader(this.context, getSlot(), this.config, this.placementId, this.callback);
                    nextLoader.setController(this);
                    nextLoader.load(activity, timeout);
                } else {
                    reportLoadError(targetLoader);
                }
            }
        } else {
            // No loader from the queue or the selector. Error 509 is reported when the slot says
            // the placement is ready, otherwise 500, and filled is cleared either way.
            LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.enabled);
            this.filled = false;
            int errorCode;
            String str;
            if (getSlot().isSlotReady(this.placementId)) {
                errorCode = 509;
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                errorCode = 500;
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            reportEvent(new AdError2(errorCode, str));
        }
        long duration3 = System.currentTimeMillis() - startTime;
        if (duration3 > 1716955231120L) {
            System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Moves loaders when a switch happens: oldLoader may be null or owned by another controller,
     * which is the one asked to drop it, while newLoader must be non-null.
     */
    @Override
    public void onLoaderSwitched(AdLoader newLoader, AdLoader oldLoader) {
        long startTime = System.currentTimeMillis();
        if (oldLoader != null) {
            if (oldLoader.getController() != null) {
                this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                oldLoader.getController().dropLoader(oldLoader);
            }
            // A non-persistent old loader is saved under this controller's slotKey, even when
            // another controller dropped it.
            if (!oldLoader.isPersistent()) {
                saveLoader(this.slotKey, oldLoader);
            }
        }
        // Only a non-persistent new loader is saved under slotKey and moved to the head; a
        // persistent one leaves the queue unchanged.
        if (!newLoader.isPersistent()) {
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Dropping before prepending repositions the loader, the same pairing show uses for
            // exchanges.
            dropLoader(newLoader);
            saveLoader(this.slotKey, newLoader);
            prependLoader(newLoader);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports whether the head loader can be used, replacing a stale head with a fetched loader
     * and rechecking. An empty queue, or a stale head with nothing to fetch, gives false.
     */
    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        AdLoader expectedLoader = peekLoader();
        if (expectedLoader != null) {
            // Two cases pass: a non-persistent, idle loader for which getSlotKey() is false, or
            // any loader that is neither invalid nor expired.
            if (!expectedLoader.isPersistent() && !expectedLoader.isBusy() && !expectedLoader.getSlotKey() || !expectedLoader.isInvalid() && !AdLoaderEntry.isLoaderExpired(expectedLoader)) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1716955231120L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // The replacement is looked up by the stale loader's slot key.
            AdLoader replacementLoader = fetchLoader(expectedLoader.getSlotKey());
            if (replacementLoader != null) {
                LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + replacementLoader.getDebugName(), this.enabled);
                this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                dropLoader(expectedLoader);
                prependLoader(replacementLoader);
                // The recursive call checks the newly prepended loader; its answer becomes this
                // call's answer.
                boolean supported = isSupported();
                long duration2 = System.currentTimeMillis() - startTime;
                if (duration2 > 1716955231120L) {
                    System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return supported;
            }
            long duration4 = System.currentTimeMillis() - startTime;
            if (duration4 > 1716955231120L) {
                System.out.println(duration4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long duration3 = System.currentTimeMillis() - startTime;
        if (duration3 > 1716955231120L) {
            System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
