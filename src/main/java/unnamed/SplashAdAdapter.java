/*
 * Wraps a SplashAD splash ad so the surrounding ad framework can fetch, bid on and show it.
 * reportLoss builds the SDK object with an anonymous SplashADListener and only fetches. showAd
 * later puts the fetched ad into the holder's container view. The listener callbacks record price,
 * extras and the adLoaded flag, then forward events to the AdListener2 in the inherited listener
 * field. markWinner and loadWithSource report bid results, and getExtraInfo2 reads the ad's JSON
 * through SDK fields. Every method that uses splashAd needs reportLoss to have run first, since
 * splashAd stays null until then.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * The instance state is splashAd, adLoaded and lowTimeNotified, plus fields inherited from
 * RewardVideoBaseAd. The anonymous listener reaches that state through the static accessors below
 * rather than touching the fields directly.
 */
public class SplashAdAdapter extends RewardVideoBaseAd {
    /**
     * Null from construction until reportLoss assigns it. Each reportLoss call replaces it with a
     * new SDK object.
     */
    private SplashAD splashAd;
    /**
     * Becomes true in onADLoaded. onNoAD reads it to choose its path: if the ad already loaded, a
     * later error counts as a show failure; otherwise it counts as a load failure.
     */
    private boolean adLoaded;
    /**
     * Makes the low-time notification in onADTick fire at most once per instance. Nothing in this
     * class resets it to false.
     */
    private boolean lowTimeNotified;

    /**
     * Passes every argument to the superclass unchanged. splashAd starts null and both flags start
     * false until reportLoss and the callbacks set them.
     */
    public SplashAdAdapter(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, ViewStateHolder viewStateHolder, String str) {
        super(context, adRequestParams, positionConfigItem, adListener, viewStateHolder, str);
    }

    /**
     * Static read of splashAd. onADLoaded uses it to fetch ECPM, ECPM level and extra info from
     * the SDK object.
     */
    public static SplashAD getSplashAd(SplashAdAdapter splashAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        SplashAD splashAD = splashAdAdapter.splashAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return splashAD;
    }

