/*
 * Describes a native ad as the app sees it: creative texts, image and icon URLs, app details and
 * type codes, plus binding to host views and lifecycle calls. It is an AdObject typed with
 * FullVideoListener, the same listener type registerViewForInteraction takes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public interface NativeAdData2 extends AdObject<FullVideoListener> {

    /**
     * 销毁广告
     */
    void destroy();

    /**
     * 获取广告素材的标题
     *
     * @return 广告素材的标题
     */
    String getTitle();

    /**
     * 获取广告素材的描述
     *
     * @return 广告素材的描述
     */
    String getDescription();

    /**
     * 获取广告素材的图片地址列表
     *
     * @return 广告素材的图片地址列表
     */
    List<String> getImageUrls();

    /**
     * 获取广告Logo的图片地址
     *
     * @return 广告Logo的图片地址
     */
    String getIconUrl();

    /**
     * 获取按钮上展示的文字信息
     *
     * @return 按钮上展示的文字信息
     */
    String getButtonText();

    /**
     * 获取广告标签
     *
     * @return 广告类型标签
     */
    String getSource();


    Map<String, Object> getMediaExtraInfo();

    String getAppName();

    String getAppScore();

    int getAppCommentNum();

    /**
     * 获取广告类型
     *
     * @return 广告类型
     */
    int getAdType();

    /**
     * 获取交互类型
     *
     * @return 交互类型
     */
    int getInteractionType();

    String getAdId();

    /**
     * Views are passed in separate lists by role (clicks, creatives, image ads) inside one
     * container.
     */
    public void registerViewForInteraction(ViewGroup containerView, List<View> clickViews,
                                           List<View> creativeViews, List<View> imageAdViews, FullVideoListener listener);

    View getAdView();



    void resume();

    void pause();

}
