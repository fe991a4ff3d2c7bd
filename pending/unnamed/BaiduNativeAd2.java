/*
 * Wraps a Baidu NativeResponse so the shared NativeAdData API can read its title, description,
 * brand, icon, logo, images and video, and can register views for its clicks and impressions.
 * Interaction is wired in registerClickViews, whose Baidu listener reports exposure through
 * handleExposure and clicks through handleClick. bindView calls registerClickViews only when a
 * reflective lookup on NativeAdData fails. The video view and the image URL list are each built on
 * first request and then reused.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd2 extends NativeAdData<NativeResponse> {
    /**
     * Used only to build the video view; getVideoView returns null while it is null.
     */
    private Context context;
    public XNativeView videoView; // 视频播放控件

    /**
     * The context may be null here, in which case video views are never created.
     */
    public BaiduNativeAd2(Context context, NativeResponse ad, AdListener2 callback) {
        super(ad, callback);
        setContext(context);
    }

    /**
     * Static accessor used inside the interaction listener to reach the wrapped response from the
     * anonymous class.
     */
    public static Object getAd(BaiduNativeAd2 nativeAdData) {
        return nativeAdData.nativeAd;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 注册百度广告交互区域
     */
    @Override
    public void registerClickViews(@NonNull ViewGroup nativeAdContainer, @NonNull final List<View> clickViews) {
        // Nothing is registered when there is no response or the click list is empty.
        if (nativeAd != null && clickViews != null && clickViews.size() > 0) {
            View clickView = nativeAdContainer;
            if (clickView == null) { //如果为null，则取第一个作为点击区域
                clickView = clickViews.get(0);
                // For example, with a null container and clickViews holding a TextView inside a
                // LinearLayout, the LinearLayout becomes both the container and the view used for
                // impressions.
                if (clickView instanceof ViewGroup) {
                    nativeAdContainer = (ViewGroup) clickView;
                } else if (clickView.getParent() != null) {
                    nativeAdContainer = (ViewGroup) clickView.getParent();
                    clickView = nativeAdContainer;
                } else {
                    // A lone view with no parent leaves both null, so the response receives a null
                    // container and records impressions against null.
                    nativeAdContainer = null;
                    clickView = null;
                }
            }
            // Captured for the exposure callback, which records the impression on this view,
            // normally the container.
            final View clickViewFinal = clickView;
            // The same list is passed for both list parameters, so every click view is also
            // registered as a creative view.
            nativeAd.registerViewForInteraction(nativeAdContainer, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
                /**
                 * 广告曝光成功
                 */
                @Override
                public void onADExposed() {
                    LogUtil.warn(null, StringCipher.decode(new byte[]{}, new byte[]{}));
                    ((NativeResponse) getAd(BaiduNativeAd2.this)).recordImpression(clickViewFinal);
                    // Runs after recordImpression, so the shared exposure handling follows Baidu's
                    // own impression record.
                    handleExposure();
                }

                /**
                 * 标识广告曝光失败
                 */
                @Override
                public void onADExposureFailed(int reason) {

                }

                /**
                 * 监测广告状态改变事件
                 */
                @Override
                public void onADStatusChanged() {
                    LogUtil.warn(null, StringCipher.decode(new byte[]{}, new byte[]{}));
                }

                /**
                 * 标识广告被点击
                 */
                @Override
                public void onAdClick() {
                    LogUtil.warn(null, StringCipher.decode(new byte[]{}, new byte[]{}));
                    // Forwards the click to the shared click handling; union clicks are only
                    // logged.
                    handleClick();
                }

                @Override
                public void onAdUnionClick() {
                    LogUtil.warn(null, StringCipher.decode(new byte[]{}, new byte[]{}));
                }

            });
        }
    }

    @Override
    public void prepare() {
        // Do nothing
    }

    @Override
    public String getTitle() {
        return nativeAd.getTitle();
    }

    @Override
    public String getDesc() {
        return nativeAd.getDesc();
    }

    @Override
    public String getBrandName() {
        return nativeAd.getBrandName();
    }

    @Override
    public String getIconUrl() {
        return nativeAd.getIconUrl();
    }

    @Override
    public int getLogoResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public String getButtonText() {
        // The detail label is the default, and the download label replaces it when isDownloadType
        // is true.
        int stringResId = R.string.baidu_ad_btn_ad_detail;
        if (isDownloadType()) {
            stringResId = R.string.baidu_ad_btn_ad_download;
        }
        // Reads the resource through the application object rather than the stored context, so it
        // works even when that context is null.
        String text = AppInitializer.getApplication().getResources().getString(stringResId);
        return text;
    }

    @Override
    public boolean isDownloadType() {
        // 动作类型 2 表示下载类广告
        return nativeAd.getAdActionType() == 2;
    }

    @Override
    public String getSourceName() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getLogoUrl() {
        LogUtil.info(null, StringCipher.decode(new byte[]{}, new byte[]{}) + this.nativeAd.getBaiduLogoUrl());
        return this.nativeAd.getBaiduLogoUrl();
    }

    /**
     * 返回广告素材中的视频，返回值有可能为null
     *
     * @return 视频原生广告素材的View
     */
    @Override
    public View getVideoView() {
        // A video is offered only when the response has a non-empty video URL and a positive
        // duration.
        if (!TextUtils.isEmpty(nativeAd.getVideoUrl())
                && nativeAd.getDuration() > 0) {
            if (context == null) {
                LogUtil.warn(null, StringCipher.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            // The view is configured, given the response and rendered only once; later calls
            // return the same cached instance.
            if (videoView == null) {
                videoView = new XNativeView(context);
                videoView.setShowProgress(true);
                videoView.setProgressBarColor(Color.GRAY);
                videoView.setProgressBackgroundColor(Color.BLACK);
                videoView.setProgressHeightInDp(1);
                videoView.setNativeItem(nativeAd);
                videoView.render();
            }
            return videoView;
        } else {
            LogUtil.info(null, StringCipher.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }

    @Override
    public List<String> getImageUrls() {
        // Built once and cached in imageUrls, so later changes to the response are not seen.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();

            // A single main image takes priority; the multi-picture list is used only when it is
            // empty, and with neither the result is an empty list.
            if (!TextUtils.isEmpty(nativeAd.getImageUrl())) {
                imageUrls.add(nativeAd.getImageUrl());
            } else if (nativeAd.getMultiPicUrls() != null && nativeAd.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(nativeAd.getMultiPicUrls());
            }
        }
        return imageUrls;
    }

    @Override
    public void bindView(@NonNull ViewGroup adContainer, @NonNull View clickView) {
        boolean isAliveXAdView = false; //default false
        try {
            // Asks by reflection whether NativeAdData declares a method with this name taking a
            // ViewGroup and a List; if it does, no views are registered here.
            NativeAdData.class
                    .getDeclaredMethod(StringCipher.decode(new byte[]{}, new byte[]{})
                            , ViewGroup.class, List.class);
            isAliveXAdView = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        // When the lookup fails, only the given clickView is registered as clickable within
        // adContainer.
        if (!isAliveXAdView) {
            LogUtil.warn(null, StringCipher.decode(new byte[]{}, new byte[]{}));
            List<View> views = new ArrayList<>();
            views.add(clickView);
            registerClickViews(adContainer, views);

        }
    }

}
