/*
 * Wraps a Sigmob WindInterstitialAd as an AdBidLoader so the surrounding ad pipeline can load,
 * show and tear down an interstitial. reportLoss is the entry point that builds the SDK request
 * and an SDK listener, stores both and starts the load. Each SDK callback is routed back into the
 * inherited AdListener2 field and the inherited showFailed, reportError and cancel methods through
 * the static accessors at the bottom of the class. showAd depends on reportLoss having run and the
 * SDK reporting the ad ready, and it reattaches the stored listener before showing. destroy runs
 * the parent teardown, then releases the SDK ad and drops the stored listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Sigmob interstitial ad loader. Every method carries an elapsed-time check whose
 * threshold is never reached in practice.
 */
public class WindInterstitialAdapter extends AdBidLoader {

    /**
     * SDK ad object created by reportLoss; it stays null until then, which is why showAd and
     * destroy test it before use.
     */
    private WindInterstitialAd interstitialAd;
    /**
     * Callback object built in reportLoss and kept so showAd can reattach the same instance;
     * destroy sets it back to null.
     */
    private WindInterstitialAdListener interstitialListener;

    /**
     * All arguments go straight to AdBidLoader, which holds the listener, log tag and request data
     * that the callbacks below read.
     */
    public WindInterstitialAdapter(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem debugConfigItem, AdListener2 adListener, ViewStateHolder viewStateListener, String logTag) {
        super(context, requestParams, debugConfigItem, adListener, viewStateListener, logTag);
    }

