package unnamed;

import android.text.TextUtils;

import com.android.volley.Response;
import org.json.JSONObject;

public class ResponseHandler implements Response.Listener {
    public final SettingsManager settingsManager;

    public ResponseHandler(SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
    }

    private void onConfigLoaded(AdInfo4 adInfo, String config) {
        long currentTimeMillis = System.currentTimeMillis();
        // A non-empty config can only switch enabled on. A null or empty one leaves the parsed
        // value as it is.
        if (!TextUtils.isEmpty(config)) {
            adInfo.enabled = true;
        }
        if (AppInitializer2.getConfig().getExtras() != null) {
            AppInitializer2.getConfig().getExtras().onResult(adInfo, new ConfigApplyCallback(this, adInfo));
        } else {
            // With no extras listener, the info is applied at once, with null in place of a flag.
            SettingsManager.accessApplyCachedResult(this.settingsManager, adInfo, null);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231236L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void handleResponse(JSONObject json) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtil.debugChunked(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                StringCipher.decrypt(new byte[]{}, new byte[]{}) + json);
        AdInfo4 info = ConfigParser.parseSettings(json);
        info.status = 200;
        String url = info.url;
        // These are read before the asynchronous config request, so the event reports the parsed
        // state before onConfigLoaded can change enabled.
        boolean enabled = info.enabled;
        SettingsManager.accessSendEvent(this.settingsManager, StringCipher.decrypt(new byte[]{}, new byte[]{}), url, enabled, info.priority, info.serverEnabled);
        RemoteConfigManager.getInstance().requestConfig(AppInitializer2.getApplication().getApplicationContext(), config -> onConfigLoaded(info, config));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231236L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResponse(Object response) {
        long currentTimeMillis = System.currentTimeMillis();
        // The cast throws ClassCastException if the response is not a JSONObject.
        handleResponse((JSONObject) response);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231236L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求结果的回调（原与本类同名的接口）
     */
    public interface ResultHandler {
        /**
         * 处理请求的返回结果
         * @param isSuccess 请求是否成功
         * @param data 对方返回的请求数据
         */
        void onResult(boolean isSuccess, String data);
    }
}
