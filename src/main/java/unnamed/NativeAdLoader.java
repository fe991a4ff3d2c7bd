/*
 * Loads one native ad from the KsAdSDK load manager and exposes it through the bidding adapter
 * base class. reportLoss starts the request through runIfSdkReady. The listener then either calls
 * beginLoad again and reports an error, or stores the first returned ad, forwards its media extra
 * info, wraps it with the listener in an AdInfoWrapper and signals onAdLoaded. loadData depends on
 * that stored ad, so it only works after a successful load. The static helpers let the anonymous
 * listener read and write the loader's fields, and each method times itself and prints the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Native ad loader implementation
 */
public class NativeAdLoader extends KsBiddingAdapter {
    /**
     * Holds the first ad from the latest successful load; it is null until onNativeAdLoad gets a
     * usable list and is replaced on each later success.
     */
    private KsNativeAd nativeAd;

    /**
     * Passes every argument unchanged to the base adapter, whose inherited adListener, slotId and
     * nativeAdData fields the static helpers below read and write.
     */
    public NativeAdLoader(Context context, AdRequestParams request,
                          PositionConfigBean.PositionConfigItem config, AdListener2 listener, ViewStateHolder viewHolder, String slotId) {
        super(context, request, config, listener, viewHolder, slotId);
    }

