/*
 * Loads and shows one splash ad, holding the loaded AdView between the two steps. loadAd starts a
 * task through the task manager with the inherited request parameters and a built event; on
 * success the callback stores the result in adView and then tells the inherited adListener
 * onAdLoaded, and on failure it runs failure cleanup and stores a message. showAd only renders
 * once adView, the activity, the container holder and its container view are all present: it sets
 * bid info, installs an interaction listener that forwards show, click, close and error events to
 * adListener, and adds the created view to the container. The pause, resume and destroy lifecycle
 * calls go to the superclass first and then to adView when one is loaded. The many static
 * accessors each read or write one field of a given instance, and the anonymous callbacks use them
 * to reach the outer object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Splash variant of the load task. Its only own state is adView; the code, scene and source
 * identifiers, request parameters, container holder, price ratio and listener are inherited fields
 * read here but set elsewhere.
 */
public class SplashAd extends AbstractAdLoadTask2 {

    /**
     * Passes every argument unchanged to the superclass and does nothing more, so adView starts as
     * null until a load succeeds.
     */
    public SplashAd(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener2 adListener, ViewStateHolder adContainer,String scene) {
        super(context, adRequestParams, positionConfigItem, adListener, adContainer,scene);
    }

    /**
     * Written only by setAdView, which the load success callback calls. Every method here that
     * uses it checks it for null first, so calls made before a successful load are skipped or
     * reported as show failures.
     */
    private AdView adView;

