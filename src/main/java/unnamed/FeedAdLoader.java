/*
 * Loads one feed ad through the TTAdSdk SDK for a configured slot and hands it to the bidding base
 * class. The slot built by buildAdSlot9 is used both to get a bidding token in getRequestData and
 * to request the ad in reportLoss. The listener in reportLoss either stores the first returned ad,
 * wraps it in a NativeAdBinding and notifies the listener, or reports a failure. loadData reads a
 * JSONObject out of the stored ad by reflection, so it needs a successful load first. The public
 * static accessors let the anonymous listener read and write the loader's inherited state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class FeedAdLoader extends BiddingAdLoader {

    /**
     * Holds the first ad of the last successful load. It is null before any load and after
     * destroy, and getNativeInfo reads it by reflection.
     */
    private TTFeedAd feedAd;

    public FeedAdLoader(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem configItem, AdListener2 listener2, ViewStateHolder holder, String slotId) {
        super(context, requestParams, configItem, listener2, holder, slotId);
        // Set here so that slots built by buildAdSlot9 call supportRenderControl.
        supportsRenderControl = true;
    }

    /**
     * Builds the request slot from inherited state: codeId, the user id and the media extra from
     * buildExtraInfo(false). The ad count of 1 asks for a single ad, and withBid is called only
     * when adMarkup is non-empty.
     */
    private AdSlot buildAdSlot9() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setUserID(getUserId())
                .setMediaExtra(buildExtraInfo(false))
                .setOrientation(1);
        // Runs before build so that anything it sets on the builder ends up in the slot.
        applyRitConfig(builder);
        if (supportsRenderControl) {
            builder.supportRenderControl();
        }
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231447L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    /**
     * Sends the feed ad request with the slot from buildAdSlot9. The outcome arrives only through
     * the two listener callbacks below, which update the loader's state.
     */
    @Override
    public void reportLoss() {
        long currentTimeMillis = System.currentTimeMillis();
        createAdNative2().loadFeedAd(buildAdSlot9(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(
                        FeedAdLoader.getAdTag(FeedAdLoader.this),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}) + FeedAdLoader.getPlacementId(FeedAdLoader.this)
                                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + FeedAdLoader.getSlotId(FeedAdLoader.this)
                                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + code
                                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + message
                );
                // Failure path: onLoadFailed runs first through clearAd, then reportError gets the
                // code and message joined into one string.
                FeedAdLoader.clearAd(FeedAdLoader.this);
                FeedAdLoader.setErrorMessage(FeedAdLoader.this,
                        code + StringCipher.decrypt(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955231446L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> feedAdList) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(
                        FeedAdLoader.getLogTag(FeedAdLoader.this),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}) + FeedAdLoader.getPlacement(FeedAdLoader.this)
                                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + FeedAdLoader.getCodeId(FeedAdLoader.this)
                );
                // A null or empty list counts as a failed load: onLoadFailed runs through release,
                // nothing is stored and feedAd keeps its previous value.
                if (feedAdList == null || feedAdList.isEmpty()) {
                    FeedAdLoader.release(FeedAdLoader.this);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1716955231446L) {
                        System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is kept, which matches the ad count of 1 set in buildAdSlot9.
                FeedAdLoader.setFeedAd(FeedAdLoader.this, feedAdList.get(0));
                // Must follow setFeedAd, because the binding gets the ad read back from the field
                // together with the listener and this loader.
                FeedAdLoader.setNativeAdData(FeedAdLoader.this,
                        new NativeAdBinding(FeedAdLoader.getFeedAd(FeedAdLoader.this),
                                FeedAdLoader.getAdCallback(FeedAdLoader.this), FeedAdLoader.this));
                // The ad's media extra info reaches applyExtraMap before the listener hears
                // onAdLoaded.
                FeedAdLoader.this.applyExtraMap(feedAdList.get(0).getMediaExtraInfo());
                // getCallback and getLoadCallback both read adListener, so this null check guards
                // the same reference that receives onAdLoaded.
                if (FeedAdLoader.getCallback(FeedAdLoader.this) != null) {
                    FeedAdLoader.getLoadCallback(FeedAdLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955231446L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231447L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object loadData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = getNativeInfo();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231447L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * Delegates entirely to afterShowAd.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        afterShowAd();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231447L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks three nested fields starting at feedAd, each named by a decrypted string, then calls a
     * method on the last object and casts its result to JSONObject. A missing field or a result of
     * another type raises an exception, and the ad must already be loaded.
     */
    public JSONObject getNativeInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = (JSONObject) ReflectUtils.reflect(
                (Object) ReflectUtils.reflect(
                        (Object) ReflectUtils.reflect(
                                (Object) ReflectUtils.reflect(feedAd).field(StringCipher.decrypt(new byte[]{}, new byte[]{})).get()
                        ).field(StringCipher.decrypt(new byte[]{}, new byte[]{})).get()
                ).field(StringCipher.decrypt(new byte[]{}, new byte[]{})).get()
        ).method(StringCipher.decrypt(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231447L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * Produces the bidding token for the same slot that reportLoss loads, so adMarkup, if already
     * set, is part of this slot too.
     */
    @Override
    public String getRequestData() {
        long currentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot9(), false, 5);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231447L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231447L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * These static accessors give the anonymous listener access to inherited fields, and several
     * are duplicates: getCodeId and getSlotId both return codeId, and getLogTag and getAdTag both
     * return logTag.
     */
    public static String getCodeId(FeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = loader.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231447L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static String getLogTag(FeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231447L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * clearAd and release have the same body: each only calls onLoadFailed.
     */
    public static void clearAd(FeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onLoadFailed();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231447L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Assigns and returns the same binding, so the call can be used as an expression.
     */
    public static NativeAdData setNativeAdData(FeedAdLoader loader, NativeAdData nativeAdData) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.nativeAdData = nativeAdData;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231447L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return nativeAdData;
    }

    public static AdListener2 getCallback(FeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231447L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static void release(FeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onLoadFailed();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231447L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the combined error string to reportError unchanged.
     */
    public static void setErrorMessage(FeedAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.reportError(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231447L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getPlacement and getPlacementId both return placementId.
     */
    public static String getPlacement(FeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = loader.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231447L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public static String getAdTag(FeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231447L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getSlotId(FeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = loader.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231447L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Stores the ad that getNativeInfo and destroy use later, and returns it.
     */
    public static TTFeedAd setFeedAd(FeedAdLoader loader, TTFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.feedAd = ad;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231447L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static TTFeedAd getFeedAd(FeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        TTFeedAd ad = loader.feedAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231447L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * getCallback, getLoadCallback and getAdCallback all return the same adListener field.
     */
    public static AdListener2 getLoadCallback(FeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231447L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener2 getAdCallback(FeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231447L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getPlacementId(FeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = loader.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231447L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }
}