    @Override
    public void reportLoss() {
        long longstartTime = System.currentTimeMillis();
        // The request is handed to the base method runIfSdkReady as a lambda, so whether and when
        // requestNativeAd runs is decided there; reportLoss does no loading itself.
        runIfSdkReady(() -> {
            requestNativeAd();
        });
        long endTime = System.currentTimeMillis() - longstartTime;
        if (endTime > 1716955231405L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Request native ad from KuaiShou SDK
     */
    private void requestNativeAd() {
        long longstartTime = System.currentTimeMillis();
        // The scene comes from the base builder, and results arrive only through the listener
        // callbacks, not as a return value.
        KsScene scene = createSceneBuilder().build();
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                long longstartTime = System.currentTimeMillis();
                // Logs under the slot id, then calls beginLoad, and only after that reports the
                // error text, built as the code, a fixed string and the message; for example code
                // 40003 with message m gives 40003, that string, then m.
                LogUtil.info(getSlotId(NativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                startLoad(NativeAdLoader.this);
                notifyError(NativeAdLoader.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);

                long endTime = System.currentTimeMillis() - longstartTime;
                if (endTime > 1716955231404L) {
                    System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                long longstartTime = System.currentTimeMillis();
                // Only index 0 is checked, so a null list, an empty list or a list like [null, ad]
                // all take this branch: beginLoad runs again, an error is reported, and nativeAd
                // keeps its previous value.
                if (list == null || list.isEmpty() || list.get(0) == null) {
                    restartLoad(NativeAdLoader.this);
                    reportFailure(NativeAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Store native ad and notify success
                    setNativeAd(NativeAdLoader.this, list.get(0));
                    // setNativeAd must run first, because the extras and the wrapper below both
                    // read the ad back through getNativeAd.
                    onExtrasReceived(getNativeAd(NativeAdLoader.this).getMediaExtraInfo());
                    // Pairs the new ad with the current adListener and stores the wrapper in
                    // nativeAdData, replacing any earlier one.
                    setAdWrapper(NativeAdLoader.this, new AdInfoWrapper(getNativeAd(NativeAdLoader.this), getAdCallback(NativeAdLoader.this)));

                    // getAdListenerRef and getAdListener both read adListener, so this check keeps
                    // onAdLoaded from being called on a null listener.
                    if (getAdListenerRef(NativeAdLoader.this) != null) {
                        getAdListener(NativeAdLoader.this).onAdLoaded();
                    }
                }

                long endTime = System.currentTimeMillis() - longstartTime;
                if (endTime > 1716955231404L) {
                    System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long endTime = System.currentTimeMillis() - longstartTime;
        if (endTime > 1716955231405L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true whether or not an ad has loaded.
     */
    @Override
    public boolean canStart() {
        long longstartTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - longstartTime;
        if (endTime > 1716955231405L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Only marks the ad as shown through the base class; the activity argument is not used.
     */
    @Override
    public void showAd(Activity activity) {
        long longstartTime = System.currentTimeMillis();
        markShown();

        long endTime = System.currentTimeMillis() - longstartTime;
        if (endTime > 1716955231405L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads a declared field of the stored ad by reflection and casts it to AdInfo.
     * getDeclaredField searches only the runtime class, not its superclasses, so a missing field
     * throws NoSuchFieldException. If no load has succeeded yet, nativeAd is null and getClass
     * throws NullPointerException. A value of another type throws ClassCastException, and all of
     * these propagate through throws Throwable.
     */
    @Override
    public Object loadData() throws Throwable {
        long longstartTime = System.currentTimeMillis();
        Field fieldadInfo = nativeAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fieldadInfo.setAccessible(true);
        AdInfo adInfo = (AdInfo) fieldadInfo.get(nativeAd);
        long endTime = System.currentTimeMillis() - longstartTime;
        if (endTime > 1716955231405L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Supplies adListener as the callback given to AdInfoWrapper; it reads the same field as
     * getAdListener and getAdListenerRef.
     */
    public static AdListener2 getAdCallback(NativeAdLoader loader) {
        long longstartTime = System.currentTimeMillis();
        AdListener2 AdListener2 = loader.adListener;
        long endTime = System.currentTimeMillis() - longstartTime;
        if (endTime > 1716955231405L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return AdListener2;
    }

    /**
     * Returns adListener so the anonymous listener can call onAdLoaded on it.
     */
    public static AdListener2 getAdListener(NativeAdLoader loader) {
        long longstartTime = System.currentTimeMillis();
        AdListener2 AdListener2 = loader.adListener;
        long endTime = System.currentTimeMillis() - longstartTime;
        if (endTime > 1716955231405L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return AdListener2;
    }

    /**
     * Forwards the combined code and message from onError to the base reportError.
     */
    public static void notifyError(NativeAdLoader loader, String s) {
        long longstartTime = System.currentTimeMillis();
        loader.reportError(s);
        long endTime = System.currentTimeMillis() - longstartTime;
        if (endTime > 1716955231405L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the slot id that onError passes as the first argument to LogUtil.info.
     */
    public static String getSlotId(NativeAdLoader loader) {
        long longstartTime = System.currentTimeMillis();
        String s = loader.slotId;
        long endTime = System.currentTimeMillis() - longstartTime;
        if (endTime > 1716955231405L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Returns the stored ad, which is null until a successful load.
     */
    public static KsNativeAd getNativeAd(NativeAdLoader loader) {
        long longstartTime = System.currentTimeMillis();
        KsNativeAd KsNativeAd = loader.nativeAd;
        long endTime = System.currentTimeMillis() - longstartTime;
        if (endTime > 1716955231405L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return KsNativeAd;
    }

    /**
     * Serves as the null check before onAdLoaded is called.
     */
    public static AdListener2 getAdListenerRef(NativeAdLoader loader) {
        long longstartTime = System.currentTimeMillis();
        AdListener2 AdListener2 = loader.adListener;
        long endTime = System.currentTimeMillis() - longstartTime;
        if (endTime > 1716955231405L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return AdListener2;
    }

    /**
     * Stores the ad and returns it unchanged.
     */
    public static KsNativeAd setNativeAd(NativeAdLoader loader, KsNativeAd KsNativeAd) {
        long longstartTime = System.currentTimeMillis();
        loader.nativeAd = KsNativeAd;
        long endTime = System.currentTimeMillis() - longstartTime;
        if (endTime > 1716955231405L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return KsNativeAd;
    }

    /**
     * Writes the wrapper into the inherited nativeAdData field and returns the same object.
     */
    public static NativeAdData setAdWrapper(NativeAdLoader loader, NativeAdData AdInfoWrappergetAdInfo) {
        long longstartTime = System.currentTimeMillis();
        loader.nativeAdData = AdInfoWrappergetAdInfo;
        long endTime = System.currentTimeMillis() - longstartTime;
        if (endTime > 1716955231405L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return AdInfoWrappergetAdInfo;
    }

    /**
     * Behaves the same as notifyError; the failed-list branch calls it after restartLoad.
     */
    public static void reportFailure(NativeAdLoader loader, String s) {
        long longstartTime = System.currentTimeMillis();
        loader.reportError(s);
        long endTime = System.currentTimeMillis() - longstartTime;
        if (endTime > 1716955231405L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls beginLoad; onError uses it before reporting the error.
     */
    public static void startLoad(NativeAdLoader loader) {
        long longstartTime = System.currentTimeMillis();
        loader.beginLoad();
        long endTime = System.currentTimeMillis() - longstartTime;
        if (endTime > 1716955231405L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does the same as startLoad; the failed-list branch calls it before reportFailure.
     */
    public static void restartLoad(NativeAdLoader loader) {
        long longstartTime = System.currentTimeMillis();
        loader.beginLoad();
        long endTime = System.currentTimeMillis() - longstartTime;
        if (endTime > 1716955231405L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
