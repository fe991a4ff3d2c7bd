/*
 * Callback pair for a position config request; a failure comes as an integer code together with a
 * text message.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位配置请求的回调：拿到配置，或以错误码、说明结束
 */
public interface AdLoadCallback {
    void onEvent(int code, String message);

    void onConfigLoaded(PositionConfigBean config);
}