    /**
     * Returns the inherited codeId. In every log call in this class the message lists codeId
     * before sourceId, and this accessor supplies codeId for the log line in onAdError.
     */
    public static String getAdUnitId(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        String str = splashAd.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Despite its name this returns sceneKey. In every log call here sceneKey is the tag (first
     * argument), and this one supplies it for onAdClosed.
     */
    public static String getAdBidId(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        String str = splashAd.sceneKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Reads adListener at the moment of the call. onAdError uses it only for the instanceof test,
     * after resolveAdListener has already done the null check, so the field is read more than once
     * in that handler.
     */
    public static AdListener2 getAdListener(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = splashAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Same field read as getAdListener. The load success callback uses it for the null check
     * before onAdLoaded is sent.
     */
    public static AdListener2 getAdListenerSnapshot(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = splashAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns codeId, which the load success log line places in its message.
     */
    public static String getAdCodeId(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        String str = splashAd.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns sourceId, which follows codeId in the load success log message.
     */
    public static String getAdSourceId(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        String str = splashAd.sourceId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns codeId, not any separate channel value; used in the onAdClosed log message.
     */
    public static String getAdChannelId(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        String str = splashAd.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns sourceId; used in the onAdClosed log message after codeId.
     */
    public static String getAdPlacementId(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        String str = splashAd.sourceId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns sourceId as it is when called; it copies no value. logLoaded uses it.
     */
    public static String getAdNetworkIdSnapshot(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        String str = splashAd.sourceId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns sceneKey, which is the log tag for the load success line.
     */
    public static String getAdSlotId(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        String str = splashAd.sceneKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns sceneKey, which is the tag for the error-level log written when loading fails.
     */
    public static String getAdScene(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        String str = splashAd.sceneKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns sourceId for the load failure log line.
     */
    public static String getAdDisplayId(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        String str = splashAd.sourceId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns codeId for the load failure log line.
     */
    public static String getAdPositionId(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        String str = splashAd.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns codeId; onAdShow uses it in its log message.
     */
    public static String getAdSourceTag(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        String str = splashAd.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns codeId; logLoaded uses it in its log message.
     */
    public static String getAdTagId(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        String str = splashAd.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Reads adListener so the load success callback can call onAdLoaded. It runs right after the
     * null check done with getAdListenerSnapshot.
     */
    public static AdListener2 fetchAdListener(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = splashAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns sceneKey, which is the tag for the click log line.
     */
    public static String getAdVendorId(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        String str = splashAd.sceneKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns sceneKey, which is the tag for the show log line.
     */
    public static String getAdSessionId(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        String str = splashAd.sceneKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns sourceId for the click log line.
     */
    public static String getAdExtraId(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        String str = splashAd.sourceId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns sourceId for the show log line.
     */
    public static String getAdNetworkTag(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        String str = splashAd.sourceId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns sourceId for the render error log line in onAdError.
     */
    public static String getAdRequestId(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        String str = splashAd.sourceId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Reads adListener so onAdShow can be sent once getAdViewListener has found it non-null.
     */
    public static AdListener2 readAdListener(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = splashAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Reads adListener for the null check that guards both branches of onAdError.
     */
    public static AdListener2 resolveAdListener(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = splashAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns sceneKey, which is the tag for the logLoaded line.
     */
    public static String getAdRequestTag(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        String str = splashAd.sceneKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns codeId for the click log line.
     */
    public static String getAdNetworkCode(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        String str = splashAd.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Reads adListener for the cast to NativeAdCallback in onAdError. The cast holds only because
     * getAdListener's instanceof test passed just before, against the same field.
     */
    public static AdListener2 requireAdListener(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = splashAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Reads adListener for the null check in onAdClicked.
     */
    public static AdListener2 currentAdListener(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = splashAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Reads adListener so that onAdClosed can report onAdRewarded first.
     */
    public static AdListener2 peekAdListener(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = splashAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Stores the given view on the instance and returns that same argument, so a null argument
     * clears adView. The load success callback is its only caller here.
     */
    public static AdView setAdView(SplashAd splashAd, AdView adView) {
        long startTime = System.currentTimeMillis();
        splashAd.adView = adView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adView;
    }

    /**
     * Reads adListener so onAdClicked can be forwarded after currentAdListener has found it
     * non-null.
     */
    public static AdListener2 getAdListenerBackup(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = splashAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns sceneKey, which is the tag for the onAdError log line.
     */
    public static String getAdLoaderTag(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        String str = splashAd.sceneKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Reads adListener for the onAdShowFailed call that onAdError makes when the listener is not a
     * NativeAdCallback.
     */
    public static AdListener2 getAdListenerFallback(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = splashAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Reads adListener for the null check in onAdShow.
     */
    public static AdListener2 getAdViewListener(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = splashAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Reads adListener for the null check in onAdClosed, which guards both the reward call and the
     * close call.
     */
    public static AdListener2 getAdListenerHandle(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = splashAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Reads adListener so that onAdClosed can be sent after onAdRewarded.
     */
    public static AdListener2 getAdListenerRef(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = splashAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Runs the inherited failure cleanup. The load failure callback calls this before it stores
     * the failure message.
     */
    public static void handleFailure(SplashAd splashAd) {
        long startTime = System.currentTimeMillis();
        splashAd.cleanupAfterFailure();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the combined code-and-message text from onAdError to the inherited storeError.
     */
    public static void setErrorMessage(SplashAd splashAd, String str) {
        long startTime = System.currentTimeMillis();
        splashAd.storeError(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the combined code-and-message text from the load failure callback to the inherited
     * storeFailure.
     */
    public static void setFailureMessage(SplashAd splashAd, String str) {
        long startTime = System.currentTimeMillis();
        splashAd.storeFailure(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // Each call asks ManagerProvider for a task manager and gives it the inherited
        // requestParams, a fresh event from buildEvent and a new callback object.
        ManagerProvider.createTaskManager().startTask(requestParams, this.buildEvent(), new AdLoadCallback2() {
            @Override
            public void onAdUnitReceived(AdUnit adUnit) {
                long startTime = System.currentTimeMillis();
                logLoaded((AdView) adUnit);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230846L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(AdUnit adUnit) {
                long startTime = System.currentTimeMillis();
                onSuccess((AdView) adUnit);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230846L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // adView is stored before onAdLoaded is sent. A listener that calls showAd from inside
            // onAdLoaded then finds the view already set, not null, and is not reported as a show
            // failure.
            public void onSuccess(AdView adView) {
                long startTime = System.currentTimeMillis();
                LogUtil.info(SplashAd.getAdSlotId(SplashAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + SplashAd.getAdCodeId(SplashAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + SplashAd.getAdSourceId(SplashAd.this));
                SplashAd.setAdView(SplashAd.this, adView);
                if (SplashAd.getAdListenerSnapshot(SplashAd.this) != null) {
                    SplashAd.fetchAdListener(SplashAd.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230846L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Writes a log line only. The adView parameter is not read, and no listener is
            // notified.
            public void logLoaded(AdView adView) {
                long startTime = System.currentTimeMillis();
                LogUtil.info(SplashAd.getAdRequestTag(SplashAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + SplashAd.getAdTagId(SplashAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + SplashAd.getAdNetworkIdSnapshot(SplashAd.this));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230846L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFail(int i, String str) {
                long startTime = System.currentTimeMillis();
                LogUtil.error(SplashAd.getAdScene(SplashAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + SplashAd.getAdPositionId(SplashAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + SplashAd.getAdDisplayId(SplashAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                SplashAd.handleFailure(SplashAd.this);
                SplashAd.setFailureMessage(SplashAd.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230846L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public JSONObject parseConfigJson() {
        long startTime = System.currentTimeMillis();
        JSONObject extras = adView != null ? adView.getExtraInfo() : null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extras;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (adView != null && activity != null && adContainer != null && adContainer.getContainerView() != null) {
            // Bid info is set only when slot info exists. It takes the slot id and the inherited
            // priceRatio, and getSlotInfo is called a second time to read the id.
            if (getSlotInfo() != null) {
                adView.setBidInfo(getSlotInfo().getSlotId(), priceRatio);
            }
            // The interaction listener is installed before createView runs and the view is added,
            // so events the view raises while it is being attached already have a handler.
            adView.setAdListener(new AdInteractionListener() {
                @Override
                public void onAdShow() {
                    long startTime = System.currentTimeMillis();
                    LogUtil.info(SplashAd.getAdSessionId(SplashAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + SplashAd.getAdSourceTag(SplashAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + SplashAd.getAdNetworkTag(SplashAd.this));
                    if (SplashAd.getAdViewListener(SplashAd.this) != null) {
                        SplashAd.readAdListener(SplashAd.this).onAdShow();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955230846L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClicked() {
                    long startTime = System.currentTimeMillis();
                    LogUtil.info(SplashAd.getAdVendorId(SplashAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + SplashAd.getAdNetworkCode(SplashAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + SplashAd.getAdExtraId(SplashAd.this));
                    if (SplashAd.currentAdListener(SplashAd.this) != null) {
                        SplashAd.getAdListenerBackup(SplashAd.this).onAdClicked();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955230846L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClosed() {
                    long startTime = System.currentTimeMillis();
                    LogUtil.info(SplashAd.getAdBidId(SplashAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + SplashAd.getAdChannelId(SplashAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + SplashAd.getAdPlacementId(SplashAd.this));
                    if (SplashAd.getAdListenerHandle(SplashAd.this) != null) {
                        SplashAd.peekAdListener(SplashAd.this).onAdRewarded();
                        SplashAd.getAdListenerRef(SplashAd.this).onAdClosed();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955230846L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdError(int i, String str) {
                    long startTime = System.currentTimeMillis();
                    LogUtil.info(SplashAd.getAdLoaderTag(SplashAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + SplashAd.getAdUnitId(SplashAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + SplashAd.getAdRequestId(SplashAd.this));
                    SplashAd.setErrorMessage(SplashAd.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                    if (SplashAd.resolveAdListener(SplashAd.this) != null) {
                        if (SplashAd.getAdListener(SplashAd.this) instanceof NativeAdCallback) {
                            ((NativeAdCallback) SplashAd.requireAdListener(SplashAd.this)).onAdFailed2(new AdError2(i, str));
                        } else {
                            SplashAd.getAdListenerFallback(SplashAd.this).onAdShowFailed();
                        }
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955230846L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoError(int i, String str) {
                    AdInteractionListener.DefaultImpls.onVideoError(this, i, str);
                }

                @Override
                public void onAdSkipped() {
                    AdInteractionListener.DefaultImpls.onAdSkipped(this);
                }

                @Override
                public void onVideoComplete() {
                    AdInteractionListener.DefaultImpls.onVideoComplete(this);
                }

                @Override
                public void onVideoStart() {
                    AdInteractionListener.DefaultImpls.onVideoStart(this);
                }
            });
            // The container view is passed as the parent for createView, and the returned view is
            // then added to that same container.
            adContainer.getContainerView().addView(adView.createView(activity, adContainer.getContainerView()));
        } else if (adListener != null) {
            adListener.onAdShowFailed();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (adView != null) {
            adView.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void resume() {
        long startTime = System.currentTimeMillis();
        super.resume();
        if (adView != null) {
            adView.resume();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void pause() {
        long startTime = System.currentTimeMillis();
        super.pause();
        if (adView != null) {
            adView.pause();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }
}
