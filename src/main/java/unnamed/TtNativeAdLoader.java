/*
 * Requests one native ad from the TTAdNative SDK and exposes it to the bidding layer inherited
 * from BiddingAdLoader. getRequestData and reportLoss both build the request through buildAdSlot6,
 * which attaches the bid markup when one was supplied. reportLoss starts an asynchronous load
 * whose callback keeps the first returned ad in nativeAd, wraps it in a NativeAdBinding, and
 * notifies the listener. Errors and empty results mark the load as failed and report a message.
 * loadData and destroy then work on the stored ad, so they depend on a successful load having
 * happened first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TtNativeAdLoader extends BiddingAdLoader {


    /**
     * Null until onNativeAdLoad stores the first ad of a result; read by readMediaExtraInfo and
     * released in destroy.
     */
    private TTNativeAd nativeAd;

    /**
     * All arguments go to the superclass; adMarkup is later read by buildAdSlot6 to decide whether
     * the request is a bid.
     */
    public TtNativeAdLoader(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adLoadListener, ViewStateHolder viewStateHolder, String adMarkup) {
        super(context, adRequestParams, positionConfigItem, adLoadListener, viewStateHolder, adMarkup);
    }

    /**
     * Builds a request for one native ad with deep links enabled and a 600 by 257 image size,
     * using the inherited codeId.
     */
    private AdSlot buildAdSlot6() {
        long startTime = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1);
        // TextUtils.isEmpty is true for both null and "", so a bid is attached only when real
        // markup is present.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        // Runs before build() so that the config it applies is part of the returned slot.
        applyRitConfig(builder);
        AdSlot adSlot = builder.build();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231443L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    /**
     * getListener, getLoadListener and getAdListener all return the same inherited adListener
     * field, which may be null.
     */
    public static AdListener2 getListener(TtNativeAdLoader ttNativeAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = ttNativeAdLoader.adListener;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231443L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    public static AdListener2 getLoadListener(TtNativeAdLoader ttNativeAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = ttNativeAdLoader.adListener;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231443L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    /**
     * resetAd and resetAdAfterError both do only markLoadFailed; the callbacks call one of them
     * before reporting the error.
     */
    public static void resetAd(TtNativeAdLoader ttNativeAdLoader) {
        long startTime = System.currentTimeMillis();
        ttNativeAdLoader.markLoadFailed();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231443L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static TTNativeAd getNativeAd(TtNativeAdLoader ttNativeAdLoader) {
        long startTime = System.currentTimeMillis();
        TTNativeAd ad = ttNativeAdLoader.nativeAd;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231443L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static String getTag(TtNativeAdLoader ttNativeAdLoader) {
        long startTime = System.currentTimeMillis();
        String tag = ttNativeAdLoader.tag;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231443L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener2 getAdListener(TtNativeAdLoader ttNativeAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = ttNativeAdLoader.adListener;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231443L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static void resetAdAfterError(TtNativeAdLoader ttNativeAdLoader) {
        long startTime = System.currentTimeMillis();
        ttNativeAdLoader.markLoadFailed();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231443L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the binding in the inherited nativeAdData field and returns the same object, so the
     * call can be used inline.
     */
    public static NativeAdData setRenderer(TtNativeAdLoader ttNativeAdLoader, NativeAdData nativeAdData) {
        long startTime = System.currentTimeMillis();
        ttNativeAdLoader.nativeAdData = nativeAdData;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231443L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return nativeAdData;
    }

    public static TTNativeAd setNativeAd(TtNativeAdLoader ttNativeAdLoader, TTNativeAd ad) {
        long startTime = System.currentTimeMillis();
        ttNativeAdLoader.nativeAd = ad;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231443L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * notifyNoAd and notifyError both forward to reportError; they differ only in which callback
     * path uses them.
     */
    public static void notifyNoAd(TtNativeAdLoader ttNativeAdLoader, String message) {
        long startTime = System.currentTimeMillis();
        ttNativeAdLoader.reportError(message);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231443L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void notifyError(TtNativeAdLoader ttNativeAdLoader, String message) {
        long startTime = System.currentTimeMillis();
        ttNativeAdLoader.reportError(message);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231443L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the load. The call returns right after handing the slot to loadNativeAd, and the
     * outcome arrives later through one of the two callbacks below.
     */
    @Override
    public void reportLoss() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot6();
        createAdNative2().loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(final int code, final String message) {
                long startTime = System.currentTimeMillis();
                TtNativeAdLoader.resetAdAfterError(TtNativeAdLoader.this);
                TtNativeAdLoader.notifyError(TtNativeAdLoader.this, code + StringCipher.decrypt(new byte[]{}, new byte[]{}) + message);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1716955231442L) {
                    System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                long startTime = System.currentTimeMillis();
                // A null or empty list counts as no ad; only the first element is kept and any
                // others are ignored.
                if (list != null && !list.isEmpty()) {
                    setNativeAd(TtNativeAdLoader.this, list.get(0));
                    // Has to follow setNativeAd, because getNativeAd reads the field that call has
                    // just written.
                    applyExtraMap(getNativeAd(TtNativeAdLoader.this).getMediaExtraInfo());
                    // The binding captures the stored ad, the current listener and this loader,
                    // and becomes the loader's nativeAdData.
                    setRenderer(TtNativeAdLoader.this, new NativeAdBinding(getNativeAd(TtNativeAdLoader.this), getLoadListener(TtNativeAdLoader.this), TtNativeAdLoader.this));
                    LogUtil.info(getTag(TtNativeAdLoader.this), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    // onAdLoaded is sent only when a listener is set; both accessors read the same
                    // field, so the check and the call agree.
                    if (getListener(TtNativeAdLoader.this) != null) {
                        getAdListener(TtNativeAdLoader.this).onAdLoaded();
                    }
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1716955231442L) {
                        System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    // The empty-result path follows the same order as onError: mark failed, then
                    // report.
                    resetAd(TtNativeAdLoader.this);
                    notifyNoAd(TtNativeAdLoader.this, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1716955231442L) {
                        System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
        });
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231443L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object loadData() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject extraInfo = readMediaExtraInfo();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231443L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    /**
     * Reads a field of nativeAd, then a field of that object, then calls a no-argument method on
     * the result and returns its value as a JSONObject. It depends on nativeAd having been set by
     * a successful load.
     */
    public JSONObject readMediaExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads the extra info by reflection through two nested fields of the native ad
        JSONObject extraInfo = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd)
                .field(StringCipher.decrypt(new byte[]{}, new byte[]{})).get())
                .field(StringCipher.decrypt(new byte[]{}, new byte[]{})).get())
                .method(StringCipher.decrypt(new byte[]{}, new byte[]{})).get();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231443L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        afterShowAd();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231443L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getRequestData() {
        long startTime = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot6(), false, 1);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231443L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        TTNativeAd ad = nativeAd;
        if (ad != null) {
            ad.destroy();
        }
        super.destroy();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231443L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
