/*
 * Fans each ad callback out to a main listener, then to each listener in a list, in list order.
 * Either may be null and is then skipped, and the main listener can be swapped at any time. Two
 * error-bearing callbacks funnel into plain ones: onAdFailed2 becomes onAdFailed with the error's
 * label, and onAdClicked2 becomes onAdClicked, so a subclass that overrides the plain methods sees
 * both paths.
 */
package unnamed;

import java.util.List;

/**
 * 广告回调的转发：每个回调交给主监听器，以及（广告位上另外登记的）监听器列表；
 * 子类覆盖某个回调、再调用 super 以在转发前后做自己的事
 */
public class AdShowCallback implements NativeAdCallback {
    private AdListener2 listener;
    /**
     * The list is kept as given, not copied, so changes its owner makes show up in later
     * callbacks.
     */
    private final List<AdListener2> listeners;

    public AdShowCallback(AdListener2 listener, List<AdListener2> listeners) {
        this.listener = listener;
        this.listeners = listeners;
    }

    public void setListener(AdListener2 listener) {
        this.listener = listener;
    }

    /**
     * 出错：以错误说明回调 {@link #onAdFailed(String)}
     */
    public void onAdError(AdError2 error) {
        // A null error reaches the listeners as a null message.
        onAdFailed(error != null ? error.getLabel() : null);
    }

    @Override
    public void onError() {
        if (listener != null) {
            // The main listener always hears a callback before the listed ones.
            listener.onError();
        }
        if (listeners != null) {
            // A listener that throws stops the rest of the list from hearing this callback.
            for (AdListener2 l : listeners) {
                l.onError();
            }
        }
    }

    @Override
    public void onAdLoaded() {
        if (listener != null) {
            listener.onAdLoaded();
        }
        if (listeners != null) {
            for (AdListener2 l : listeners) {
                l.onAdLoaded();
            }
        }
    }

    @Override
    public void onAdFailed(String errorMsg) {
        if (listener != null) {
            listener.onAdFailed(errorMsg);
        }
        if (listeners != null) {
            for (AdListener2 l : listeners) {
                l.onAdFailed(errorMsg);
            }
        }
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
        if (listeners != null) {
            for (AdListener2 l : listeners) {
                l.onAdShow();
            }
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
        if (listeners != null) {
            for (AdListener2 l : listeners) {
                l.onAdClicked();
            }
        }
    }

    @Override
    public void onAdDismiss() {
        if (listener != null) {
            listener.onAdDismiss();
        }
        if (listeners != null) {
            for (AdListener2 l : listeners) {
                l.onAdDismiss();
            }
        }
    }

    @Override
    public void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
        if (listeners != null) {
            for (AdListener2 l : listeners) {
                l.onAdClosed();
            }
        }
    }

    @Override
    public void onAdRewarded() {
        if (listener != null) {
            listener.onAdRewarded();
        }
        if (listeners != null) {
            for (AdListener2 l : listeners) {
                l.onAdRewarded();
            }
        }
    }

    @Override
    public void onSkippedVideo() {
        if (listener != null) {
            listener.onSkippedVideo();
        }
        if (listeners != null) {
            for (AdListener2 l : listeners) {
                l.onSkippedVideo();
            }
        }
    }

    @Override
    public void onAdTimeout() {
        if (listener != null) {
            listener.onAdTimeout();
        }
        if (listeners != null) {
            for (AdListener2 l : listeners) {
                l.onAdTimeout();
            }
        }
    }

    /**
     * 奖励校验失败等带错误的回调：交给能接收它的监听器
     */
    @Override
    public void onAdLoaded4(AdError2 adError) {
        // Only listeners that also implement NativeAdCallback can take the error, and plain
        // AdListener2 ones are skipped. A null main listener fails instanceof and is skipped too.
        if (listener instanceof NativeAdCallback) {
            ((NativeAdCallback) listener).onAdLoaded4(adError);
        }
        if (listeners != null) {
            for (AdListener2 l : listeners) {
                if (l instanceof NativeAdCallback) {
                    ((NativeAdCallback) l).onAdLoaded4(adError);
                }
            }
        }
    }

    @Override
    public void onAdFailed2(AdError2 adError) {
        // Routed through onAdError, so an override of either onAdError or onAdFailed also covers
        // this path.
        onAdError(adError);
    }

    @Override
    public void onAdClicked2(AdEvent adInfos) {
        // The event object is dropped, so listeners learn only that a click happened.
        onAdClicked();
    }
}
