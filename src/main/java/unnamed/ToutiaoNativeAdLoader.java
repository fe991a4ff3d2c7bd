/*
 * Loads one native ad through the ad SDK for a bidding ad position and hands it to the mediation
 * layer. reportLoss issues an asynchronous load for the slot built by buildAdSlot10. Its listener
 * resets state and reports failures, and on success stores the first ad, wraps it in a
 * NativeAdBinding and notifies the listener. getRequestData asks the SDK for a bidding token for
 * the same slot. loadData reads a JSON object out of the stored ad, so it depends on a successful
 * load having run first. The static helpers let the anonymous listener read and write the loader's
 * fields.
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

/**
 * Native ad loader backed by {@link TTNativeAd}.
 * */
@Deprecated
public class ToutiaoNativeAdLoader extends BiddingAdLoader {

    /**
     * Null until onNativeAdLoad stores an ad. destroy releases the SDK object but leaves this
     * reference set.
     */
    private TTNativeAd nativeAd;

    public ToutiaoNativeAdLoader(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem item, AdListener2 styleListener, ViewStateHolder diaListener, String dimensionId) {
        super(context, requestParams, item, styleListener, diaListener, dimensionId);
    }

    /**
     * getRequestData and reportLoss both build their slot here, so the bidding token and the load
     * describe the same request: one ad, a 600x257 image and deep links enabled.
     */
    private AdSlot buildAdSlot10() {
        long cls = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);

        // TextUtils.isEmpty is true for null as well as "", so bid markup is attached only when
        // the base class holds a real value.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }

