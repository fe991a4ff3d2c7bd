/*
 * Wraps one ad loader, plus any replacement loaders it pulls in, as a chain that reports load
 * results to a NativeAdCallback and picks which loader to show. Instances are built through
 * create, which runs the constructor and then binds the given loader as both head and tail. Load
 * outcomes arrive through onLoaded and onLoadFailed, which both go to doLoad. doLoad sets the
 * shared filled flag and posts notifyLoaded or notifyFailed through HandlerDispatcher. show,
 * getNextLoader and isSupported all read filled and the peeked head to swap out expired or failed
 * loaders before one is shown or handed out. onClose schedules reloadCurrent, which feeds the head
 * back through onLoadFailed.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class ChainAdLoader extends AdLoaderChain {

  /**
   * Builds logTag from decoded fragments joined with adPosition, the session label, level and a
   * config fragment. slot is dereferenced right after super, so a null slot at that point throws
   * NullPointerException.
   */
  public ChainAdLoader(SessionConfig sessionConfig) {
    super(sessionConfig);
    String simpleAdLoaderCfgInfo = StringDecoder.decode(new byte[]{},
        new byte[]{});
    // When the slot has flag8, a different config fragment is used, and that choice ends up inside
    // logTag.
    if (this.slot.hasFlag8()) {
      simpleAdLoaderCfgInfo = StringDecoder.decode(new byte[]{},
          new byte[]{});
    }
    this.logTag = StringDecoder.decode(new byte[]{},
        new byte[]{}) +
        this.adPosition +
        StringDecoder.decode(new byte[]{},
            new byte[]{}) +
        sessionConfig.getLabel() +
        StringDecoder.decode(new byte[]{}, new byte[]{}) +
        this.level +
        StringDecoder.decode(new byte[]{}, new byte[]{}) +
        simpleAdLoaderCfgInfo +
        StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  /**
   * Handles both load outcomes and is the only place that sets filled from a load result. An empty
   * chain returns without setting filled or notifying anyone. The decision uses loadSucceeded of
   * the loader that reported, not of the chain's head.
   */
  private void doLoad(AdLoader adLoader) {
    // Every method here measures elapsed time from t0 and prints it only when it exceeds the fixed
    // threshold constant; the threshold differs by one between some methods.
    long t0 = (long) System.currentTimeMillis();
    if (this.isEmpty()) {
      long t_cost = ((long) System.currentTimeMillis() - t0);
      if (t_cost > 1716955231122L)
        System.out.println(t_cost + StringDecoder.decode(
            new byte[]{}, new byte[]{}));
      return;
    }
    if (adLoader.loadSucceeded) {
      // filled is set before notifyLoaded is posted, so a listener that calls show from onAdLoaded
      // already sees the chain as filled.
      this.filled = true;
      AdLoader peekLoader = this.peekLoader();
      // When no head can be peeked, peekAdInfo is the empty literal, so the second log line is
      // still written, just without loader details.
      String peekAdInfo = peekLoader != null ? (StringDecoder.decode(
          new byte[]{}, new byte[]{}) + peekLoader.getSourceId() + StringDecoder.decode(
          new byte[]{},
          new byte[]{}) + peekLoader.getPositionId() + StringDecoder.decode(
          new byte[]{},
          new byte[]{}) + peekLoader.getEcpm() + StringDecoder.decode(
          new byte[]{},
          new byte[]{})) : "";
      LogUtil.infoWithFile(this.logName,
          this.logTag + StringDecoder.decode(
              new byte[]{},
              new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(
              new byte[]{},
              new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(
              new byte[]{},
              new byte[]{}) + adLoader.getPositionId(),
          enabled);
      LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(
              new byte[]{},
              new byte[]{}) + peekAdInfo,
          enabled);
      // The listener is not called inline; it runs later, after this method has returned.
      HandlerDispatcher.postToMainThreadAlways(() -> this.notifyLoaded());
    } else {
      // filled is cleared so show and getNextLoader refuse to hand out a loader until a later
      // successful load.
      this.filled = false;
      HandlerDispatcher.postToMainThreadAlways(() -> this.notifyFailed());
    }
    long t_cost = ((long) System.currentTimeMillis() - t0);
    if (t_cost > 1716955231122L)
      System.out.println(t_cost + StringDecoder.decode(
          new byte[]{}, new byte[]{}));
  }

  private void notifyFailed() {
    long t0 = (long) System.currentTimeMillis();
    // The callback field is copied once so the null check and the call use the same reference.
    NativeAdCallback listener = this.callback;
    if (listener != null) {
      listener.onAdFailed(StringDecoder.decode(
          new byte[]{}, new byte[]{}));
    }
    long t_cost = ((long) System.currentTimeMillis() - t0);
    if (t_cost > 1716955231122L)
      System.out.println(t_cost + StringDecoder.decode(
          new byte[]{}, new byte[]{}));
  }

  private void notifyLoaded() {
    long t0 = (long) System.currentTimeMillis();
    LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(
        new byte[]{},
        new byte[]{}), enabled);
    NativeAdCallback listener = this.callback;
    if (listener != null) {
      listener.onAdLoaded();
    }
    long t_cost = ((long) System.currentTimeMillis() - t0);
    if (t_cost > 1716955231122L)
      System.out.println(t_cost + StringDecoder.decode(
          new byte[]{}, new byte[]{}));
  }

  /**
   * The constructor alone leaves head and tail unset, so bindLoader must run before the chain is
   * returned.
   */
  public static ChainAdLoader create(SessionConfig sessionConfig, AdLoader adLoader) {
    long t0 = (long) System.currentTimeMillis();
    ChainAdLoader rst = new ChainAdLoader(sessionConfig);
    rst.bindLoader(adLoader);
    long t_cost = ((long) System.currentTimeMillis() - t0);
    if (t_cost > 1716955231121L)
      System.out.println(t_cost + StringDecoder.decode(
          new byte[]{}, new byte[]{}));
    return rst;
  }

  /**
   * Passes head to onLoadFailed, which returns at once for a null head. For a non-null head,
   * doLoad decides by the head's loadSucceeded, so a head that had loaded is reported as loaded
   * again rather than failed.
   */
  private void reloadCurrent() {
    long t0 = (long) System.currentTimeMillis();
    this.onLoadFailed(head);
    long t_cost = ((long) System.currentTimeMillis() - t0);
    if (t_cost > 1716955231122L)
      System.out.println(t_cost + StringDecoder.decode(
          new byte[]{}, new byte[]{}));
  }
  /**
   * 绑定广告加载器
   */
  private void bindLoader(AdLoader adLoader) {
    long t0 = (long) System.currentTimeMillis();
    // The loader becomes both ends of a one-element chain whether or not it is taken over below.
    this.head = adLoader;
    this.tail = adLoader;
    // A loader with no owner, or an owner that is not a ChainAdLoader, is dropped, re-set as head
    // and tail and then owned by this chain. head and tail are assigned again after dropLoader so
    // the chain still points at this loader whatever that call changed. A loader already owned by
    // a ChainAdLoader keeps that owner.
    if (!(adLoader.getOwner() != null && adLoader.getOwner() instanceof ChainAdLoader)) {
      this.log.append(StringDecoder.decode(new byte[]{},
          new byte[]{}));
      this.dropLoader(adLoader);
      this.head = adLoader;
      this.tail = adLoader;
      adLoader.setOwner(this);
    }
    long t_cost = ((long) System.currentTimeMillis() - t0);
    if (t_cost > 1716955231121L)
      System.out.println(t_cost + StringDecoder.decode(
          new byte[]{}, new byte[]{}));
  }

  @Override
  public void show(Activity activity, int num) {
    // Shows only when filled. It validates the head, replacing it if it is expired or failed, then
    // duplicates the chosen loader and shows the copy.
    long t0 = (long) System.currentTimeMillis();
    LogUtil.infoWithFile(this.logName,
        this.logTag + StringDecoder.decode(new byte[]{},
            new byte[]{}), enabled);
    AdLoader adLoader;
    String errMsg;
    AdLoader bestLoader;
    if (this.filled) {
      adLoader = this.peekLoader();
      // No head while filled: with flag8 and a callback, onAdFailed2 gets code 506 and the method
      // stops. Otherwise, meaning no flag8 or no callback, code 509 goes through reportEvent
      // instead.
      if (adLoader == null) {
        if (this.getSlot() != null && this.getSlot().hasFlag8()) {
          NativeAdCallback listener = this.callback;
          if (listener != null) {
            listener.onAdFailed2(new AdError2(506, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
            long cost = ((long) System.currentTimeMillis() - t0);
            if (cost > 1716955231121L)
              System.out.println(cost + StringDecoder.decode(
                  new byte[]{}, new byte[]{}));
            return;
          }
        }
        LogUtil.infoWithFile(this.logName,
            this.logTag + StringDecoder.decode(new byte[]{},
                new byte[]{}), enabled);
        this.reportEvent(
            new AdError2(509, StringDecoder.decode(new byte[]{}, new byte[]{})));
        long cost = ((long) System.currentTimeMillis() - t0);
        if (cost > 1716955231122L)
          System.out.println(cost + StringDecoder.decode(
              new byte[]{}, new byte[]{}));
        return;
      }
      // The head is claimed by this chain before any expiry or failure checks.
      adLoader.setOwner(this);
      LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(
          new byte[]{}, new byte[]{}), enabled);
      // Two independent expiry checks; either one being true sends the head down the replacement
      // path. adCause records which check fired, with the loader's own flag taking priority.
      boolean isExpired = adLoader.isExpired();
      boolean adExpired = AdLoaderEntry.isLoaderExpired(adLoader);
      // an expired loader is dropped and replaced by the next candidate, if any
      if (isExpired || adExpired) {
        String adCause = isExpired ? StringDecoder.decode(
            new byte[]{},
            new byte[]{}) : StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        LogUtil.infoWithFile(this.logName,
            this.logTag + adCause + StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + adLoader.getPositionId(),
            enabled);
        this.dropLoader(adLoader);
        // A candidate equal to the expired head is discarded. A real candidate is prepended and
        // show recurses, so every check runs again on the new head.
        bestLoader = this.findLoader(adLoader.isShared(), true);
        if (bestLoader == adLoader) bestLoader = null;
        if (bestLoader != null) {
          LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(
              new byte[]{}, new byte[]{}) + bestLoader.getPositionId(), enabled);
          this.log.append(StringDecoder.decode(new byte[]{},
              new byte[]{}));
          this.removeLoader(adLoader, false);
          this.prependLoader(bestLoader);
          this.show(activity, num);
        } else {
          LogUtil.infoWithFile(this.logName,
              this.logTag + StringDecoder.decode(new byte[]{},
                  new byte[]{}), enabled);
          // With no candidate left, the expired head gets onShowFailed and code 503 is reported
          // with the cause text.
          errMsg = StringDecoder.decode(
              new byte[]{},
              new byte[]{}) + adCause;
          adLoader.onShowFailed(this.getSlot(), errMsg);
          this.reportEvent(new AdError2(503, adCause));
        }
        long t_cost = ((long) System.currentTimeMillis() - t0);
        if (t_cost > 1716955231122L)
          System.out.println(t_cost + StringDecoder.decode(
              new byte[]{}, new byte[]{}));
        return;
      }
      LogUtil.debugChunked(this.logName,
          this.logTag + StringDecoder.decode(new byte[]{},
              new byte[]{}) + adLoader.getPositionId());
      // Whether the head is reusable feeds both selection paths below.
      boolean availableLoader = AdLoaderChecker.isReusable(adLoader);
      AdLoader[] bestLoaders;
      // Inactive chains ask selectLoader for at most one replacement; active chains ask
      // selectLoaders, which also yields a medLoader.
      if (!this.active) {
        AdLoader rst = this.selectLoader(adLoader, availableLoader);
        if (rst != null) {
          this.log.append(StringDecoder.decode(new byte[]{},
              new byte[]{}));
          this.dropLoader(adLoader);
          this.prependLoader(rst);
          // A displaced head that was never shown is saved under slotKey and reported, so it is
          // kept rather than discarded; a shown one is not saved.
          if (!adLoader.isShown()) {
            this.saveLoader(this.slotKey, adLoader);
            this.getSlot().reportEvent(this.slotKey);
          }
          LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(
              new byte[]{}, new byte[]{}) + rst.getDescription() + StringDecoder.decode(
              new byte[]{},
              new byte[]{}) + adLoader.getDescription() + StringDecoder.decode(
              new byte[]{},
              new byte[]{}));
          bestLoader = rst;
        } else {
          // No replacement and a failed head: a shown head is released, the failure statistic is
          // sent with code 1, filled is cleared and the listener gets -500; nothing is shown. A
          // head that has not failed is shown itself.
          if (AdLoaderChecker.isLoaderFailed(adLoader)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.warn(this.logName,
                this.logTag + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (adLoader.isShown()) {
              LogUtil.debugChunked(this.logName,
                  this.logTag + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
              adLoader.release();
            }
            EventReporter2.reportEventWithCode(adLoader.getStatistics(), 1);
            this.filled = false;
            NativeAdCallback listener = this.callback;
            if (listener != null) {
              listener.onAdFailed2(new AdError2(-500,
                  StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long cost = ((long) System.currentTimeMillis() - t0);
            if (cost > 1716955231122L)
              System.out.println(cost + StringDecoder.decode(
                  new byte[]{},
                  new byte[]{}));
            return;
          } else {
            LogUtil.debugChunked(this.logName,
                this.logTag + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            bestLoader = adLoader;
          }
        }
      } else {
        // Indexes 0 and 1 are read without a length check, so selectLoaders must return at least
        // two entries; index 0 is the loader to show and index 1 the medLoader.
        bestLoaders = this.selectLoaders(adLoader, availableLoader);
        bestLoader = bestLoaders[0];
        AdLoader medLoader = bestLoaders[1];
        if (bestLoader != null) {
          // Unlike the inactive path, a shown head is released as soon as any replacement exists,
          // not only when it failed.
          if (adLoader.isShown()) {
            adLoader.release();
          }
          this.log.append(StringDecoder.decode(new byte[]{},
              new byte[]{}));
          this.dropLoader(adLoader);
          this.prependLoader(bestLoader);
          if (!adLoader.isShown()) {
            this.saveLoader(this.slotKey, adLoader);
            this.getSlot().reportEvent(this.slotKey);
          }
          // A head that failed still gets its failure statistic even though a replacement was
          // found.
          if (AdLoaderChecker.isLoaderFailed(adLoader)) {
            EventReporter2.reportEventWithCode(adLoader.getStatistics(), 1);
          }
          LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(
              new byte[]{}, new byte[]{}) + bestLoader.getDescription() + StringDecoder.decode(
              new byte[]{},
              new byte[]{}) + adLoader.getDescription() + StringDecoder.decode(
              new byte[]{},
              new byte[]{}));
        } else {
          if (AdLoaderChecker.isLoaderFailed(adLoader)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.warn(this.logName,
                this.logTag + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (adLoader.isShown()) {
              LogUtil.debugChunked(this.logName,
                  this.logTag + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
              adLoader.release();
            }
            EventReporter2.reportEventWithCode(adLoader.getStatistics(), 1);
            this.filled = false;
            NativeAdCallback listener = this.callback;
            if (listener != null) {
              listener.onAdFailed2(new AdError2(-500,
                  StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long cost = ((long) System.currentTimeMillis() - t0);
            if (cost > 1716955231122L)
              System.out.println(cost + StringDecoder.decode(
                  new byte[]{},
                  new byte[]{}));
            return;
          } else {
            LogUtil.debugChunked(this.logName,
                this.logTag + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            bestLoader = adLoader;
          }
        }
        // Passing the eCPM limit here hands bestLoader, the original head and medLoader to
        // showAdWithFallback. Control then still falls through to the common show step below,
        // which checks the limit again.
        AdPositionLoader slotConfig = this.slot;
        if (slotConfig != null && !slotConfig.isEcpmBelowLimit(null, bestLoader)) {
          AdDisplayHelper.showAdWithFallback(bestLoader, adLoader, medLoader);
        }
      }
      // Common final step for both paths. A null slot or an eCPM below the limit goes to
      // reportLoadError. Otherwise a duplicate bound to this chain's context, slot, config,
      // placementId and callback is owned by this chain and shown.
      AdPositionLoader slotConfig = this.slot;
      if (slotConfig != null && !slotConfig.isEcpmBelowLimit(null, bestLoader)) {
        // Only the local variable is replaced; the chain keeps the original loader, not the
        // duplicate.
        bestLoader = bestLoader.duplicate(this.context, this.getSlot(), this.config, this.placementId, this.callback);
        bestLoader.setOwner(this);
        bestLoader.showAd(activity, num);
      } else {
        this.reportLoadError(bestLoader);
      }
    } else {
      LogUtil.infoWithFile(this.logName,
          this.logTag + StringDecoder.decode(new byte[]{},
              new byte[]{}), enabled);
      // Not filled: nothing is attempted and code -500 is reported.
      this.reportEvent(new AdError2(-500, StringDecoder.decode(
          new byte[]{}, new byte[]{})));
    }
    long t_cost = ((long) System.currentTimeMillis() - t0);
    if (t_cost > 1716955231122L)
      System.out.println(t_cost + StringDecoder.decode(
          new byte[]{}, new byte[]{}));
  }

  /**
   * Only records timing; it has no other effect.
   */
  @Override
  public void onReady() {
    long t0 = (long) System.currentTimeMillis();
    long t_cost = ((long) System.currentTimeMillis() - t0);
    if (t_cost > 1716955231121L)
      System.out.println(t_cost + StringDecoder.decode(
          new byte[]{}, new byte[]{}));
  }

  /**
   * Returns null whenever the chain is not filled. With a head it returns head.getNext(), which
   * may itself be null. Without a head, only a shared request fetches a loader. For example,
   * filled, no head, sharedLoader true and fetchLoader(false) returning L: L is prepended and the
   * result of peekLoader is returned.
   */
  @Override
  public AdLoader getNextLoader(boolean sharedLoader) {
    long t0 = (long) System.currentTimeMillis();
    if (this.filled) {
      AdLoader head = this.head;
      if (head != null) {
        AdLoader rst = head.getNext();
        long t_cost = ((long) System.currentTimeMillis() - t0);
        if (t_cost > 1716955231121L)
          System.out.println(t_cost + StringDecoder.decode(
              new byte[]{}, new byte[]{}));
        return rst;
      }
      if (!sharedLoader) {
        long t_cost = ((long) System.currentTimeMillis() - t0);
        if (t_cost > 1716955231121L)
          System.out.println(t_cost + StringDecoder.decode(
              new byte[]{}, new byte[]{}));
        return null;
      }
      // fetchLoader is always called with false here, whatever sharedLoader was.
      AdLoader adLoader = this.fetchLoader(false);
      if (adLoader != null) {
        LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(
            new byte[]{}, new byte[]{}) + adLoader.getPositionId(), enabled);
        this.prependLoader(adLoader);
        AdLoader rst = this.peekLoader();
        long t_cost = ((long) System.currentTimeMillis() - t0);
        if (t_cost > 1716955231121L)
          System.out.println(t_cost + StringDecoder.decode(
              new byte[]{}, new byte[]{}));
        return rst;
      }
    }
    long t_cost = ((long) System.currentTimeMillis() - t0);
    if (t_cost > 1716955231121L)
      System.out.println(t_cost + StringDecoder.decode(
          new byte[]{}, new byte[]{}));
    return null;
  }

  @Override
  public void onRefill() {
    long t0 = (long) System.currentTimeMillis();
    long t_cost = ((long) System.currentTimeMillis() - t0);
    if (t_cost > 1716955231122L)
      System.out.println(t_cost + StringDecoder.decode(
          new byte[]{}, new byte[]{}));
  }

  /**
   * Reports whether the head can be used. No head gives false. A usable head gives true. A head
   * that is shown, invalid or shared and is also expired by either check is replaced by a fetched
   * loader, and the check recurses on it.
   */
  @Override
  public boolean isSupported() {
    long t0 = (long) System.currentTimeMillis();
    AdLoader adLoader = this.peekLoader();
    if (adLoader != null) {
      // a shown, invalid or shared loader that has also expired is swapped for a fresh one
      if ((adLoader.isShown() || adLoader.isInvalid() || adLoader.isShared()) &&
          (adLoader.isExpired() || AdLoaderEntry.isLoaderExpired(adLoader))) {
        // For example, a shown, expired head with fetch returning F that is not shown, invalid or
        // shared: F is prepended and the recursive call returns true. A null fetch returns false
        // without touching the chain.
        AdLoader fetch = this.fetchLoader(adLoader.isShared());
        if (fetch == null) {
          long t_cost = ((long) System.currentTimeMillis() - t0);
          if (t_cost > 1716955231121L)
            System.out.println(t_cost + StringDecoder.decode(
                new byte[]{}, new byte[]{}));
          return false;
        }
        LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(
            new byte[]{}, new byte[]{}) + fetch.getPositionId(), enabled);
        this.log.append(StringDecoder.decode(new byte[]{},
            new byte[]{}));
        this.dropLoader(adLoader);
        this.prependLoader(fetch);
        // Recursion continues only while each fetched loader also meets the replace condition.
        boolean supported = isSupported();
        long t_cost = ((long) System.currentTimeMillis() - t0);
        if (t_cost > 1716955231121L)
          System.out.println(t_cost + StringDecoder.decode(
              new byte[]{}, new byte[]{}));
        return supported;
      }
      long t_cost = ((long) System.currentTimeMillis() - t0);
      if (t_cost > 1716955231121L)
        System.out.println(t_cost + StringDecoder.decode(
            new byte[]{}, new byte[]{}));
      return true;
    }
    long t_cost = ((long) System.currentTimeMillis() - t0);
    if (t_cost > 1716955231121L)
      System.out.println(t_cost + StringDecoder.decode(
          new byte[]{}, new byte[]{}));
    return false;
  }

  @Override
  public void onClose() {
    long t0 = (long) System.currentTimeMillis();
    // An empty chain does nothing on close. Otherwise head is dereferenced for the log, so a
    // non-empty chain is expected to have a head.
    if (isEmpty()) {
      long t_cost = ((long) System.currentTimeMillis() - t0);
      if (t_cost > 1716955231121L)
        System.out.println(t_cost + StringDecoder.decode(
            new byte[]{}, new byte[]{}));
      return;
    }
    LogUtil.info(this.logName,
        this.logTag + StringDecoder.decode(new byte[]{},
            new byte[]{}) + this.head.getPositionId());
    // reloadCurrent is posted rather than run directly, so the head is re-reported after onClose
    // returns.
    HandlerDispatcher.postToMainThread(() -> this.reloadCurrent(), false);
    long t_cost = ((long) System.currentTimeMillis() - t0);
    if (t_cost > 1716955231121L)
      System.out.println(t_cost + StringDecoder.decode(
          new byte[]{}, new byte[]{}));
  }

  @Override
  public void onLoaded(AdLoader adLoader) {
    long t0 = (long) System.currentTimeMillis();
    LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(
        new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(
        new byte[]{},
        new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(
        new byte[]{},
        new byte[]{}), enabled);
    this.doLoad(adLoader);
    long t_cost = ((long) System.currentTimeMillis() - t0);
    if (t_cost > 1716955231122L)
      System.out.println(t_cost + StringDecoder.decode(
          new byte[]{}, new byte[]{}));
  }

  @Override
  public void onLoadFailed(AdLoader adLoader) {
    long t0 = (long) System.currentTimeMillis();
    if (adLoader == null) {
      long t_cost = ((long) System.currentTimeMillis() - t0);
      if (t_cost > 1716955231122L)
        System.out.println(t_cost + StringDecoder.decode(
            new byte[]{}, new byte[]{}));
      return;
    }
    LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(
        new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(
        new byte[]{},
        new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(
        new byte[]{},
        new byte[]{}), enabled);
    this.doLoad(adLoader);
    long t_cost = ((long) System.currentTimeMillis() - t0);
    if (t_cost > 1716955231122L)
      System.out.println(t_cost + StringDecoder.decode(
          new byte[]{}, new byte[]{}));
  }
}
