/*
 * Wraps the Sensors Data SDK: initSensors starts it with a server URL chosen from the OAID,
 * registers super properties, then records device profile fields and an installation event. The
 * profile helpers send every write through profileSetProperties, which stamps the current date and
 * chooses set-once or overwrite. initSensors must start the SDK before the other methods use
 * sharedInstance. WebView tracking and custom events go through the same shared instance.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker {

    /**
     * 功能：初始化神策数据采集并注册全局属性
     * 实现：配置神策SDK，根据设置禁用数据采集，注册全局属性
     * 逻辑细节：通过autoTrackEventType设置自动埋点类型；设置未开启时调用disableDataCollect()禁用数据采集
     */
    public static void initSensors(Application application) {
        // The returned OAID value is compared with ApiPaths.DEFAULT_ENV; a match selects the
        // second decoded URL and anything else selects the first.
        String oaID = DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady());
        String serverUrl = !ApiPaths.DEFAULT_ENV.equals(oaID) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        SAConfigOptions sAConfigOptionsWithUrl = new SAConfigOptions(serverUrl);
        // Auto-track type 3 combines the SDK's app-start (1) and app-end (2) flags; SDK logging
        // follows the same SDK-ready flag used above.
        sAConfigOptionsWithUrl.setAutoTrackEventType(3).enableLog(FeatureFlags.getSdkReady());
        if (!AppSettings.getInstance().getFlagDefaultFalse()) {
            sAConfigOptionsWithUrl.disableDataCollect();
        }
        // The SDK must start here, before the sharedInstance calls below that depend on the
        // started instance.
        SensorsDataAPI.startWithConfigOptions(application, sAConfigOptionsWithUrl);

        // A failure while building the super properties is swallowed, so profile registration and
        // the installation event still run.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ApiPaths.CHANNEL);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelUtils.getChannel(application));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ActivityHelper.getDeviceId(application, application.getPackageName()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ApiPaths.PRODUCT_NAME);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
        } catch (Exception ignored) {

        }

        registerDeviceProfile(application);
        trackInstallation2();
    }

    /**
     * 功能：上报用户主属性到神策数据采集平台
     * 实现：将userKey作为主属性值加入JSONObject，调用神策Profile接口持久化存储
     * 逻辑细节：使用profileSetProperties(properties, true)仅在属性不存在时设置
     */
    public static void reportUserProperty(String userKey) {
        try {
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userKey);
            // profileSetProperties also adds the current date to this object, and passing true
            // means neither value replaces one already stored.
            profileSetProperties(jSONObject2, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 功能：触发神策安装跟踪事件
     * 实现：调用神策SDK的trackInstallation接口
     */
    public static void trackInstallation2() {
        SensorsDataAPI.sharedInstance().trackInstallation(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 功能：根据应用的渠道号判断是否为已知来源渠道
     * 实现：通过哈希值与字符串比较对渠道号进行匹配
     */
    private static boolean isKnownSource() {
        String str = ApiPaths.CHANNEL;
        int hashCode = str.hashCode();
        int index;
        if (hashCode != 1597327688) {
            if (hashCode == 1597329609 && str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                index = 1;
            } else {
                index = -1;
            }
        } else if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            index = 0;
        } else {
            index = -1;
        }
        // Returns true only when ApiPaths.CHANNEL equals one of two decoded strings; the hash
        // check narrows the candidate and equals confirms it, so a matching hash alone gives
        // false.
        return index == 0 || index == 1;
    }

    /**
     * 功能：设置神策用户属性
     * 实现：将属性JSONObject加入当前日期时间后，调用神策Profile接口进行属性更新
     * 逻辑细节：当setOnce为true时调用profileSetOnce仅设置不存在的属性，false时调用profileSet覆盖更新所有属性
     */
    public static void profileSetProperties(JSONObject jSONObject, boolean z) {
        // A null object is ignored, and the SDK is not called.
        if (jSONObject == null) {
            return;
        }
        try {
            // The date key is written into the caller's own object, so a reused object keeps it;
            // if this put throws, no profile call is made.
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateHelper.formatCurrentDate());
            if (z) {
                SensorsDataAPI.sharedInstance().profileSetOnce(jSONObject);
            } else {
                SensorsDataAPI.sharedInstance().profileSet(jSONObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 功能：为WebView开启神策数据采集
     * 实现：调用神策SDK的showUpWebView接口，启用Android WebView的混合埋点功能
     */
    public static void enableWebViewTracking(WebView webView) {
        // A null WebView is skipped rather than passed to the SDK.
        if (webView != null) {
            SensorsDataAPI.sharedInstance().showUpWebView(webView, true, true);
        }
    }

    /**
     * 功能：注册设备档案信息到神策用户属性
     * 实现：优先使用组件提供的渠道号，若为空则回退到ChannelUtils获取的渠道，设置渠道相关Profile属性
     * 逻辑细节：设备信息通过ActivityHelper获取
     */
    public static void registerDeviceProfile(Context context) {
        String customChannel = ComponentManager.Companion.getInstance().getAppProvider().getCustomChannel();
        String channel = ChannelUtils.getChannel(context);
        // The custom channel wins when it is non-empty; the raw ChannelUtils channel and the
        // resolved one are stored under separate keys.
        String str = TextUtils.isEmpty(customChannel) ? channel : customChannel;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ApiPaths.CHANNEL);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ApiPaths.APP_VERSION);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ApiPaths.PRODUCT_NAME);
            // Channel, version and product fields are set once, so later calls keep the first
            // stored values.
            profileSetProperties(jSONObject, true);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        // A separate try block means a failure in the first object does not stop the device id and
        // OAID from being written.
        try {
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ActivityHelper.getDeviceId(context, context.getPackageName()));
            jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), OaidHelper.getOaidSafely());
            // Passing false overwrites the device id and OAID on every call, so they follow the
            // current values.
            profileSetProperties(jSONObject2, false);
        } catch (JSONException e3) {
            e3.printStackTrace();
        }
    }

    /**
     * 功能：上报自定义事件到神策数据采集平台
     * 实现：调用神策SDK的track接口发送事件，开启时同时构建JSON日志并通过JsonUtils格式化
     */
    public static void trackEvent(String stableEventData, JSONObject jSONObject) {
        // The event is sent before the flag check, so it goes out whether or not the SDK-ready
        // flag is set.
        SensorsDataAPI.sharedInstance().track(stableEventData, jSONObject);
        if (FeatureFlags.getSdkReady()) {
            try {
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stableEventData);
                jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                JsonUtils.formatJson(jSONObject2.toString());
            } catch (JSONException unused) {
            }
        }
    }

    public static void noOp() {}
}
