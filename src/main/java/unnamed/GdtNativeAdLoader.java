/*
 * Runs one native ad from the com.qq.e SDK as a loader. reportLoss builds a listener and starts a
 * load of one ad. On success the listener stores the first ad in nativeAd, applies its eCPM and
 * level, adds its extras, stores a NativeAdItem as nativeAdData, sets loaded and notifies
 * adListener. On failure it marks the loader failed and reports the error. After a load,
 * markWinner and loadWithSource send bid results to the stored ad, onResume and destroy forward to
 * it, showAd attaches a show listener to nativeAdData, and wrapAdListener fills app details into
 * NativeAdStyle29 views. The static accessors let the anonymous listener read and write the
 * loader's fields. Most methods time themselves and print the elapsed time only when it exceeds a
 * fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

public class GdtNativeAdLoader extends RewardVideoBaseAd {
    /**
     * SDK ad from the last successful load, null until then. Most methods check it for null first,
     * so they do nothing before a load.
     */
    private NativeUnifiedADData nativeAd;

    @Override
    public boolean canStart() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        // Returns true unconditionally; nothing here depends on load state.
        return true;
    }

    public void fillAppInfo(NativeAdStyle29 nativeAdStyle29) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // App details are copied only when an ad is loaded and it has app info. Otherwise the view
        // is left as it is.
        if (this.nativeAd != null && this.nativeAd.getAppMiitInfo() != null) {
            nativeAdStyle29.setVersionName(this.nativeAd.getAppMiitInfo().getVersionName());
            nativeAdStyle29.setAuthorName(this.nativeAd.getAppMiitInfo().getAuthorName());
            nativeAdStyle29.setPrivacyAgreement(this.nativeAd.getAppMiitInfo().getPrivacyAgreement());
            nativeAdStyle29.setPermissionsUrl(this.nativeAd.getAppMiitInfo().getPermissionsUrl());
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object loadData() throws Throwable {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Result is the JSON read by reflectJson. Any reflection failure propagates through the
        // throws clause.
        JSONObject jSONObjectReflectJson = reflectJson();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return jSONObjectReflectJson;
    }

    @Override
    public boolean hasActivity() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        // Returns true unconditionally.
        return true;
    }

    @Override
    public void markWinner() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        IBidding nativeUnifiedADData = this.nativeAd;
        if (nativeUnifiedADData != null) {
            // Reports the stored bidPrice as the winning price. Does nothing when no ad has
            // loaded.
            nativeUnifiedADData.sendWinNotification(this.bidPrice);
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadWithSource(String reason, int price) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
        if (nativeUnifiedADData != null) {
            // Logs source type, placement id, reason and price before notifying the SDK. Both
            // steps are skipped when no ad has loaded.
            LogUtil.info(this.logTag,
                    ilIiii.II1i(new byte[]{}, new byte[]{}) + getAdSource().getSourceType()
                    + ilIiii.II1i(new byte[]{}, new byte[]{}) + this.placementId
                    + ilIiii.II1i(new byte[]{}, new byte[]{}) + reason
                    + ilIiii.II1i(new byte[]{}, new byte[]{}) + price);
            // Passes the caller's price and reason to the SDK's loss notification.
            nativeUnifiedADData.sendLossNotification(price, 1, reason);
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResume() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The base class resumes first, then the SDK ad if one is loaded.
        super.onResume();
        if (this.nativeAd != null) {
            this.nativeAd.resume();
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    // Reads the ad's raw JSON out of the SDK objects by reflection
    public JSONObject reflectJson() throws Throwable {
        // Needs nativeAd set by a successful load, because getClass is called on it and on each
        // object read from it.
        long jCurrentTimeMillis = System.currentTimeMillis();
        NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
        // First reflection step: reads a field of nativeAd, looked up on nativeAd's own runtime
        // class.
        Object nativeField = ReflectionUtil.getField(nativeUnifiedADData, nativeUnifiedADData.getClass(), ilIiii.II1i(new byte[]{}, new byte[]{}));
        // Second step: reads a field of the object returned by the first step, again on its
        // runtime class.
        Object nativeField2 = ReflectionUtil.getField(nativeField, nativeField.getClass(), ilIiii.II1i(new byte[]{}, new byte[]{}));
        // Third step: reads the field from the superclass of the second object, not its own class,
        // and casts it to JSONObject. The cast fails if that field holds another type.
        JSONObject jSONObject = (JSONObject) ReflectionUtil.getField(nativeField2, nativeField2.getClass().getSuperclass(), ilIiii.II1i(new byte[]{}, new byte[]{}));
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    @Override
    public void reportLoss() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The listener is built before the request because the NativeUnifiedAD constructor needs
        // it. The four-argument constructor carrying requestId is used only when
        // TextUtils.isEmpty(requestId) is false, so a null or empty id uses the three-argument
        // form. loadData(1) requests one ad.
        NativeADUnifiedListener listener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                // A null or empty list is treated as a failed load. No adListener callback runs on
                // this path.
                if (list == null || list.isEmpty()) {
                    GdtNativeAdLoader.handleEmptyLoad(GdtNativeAdLoader.this);
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1716955230575L) {
                        System.out.println(jCurrentTimeMillis3 + ilIiii.II1i(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                // Only the first ad in the list is kept, and any others are ignored. Storing it
                // first lets the following getNativeAd calls read it.
                GdtNativeAdLoader.setNativeAd(GdtNativeAdLoader.this, list.get(0));
                GdtNativeAdLoader gdtNativeAdLoader = GdtNativeAdLoader.this;
                // Price and level are applied before the NativeAdItem is built, so the item is
                // created after pricing is set.
                gdtNativeAdLoader.applyPrice(GdtNativeAdLoader.getNativeAd(gdtNativeAdLoader).getECPM(), GdtNativeAdLoader.getNativeAd(GdtNativeAdLoader.this).getECPMLevel());
                GdtNativeAdLoader gdtNativeAdLoader2 = GdtNativeAdLoader.this;
                gdtNativeAdLoader2.addExtras(GdtNativeAdLoader.getNativeAd(gdtNativeAdLoader2).getExtraInfo());
                // The display item wraps the same SDK ad together with the slot id, source type,
                // placement id and adListener. It becomes nativeAdData, which showAd later uses.
                GdtNativeAdLoader.setDisplayCallback(GdtNativeAdLoader.this, new NativeAdItem(GdtNativeAdLoader.getNativeAd(GdtNativeAdLoader.this), GdtNativeAdLoader.getSlotId(GdtNativeAdLoader.this), GdtNativeAdLoader.this.getAdSource().getSourceType(), GdtNativeAdLoader.getPlacementId(GdtNativeAdLoader.this), GdtNativeAdLoader.getAdListener(GdtNativeAdLoader.this)));
                // loaded is set before onAdLoaded is called, so the listener already sees the
                // loader as loaded.
                GdtNativeAdLoader.setLoaded(GdtNativeAdLoader.this, true);
                // getLoadCallback and getAdCallback both return adListener, so this check guards
                // the call on the next line.
                if (GdtNativeAdLoader.getLoadCallback(GdtNativeAdLoader.this) != null) {
                    GdtNativeAdLoader.getAdCallback(GdtNativeAdLoader.this).onAdLoaded();
                }
                long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis4 > 1716955230575L) {
                    System.out.println(jCurrentTimeMillis4 + ilIiii.II1i(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                // patchAndRequest runs before the failure is logged or marked.
                GdtNativeAdLoader.this.patchAndRequest("", 0, 3);
                // Logs the SDK error code and message under this loader's log tag.
                LogUtil.error(GdtNativeAdLoader.getLogTag(GdtNativeAdLoader.this), ilIiii.II1i(new byte[]{}, new byte[]{}) + adError.getErrorCode() + ilIiii.II1i(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // Marks the loader failed, then reports the code and message joined into one
                // string.
                GdtNativeAdLoader.handleLoadFailure(GdtNativeAdLoader.this);
                GdtNativeAdLoader.onError(GdtNativeAdLoader.this, adError.getErrorCode() + ilIiii.II1i(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1716955230575L) {
                    System.out.println(jCurrentTimeMillis3 + ilIiii.II1i(new byte[]{}, new byte[]{}));
                }
            }
        };
        (TextUtils.isEmpty(this.requestId) ? new NativeUnifiedAD(this.context, this.placementId, listener)
                : new NativeUnifiedAD(this.context, this.placementId, listener, this.requestId)).loadData(1);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holds no state of its own beyond nativeAd, which starts null. Every argument goes to the
     * base class.
     */
    public GdtNativeAdLoader(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, ViewStateHolder viewStateHolder, String str) {
        super(context, adRequestParams, positionConfigItem, adListener2, viewStateHolder, str);
    }

    @Override
    public NativeAdViewHolder wrapAdListener(NativeAdViewHolder nativeAdViewHolder) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // App info is filled only for NativeAdStyle29 holders, and before the base class wraps the
        // holder.
        if (nativeAdViewHolder instanceof NativeAdStyle29) {
            fillAppInfo((NativeAdStyle29) nativeAdViewHolder);
        }
        NativeAdViewHolder nativeAdViewHolderWrapAdListener = super.wrapAdListener(nativeAdViewHolder);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return nativeAdViewHolderWrapAdListener;
    }

    @Override
    public void showAd(Activity activity) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The show listener is attached only when a load produced nativeAdData. markShown is still
        // called when it did not.
        if (this.nativeAdData != null) {
            this.nativeAdData.setEventListener(new AdShowCallback(this.adListener, null) {
                @Override
                public void onAdShow() {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    // Forwarding to the base callback keeps the show handling built on adListener
                    // with a null second argument.
                    super.onAdShow();
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1716955230575L) {
                        System.out.println(jCurrentTimeMillis3 + ilIiii.II1i(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        markShown();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The base class is torn down first, then the SDK ad. nativeAd is not cleared afterwards.
        super.destroy();
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes loaded and returns the value passed in, so the caller gets back what it set.
     */
    public static boolean setLoaded(GdtNativeAdLoader gdtNativeAdLoader, boolean loaded) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        gdtNativeAdLoader.loaded = loaded;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    public static String getPlacementId(GdtNativeAdLoader gdtNativeAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String placementId = gdtNativeAdLoader.placementId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Used for an empty load result. It has the same effect as handleLoadFailure: both call
     * markFailed.
     */
    public static void handleEmptyLoad(GdtNativeAdLoader gdtNativeAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        gdtNativeAdLoader.markFailed();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes nativeAd and returns the same ad.
     */
    public static NativeUnifiedADData setNativeAd(GdtNativeAdLoader gdtNativeAdLoader, NativeUnifiedADData nativeAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        gdtNativeAdLoader.nativeAd = nativeAd;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return nativeAd;
    }

    /**
     * Used from onNoAD and calls markFailed, the same as handleEmptyLoad.
     */
    public static void handleLoadFailure(GdtNativeAdLoader gdtNativeAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        gdtNativeAdLoader.markFailed();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener, which is also what getAdCallback and getLoadCallback return.
     */
    public static AdListener2 getAdListener(GdtNativeAdLoader gdtNativeAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = gdtNativeAdLoader.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the same field as getAdListener.
     */
    public static AdListener2 getAdCallback(GdtNativeAdLoader gdtNativeAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = gdtNativeAdLoader.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getSlotId(GdtNativeAdLoader gdtNativeAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String slotId = gdtNativeAdLoader.slotId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static String getLogTag(GdtNativeAdLoader gdtNativeAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String logTag = gdtNativeAdLoader.logTag;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Writes nativeAdData, which showAd reads, and returns the value stored.
     */
    public static NativeAdData setDisplayCallback(GdtNativeAdLoader gdtNativeAdLoader, NativeAdData nativeAdData) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        gdtNativeAdLoader.nativeAdData = nativeAdData;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return nativeAdData;
    }

    public static NativeUnifiedADData getNativeAd(GdtNativeAdLoader gdtNativeAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        NativeUnifiedADData nativeAd = gdtNativeAdLoader.nativeAd;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return nativeAd;
    }

    /**
     * Forwards the message to reportError unchanged.
     */
    public static void onError(GdtNativeAdLoader gdtNativeAdLoader, String message) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        gdtNativeAdLoader.reportError(message);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener. onADLoaded uses it only as the null check before calling onAdLoaded.
     */
    public static AdListener2 getLoadCallback(GdtNativeAdLoader gdtNativeAdLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = gdtNativeAdLoader.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1716955230576L) {
            System.out.println(jCurrentTimeMillis2 + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }
}
