/*
 * Wraps a template-rendered native express ad from the ad SDK as a bidding ad loader. reportLoss
 * builds an AdSlot sized to the container width and requests one ad. The load callback keeps that
 * ad, attaches download and interaction listeners and calls render. A successful render stores the
 * view and its pixel size and tells adListener the ad is loaded, and showAd later places that view
 * in the container inside a centered FrameLayout. Load, empty and render failures all end in
 * markFailed, and destroyAd releases the ad so the reflected JSON and show-time listener setup see
 * no ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 封装穿山甲模板渲染信息流广告实现
 */
public class NativeExpressAdProvider extends BiddingAdLoader {
    // 穿山甲模板渲染广告实例，真正承载广告渲染的对象
    private TTNativeExpressAd expressAd;

    // 广告交互监听器，处理用户交互事件
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    // 渲染成功后的广告视图，可被添加到页面
    private View adView;
    /**
     * Passes every argument unchanged to BiddingAdLoader; nothing of this class is set here, so
     * expressAd, adView, interactionListener and the two size fields stay null or zero until a
     * load and a render complete.
     */
    public NativeExpressAdProvider(Context context, AdRequestParams pp, PositionConfigBean.PositionConfigItem cp, AdListener2 ad, ViewStateHolder c, String s) {
        super(context, pp, cp, ad, c, s);
    }

