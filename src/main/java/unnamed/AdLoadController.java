/*
 * Runs one link in a chain of ad loaders: it starts its loaders, sorts each load result, and then
 * shows the ad, caches it, keeps it as the best-priced choice, or passes control to the next link
 * (the inherited fallback). Both onLoaded and onLoadFailed feed into onLoadSuccess. That method
 * branches on loader.loaded, the strategy counters and the reportEnabled and fallbackUsed flags.
 * Results go out as AdRequestInfo messages when observers are registered; otherwise they go to the
 * slot and to NativeAdCallback on the UI thread. onClose starts every loader from head and may
 * post a delayed startLoad on mainHandler, which is cancelled once a loader is chosen or the
 * controller closes. The flags filled and fallbackUsed, plus currentLoader, loaderHolder and
 * price, are shared across these paths.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

/**
 * Abstract link that overrides the chain hooks of AdLoaderChain (onReady, onRefill, onClose,
 * onLoaded, onLoadFailed, getNextLoader, getResult, addObserver, close). It relies on inherited
 * state such as head, fallback, slot, strategy, filled, reportEnabled, candidates and log.
 */
public abstract class AdLoadController extends AdLoaderChain {

   /**
    * Stays null until the first addObserver call creates it. hasObservers treats null the same as
    * an empty observer set.
    */
   public LoaderObservable observable;
   /**
    * updateCandidates sets first to a loader in this chain and second to its follow-up; onClose
    * sets second to head. getLoaderHolder may return a later link's holder instead of this one.
    */
   public final AdPairResult loaderHolder = new AdPairResult();
   /**
    * Bound to the main looper. The only task posted here is startLoad from scheduleRetry, and
    * removeCallbacksAndMessages(null) cancels it once a result makes it unneeded.
    */
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
   /**
    * -1 means unset. onClose sets it to the price of the last loader in the chain, and onReady
    * sends it as a weight only when it is 0 or more.
    */
   public double price = -1.0;
   /**
    * The loaded loader held back rather than shown, replaced only by one with a strictly higher
    * ecpm. tryLoadNext shows it later, and updateCandidates uses it as loaderHolder.second.
    */
   public AdLoader currentLoader;
   /**
    * Once true, onLoadSuccess and tryLoadNext no longer take the insert-and-show path. It is set
    * after that path shows a loader, or when onReady ends the chain by calling startLoading.
    */
   public boolean fallbackUsed;
   /**
    * Set by startLoading when a queued loader is found; nothing in this class resets it.
    */
   public boolean loaderFound;
   public volatile boolean loadingFlag = false;

   public AdLoadController(SessionConfig sessionConfig) {
      super(sessionConfig);
   }