    /**
     * Reports this loader as FULL_VIDEO no matter what placement or request it was built with.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Always true, so availability never stops this adapter from being tried; readiness is checked
     * only at show time.
     */
    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Despite its name, this performs the load: it builds the request from the inherited
     * placementId and getUserId(), installs the listener and starts loading. Calling it again
     * replaces both the ad and the listener, so earlier instances stop being referenced here.
     */
    @Override
    public void reportLoss() {
        long startTime = System.currentTimeMillis();
        // The third request argument is passed as null; only placement and user id identify the
        // request.
        WindInterstitialAdRequest interstitialAdRequest = new WindInterstitialAdRequest(placementId, this.getUserId(), null);
        // Every callback starts with a log line tagged with the inherited logTag, read through a
        // static accessor. The listener is kept in a field, not just passed to the SDK, because
        // showAd sets it again on the ad.
        this.interstitialListener = new WindInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String s) {
                long startTime = System.currentTimeMillis();
                // The message text comes from StringDecoder and is not built from the callback's
                // argument.
                LogUtil.info(tagForLoadSuccess(WindInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The null test guards against a loader created without an AdListener2; with none,
                // a successful load is logged but reported nowhere.
                if (getLoadedListenerCheck(WindInterstitialAdapter.this) != null) {
                    getLoadedListener(WindInterstitialAdapter.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230669L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Preload success is only logged; it does not notify the listener, so onAdLoaded fires
            // solely from onInterstitialAdLoadSuccess.
            @Override
            public void onInterstitialAdPreLoadSuccess(String placementId) {
                long startTime = System.currentTimeMillis();
                LogUtil.info(tagForPreLoadSuccess(WindInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230669L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Preload failure is also log-only: it does not call reportError or cancel, unlike
            // onInterstitialAdLoadError.
            @Override
            public void onInterstitialAdPreLoadFail(String placementId) {
                long startTime = System.currentTimeMillis();
                LogUtil.info(tagForPreLoadFail(WindInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230669L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The SDK's play start is what counts as the ad being shown, so onAdShow fires here
            // rather than in showAd.
            @Override
            public void onInterstitialAdPlayStart(String placementId) {
                long startTime = System.currentTimeMillis();
                LogUtil.info(tagForPlayStart(WindInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getShowListenerCheck(WindInterstitialAdapter.this) != null) {
                    getShowListener(WindInterstitialAdapter.this).onAdShow();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230669L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The end of playback is mapped to onAdTimeout on the shared listener, not to a
            // completion event.
            @Override
            public void onInterstitialAdPlayEnd(String placementId) {
                long startTime = System.currentTimeMillis();
                LogUtil.info(tagForPlayEnd(WindInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getTimeoutListenerCheck(WindInterstitialAdapter.this) != null) {
                    getTimeoutListener(WindInterstitialAdapter.this).onAdTimeout();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230669L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A playback failure is reported through showFailed, the same path showAd uses when
            // show() throws, so callers see one kind of failure either way.
            @Override
            public void onInterstitialAdPlayError(WindAdError windAdError, String placementId) {
                long startTime = System.currentTimeMillis();
                // Default message used when the SDK hands over a null error.
                String errorMessage = StringDecoder.decode(new byte[0], new byte[0]);
                if (windAdError != null) {
                    // With an error present, the message is the numeric error code, then a
                    // StringDecoder result, then the error's toString().
                    errorMessage = windAdError.getErrorCode() + StringDecoder.decode(new byte[0], new byte[0]) + windAdError.toString();
                }
                LogUtil.info(tagForPlayError(WindInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                forwardPlayError(WindInterstitialAdapter.this, errorMessage);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230669L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A click is forwarded as onAdClicked after a null check on the listener.
            @Override
            public void onInterstitialAdClicked(String s) {
                long startTime = System.currentTimeMillis();
                LogUtil.info(tagForClick(WindInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getClickListenerCheck(WindInterstitialAdapter.this) != null) {
                    getClickListener(WindInterstitialAdapter.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230669L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Closing sends two events, onAdDismiss and then onAdClosed, both to the same listener
            // read through different accessors; listeners relying on either event still receive
            // it.
            @Override
            public void onInterstitialAdClosed(String s) {
                long startTime = System.currentTimeMillis();
                LogUtil.info(tagForClose(WindInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getClosedListenerCheck(WindInterstitialAdapter.this) != null) {
                    getClosedListener(WindInterstitialAdapter.this).onAdDismiss();
                    getClosedListenerTarget(WindInterstitialAdapter.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230669L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Load failure first resets state via cancel, then builds the message as the
            // play-error callback does, then reports it through reportError. Cancelling first
            // means any state the parent keeps for this load is cleared before listeners hear of
            // the error.
            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String placementId) {
                long startTime = System.currentTimeMillis();
                resetLoadStateFor(WindInterstitialAdapter.this);
                String errorMessage = StringDecoder.decode(new byte[0], new byte[0]);
                if (windAdError != null) {
                    errorMessage = windAdError.getErrorCode() + StringDecoder.decode(new byte[0], new byte[0]) + windAdError.toString();
                }
                LogUtil.info(tagForLoadError(WindInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                forwardLoadError(WindInterstitialAdapter.this, errorMessage);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230669L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };

        // The ad is created only after the listener exists so it can be attached before loadAd
        // runs and no early callback is missed.
        this.interstitialAd = new WindInterstitialAd(interstitialAdRequest);
        this.interstitialAd.setWindInterstitialAdListener(this.interstitialListener);
        // Bidding loads pass the inherited requestId so the SDK loads the ad that won the bid;
        // when bidding is off, or the id is null or empty per TextUtils.isEmpty, a plain load is
        // used instead.
        if (isBidding() && !TextUtils.isEmpty(this.requestId)) {
            this.interstitialAd.loadAd(this.requestId);
        } else {
            this.interstitialAd.loadAd();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null on every call; this loader fetches its ad through reportLoss and the SDK
     * callbacks rather than through loadData.
     */
    @Override
    public Object loadData() throws Throwable {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Show succeeds only after a finished load. When the ad is missing or not ready nothing
     * happens and no callback fires, so a caller waiting for onAdShow or a failure gets neither.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        try {
            if (this.interstitialAd != null && this.interstitialAd.isReady()) {
                // The stored listener is reattached before show so playback, click and close
                // events still reach this adapter.
                this.interstitialAd.setWindInterstitialAdListener(this.interstitialListener);
                // An empty map is passed as the show options, so no extra options go to the SDK.
                this.interstitialAd.show(new HashMap<String, String>());
            }
        } catch (Exception e) {
            // Any exception thrown while checking readiness or showing is turned into showFailed
            // with the exception's message, which may be null.
            this.showFailed(e.getMessage());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The parent teardown runs first, then the SDK ad is released, then the listener reference is
     * dropped. The interstitialAd field itself is not cleared.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        this.interstitialListener = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This static accessor and the other tagFor methods each return the inherited logTag
     * unchanged, letting the anonymous listener read it through the outer instance passed in.
     */
    public static String tagForLoadSuccess(WindInterstitialAdapter windInterstitialAdapter) {
        long startTime = System.currentTimeMillis();
        String logTag = windInterstitialAdapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the inherited listener field. Every get...Listener, ...Check and ...Target accessor
     * below reads that same field, so check and use see one object unless it is reassigned between
     * the two calls.
     */
    public static AdListener2 getLoadedListener(WindInterstitialAdapter windInterstitialAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = windInterstitialAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String tagForPreLoadSuccess(WindInterstitialAdapter windInterstitialAdapter) {
        long startTime = System.currentTimeMillis();
        String logTag = windInterstitialAdapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String tagForPreLoadFail(WindInterstitialAdapter windInterstitialAdapter) {
        long startTime = System.currentTimeMillis();
        String logTag = windInterstitialAdapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String tagForPlayStart(WindInterstitialAdapter windInterstitialAdapter) {
        long startTime = System.currentTimeMillis();
        String logTag = windInterstitialAdapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Null-check half of the show notification; the same field is read again by getShowListener.
     */
    public static AdListener2 getShowListenerCheck(WindInterstitialAdapter windInterstitialAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = windInterstitialAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getShowListener(WindInterstitialAdapter windInterstitialAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = windInterstitialAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String tagForPlayEnd(WindInterstitialAdapter windInterstitialAdapter) {
        long startTime = System.currentTimeMillis();
        String logTag = windInterstitialAdapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Null-check half of the onAdTimeout path taken when playback ends.
     */
    public static AdListener2 getTimeoutListenerCheck(WindInterstitialAdapter windInterstitialAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = windInterstitialAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getTimeoutListener(WindInterstitialAdapter windInterstitialAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = windInterstitialAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String tagForPlayError(WindInterstitialAdapter windInterstitialAdapter) {
        long startTime = System.currentTimeMillis();
        String logTag = windInterstitialAdapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Routes a playback error to the inherited showFailed with the message built in the callback.
     */
    public static void forwardPlayError(WindInterstitialAdapter windInterstitialAdapter, String s) {
        long startTime = System.currentTimeMillis();
        windInterstitialAdapter.showFailed(s);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String tagForClick(WindInterstitialAdapter windInterstitialAdapter) {
        long startTime = System.currentTimeMillis();
        String logTag = windInterstitialAdapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Null-check half of the click path; getClickListener reads the same field for the actual
     * call.
     */
    public static AdListener2 getClickListenerCheck(WindInterstitialAdapter windInterstitialAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = windInterstitialAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getClickListener(WindInterstitialAdapter windInterstitialAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = windInterstitialAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String tagForClose(WindInterstitialAdapter windInterstitialAdapter) {
        long startTime = System.currentTimeMillis();
        String logTag = windInterstitialAdapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Guards both close notifications, so a null listener skips onAdDismiss and onAdClosed
     * together.
     */
    public static AdListener2 getClosedListenerCheck(WindInterstitialAdapter windInterstitialAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = windInterstitialAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getClosedListener(WindInterstitialAdapter windInterstitialAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = windInterstitialAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies the listener for onAdClosed, the second of the two close notifications.
     */
    public static AdListener2 getClosedListenerTarget(WindInterstitialAdapter windInterstitialAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = windInterstitialAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String tagForLoadError(WindInterstitialAdapter windInterstitialAdapter) {
        long startTime = System.currentTimeMillis();
        String logTag = windInterstitialAdapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Routes a load error to the inherited reportError; onInterstitialAdLoadError calls it only
     * after resetLoadStateFor.
     */
    public static void forwardLoadError(WindInterstitialAdapter windInterstitialAdapter, String s) {
        long startTime = System.currentTimeMillis();
        windInterstitialAdapter.reportError(s);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls the inherited cancel on the given adapter; it is used only by the load-error callback
     * and runs before the error is reported.
     */
    public static void resetLoadStateFor(WindInterstitialAdapter windInterstitialAdapter) {
        long startTime = System.currentTimeMillis();
        windInterstitialAdapter.cancel();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null-check half of the load-success path, read before getLoadedListener fetches the same
     * field to call onAdLoaded.
     */
    public static AdListener2 getLoadedListenerCheck(WindInterstitialAdapter windInterstitialAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = windInterstitialAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
}
