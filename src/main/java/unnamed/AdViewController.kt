/*
 * Wraps an ad placement behind the AdComponent lifecycle: the constructor builds an AdManager from
 * the placement id, a view-state holder and an AdEventHandler, and each lifecycle override hands
 * off to one AdManager call. AdEventHandler receives the manager's NativeAdCallback events,
 * forwards them to the config's adapter, records shown ads in AdCacheManager and toggles the
 * shared AdStateManager active flag for reward videos. Three controller flags are shared with the
 * handler: displayed, adLoaded and closed. displayed pairs onAdShow with onAdClosed, while
 * adLoaded and closed make back-key callbacks fire once until resetFlags clears them on pause,
 * resume or load.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType
import com.talratra.guang.adcore.global.AdSourceType

/**
 * Owns one AdManager for its whole life. The AdEventHandler it creates keeps a reference back to
 * this controller, so manager events can read and change the flags below.
 */
class AdViewController : AdComponent {

  /**
   * Set in onAdShow and cleared in onAdClosed; it gates removing the cached ad so that only a
   * shown ad is taken out of AdCacheManager.
   */
  private var displayed = false
  /**
   * Guard for onSkipOnce: while true, a further back-key press sends no onAdReward to the adapter.
   */
  private var adLoaded = false
  /**
   * Guard for onCloseOnce, working the same way for onAdReady.
   */
  private var closed = false
  private val adManager: AdManager

  constructor(config: AdViewConfig) : super(config) {
    // The timed holder is built only from the placement id and is passed to the manager once;
    // later loads reuse it.
    val adLoadConfig = TimedStringHolder(config.placementId)
    val viewState = ViewStateHolder()

    val container = config.container
    if (container != null) {
      viewState.container = container
    }

    val listenerCopy = config.listener
    if (listenerCopy != null) {
      // The handler is installed only when the config has a listener; without one the holder keeps
      // its default handler.
      viewState.handler = ViewHandler { index, context, parent, data ->
        createAdView(listenerCopy, index, context, parent, data)
      }
    }

    // Any throwable from setPaused is swallowed, so a bad visibility state never stops the
    // controller from being built.
    try {
      viewState.setPaused(config.isVisible)
    } catch (unused: Throwable) {
    }

    // Passing this before the constructor returns lets callbacks reach the controller. The flags
    // already hold their initial false values at that point.
    adManager = AdManager(config.context, adLoadConfig, viewState, AdEventHandler(config, this))
  }

  override fun showAd() {
    adManager.cleanup()
  }

  override fun prepareAd() {
    // AdStateManager runs the block keyed by placement id; the handler's onAdLoaded and onAdFailed
    // call releaseKey with that same id.
    AdStateManager.getInstance().runWhenFree(getConfig().placementId) {
      AdViewController.showFromCacheOrFetch(this)
    }
  }

  override fun prepareRewardAd() {
    AdStateManager.getInstance().runWhenFree(getConfig().placementId) {
      AdViewController.showOrFetchAdSlot(this)
    }
  }

  override fun pauseAd() {
    adManager.resume()
  }

  override fun destroyAd() {
    adManager.release()
  }

  /**
   * Builds a fresh AdInfo2 on every call. Fields stay at their defaults when the manager has no
   * loader or no config yet, so callers must allow nulls.
   */
  override fun getAdInfo(): AdInfo2 {
    val adInfo = AdInfo2()
    val adLoader = this.adManager.adLoader
    if (adLoader != null) {
      adInfo.adTitle = adLoader.getSourceType()
      adInfo.ratio = adLoader.getRatio()
      adInfo.adExtra = adLoader.getAdInfo()?.extraInfo
      adInfo.adImageUrl = adLoader.getAdInfo()?.imageUrl
      // Yields null both when there are no click URLs and when the list is empty.
      adInfo.adClickUrl = adLoader.getAdInfo()?.clickUrls?.firstOrNull()
      adInfo.adCode = adLoader.getAdInfo()?.code
      adInfo.adDesc = adLoader.getDescription()
    }

    val adConfig = this.adManager.adConfig
    if (adConfig != null) {
      adInfo.adId = adConfig.adId
      val source = adConfig.sourceType
      if (source != null) {
        // A one-to-one mapping between the two enums. Because the when is exhaustive, adding a
        // constant to AdSourceType stops compilation until a branch is added here.
        adInfo.adSourceType = when (source) {
          AdSourceType.ERROR -> AInfoAdSourceType.ERROR
          AdSourceType.OTHER -> AInfoAdSourceType.OTHER
          AdSourceType.REWARD_VIDEO -> AInfoAdSourceType.REWARD_VIDEO
          AdSourceType.FULL_VIDEO -> AInfoAdSourceType.FULL_VIDEO
          AdSourceType.FEED -> AInfoAdSourceType.FEED
          AdSourceType.INTERACTION -> AInfoAdSourceType.INTERACTION
          AdSourceType.SPLASH -> AInfoAdSourceType.SPLASH
          AdSourceType.BANNER -> AInfoAdSourceType.BANNER
          AdSourceType.NOTIFICATION -> AInfoAdSourceType.NOTIFICATION
        }
      }
    }
    return adInfo
  }

