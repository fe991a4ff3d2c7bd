/*
 * Shows an ad for a slot. It takes the controller's current head loader, or asks AdLoaderSelector
 * for one when there is none, replaces that loader when it is stale or when selection prefers
 * another, and then shows a fresh duplicate of the loader it settles on. Every step reads and
 * changes the loader list held by the AdLoadController base class, through getNextLoader,
 * prependLoader, dropLoader, removeLoader and saveLoader. show hands the whole job to the static
 * loadAndShow. isSupported checks the cached head loader and swaps in a replacement when needed,
 * or defers to the fallback controller.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * Declares no fields of its own: show and isSupported both work only on state inherited from
 * AdLoadController, such as the loader list, callback, slot and fallback.
 */
public class WaterfallAdLoader extends AdLoadController {


    public WaterfallAdLoader(SessionConfig sessionConfig) {
        super(sessionConfig);
        // Builds the prefix that every log call below puts before its message. adPosition and
        // level are inherited fields read after super(sessionConfig), so they hold whatever the
        // base constructor left in them.
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionConfig.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + level + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Static and given the controller explicitly, so any AdLoadController can be driven through
     * it. On every path it either shows some loader or fallback, or reports a failure through
     * controller.callback when one is set.
     */
    public static void loadAndShow(final AdLoadController controller, final Activity activity, final int timeoutMs) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(controller.logName, controller.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The best candidate is computed before any list changes, so it reflects
        // controller.candidates as they stood on entry.
        AdLoader winner = controller.getNextLoader(true);
        AdLoader newLoader = selectBestLoader(controller.candidates);

        // The event is reported whenever candidates exist, whether or not a head loader was found.
        if (controller.candidates.size() > 0) {
            controller.getSlot().reportEvent(controller.slotKey);
        }

        if (winner == null) {
            // Only the first picked loader is used. It is prepended so that later list operations
            // see it as the head, and filled records that a loader was obtained.
            AdLoader[] loaders = AdLoaderSelector.pickLoaders(controller.adPosition, controller.slot, null, true, false);

            if (loaders.length > 0)
                winner = loaders[0];

            if (winner != null) {
                controller.filled = true;
                controller.prependLoader(winner);
            } else {
                LogUtil.debugChunked(controller.logName, controller.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        if (winner != null) {
            winner.attach(controller);
            LogUtil.debugChunked(controller.logName, controller.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Despite the names, loaded holds winner.isExpired() and expired holds the
            // AdLoaderEntry check. Either one being true makes the winner unusable here, and when
            // both are true the reason chosen is the one for loaded.
            boolean loaded = winner.isExpired();
            boolean expired = AdLoaderEntry.isLoaderExpired(winner);

            if (loaded || expired) {
                String ignoreReason;
                if (loaded) {
                    ignoreReason = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    ignoreReason = StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                LogUtil.debugChunked(controller.logName, controller.logTag + ignoreReason + StringDecoder.decode(new byte[]{}, new byte[]{}) + winner.getDescription());

                // A replacement is taken first from the best candidate, which is removed from
                // candidates so it cannot be picked again. Otherwise the winner is dropped and
                // findLoader is asked for a loader with the same preload flag. If it hands back
                // the winner itself, that counts as no replacement, so the same stale loader is
                // not retried.
                if (newLoader != null) {
                    controller.candidates.remove(newLoader);
                    LogUtil.infoWithFile(controller.logName, controller.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.getDescription(), controller.enabled);
                } else {
                    controller.dropLoader(winner);
                    newLoader = controller.findLoader(winner.isPreloaded(), true);
                    if (newLoader == winner)
                        newLoader = null;
                    if (newLoader != null) {
                        LogUtil.infoWithFile(controller.logName, controller.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.getDescription(), controller.enabled);
                    }
                }

                if (newLoader != null) {
                    LogUtil.debugChunked(controller.logName, controller.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.getDescription());
                    controller.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The replacement becomes the new head and controller.show starts a fresh pass
                    // with it. For a WaterfallAdLoader that pass re-enters loadAndShow.
                    controller.removeLoader(winner, false);
                    controller.prependLoader(newLoader);
                    controller.show(activity, timeoutMs);
                } else {
                    LogUtil.debugChunked(controller.logName, controller.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + ignoreReason;
                    // With no replacement, both the winner and the caller's callback learn of the
                    // failure, the callback with code 503 and the reason chosen above.
                    winner.onShowFailed(controller.getSlot(), message);

                    NativeAdCallback callback = controller.callback;
                    if (callback != null) {
                        callback.onAdFailed2(new AdError2(503, ignoreReason));
                    }
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231124L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return;
            }

            LogUtil.info(controller.logName, controller.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + winner.getDescription());

            // Whether the winner can be reused is passed to both selection methods below.
            boolean supported = AdLoaderChecker.isReusable(winner);
            AdLoader selectedLoader;
            // An inactive controller gets a single selected loader from selectLoader. An active
            // one gets a pair from selectLoaders, index 0 being the selection and index 1 the
            // older winner, and it also calls showAdWithFallback.
            if (!controller.active) {
                selectedLoader = controller.selectLoader(winner, supported);
                // When another loader is selected, the winner leaves the list. If it is not
                // single-use, it is saved under slotKey so it can be used again later.
                if (selectedLoader != null) {
                    controller.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    controller.dropLoader(winner);
                    controller.prependLoader(selectedLoader);
                    if (!winner.isSingleUse()) {
                        controller.saveLoader(controller.slotKey, winner);
                        controller.getSlot().reportEvent(controller.slotKey);
                    }
                    LogUtil.info(controller.logName, controller.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + winner.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // With no alternative and a failed winner, the code reports statistics with
                    // code 1, saves a reusable winner or destroys a single-use one, clears filled,
                    // and reports -500 without showing anything. A winner that has not failed is
                    // shown as is.
                    if (AdLoaderChecker.isLoaderFailed(winner)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        LogUtil.warn(controller.logName, controller.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        EventReporter2.reportEventWithCode(winner.getStatistics(), 1);

                        if (!winner.isSingleUse()) {
                            controller.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            controller.dropLoader(winner);
                            controller.saveLoader(controller.slotKey, winner);
                            controller.getSlot().reportEvent(controller.slotKey);
                        } else {
                            LogUtil.info(controller.logName, controller.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            winner.destroy();
                        }

                        controller.filled = false;

                        NativeAdCallback callback = controller.callback;
                        if (callback != null) {
                            callback.onAdFailed2(new AdError2(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }

                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1716955231124L)
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

                        return;
                    }
                    LogUtil.info(controller.logName, controller.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    selectedLoader = winner;
                }
            } else {
                // Both indexes 0 and 1 are read, so selectLoaders must return at least two slots,
                // and either may be null.
                AdLoader[] winners = controller.selectLoaders(winner, supported);
                selectedLoader = winners[0];
                AdLoader oldWinner = winners[1];
                if (selectedLoader != null) {
                    // A single-use winner is destroyed before it is dropped. Only winners that are
                    // not single-use reach saveLoader, so a destroyed loader is never saved.
                    if (winner.isSingleUse()) {
                        winner.destroy();
                    }
                    controller.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    controller.dropLoader(winner);
                    controller.prependLoader(selectedLoader);
                    if (!winner.isSingleUse()) {
                        controller.saveLoader(controller.slotKey, winner);
                        controller.getSlot().reportEvent(controller.slotKey);
                    }
                    // Unlike the inactive branch, failure statistics are reported here even when a
                    // replacement was selected.
                    if (AdLoaderChecker.isLoaderFailed(winner)) {
                        EventReporter2.reportEventWithCode(winner.getStatistics(), 1);
                    }
                    LogUtil.info(controller.logName, controller.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + winner.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (AdLoaderChecker.isLoaderFailed(winner)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        LogUtil.warn(controller.logName, controller.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        EventReporter2.reportEventWithCode(winner.getStatistics(), 1);

                        if (!winner.isSingleUse()) {
                            controller.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            controller.dropLoader(winner);
                            controller.saveLoader(controller.slotKey, winner);
                            controller.getSlot().reportEvent(controller.slotKey);
                        } else {
                            LogUtil.info(controller.logName, controller.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            winner.destroy();
                        }

                        controller.filled = false;

                        NativeAdCallback callback = controller.callback;
                        if (callback != null) {
                            callback.onAdFailed2(new AdError2(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }

                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1716955231124L)
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

                        return;
                    }
                    LogUtil.info(controller.logName, controller.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    selectedLoader = winner;
                }

                // This eCPM check is repeated at the final show below, so in the active branch a
                // loader that passes it goes through both showAdWithFallback and the
                // duplicate-and-show step.
                if (controller.getSlot() != null && !controller.getSlot().isEcpmBelowLimit(null, selectedLoader))
                    AdDisplayHelper.showAdWithFallback(selectedLoader, winner, oldWinner);
            }

            // The duplicate, not selectedLoader itself, is attached and shown, so the loader kept
            // in the list is left untouched. A missing slot or an eCPM below the limit is reported
            // as a load error instead.
            if (controller.getSlot() != null && !controller.getSlot().isEcpmBelowLimit(null, selectedLoader)) {
                winner = selectedLoader.duplicate(controller.context, controller.getSlot(), controller.config, controller.placementId, controller.callback);
                winner.attach(controller);
                winner.show(activity, timeoutMs);
            } else {
                controller.reportLoadError(selectedLoader);
            }
        } else if (controller.fallback != null) {
            // With no loader at all, the show is handed to the fallback controller with the same
            // activity and timeout.
            LogUtil.debugChunked(controller.logName, controller.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            controller.fallback.show(activity, timeoutMs);
        } else {
            LogUtil.debugChunked(controller.logName, controller.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));

            controller.filled = false;

            int errorCode;
            String errorMessage;
            // Code 509 is used when the slot reports itself ready for this placementId, and 500
            // otherwise, so callers can tell the two apart.
            if (controller.getSlot().isSlotReady(controller.placementId)) {
                errorCode = 509;
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                errorCode = 500;
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            NativeAdCallback callback = controller.callback;
            if (callback != null) {
                callback.onAdFailed2(new AdError2(errorCode, errorMessage));
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231124L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Picks the candidate with the highest priority, then weight, then sequence.
    private static AdLoader selectBestLoader(List<AdLoader> candidates) {
        long startTime = System.currentTimeMillis();

        AdLoader loader = null;

        // A later candidate replaces the current one only when it compares strictly greater. With
        // full ties the earliest one stays. Example: priorities 5 and 5 with weights 2 and 3 make
        // the second win. An empty list returns null.
        for (AdLoader candidate : candidates) {
            if (loader == null
                    || (loader.getPriority() == candidate.getPriority()
                    ?
                    (loader.getWeight() == candidate.getWeight()
                    ?
                    loader.getSequence() < candidate.getSequence()
                    : loader.getWeight() < candidate.getWeight())
                    : loader.getPriority() < candidate.getPriority()))
                loader = candidate;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231124L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return loader;
    }

    @Override
    public void show(final Activity activity, final int timeoutMs) {
        long startTime = System.currentTimeMillis();
        // All work is delegated, with this controller passed as the one whose list is read and
        // changed.
        loadAndShow(this, activity, timeoutMs);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231124L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();

        // The cached head loader decides support, and null means no loader is cached.
        AdLoader loader = pollCachedLoader(true);

        // The check passes when the loader is not single-use, failed or preloaded, or when it is
        // neither loaded nor expired. Example: a single-use loader that is not loaded and not
        // expired passes. A preloaded loader that is already loaded fails both halves and goes on
        // to replacement.
        if (loader != null && ((
                (!(loader.isSingleUse() || loader.isFailed() || loader.isPreloaded())
                )
                || !(loader.isLoaded() || AdLoaderEntry.isLoaderExpired(loader)
                ))
        )) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231124L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        if (loader != null) {
            // A replacement with the same preload flag becomes the new head and the check runs
            // again recursively. Each pass drops the old head and only recurses while fetchLoader
            // keeps returning loaders.
            AdLoader newLoader = fetchLoader(loader.isPreloaded());
            if (newLoader != null) {
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.getDescription(), enabled);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                dropLoader(loader);
                prependLoader(newLoader);
                boolean res = isSupported();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231124L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return res;
            }
        } else if (fallback != null) {
            // With no cached loader, support is decided by the fallback controller.
            boolean res = fallback.isSupported();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231124L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return res;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231124L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reached when the head fails the check and has no replacement, or when there is neither a
        // loader nor a fallback.
        return false;
    }

}
