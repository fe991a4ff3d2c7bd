/*
 * Adapts a TTNativeAd to NativeAdData: the getters read title, description, source, icon, images,
 * button text and an id from the SDK object held as adObject. registerViews and onExposed hand the
 * views to the SDK's interaction registration. That registration forwards clicks to
 * notifyAdClickedAsync and shows to notifyAdLoadedAsync, and sets a download listener built from
 * adLoader. Every overridden method, and each interaction callback, measures its own running time
 * with System.currentTimeMillis. getImageUrls builds its list once and keeps it in imageUrls.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 穿山甲原生广告绑定类。
 */
public class NativeAdBinding extends NativeAdData<TTNativeAd> { // 继承自 NativeAdData，泛型为 TTNativeAd

    /**
     * Passed to a new AdDownloadListener each time onExposed registers views.
     */
    private AdLoader adLoader; // 广告加载器

    /**
     * 构造函数，初始化 NativeAdBinding 实例。
     *
     * @param nativeAd 穿山甲原生广告对象
     * @param listener 广告监听器
     * @param adLoader 广告加载器
     */
    public NativeAdBinding(TTNativeAd nativeAd, AdListener2 listener, AdLoader adLoader) {
        // The parent keeps the SDK object as adObject, which every getter below reads.
        super(nativeAd, listener); // 调用父类构造函数
        this.adLoader = adLoader;
    }

