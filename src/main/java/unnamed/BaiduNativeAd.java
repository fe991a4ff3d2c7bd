/*
 * Adapts a Baidu native ad response to the shared NativeAdData contract. Getters forward title,
 * description, icon, brand and images from the wrapped response, and createAdView builds, renders
 * and caches one XNativeView. registerViews and onExposed register the views with the response so
 * its exposure and click callbacks reach notifyAdLoadedAsync and notifyAdClickedAsync. A context
 * must be set, through the constructor or setContext, before createAdView can return a view.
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

/**
 * 百度联盟自渲染 广告
 */
public class BaiduNativeAd extends NativeAdData<NativeResponse> {

    /**
     * 百度广告视图
     */
    private XNativeView nativeView;
    /**
     * 上下文
     */
    private Context context;

    /**
     * The context is kept only for createAdView, and a null context makes that method return null.
     */
    public BaiduNativeAd(Context context, NativeResponse response, AdListener2 adListener2) {
        super(response, adListener2);
        setContext(context);
    }

    @Override
    public String getTitle() {
        return adObject.getTitle();
    }

    @Override
    public String getDescription() {
        return adObject.getDesc();
    }

    @Override
    public int getPlaceholderRes() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public String getImageUrl() {
        // Returns the Baidu logo URL of the response, not a creative image; creative images come
        // from getImageUrls.
        return ((NativeResponse) adObject).getBaiduLogoUrl();
    }

    @Override
    public String getIconUrl() {
        return adObject.getIconUrl();
    }

    /**
     * 返回渲染好的百度广告视图，context 为空时返回 null
     */
    @Override
    public View createAdView() {
        // Without a context no view can be built, so a warning is logged and null goes back to the
        // caller.
        if (context == null) {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // The view is built and rendered only once and then reused, so repeated calls return the
        // same instance bound to the same response.
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true); // 是否展示视频的进度条
            nativeView.setProgressBarColor(Color.GRAY); // 进度条进度颜色
            nativeView.setProgressBackgroundColor(Color.BLACK); // 进度条背景颜色
            nativeView.setProgressHeightInDp(1); // 进度条高度
            nativeView.setNativeItem(adObject);// 绑定原生物料
            nativeView.render(); // 将广告渲染到 XNativeView 中
        }
        return nativeView;
    }

    @Override
    public String getAdvertiser() {
        return adObject.getBrandName();
    }

    @Override
    public String getButtonText() {
        // The label follows isVideo: the download text when the action type is 2, and the detail
        // text otherwise.
        return AppInitializer2.getApplication().getResources().getString(
                isVideo() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail);
    }

    @Override
    public List<String> getImageUrls() {
        // The list is built lazily once. A single image URL takes precedence over the
        // multi-picture list, and if neither exists the cached list stays empty rather than null.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(adObject.getImageUrl())) {
                // 单张图片
                imageUrls.add(adObject.getImageUrl());
            } else if (adObject.getMultiPicUrls() != null && adObject.getMultiPicUrls().size() > 0) {
                // 多张图片
                imageUrls.addAll(adObject.getMultiPicUrls());
            }
        }
        return imageUrls;
    }

    @Override
    public String getAdType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isVideo() {
        // Action type 2 is the download type here, and isVideo is true only for that action type.
        final int baiduAdTypeDownload = 2;
        return adObject.getAdActionType() == baiduAdTypeDownload;
    }

    @Override
    public void destroy4() {

    }

    @Override
    public void registerViews(@NonNull ViewGroup adContainer, @NonNull View nativeView) {
        // Looks up by reflection a method that NativeAdData declares with a ViewGroup and a List
        // parameter. Only when that lookup fails is the single view wrapped and passed to
        // onExposed; otherwise nothing is registered here.
        boolean isMetWith = false;
        try {
            NativeAdData.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ViewGroup.class, List.class);
            isMetWith = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!isMetWith) {
            // 基类未声明该方法时，把单个视图包装成列表后注册
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // A one-element list lets the single view go through the list-based registration path.
            List<View> nativeViewList = new ArrayList<>();
            nativeViewList.add(nativeView);
            onExposed(adContainer, nativeViewList);
        }
    }

    @Override
    public void onExposed(@NonNull ViewGroup adContainer, @NonNull List<View> nativeViewList) {
        // A missing response or an empty view list leaves nothing to register, so the call returns
        // without registering.
        if (adObject == null || nativeViewList == null || nativeViewList.size() <= 0) {
            return;
        }
        // 容器为空时，取第一个视图本身或它的父视图作为容器
        if (adContainer == null) {
            // The first view becomes the container when it is itself a ViewGroup, otherwise its
            // parent is used; a plain view with no parent leaves the container null.
            View realView = nativeViewList.get(0);
            if (realView instanceof ViewGroup) {
                adContainer = (ViewGroup) realView;
            } else if (realView.getParent() != null) {
                adContainer = (ViewGroup) realView.getParent();
            } else {
                adContainer = null;
            }
        }
        // A local copy is needed because the anonymous listener can capture only an effectively
        // final variable, and adContainer may be reassigned above.
        View container = adContainer;

        ((NativeResponse) adObject).registerViewForInteraction(adContainer, nativeViewList, nativeViewList,
                new NativeResponse.AdInteractionListener() {
                    @Override
                    public void onADExposed() {
                        LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // On exposure the impression is recorded against the resolved container,
                        // and then the base class is notified asynchronously.
                        adObject.recordImpression(container);
                        notifyAdLoadedAsync();
                    }

                    // The union-click, status-change and exposure-failure callbacks do nothing;
                    // only exposure and plain clicks are forwarded.
                    @Override
                    public void onAdUnionClick() {
                        // 联盟广告的点击回调
                    }

                    @Override
                    public void onADStatusChanged() {
                        // 广告状态改变回调

                    }

                    @Override
                    public void onADExposureFailed(int i) {
                        // 广告曝光失败
                    }

                    @Override
                    public void onAdClick() {
                        LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        notifyAdClickedAsync();

                    }
                });
    }


    /**
     * Replacing the context affects only a view not yet created, since createAdView caches its
     * first view.
     */
    public void setContext(Context context) {
        this.context = context;
    }
}
