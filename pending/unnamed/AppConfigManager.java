/*
 * Holds the signed-in user's login config and user profile for the process, caching each in memory
 * and persisting it as JSON in MMKV storage under a key built from an ID. requestConfig schedules
 * loadConfigInternal. That method answers at once from the cached config, or queues the callback
 * and starts at most one network request at a time. The success, failure and error handlers run on
 * the UI thread, reset the loading flag and answer every queued callback. getConfig and
 * getUserInfo read storage when their in-memory copy is null, and the two login methods pass each
 * LoginManager event through unchanged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 应用配置管理器
 */
public class AppConfigManager {
    /**
     * volatile so the double-checked getInstance never hands another thread a reference to a
     * partly built instance.
     */
    private static volatile AppConfigManager instance;
    /**
     * Cached login config, set by saveConfig or lazily by getConfig; once non-null,
     * loadConfigInternal answers from it without any network request.
     */
    private UserLoginInfo config;
    private UserInfo2 userInfo; // 用户信息

    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists, and the
     * check inside the lock stops two threads that both saw null from each creating one.
     */
    public static AppConfigManager getInstance() {
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 清除单例实例
     */
    public static synchronized void clearInstance() {
        // Only drops the static reference; holders of the old instance keep its cached data and
        // queue, and the next getInstance builds a fresh one.
        if (instance != null) {
            // 清除单例实例
            instance = null;
        }
    }

    private final IPushService pushService;
    /**
     * Callbacks waiting on the single in-flight config request; whichever of onConfigResponse,
     * dispatchFailure or dispatchError runs answers all of them and empties the list.
     */
    private List<ResultCallback3> pendingCallbacks = new ArrayList<>();
    /**
     * True while a config request is in flight; compareAndSet in loadConfigInternal lets only one
     * caller start a request.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);

    private AppConfigManager() {
        pushService = ComponentManager.Companion.getInstance().getPushService();
    }

    public void setUserId(String userId) {
        // Null is ignored entirely, but an empty string passes this check and is still written to
        // storage below, just without the analytics event.
        if (null == userId) {
            return;
        }
        String oldUserId = ComponentManager.Companion.getInstance().getAccountService().getUserId();
        // The event is tracked only for a non-empty ID that differs from the account service's
        // current one; e.g. setting the same ID twice stores it twice but tracks nothing.
        if (!TextUtils.isEmpty(userId) && !userId.equals(oldUserId)) {
            try {
                JSONObject sensorsData = new JSONObject();
                sensorsData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
                SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), sensorsData);
            } catch (Exception e) {
                // Analytics failures are printed and swallowed so the ID is still stored below.
                e.printStackTrace();
            }
        }

        KeyValueStore prefs = KeyValueStore.newInstance(AppUtils3.getContext());
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        prefs.commit();
    }

    /**
     * 请求用户配置
     */
    public void requestConfig(ResultCallback3 callback) {
        // Loading is handed to MainScheduler, so this returns before the callback is answered.
        MainScheduler.execute(() -> loadConfigInternal(callback), false);
    }

    /**
     * 保存配置
     *
     * @param determineUserId 标识，为空时使用设备ID
     * @param userConfig      用户配置信息
     */
    private void saveConfig(String determineUserId, UserLoginInfo userConfig) {
        // The memory copy is set first, so getConfig and loadConfigInternal return the new config
        // from here on.
        this.config = userConfig;

        // 更新用户ID
        AnalyticsTracker.setUserId(userConfig.userId);
        // 保存配置
        MMKV config = MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String configStr = JSON.toJSON(userConfig).toString();
        String tmpDeviceId;
        // The key suffix comes from the given ID when non-empty, otherwise from the device ID,
        // hashed by HashUtils; with an empty determineUserId the config lands under the key that
        // getConfig reads first.
        if (TextUtils.isEmpty(determineUserId)) {
            tmpDeviceId = DeviceInfoHelper2.getDeviceId(FeatureFlags.getContext());
        }else{
            tmpDeviceId = determineUserId;
        }
        config.putString(StringDecoder.decode(new byte[]{}, new byte[]{})+HashUtils.hash(tmpDeviceId), configStr);
    }

    private void clearCache(){
        AnalyticsTracker.clear();
        ComponentManager.Companion.getInstance().getDataService().clearCache();
    }

    /**
     * 获取用户配置信息
     */
    public UserLoginInfo getConfig() {
        if (config == null) {
            String deviceId = DeviceInfoHelper2.getDeviceId(FeatureFlags.getContext());
            MMKV globalStorage = MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Reads the HashUtils-hashed device-ID key first; if that yields null, the next lookup
            // tries the same prefix plus deviceId.hashCode(), the key form that saveUserInfo
            // writes.
            config = JSON.parseObject(globalStorage.getString(StringDecoder.decode(new byte[]{}, new byte[]{})+HashUtils.hash(deviceId), null), UserLoginInfo.class);
            if (null == config) {
                config = JSON.parseObject(globalStorage.getString(StringDecoder.decode(new byte[]{}, new byte[]{})+deviceId.hashCode(), null), UserLoginInfo.class);
            }
        }

        // May still be null when neither key yields a config; null is not cached, so the next call
        // reads storage again.
        return config;
    }

    /**
     * 加载用户配置的内部实现
     *
     * @param callback 配置回调函数
     */
    private void loadConfigInternal(ResultCallback3 callback) {
        // A cached config answers immediately without touching the loading flag or the queue.
        if (config != null) {
            if (callback != null) {
                callback.onSuccess(config);
            }
            return;
        }


        // Queuing happens before the compareAndSet, so a caller arriving during an in-flight
        // request is still answered when that request ends.
        if (callback != null) {
            pendingCallbacks.add(callback);
        }

        // 避免重复网络请求
        if (!loading.compareAndSet(false, true)) {
            // Example: calls A then B before any reply; A is queued, flips loading to true and
            // sends the request; B is queued and returns here; the one response then answers A and
            // B once each.
            return;
        }

            try {
                HttpClient.getInstance().requestUserConfig(this::postConfigResponse, this::onConfigError);
            } catch (Exception e) {
                // A synchronous throw from HttpClient is reported through dispatchFailure on the
                // UI thread, which also resets loading so a later request can run.
                MainScheduler.runOnUiThread(this::dispatchFailure);
            }
    }


    private void postConfigResponse(JSONObject response) {
        // Response handling moves to the UI thread, where the queue is drained.
        MainScheduler.runOnUiThread(() -> onConfigResponse(response));
    }

    private void onConfigResponse(JSONObject response) {
        UserLoginInfo tmpconfig = JSON.parseObject(response.optString(StringDecoder.decode(new byte[]{},
                new byte[]{})), UserLoginInfo.class);
        // A missing or unparseable config field counts as failure: loading is reset and every
        // queued callback gets an error message.
        if (tmpconfig == null) {
            dispatchFailure();
            return;
        }

        // A second response field, defaulting to empty, becomes the storage ID; when it is empty
        // saveConfig falls back to the device ID.
        saveConfig(response.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}), ""), tmpconfig);


        // saveConfig has already cached the config, so any load after the flag resets returns it
        // directly instead of sending a request.
        loading.set(false);
        for (ResultCallback3 pendingCallback : pendingCallbacks) {
            if (pendingCallback != null) {
                pendingCallback.onSuccess(tmpconfig);
            }
        }
        // Clearing after the loop means each queued callback is answered once per request.
        pendingCallbacks.clear();
    }

    private void dispatchFailure() {
        loading.set(false);
        for (ResultCallback3 pendingCallback : pendingCallbacks) {
            if (pendingCallback != null) {
                pendingCallback.onError(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
        pendingCallbacks.clear();
    }

    private void onConfigError(com.android.volley.VolleyError error) {
        // Volley errors also move to the UI thread before the queue is drained.
        MainScheduler.runOnUiThread(() -> dispatchError(error));
    }

    private void dispatchError(VolleyError error) {
        loading.set(false);
        for (ResultCallback3 pendingCallback : pendingCallbacks) {
            if (pendingCallback != null) {
                // Each queued callback receives the Volley error's message, which may be null.
                pendingCallback.onError(error.getMessage());
            }
        }
        pendingCallbacks.clear();
    }



    public void refreshConfig() {
        try {
            KeyValueStore keyValueStore = KeyValueStore.getInstance(AppUtils3.getContext());
            String configStr = keyValueStore.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            // If the stored string is empty or missing, the store is read again after 2000 ms and
            // whatever it then holds, possibly null, goes to onRefreshed; otherwise the string
            // goes to onRefreshed at once.
            if (TextUtils.isEmpty(configStr)) {
                MainScheduler.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyValueStore keyValueStore = KeyValueStore.getInstance(AppUtils3.getContext());
                        //2秒后再查询
                        String config = keyValueStore.getString(StringDecoder.decode(new byte[]{},
                                new byte[]{}), null);
                        onRefreshed(config);
                    }
                }, 2000L);
            } else {
                onRefreshed(configStr);
            }
        } catch (Exception e) {
            // An exception while reading the store is only printed; onRefreshed is not called in
            // that case.
            e.printStackTrace();
        }
    }

    public void onRefreshed(String openAdsConfig) {
    }



    /**
     * 保存用户信息
     */
    private void saveUserInfo(UserInfo2 userInfo) {
        // Cached first so getUserInfo returns it without reading storage.
        this.userInfo = userInfo;

        MMKV userInfoStorage = MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String userInfoStr = JSON.toJSON(userInfo).toString();
        // The key is a decoded prefix plus the device ID's hashCode, the form getUserInfo reads;
        // unlike saveConfig, HashUtils is not applied.
        userInfoStorage.putString(StringDecoder.decode(new byte[]{},
                new byte[]{})+DeviceInfoHelper2.getDeviceId(FeatureFlags.getContext()).hashCode(), userInfoStr);
    }

    /**
     * 处理用户信息获取成功响应
     *
     * @param callback     回调函数
     * @param response     服务器响应
     */
    private void handleUserInfoResponse(UserInfoCallback callback, JSONObject response) {
        UserInfo2 userInfo = JSON.parseObject(
                response.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{})), UserInfo2.class);

        // A missing or unparseable field sends an error to the callback on the UI thread and
        // leaves stored user info unchanged.
        if (userInfo == null) {
            if (callback != null) {
                MainScheduler.runOnUiThread(() -> callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }

        // 保存用户信息
        saveUserInfo(userInfo);
        // Saved before the callback is posted, so getUserInfo inside onSuccess already returns the
        // new value.
        if (callback != null) {
            MainScheduler.runOnUiThread(() -> callback.onSuccess(userInfo));
        }
    }



    /**
     * 获取用户信息
     *
     * @return 用户信息，可能为null
     */
    public UserInfo2 getUserInfo() {
        if (userInfo == null) {
            String deviceId = DeviceInfoHelper2.getDeviceId(FeatureFlags.getContext());
            MMKV userInfoStorage = MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            String userInfoStr = userInfoStorage.getString(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + deviceId.hashCode(), null);
            // Nothing is cached if storage yields null, so later calls read storage again.
            userInfo = JSON.parseObject(userInfoStr, UserInfo2.class);
        }
        return userInfo;
    }

    /**
     * 获取用户信息（网络请求）
     *
     * @param callback 回调函数
     */
    public void fetchUserInfo(UserInfoCallback callback) {
        try {
            // Success goes through handleUserInfoResponse; a Volley error posts its message to the
            // callback on the UI thread.
            HttpClient.getInstance().requestUserInfo(
                    response -> handleUserInfoResponse(callback, response),
                    error -> {
                        if (callback != null) {
                            MainScheduler.runOnUiThread(() -> callback.onError(error.getMessage()));
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
            // A synchronous failure reaches the callback directly on the calling thread, unlike
            // the network paths, which post to the UI thread.
            if (callback != null) {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * 发起支付宝授权登录
     *
     * @param context  上下文
     * @param callback 登录回调
     */
    public void authorizeAlipay(Context context, AlipayAuthCallback callback) {
        // Each of the three events is forwarded unchanged; callback is dereferenced without a null
        // check when LoginManager reports.
        LoginManager.getInstance().authorizeAlipay(context, new AlipayAuthCallback() {
            @Override
            public void onSuccess(AlipayAuthBean userInfo) {
                callback.onSuccess(userInfo);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    /**
     * 发起登录
     *
     * @param context  上下文
     * @param callback 登录回调
     */
    public void login(Context context, AdCallback callback) {
        // Same pass-through as authorizeAlipay, for login results delivered as LoginResult through
        // AdCallback.
        LoginManager.getInstance().login(context, new AdCallback() {
            @Override
            public void onSuccess(LoginResult result) {
                callback.onSuccess(result);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }
}