  override fun onPauseActivity(activity: Activity?) {
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val info = (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getConfig().placementId
      + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    // The reward flag is cleared before the flags are reset, and both happen before the manager
    // acts, so an ad that is already active is not left marked.
    clearRewardFlag()
    resetFlags()
    adManager.preload(activity)
  }

  override fun onResumeActivity(activity: Activity?) {
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val info = (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getConfig().placementId
      + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    clearRewardFlag()
    resetFlags()
    adManager.show(activity)
  }

  override fun releaseAd() {
    adManager.recycle()
  }

  /**
   * The view holder is rebuilt from the passed config, so its container and listener may differ
   * from the constructor's. The logged placement id still comes from getConfig().
   */
  override fun loadAdWithActivity(activity: Activity?, config: AdViewConfig) {
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val info = (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getConfig().placementId
      + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    clearRewardFlag()
    val viewState = ViewStateHolder()

    val container = config.container
    if (container != null) {
      viewState.container = container
    }

    val listenerCopy = config.listener
    if (listenerCopy != null) {
      viewState.handler = ViewHandler { index, context, parent, data ->
        createAdViewFromConfig(listenerCopy, index, context, parent, data)
      }
    }

    try {
      viewState.setPaused(config.isVisible)
    } catch (unused: Throwable) {
    }

    // Reset happens after the holder is built and right before the load, so the next back-key
    // press can fire the skip and close callbacks again.
    resetFlags()
    adManager.load(activity, viewState)
  }

  override fun isReady(): Boolean {
    val adLoader = this.adManager.adLoader
    // Reports false when no loader exists yet.
    return adLoader?.isReady() ?: false
  }

  private fun clearRewardFlag() {
    val type = getAdInfo().adSourceType
    // Only reward videos touch the shared active flag; other source types leave it unchanged. The
    // === check works because enum constants are singletons.
    if (type != null && type === AInfoAdSourceType.REWARD_VIDEO) {
      AdStateManager.getInstance().setActive(false)
    }
  }

  private fun resetFlags() {
    adLoaded = false
    closed = false
  }

  private fun setRewardFlag() {
    val type = getAdInfo().adSourceType
    if (type != null && type === AInfoAdSourceType.REWARD_VIDEO) {
      AdStateManager.getInstance().setActive(true)
    }
  }

  class AdEventHandler(
    private val config: AdViewConfig,
    private val controller: AdViewController
  ) : NativeAdCallback {

    /**
     * Holds the ad recorded in onAdShow, so that onAdClosed removes that same object from the
     * cache.
     */
    private var cachedAd: AdSource? = null

    companion object {
      /**
       * Android calls a dialog key listener for both the down and the up event. The once-guards on
       * the controller keep the adapter callbacks to one each until the next resetFlags.
       */
      private fun onBackKey(
        activity: Activity,
        adConfig: AdViewConfig,
        handler: AdEventHandler,
        dialogInterface: DialogInterface,
        keyCode: Int,
        keyEvent: KeyEvent
      ): Boolean {
        // Back key: finish the activity and fire the skip and close callbacks once
        if (keyCode == 4) {
          // finish may run twice for one press; any exception it throws is ignored.
          try {
            activity.finish()
          } catch (ignored: Exception) {
          }
          // preloaded is held true only while the two once-callbacks run, then set back to false.
          adConfig.preloaded = true
          handler.onSkipOnce()
          handler.onCloseOnce()
          adConfig.preloaded = false
        }
        // Returning false leaves the key event unconsumed, so the dialog's own back handling still
        // runs.
        return false
      }
    }

    override fun onAdLoaded() {
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
      val log = (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + config.placementId
        + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
      // Frees the placement key taken through runWhenFree, so the next prepare call for this
      // placement can proceed.
      AdStateManager.getInstance().releaseKey(config.placementId)
      val adPlayerViewHolder = config.adapter
      adPlayerViewHolder?.onAdComplete()
    }

    override fun onAdLoaded4(adError: AdError2?) {}

    override fun onAdShow() {
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
      val info = (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + config.placementId
        + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
      // Creates a cache entry from the controller's current ad info, tagged with the config
      // subtitle as its slot, before the flags change.
      cachedAd = AdSource.ofProvider(controller.getAdInfo())
      cachedAd?.slot = config.subtitle
      AdCacheManager.getInstance().add(cachedAd)
      setDisplayed(controller, true)
      setRewardFlagStatic(controller)

      val adPlayerViewHolder = config.adapter
      adPlayerViewHolder?.onAdClose()

      AdReporter3.getInstance().reportShow(config.placementId)
      // The dialog appears only for clickable configs whose source is a reward or full-screen
      // video, and only when a top activity exists. Errors while building or showing it are
      // swallowed.
      if (config.isClickable) {
        val sourceType = controller.getAdInfo().adSourceType
        if (sourceType != null) {
          if (sourceType === AInfoAdSourceType.REWARD_VIDEO ||
            sourceType === AInfoAdSourceType.FULL_VIDEO
          ) {
            val topActivity = ActivityUtils.getTopActivity()
            if (topActivity != null) {
              try {
                val rewardDialog = RewardDialog(topActivity)
                rewardDialog.setOnKeyListener { di, keyCode, keyEvent ->
                  onBackKey(topActivity, config, this, di, keyCode, keyEvent)
                }
                rewardDialog.show()
              } catch (ignored: Exception) {
              }
            }
          }
        }
      }
    }

    /**
     * The log string gets the error text only when an error is present.
     */
    override fun onAdFailed2(adError: AdError2?) {
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
      val log = (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + config.placementId
        + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        + if (adError == null) "" else StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adError)

      val adPlayerViewHolder = config.adapter
      if (adPlayerViewHolder != null) {
        val error = AdError3()
        error.title = adError?.label
        // A null error gives the adapter a code of 0 and a null title.
        error.position = adError?.code ?: 0
        adPlayerViewHolder.onAdError(error)
      }
    }

    override fun onAdFailed(message: String?) {
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
      val log = (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + config.placementId
        + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
      // Failure also frees the placement key, just as onAdLoaded does, so a failed fetch does not
      // block later prepares.
      AdStateManager.getInstance().releaseKey(config.placementId)
      val adPlayerViewHolder = config.adapter
      adPlayerViewHolder?.onAdFailed(message)
    }

    override fun onAdClosed() {
      // Removal is skipped when no show was recorded, for example when the ad closes without ever
      // showing.
      if (getDisplayed(controller)) {
        if (cachedAd != null) {
          AdCacheManager.getInstance().remove(cachedAd)
        }
        setDisplayed(controller, false)
      }
      // Clears the reward-video active flag whether or not the ad was shown.
      dismissReward(controller)
      val adPlayerViewHolder = config.adapter
      adPlayerViewHolder?.onAdReady()
    }

    override fun onAdDismiss() {
      val adPlayerViewHolder = config.adapter
      adPlayerViewHolder?.onAdExpose()
    }

    override fun onAdClicked() {
      val adPlayerViewHolder = config.adapter
      adPlayerViewHolder?.onAdShow()
    }

    override fun onAdClicked2(event: AdEvent?) {
      val adPlayerViewHolder = config.adapter
      adPlayerViewHolder?.onAdSkip()
    }

    override fun onAdTimeout() {
      val adPlayerViewHolder = config.adapter
      adPlayerViewHolder?.onAdTick()
    }

    override fun onSkippedVideo() {
      val adPlayerViewHolder = config.adapter
      adPlayerViewHolder?.onAdReward()
    }

    override fun onAdRewarded() {
      val adPlayerViewHolder = config.adapter
      adPlayerViewHolder?.onAdLoaded()
    }

    /**
     * An error only clears the reward flag; the adapter gets no callback.
     */
    override fun onError() {
      dismissReward(controller)
    }

    /**
     * Fires the adapter once per reset cycle; the flag stays true until resetFlags clears it.
     */
    private fun onCloseOnce() {
      if (!isClosed(controller)) {
        val adPlayerViewHolder = config.adapter
        adPlayerViewHolder?.onAdReady()
        setClosed(controller, true)
      }
    }

    private fun onSkipOnce() {
      if (!isAdLoaded(controller)) {
        val adPlayerViewHolder = config.adapter
        adPlayerViewHolder?.onAdReward()
        setAdLoaded(controller, true)
      }
    }
  }

  companion object {
    private fun createAdView(
      listenerCopy: PlayerViewHolder, index: Int, context: Context?,
      parent: ViewGroup, data: NativeAdData<*>?
    ): NativeAdViewHolder {
      // The context must not be null; a null value throws NullPointerException at the !! operator.
      return AdViewRenderer(context!!, parent, listenerCopy).render()
    }

    private fun createAdViewFromConfig(
      listenerCopy: PlayerViewHolder, index: Int,
      context: Context?, parent: ViewGroup,
      data: NativeAdData<*>?
    ): NativeAdViewHolder {
      return AdViewRenderer(context!!, parent, listenerCopy).render()
    }

    /**
     * Checks run in order. A disabled placement posts a failure and returns. When canShow returns
     * true, a failure is posted to the main scheduler. Only when canShow returns false does the
     * manager's stopLoading run.
     */
    private fun showFromCacheOrFetch(controller: AdViewController) {
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
      val log = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + controller.getConfig().placementId
      if (ComponentManager.getInstance()
          .getAdService()
          .isAdDisabled(controller.getConfig().placementId)
      ) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val limited = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + controller.getConfig().placementId
        MainScheduler.post { notifyFetchError(controller) }
        return
      }
      if (AdFrequencyLimiter.getInstance().canShow(controller.getConfig().placementId)) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val freq = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + controller.getConfig().placementId
        MainScheduler.post { notifyShowError(controller) }
      } else {
        controller.adManager.stopLoading()
      }
    }

    /**
     * Follows the same order as showFromCacheOrFetch, except that the final branch calls
     * startLoading and the two posted failures differ.
     */
    private fun showOrFetchAdSlot(controller: AdViewController) {
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
      val log = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + controller.getConfig().placementId
      if (ComponentManager.getInstance()
          .getAdService()
          .isAdDisabled(controller.getConfig().placementId)
      ) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val limited = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + controller.getConfig().placementId
        MainScheduler.post { notifyPreloadError(controller) }
        return
      }
      if (AdFrequencyLimiter.getInstance().canShow(controller.getConfig().placementId)) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val freq = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + controller.getConfig().placementId
        MainScheduler.post { notifyCacheError(controller) }
      } else {
        controller.adManager.startLoading()
      }
    }

    private fun notifyCacheError(controller: AdViewController) {
      val adPlayerViewHolder = controller.getConfig().adapter
      adPlayerViewHolder?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun notifyFetchError(controller: AdViewController) {
      val adPlayerViewHolder = controller.getConfig().adapter
      adPlayerViewHolder?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun notifyShowError(controller: AdViewController) {
      val adPlayerViewHolder = controller.getConfig().adapter
      adPlayerViewHolder?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun notifyPreloadError(controller: AdViewController) {
      val adPlayerViewHolder = controller.getConfig().adapter
      adPlayerViewHolder?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun dismissReward(controller: AdViewController) {
      controller.clearRewardFlag()
    }

    fun setRewardFlagStatic(controller: AdViewController) {
      controller.setRewardFlag()
    }

    /**
     * AdEventHandler is a nested class, not an inner one, so it reaches a controller's private
     * flags through these accessors with an explicit controller argument.
     */
    fun getDisplayed(controller: AdViewController): Boolean {
      return controller.displayed
    }

    fun setDisplayed(controller: AdViewController, value: Boolean) {
      controller.displayed = value
    }

    fun setClosed(controller: AdViewController, value: Boolean) {
      controller.closed = value
    }

    fun isClosed(controller: AdViewController): Boolean {
      return controller.closed
    }

    fun setAdLoaded(controller: AdViewController, value: Boolean) {
      controller.adLoaded = value
    }

    fun isAdLoaded(controller: AdViewController): Boolean {
      return controller.adLoaded
    }
  }
}