    /**
     * Each getPositionIdOn* accessor returns the inherited positionId. The callbacks use it as the
     * log tag, so each log line names the ad position.
     */
    public static String getPositionIdOnExposure(SplashAdAdapter splashAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdAdapter.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getPositionIdOnTick(SplashAdAdapter splashAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdAdapter.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Each getListenerBefore* and getListenerOn* accessor returns the same listener field. A
     * callback calls the Before variant to null-check and the On variant to invoke, so both reads
     * need the field to stay unchanged in between.
     */
    public static AdListener2 getListenerBeforeClick(SplashAdAdapter splashAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = splashAdAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    public static AdListener2 getListenerBeforeTick(SplashAdAdapter splashAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = splashAdAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    /**
     * Writes the inherited loading flag and returns the value it was given. onNoAD calls it with
     * false, so a failed fetch no longer counts as loading.
     */
    public static boolean setLoading(SplashAdAdapter splashAdAdapter, boolean loading) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdAdapter.loading = loading;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loading;
    }

    public static AdListener2 getListenerBeforeDismiss(SplashAdAdapter splashAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = splashAdAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    public static String getPositionIdOnPresent(SplashAdAdapter splashAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdAdapter.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener2 getListenerBeforeLoaded(SplashAdAdapter splashAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = splashAdAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    /**
     * Passes the message to the inherited reportShowFailure. onNoAD uses it on the path taken
     * after the ad has already loaded.
     */
    public static void callReportShowFailure(SplashAdAdapter splashAdAdapter, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdAdapter.reportShowFailure(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getListenerOnTick(SplashAdAdapter splashAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = splashAdAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    public static AdListener2 getListenerOnDismiss(SplashAdAdapter splashAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = splashAdAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    /**
     * Calls the inherited markFailed. It is the last step of onNoAD's load-failure path, after the
     * retry request and the error report.
     */
    public static void callHandleLoadFailure(SplashAdAdapter splashAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdAdapter.markFailed();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getListenerOnPresent(SplashAdAdapter splashAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = splashAdAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    /**
     * Sets lowTimeNotified and returns the given value. onADTick passes true right after notifying
     * the listener, which keeps it from notifying twice.
     */
    public static boolean setLowTimeNotified(SplashAdAdapter splashAdAdapter, boolean notified) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdAdapter.lowTimeNotified = notified;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return notified;
    }

    public static String getPositionIdOnNoAd(SplashAdAdapter splashAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdAdapter.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adLoaded. onNoAD uses this value to pick between its show-failure and load-failure
     * branches.
     */
    public static boolean isAdLoaded(SplashAdAdapter splashAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = splashAdAdapter.adLoaded;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Passes the message to the inherited reportError. onNoAD uses this to report a fetch that
     * failed before any ad loaded.
     */
    public static void callReportLoadFailure(SplashAdAdapter splashAdAdapter, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdAdapter.reportError(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getListenerOnLoaded(SplashAdAdapter splashAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = splashAdAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    public static String getPositionIdOnDismiss(SplashAdAdapter splashAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdAdapter.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Writes adLoaded and returns the value. Only onADLoaded calls it, passing true.
     */
    public static boolean setAdLoaded(SplashAdAdapter splashAdAdapter, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdAdapter.adLoaded = z;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Returns lowTimeNotified. It is the last of the three conditions checked in onADTick.
     */
    public static boolean isLowTimeNotified(SplashAdAdapter splashAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean notified = splashAdAdapter.lowTimeNotified;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return notified;
    }

    public static AdListener2 getListenerOnClick(SplashAdAdapter splashAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = splashAdAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    /**
     * Shows the fetched ad only when four things hold: the holder exists, its container view
     * exists, that view is attached to a window, and the activity is non-null and not finishing.
     * For example, a finishing activity sets canShow to false. The method then reports error code
     * -500 to the listener and sends a show-failure report instead of calling showAd.
     */
    private void showSplashAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewStateHolder holder = this.container;
        boolean canShow = true;
        boolean hasContainer = holder != null && holder.getContainer() != null;
        boolean activityAlive = activity != null && !activity.isFinishing();
        if (!hasContainer || !this.container.getContainer().isAttachedToWindow() || !activityAlive) {
            canShow = false;
        }
        LogUtil.info(this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + canShow);
        if (canShow) {
            // The container view is the one whose window attachment was just checked. splashAd
            // must already be set by reportLoss here.
            this.splashAd.showAd(this.container.getContainer());
        } else {
            LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Both steps run on the failure path: notifyError informs the listener, and
            // reportShowFailure sends the failure report.
            notifyError(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportShowFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getPositionIdOnClick(SplashAdAdapter splashAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdAdapter.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener2 getListenerBeforePresent(SplashAdAdapter splashAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = splashAdAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    /**
     * Despite its name, this method reports a lost bid. When splashAd exists, it logs the
     * request's source type, adSource, str and price. It then passes price, the constant 1 and str
     * to sendLossNotification. Before reportLoss has run, splashAd is null and nothing is sent.
     */
    @Override
    public void loadWithSource(String str, int price) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.splashAd != null) {
            LogUtil.debugChunked(this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequestParams().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adSource + StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            this.splashAd.sendLossNotification(price, 1, str);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Despite its name, this method starts the fetch. It builds the callback object, creates a new
     * SplashAD bound to the inherited context and posId, and calls fetchAdOnly. That call loads
     * the ad without displaying it. Display happens later through showAd, which needs the load to
     * have finished.
     */
    @Override
    public void reportLoss() {
        long currentTimeMillis = System.currentTimeMillis();
        SplashADListener splashADListener = new SplashADListener() {
            @Override
            public void onADClicked() {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.info(SplashAdAdapter.getPositionIdOnClick(SplashAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (SplashAdAdapter.getListenerBeforeClick(SplashAdAdapter.this) != null) {
                    SplashAdAdapter.getListenerOnClick(SplashAdAdapter.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1716955230576L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADDismissed() {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.info(SplashAdAdapter.getPositionIdOnDismiss(SplashAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (SplashAdAdapter.getListenerBeforeDismiss(SplashAdAdapter.this) != null) {
                    SplashAdAdapter.getListenerOnDismiss(SplashAdAdapter.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1716955230576L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.info(SplashAdAdapter.getPositionIdOnExposure(SplashAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1716955230577L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                long currentTimeMillis2 = System.currentTimeMillis();
                SplashAdAdapter adapter = SplashAdAdapter.this;
                adapter.applyPrice(SplashAdAdapter.getSplashAd(adapter).getECPM(), SplashAdAdapter.getSplashAd(SplashAdAdapter.this).getECPMLevel());
                SplashAdAdapter.setAdLoaded(SplashAdAdapter.this, true);
                SplashAdAdapter adapter2 = SplashAdAdapter.this;
                adapter2.addExtras(SplashAdAdapter.getSplashAd(adapter2).getExtraInfo());
                if (SplashAdAdapter.getListenerBeforeLoaded(SplashAdAdapter.this) != null) {
                    SplashAdAdapter.getListenerOnLoaded(SplashAdAdapter.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1716955230577L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADPresent() {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.info(SplashAdAdapter.getPositionIdOnPresent(SplashAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (SplashAdAdapter.getListenerBeforePresent(SplashAdAdapter.this) != null) {
                    SplashAdAdapter.getListenerOnPresent(SplashAdAdapter.this).onAdShow();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1716955230576L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // Notify the listener once when less than 900 ms of the countdown remain
                if (millisUntilFinished <= 900L && SplashAdAdapter.getListenerBeforeTick(SplashAdAdapter.this) != null && !SplashAdAdapter.isLowTimeNotified(SplashAdAdapter.this)) {
                    LogUtil.info(SplashAdAdapter.getPositionIdOnTick(SplashAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + millisUntilFinished);
                    SplashAdAdapter.getListenerOnTick(SplashAdAdapter.this).onAdTimeout();
                    // The flag is set only after onAdTimeout returns. If that call throws, the
                    // flag stays false.
                    SplashAdAdapter.setLowTimeNotified(SplashAdAdapter.this, true);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1716955230577L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis2 = System.currentTimeMillis();
                int errorCode;
                String errorMsg;
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();
                } else {
                    errorCode = 500;
                    errorMsg = "";
                }
                LogUtil.error(SplashAdAdapter.getPositionIdOnNoAd(SplashAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                SplashAdAdapter.setLoading(SplashAdAdapter.this, false);
                if (SplashAdAdapter.isAdLoaded(SplashAdAdapter.this)) {
                    // The ad had loaded, so this error happened at or after display. It goes to
                    // the listener through notifyError and is reported as a show failure combining
                    // code and message.
                    SplashAdAdapter.this.notifyError(errorCode, errorMsg);
                    SplashAdAdapter.callReportShowFailure(SplashAdAdapter.this, errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                } else {
                    // No ad had loaded, so this is a load failure. The order is: patchAndRequest
                    // with an empty string, 0 and 3, then the error report, then markFailed.
                    SplashAdAdapter.this.patchAndRequest("", 0, 3);
                    SplashAdAdapter.callReportLoadFailure(SplashAdAdapter.this, errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    SplashAdAdapter.callHandleLoadFailure(SplashAdAdapter.this);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1716955230576L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // TextUtils.isEmpty is true for both null and "". The two constructors differ only in
        // whether requestId is passed, and both use the same listener and 5000 argument.
        if (TextUtils.isEmpty(this.requestId)) {
            this.splashAd = new SplashAD(this.context, posId, splashADListener, 5000);
        } else {
            this.splashAd = new SplashAD(this.context, posId, splashADListener, 5000, this.requestId);
        }
        // Starts the asynchronous fetch. The outcome arrives later through onADLoaded or onNoAD on
        // the listener above.
        this.splashAd.fetchAdOnly();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object loadData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject extraInfo2 = getExtraInfo2();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo2;
    }

    // Reads the ad's JSON data through a chain of private SDK fields
    public JSONObject getExtraInfo2() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        SplashAD ad = this.splashAd;
        // The lookup class is taken two levels up from SplashAD's class, because the field is
        // declared there rather than on SplashAD itself.
        Object obj = ReflectionUtil.getFieldValue(ad, ad.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object obj2 = ReflectionUtil.getFieldValue(obj, obj.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object obj3 = ReflectionUtil.getFieldValue(obj2, obj2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object obj4 = ReflectionUtil.getFieldValue(obj3, obj3.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object obj5 = ReflectionUtil.getFieldValue(obj4, obj4.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This final field is declared on the superclass of the fifth object's class, so
        // getSuperclass is applied once before the lookup.
        JSONObject jSONObject = (JSONObject) ReflectionUtil.getFieldValue(obj5, obj5.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    @Override
    public boolean canStart() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        showSplashAd(activity);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void markWinner() {
        long currentTimeMillis = System.currentTimeMillis();
        LiteAbstractAD ad = this.splashAd;
        if (ad != null) {
            ad.sendWinNotification(this.bidPrice);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230577L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
