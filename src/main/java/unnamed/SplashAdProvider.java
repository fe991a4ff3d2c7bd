/*
 * Loads, shows and tracks one splash ad from the ByteDance open ad SDK on top of the
 * BiddingAdLoader base, passing its lifecycle events to an AdListener2. reportLoss starts the
 * request with a slot from createAdSlot, and only a successful render stores the ad in splashAd,
 * which showAd, getAdObject and readExtraJson then read. When the position config enables icon
 * mode, showAd also binds a SplashClickEyeHelper and the shared SplashClickEyeManager singleton so
 * the ad can shrink to a floating view. getRequestData builds the same slot to fetch a bidding
 * token.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

/**
 * 开屏广告提供者。
 * <p>职责：</p>
 * <ol>
 *     <li>加载穿山甲开屏广告，支持普通开屏与 Click Eye 浮窗。</li>
 *     <li>管理 Click Eye 助手与管理器的生命周期。</li>
 *     <li>在渲染、展示、关闭、跳过等阶段回调对应监听。</li>
 * </ol>
 */
public class SplashAdProvider extends BiddingAdLoader {

    /**
     * Read once from the position config; it selects the custom slot in createAdSlot, enables
     * click-eye binding in showAd, and makes the close callback dismiss a floating view that is
     * not showing.
     */
    private final boolean useIcon;
    /**
     * Null until onSplashRenderSuccess assigns it; the failure callbacks never change it.
     */
    private CSJSplashAd splashAd;
    /**
     * Both are set only by bindClickEyeView, and clickEyeManager is the singleton; while it is
     * null, reportClickEyeStatus logs nothing in icon mode.
     */
    private SplashClickEyeHelper clickEyeListener;
    private SplashClickEyeManager clickEyeManager;

    public SplashAdProvider(Context context,
            AdRequestParams requestParams,
            PositionConfigBean.PositionConfigItem positionItem,
            AdListener2 adListener,
            ViewStateHolder adContainer,
            String adId) {
        super(context, requestParams, positionItem, adListener, adContainer, adId);
        useIcon = positionItem.isUseIcon();
    }

    /** 构建 Splash 专用的 AdSlot。 */
    private AdSlot createAdSlot() {
        AdSlot adSlot;
        // Icon mode builds its own slot; otherwise the base class's buildAdSlot is returned
        // unchanged.
        if (useIcon) {
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setImageAcceptedSize(1080, 1920);
            // The 1080x1920 default survives only when there is no container; a container not yet
            // laid out (0x0) falls back to the app screen size, while a measured 720x1280
            // container requests exactly 720x1280.
            ViewGroup container = adContainer.getContainer();
            if (container != null) {
                int width = container.getWidth();
                int height = container.getHeight();
                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                } else {
                    builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }
            // A non-empty adMarkup turns this into a bid-based load.
            if (!TextUtils.isEmpty(adMarkup)) {
                builder.withBid(adMarkup);
            }
            applyRitConfig(builder);
            adSlot = builder.build();
        } else {
            adSlot = buildAdSlot();
        }
        return adSlot;
    }

    @Override
    public Object loadData() throws Throwable {
        return readExtraJson();
    }

