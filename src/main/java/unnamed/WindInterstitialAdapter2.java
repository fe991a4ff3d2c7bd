/*
 * Wraps a Sigmob interstitial ad in the AdBidLoader flow. reportLoss builds a request from
 * positionId and the user id, attaches the shared listener and starts a load; when bidding, it
 * passes requestId as the token. The listener passes SDK events to callback for show, click, load
 * and close. Show errors go to showFailed, and load errors go to cancel and then reportError.
 * showAd displays the ad only once reportLoss has created it and the SDK says it is ready, and
 * destroy releases it and clears the field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class WindInterstitialAdapter2 extends AdBidLoader {
    /**
     * Null until reportLoss runs and again after destroy; showAd checks it for null before use.
     */
    private WindNewInterstitialAd interstitialAd;
    /**
     * One listener instance is attached to every ad object this adapter creates; each forwarding
     * branch checks callback for null first.
     */
    private final WindNewInterstitialAdListener adListener = new WindNewInterstitialAdListener() {
        @Override
        public void onInterstitialAdShow(String placementId) {
            LogUtil.info(logTag, StringFog.decrypt(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onAdShow();
            }
        }

        @Override
        public void onInterstitialAdClicked(String placementId) {
            LogUtil.info(logTag, StringFog.decrypt(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onAdClicked();
            }
        }

        @Override
        public void onInterstitialAdLoadSuccess(String placementId) {
            LogUtil.info(logTag, StringFog.decrypt(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onAdLoaded();
            }
        }

        @Override
        public void onInterstitialAdShowError(WindAdError windAdError, String placementId) {
            // Stays at the default text when the SDK passes no error object; otherwise it becomes
            // the error code joined to the error's text.
            String errorMessage = StringFog.decrypt(new byte[]{}, new byte[]{});
            if (windAdError != null) {
                errorMessage = windAdError.getErrorCode() + StringFog.decrypt(new byte[]{}, new byte[]{}) + windAdError.toString();
            }
            LogUtil.info(logTag, StringFog.decrypt(new byte[]{}, new byte[]{}) + errorMessage);
            showFailed(errorMessage);
        }

        @Override
        public void onInterstitialAdLoadError(WindAdError windAdError, String placementId) {
            // cancel() runs before the message is built and passed to reportError; the show-error
            // path above calls only showFailed.
            cancel();
            String errorMessage = StringFog.decrypt(new byte[]{}, new byte[]{});
            if (windAdError != null) {
                errorMessage = windAdError.getErrorCode() + StringFog.decrypt(new byte[]{}, new byte[]{}) + windAdError.toString();
            }
            LogUtil.info(logTag, StringFog.decrypt(new byte[]{}, new byte[]{}) + errorMessage);
            reportError(errorMessage);
        }

        @Override
        public void onInterstitialAdClosed(String placementId) {
            LogUtil.info(logTag, StringFog.decrypt(new byte[]{}, new byte[]{}));
            if (callback != null) {
                // A single close event signals both dismiss and close to the host, in that order.
                callback.onAdDismiss();
                callback.onAdClosed();
            }
        }

        // Preload results are only logged and never reach callback, so onAdLoaded comes only from
        // onInterstitialAdLoadSuccess.
        @Override
        public void onInterstitialAdPreLoadSuccess(String placementId) {
            LogUtil.info(logTag, StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onInterstitialAdPreLoadFail(String placementId) {
            LogUtil.info(logTag, StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    };

    public WindInterstitialAdapter2(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, ViewStateHolder viewStateHolder, String extra) {
        super(context, adRequestParams, positionConfigItem, adListener, viewStateHolder, extra);
    }

    //重写基础类中的加载广告事件
    @Override
    public void reportLoss() {
        //构造一个插页广告请求对象WindNewInterstitialAdRequest
        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(positionId, getUserId(), null);
        interstitialAd = new WindNewInterstitialAd(request);
        interstitialAd.setWindNewInterstitialAdListener(adListener);
        // The token path needs both conditions; for example, bidding with an empty requestId falls
        // back to the plain loadAd().
        if (isBidding() && !TextUtils.isEmpty(requestId)) {
            //竞价时带上竞价token加载插页广告
            interstitialAd.loadAd(requestId);
        } else {
            //直接加载插页广告
            interstitialAd.loadAd();
        }
    }

    //重写基础类中的获取广告对象事件
    @Override
    public Object loadData() throws Throwable {
        return null;
    }

    //重写基础类中的展示广告事件
    @Override
    public void showAd(Activity activity) {
        // If the ad is null or not ready, nothing is shown and no failure is reported; only an
        // exception thrown here reaches showFailed, with its message.
        try {
            //如果插页广告对象不为空并且已经加载好了
            if (interstitialAd != null && interstitialAd.isReady()) {
                //为插页式广告设置监听回调
                interstitialAd.setWindNewInterstitialAdListener(adListener);
                //展示插页式广告
                interstitialAd.show(new HashMap<>());
            }
        } catch (Exception e) {
            showFailed(e.getMessage());
        }
    }

    //重写基类中的释放销毁事件
    @Override
    public void destroy() {
        //调用父类的销毁事件
        super.destroy();
        if (interstitialAd != null) {
            //释放销毁广告资源
             interstitialAd.destroy();
        }
        // Cleared in every case, so a later showAd finds null and does nothing until reportLoss
        // loads a new ad.
        interstitialAd = null;
    }

    //重写基类中的获得广告源类型事件
    @Override
    public AdSourceType getAdSourceType() {
        //返回当前渠道的广告源类型-插页广告
        return AdSourceType.INTERACTION;
    }

    //重写父类的广告是否可用事件
    @Override
    public boolean isAvailable() {
        // Returns true whatever the state of interstitialAd, including before any load or after
        // destroy.
        return true;
    }
}
