/*
 * Adapts a GDT UnifiedInterstitialAD full-screen ad to the framework's RewardVideoBaseAd, and
 * reports itself to that framework as a reward-video source. reportLoss is the method that builds
 * the SDK ad with a listener, applies the mute option and starts loadFullScreenAD. The SDK's
 * callbacks then record price and extras, set the loaded flag and forward events to the adListener
 * inherited from the base class. showAd, markWinner, loadWithSource and applyVideoOption act on
 * the interstitialAd field and skip their SDK call while it is null, so they only take effect once
 * reportLoss has created the ad. The public static accessors give the anonymous listeners a way to
 * reach the adapter's fields and methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Holds one SDK interstitial per adapter, plus the base-class state it shares with the framework:
 * adListener, loaded, config, placementId, requestId and bidPrice.
 */
public class GdtInterstitialAdAdapter extends RewardVideoBaseAd {
    /**
     * Stays null until reportLoss finds an Activity and creates the ad. destroy releases the SDK
     * object but does not reset this field.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Passes every argument to the base class unchanged. No SDK object exists until reportLoss
     * runs.
     */
    public GdtInterstitialAdAdapter(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, ViewStateHolder viewStateHolder, String str) {
        super(context, adRequestParams, positionConfigItem, adListener2, viewStateHolder, str);
    }