    @Override
    public void reportLoss() {
        // Starts the actual splash request: the slot from createAdSlot goes to loadSplashAd with
        // 5000 as the SDK timeout argument, and the outcome arrives only through the callbacks
        // below.
        AdSlot adSlot = createAdSlot();
        createAdNative2().loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            /** 开屏加载失败。 */
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // beginLoad runs first, then the error code and message, joined by a decoded
                // separator, go to recordError.
                beginLoad();
                recordError(csjAdError.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + csjAdError.getMsg());
                LogUtil.info(adId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            /** 开屏加载成功。 */
            @Override
            public void onSplashLoadSuccess() {
            }

            /** 开屏渲染失败。 */
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                // A render failure takes the same path as a load failure.
                beginLoad();
                recordError(csjAdError.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + csjAdError.getMsg());
                LogUtil.info(adId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            /** 开屏渲染成功。 */
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                LogUtil.info(adId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Storing the ad here is what enables showAd, getAdObject and readExtraJson; the
                // media extra info is applied before listeners hear onAdLoaded.
                splashAd = csjSplashAd;
                applyExtraMap(splashAd.getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();    // 加载成功
                }
                // 监听下载事件
                if (csjSplashAd.getInteractionType() == 4) {
                    // Reached only for interaction type 4; download events go to an
                    // AdDownloadListener that wraps this provider.
                    csjSplashAd.setDownloadListener(new AdDownloadListener(SplashAdProvider.this));
                }
                // 监听广告事件
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

                    /** 开屏广告点击。 */
                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        LogUtil.info(adId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked(); // 广告点击
                        }
                    }

                    /** 开屏广告关闭。 */
                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        LogUtil.info(adId, StringDecoder.decode(new byte[]{}, new byte[]{}) + closeType);
                        // Runs before any listener callback, so the click-eye state is logged as
                        // it was at the moment of closing.
                        reportClickEyeStatus();
                        // 根据关闭类型触发不同回调。
                        if (closeType == 1) {
                            // Every branch of this chain ends in onAdClosed when a listener
                            // exists; only close types 2 and 4 add onAdTimeout first, and unlisted
                            // types fall to the last branch.
                            LogUtil.info(adId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();    // 广告关闭事件
                            }
                        } else if (closeType == 2 || closeType == 4) {
                            LogUtil.info(adId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdTimeout();
                                adListener.onAdClosed();        // 广告关闭
                            }
                        } else if (closeType == 3) {
                            LogUtil.info(adId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();    // 广告关闭事件
                            }
                        } else {
                            if (adListener != null) {
                                adListener.onAdClosed();    // 广告关闭事件
                            }
                        }
                        // Click Eye 浮窗若已展示则保持，否则主动销毁。
                        boolean isShowing = SplashClickEyeManager.getInstance().isShowing();
                        // The singleton is queried directly rather than the clickEyeManager field,
                        // so this check also runs when bindClickEyeView never did.
                        if (useIcon && !isShowing) {
                            SplashClickEyeManager.getInstance().dismiss();
                        }
                    }

                    /** 开屏广告展示。 */
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        LogUtil.info(adId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShow(); // 显示
                        }
                    }
                });
            }
        }, 5000);
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing until a render success has set splashAd and the holder has a container, so
        // an early call or one after a failure has no effect.
        if (splashAd != null && adContainer != null && adContainer.getContainer() != null) {
            splashAd.showSplashView(adContainer.getContainer());
            if (useIcon) {
                LogUtil.warn(adId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The view given to the click-eye binding is the SDK's splash view, read after
                // showSplashView has placed it in the container.
                bindClickEyeView(activity, splashAd, splashAd.getSplashView());
            } else {
                LogUtil.info(adId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getRequestData() {
        // Builds the slot exactly as reportLoss does and returns the SDK bidding token for it.
        AdSlot adSlot = createAdSlot();
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 3);
    }

    /** 通过反射读取广告对象内部的 JSON。 */
    public JSONObject readExtraJson() throws Throwable {
        // Walks two fields of the SDK ad object, named by decoded strings, then invokes a
        // no-argument method on the inner object and returns its result as a JSONObject; a missing
        // field or method makes ReflectUtils throw, and loadData lets that propagate.
        Object outerValue = ReflectUtils.reflect(splashAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object innerValue = ReflectUtils.reflect(outerValue).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return ReflectUtils.reflect(innerValue).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public Object getAdObject() {
        return splashAd;
    }

    /** 上报广告在 Click Eye 阶段的关闭情况。 */
    private void reportClickEyeStatus() {
        // Icon mode with a bound manager logs whether the floating view is showing and, in debug
        // mode, also toasts when it is not; icon mode without a binding does nothing; non-icon
        // mode writes one debug log.
        if (useIcon && clickEyeManager != null) {
            boolean isShowing = clickEyeManager.isShowing();
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + isShowing;
            LogUtil.warn(null, message);
            if (AppInitializer2.isDebugMode() && !isShowing) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 绑定 Click Eye 浮窗，处理广告缩小为浮窗的逻辑。 */
    private void bindClickEyeView(Activity activity, CSJSplashAd csjSplashAd, View view) {
        if (csjSplashAd != null && view != null) {
            // The holder's getDisplayName() value is passed as the helper's enable flag, so it
            // alone decides whether showClickEye proceeds.
            clickEyeListener = new SplashClickEyeHelper(activity, csjSplashAd, adContainer.getContainer(), view, adContainer.getDisplayName());
            csjSplashAd.setSplashClickEyeListener(clickEyeListener);
            // The listener is registered on the ad before the singleton is bound to the ad, its
            // view and the window's decor view.
            clickEyeManager = SplashClickEyeManager.getInstance();
            clickEyeManager.bind(csjSplashAd, view, activity.getWindow().getDecorView());
        }
    }

    /** Click Eye 相关事件封装。 */
    public static class SplashClickEyeHelper implements CSJSplashAd.SplashClickEyeListener {

        private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Held softly so the helper does not keep the Activity alive; get() may return null once
         * it is collected, which showClickEye checks.
         */
        private SoftReference<Activity> activityRef;
        private CSJSplashAd splashAd;
        private ViewGroup container;
        /** 开屏广告展示,View */
        private View splashView;
        private boolean clickEyeEnabled = false;

        public SplashClickEyeHelper(Activity activity, CSJSplashAd csjSplashAd, ViewGroup container, View splashView, boolean clickEnabled) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = csjSplashAd;
            this.container = container;
            this.splashView = splashView;
            this.clickEyeEnabled = clickEnabled;
        }

        @Override
        public void onSplashClickEyeClick() {
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onSplashClickEyeClose() {
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Dismisses the shared floating view whenever the SDK reports a close, whatever its
            // showing state.
            SplashClickEyeManager clickEyeManager = SplashClickEyeManager.getInstance();
            boolean showing = clickEyeManager.isShowing();
            clickEyeManager.dismiss();
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd csjSplashAd) {
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            SplashClickEyeManager clickEyeManager = SplashClickEyeManager.getInstance();
            // The singleton is marked ready before the show attempt, so the flag stays set even
            // when showClickEye returns early.
            clickEyeManager.setReady(true);
            showClickEye(csjSplashAd);
        }

        /** 显示并管理 Click Eye 浮窗。 */
        private void showClickEye(CSJSplashAd csjSplashAd) {
            // Any of these early returns leaves the ready flag set but shows nothing.
            if (activityRef.get() == null || splashAd == null || container == null) {
                return;
            }
            if (!clickEyeEnabled) {
                return;
            }
            SplashClickEyeManager.getInstance().showWithCallback(splashView, container,
                    new SplashClickEyeManager.ClickEyeCallback() {
                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onShowReady() {
                            // Once the manager reports ready, the SDK's click-eye view is shown in
                            // the original container and the manager's own view is dismissed
                            // straight after.
                            csjSplashAd.showSplashClickEyeView(container);
                            SplashClickEyeManager.getInstance().dismiss();
                        }
                    });
        }

        /** 关闭宿主 Activity。 */
        private void finishActivity() {
            if (activityRef.get() == null) return;
            activityRef.get().finish();
        }
    }
}
