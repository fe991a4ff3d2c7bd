package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 广告模块的事件上报入口（SDK 配置里按类给出，广告事件经它交给应用的统计）
 */
public interface AdModule {
    void report(Context context, String eventName, JSONObject data);
}
