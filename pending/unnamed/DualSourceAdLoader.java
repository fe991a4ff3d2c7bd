/*
 * Loads a primary ad and, when a second id is given, a secondary ad into the same container, and
 * reports progress to an AdTimeoutCallback set with setListener. loadAd builds one shared
 * AdListener that the callback adapters of both ads feed. Atomic flags record which ad loaded or
 * failed, and that listener uses them to decide between reporting loaded, fallback or finish.
 * startCountdown posts a bidding-point tick and a hard timeout, and onAdLoaded and onAdTimeout
 * race under lock so only one outcome is reported. show picks the loaded ad with the higher eCPM
 * and schedules showAd, and destroy cancels pending tasks and releases both ads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class DualSourceAdLoader {

    public final String logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private AdComponent secondaryAd; // 次要广告组件（备用广告）
    private AdComponent primaryAd;   // 主要广告组件（主广告）
    private AdComponent chosenAd;    // 最终选定展示的广告

    /**
     * -1 means not read yet; getCachedTimeout fills it once from AdRuntimeConfig, in seconds.
     */
    private int cachedTimeout = -1;  // 缓存的后台超时时间（秒）
    /**
     * Stays -1 until onCountdownTick or onAdTimeout stores its millisecond argument divided by
     * 1000, truncated (3000 gives 3, 2500 gives 2).
     */
    private final AtomicInteger timeoutSeconds = new AtomicInteger(-1);
    /**
     * Set after listener.onAdLoaded is delivered, so loaded is reported at most once and a later
     * onAdTimeout stays silent.
     */
    private final AtomicBoolean adFinished = new AtomicBoolean(false); // 是否已完成（上报结果）
    private final AtomicBoolean primaryLoaded = new AtomicBoolean(false);
    /**
     * Set only when the secondary ad completes loading, so it marks the secondary as loaded rather
     * than both.
     */
    private final AtomicBoolean bothAdsEnabled = new AtomicBoolean(false);
    private final AtomicBoolean primaryFailed = new AtomicBoolean(false);
    private final AtomicBoolean secondaryFailed = new AtomicBoolean(false);
    /**
     * Once onAdTimeout sets this, onAdLoaded no longer reports anything.
     */
    private final AtomicBoolean timeoutTriggered = new AtomicBoolean(false);
    /**
     * Guards the check-then-set of adFinished and timeoutTriggered, so a load and a timeout cannot
     * both be reported.
     */
    private final Object lock = new Object();

    private AdListener adListener;
    private AdTimeoutCallback listener;

    /**
     * Set in loadAd when a secondary id is present and never cleared in this class.
     */
    private final AtomicBoolean secondaryEnabled = new AtomicBoolean(false);
    /**
     * Countdown tasks live on timeoutHandler and are cleared by cancelTimeout, while the delayed
     * show lives on mainHandler; both run on the main looper.
     */
    private Handler timeoutHandler = new Handler(Looper.getMainLooper());
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Outward events: onPrepare on dismiss, onFallback when loading gave up, onTimeout, onFinish
     * after a primary error, onResult with the real-filling flag, and onAdLoaded at most once.
     */
    public interface AdTimeoutCallback {
        void onPrepare();
        void onFallback();
        void onTimeout();
        void onFinish();
        void onResult(boolean isRealFilling);
        void onAdLoaded();
    }

    public interface AdListener {
        void onAdDismissed();
        void onTimeoutResult(boolean isRealFilling);
        void onFailureResult(boolean isRealFilling);
        void onAdExpired();
        void onAdResult(boolean isRealFilling);
        void onAdClicked();
        void onAdFailed(String error);
        void onAdLoaded();
    }

    public static class AdConfig {
        @JSONField(name = "userGroup")
        public String userGroup;

        @JSONField(name = "timeout")
        public int timeout;

        /**
         * Returns null when userGroup is null; String.split treats the decoded separator as a
         * regular expression.
         */
        public String[] getUserGroups() {
            if (userGroup != null) {
                return userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * The adapter turns provider callbacks into calls on the shared listener; most primary
     * callbacks also clear mainHandler, dropping any pending delayed show.
     */
    private void loadPrimaryAd(Context context, String adId, ViewGroup adContainer, @NonNull AdListener adListener) {
        AdViewConfig config = new AdViewConfig();
        config.setContext(context);
        config.setPlacementId(adId);
        config.setContainer(adContainer);
        config.setAutoplay(true);
        config.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));

        primaryAd = ComponentManager.Companion.getInstance().getAdProvider().createAd(config, new AdCallbackAdapter() {
            // Reads the primaryAd field when the callback fires, returning false while the
            // component or its info is not yet assigned.
            private boolean isEligible() {
                if (DualSourceAdLoader.this.primaryAd == null || DualSourceAdLoader.this.primaryAd.getAdInfo() == null)
                    return false;
                return ComponentManager.Companion.getInstance().getAdProvider().isRealFilling(DualSourceAdLoader.this.primaryAd.getAdInfo().getAdSourceType());
            }
            @Override
            public void onAdShow() {
                // Forwards to onAdClicked, which in the shared listener only sets its clicked
                // flag.
                adListener.onAdClicked();
            }
            @Override
            public void onAdClose() {
                super.onAdClose();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                adListener.onAdDismissed();
            }

            @Override
            public void onAdError(AdError3 errorData) {
                super.onAdError(errorData);
                // After clearing the delayed show, onAdExpired makes the shared listener call
                // onFinish.
                mainHandler.removeCallbacksAndMessages(null);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String errorInfo = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + errorData.getTitle()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});

                adListener.onAdExpired();
            }

            @Override
            public void onAdFailed(String reason) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String errorInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + reason;
                mainHandler.removeCallbacksAndMessages(null);
                // Must be set before forwarding, because the shared onAdFailed reads both failure
                // flags to decide on fallback.
                DualSourceAdLoader.this.primaryFailed.set(true);

                adListener.onAdFailed(reason);
            }

            @Override
            public void onAdReady() {
                mainHandler.removeCallbacksAndMessages(null);
                adListener.onAdResult(isEligible());
            }

            @Override
            public void onAdTick() {
                mainHandler.removeCallbacksAndMessages(null);
                adListener.onTimeoutResult(isEligible());
            }

            @Override
            public void onAdReward() {
                mainHandler.removeCallbacksAndMessages(null);
                adListener.onFailureResult(isEligible());
            }

            @Override
            public void onAdComplete() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                // Set before notifying so show() can select the primary; onAdLoaded then reports
                // at once unless the timeout already fired.
                DualSourceAdLoader.this.primaryLoaded.set(true);
                adListener.onAdLoaded();
            }
        });

        String logCall = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{});
        startAd(primaryAd);
    }

    /**
     * Mirrors loadPrimaryAd, but these callbacks leave mainHandler alone and onAdError is not
     * overridden here.
     */
    private void loadSecondaryAd(Context context, String title, ViewGroup adContainer, AdListener adListener) {
        AdViewConfig config = new AdViewConfig();
        config.setContext(context);
        config.setPlacementId(title);
        config.setContainer(adContainer);
        config.setAutoplay(true);
        config.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));

        secondaryAd = ComponentManager.Companion.getInstance().getAdProvider().createAd(config, new AdCallbackAdapter() {
            private boolean isEligible() {
                if (DualSourceAdLoader.this.secondaryAd == null || DualSourceAdLoader.this.secondaryAd.getAdInfo() == null)
                    return false;
                return ComponentManager.Companion.getInstance().getAdProvider().isRealFilling(DualSourceAdLoader.this.secondaryAd.getAdInfo().getAdSourceType());
            }
            @Override
            public void onAdShow() {
                adListener.onAdClicked();
            }

            @Override
            public void onAdClose() {
                super.onAdClose();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                adListener.onAdDismissed();
            }

            @Override
            public void onAdFailed(String reason) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String errorInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + reason;

                DualSourceAdLoader.this.secondaryFailed.set(true);
                adListener.onAdFailed(reason);
            }

            @Override
            public void onAdReady() {
                adListener.onAdResult(isEligible());
            }

            @Override
            public void onAdTick() {
                adListener.onTimeoutResult(isEligible());
            }

            @Override
            public void onAdReward() {
                adListener.onFailureResult(isEligible());
            }

            @Override
            public void onAdComplete() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                // With a cached timeout of 3 s and a 5000 ms setting, computeTimeoutMs is 3000;
                // before the tick timeoutSeconds is -1, -1000 < 3000, so nothing is reported and
                // onCountdownTick reports later. With a 2500 ms limit the tick stores 2, and 2000
                // < 2500 also stays silent.
                DualSourceAdLoader.this.bothAdsEnabled.set(true);
                // 仅当倒计时已到达比价时间点时才立即通知加载完成
                if (DualSourceAdLoader.this.timeoutSeconds.get() * 1000 >= DualSourceAdLoader.this.computeTimeoutMs()) {
                    adListener.onAdLoaded();
                }
            }
        });
        String logCall = StringDecoder.decode(new byte[]{}, new byte[]{}) + title;
        startAd(secondaryAd);
    }

    /**
     * Clears both handlers first so no queued show or countdown task runs against released ads;
     * the state flags are not reset here.
     */
    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        cancelTimeout();
        if (primaryAd != null) {
            primaryAd.destroyAd();
            primaryAd = null;
        }
        if (secondaryAd != null) {
            secondaryAd.destroyAd();
            secondaryAd = null;
        }
    }

    /**
     * If setListener was not called first, every outward callback is skipped by its null check.
     */
    public void loadAd(@NonNull Context context, @NonNull String primaryId, @Nullable String secondaryId,
                       @NonNull ViewGroup container) {
        adListener = new AdListener() {
            public boolean clicked = false;

            private void notifyResult(boolean isRealFilling) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onResult(isRealFilling);
                }
            }

            @Override
            public void onAdDismissed() {
                if (listener != null) {
                    listener.onPrepare();
                }
            }

            @Override
            public void onTimeoutResult(boolean isRealFilling) {
                notifyResult(isRealFilling);
            }

            @Override
            public void onFailureResult(boolean isRealFilling) {
                notifyResult(isRealFilling);
            }

            @Override
            public void onAdExpired() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onAdResult(boolean isRealFilling) {
                notifyResult(isRealFilling);
            }

            @Override
            public void onAdClicked() {
                clicked = true;
            }

            @Override
            public void onAdFailed(String reason) {
                // With a secondary, fallback needs both ads failed; if the other ad already
                // loaded, the failure is treated as a load. Example: primary fails after the
                // secondary completed, so primaryFailed is true, secondaryFailed false and
                // bothAdsEnabled true, which leads to onAdLoaded. A secondary failure while the
                // primary is pending reports nothing.
                if (secondaryEnabled.get()) {
                    if (primaryFailed.get() && secondaryFailed.get()) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String errorInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + reason;
                        // Stops the countdown so onAdTimeout cannot fire after fallback was
                        // reported.
                        cancelTimeout();
                        if (listener != null) {
                            listener.onFallback();
                        }
                        return;
                    }
                    if (primaryLoaded.get() || bothAdsEnabled.get()) {
                        onAdLoaded();
                        return;
                    }
                } else if (primaryFailed.get()) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String errorInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + reason;
                    cancelTimeout();
                    if (listener != null) {
                        listener.onFallback();
                    }
                }
            }

            @Override
            public void onAdLoaded() {
                synchronized (lock) {
                    if (!timeoutTriggered.get()) {
                        // Cancelling here stops a later tick or timeout once the load has been
                        // reported.
                        cancelTimeout();
                        if (listener != null && !adFinished.get()) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            listener.onAdLoaded();
                            adFinished.set(true);
                        }
                    }
                }
            }
        };

        // TextUtils.isEmpty is true for both null and "", so either leaves the secondary disabled.
        if (!TextUtils.isEmpty(secondaryId)) {
            secondaryEnabled.set(true);
        }
        // The primary is always started first; the secondary starts right after, without waiting
        // for the primary.
        loadPrimaryAd(context, primaryId, container, adListener);
        if (secondaryEnabled.get()) {
            loadSecondaryAd(context, secondaryId, container, adListener);
        }
    }

    /**
     * Example: primary eCPM 10.0 and secondary 12.5 picks the secondary; equal values keep the
     * primary, since the test is strictly greater. If only the secondary loaded, it is used
     * directly.
     */
    public void show(Activity activity) {
        chosenAd = null;
        if (primaryLoaded.get()) {
            chosenAd = primaryAd;
        }

        if (bothAdsEnabled.get()) {
            if (chosenAd == null) {
                chosenAd = secondaryAd;
                String logCall = StringDecoder.decode(new byte[]{}, new byte[]{}) + computeTimeoutMs() + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                double primaryECPM = chosenAd.getAdInfo().getEcpm();
                double secondaryECPM = secondaryAd.getAdInfo().getEcpm();
                String logCall = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + primaryECPM + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondaryECPM;
                if (secondaryECPM > primaryECPM) {
                    chosenAd = secondaryAd;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }
        if (chosenAd != null) {
            chosenAd.prepareShow();
            chosenAd.onResumeActivity(activity);
            String adLogExtras = (chosenAd.getLogInfo() != null) ? chosenAd.getLogInfo().getLogExtras() : "";
            String logAction = StringDecoder.decode(new byte[]{}, new byte[]{}) + adLogExtras;
            // -1 disables the delayed show; 3 schedules showAd after 3000 ms, and the L suffix
            // does the multiply in long.
            int postLoadDelay = AdSettings.getInstance().getAutoCloseSeconds();
            if (postLoadDelay != -1) {
                // Clears an earlier pending show so only one delayed showAd is queued.
                mainHandler.removeCallbacksAndMessages(null);
                mainHandler.postDelayed(() -> onDelayedShow(postLoadDelay), postLoadDelay * 1000L);
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

        } else {

            // No loaded ad: any pending delayed show is dropped and nothing is displayed.
            mainHandler.removeCallbacksAndMessages(null);
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * init must run before prepareAd on each component.
     */
    private void startAd(AdComponent adComponent) {
        adComponent.init();
        adComponent.prepareAd();
    }

    /**
     * Reads chosenAd when the task runs, so a later show() call replaces the ad that gets
     * displayed.
     */
    private void onDelayedShow(int seconds) {
        String logCall = StringDecoder.decode(new byte[]{}, new byte[]{}) + seconds + StringDecoder.decode(new byte[]{}, new byte[]{});
        if (chosenAd != null) {
            chosenAd.showAd();
        }
    }

    /**
     * Records the elapsed seconds, then under lock notifies onTimeout only if loaded was not yet
     * reported; after that, onAdLoaded is ignored.
     */
    private void onAdTimeout(int callDelayMs) {
        timeoutSeconds.set(callDelayMs / 1000);
        String logCall = StringDecoder.decode(new byte[]{}, new byte[]{}) + timeoutSeconds.get() + StringDecoder.decode(new byte[]{}, new byte[]{});
        synchronized (lock) {
            if (!adFinished.get()) {
                timeoutTriggered.set(true);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onTimeout();
                }
            }
        }
    }

    /**
     * Bidding point: a secondary that is already loaded is reported now, while a primary load has
     * already been reported when it completed.
     */
    private void onCountdownTick(int confMs) {
        String logCall = StringDecoder.decode(new byte[]{}, new byte[]{}) + confMs + StringDecoder.decode(new byte[]{}, new byte[]{});
        timeoutSeconds.set(confMs / 1000);
        if (bothAdsEnabled.get()) {
            adListener.onAdLoaded();
        }
    }

    public void setListener(AdTimeoutCallback cb) {
        this.listener = cb;
    }

    public void cancelTimeout() {
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Example: cached timeout 3 s and a 5000 ms setting post the tick at 2990 ms and the timeout
     * at 5000 ms. A cached value of 10 s is capped to 5000, so the tick runs at 4990; a cached 0
     * posts no tick.
     */
    public void startCountdown() {
        cancelTimeout();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int confMs = AdSettings.getInstance().getTimeoutMs();
        int callDelayMs = computeTimeoutMs();
        if (callDelayMs > 0) {
            this.timeoutHandler.postDelayed(() -> onCountdownTick(callDelayMs), callDelayMs - 10);
        }
        this.timeoutHandler.postDelayed(() -> onAdTimeout(confMs), confMs);
    }

    /**
     * Seconds, read lazily; any later change in AdRuntimeConfig is not picked up once a value
     * other than -1 is cached.
     */
    public int getCachedTimeout() {
        if (cachedTimeout == -1) {
            cachedTimeout = AdRuntimeConfig.getInstance().getTimeout();
        }
        return cachedTimeout;
    }

    /**
     * Returns the smaller of the cached timeout in milliseconds and the settings timeout; ties
     * give the settings value.
     */
    private int computeTimeoutMs() {
        int confMs = getCachedTimeout() * 1000;
        int maxMs = AdSettings.getInstance().getTimeoutMs();
        int callDelayMs = confMs;
        if (callDelayMs >= maxMs) {
            callDelayMs = maxMs;
        }
        return callDelayMs;
    }

    /**
     * Null before show() runs or when show() found no loaded ad.
     */
    public AdComponent getChosenAd() {
        return chosenAd;
    }
}
