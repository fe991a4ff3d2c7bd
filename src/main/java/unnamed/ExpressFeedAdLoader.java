/*
 * Loads, renders and shows one express draw-feed ad through the ByteDance open ad SDK (TTAdSdk) as
 * a bidding ad loader. getRequestData and reportLoss both build their AdSlot with buildAdSlot4:
 * the first asks the SDK for a bidding token, and the second starts the actual load with
 * loadExpressDrawFeedAd. In the load callback the first returned ad is kept in expressAd, wired to
 * listeners and rendered. Render and interaction callbacks then either forward to the inherited
 * adListener or record a failure. showAd attaches the rendered view to the container, loadData
 * reads media extra info by reflection, and destroyAd releases the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲信息流广告
 */
public class ExpressFeedAdLoader extends BiddingAdLoader {

    /**
     * Holds the first ad from the latest successful load. It stays null before any load and is
     * reset to null by destroyAd, and showAd and destroyAd check it for null before using it.
     */
    public TTNativeExpressAd expressAd;

    /**
     * Hands every argument to BiddingAdLoader and sets no state of its own, so codeId, adMarkup,
     * container, adListener and logTag used below all come from the base class.
     */
    public ExpressFeedAdLoader(Context context, AdRequestParams requestInfo, PositionConfigBean.PositionConfigItem localConfig, AdListener2 outerAdListener, ViewStateHolder adContainer, String slotKey) {
        super(context, requestInfo, localConfig, outerAdListener, adContainer, slotKey);
    }

