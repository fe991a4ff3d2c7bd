/*
 * Wraps one native express ad from the ad SDK as a bidding ad source: it loads the ad, reports its
 * price, shows it in a host container and reports bid wins and losses. reportLoss starts the load.
 * Its listener stores the first returned view in adView, applies the eCPM and sets loaded before
 * telling the listener. showAd, markWinner, loadWithSource and loadData all read that stored
 * adView, so they only act after a successful load. loadData reaches the ad's raw JSON through a
 * chain of reflective field reads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Extends the reward video base so that the shared fields it uses (listener, container, codeId,
 * posId, bidPrice, requestId, loaded) come from that base.
 */
public class NativeExpressAdAdapter extends RewardVideoBaseAd {

    /**
     * Set only in onADLoaded, to the first view of a non-empty result; it stays null until then.
     */
    private NativeExpressADView adView;

    public NativeExpressAdAdapter(Context context, AdRequestParams adParams,
                                  PositionConfigBean.PositionConfigItem adPositionConfig,
                                  AdListener2 adListener, ViewStateHolder container, String requestId) {
        super(context, adParams, adPositionConfig, adListener, container, requestId);
    }

    /**
     * Sends the win notice only when the loaded view implements IBidding. With no load yet, adView
     * is null, instanceof is false and nothing is sent.
     */
    @Override
    public void markWinner() {

        //竞胜上报
        if (adView instanceof IBidding) {
            ((IBidding) this.adView).sendWinNotification(bidPrice);
        }
    }

    @Override
    public boolean canStart() {
        return true;
    }

    /**
     * 展示广告
     */
    @Override
    public void showAd(Activity activity) {
        // The getParent() check stops the same view from being added twice, since Android throws
        // when a view that already has a parent is added again. Without a container or a loaded
        // view, nothing happens.
        if (adView != null && adView.getParent() == null && container != null) {
            ViewGroup adContainer = container.getContainer();
            if (adContainer != null) {

                // Rendering starts before the view is attached. Render success or failure is only
                // logged by the load listener.
                adView.render();

                // step1. 首先设置一个的占满的 LayoutParams
                FrameLayout.LayoutParams frameLayoutParams =
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // The outer FrameLayout spans the container's width and is centered. The ad inside
                // keeps WRAP_CONTENT, so a narrower ad sits centered instead of stretching.
                FrameLayout frameLayout = new FrameLayout(activity);
                // 设置 View 居中
                frameLayoutParams.gravity = Gravity.CENTER;
                // 添加至容器中
                adContainer.addView(frameLayout, frameLayoutParams);

                // step2. 将广告实际的 View 添加至容器中，保证是 WRAP_CONTENT
                FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                adParams.gravity = Gravity.CENTER;
                frameLayout.addView(adView, adParams);

                // destroyAdView is handed to the exposure tracker as a callback, so releasing the
                // ad view is tied to that tracker rather than done here.
                ViewUtils.trackExposure(frameLayout, adView, this::destroyAdView);
            }
        }
    }

