/*
 * Wraps the SDK's UnifiedInterstitialAD full-screen interstitial in the RewardVideoBaseAd
 * contract. reportLoss builds the SDK ad with an anonymous listener and starts loading. That
 * listener's callbacks record price, extras and the loaded flag, and forward events to the
 * inherited AdListener2. showAd, markWinner, loadWithSource and destroyAd then act on the stored
 * interstitialAD. Until reportLoss has found an Activity, interstitialAD stays null and those four
 * methods skip their SDK call, while extractJsonFromAd needs the field set. The static accessors
 * give the inner listeners one route to the adapter's state, and every listener getter among them
 * reads the same inherited listener field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Holds one SDK interstitial at a time. Each call to reportLoss that finds an Activity assigns a
 * freshly built UnifiedInterstitialAD to interstitialAD, replacing whatever reference was there
 * before.
 */
public class InterstitialAdAdapter2 extends RewardVideoBaseAd {
    /**
     * Null until reportLoss gets past its Activity check. showAd, markWinner, loadWithSource and
     * destroyAd test it for null; extractJsonFromAd and the listener callbacks read it directly
     * and so depend on it being set.
     */
    private UnifiedInterstitialAD interstitialAD;

    /**
     * Passes every argument to the base class unchanged. Fields used below, such as context,
     * listener, posId, requestId, logTag, bidPrice and loaded, are inherited from there.
     */
    public InterstitialAdAdapter2(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem configItem, AdListener2 adListener, ViewStateHolder stateHolder, String posId) {
        super(context, params, configItem, adListener, stateHolder, posId);
    }