    /**
     * Static accessor that lets the anonymous listener classes reach inherited members; despite
     * its name it returns the logTag field, which onRenderFail uses as its log tag, the same value
     * getSlotTag returns.
     */
    public static String getSlotKey(ExpressFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231440L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the inherited adListener field, as do getClickCallback, getLoadCallback,
     * getClickListener, getShowListener and getSuccessCallback, so any pair of them used as null
     * check plus call refers to one object.
     */
    public static AdListener2 getRenderCallback(ExpressFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231440L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getClickCallback(ExpressFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231440L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Stores the message through setFailMessage; reportLoadError does exactly the same.
     */
    public static void setErrorMessage(ExpressFeedAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.setFailMessage(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231440L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getLoadCallback(ExpressFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231440L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Marks the loader as failed through markFailed; notifyNoAd and notifyLoadError are identical,
     * and the three names only separate the call sites.
     */
    public static void notifyLoadFailed(ExpressFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.markFailed();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231440L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getClickListener(ExpressFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231440L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getShowListener(ExpressFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231440L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the error log in the load onError callback.
     */
    public static String getSlotTag(ExpressFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231440L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static void notifyNoAd(ExpressFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.markFailed();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231440L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void notifyLoadError(ExpressFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.markFailed();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231440L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getSuccessCallback(ExpressFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231440L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void reportLoadError(ExpressFeedAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.setFailMessage(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231440L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The token is requested for a slot sized from the current container, so calling this before
     * the container is laid out falls back to screen size inside buildAdSlot4.
     */
    @Override
    public String getRequestData() {
        long currentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot4(), true, 9);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231440L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * Despite its name this performs the ad request: it builds the slot, including the bid markup
     * when adMarkup is set, and passes it with the listener below to loadExpressDrawFeedAd, and
     * results arrive later through that listener.
     */
    @Override
    public void reportLoss() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot4();
        TTAdNative adNative = createAdNative2();
        adNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            // Logs the SDK error code and message, stores them as the failure message, then marks
            // the loader failed; here the message is set before markFailed, the reverse of
            // onRenderFail.
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.error(getSlotTag(ExpressFeedAdLoader.this), StringCipher.decode(new byte[]{}, new byte[]{}) + code + StringCipher.decode(new byte[]{}, new byte[]{}) + message);
                reportLoadError(ExpressFeedAdLoader.this, code + StringCipher.decode(new byte[]{}, new byte[]{}) + message);
                notifyLoadError(ExpressFeedAdLoader.this);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955231439L) {
                    System.out.println(l + StringCipher.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long currentTimeMillis = System.currentTimeMillis();
                // A null or empty list counts as no fill: the loader is marked failed and
                // expressAd keeps its previous value.
                if (ads == null || ads.size() == 0) {
                    notifyNoAd(ExpressFeedAdLoader.this);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1716955231439L) {
                        System.out.println(l + StringCipher.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                // The slot asks for one ad, so only index 0 is used. Its media extra info goes to
                // applyExtraMap, a download listener bound to this loader is attached, and video
                // play may be interrupted.
                expressAd = ads.get(0);
                applyExtraMap(expressAd.getMediaExtraInfo());
                expressAd.setCanInterruptVideoPlay(true);
                expressAd.setDownloadListener(new AdDownloadListener(ExpressFeedAdLoader.this));
                // Load success is not reported when the ad arrives; the outer listener hears
                // onAdLoaded only once onRenderSuccess fires, so a load that fails to render ends
                // in the failure path instead.
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The check and the call use different accessors, but both return
                        // adListener, so the check does guard the call.
                        if (getClickCallback(ExpressFeedAdLoader.this) != null) {
                            getClickListener(ExpressFeedAdLoader.this).onAdClicked();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1716955231439L) {
                            System.out.println(l + StringCipher.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (getRenderCallback(ExpressFeedAdLoader.this) != null) {
                            getShowListener(ExpressFeedAdLoader.this).onAdShow();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1716955231439L) {
                            System.out.println(l + StringCipher.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.error(getSlotKey(ExpressFeedAdLoader.this), StringCipher.decode(new byte[]{}, new byte[]{}) + msg);
                        notifyLoadFailed(ExpressFeedAdLoader.this);
                        setErrorMessage(ExpressFeedAdLoader.this, code + StringCipher.decode(new byte[]{}, new byte[]{}) + msg);
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1716955231439L) {
                            System.out.println(l + StringCipher.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // This is where the outer listener first learns the ad is usable, after
                        // the view has been rendered at its reported width and height.
                        if (getSuccessCallback(ExpressFeedAdLoader.this) != null) {
                            getLoadCallback(ExpressFeedAdLoader.this).onAdLoaded();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1716955231439L) {
                            System.out.println(l + StringCipher.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                });
                // Rendering starts only after the interaction listener is set, so the render
                // result callbacks above are delivered to it.
                expressAd.render();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955231439L) {
                    System.out.println(l + StringCipher.decode(new byte[]{},
                            new byte[]{}));
                }
            }

        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231440L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the reflected media extra info JSON; any reflection or cast failure from
     * getMediaExtraInfoJson propagates as the declared Throwable.
     */
    @Override
    public Object loadData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = getMediaExtraInfoJson();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231440L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }


    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        //将广告视图添加到容器中
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null && container != null && container.getContainer() != null) {
            container.getContainer().addView(expressAd.getExpressAdView());
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231440L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Walks two levels into the SDK ad object by reflection, first reading a field of expressAd
     * and then a field of that value, and invokes a no-argument method on the result, casting its
     * return value to JSONObject. The member names come from StringCipher.decode, and a wrong name
     * or a non-JSONObject result throws.
     */
    public JSONObject getMediaExtraInfoJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = (JSONObject) ReflectUtils.reflect(
                (Object) ReflectUtils.reflect(
                        (Object) ReflectUtils.reflect(expressAd)
                                .field(StringCipher.decode(new byte[]{}, new byte[]{}))
                                .get()
                ).field(StringCipher.decode(new byte[]{}, new byte[]{}))
                        .get()
        ).method(StringCipher.decode(new byte[]{}, new byte[]{})).get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231440L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public void destroyAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The base class is cleaned up first, then the SDK ad is destroyed and the field cleared,
        // so a later showAd does nothing and a second destroyAd skips the SDK call.
        super.destroyAd();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231440L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sizes the request from the app screen unless the container has been measured. For example, a
     * laid-out container of 1080 by 600 px replaces the screen size, while 0 by 600, as before
     * layout, keeps the screen size because both sides must be positive.
     */
    private AdSlot buildAdSlot4() {
        long currentTimeMillis = System.currentTimeMillis();
        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();
        if (container != null) {
            ViewGroup group = container.getContainer();
            if (group != null) {
                int w = group.getWidth();
                int h = group.getHeight();
                if (w > 0 && h > 0) {
                    width = w;
                    height = h;
                }
            }
        }

        // The express view size is passed in dp converted by DensityUtils2.pxToDp, while the image
        // size stays in pixels, and one ad is requested to match ads.get(0) in the load callback.
        final AdSlot.Builder emptyAdBuilder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(DensityUtils2.pxToDp(width), DensityUtils2.pxToDp(height))
                .setImageAcceptedSize(width, height)
                .setOrientation(1);
        // Bid markup is attached only when non-empty; otherwise the slot is a plain request by
        // codeId.
        if (!TextUtils.isEmpty(adMarkup)) {
            emptyAdBuilder.withBid(adMarkup);
        }
        // Lets the base class adjust the builder before the slot is built.
        applyRitConfig(emptyAdBuilder);
        AdSlot slot = emptyAdBuilder.build();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231440L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

}