    private void destroyAdView() {
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Despite its name, this reports a bid loss to the ad view, passing the winning price and tag.
     * It does nothing if no ad has loaded.
     */
    @Override
    public void loadWithSource(String winnerTag, int winnerPrice) {
        //竞败上报
        if (adView != null) {

            LogUtil.debugChunked(codeId, StringCipher.decode(new byte[]{}, new byte[]{}) + getAdSource().getSourceType() +
                            StringCipher.decode(new byte[]{}, new byte[]{}) + posId + StringCipher.decode(new byte[]{}, new byte[]{})
                            + winnerTag + StringCipher.decode(new byte[]{}, new byte[]{}) + winnerPrice);
            adView.sendLossNotification(winnerPrice, 1, winnerTag);
        }
    }

    /**
     * Despite its name, this loads the ad: it builds the listener, picks a context and width, then
     * requests one ad.
     */
    @Override
    public void reportLoss() {
        final NativeExpressAD.NativeExpressADListener mListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError aderror) {
                LogUtil.info(codeId, StringCipher.decode(new byte[]{}, new byte[]{}));
                // On no fill, the request is patched and the next source is tried. The error code
                // and message are then recorded together.
                patchAndRequest("", 0, 3);
                loadNext();
                recordError(aderror.getErrorCode() + StringCipher.decode(new byte[]{}, new byte[]{}) + aderror.getErrorMsg());
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                LogUtil.info(codeId, StringCipher.decode(new byte[]{}, new byte[]{}));
                //加载成功
                if (list != null && !list.isEmpty()) {
                    adView = list.get(0);
                    //获取当前广告绑定的实例
                    AdData adData = adView.getBoundData();
                    if (adData != null) {
                        // The price is applied only when the view has bound data.
                        applyPrice(adData.getECPM(), adData.getECPMLevel());
                    }

                    addExtras(adView.getExtraInfo());

                    loaded = true;
                    // 广告加载成功
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                } else {
                    loadNext();
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                LogUtil.info(codeId, StringCipher.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderFail(NativeExpressADView adView) {
                LogUtil.info(codeId, StringCipher.decode(new byte[]{}, new byte[]{}));
            }


            @Override
            public void onADExposure(NativeExpressADView adView) {
                LogUtil.info(codeId, StringCipher.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                LogUtil.info(codeId, StringCipher.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                LogUtil.info(codeId, StringCipher.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                LogUtil.info(codeId, StringCipher.decode(new byte[]{}, new byte[]{}));
            }

        };

        ContextWrapper activity = getActivity();
        // Falls back to the application context when no activity is available.
        Context context = (activity != null ? activity : appContext);

        // The default width is 320 dp. When the container has a positive inner width, that width
        // is used instead, converted from px to dp. For example, 1080 px minus 30 px padding on
        // each side gives 1020 px, which is 340 dp at density 3. The height is always AUTO_HEIGHT.
        int adWidth = 320;
        if (container != null && container.getContainer() != null) {
            ViewGroup containerView = container.getContainer();
            int containerInnerWidth = containerView.getWidth() - containerView.getPaddingLeft() - containerView.getPaddingRight();
            if (containerInnerWidth > 0) {
                adWidth = SizeUtils.px2dp(containerInnerWidth);
            }
        }

        NativeExpressAD nativeExpressAD;
        // The requestId is passed to the SDK only when it is non-empty.
        if (TextUtils.isEmpty(requestId)) {
            nativeExpressAD = new NativeExpressAD(context,
                    new ADSize(adWidth, ADSize.AUTO_HEIGHT),
                    posId,
                    mListener);
        } else {
            nativeExpressAD = new NativeExpressAD(context,
                    new ADSize(adWidth, ADSize.AUTO_HEIGHT),
                    posId,
                    mListener, requestId);
        }

        // Videos autoplay muted under the SDK's autoplay policy 0.
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build();

        nativeExpressAD.setVideoOption(videoOption);
        // Requests a single ad, which matches onADLoaded keeping only list.get(0).
        nativeExpressAD.loadAD(1);

    }

    @Override
    public Object loadData() throws Throwable {
        return extractRawJson();
    }

    /**
     * Walks four private fields in turn. The first is read on adView's own class, the second on
     * the class of that value, and the last two on the superclasses of each value's class. The
     * final value is cast to JSONObject. adView must be loaded first, and any null link along the
     * chain fails at its getClass() call.
     */
    public JSONObject extractRawJson() throws Throwable {
        Object field1 = ReflectionUtil.getFieldValue(this.adView, this.adView.getClass(), StringCipher.decode(new byte[]{}, new byte[]{}));
        Object field2 = ReflectionUtil.getFieldValue(field1, field1.getClass(), StringCipher.decode(new byte[]{}, new byte[]{}));
        Object field3 = ReflectionUtil.getFieldValue(field2, field2.getClass().getSuperclass(), StringCipher.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectionUtil.getFieldValue(field3, field3.getClass().getSuperclass(), StringCipher.decode(new byte[]{}, new byte[]{}));
    }
}