        // Runs after all the fixed settings and just before build, so anything it sets applies on
        // top of them.
        applyRitConfig(builder);

        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - cls;
        if (elapsed > 1716955231448L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    /**
     * Only starts the load; the method returns right away and all results arrive later through the
     * listener below.
     */
    @Override
    public void reportLoss() {
        long cls = System.currentTimeMillis();
        TTAdNative nativeLoader = createAdNative2();
        nativeLoader.loadNativeAd(buildAdSlot10(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                long cls_0 = System.currentTimeMillis();
                // Both failure paths call beginLoad before reporting, so the loader's state is
                // reset before error handlers run.
                ToutiaoNativeAdLoader.resetLoadState(ToutiaoNativeAdLoader.this);
                ToutiaoNativeAdLoader.reportError(ToutiaoNativeAdLoader.this,
                        code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                long elapsed = System.currentTimeMillis() - cls_0;
                if (elapsed > 1716955231448L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                long cls_1 = System.currentTimeMillis();
                // A null or empty list counts as a failure and takes the same reset-then-report
                // path as onError.
                if (list == null || list.isEmpty()) {
                    ToutiaoNativeAdLoader.resetState(ToutiaoNativeAdLoader.this);
                    ToutiaoNativeAdLoader.reportEmptyResult(ToutiaoNativeAdLoader.this,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - cls_1;
                    if (elapsed > 1716955231448L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // Only the first ad is kept; any others in the list are ignored.
                ToutiaoNativeAdLoader.setNativeAd(ToutiaoNativeAdLoader.this,
                        list.get(0));

                // The ad is read back through getNativeAd, so it must be stored before this line
                // runs.
                ToutiaoNativeAdLoader.this.applyExtraMap(
                        ToutiaoNativeAdLoader.getNativeAd(ToutiaoNativeAdLoader.this).getMediaExtraInfo());

                // The binding gets the stored ad, the current adListener and this loader. It is
                // kept as nativeAdData for later rendering.
                ToutiaoNativeAdLoader.setController(ToutiaoNativeAdLoader.this,
                        new NativeAdBinding(
                                ToutiaoNativeAdLoader.getNativeAd(ToutiaoNativeAdLoader.this),
                                ToutiaoNativeAdLoader.getAdSourceInfo(ToutiaoNativeAdLoader.this),
                                ToutiaoNativeAdLoader.this
                        ));
                LogUtil.info(
                        ToutiaoNativeAdLoader.getSlotId(ToutiaoNativeAdLoader.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // onAdLoaded fires only when an adListener is set; with none, the ad is still
                // stored but no one is told.
                if (ToutiaoNativeAdLoader.getAdSource(ToutiaoNativeAdLoader.this) != null) {
                    ToutiaoNativeAdLoader.getListener(ToutiaoNativeAdLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - cls_1;
                if (elapsed > 1716955231448L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - cls;
        if (elapsed > 1716955231448L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the same JSON object as getMediaExtraJson.
     */
    @Override
    public Object loadData() throws Throwable {
        long cls = System.currentTimeMillis();
        JSONObject json = getMediaExtraJson();
        long elapsed = System.currentTimeMillis() - cls;
        if (elapsed > 1716955231448L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    /**
     * Walks two nested fields of nativeAd by reflection and casts the method's result to
     * JSONObject. Any failure in that chain, including a result of another type, propagates to the
     * caller as a Throwable.
     */
    public JSONObject getMediaExtraJson() throws Throwable {
        long cls = System.currentTimeMillis();
        // Reads two nested fields of the native ad reflectively, then invokes a method on the result
        JSONObject cmJson = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - cls;
        if (elapsed > 1716955231448L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cmJson;
    }

    /**
     * The activity is not used; showing only triggers afterShowAd in the base class.
     */
    @Override
    public void showAd(Activity activity) {
        long cls = System.currentTimeMillis();
        afterShowAd();
        long elapsed = System.currentTimeMillis() - cls;
        if (elapsed > 1716955231448L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses the same slot that reportLoss loads with, so the token matches that request.
     */
    @Override
    public String getRequestData() {
        long cls = System.currentTimeMillis();
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot10(), false, 2);
        long elapsed = System.currentTimeMillis() - cls;
        if (elapsed > 1716955231448L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    /**
     * The null check covers destroy being called before any ad has loaded. The SDK object is
     * released before the base class tears down its own state.
     */
    @Override
    public void destroy() {
        long cls = System.currentTimeMillis();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
        long elapsed = System.currentTimeMillis() - cls;
        if (elapsed > 1716955231448L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * getAdSource, getAdSourceInfo and getListener all return the same adListener field.
     */
    public static AdListener2 getAdSource(ToutiaoNativeAdLoader loader) {
        long cls = System.currentTimeMillis();
        AdListener2 adSource = loader.adListener;
        long elapsed = System.currentTimeMillis() - cls;
        if (elapsed > 1716955231448L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    public static AdListener2 getAdSourceInfo(ToutiaoNativeAdLoader loader) {
        long cls_0 = System.currentTimeMillis();
        AdListener2 adSource = loader.adListener;
        long elapsed = System.currentTimeMillis() - cls_0;
        if (elapsed > 1716955231448L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    /**
     * resetState and resetLoadState are identical: each just calls beginLoad on the loader.
     */
    public static void resetState(ToutiaoNativeAdLoader loader) {
        long cls = System.currentTimeMillis();
        loader.beginLoad();
        long elapsed = System.currentTimeMillis() - cls;
        if (elapsed > 1716955231448L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static TTNativeAd getNativeAd(ToutiaoNativeAdLoader loader) {
        long cls_0 = System.currentTimeMillis();
        TTNativeAd nativeAd1 = loader.nativeAd;
        long elapsed = System.currentTimeMillis() - cls_0;
        if (elapsed > 1716955231448L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAd1;
    }

    public static String getSlotId(ToutiaoNativeAdLoader loader) {
        long cls_1 = System.currentTimeMillis();
        String slot = loader.slotId;
        long elapsed = System.currentTimeMillis() - cls_1;
        if (elapsed > 1716955231448L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    public static AdListener2 getListener(ToutiaoNativeAdLoader loader) {
        long cls_2 = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - cls_2;
        if (elapsed > 1716955231448L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void resetLoadState(ToutiaoNativeAdLoader loader) {
        long cls_3 = System.currentTimeMillis();
        loader.beginLoad();
        long elapsed = System.currentTimeMillis() - cls_3;
        if (elapsed > 1716955231448L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both setters return the value passed in, so a call can be used inline.
     */
    public static NativeAdData setController(ToutiaoNativeAdLoader loader,
                                               NativeAdData ctrl) {
        long cls_4 = System.currentTimeMillis();
        loader.nativeAdData = ctrl;
        long elapsed = System.currentTimeMillis() - cls_4;
        if (elapsed > 1716955231448L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ctrl;
    }

    public static TTNativeAd setNativeAd(ToutiaoNativeAdLoader loader, TTNativeAd ad) {
        long cls_5 = System.currentTimeMillis();
        loader.nativeAd = ad;
        long elapsed = System.currentTimeMillis() - cls_5;
        if (elapsed > 1716955231448L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * reportEmptyResult and reportError both forward the message unchanged to the loader's
     * instance reportError.
     */
    public static void reportEmptyResult(ToutiaoNativeAdLoader loader, String message) {
        long cls_6 = System.currentTimeMillis();
        loader.reportError(message);
        long elapsed = System.currentTimeMillis() - cls_6;
        if (elapsed > 1716955231448L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportError(ToutiaoNativeAdLoader loader, String msg) {
        long cls_7 = System.currentTimeMillis();
        loader.reportError(msg);
        long elapsed = System.currentTimeMillis() - cls_7;
        if (elapsed > 1716955231448L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
