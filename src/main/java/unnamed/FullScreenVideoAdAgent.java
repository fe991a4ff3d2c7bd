/*
 * Adapts KsAdSDK full-screen video ads to this program's bidding adapter. loadAd asks the SDK load
 * manager for ads, keeps the first one returned in fullScreenAd, forwards its media extras and
 * reports loaded, or calls beginLoad and records a failure message. showAd later plays that stored
 * ad in portrait and turns the SDK playback callbacks into calls on the inherited listener.
 * loadData reads an AdInfo out of the same stored ad by reflection, so both showAd and loadData
 * depend on a successful load first. The static helpers at the end only read the inherited tag and
 * listener or forward to beginLoad and setFailMessage.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 全屏视频广告请求
 *
 */
public class FullScreenVideoAdAgent extends KsBiddingAdapter {

    /**
     * Set only by a successful load (or setFullScreenAd); showAd and loadData both read it.
     */
    private KsFullScreenVideoAd fullScreenAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdAgent(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, ViewStateHolder viewStateHolder, String str) {
        super(context, adRequestParams, positionConfigItem, adListener2, viewStateHolder, str);
    }

    protected void loadAd() {
        // The scene comes from the inherited createSceneBuilder, so placement settings are decided
        // there, not here.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(createSceneBuilder().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Logs the SDK error code and message, then calls beginLoad and stores the same
                // code and message as the fail message.
                LogUtil.error(getErrorTag(FullScreenVideoAdAgent.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg);
                resetState(FullScreenVideoAdAgent.this);
                reportFailure(FullScreenVideoAdAgent.this, code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> ksFullScreenVideoAds) {
                //广告加载结果返回
                LogUtil.error(getLoadTag(FullScreenVideoAdAgent.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Only the first ad is used; a null list, an empty list or a null first entry all
                // take the failure branch below.
                if (ksFullScreenVideoAds != null && ksFullScreenVideoAds.size() > 0 && ksFullScreenVideoAds.get(0) != null) {
                    fullScreenAd = ksFullScreenVideoAds.get(0);
                    // Media extras are forwarded before onAdLoaded, so they are already recorded
                    // when the listener hears of the load.
                    onExtrasReceived(fullScreenAd.getMediaExtraInfo());

                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                } else {
                    // An empty result is handled like onError: beginLoad, then a fail message, but
                    // without an SDK code.
                    resetAdState(FullScreenVideoAdAgent.this);
                    reportError(FullScreenVideoAdAgent.this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // Left empty, so this callback changes no state.
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> ksFullScreenVideoAds) {
            }
        });
    }


    /**
     * Returns true whatever the load state.
     */
    @Override
    public boolean canStart() {
        return true;
    }

    /**
     * getDeclaredField looks only at the ad's runtime class, not its superclasses; a missing field
     * throws NoSuchFieldException, and a null fullScreenAd (no successful load yet) throws
     * NullPointerException, both passing out through throws Throwable.
     */
    @Override
    public Object loadData() throws Throwable {
        // 通过反射读取广告对象内部的 AdInfo
        Field adInfoField = fullScreenAd.getClass().getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        adInfoField.setAccessible(true);
        // The cast throws ClassCastException if the field holds anything other than an AdInfo.
        return (AdInfo) adInfoField.get(fullScreenAd);
    }


    @Override
    public void showAd(Activity activity) {
        // Quietly does nothing when no ad is loaded or the SDK reports the ad as not enabled.
        if (!(fullScreenAd != null && fullScreenAd.isAdEnable())) {
            return;
        }

        if (activity == null) {
            return;
        }

        //该参数设置全屏广告的横竖屏
        KsVideoPlayConfig ksVideoPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
        // The listener is attached before showFullScreenVideoAd so callbacks raised at the start
        // of playback are caught.
        fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdClicked() {
                //广告播放过程的点击事件
                LogUtil.info(getClickTag(FullScreenVideoAdAgent.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onPageDismiss() {
                //视频/落地页页面关闭的回调
                LogUtil.info(getDismissTag(FullScreenVideoAdAgent.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // On dismiss the listener gets onAdRewarded first and then onAdClosed, in that
                // order.
                if (listener != null) {
                    listener.onAdRewarded();
                    listener.onAdClosed();
                }
            }

            @Override
            public void onSkippedVideo() {
                //用户点击跳过，即不再观看视频即将关闭广告的回调
                LogUtil.info(getSkipTag(FullScreenVideoAdAgent.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onVideoPlayEnd() {
                //视频播放完成的回调
                LogUtil.info(getPlayEndTag(FullScreenVideoAdAgent.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Playback end is reported to the listener as onAdTimeout.
                if (listener != null) {
                    listener.onAdTimeout();
                }
            }

            //视频播放出错的回调
            @Override
            public void onVideoPlayError(int what, int extra) {
                // Playback errors are only logged with the SDK's what and extra values; the
                // listener is not told.
                LogUtil.info(getPlayErrorTag(FullScreenVideoAdAgent.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + what + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + extra);
            }

            @Override
            public void onVideoPlayStart() {
                //开始播放回调
                LogUtil.info(getPlayStartTag(FullScreenVideoAdAgent.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdShow();
                }
            }

        });
        fullScreenAd.showFullScreenVideoAd(activity, ksVideoPlayConfig);

    }

    /**
     * Returns true whatever the load state.
     */
    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void reportLoss() {
        // Hands loadAd to the inherited runIfSdkReady rather than calling it directly.
        runIfSdkReady(this::loadAd);
    }

    /**
     * Each listener getter below returns the same inherited listener field; they differ only in
     * name.
     */
    public static AdListener2 getLoadedListener(FullScreenVideoAdAgent val) {
        return val.listener;
    }

    /**
     * Returns the ad it stored, so a caller can assign and use it in one expression.
     */
    public static KsFullScreenVideoAd setFullScreenAd(FullScreenVideoAdAgent val, KsFullScreenVideoAd val2) {
        val.fullScreenAd = val2;
        return val2;
    }

    public static String getLoadTag(FullScreenVideoAdAgent val) {
        return val.tag;
    }

    public static AdListener2 getSkippedListener(FullScreenVideoAdAgent val) {
        return val.listener;
    }

    /**
     * resetState and resetAdState both just call beginLoad.
     */
    public static void resetState(FullScreenVideoAdAgent val) {
        val.beginLoad();
    }

    public static AdListener2 getDismissListener(FullScreenVideoAdAgent val) {
        return val.listener;
    }

    public static AdListener2 getPlayEndListener(FullScreenVideoAdAgent val) {
        return val.listener;
    }

    public static AdListener2 getPlayStartListener(FullScreenVideoAdAgent val) {
        return val.listener;
    }

    public static String getClickTag(FullScreenVideoAdAgent val) {
        return val.tag;
    }

    public static AdListener2 getClickedListener(FullScreenVideoAdAgent val) {
        return val.listener;
    }

    public static void resetAdState(FullScreenVideoAdAgent val) {
        val.beginLoad();
    }

    public static String getPlayErrorTag(FullScreenVideoAdAgent val) {
        return val.tag;
    }

    public static KsFullScreenVideoAd getFullScreenAd(FullScreenVideoAdAgent val) {
        return val.fullScreenAd;
    }

    public static AdListener2 getLoadCheckListener(FullScreenVideoAdAgent val) {
        return val.listener;
    }

    public static AdListener2 getPlayEndCheckListener(FullScreenVideoAdAgent val) {
        return val.listener;
    }

    public static String getSkipTag(FullScreenVideoAdAgent val) {
        return val.tag;
    }

    public static AdListener2 getClickListener(FullScreenVideoAdAgent val) {
        return val.listener;
    }

    public static String getDismissTag(FullScreenVideoAdAgent val) {
        return val.tag;
    }

    public static AdListener2 getRewardListener(FullScreenVideoAdAgent val) {
        return val.listener;
    }

    public static String getPlayEndTag(FullScreenVideoAdAgent val) {
        return val.tag;
    }

    /**
     * reportError and reportFailure both just store the message with setFailMessage.
     */
    public static void reportError(FullScreenVideoAdAgent val, String val2) {
        val.setFailMessage(val2);
    }

    public static String getPlayStartTag(FullScreenVideoAdAgent val) {
        return val.tag;
    }

    public static AdListener2 getClosedListener(FullScreenVideoAdAgent val) {
        return val.listener;
    }

    public static void reportFailure(FullScreenVideoAdAgent val, String val2) {
        val.setFailMessage(val2);
    }

    public static String getErrorTag(FullScreenVideoAdAgent val) {
        return val.tag;
    }

    public static AdListener2 getSkipVideoListener(FullScreenVideoAdAgent val) {
        return val.listener;
    }

    public static AdListener2 getPlayStartHandler(FullScreenVideoAdAgent val) {
        return val.listener;
    }
}