   /**
    * Runs on the UI thread, posted by startLoading. The callback field is read once into a local
    * so the null check and the call use the same reference.
    */
   private void notifyLoaded(AdLoader loader) {
      long start = System.currentTimeMillis();
      LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
      NativeAdCallback cb = callback;
      if (cb != null) {
         cb.onAdLoaded();
      }
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Posted by startLoading when no loader is queued. It writes to the slot log if a slot exists,
    * then reports the failure to the callback.
    */
   private void notifyFailed() {
      long start = System.currentTimeMillis();

      AdPositionLoader slot = this.slot;
      if (slot != null) {
         slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
      NativeAdCallback cb = callback;
      if (cb != null) {
         cb.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * True only when the strategy size is between 1 and level inclusive. Example: level 3 with size
    * 2 gives true; size 0 or size 4 gives false. onClose schedules a retry when this is false.
    */
   private boolean isCacheValid() {
      long start = System.currentTimeMillis();
      boolean valid = false;
      if ((strategy.getSize() > 0) && (strategy.getSize() <= level)) {
         valid = true;
      }
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231103L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return valid;
   }

   /**
    * Runs when the timeout posted by scheduleRetry fires. It sets reportEnabled, so later results
    * go to addLoader instead of being compared.
    */
   private void startLoad() {
      long start = System.currentTimeMillis();
      reportEnabled = true;
      filled = false;
      // A loader cached under slotKey is taken first, but the slot's own loader replaces it when
      // the placement ids match.
      AdLoader loader = createLoader(slotKey, 0);
      AdLoader holderLoader = slot.getLoader();
      if ((holderLoader != null)) {
         if (holderLoader.getPlacementId().equals(placementId)) {
            LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            loader = holderLoader;
         }
      }
      // Any loader found here is put at the front of the queue, marked filled, shown at once, and
      // followed by a refill check.
      if (loader != null) {
         LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId(), enabled);
         prependLoader(loader);
         filled = true;
         showLoader(loader);
         LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
         onRefill();
      } else {
         LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
         // Only the last link (no fallback) searches other links. It walks from the chain head and
         // takes findBestLoader's pick from the first link whose candidates produce one. The
         // clear() empties this link's candidates, not the searched link's.
         if (fallback == null) {
            // 尝试从各条链的候选中选取 loader
            AdLoaderChain next = getSlot().getChainHead();
            while ((next != null)) {
               if (next.candidates.size() > 0) {
                  AdLoader nextLoader = findBestLoader(next.candidates);
                  if (nextLoader != null) {
                     LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getLoaderId(), enabled);
                     prependLoader(nextLoader);
                     filled = true;
                     candidates.clear();
                     showLoader(nextLoader);
                     break;
                  }
               }
               next = next.getFallback();
            }
            LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onRefill();
         }
      }
      // onReady runs when nothing was filled, or when more loads are still wanted. Example:
      // loadCount 3 with counter 1 calls onReady even after a fill.
      if (!filled || strategy.getCounter() < loadCount) {
         onReady();
      }
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Posted to the UI thread by showLoader. It writes the head loader's source type, level, ecpm,
    * the slot's loaded count and its id to the slot log. peekLoader is read again outside the slot
    * check, so with an empty queue the id logged is "" and refreshLoader receives null.
    */
   private void reportLoaded() {
      long start = System.currentTimeMillis();
      if (slot != null) {
         AdLoader loader = peekLoader();
         if (loader != null) {
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getSourceType());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + level);
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.getLoaded());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId());
         }
      }
      AdLoader loader = peekLoader();
      String loaderId = loader != null ? loader.getLoaderId() : "";
      LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderId + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
      refreshLoader(loader);
      NativeAdCallback cb = callback;
      if (cb != null) {
         cb.onAdLoaded();
      }
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }


   /**
    * Changes no state; showLoader and startLoading call it as their last step.
    */
   public void finishTiming() {
      long start = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }


   /**
    * Reached from onLoadSuccess once reportEnabled is set. A loaded loader is dropped from its old
    * place, saved under slotKey, appended to this chain and added to candidates so a later link's
    * startLoad can pick it. A null loader is only logged. Both paths end in refillIfEmpty.
    */
   public void addLoader(AdLoader loader) {
      long start = System.currentTimeMillis();
      if (loader != null) {
         LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId(), enabled);
         log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
         dropLoader(loader);
         saveLoader(slotKey, loader);
         log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
         appendLoader(loader);
         finished = true;
         candidates.add(loader);
         // The slot is told only when isSlotReady allows it.
         if (isSlotReady()) {
            slot.reportEvent(slotKey);
         }
      } else {
         LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
      }
      refillIfEmpty();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Runs when this link has done what it can. With observers and a known price, it first sends an
    * AdRequestInfo weighted by price. Then it either clears the log and opens the next link
    * through its onClose, or, on the last link, delivers what is queued through startLoading and
    * sets fallbackUsed.
    */
   @Override
   public void onReady() {
      long start = System.currentTimeMillis();
      if (hasObservers() && price >= 0) {
         AdRequestInfo item = new AdRequestInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
         item.weight = price;

         observable.notifyObservers(item);
      }
      if (fallback != null) {
         LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
         log.setLength(0);
         fallback.onClose();
      } else {
         LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
         startLoading();
         fallbackUsed = true;
      }
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Searches links in order: this link's queue first, then the next link recursively. It returns
    * null only when no link in the rest of the chain yields a loader. Example: if this link has
    * nothing and the next one has a head, the next link's head is consumed.
    */
   @Override
   public AdLoader getNextLoader(boolean retry) {
      long start = System.currentTimeMillis();
      AdLoader loader = pollCachedLoader(retry);
      if (loader != null) {
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1716955231103L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         return loader;
      }
      if (fallback != null) {
         loader = fallback.getNextLoader(retry);
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1716955231103L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         return loader;
      }
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231103L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return null;
   }

   /**
    * Changes no state; tryLoadNext calls it when the chain is sealed.
    */
   public void resetTimer() {
      long start = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * With observers, it only notifies them and returns, so loadAd is never asked for. Otherwise it
    * asks the slot to loadAd(placementId) in these cases: all loaders finished and this is the
    * last link; chain valid and nothing filled and this is the last link; reportEnabled with a
    * loader queued; reportEnabled on the last link; or, failing those, a valid chain.
    */
   @Override
   public void onRefill() {
      long start = System.currentTimeMillis();
      if (hasObservers()) {
         AdRequestInfo item = new AdRequestInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));

         observable.notifyObservers(item);
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         return;
      }
      if (allFinished()) {
         if (fallback == null) {
            getSlot().loadAd(placementId);
         }
      } else {
         // A valid but unfilled chain returns here even when not the last link, so the later
         // checks are skipped.
         if (isChainValid() && !filled) {
            if (fallback == null) {
               getSlot().loadAd(placementId);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
         }
         if (reportEnabled) {
            if (peekLoader() != null) {
               getSlot().loadAd(placementId);
               long elapsed = System.currentTimeMillis() - start;
               if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               return;
            }
            if (fallback == null) {
               getSlot().loadAd(placementId);
               long elapsed = System.currentTimeMillis() - start;
               if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               return;
            }
         }
         if (isChainValid()) {
            getSlot().loadAd(placementId);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
         }
      }
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Returns the holder of the last AdLoadController link whose first is set, recursing down the
    * chain. Example for A, B, C: if C's first is set, A and B both return C's holder. If no later
    * link qualifies, this link's own holder is returned, even when its first is null.
    */
   public AdPairResult getLoaderHolder() {
      long start = System.currentTimeMillis();
      if ((fallback != null) && (fallback instanceof AdLoadController)) {
         AdLoadController controller = (AdLoadController) fallback;
         AdPairResult primary = controller.getLoaderHolder();
         if (primary.first != null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return primary;
         }
      }
      AdPairResult holder = this.loaderHolder;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return holder;
   }

   /**
    * Yields nothing unless filled is set. If a head exists it is consumed and returned. Without a
    * head, retry false gives null; retry true fetches a loader, puts it at the front, and polls
    * again.
    */
   public AdLoader pollCachedLoader(boolean retry) {
      long start = System.currentTimeMillis();
      if (filled) {
         AdLoader head = this.head;
         if (head != null) {
            AdLoader polled = head.consume();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231103L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return polled;
         }
         if (!retry) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231103L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
         }
         AdLoader toLoad = fetchLoader(false);
         if (toLoad != null) {
            LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + toLoad.getLoaderId(), enabled);
            filled = true;

            prependLoader(toLoad);
            // The recursive poll runs right after prependLoader, so it normally takes the fetched
            // loader back through head.consume().
            toLoad = pollCachedLoader(retry);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231103L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return toLoad;
         }
      }
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231103L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return null;
   }

   /**
    * Shared handler for successes and failures; loader.loaded decides which. When the chain is
    * empty, a loaded, unexpired loader is only saved for the slot, with no showing or scheduling.
    * Otherwise updateCandidates refreshes loaderHolder first, and a loaded result increments the
    * strategy counter before one of four exclusive paths is chosen.
    */
   public void onLoadSuccess(AdLoader loader) {
      long start = System.currentTimeMillis();
      if (isEmpty()) {
         LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
         if (loader.loaded) {
            if (!loader.isExpired()) {
               dropLoader(loader);
               saveLoader(slotKey, loader);
               if (isSlotReady()) {
                  slot.reportEvent(slotKey);
               }
            }
         }
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1716955231103L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         return;
      }
      updateCandidates();
      log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      log.append(loader.getLoaderId());
      log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      log.append(loader.getEcpm());
      log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (loader.loaded) {
         // The checks below run in order: reportEnabled adds the loader; pending loaders cache it
         // without showing; the first insertable loader before fallbackUsed is shown; any other
         // loaded result only competes on price.
         notifySlot(loader);
         strategy.increment();
         if (reportEnabled) {
            addLoader(loader);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231103L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
         } else if (hasPendingLoaders()) {
            LogUtil.info(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + strategy.getCounter());
            // A result is in hand, so the startLoad posted by scheduleRetry is cancelled.
            mainHandler.removeCallbacksAndMessages(null);
            filled = true;

            dropLoader(loader);
            saveLoader(slotKey, loader);
            prependLoader(loader);
            currentLoader = loader;
            if (isSlotReady()) {
               slot.reportEvent(slotKey);
            }
         } else if (!fallbackUsed && isInsertable(loader)) {
            mainHandler.removeCallbacksAndMessages(null);
            filled = true;

            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dropLoader(loader);
            saveLoader(slotKey, loader);
            prependLoader(loader);
            LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId(), enabled);
            currentLoader = loader;
            showLoader(currentLoader);
            fallbackUsed = true;
            // Setting the size to level makes hasPendingLoaders false and isCacheValid true when
            // level is above 0. Example: level 2 gives size 2, so size != level fails.
            strategy.setSize(level);
         } else {
            // isHigherPrice is strict, so on equal ecpm the loader seen first is kept.
            if (currentLoader == null || isHigherPrice(loader, currentLoader)) {
               currentLoader = loader;
            }
            LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId(), enabled);
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dropLoader(loader);
            saveLoader(slotKey, loader);
         }
         // Every loaded path except addLoader ends here to decide whether more loads are needed.
         scheduleNextLoad(loader);
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1716955231103L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         return;
      } else {
         LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId(), enabled);
         LogUtil.info(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + strategy.getCounter());
         // After startLoad has set reportEnabled, a failure is only logged. Otherwise tryLoadNext
         // may show the held loader or seal the chain.
         if (reportEnabled) {
            LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231103L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
         }
         tryLoadNext(loader);
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1716955231103L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         return;
      }
   }

   /**
    * With observers, delivery is left to them through an AdRequestInfo whose source is this
    * controller. Without observers, it works on the queue head from peekLoader rather than on the
    * argument. The head is detached and passed to tryFill (even when null), reportLoaded is posted
    * to the UI thread, and the slot is told.
    */
   public void showLoader(AdLoader loader) {
      long start = System.currentTimeMillis();

      // 如果有观察者，通知外部
      if (hasObservers()) {
         if (loadCount > 1) {
            LogUtil.debugChunked(logName,
                    logTag
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loadCount
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + strategy.getCounter());
         }

         AdRequestInfo info = new AdRequestInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
         info.source = this;
         observable.notifyObservers(info);

      } else {
         // 从队列取出一个 loader，尝试绑定并上报
         AdLoader l = peekLoader();
         if (l != null) {
            l.detach();
         }
         tryFill(l);
         LogUtil.infoWithFile(logName,
                 logTag
                         + StringDecoder.decode(new byte[]{}, new byte[]{}),
                 enabled);

         // 回调成功
         com.blankj.utilcode.util.ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
               reportLoaded();
            }
         });

         AdPositionLoader slotLocal = slot;
         if (slotLocal != null) {
            slotLocal.reportEvent(slotKey);
         }
      }

      finishTiming();

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231104L) {
         System.out.println(
                 elapsed
                         + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }


   /**
    * This check chooses between the observer path and the direct callback path in showLoader,
    * startLoading, onRefill, onReady, onLoaded and onLoadFailed.
    */
   public boolean hasObservers() {

      long start = System.currentTimeMillis();
      boolean ret = (this.observable != null) && (this.observable.countObservers() > 0);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

      return ret;
   }


   /**
    * Because this delegates to getLoaderHolder, the result can come from a later link.
    */
   @Override
   public AdPairResult getResult() {

      long start = System.currentTimeMillis();
      AdPairResult ret = this.getLoaderHolder();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

      return ret;
   }


   /**
    * Creates the observable on first use. java.util.Observable does not add the same observer
    * twice.
    */
   @Override
   public void addObserver(Observer observer) {

      long start = System.currentTimeMillis();
      if (this.observable == null) {
         this.observable = new LoaderObservable();
      }
      this.observable.addObserver(observer);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231103L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

   }


   /**
    * Strict comparison of ecpm; equal values give false.
    */
   public boolean isHigherPrice(AdLoader adLoader, AdLoader loader) {
      long start = System.currentTimeMillis();
      boolean ret = adLoader.getEcpm() > loader.getEcpm();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * Cancels any pending startLoad and removes all observers before the parent close.
    */
   @Override
   public void close() {
      long start = System.currentTimeMillis();
      mainHandler.removeCallbacksAndMessages(null);
      if (observable != null) {
         observable.deleteObservers();
      }
      super.close();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }


   /**
    * Opens this link; the previous link's onReady reaches it. With an empty chain it passes on at
    * once through onReady. Otherwise it loads every loader from head, counts each in the slot, and
    * records the last loader's price. It then posts a startLoad retry unless isCacheValid holds,
    * and stores head as loaderHolder.second.
    */
   @Override
   public void onClose() {
      long start = System.currentTimeMillis();
      candidates.clear();
      if (isEmpty()) {
         onReady();
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1716955231103L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         return;
      }
      AdLoader currentNode = this.head;
      while ((currentNode != null)) {
         LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentNode.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentNode.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentNode.getAdSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
         log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLevel()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
         currentNode.load();
         getSlot().incrementCount2(placementId);
         AdLoader nextNode = currentNode.getNext();
         if ((nextNode == null)) {
            // Only the last node sets price. Example: loaders priced 5, 3, 1 leave price at 1,
            // which onReady sends as the weight.
            price = currentNode.getPrice();
         }
         currentNode = nextNode;
      }
      if (!isCacheValid()) {
         scheduleRetry();
      } else {
         LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      loaderHolder.second = this.head;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231103L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Passes the result to onLoadSuccess. Before reportEnabled is set, it then refills: an empty
    * queue only notifies observers, while a queued head goes through onRefill.
    */
   @Override
   public void onLoaded(AdLoader loader) {
      long start = System.currentTimeMillis();
      LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);

      log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getStatusText()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getLoaderId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      AdLoader loader1res = loader;
      onLoadSuccess(loader1res);
      if (!reportEnabled) {
         if (head == null) {
            if (hasObservers()) {
               AdRequestInfo item = new AdRequestInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
               observable.notifyObservers(item);
            }
         } else {
            onRefill();
         }
      }
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Delivery at the end of the chain. Observers get a message; otherwise tryFill(null) may mark
    * filled. notifyLoaded is posted when a loader is queued and notifyFailed when none is. The
    * slot is told in both cases.
    */
   public void startLoading() {
      long start = System.currentTimeMillis();
      if (hasObservers()) {
         AdRequestInfo adRequestInfo = new AdRequestInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
         observable.notifyObservers(adRequestInfo);
      } else {
         if (tryFill(null)) {
            filled = true;
         }
         AdLoader loaderRef = peekLoader();
         if (loaderRef != null) {
            loaderFound = true;
            filled = true;
            LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            // A final copy is made so the anonymous Runnable can capture the loader.
            final AdLoader finalLoaderRef = loaderRef;

            com.blankj.utilcode.util.ThreadUtils.runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  notifyLoaded(finalLoaderRef);
               }
            });
         } else {
            LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);

            com.blankj.utilcode.util.ThreadUtils.runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  notifyFailed();
               }
            });
         }
         AdPositionLoader slotRef = this.slot;
         if (slotRef != null) {
            slotRef.reportEvent(slotKey);
         }
      }

      finishTiming();

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231104L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }


   /**
    * Uses the same path as onLoaded. onLoadSuccess tells the two apart through loader.loaded, so a
    * failed loader ends in tryLoadNext or is only logged.
    */
   @Override
   public void onLoadFailed(AdLoader loader) {
      long start = System.currentTimeMillis();
      LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPrice(), enabled);

      log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getStatusText()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getLoaderId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      AdLoader loader2res = loader;
      onLoadSuccess(loader2res);

      if (!reportEnabled) {
         if (head == null) {
            if (hasObservers()) {
               AdRequestInfo item = new AdRequestInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
               observable.notifyObservers(item);
            }
         } else {
            onRefill();
         }
      }
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231103L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Returns the inherited log buffer itself, so the caller sees later appends and the clearing
    * done in onReady.
    */
   public StringBuffer getLogBuffer() {
      long start = System.currentTimeMillis();
      StringBuffer sb = log;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return sb;
   }

   /**
    * True when the strategy size is set and differs from level. Example: size 3 at level 1 gives
    * true; size 3 at level 3, or size 0, gives false.
    */
   public boolean hasPendingLoaders() {
      long start = System.currentTimeMillis();
      boolean result = (strategy.getSize() > 0) && (strategy.getSize() != level);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231103L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return result;
   }

   /**
    * Posts startLoad after timeout milliseconds on the main looper. onLoadSuccess, tryLoadNext and
    * close cancel it with removeCallbacksAndMessages(null).
    */
   public void scheduleRetry() {
      long start = System.currentTimeMillis();
      mainHandler.postDelayed(new Runnable() {
         @Override
         public void run() {
            startLoad();
         }
      }, timeout);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231103L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Handles a failed result. If a loaded loader was held back, no insert has happened yet and it
    * is insertable, that loader is shown now and more loads may be scheduled. Otherwise, once
    * every loader has finished with none held, the retry is cancelled, filled is cleared and the
    * chain is sealed before onReady passes on. refillIfEmpty runs in every case except the show
    * path.
    */
   public void tryLoadNext(AdLoader loader) {
      long start = System.currentTimeMillis();
      if ((currentLoader != null) && !fallbackUsed && isInsertable(currentLoader)) {
         mainHandler.removeCallbacksAndMessages(null);
         filled = true;
         LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoaderId(), enabled);
         prependLoader(currentLoader);
         showLoader(currentLoader);
         fallbackUsed = true;
         strategy.setSize(level);
         scheduleNextLoad(loader);
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1716955231103L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         return;
      }
      // A held currentLoader that is not insertable also blocks sealing, so the chain stays open.
      if (allFinished() && (currentLoader == null)) {
         mainHandler.removeCallbacksAndMessages(null);
         filled = false;
         resetTimer();
         sealed = true;
         if (!reportEnabled) {
            LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            onReady();
         }
      }
      refillIfEmpty();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231103L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Walks from head while nodes are inChain. The first node fills an empty holder, and a later
    * unlocked node replaces a first that is not loaded. Example: A (not loaded), B (locked), C
    * (unlocked) leaves first = C; if A were loaded, first stays A. The holder is not cleared
    * beforehand, so a first from an earlier call carries over under the same rule.
    */
   public void updateCandidates() {
      long start = System.currentTimeMillis();
      AdLoader currentNode = head;
      while ((currentNode != null) && currentNode.inChain) {
         if (loaderHolder.first != null) {
            if (!loaderHolder.first.loaded && !currentNode.isLocked()) {
               loaderHolder.first = currentNode;
            }
         } else {
            loaderHolder.first = currentNode;
         }
         currentNode = currentNode.getNext();
      }
      // The follow-up is chosen in order: currentLoader, then first's next node, then the next
      // link's head. If none exists, second keeps its old value.
      if (loaderHolder.first != null) {
         AdLoader primaryLoader = this.currentLoader;
         if (primaryLoader != null) {
            this.loaderHolder.second = currentLoader;
         } else {
            AdLoader adLoader = loaderHolder.first.getNext();
            if (adLoader != null) {
               this.loaderHolder.second = adLoader;
            } else {
               AdLoaderChain fallback = this.fallback;
               if (fallback != null) {
                  AdLoader fallbackHead = fallback.head;
                  if (fallbackHead != null) {
                     this.loaderHolder.second = fallbackHead;
                  }
               }
            }
         }
      }
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * If the strategy counter is still below loadCount on a valid chain, onReady fetches more.
    * Example: loadCount 3 with counter 1 calls onReady. The other branches only log a reached
    * target or a single-load setup. An invalid chain does nothing.
    */
   public void scheduleNextLoad(AdLoader loader) {
      long start = System.currentTimeMillis();
      if ((strategy.getCounter() < loadCount) && isChainValid()) {
         LogUtil.warn(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + strategy.getCounter() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
         onReady();
      } else if (isChainValid() && (loadCount > 1) && (strategy.getCounter() >= loadCount)) {
         LogUtil.warn(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + strategy.getCounter() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (isChainValid() && (loadCount <= 1)) {
         LogUtil.info(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1716955231104L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }
}