    /**
     * Returns the provider's adListener. getAdInfoValue, getAdInfoRef, getAdInfoHolder,
     * getAdInfoSnapshot, getAdInfoCopy, getAdInfoCurrent and getAdInfoCached read the same field,
     * so a callback that null-checks through one and calls through another still tests the object
     * it calls.
     */
    public static AdListener2 getAdInfo(NativeExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = provider.adListener;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adTag, which the callbacks use as the log tag; getAdTagCopy, getAdTagValue and
     * getAdTagCached read the same field.
     */
    public static String getAdTag(NativeExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = provider.adTag;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Stores the rendered width in pixels and returns it; onRenderSuccess passes the dpToPx
     * result, and showAd reads the field when sizing the ad view.
     */
    public static int setAdWidth(NativeExpressAdProvider provider, int width) {
        long currentTimeMillis = System.currentTimeMillis();
        provider.adWidth = width;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return width;
    }

    public static AdListener2 getAdInfoValue(NativeExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = provider.adListener;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Records the render failure text through setFailMessage; the render-fail callback calls this
     * before finishRenderFailure, so the message is in place when the provider is marked failed.
     */
    public static void reportRenderError(NativeExpressAdProvider provider, String s) {
        long currentTimeMillis = System.currentTimeMillis();
        provider.setFailMessage(s);
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks the provider failed when the SDK reports a null or empty ad list; unlike the error
     * paths, no failure message is set first.
     */
    public static void onEmptyLoad(NativeExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        provider.markFailed();
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same read of adListener as getAdInfo; onAdShow null-checks through this one before calling
     * through getAdInfoValue.
     */
    public static AdListener2 getAdInfoRef(NativeExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = provider.adListener;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getAdInfoHolder(NativeExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = provider.adListener;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Marks the provider failed after reportLoadError has stored the SDK error text.
     */
    public static void onLoadError(NativeExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        provider.markFailed();
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the loaded ad and returns it, so the load callback can set the field and then read it
     * back through getExpressAd.
     */
    public static TTNativeExpressAd setExpressAd(NativeExpressAdProvider provider, TTNativeExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        provider.expressAd = ad;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * 构建广告请求参数，宽度取容器可用宽度（dp），取不到时默认 320
     */
    private AdSlot buildAdSlot3() {
        long currentTimeMillis = System.currentTimeMillis();
        int i;
        if (adContainer != null && adContainer.getContainer() != null) {
            ViewGroup viewGroup = adContainer.getContainer();
            // Usable width is the container width minus both paddings; for example 1080 px wide
            // with 24 px padding on each side gives 1032 px, which is then converted by pxToDp.
            int availableWidth = (viewGroup.getWidth() - viewGroup.getPaddingLeft()) - viewGroup.getPaddingRight();
            // A width of 0 or less, as getWidth returns before the container is laid out, falls
            // back to 320, the same value used when there is no container.
            i = availableWidth > 0 ? DensityUtils2.pxToDp(availableWidth) : 320;
        } else {
            i = 320;
        }
        // Only the width is constrained here and exactly one ad is asked for, matching the
        // callback that keeps only the first list entry; the size actually used for display comes
        // back in onRenderSuccess.
        AdSlot.Builder adSlot = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).
                setAdCount(1).setExpressViewAcceptedSize(i, 0).setImageAcceptedSize(640, 320);
        // A non-empty adMarkup is attached with withBid so the request carries the bid response; a
        // null or empty markup leaves a plain code-id request.
        if (!TextUtils.isEmpty(adMarkup)) {
            adSlot.withBid(adMarkup);
        }
        // applyRitConfig runs on the builder before build so whatever it sets becomes part of the
        // slot.
        applyRitConfig(adSlot);
        AdSlot build = adSlot.build();
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return build;
    }

    /**
     * Stores the rendered height in pixels and returns it; showAd uses it together with adWidth
     * and only when both are positive.
     */
    public static int setAdHeight(NativeExpressAdProvider provider, int height) {
        long currentTimeMillis = System.currentTimeMillis();
        provider.adHeight = height;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return height;
    }

    public static AdListener2 getAdInfoSnapshot(NativeExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = provider.adListener;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Stores the interaction listener and returns it, so showAd can attach the same listener again
     * to the ad.
     */
    public static TTNativeExpressAd.ExpressAdInteractionListener setInteractionListener(NativeExpressAdProvider provider,
            TTNativeExpressAd.ExpressAdInteractionListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        provider.interactionListener = listener;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Records the load error text through setFailMessage; the error callback calls this before
     * onLoadError so the failure carries its message.
     */
    public static void reportLoadError(NativeExpressAdProvider provider, String s) {
        long currentTimeMillis = System.currentTimeMillis();
        provider.setFailMessage(s);
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the view delivered by onRenderSuccess; showAd attaches it only while it has no
     * parent.
     */
    public static View setAdView(NativeExpressAdProvider provider, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        provider.adView = view;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    public static AdListener2 getAdInfoCopy(NativeExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = provider.adListener;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getAdTagCopy(NativeExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = provider.adTag;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the stored interaction listener, which the load callback passes to
     * setExpressInteractionListener right after storing it.
     */
    public static TTNativeExpressAd.ExpressAdInteractionListener getInteractionListener(NativeExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        TTNativeExpressAd.ExpressAdInteractionListener listener = provider.interactionListener;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getAdInfoCurrent(NativeExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = provider.adListener;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the current ad, or null before a load succeeds or after destroyAd.
     */
    public static TTNativeExpressAd getExpressAd(NativeExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        TTNativeExpressAd ad = provider.expressAd;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Marks the provider failed after reportRenderError has stored the render failure text.
     */
    public static void finishRenderFailure(NativeExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        provider.markFailed();
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdTagValue(NativeExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = provider.adTag;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener2 getAdInfoCached(NativeExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = provider.adListener;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getAdTagCached(NativeExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = provider.adTag;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    // 广告视图的宽高
    private int adWidth, adHeight;

    /**
     * 穿山甲代码位适配，加载广告
     */
    @Override
    public void reportLoss() {
        long currentTimeMillis = System.currentTimeMillis();
        // The slot is built at call time, so the container width read is the one at this moment;
        // calling before layout yields the 320 fallback.
        AdSlot adSlot = buildAdSlot3();
        TTAdNative.NativeExpressAdListener nativeExpressAdListener = new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int i, String s) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // The failure message joins the SDK error code and text; it is stored before
                // onLoadError marks the provider failed.
                reportLoadError(NativeExpressAdProvider.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                LogUtil.error(getAdTagCached(NativeExpressAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                onLoadError(NativeExpressAdProvider.this);
                long j = System.currentTimeMillis() - currentTimeMillis2;
                if (j > 1716955231438L) {
                    System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // A null or empty list skips everything below and reaches onEmptyLoad at the end
                // of the method.
                if (list != null && !list.isEmpty()) {
                    LogUtil.info(getAdTagCopy(NativeExpressAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Only the first ad is kept, which matches the slot asking for a single ad.
                    setExpressAd(NativeExpressAdProvider.this, list.get(0));
                    // The ad's media extra info is handed to applyExtraMap straight after the ad
                    // is stored, before any rendering.
                    applyExtraMap(getExpressAd(NativeExpressAdProvider.this).getMediaExtraInfo());
                    getExpressAd(NativeExpressAdProvider.this).setDownloadListener(new AdDownloadListener(NativeExpressAdProvider.this));
                    // The listener is created and stored first so the very same object can be
                    // attached now and again in showAd.
                    setInteractionListener(NativeExpressAdProvider.this, new TTNativeExpressAd.ExpressAdInteractionListener() {

                        @Override
                        public void onAdClicked(View view, int i) {
                            long currentTimeMillis3 = System.currentTimeMillis();
                            // Clicks are forwarded to adListener only when one is set; a null
                            // listener drops the event.
                            if (getAdInfoHolder(NativeExpressAdProvider.this) != null) {
                                getAdInfoCached(NativeExpressAdProvider.this).onAdClicked();
                            }
                            long j = System.currentTimeMillis() - currentTimeMillis3;
                            if (j > 1716955231438L) {
                                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow(View view, int i) {
                            long currentTimeMillis3 = System.currentTimeMillis();
                            // Impressions are forwarded the same way, only when adListener is set.
                            if (getAdInfoRef(NativeExpressAdProvider.this) != null) {
                                getAdInfoValue(NativeExpressAdProvider.this).onAdShow();
                            }
                            long j = System.currentTimeMillis() - currentTimeMillis3;
                            if (j > 1716955231438L) {
                                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String s, int i) {
                            long currentTimeMillis3 = System.currentTimeMillis();
                            // A render failure logs the text, stores code plus text as the failure
                            // message and then marks the provider failed, so no view is kept and
                            // onAdLoaded is not called.
                            LogUtil.error(getAdTagValue(NativeExpressAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                            reportRenderError(NativeExpressAdProvider.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                            finishRenderFailure(NativeExpressAdProvider.this);
                            long j = System.currentTimeMillis() - currentTimeMillis3;
                            if (j > 1716955231438L) {
                                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onRenderSuccess(View view, float f, float f2) {
                            long currentTimeMillis3 = System.currentTimeMillis();
                            // Success stores the view and converts the reported width and height
                            // from dp to pixels; onAdLoaded is sent only after this point, so a
                            // loaded ad already has a view ready to show.
                            setAdView(NativeExpressAdProvider.this, view);
                            setAdWidth(NativeExpressAdProvider.this, DensityUtils2.dpToPx(f));
                            setAdHeight(NativeExpressAdProvider.this, DensityUtils2.dpToPx(f2));
                            LogUtil.info(getAdTag(NativeExpressAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (getAdInfoSnapshot(NativeExpressAdProvider.this) != null) {
                                getAdInfo(NativeExpressAdProvider.this).onAdLoaded();
                            }
                            long j = System.currentTimeMillis() - currentTimeMillis3;
                            if (j > 1716955231438L) {
                                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    // The listener must be attached before render is called because render reports
                    // its result through onRenderFail or onRenderSuccess on this listener.
                    getExpressAd(NativeExpressAdProvider.this).setExpressInteractionListener(getInteractionListener(NativeExpressAdProvider.this));
                    // Starts rendering the stored ad; control returns here while the outcome is
                    // delivered through the listener just attached.
                    getExpressAd(NativeExpressAdProvider.this).render();
                    long j = System.currentTimeMillis() - currentTimeMillis2;
                    if (j > 1716955231438L) {
                        System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                onEmptyLoad(NativeExpressAdProvider.this);
                long j2 = System.currentTimeMillis() - currentTimeMillis2;
                if (j2 > 1716955231438L) {
                    System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // createAdNative2 supplies the loader; the request uses the slot built at the top, and all
        // outcomes arrive through the listener above.
        createAdNative2().loadNativeExpressAd(adSlot, nativeExpressAdListener);
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 返回通过反射从广告对象中取得的 JSON 数据
     */
    @Override
    public Object loadData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Delegates to getExpressJson, so the result is null while no ad is loaded and reflection
        // failures propagate as the declared Throwable.
        JSONObject jSONObjectReflect = getExpressJson();
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObjectReflect;
    }

    /**
     * 将穿山甲渲染好的广告视图填充到业务容器中，并注册所有回调
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Without an activity nothing is attached: the method logs and returns, since the dislike
        // callback and the wrapping FrameLayout both need the activity.
        if (activity == null) {
            LogUtil.error(adTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1716955231439L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Listeners are attached again at show time along with the dislike callback, which needs
        // the activity and so cannot be registered during loading.
        if (expressAd != null) {
            expressAd.setDownloadListener(new AdDownloadListener(this));
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {

                @Override
                public void onCancel() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long j2 = System.currentTimeMillis() - currentTimeMillis2;
                    if (j2 > 1716955231438L) {
                        System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSelected(int i, String s, boolean z) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    // When the user picks a dislike reason the ad view is removed from its parent,
                    // and adListener, if set, is told the ad closed.
                    if (getExpressAd(NativeExpressAdProvider.this) != null) {
                        ViewUtils2.removeFromParent(getExpressAd(NativeExpressAdProvider.this).getExpressAdView());
                    }
                    if (getAdInfoCurrent(NativeExpressAdProvider.this) != null) {
                        getAdInfoCopy(NativeExpressAdProvider.this).onAdClosed();
                    }
                    long j2 = System.currentTimeMillis() - currentTimeMillis2;
                    if (j2 > 1716955231438L) {
                        System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onShow() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long j2 = System.currentTimeMillis() - currentTimeMillis2;
                    if (j2 > 1716955231438L) {
                        System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // The view is attached only if render succeeded, it has no parent yet and a container
        // exists; the parent check keeps a repeated showAd from adding the same view twice, since
        // a view can have only one parent.
        if (adView != null && adView.getParent() == null && adContainer != null && adContainer.getContainer() != null) {
            ViewGroup viewGroupContainer = adContainer.getContainer();
            // The wrapper fills the container width (-1 is MATCH_PARENT), wraps its height (-2 is
            // WRAP_CONTENT) and is centered (17 is Gravity.CENTER).
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
            FrameLayout frameLayout = new FrameLayout(activity);
            layoutParams.gravity = 17;
            viewGroupContainer.addView(frameLayout, layoutParams);
            // With a rendered size, the view gets exactly those pixels centered in the wrapper,
            // for example 360 by 120 dp stored as their dpToPx values; if either stored size is 0
            // the view is added with default layout parameters.
            if (adWidth > 0 && adHeight > 0) {
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(adWidth, adHeight);
                layoutParams2.gravity = 17;
                frameLayout.addView(adView, layoutParams2);
            } else {
                frameLayout.addView(adView);
            }
        }
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1716955231439L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public JSONObject getExpressJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // With no ad loaded, null is returned; otherwise two field reads and one method call are
        // made by reflection on the SDK ad object, and any failure along that chain is thrown to
        // the caller.
        if (expressAd == null) {
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1716955231439L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // 经两级私有字段反射取得对象，再调用其方法得到 JSON
        JSONObject jSONObject = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1716955231439L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    /**
     * 返回竞价请求所需的 bidding token
     */
    @Override
    public String getRequestData() {
        long currentTimeMillis = System.currentTimeMillis();
        // The token is computed from a freshly built slot, so the container width and adMarkup at
        // the moment of the call shape it.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot3(), true, 5);
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public void destroyAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The base cleanup runs first, then the ad is destroyed and the field cleared, after which
        // getExpressJson returns null and showAd skips listener setup.
        super.destroyAd();
        if (expressAd != null) {
            expressAd.destroy();
        }
        expressAd = null;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1716955231439L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
