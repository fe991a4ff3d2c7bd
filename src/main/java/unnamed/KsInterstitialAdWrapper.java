/*
 * Adapts a KsAdSDK interstitial ad to the KsBiddingAdapter contract. reportLoss queues a load
 * through runIfSdkReady, and the load callback keeps the first returned ad. It also attaches an
 * interaction listener that forwards click, show, dismiss and skip events to adListener. showAd
 * later displays that cached ad in a given Activity. The interstitialAd and interactionListener
 * fields are the state shared between loading and showing, so showAd and loadData only do real
 * work after a successful load has set them. Load errors and empty results both call beginLoad and
 * then reportError, and loadData reads the ad's AdTemplate by reflection to expose its first
 * AdInfo.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

// 快手插屏广告对象
public class KsInterstitialAdWrapper extends KsBiddingAdapter {

    /**
     * 插屏广告回调
     */
    private KsInterstitialAd.AdInteractionListener interactionListener;

    /**
     * 插屏广告对象
     */
    private KsInterstitialAd interstitialAd;

    /**
     * Passes every argument unchanged to KsBiddingAdapter and sets no state of its own, so both
     * fields stay null until a load succeeds.
     */
    public KsInterstitialAdWrapper(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, ViewStateHolder viewStateHolder, String str) {
        super(context, adRequestParams, positionConfigItem, adListener, viewStateHolder, str);
    }

    /**
     * Starts a new interstitial request, but only by handing requestAd as a lambda to
     * runIfSdkReady, so whether and when the request actually runs is decided by that base-class
     * method.
     */
    @Override
    public void reportLoss() {
        long currentTimeMillis = System.currentTimeMillis();
        runIfSdkReady(() -> requestAd());
        
        long currentTimeMillis2 = System.currentTimeMillis();
        if ((currentTimeMillis2 - currentTimeMillis) > 1716955231408L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis)+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 请求广告
     */
    private void requestAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The request uses the scene from createSceneBuilder() and the anonymous listener below.
        // The outcome is delivered only through these callbacks, never as a return value, so
        // nothing after this call can rely on interstitialAd having been set.
        KsAdSDK.getLoadManager().loadInterstitialAd(
                createSceneBuilder().build(),
                new KsLoadManager.InterstitialAdListener() {
                    // On failure, beginLoad runs before reportError, which resets the request
                    // state first. The text passed to reportError is the numeric code followed by
                    // the SDK message, joined by a fixed separator string. interstitialAd is not
                    // touched here, so an ad cached by an earlier load stays in place.
                    @Override
                    public void onError(int code, String msg) {
                        long currentTimeMillis5 = System.currentTimeMillis();
                        LogUtil.error(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + code + StringDecoder.decode(new byte[]{},new byte[]{}) + msg);
                        // 重置请求状态
                        beginLoad();
                        // 上报错误
                        reportError(code + StringDecoder.decode(new byte[]{},new byte[]{}) + msg);
                        
                        long currentTimeMillis6 = System.currentTimeMillis();
                        if ((currentTimeMillis6 - currentTimeMillis5) > 1716955231408L) {
                            System.out.println((currentTimeMillis6 - currentTimeMillis5)+ StringDecoder.decode(new byte[]{},new byte[]{}));
                        }
                    }

                    // A null list and an empty list are treated alike as a failed load; otherwise
                    // only element 0 is kept and any further ads are ignored. The order matters:
                    // the ad is cached, its extras are passed on and its listener is bound before
                    // adListener.onAdLoaded fires. That way a caller that reacts to onAdLoaded by
                    // calling showAd finds interstitialAd already set.
                    @Override
                    public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> ksInterstitialAdList) {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        LogUtil.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + ksInterstitialAdList);
                        // 广告列表为空，认为是无效广告
                        if (ksInterstitialAdList == null || ksInterstitialAdList.size() == 0) {
                            // 重置状态
                            beginLoad();
                            // 上报错误信息
                            reportError(StringDecoder.decode(new byte[]{},new byte[]{}));
                            
                            long currentTimeMillis4 = System.currentTimeMillis();
                            if ((currentTimeMillis4 - currentTimeMillis3) > 1716955231408L) {
                                System.out.println((currentTimeMillis4 - currentTimeMillis3)+ StringDecoder.decode(new byte[]{},new byte[]{}));
                            }
                            // Returning here leaves interstitialAd and interactionListener holding
                            // whatever a previous successful load stored, because neither field is
                            // cleared on this path.
                            return;
                        }
                        // 缓存广告对象
                        interstitialAd = ksInterstitialAdList.get(0);
                        // 通知广告拓展数据
                        onExtrasReceived(
                                interstitialAd.getMediaExtraInfo()
                        );
                        // 设置回调
                        interactionListener = new KsInterstitialAd.AdInteractionListener() {
                            // Forwards the click to adListener; when adListener is null, the event
                            // is only logged.
                            @Override
                            public void onAdClicked() {
                                long currentTimeMillis7 = System.currentTimeMillis();
                                LogUtil.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                                // 回调广告点击事件
                                if (adListener != null) {
                                    adListener.onAdClicked();
                                }
                                
                                long currentTimeMillis8 = System.currentTimeMillis();
                                if ((currentTimeMillis8 - currentTimeMillis7) > 1716955231408L) {
                                    System.out.println((currentTimeMillis8 - currentTimeMillis7)+ StringDecoder.decode(new byte[]{},new byte[]{}));
                                }
                            }

                            // Only logged. Closure reaches adListener through onPageDismiss
                            // instead, so adListener.onAdClosed is raised only from that callback.
                            @Override
                            public void onAdClosed() {
                                long currentTimeMillis11 = System.currentTimeMillis();
                                LogUtil.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                                
                                long currentTimeMillis12 = System.currentTimeMillis();
                                if ((currentTimeMillis12 - currentTimeMillis11) > 1716955231408L) {
                                    System.out.println((currentTimeMillis12 - currentTimeMillis11)+ StringDecoder.decode(new byte[]{},new byte[]{}));
                                }
                            }

                            // Forwards the exposure to adListener.onAdShow, guarded by the same
                            // null check as the other forwarded events.
                            @Override
                            public void onAdShow() {
                                long currentTimeMillis9 = System.currentTimeMillis();
                                LogUtil.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                                // 回调广告曝光事件
                                if (adListener != null) {
                                    adListener.onAdShow();
                                }
                                
                                long currentTimeMillis10 = System.currentTimeMillis();
                                if ((currentTimeMillis10 - currentTimeMillis9) > 1716955231408L) {
                                    System.out.println((currentTimeMillis10 - currentTimeMillis9)+ StringDecoder.decode(new byte[]{},new byte[]{}));
                                }
                            }

                            // This SDK callback is the one mapped to adListener.onAdClosed, so a
                            // maintainer moving close handling must move it from here and not from
                            // onAdClosed above.
                            @Override
                            public void onPageDismiss() {
                                long currentTimeMillis15 = System.currentTimeMillis();
                                LogUtil.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                                // 回调广告关闭事件
                                if (adListener != null) {
                                    adListener.onAdClosed();
                                }
                                
                                long currentTimeMillis16 = System.currentTimeMillis();
                                if ((currentTimeMillis16 - currentTimeMillis15) > 1716955231408L) {
                                    System.out.println((currentTimeMillis16 - currentTimeMillis15)+ StringDecoder.decode(new byte[]{},new byte[]{}));
                                }
                            }

                            // The SDK skip event is renamed on the way out: it reaches adListener
                            // as onSkippedVideo.
                            @Override
                            public void onSkippedAd() {
                                long currentTimeMillis13 = System.currentTimeMillis();
                                LogUtil.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                                // 回调跳过视频事件
                                if (adListener != null) {
                                    adListener.onSkippedVideo();
                                }
                                
                                long currentTimeMillis14 = System.currentTimeMillis();
                                if ((currentTimeMillis14 - currentTimeMillis13) > 1716955231408L) {
                                    System.out.println((currentTimeMillis14 - currentTimeMillis13)+ StringDecoder.decode(new byte[]{},new byte[]{}));
                                }
                            }

                            // Video completion is only logged; adListener receives no event for
                            // it.
                            @Override
                            public void onVideoPlayEnd() {
                                long currentTimeMillis17 = System.currentTimeMillis();
                                LogUtil.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                                
                                long currentTimeMillis18 = System.currentTimeMillis();
                                if ((currentTimeMillis18 - currentTimeMillis17) > 1716955231408L) {
                                    System.out.println((currentTimeMillis18 - currentTimeMillis17)+ StringDecoder.decode(new byte[]{},new byte[]{}));
                                }
                            }

                            // Playback errors are logged with both what and extra, but neither
                            // beginLoad nor reportError is called. The adapter state and the
                            // cached ad therefore stay unchanged after a playback failure.
                            @Override
                            public void onVideoPlayError(int what, int extra) {
                                long currentTimeMillis19 = System.currentTimeMillis();
                                LogUtil.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + what
                                        + StringDecoder.decode(new byte[]{},new byte[]{}) + extra);
                                
                                long currentTimeMillis20 = System.currentTimeMillis();
                                if ((currentTimeMillis20 - currentTimeMillis19) > 1716955231408L) {
                                    System.out.println((currentTimeMillis20 - currentTimeMillis19)+ StringDecoder.decode(new byte[]{},new byte[]{}));
                                }
                            }

                            // Only logged; playback start is not forwarded to adListener.
                            @Override
                            public void onVideoPlayStart() {
                                long currentTimeMillis21 = System.currentTimeMillis();
                                LogUtil.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                                
                                long currentTimeMillis22 = System.currentTimeMillis();
                                if ((currentTimeMillis22 - currentTimeMillis21) > 1716955231408L) {
                                    System.out.println((currentTimeMillis22 - currentTimeMillis21)+ StringDecoder.decode(new byte[]{},new byte[]{}));
                                }
                            }
                        };
                        // 绑定回调
                        interstitialAd.setAdInteractionListener(interactionListener);
                        // 回调广告加载成功
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                        
                        long currentTimeMillis5 = System.currentTimeMillis();
                        if ((currentTimeMillis5 - currentTimeMillis3) > 1716955231408L) {
                            System.out.println((currentTimeMillis5 - currentTimeMillis3)+ StringDecoder.decode(new byte[]{},new byte[]{}));
                        }
                    }

                    // The ad count reported here is only logged. Caching and the loaded event
                    // happen solely in onInterstitialAdLoad.
                    @Override
                    public void onRequestResult(int adNumber) {
                        long currentTimeMillis23 = System.currentTimeMillis();
                        LogUtil.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + adNumber);
                        
                        long currentTimeMillis24 = System.currentTimeMillis();
                        if ((currentTimeMillis24 - currentTimeMillis23) > 1716955231408L) {
                            System.out.println((currentTimeMillis24 - currentTimeMillis23)+ StringDecoder.decode(new byte[]{},new byte[]{}));
                        }
                    }
                }
        );
        long currentTimeMillis2 = System.currentTimeMillis();
        
        if ((currentTimeMillis2 - currentTimeMillis) > 1716955231408L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis)+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Requires a prior successful load: with interstitialAd still null, getClass() throws a
     * NullPointerException. The result is the first AdInfo of the ad's internal AdTemplate, or
     * null when there is none. Any reflection failure propagates to the caller through the
     * declared Throwable.
     */
    @Override
    public Object loadData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Class<?> aClass = interstitialAd.getClass();

        // getDeclaredField searches only the runtime class of interstitialAd, not its
        // superclasses. If that class does not declare the named field, NoSuchFieldException is
        // thrown out of loadData.
        Field field = aClass.getDeclaredField(StringDecoder.decode(new byte[]{},new byte[]{}));
        // Needed so field.get can read the field even when it is not public; without it, reading a
        // private field throws IllegalAccessException.
        field.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) field.get(interstitialAd);
        AdInfo adInfo = null;
        // Returns null when the template is null or its adInfoList is empty. With a list of three
        // entries, for example, only the entry at index 0 is returned.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        
        long currentTimeMillis2 = System.currentTimeMillis();
        if ((currentTimeMillis2 - currentTimeMillis) > 1716955231408L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis)+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Always returns true without checking whether an ad has loaded; the null guard for that case
     * lives in showAd.
     */
    @Override
    public boolean canStart() {
        long currentTimeMillis = System.currentTimeMillis();
        
        long currentTimeMillis2 = System.currentTimeMillis();
        if ((currentTimeMillis2 - currentTimeMillis) > 1716955231408L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis)+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return true;
    }

    /**
     * Returns silently, with no error report, when no ad is cached or the Activity is null.
     * Otherwise it builds a default KsVideoPlayConfig and binds interactionListener to the ad
     * again before showing. The binding is the same listener created at load time, so events keep
     * reaching adListener.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAd == null || activity == null) {
            
            long currentTimeMillis2 = System.currentTimeMillis();
            if ((currentTimeMillis2 - currentTimeMillis) > 1716955231408L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis)+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        // 配置视频属性
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().build();
        // 绑定回调
        interstitialAd.setAdInteractionListener(interactionListener);
        // 设置消音
        if (positionItem.getMuted() != 0) {
            // getMuted() of 0 leaves the config's default sound setting untouched. A value of 1
            // turns sound off, and any other nonzero value turns it on: for example, muted 1 gives
            // setVideoSoundEnable(false), while muted 2 gives setVideoSoundEnable(true).
            videoPlayConfig.setVideoSoundEnable(!(positionItem.getMuted() == 1));
        }
        // 显示广告
        interstitialAd.showInterstitialAd(activity, videoPlayConfig);
        
        long currentTimeMillis2 = System.currentTimeMillis();
        if ((currentTimeMillis2 - currentTimeMillis) > 1716955231408L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis)+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns the fixed INTERACTION constant regardless of whether an ad has been loaded or shown.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        
        long currentTimeMillis2 = System.currentTimeMillis();
        if ((currentTimeMillis2 - currentTimeMillis) > 1716955231408L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis)+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return AdSourceType.INTERACTION;
    }

}