    /**
     * 注册广告视图，以便进行交互。
     *
     * @param container 包含点击视图的父容器
     * @param view      广告视图
     */
    @Override
    public void registerViews(@NonNull ViewGroup container, @NonNull View view) {
        // The elapsed milliseconds are compared with a fixed constant and printed with a
        // StringDecoder suffix only when larger; the same block ends every method in this class.
        long startTime = System.currentTimeMillis(); // 记录方法开始时间

        // 通过反射检查基类中是否声明了指定方法
        boolean methodExists = false;
        // Looks up a method declared on NativeAdData with ViewGroup and List parameters, named by
        // a StringDecoder string; methodExists turns true only when the lookup succeeds.
        try {
            NativeAdData.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 
                new byte[]{}), ViewGroup.class, List.class);
            methodExists = true; // 标记方法存在
        } catch (NoSuchMethodException e) {
            // A failed lookup prints the stack trace and falls through to the direct registration
            // below.
            e.printStackTrace(); // 打印异常信息
        }

        // 如果方法不存在，则记录日志并直接注册视图
        if (!methodExists) {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, 
                new byte[]{}));
            // The single view is wrapped in a list so onExposed can register it together with the
            // container.
            List<View> views = new ArrayList<>();
            views.add(view);
            onExposed(container, views);
        }

        long endTime = System.currentTimeMillis(); // 记录方法结束时间
        long duration = endTime - startTime; // 计算方法执行时间
        if (duration > 1716955231431L) {
            System.out.println(duration + 
                StringDecoder.decode(new byte[]{}, 
                new byte[]{}));
        }
    }

    /**
     * 创建广告视图。
     *
     * @return 创建的广告视图
     */
    @Override
    public View createAdView() {
        long startTime = System.currentTimeMillis(); // 记录方法开始时间

        // The SDK supplies the view on each call; nothing is cached here.
        View adView = adObject.getAdView(); // 获取广告视图

        long endTime = System.currentTimeMillis(); // 记录方法结束时间
        long duration = endTime - startTime; // 计算方法执行时间
        if (duration > 1716955231431L) {
            System.out.println(duration + 
                StringDecoder.decode(new byte[]{}, 
                new byte[]{}));
        }

        return adView; // 返回广告视图
    }

    /**
     * 获取图片链接列表。
     *
     * @return 图片链接列表
     */
    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis(); // 记录方法开始时间

        // Built once; later calls return the same list even if the SDK's images change, and a null
        // image list leaves it empty rather than null.
        if (imageUrls == null) { // 如果图片链接列表为空，初始化
            imageUrls = new ArrayList<>();
            List<TTImage> imageList = adObject.getImageList(); // 获取广告图片列表
            if (imageList != null) {
                for (TTImage image : imageList) {
                    // One entry per SDK image, in SDK order.
                    imageUrls.add(image.getImageUrl()); // 获取图片 URL
                }
            }
        }

        long endTime = System.currentTimeMillis(); // 记录方法结束时间
        long duration = endTime - startTime; // 计算方法执行时间
        if (duration > 1716955231431L) {
            System.out.println(duration + 
                StringDecoder.decode(new byte[]{}, 
                new byte[]{}));
        }

        return imageUrls; // 返回图片链接列表
    }

    /**
     * 从广告媒体附加信息中读取广告ID。
     *
     * @return 广告ID，读取失败时为空字符串
     */
    @Override
    public String getAdId() {
        long startTime = System.currentTimeMillis(); // 记录方法开始时间

        // adId stays empty when the map is null, the value is missing or not a JSONObject, or the
        // key is absent.
        Map<String, Object> mediaExtraInfo = adObject.getMediaExtraInfo(); // 获取广告媒体附加信息
        String adId = "";
        if (mediaExtraInfo != null) {
            try {
                // A value of another type throws ClassCastException here, which the catch below
                // swallows.
                JSONObject extraJson = (JSONObject) mediaExtraInfo.get(
                    StringDecoder.decode(new byte[]{}, 
                    new byte[]{})); 
                if (extraJson != null) {
                    // optString yields an empty string when the key is absent.
                    adId = extraJson.optString(StringDecoder.decode(new byte[]{}, 
                        new byte[]{}));
                }
            } catch (Exception ignore) {
                // 忽略异常
            }
        }

        long endTime = System.currentTimeMillis(); // 记录方法结束时间
        long duration = endTime - startTime; // 计算方法执行时间
        if (duration > 1716955231431L) {
            System.out.println(duration + 
                StringDecoder.decode(new byte[]{}, 
                new byte[]{}));
        }

        return adId; // 返回广告ID
    }

    /**
     * 获取按钮文本，为空时返回默认文本。
     *
     * @return 按钮文本
     */
    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis(); // 记录方法开始时间

        String buttonText = adObject.getButtonText(); // 获取按钮文本
        // A null or empty SDK text is replaced by a fixed fallback from StringDecoder.
        if (TextUtils.isEmpty(buttonText)) {
            buttonText = StringDecoder.decode(new byte[]{}, 
                new byte[]{});
        }

        long endTime = System.currentTimeMillis(); // 记录方法结束时间
        long duration = endTime - startTime; // 计算方法执行时间
        if (duration > 1716955231431L) {
            System.out.println(duration + 
                StringDecoder.decode(new byte[]{}, 
                new byte[]{}));
        }

        return buttonText; // 返回按钮文本
    }

    /**
     * 获取广告来源。
     *
     * @return 广告来源
     */
    @Override
    public String getAdvertiser() {
        long startTime = System.currentTimeMillis(); // 记录方法开始时间

        String source = adObject.getSource(); // 获取广告来源

        long endTime = System.currentTimeMillis(); // 记录方法结束时间
        long duration = endTime - startTime; // 计算方法执行时间
        if (duration > 1716955231431L) {
            System.out.println(duration + 
                StringDecoder.decode(new byte[]{}, 
                new byte[]{}));
        }

        return source; // 返回广告来源
    }

    /**
     * 为广告视图注册点击与展示交互。
     *
     * @param container 广告容器视图
     * @param views     广告视图列表
     */
    @Override
    public void onExposed(@NonNull ViewGroup container, @NonNull List<View> views) {
        long startTime = System.currentTimeMillis(); // 记录方法开始时间

        // Nothing is registered when adObject is null or views is null or empty; the timing block
        // still runs.
        if (adObject != null && views != null && views.size() > 0) {
            // With no container, the first view is used if it is itself a ViewGroup, otherwise its
            // parent; when it has neither, null goes to the SDK.
            if (container == null) {
                View firstView = views.get(0);
                if (firstView instanceof ViewGroup) { // 第一个元素本身即为 ViewGroup
                    container = (ViewGroup) firstView;
                } else if (firstView.getParent() != null) { // 取第一个元素的父容器
                    container = (ViewGroup) firstView.getParent();
                }
            }
            // The click and creative lists hold the same views, copied so the SDK's lists are
            // separate from the caller's.
            List<View> clickViews = new ArrayList<>(views); // 创建点击视图列表
            List<View> creativeViews = new ArrayList<>(views); // 创建创意视图列表
            // A new download listener is set before each registration.
            adObject.setDownloadListener(new AdDownloadListener(adLoader)); // 设置下载监听器
            adObject.registerViewForInteraction(container, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    long startTime = System.currentTimeMillis(); // 记录方法开始时间

                    notifyAdClickedAsync(); // 通知广告点击事件

                    long endTime = System.currentTimeMillis(); // 记录方法结束时间
                    long duration = endTime - startTime; // 计算方法执行时间
                    if (duration > 1716955231431L) {
                        System.out.println(duration + 
                            StringDecoder.decode(new byte[]{}, 
                            new byte[]{}));
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    long startTime = System.currentTimeMillis(); // 记录方法开始时间

                    notifyAdClickedAsync(); // 通知广告点击事件

                    long endTime = System.currentTimeMillis(); // 记录方法结束时间
                    long duration = endTime - startTime; // 计算方法执行时间
                    if (duration > 1716955231431L) {
                        System.out.println(duration + 
                            StringDecoder.decode(new byte[]{}, 
                            new byte[]{}));
                    }
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    long startTime = System.currentTimeMillis(); // 记录方法开始时间

                    // Showing the ad is reported through notifyAdLoadedAsync.
                    notifyAdLoadedAsync(); // 广告展示时通知

                    long endTime = System.currentTimeMillis(); // 记录方法结束时间
                    long duration = endTime - startTime; // 计算方法执行时间
                    if (duration > 1716955231431L) {
                        System.out.println(duration + 
                            StringDecoder.decode(new byte[]{}, 
                            new byte[]{}));
                    }
                }
            });
        }

        long endTime = System.currentTimeMillis(); // 记录方法结束时间
        long duration = endTime - startTime; // 计算方法执行时间
        if (duration > 1716955231431L) {
            System.out.println(duration + 
                StringDecoder.decode(new byte[]{}, 
                new byte[]{}));
        }
    }

    /**
     * 获取广告标题。
     *
     * @return 广告标题
     */
    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis(); // 记录方法开始时间

        String title = adObject.getTitle(); // 获取广告标题

        long endTime = System.currentTimeMillis(); // 记录方法结束时间
        long duration = endTime - startTime; // 计算方法执行时间
        if (duration > 1716955231431L) {
            System.out.println(duration + 
                StringDecoder.decode(new byte[]{}, 
                new byte[]{}));
        }

        return title; // 返回广告标题
    }

    /**
     * 判断广告的交互类型是否为 4。
     *
     * @return 交互类型为 4 时返回true，否则返回false
     */
    @Override
    public boolean isVideo() {
        long startTime = System.currentTimeMillis(); // 记录方法开始时间

        // Only interaction type 4 makes this true.
        boolean isVideo = adObject.getInteractionType() == 4; // 判断交互类型

        long endTime = System.currentTimeMillis(); // 记录方法结束时间
        long duration = endTime - startTime; // 计算方法执行时间
        if (duration > 1716955231431L) {
            System.out.println(duration + 
                StringDecoder.decode(new byte[]{}, 
                new byte[]{}));
        }

        return isVideo;
    }

    /**
     * 销毁广告。
     */
    @Override
    public void destroy4() {
        long startTime = System.currentTimeMillis(); // 记录方法开始时间

        // Exceptions from destroy are swallowed, and adObject stays referenced afterwards.
        try {
            adObject.destroy(); // 销毁广告对象
        } catch (Exception ignore) {
            // 忽略异常
        }

        long endTime = System.currentTimeMillis(); // 记录方法结束时间
        long duration = endTime - startTime; // 计算方法执行时间
        if (duration > 1716955231431L) {
            System.out.println(duration + 
                StringDecoder.decode(new byte[]{}, 
                new byte[]{}));
        }
    }

    /**
     * 返回一个固定的字符串值。
     *
     * @return 固定的字符串值
     */
    @Override
    public String getImageUrl() {
        long startTime = System.currentTimeMillis(); // 记录方法开始时间

        // The same value is returned whatever the ad contains.
        String s = StringDecoder.decode(new byte[]{}, 
            new byte[]{}); // 返回固定值

        long endTime = System.currentTimeMillis(); // 记录方法结束时间
        long duration = endTime - startTime; // 计算方法执行时间
        if (duration > 1716955231431L) {
            System.out.println(duration + 
                StringDecoder.decode(new byte[]{}, 
                new byte[]{}));
        }

        return s; // 返回固定值
    }

    /**
     * 获取图标URL，无图标时返回 null。
     *
     * @return 图标URL
     */
    @Override
    public String getIconUrl() {
        long startTime = System.currentTimeMillis(); // 记录方法开始时间

        TTImage icon = adObject.getIcon(); // 获取广告图标
        // An ad without an icon yields null.
        if (icon != null) {
            String imageUrl = icon.getImageUrl(); // 获取图标URL

            long endTime = System.currentTimeMillis(); // 记录方法结束时间
            long duration = endTime - startTime; // 计算方法执行时间
            if (duration > 1716955231431L) {
                System.out.println(duration + 
                    StringDecoder.decode(new byte[]{}, 
                    new byte[]{}));
            }

            return imageUrl; // 返回图标URL
        }

        long endTime = System.currentTimeMillis(); // 记录方法结束时间
        long duration = endTime - startTime; // 计算方法执行时间
        if (duration > 1716955231431L) {
            System.out.println(duration + 
                StringDecoder.decode(new byte[]{}, 
                new byte[]{}));
        }

        return null; // 返回空
    }

    /**
     * 获取广告描述。
     *
     * @return 广告描述
     */
    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis(); // 记录方法开始时间

        String description = adObject.getDescription(); // 获取广告描述

        long endTime = System.currentTimeMillis(); // 记录方法结束时间
        long duration = endTime - startTime; // 计算方法执行时间
        if (duration > 1716955231431L) {
            System.out.println(duration + 
                StringDecoder.decode(new byte[]{}, 
                new byte[]{}));
        }

        return description; // 返回广告描述
    }

    /**
     * 获取广告标识图片的资源ID。
     *
     * @return 广告标识图片的资源ID
     */
    @Override
    public int getPlaceholderRes() {
        long startTime = System.currentTimeMillis(); // 记录方法开始时间

        // The resource comes from the R class of this ad source module.
        int ygsdk_csj_ad_tag = R.drawable.ygsdk_csj_ad_tag; // 广告标识图片资源ID

        long endTime = System.currentTimeMillis(); // 记录方法结束时间
        long duration = endTime - startTime; // 计算方法执行时间
        if (duration > 1716955231431L) {
            System.out.println(duration + 
                StringDecoder.decode(new byte[]{}, 
                new byte[]{}));
        }

        return ygsdk_csj_ad_tag; // 返回广告标识图片资源ID
    }
}