    /**
     * Returns the inherited adListener. Every getAdDataHolder and getAdListenerHolder variant
     * reads this same field, so a null check made through one variant holds for the call made
     * through another. onADExposure uses this variant to call onAdShow.
     */
    public static AdListener2 getAdDataHolderA(GdtInterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Same read of adListener. The media listener's onVideoComplete calls onAdTimeout through this
     * variant.
     */
    public static AdListener2 getAdDataHolderB(GdtInterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Same read of adListener. onADReceive calls onAdLoaded through this variant after it has
     * checked the field through getAdListenerHolderB.
     */
    public static AdListener2 getAdDataHolderC(GdtInterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Same read of adListener. onADClosed sends onAdRewarded through this variant.
     */
    public static AdListener2 getAdDataHolderD(GdtInterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Gives the listeners the SDK ad that reportLoss assigned before it called loadFullScreenAD,
     * so callbacks caused by that load see a non-null ad here.
     */
    public static UnifiedInterstitialAD getInterstitialAD(GdtInterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD interstitialAd = adapter.interstitialAd;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return interstitialAd;
    }

    /**
     * Forwards to the base class's recordErrorMessage. onNoAD calls it with the SDK error code
     * followed by the error message.
     */
    public static void reportError(GdtInterstitialAdAdapter adapter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.recordErrorMessage(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maps config.getMuted() onto the SDK video option. A value of 0 sets no option, so the SDK
     * defaults apply. A value of 1 mutes both autoplay and the detail page. Any other nonzero
     * value, for example 2, leaves z2 false and so sets both to unmuted. It must run after the ad
     * is created and before loadFullScreenAD, because the option is set on that ad object.
     */
    private final void applyVideoOption() {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null && config.getMuted() != 0) {
            boolean z2 = true;
            if (config.getMuted() != 1) {
                z2 = false;
            }
            unifiedInterstitialAD.setVideoOption(new VideoOption.Builder().setAutoPlayMuted(z2).setDetailPageMuted(z2).build());
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same read of adListener. onVideoComplete checks the field for null through this variant.
     */
    public static AdListener2 getAdDataHolderE(GdtInterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Same read of adListener. onADExposure checks the field for null through this variant.
     */
    public static AdListener2 getAdDataHolderF(GdtInterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Same read of adListener. onADClicked calls onAdClicked through this variant.
     */
    public static AdListener2 getAdListenerHolderA(GdtInterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Same read of adListener. onADReceive checks the field for null through this variant before
     * it reports the load.
     */
    public static AdListener2 getAdListenerHolderB(GdtInterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Runs the full destroy, which releases the base class first and then the SDK ad. onNoAD uses
     * it to tear down after a failed load.
     */
    public static void closeAd(GdtInterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.destroy();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the base-class loaded flag and returns the value it was given. onADReceive calls it
     * with true once the ad data has arrived.
     */
    public static boolean setLoaded(GdtInterstitialAdAdapter adapter, boolean loaded) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.loaded = loaded;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Same read of adListener. onADClosed sends onAdClosed through this variant, after the reward.
     */
    public static AdListener2 getAdDataHolderG(GdtInterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Same read of adListener. onADClosed checks the field for null through this variant.
     */
    public static AdListener2 getAdDataHolderH(GdtInterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Same read of adListener. onADClicked checks the field for null through this variant.
     */
    public static AdListener2 getAdListenerHolderC(GdtInterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public void loadWithSource(String reason, int secondLowestPrice) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            // Chunked debug log of the source type, placement, reason and price. It comes before
            // the SDK call so the values are recorded even if that call fails.
            LogUtil.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequestParams().getSourceType()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placementId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondLowestPrice);
            // The price is passed through as an int exactly as the caller gave it, with no
            // conversion.
            unifiedInterstitialAD.sendLossNotification(secondLowestPrice, 1, reason);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportLoss() {
        long currentTimeMillis = System.currentTimeMillis();
        // With no Activity the load is abandoned. The adapter logs, destroys, records the error
        // and returns. interstitialAd is left as it was, so later calls that check it for null
        // skip their SDK step.
        if (getActivity() == null) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.info(this.logTag, str);
            // Destroy runs before recordErrorMessage, so the base class has already been released
            // when the error is recorded.
            destroy();
            recordErrorMessage(str);
            if (AppInitializer2.isDebugMode()) {
                // Shown only in debug mode, prefixed with the configured ad name. The duration
                // argument 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdName() + " " + str, 0).show();
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1716955230570L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Each callback forwards to the shared adListener only when it is non-null. The listener
        // may be absent, in which case events are only logged.
        UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
            @Override
            public void onRenderFail() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955230569L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955230569L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (GdtInterstitialAdAdapter.getAdListenerHolderC(GdtInterstitialAdAdapter.this) != null) {
                    GdtInterstitialAdAdapter.getAdListenerHolderA(GdtInterstitialAdAdapter.this).onAdClicked();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955230569L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (GdtInterstitialAdAdapter.getAdDataHolderH(GdtInterstitialAdAdapter.this) != null) {
                    GdtInterstitialAdAdapter.getAdDataHolderD(GdtInterstitialAdAdapter.this).onAdRewarded();
                    GdtInterstitialAdAdapter.getAdDataHolderG(GdtInterstitialAdAdapter.this).onAdClosed();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955230569L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (GdtInterstitialAdAdapter.getAdDataHolderF(GdtInterstitialAdAdapter.this) != null) {
                    GdtInterstitialAdAdapter.getAdDataHolderA(GdtInterstitialAdAdapter.this).onAdShow();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955230569L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955230569L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955230569L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADReceive() {
                long currentTimeMillis1 = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                GdtInterstitialAdAdapter gdtInterstitialAdAdapter = GdtInterstitialAdAdapter.this;
                gdtInterstitialAdAdapter.applyPrice(GdtInterstitialAdAdapter.getInterstitialAD(gdtInterstitialAdAdapter).getECPM(), GdtInterstitialAdAdapter.getInterstitialAD(GdtInterstitialAdAdapter.this).getECPMLevel());
                GdtInterstitialAdAdapter gdtInterstitialAdAdapter2 = GdtInterstitialAdAdapter.this;
                gdtInterstitialAdAdapter2.addExtras(GdtInterstitialAdAdapter.getInterstitialAD(gdtInterstitialAdAdapter2).getExtraInfo());
                GdtInterstitialAdAdapter.setLoaded(GdtInterstitialAdAdapter.this, true);
                if (GdtInterstitialAdAdapter.getAdListenerHolderB(GdtInterstitialAdAdapter.this) != null) {
                    GdtInterstitialAdAdapter.getAdDataHolderC(GdtInterstitialAdAdapter.this).onAdLoaded();
                }
                GdtInterstitialAdAdapter.getInterstitialAD(GdtInterstitialAdAdapter.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoError(AdError adError) {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + (adError == null ? "" : StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode()));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1716955230569L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (GdtInterstitialAdAdapter.getAdDataHolderE(GdtInterstitialAdAdapter.this) != null) {
                            GdtInterstitialAdAdapter.getAdDataHolderB(GdtInterstitialAdAdapter.this).onAdTimeout();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1716955230569L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoInit() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1716955230569L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1716955230569L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1716955230569L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1716955230569L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1716955230569L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long videoDuration) {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + videoDuration);
                        long l1 = System.currentTimeMillis() - currentTimeMillis;
                        if (l1 > 1716955230569L) {
                            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1716955230569L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1716955230569L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                GdtInterstitialAdAdapter.this.patchAndRequest("", 0, 3);
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // Destroy comes before reportError, so recordErrorMessage runs after both the base
                // class and the SDK ad have been released.
                GdtInterstitialAdAdapter.closeAd(GdtInterstitialAdAdapter.this);
                GdtInterstitialAdAdapter.reportError(GdtInterstitialAdAdapter.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955230569L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955230569L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // The Activity is read again here. The null check above returned early, so this value is
        // the one that was just checked.
        Activity activity = getActivity();
        // TextUtils.isEmpty is true for both null and "". In either case the three-argument
        // constructor is used. Otherwise the requestId is passed to the five-argument constructor,
        // with null as its fourth argument.
        if (TextUtils.isEmpty(this.requestId)) {
            this.interstitialAd = new UnifiedInterstitialAD(activity, this.placementId, adListener);
        } else {
            this.interstitialAd = new UnifiedInterstitialAD(activity, this.placementId, adListener, null, this.requestId);
        }
        // The mute option must be set on the new ad before loading starts. Moving this after
        // loadFullScreenAD would change the order in which the SDK receives the option.
        applyVideoOption();
        // Returns without waiting. The result comes back through the listener, as onADReceive or
        // onNoAD.
        this.interstitialAd.loadFullScreenAD();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object loadData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = extractJsonResponse();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public boolean canStart() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.showFullScreenAD(activity);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void markWinner() {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.sendWinNotification(this.bidPrice);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Reads the response JSON out of the SDK's internal fields by reflection.
    public JSONObject extractJsonResponse() throws Throwable {
        // interstitialAd is read without a null check, so calling this before reportLoss creates
        // the ad throws when getClass is called.
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        // Walks a fixed chain of five field reads. The first is looked up on the ad's grandparent
        // class, the next three on each value's own runtime class, and the last on the superclass
        // of the fourth value. If any step yields null, the getClass call at the next step throws.
        Object fieldValue = ReflectionUtil.getFieldValue(unifiedInterstitialAD, unifiedInterstitialAD.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue2 = ReflectionUtil.getFieldValue(fieldValue, fieldValue.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue3 = ReflectionUtil.getFieldValue(fieldValue2, fieldValue2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue4 = ReflectionUtil.getFieldValue(fieldValue3, fieldValue3.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last value is cast to JSONObject. If that field holds another type, the cast throws
        // ClassCastException.
        JSONObject object = (JSONObject) ReflectionUtil.getFieldValue(fieldValue4, fieldValue4.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230570L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
