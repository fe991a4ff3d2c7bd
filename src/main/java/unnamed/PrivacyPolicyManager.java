/*
 * Runs the privacy-consent flow for the app and keeps the consent state it depends on.
 * checkAndShow picks one path: hand off to StartupGuard if the app is already launched, finish at
 * once if consent was revoked, or show the policy dialog, sometimes only after SettingsManager
 * fetches settings. isPolicyRequired shapes that choice from the AdConfig2 header list and
 * timeout. The revoked flag and policy version are read from PrefsStore once, in the constructor,
 * and written back by markRevoked and applyRemoteConfig. Revoking through showRevokeDialog leads
 * to performLogout, which closes every activity and then ends the process.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;
import com.talratra.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.talratra.guang.pack.dialog.RevokePrivacyPolicyDialog;

import org.json.JSONObject;

public class PrivacyPolicyManager {
    /**
     * Declared volatile so that the unlocked first check in getInstance never sees a half-built
     * instance from another thread.
     */
    private static volatile PrivacyPolicyManager instance;
    /**
     * Kept only in memory, so it starts false in each process; only setAgreed changes it, and only
     * the change from true to false has side effects.
     */
    private boolean agreed = false;
    /**
     * Loaded from the store at construction, defaulting to false. Within this class it is only
     * ever set to true, by markRevoked. While it is true, checkAndShow finishes without a dialog
     * and isResultEnabled returns false.
     */
    private boolean revoked;
    /**
     * Overwritten from the store on every getDeviceId call, so it never serves as a read cache.
     */
    private String deviceId;
    /**
     * Taken once at construction; checkAndShow and isPolicyRequired use it to read the cached
     * settings value and flag.
     */
    private SettingsManager userManager = SettingsManager.getInstance();
    private PrefsStore store;
    /**
     * Read from the store at construction, sent as the request argument in fetchConfig, and
     * replaced by applyRemoteConfig.
     */
    private String policyVersion;

    /**
     * Reads the persisted state once. Later writes to the store are reflected in these fields only
     * when this class makes them itself.
     */
    private PrivacyPolicyManager() {
        Application app = AppInitializer2.getApplication();
        store = new PrefsStore(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
        revoked = store.getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        policyVersion = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Uses double-checked locking: after the first call, callers return the volatile instance
     * without taking the class lock, and only the first creation is synchronized.
     */
    public static PrivacyPolicyManager getInstance() {
        long duration = System.currentTimeMillis();
        if (instance == null) {
            synchronized (PrivacyPolicyManager.class) {
                try {
                    if (instance == null) {
                        instance = new PrivacyPolicyManager();
                    }
                    return instance;
                } finally {
                    if (System.currentTimeMillis() - duration > 1716955231241L) {
                        System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }
        if (System.currentTimeMillis() - duration > 1716955231241L) {
            System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Clears one stored boolean and one stored string, notifies LogoutTipActivity, and resets
     * StartupGuard's launched state and release. It then finishes every activity and ends the
     * process 100 ms later on the main thread. Activities are finished before the exit is
     * scheduled, so the UI is torn down through the normal path rather than cut off by the process
     * ending.
     */
    private void performLogout(Activity activity) {
        long duration = System.currentTimeMillis();
        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        LogoutTipActivity.logoutOperating(activity);
        StartupGuard.getInstance().setLaunched(false);
        StartupGuard.getInstance().release(false);
        //结束所有页面
        ActivityUtils.finishAllActivities();
        // 延迟退出进程
        HandlerDispatcher.postMainDelayed(() -> {
            long duration2 = System.currentTimeMillis();
            System.exit(0);
            if (System.currentTimeMillis() - duration2 > 1716955231241L) {
                System.out.println((System.currentTimeMillis() - duration2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 100L);

        if (System.currentTimeMillis() - duration > 1716955231241L) {
            System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the flag to the store as well as to the field, so the next process's constructor also
     * starts out revoked.
     */
    private void markRevoked() {
        long duration = System.currentTimeMillis();
        revoked = true;
        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (System.currentTimeMillis() - duration > 1716955231241L) {
            System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks StartupGuard for the launch state asynchronously, so the dialog appears only later,
     * inside the listener. If the app is already launched, the activity and callback are bound to
     * StartupGuard and no dialog is shown. Otherwise the callback receives 0 before the dialog is
     * shown, then 1 and onFinished from the first dialog action, or only 2 from the second.
     */
    private void showDialog(Activity activity, StatusCallback callback) {
        long duration = System.currentTimeMillis();

        StartupGuard.getInstance().queryLaunchState(new LaunchStateListener() {
            @Override
            public void onCheckStarted() {
                long duration2 = System.currentTimeMillis();
                if (System.currentTimeMillis() - duration2 > 1716955231240L) {
                    System.out.println((System.currentTimeMillis() - duration2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLaunchState(boolean launched) {
                long duration2 = System.currentTimeMillis();
                // When the app is already launched, StartupGuard takes over the callback, and none
                // of the codes 0, 1 or 2 are sent from here.
                if (launched) {
                    StartupGuard.getInstance().bindActivity(activity, callback);
                    if (System.currentTimeMillis() - duration2 > 1716955231240L) {
                        System.out.println((System.currentTimeMillis() - duration2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // 弹出隐私政策对话框
                PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity);
                // Reported before show, so the caller learns the dialog is about to appear even if
                // no action is ever taken.
                callback.onResult(0);
                dialog.show(new Runnable() {
                    @Override
                    public void run() {
                        long duration3 = System.currentTimeMillis();
                        // Marks consent revoked and persists it, then sets agreed to false with
                        // fetchInfo true. setAgreed does further work only if agreed was true just
                        // before.
                        revokePrivacy(PrivacyPolicyManager.this);
                        PrivacyPolicyManager.this.setAgreed(false, true);
                        callback.onResult(1);
                        callback.onFinished();
                        if (System.currentTimeMillis() - duration3 > 1716955231240L) {
                            System.out.println((System.currentTimeMillis() - duration3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        long duration3 = System.currentTimeMillis();
                        // Only reports 2 and does not call onFinished, so the caller must decide
                        // how to continue after this action.
                        callback.onResult(2);
                        if (System.currentTimeMillis() - duration3 > 1716955231240L) {
                            System.out.println((System.currentTimeMillis() - duration3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                if (System.currentTimeMillis() - duration2 > 1716955231240L) {
                    System.out.println((System.currentTimeMillis() - duration2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        if (System.currentTimeMillis() - duration > 1716955231241L) {
            System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to the private showDialog; the fetchSettings callback in checkAndShow reaches
     * showDialog through this method.
     */
    public static void showPolicy(PrivacyPolicyManager manager, Activity activity, StatusCallback callback) {
        long duration = System.currentTimeMillis();
        manager.showDialog(activity, callback);
        if (System.currentTimeMillis() - duration > 1716955231241L) {
            System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to the private markRevoked; used from the dialog action in showDialog and from the
     * settings callback in checkAndShow.
     */
    public static void revokePrivacy(PrivacyPolicyManager manager) {
        long duration = System.currentTimeMillis();
        manager.markRevoked();
        if (System.currentTimeMillis() - duration > 1716955231241L) {
            System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to performLogout, so a call never returns to a running app: the process exits about
     * 100 ms later.
     */
    public static void logout(PrivacyPolicyManager manager, Activity activity) {
        long duration = System.currentTimeMillis();
        manager.performLogout(activity);
        if (System.currentTimeMillis() - duration > 1716955231241L) {
            System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides in order. Revoked gives false. Otherwise, if isPolicyRequired is true, the result's
     * own isEnabled value is used; if not, true. Example: not revoked, config timeout 0 and cached
     * value not in the header list, so the policy is required and a disabled result yields false.
     */
    public boolean isResultEnabled(ApiResult result) {
        long duration = System.currentTimeMillis();
        if (revoked) {
            if (System.currentTimeMillis() - duration > 1716955231241L) {
                System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (isPolicyRequired()) {
            boolean enabled = result.isEnabled();
            if (System.currentTimeMillis() - duration > 1716955231241L) {
                System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return enabled;
        }
        if (System.currentTimeMillis() - duration > 1716955231241L) {
            System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public int getStatus() {
        long duration = System.currentTimeMillis();
        if (System.currentTimeMillis() - duration > 1716955231241L) {
            System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Reads the stored id on every call. TextUtils.isEmpty treats null and empty alike, so a
     * missing id is generated once and persisted, and later calls and later processes return that
     * same id.
     */
    public String getDeviceId() {
        long duration = System.currentTimeMillis();
        // 使用缓存值
        deviceId = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 如果存储的id为空，那么创建一个新的id，并存储
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceIdGenerator.generate();
            store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        }
        String value = deviceId;
        if (System.currentTimeMillis() - duration > 1716955231241L) {
            System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Only the change from true to false triggers side effects. Example: with agreed true,
     * setAgreed(false, true) tells StandardCheckManager and AdReporter, and fetches settings if
     * SettingsManager does not report them enabled. From false to false, false to true, or true to
     * true, it only stores the value.
     */
    public void setAgreed(boolean agreed, boolean fetchInfo) {
        long duration = System.currentTimeMillis();

        boolean oldValue = this.agreed;
        this.agreed = agreed;
        // 如果已确认状态从true变为false
        if (oldValue && !agreed) {
            // Both calls receive agreed, which is always false inside this branch.
            StandardCheckManager.getInstance().setPrivacyAgreed(agreed);
            AdReporter.getInstance(AppInitializer2.getApplication()).flushPending(agreed);
            // 重新获取设置
            if (fetchInfo && !SettingsManager.getInstance().isSettingEnabled()) {
                // The fetch result is ignored here; the request is made only so SettingsManager
                // refreshes its own state.
                SettingsManager.getInstance().fetchSettings(new ResultCallback5() {
                    @Override
                    public void onResult(ApiResult result) {
                        long duration3 = System.currentTimeMillis();
                        if (System.currentTimeMillis() - duration3 > 1716955231240L) {
                            System.out.println((System.currentTimeMillis() - duration3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }, true);
            }
        }
        if (System.currentTimeMillis() - duration > 1716955231241L) {
            System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 显示撤销隐私协议对话框
     *
     * @param activity 当前活动
     */
    public void showRevokeDialog(Activity activity) {
        // The first dialog action does nothing. The second clears the config's request params when
        // the config and the params both exist, then calls logout, which finishes every activity
        // and exits the process.
        long duration = System.currentTimeMillis();
        RevokePrivacyPolicyDialog.show(activity,
                new Runnable() {
                    @Override
                    public void run() {
                        long duration2 = System.currentTimeMillis();
                        if (System.currentTimeMillis() - duration2 > 1716955231241L) {
                            System.out.println((System.currentTimeMillis() - duration2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        long duration2 = System.currentTimeMillis();
                        AdConfig2 config = AppInitializer2.getConfig();
                        if (config != null) {
                            if (config.getRequestParams() != null) {
                                config.getRequestParams().clear();
                            }
                        }
                        logout(PrivacyPolicyManager.this, activity);
                        if (System.currentTimeMillis() - duration2 > 1716955231240L) {
                            System.out.println((System.currentTimeMillis() - duration2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }
                });
        if (System.currentTimeMillis() - duration > 1716955231241L) {
            System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks run in a fixed order: already launched goes to StartupGuard, revoked finishes at
     * once, standard mode shows the dialog directly, a cached settings value decides without the
     * network, and otherwise settings are fetched first. Example: not launched, not revoked, not
     * standard mode and no cached value, so fetchSettings runs. If the policy is required and the
     * result is disabled, consent is revoked and onFinished is called without any dialog.
     */
    public void checkAndShow(final Activity activity, final StatusCallback callback) {
        long duration = System.currentTimeMillis();
        // 检查是否已启动
        if (StartupGuard.getInstance().isLaunched()) {
            StartupGuard.getInstance().bindActivity(activity, callback);
            if (System.currentTimeMillis() - duration > 1716955231241L) {
                System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (revoked) {
            // A revoked user never sees the dialog again in this flow; the callback is only told
            // to finish.
            callback.onFinished();
            if (System.currentTimeMillis() - duration > 1716955231241L) {
                System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (AppInitializer2.getConfig().isStandardMode()) {
            showDialog(activity, callback);
            // Runs right after showDialog returns, which is before the asynchronous launch-state
            // query has answered.
            BlackBoxManager.setTokenTimestamp(2000L);
            if (System.currentTimeMillis() - duration > 1716955231241L) {
                System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // With a cached value, a dialog is shown in every case except one: the policy is required
        // and the cached flag is disabled.
        if (!TextUtils.isEmpty(userManager.getCachedValue())) {
            // 检查是否需要显示隐私协议
            if (isPolicyRequired()) {
                if (!userManager.isCachedEnabled()) {
                    // Persists revocation, so later launches take the earlier revoked branch and
                    // finish at once.
                    markRevoked();
                    callback.onFinished();
                    if (System.currentTimeMillis() - duration > 1716955231241L) {
                        System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // 需要显示隐私协议
                showDialog(activity, callback);
            } else {
                showDialog(activity, callback);
            }
        } else {
            // 获取设置状态
            userManager.fetchSettings(new ResultCallback5() {
                @Override
                public void onResult(ApiResult result) {
                    long duration = System.currentTimeMillis();
                    // 检查是否需要显示隐私协议
                    if (isPolicyRequired()) {
                        if (result.isEnabled()) {
                            showPolicy(PrivacyPolicyManager.this, activity, callback);
                        } else {
                            revokePrivacy(PrivacyPolicyManager.this);
                            callback.onFinished();
                        }
                    } else {
                        // 直接显示隐私协议
                        showPolicy(PrivacyPolicyManager.this, activity, callback);
                    }
                    if (System.currentTimeMillis() - duration > 1716955231239L) {
                        System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, false);
        }
        if (System.currentTimeMillis() - duration > 1716955231241L) {
            System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null config means the policy is required. Otherwise a cached value equal to any header
     * list entry makes it not required, and failing that, any nonzero timeout makes it not
     * required. Example: headers ["a","b"] and cached "b" give false; cached "c" with timeout 0
     * gives true.
     */
    public boolean isPolicyRequired() {
        long duration = System.currentTimeMillis();
        AdConfig2 config = AppInitializer2.getConfig();
        boolean required = true;
        if (config != null) {
            // 缓存值在列表中时返回false
            if (config.getHeaderList() != null) {
                // An empty or null cached value skips the header match entirely, so only the
                // timeout then decides.
                if (!TextUtils.isEmpty(userManager.getCachedValue())) {
                    for (String item : config.getHeaderList()) {
                        if (userManager.getCachedValue().equals(item)) {
                            if (System.currentTimeMillis() - duration > 1716955231241L) {
                                System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return false;
                        }
                    }
                }
            }
            if (config.getTimeoutMs() != 0) {
                required = false;
            }
            if (System.currentTimeMillis() - duration > 1716955231241L) {
                System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return required;
        }
        if (System.currentTimeMillis() - duration > 1716955231241L) {
            System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public boolean isAgreed() {
        long duration = System.currentTimeMillis();
        boolean value = agreed;
        if (System.currentTimeMillis() - duration > 1716955231241L) {
            System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public boolean isRevoked() {
        long duration = System.currentTimeMillis();
        boolean value = revoked;
        if (System.currentTimeMillis() - duration > 1716955231241L) {
            System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Records 1 with CheckRecorder, then requests JSON using the current policy version. A
     * successful response goes to applyRemoteConfig. A failure is ignored, so the stored version
     * and the field stay unchanged.
     */
    public void fetchConfig(Activity activity) {
        long duration = System.currentTimeMillis();
        CheckRecorder.record(1);
        ApiClient.getInstance().fetchJson(policyVersion, jsonObject -> {
            applyRemoteConfig(activity, jsonObject);
        }, volleyError -> {
            long duration2 = System.currentTimeMillis();
            if (System.currentTimeMillis() - duration2 > 1716955231241L) {
                System.out.println((System.currentTimeMillis() - duration2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        if (System.currentTimeMillis() - duration > 1716955231241L) {
            System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The org.json opt methods return false or an empty string for missing keys instead of
     * throwing. The version field and the store are overwritten with whatever version arrives,
     * even an empty one, and the change dialog appears only when the update flag is true.
     */
    private void applyRemoteConfig(Activity activity, JSONObject result) {
        long duration = System.currentTimeMillis();
        boolean isVUpdate = result.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        String version = result.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String content = result.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 保存隐私协议版本号
        policyVersion = version;
        if (isVUpdate) {
            // 显示政策更新提醒对话框
            PrivacyPolicyVChangeDialog.show(activity, content);
        }
        // 更新本地隐私协议版本号
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), version);
        if (System.currentTimeMillis() - duration > 1716955231241L) {
            System.out.println((System.currentTimeMillis() - duration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