    /**
     * Returns the adapter's inherited listener as is and may return null. The other getters
     * returning AdListener2 read the same field, so a callback that null-checks through one getter
     * and calls through another still sees one listener.
     */
    public static AdListener2 getExposureListener(InterstitialAdAdapter2 adapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230567L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getVideoListener(InterstitialAdAdapter2 adapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230567L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getLoadListener(InterstitialAdAdapter2 adapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230567L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getDismissHelper(InterstitialAdAdapter2 adapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230568L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Gives the inner listeners the current interstitialAD. Inside onADReceive it is the ad that
     * reportLoss just assigned, as long as reportLoss has not run again since.
     */
    public static UnifiedInterstitialAD getInterstitialAD(InterstitialAdAdapter2 adapter) {
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD ad = adapter.interstitialAD;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230567L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Forwards the message to the inherited dispatchLoadError, which onNoAD uses to report a
     * failed load with a code and message text.
     */
    public static void notifyError(InterstitialAdAdapter2 adapter, String error) {
        long startTime = System.currentTimeMillis();
        adapter.dispatchLoadError(error);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230567L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getVideoCompleteListener(InterstitialAdAdapter2 adapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230567L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getExposureCallback(InterstitialAdAdapter2 adapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230567L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getClickListener(InterstitialAdAdapter2 adapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230568L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getLoadCallback(InterstitialAdAdapter2 adapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230567L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Forwards to the inherited markLoadFailed. onNoAD calls it before notifyError, in the same
     * order reportLoss uses when no Activity is available.
     */
    public static void processLoadFailure(InterstitialAdAdapter2 adapter) {
        long startTime = System.currentTimeMillis();
        adapter.markLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230567L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the inherited loaded flag and returns the value it was given, so setLoaded(adapter,
     * true) stores true and yields true. onADReceive is the only caller shown.
     */
    public static boolean setLoaded(InterstitialAdAdapter2 adapter, boolean loaded) {
        long startTime = System.currentTimeMillis();
        adapter.loaded = loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230567L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    public static AdListener2 getCloseListener(InterstitialAdAdapter2 adapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230568L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getCloseCallback(InterstitialAdAdapter2 adapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230568L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getClickCallback(InterstitialAdAdapter2 adapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230568L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Reports a lost bid to the SDK. It logs the source type, posId, str and i, then calls
     * sendLossNotification with i as the first argument, a fixed 1 as the second and str as the
     * third. Without a created ad it does nothing.
     */
    @Override // unnamed.RewardVideoBaseAd
    public void loadWithSource(String str, int i) {
        long startTime = System.currentTimeMillis();
        // The guard makes this a no-op before reportLoss has built an ad, so callers can invoke it
        // at any point in the lifecycle.
        if (this.interstitialAD != null) {
            LogUtil.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAdSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.posId + StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            this.interstitialAD.sendLossNotification(i, 1, str);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230567L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates and starts loading the SDK interstitial for posId. Results arrive later and
     * asynchronously through the listener built below, so the method returns before anything is
     * known about the load.
     */
    @Override // unnamed.RewardVideoBaseAd
    public void reportLoss() {
        long startTime = System.currentTimeMillis();
        // With no Activity the SDK ad cannot be constructed. The method marks the load failed,
        // dispatches the error message and, in debug mode, shows a toast. It then returns with
        // interstitialAD untouched, so the guarded methods stay no-ops.
        if (getActivity() == null) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.info(this.logTag, message);
            markLoadFailed();
            dispatchLoadError(message);
            if (AppInitializer2.isDebugMode()) {
                // The duration argument 0 is Toast.LENGTH_SHORT. The toast text joins a prefix,
                // the configured ad name, a space and the same message that was logged and
                // dispatched.
                Toast.makeText(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdName() + " " + message, 0).show();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230567L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Every callback that notifies the app first checks that the listener is non-null, so an
        // adapter built without a listener still loads and shows, but reports nothing.
        UnifiedInterstitialADListener unifiedInterstitialADListener = new UnifiedInterstitialADListener() {
            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADClicked() {
                long startTime2 = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The null check and the call go through different getters. Both return the same
                // listener field, so the call happens only when the check saw a listener.
                if (InterstitialAdAdapter2.getClickCallback(InterstitialAdAdapter2.this) != null) {
                    InterstitialAdAdapter2.getClickListener(InterstitialAdAdapter2.this).onAdClicked();
                }
                long elapsed2 = System.currentTimeMillis() - startTime2;
                if (elapsed2 > 1716955230567L) {
                    System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADClosed() {
                long startTime2 = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // On close the listener receives onAdRewarded and then onAdClosed, both inside the
                // same null check. Every close, however it comes about, is therefore passed on as
                // a reward followed by a close.
                if (InterstitialAdAdapter2.getCloseCallback(InterstitialAdAdapter2.this) != null) {
                    InterstitialAdAdapter2.getDismissHelper(InterstitialAdAdapter2.this).onAdRewarded();
                    InterstitialAdAdapter2.getCloseListener(InterstitialAdAdapter2.this).onAdClosed();
                }
                long elapsed2 = System.currentTimeMillis() - startTime2;
                if (elapsed2 > 1716955230567L) {
                    System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADExposure() {
                long startTime2 = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Exposure is forwarded to the listener as onAdShow. This is the only place the
                // adapter reports that the ad was shown.
                if (InterstitialAdAdapter2.getExposureCallback(InterstitialAdAdapter2.this) != null) {
                    InterstitialAdAdapter2.getExposureListener(InterstitialAdAdapter2.this).onAdShow();
                }
                long elapsed2 = System.currentTimeMillis() - startTime2;
                if (elapsed2 > 1716955230567L) {
                    System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Leaving the app is not reported, logged or forwarded.
            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADLeftApplication() {
                long startTime2 = System.currentTimeMillis();
                long elapsed2 = System.currentTimeMillis() - startTime2;
                if (elapsed2 > 1716955230567L) {
                    System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Opening is only logged; the listener learns of display through onADExposure instead.
            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADOpened() {
                long startTime2 = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed2 = System.currentTimeMillis() - startTime2;
                if (elapsed2 > 1716955230566L) {
                    System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADReceive() {
                long startTime2 = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Price and ECPM level are read from the loaded ad and applied first. Extras come
                // next and the loaded flag after that, so a listener reacting to onAdLoaded
                // already sees bid data, extras and loaded == true.
                InterstitialAdAdapter2 adapter = InterstitialAdAdapter2.this;
                adapter.applyPrice(InterstitialAdAdapter2.getInterstitialAD(adapter).getECPM(), InterstitialAdAdapter2.getInterstitialAD(InterstitialAdAdapter2.this).getECPMLevel());
                InterstitialAdAdapter2 current = InterstitialAdAdapter2.this;
                current.addExtras(InterstitialAdAdapter2.getInterstitialAD(current).getExtraInfo());
                // The flag is set before onAdLoaded fires. Code that checks loaded from inside
                // that callback therefore reads true.
                InterstitialAdAdapter2.setLoaded(InterstitialAdAdapter2.this, true);
                if (InterstitialAdAdapter2.getLoadCallback(InterstitialAdAdapter2.this) != null) {
                    InterstitialAdAdapter2.getLoadListener(InterstitialAdAdapter2.this).onAdLoaded();
                }
                // The media listener is attached on each successful receive, not at construction,
                // and replaces any media listener set earlier on the same ad.
                InterstitialAdAdapter2.getInterstitialAD(InterstitialAdAdapter2.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoComplete() {
                        long startTime3 = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Video completion is forwarded to the listener as onAdTimeout when a
                        // listener is set. The other video events below are only logged.
                        if (InterstitialAdAdapter2.getVideoCompleteListener(InterstitialAdAdapter2.this) != null) {
                            InterstitialAdAdapter2.getVideoListener(InterstitialAdAdapter2.this).onAdTimeout();
                        }
                        long elapsed3 = System.currentTimeMillis() - startTime3;
                        if (elapsed3 > 1716955230566L) {
                            System.out.println(elapsed3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoError(AdError adError) {
                        long startTime3 = System.currentTimeMillis();
                        // When adError is present the log carries its message and code; when it is
                        // null only the prefix is logged. Nothing is forwarded to the listener.
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + (adError != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() : ""));
                        long elapsed3 = System.currentTimeMillis() - startTime3;
                        if (elapsed3 > 1716955230566L) {
                            System.out.println(elapsed3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoInit() {
                        long startTime3 = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed3 = System.currentTimeMillis() - startTime3;
                        if (elapsed3 > 1716955230566L) {
                            System.out.println(elapsed3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoLoading() {
                        long startTime3 = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed3 = System.currentTimeMillis() - startTime3;
                        if (elapsed3 > 1716955230566L) {
                            System.out.println(elapsed3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoPageClose() {
                        long startTime3 = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed3 = System.currentTimeMillis() - startTime3;
                        if (elapsed3 > 1716955230566L) {
                            System.out.println(elapsed3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoPageOpen() {
                        long startTime3 = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed3 = System.currentTimeMillis() - startTime3;
                        if (elapsed3 > 1716955230566L) {
                            System.out.println(elapsed3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoPause() {
                        long startTime3 = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed3 = System.currentTimeMillis() - startTime3;
                        if (elapsed3 > 1716955230566L) {
                            System.out.println(elapsed3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoReady(long videoDuration) {
                        long startTime3 = System.currentTimeMillis();
                        // Logs the duration value exactly as the SDK delivers it.
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + videoDuration);
                        long elapsed3 = System.currentTimeMillis() - startTime3;
                        if (elapsed3 > 1716955230566L) {
                            System.out.println(elapsed3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoStart() {
                        long startTime3 = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed3 = System.currentTimeMillis() - startTime3;
                        if (elapsed3 > 1716955230566L) {
                            System.out.println(elapsed3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long elapsed2 = System.currentTimeMillis() - startTime2;
                if (elapsed2 > 1716955230567L) {
                    System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onNoAD(AdError adError) {
                long startTime2 = System.currentTimeMillis();
                // Calls patchAndRequest with an empty string, 0 and 3 before anything else happens
                // in this failure path.
                InterstitialAdAdapter2.this.patchAndRequest("", 0, 3);
                // Relies on adError being non-null, since getErrorMsg is called on it directly,
                // unlike onVideoError, which checks.
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // Failure handling mirrors reportLoss's no-Activity path: mark the load failed,
                // then dispatch an error. Here the text is the error code, a separator and the
                // error message.
                InterstitialAdAdapter2.processLoadFailure(InterstitialAdAdapter2.this);
                InterstitialAdAdapter2.notifyError(InterstitialAdAdapter2.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long elapsed2 = System.currentTimeMillis() - startTime2;
                if (elapsed2 > 1716955230566L) {
                    System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Render results are ignored; loaded was already set in onADReceive, so a failed
            // render does not clear it.
            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onRenderFail() {
                long startTime2 = System.currentTimeMillis();
                long elapsed2 = System.currentTimeMillis() - startTime2;
                if (elapsed2 > 1716955230567L) {
                    System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onRenderSuccess() {
                long startTime2 = System.currentTimeMillis();
                long elapsed2 = System.currentTimeMillis() - startTime2;
                if (elapsed2 > 1716955230567L) {
                    System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Video caching is only logged; loaded does not wait for it.
            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onVideoCached() {
                long startTime2 = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed2 = System.currentTimeMillis() - startTime2;
                if (elapsed2 > 1716955230567L) {
                    System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // TextUtils.isEmpty treats null and "" alike. Either uses the three-argument constructor;
        // a non-empty requestId uses the five-argument form with null as its fourth argument.
        if (TextUtils.isEmpty(this.requestId)) {
            this.interstitialAD = new UnifiedInterstitialAD(activity, this.posId, unifiedInterstitialADListener);
        } else {
            this.interstitialAD = new UnifiedInterstitialAD(activity, this.posId, unifiedInterstitialADListener, null, this.requestId);
        }
        // Starts the asynchronous full-screen load, which ends in onADReceive or onNoAD above. The
        // ad must be assigned before this call, because those callbacks read it back through
        // getInterstitialAD.
        this.interstitialAD.loadFullScreenAD();
        long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1716955230567L) {
            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the response JSON from extractJsonFromAd and lets any reflection or cast failure
     * propagate to the caller.
     */
    @Override // unnamed.RewardVideoBaseAd
    public Object loadData() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject json = extractJsonFromAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230567L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    // Walks the SDK's private fields by reflection to reach the ad's response JSON
    public JSONObject extractJsonFromAd() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Requires interstitialAD to be set. With a null ad, the getClass call on the next line
        // throws NullPointerException.
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAD;
        // The first field is looked up on the grandparent class of the ad, where the lookup
        // expects it declared. The next three lookups use each value's own runtime class, and the
        // last uses the superclass of the fourth value.
        Object inner1 = ReflectionUtil.getFieldValue(unifiedInterstitialAD, unifiedInterstitialAD.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each step dereferences the value from the step before. A null at any link makes the
        // following getClass call throw NullPointerException.
        Object inner2 = ReflectionUtil.getFieldValue(inner1, inner1.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object inner3 = ReflectionUtil.getFieldValue(inner2, inner2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object inner4 = ReflectionUtil.getFieldValue(inner3, inner3.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The final value is cast to JSONObject, so a field holding any other type throws
        // ClassCastException here.
        JSONObject json = (JSONObject) ReflectionUtil.getFieldValue(inner4, inner4.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230567L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    /**
     * Always returns true, with no check of loaded or interstitialAD.
     */
    @Override // unnamed.RewardVideoBaseAd
    public boolean canStart() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230567L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Shows the ad full screen in the given activity when one exists. It does not consult the
     * loaded flag, so showing before onADReceive is left to the SDK.
     */
    @Override // unnamed.RewardVideoBaseAd
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAD;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.showFullScreenAD(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230567L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports the win to the SDK with the inherited bidPrice. The field is read through its
     * LiteAbstractAD supertype, which declares sendWinNotification.
     */
    @Override // unnamed.RewardVideoBaseAd
    public void markWinner() {
        long startTime = System.currentTimeMillis();
        LiteAbstractAD liteAbstractAD = this.interstitialAD;
        if (liteAbstractAD != null) {
            liteAbstractAD.sendWinNotification(this.bidPrice);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230567L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the base class cleanup first and then destroys the SDK ad if one was created.
     * interstitialAD keeps its reference afterwards.
     */
    @Override // unnamed.RewardVideoBaseAd
    public void destroyAd() {
        long startTime = System.currentTimeMillis();
        super.destroyAd();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAD;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230567L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true, whatever the loaded flag or interstitialAD holds.
     */
    @Override // unnamed.RewardVideoBaseAd
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230567L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
