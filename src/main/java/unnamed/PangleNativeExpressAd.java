/*
 * Wraps one Pangle interaction express ad as a bidding loader. reportLoss builds an AdSlot and
 * asks the SDK for a single ad. It keeps the first result, attaches a download listener and an
 * interaction listener, and renders it. Only a successful render tells the app listener the ad is
 * loaded. showAd later reattaches those listeners and shows the stored ad over an Activity, and
 * destroy releases it. getRequestData builds its slot the same way. loadData needs a loaded ad,
 * because it reads the stored ad reflectively. The static accessors give the anonymous callbacks
 * the instance's tag, listener and failure hooks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;

@Deprecated
public class PangleNativeExpressAd extends BiddingAdLoader {

    /**
     * First ad from the most recent load. It is null before any load and again after destroy, and
     * showAd, getMediaExtraInfo3 and destroy all read it.
     */
    private TTNativeExpressAd nativeExpressAd;
    /**
     * Copied from the config item once, in the constructor. adjustAcceptedSize reads it to choose
     * the requested view height.
     */
    private int adStyle;
    /**
     * Created in the load callback and kept here so showAd can attach the same callbacks again
     * before showing.
     */
    private TTNativeExpressAd.AdInteractionListener interactionListener;

    public PangleNativeExpressAd(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem configItem, AdListener2 adListener, ViewStateHolder viewStateHolder, String token) {
        super(context, requestParams, configItem, adListener, viewStateHolder, token);
        // Read once, so this loader keeps the style it was built with even if the config item
        // changes later.
        this.adStyle = configItem.getAdStyle();
    }

    @Override
    public void reportLoss() {
        // Each method here records a start time and, before returning, prints the elapsed
        // milliseconds only when they exceed the fixed constant. Its own result is unaffected.
        long currentTimeMillis = System.currentTimeMillis();
        PangleNativeExpressAd expressAd = this;
        // Same slot builder as getRequestData, so the load request and the bid token share code
        // id, sizes, markup and rit config.
        AdSlot adSlot = buildAdSlot7();
        // The load is asynchronous: this method returns once the request is issued, and the
        // outcome arrives later in one of the two callbacks below.
        expressAd.createAdNative2().loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.error(getLoadErrorTag(expressAd), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // Reports the combined code and message first, then marks the loader failed. Both
                // paths go through the static hooks on this class.
                reportLoadError(expressAd, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                handleLoadFailure(expressAd);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955231437L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long currentTimeMillis1 = System.currentTimeMillis();
                // A null or empty list is treated like no fill: handleNoAdResult marks the loader
                // failed and nothing is rendered.
                if (list != null && list.size() != 0 ) {
                    // Only index 0 is used. The slot asks for one ad through setAdCount(1).
                    expressAd.nativeExpressAd = list.get(0);
                    // Extra info is taken from the ad before rendering, so it is applied even if
                    // the render later fails.
                    expressAd.applyExtraMap(expressAd.nativeExpressAd.getMediaExtraInfo());
                    expressAd.nativeExpressAd.setDownloadListener(new AdDownloadListener(expressAd));
                    expressAd.interactionListener = new TTNativeExpressAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            long currentTimeMillis = System.currentTimeMillis();
                            LogUtil.info(getClickTag(expressAd), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // getClickListener and getClickHandler both return the same adListener
                            // field, so this null check guards the call on the next line.
                            if (getClickListener(expressAd) != null) {
                                getClickHandler(expressAd).onAdClicked();
                            }
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1716955231437L) {
                                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            long currentTimeMillis = System.currentTimeMillis();
                            LogUtil.info(getShowTag(expressAd), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // As with clicks, both accessors read adListener, so a null listener
                            // skips the show notification.
                            if (getShowCheckListener(expressAd) != null) {
                                getShowListener(expressAd).onAdShow();
                            }
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1716955231437L) {
                                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onRenderFail(View view,  String message, int code) {
                            long currentTimeMillis = System.currentTimeMillis();
                            LogUtil.error(getErrorTag(expressAd), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                            // A render failure marks the loader failed like a load error, but
                            // nothing is passed to reportError here.
                            handleRenderFailure(expressAd);
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1716955231437L) {
                                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            long currentTimeMillis = System.currentTimeMillis();
                            // The loaded signal comes from render success, not from the load
                            // callback. An ad that loads but fails to render never reaches
                            // onAdLoaded.
                            if (getLoadListener(expressAd) != null) {
                                getLoadedListener(expressAd).onAdLoaded();
                            }
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1716955231437L) {
                                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdDismiss() {
                            long currentTimeMillis = System.currentTimeMillis();
                            LogUtil.info(getDismissTag(expressAd), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The close notification is sent only when adListener is set. The
                            // dismiss is logged either way.
                            if (getCloseListener(expressAd) != null) {
                                getCloseHandler(expressAd).onAdClosed();
                            }
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1716955231437L) {
                                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    };
                    // The listener is set before render() so the render success or failure
                    // callbacks reach it.
                    expressAd.nativeExpressAd.setExpressInteractionListener(expressAd.interactionListener);

                    // Rendering ends in onRenderSuccess or onRenderFail on the listener attached
                    // just above.
                    expressAd.nativeExpressAd.render();
                } else {
                    handleNoAdResult(expressAd);
                }
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1716955231437L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Does nothing if no ad is stored, for example before a load, after a no-fill or after
        // destroy, or if no Activity is given. No callback reports this case.
        if (this.nativeExpressAd != null && activity != null) {
            // A new download listener is attached and the stored interaction listener is set again
            // before showing, so the callbacks point at this instance.
            this.nativeExpressAd.setDownloadListener(new AdDownloadListener(this));
            this.nativeExpressAd.setExpressInteractionListener(this.interactionListener);
            this.nativeExpressAd.showInteractionExpressAd(activity);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object loadData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Whatever getMediaExtraInfo3 throws is passed straight to the caller of loadData.
        JSONObject extraInfo = getMediaExtraInfo3();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    public JSONObject getMediaExtraInfo3() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // getDeclaredField looks only at the concrete runtime class of the stored ad, not its
        // superclasses. If nativeExpressAd is null, this throws NullPointerException before any
        // reflection.
        Field field = nativeExpressAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Needed because the field is not public. Without it, field.get throws
        // IllegalAccessException.
        field.setAccessible(true);
        Object adData = field.get(nativeExpressAd);
        // Calls a no-argument method declared on the field's value and casts the result. A value
        // that is not a JSONObject throws ClassCastException. A null adData throws
        // NullPointerException.
        JSONObject extraInfo = (JSONObject) adData.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(adData);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // The base class is torn down first, then the ad object.
        super.destroy();
        if(nativeExpressAd != null) {
            nativeExpressAd.destroy();
            // Clearing the field makes a second destroy skip the ad. It also makes showAd do
            // nothing and getMediaExtraInfo3 throw.
            nativeExpressAd = null;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private AdSlot buildAdSlot7() {
        long currentTimeMillis = System.currentTimeMillis();
        PangleNativeExpressAd expressAd = this;
        // The express view width is fixed at 350, and adjustAcceptedSize derives the height from
        // adStyle. The image size is fixed at 640 by 320.
        AdSlot.Builder builder = new AdSlot.Builder()
                //广告位ID
                .setCodeId(expressAd.codeId)
                //支持DeepLink
                .setSupportDeepLink(true)
                //广告数量
                .setAdCount(1)
                //期望模板广告View的尺寸
                .setExpressViewAcceptedSize(350, adjustAcceptedSize(350))
                .setImageAcceptedSize(640, 320);
        // With a non-empty adMarkup, the bid response is attached and the request loads that bid.
        // Otherwise a plain request is built.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        // Applied last, after all fixed settings and just before build, so the rit config is added
        // on top of them.
        PangleNativeExpressAd.this.applyRitConfig(builder);
        AdSlot adSlot = builder.build();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    // Height for the requested width, depending on the configured ad style
    private int adjustAcceptedSize(int width) {
        long currentTimeMillis = System.currentTimeMillis();
        int result;
        // Integer division runs before multiplying. With width 350: style 52 gives 350. Style 53
        // gives 175*3 = 525. Style 54 gives 116*2 = 232, slightly under 350*2/3. Any other style
        // gives height 0.
        if (adStyle == 52) {
            result = width;
        } else if (adStyle == 53) {
            result = (width / 2) * 3;
        } else if (adStyle == 54) {
            result = (width / 3) * 2;
        } else {
            result = 0;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getRequestData() {
        long currentTimeMillis = System.currentTimeMillis();
        // Builds a fresh slot on each call, so the token reflects the current adMarkup and
        // adStyle. The flag and the count are passed to the SDK as they are.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot7(), true, 2);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * Static hooks like this one let the anonymous listeners read instance state. Several pairs
     * are identical: both tag getters return tag, and every listener getter returns adListener.
     */
    public static String getLoadErrorTag(PangleNativeExpressAd pangleNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = pangleNativeExpressAd.tag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getErrorTag(PangleNativeExpressAd pangleNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = pangleNativeExpressAd.tag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Used by the load error path. It does the same as handleNoAdResult and handleRenderFailure:
     * each calls markFailed on the given instance.
     */
    public static void handleLoadFailure(PangleNativeExpressAd pangleNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        pangleNativeExpressAd.markFailed();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the text unchanged to the instance's reportError. In this class it is called only
     * from onError.
     */
    public static void reportLoadError(PangleNativeExpressAd pangleNativeExpressAd, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        pangleNativeExpressAd.reportError(str);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used when a load returns no ads.
     */
    public static void handleNoAdResult(PangleNativeExpressAd pangleNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        pangleNativeExpressAd.markFailed();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used when a loaded ad fails to render.
     */
    public static void handleRenderFailure(PangleNativeExpressAd pangleNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        pangleNativeExpressAd.markFailed();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read as the null check before onAdLoaded. getLoadedListener returns the same field for the
     * actual call.
     */
    public static AdListener2 getLoadListener(PangleNativeExpressAd pangleNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = pangleNativeExpressAd.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getLoadedListener(PangleNativeExpressAd pangleNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = pangleNativeExpressAd.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Used only as the null check before a click. The call itself goes through getClickHandler,
     * which returns the same field.
     */
    public static AdListener2 getClickListener(PangleNativeExpressAd pangleNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = pangleNativeExpressAd.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getClickHandler(PangleNativeExpressAd pangleNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = pangleNativeExpressAd.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Null check before the show notification. getShowListener returns the same adListener for the
     * call.
     */
    public static AdListener2 getShowCheckListener(PangleNativeExpressAd pangleNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = pangleNativeExpressAd.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getClickTag(PangleNativeExpressAd pangleNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = pangleNativeExpressAd.tag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getDismissTag(PangleNativeExpressAd pangleNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = pangleNativeExpressAd.tag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Null check before onAdClosed. getCloseHandler returns the same field for the call.
     */
    public static AdListener2 getCloseListener(PangleNativeExpressAd pangleNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = pangleNativeExpressAd.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getCloseHandler(PangleNativeExpressAd pangleNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = pangleNativeExpressAd.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getShowTag(PangleNativeExpressAd pangleNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = pangleNativeExpressAd.tag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener2 getShowListener(PangleNativeExpressAd pangleNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = pangleNativeExpressAd.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the stored ad, which is null before a load or after destroy.
     */
    public static TTNativeExpressAd getNativeExpressAd(PangleNativeExpressAd pangleNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        TTNativeExpressAd ad = pangleNativeExpressAd.nativeExpressAd;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Writes the field and returns the same ad that was passed in, so the call can be used as an
     * expression.
     */
    public static TTNativeExpressAd setNativeExpressAd(PangleNativeExpressAd pangleNativeExpressAd, TTNativeExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        pangleNativeExpressAd.nativeExpressAd = ad;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Returns null until a load has created the listener.
     */
    public static TTNativeExpressAd.AdInteractionListener getInteractionListener(PangleNativeExpressAd pangleNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        TTNativeExpressAd.AdInteractionListener listener = pangleNativeExpressAd.interactionListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Replaces the stored listener. This takes effect on the ad only when showAd next reattaches
     * it.
     */
    public static TTNativeExpressAd.AdInteractionListener setInteractionListener(PangleNativeExpressAd pangleNativeExpressAd,
            TTNativeExpressAd.AdInteractionListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        pangleNativeExpressAd.interactionListener = listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231437L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
}
