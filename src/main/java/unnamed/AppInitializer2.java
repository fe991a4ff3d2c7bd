/*
 * Static store for the application, ad config, server URL and run flags, plus helpers that read
 * package, device and locale data. init, setConfig and the other setters fill fields that the
 * getters read back. Nothing enforces an order, so before init most getters return null or fall
 * back to "", 0 or false. ParamStore, DeviceInfo and SdkParams are single static instances shared
 * by every caller, and the instance from getInstance carries no state of its own.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

import java.util.Locale;

/**
 * 全局初始化信息：Application、广告配置、服务器地址与运行参数
 */
public class AppInitializer2 {

    private static final AppInitializer2 INSTANCE = new AppInitializer2();
    private static final ParamStore PARAM_STORE = new ParamStore();
    private static final DeviceInfo DEVICE_INFO = new DeviceInfo();
    private static final SdkParams SDK_PARAMS = new SdkParams();

    /**
     * Null until init; getApplication and getContext return it as is, while the readers that
     * dereference it check for null first.
     */
    private static Application application;
    private static AdConfig2 config;
    private static String serverUrl;
    private static boolean initializing;
    private static boolean initialized;
    private static boolean splashReady;
    /**
     * Starts true and changes only through setFirstLaunch.
     */
    private static boolean firstLaunch = true;
    private static boolean installReferrerSet;
    private static JSONObject extraInfo;

    /**
     * 渠道的初始化阶段（配置里按类型携带）
     */
    public enum InitStep {
    }

    private AppInitializer2() {
    }

    public static AppInitializer2 getInstance() {
        return INSTANCE;
    }

    /**
     * 保存 Application、配置与服务器地址
     */
    public static void init(Application app, String url) {
        // Stores only the application and the URL; the config arrives separately through
        // setConfig, and nothing here clears initialized once it is set.
        initializing = true;
        application = app;
        serverUrl = url;
        initializing = false;
        initialized = true;
    }

    /**
     * 广告 SDK 的配置，启动时由广告 SDK 服务的预初始化设置
     */
    public static void setConfig(AdConfig2 adConfig) {
        config = adConfig;
    }

    public static AdConfig2 getConfig() {
        return config;
    }

    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    public static void setSplashReady(boolean ready) {
        splashReady = ready;
    }

    public static void setFirstLaunch(boolean first) {
        firstLaunch = first;
    }

    public static void setInstallReferrerSet(boolean set) {
        installReferrerSet = set;
    }

    public static void setExtraInfo(JSONObject info) {
        extraInfo = info;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isInitializing() {
        return initializing;
    }

    public static boolean isDebugMode() {
        // Reads FLAG_DEBUGGABLE from the installed app's flags; before init this is false, so
        // isNormalMode reports true.
        return application != null && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebug() {
        return isDebugMode();
    }

    public static boolean isNormalMode() {
        return !isDebugMode();
    }

    public static boolean isSplashReady() {
        return splashReady;
    }

    public static boolean isFirstLaunch() {
        return firstLaunch;
    }

    public static boolean isInstallReferrerSet() {
        return installReferrerSet;
    }

    /**
     * Always true; nothing here consults a setting.
     */
    public static boolean isNetworkAllowed() {
        return true;
    }

    /**
     * 服务器地址，未设置时为空
     */
    public static String getServerUrl() {
        // An unset URL reads as "", so concatenations such as BaseApiRequest's become bare paths.
        return serverUrl == null ? "" : serverUrl;
    }

    public static String getServerHost() {
        // Returns the whole URL, not just a host part.
        return getServerUrl();
    }

    public static String getAppIdentifier() {
        // The package name, or "" before init.
        return application == null ? "" : application.getPackageName();
    }

    public static String getAppId() {
        // Always "", so getWxAppId and getBaiduAppSid are "" too.
        return "";
    }

    public static String getWxAppId() {
        return getAppId();
    }

    public static String getChannelName() {
        // An unset channel reads as "", and getChannelId shares this.
        return PARAM_STORE.appChannel == null ? "" : PARAM_STORE.appChannel;
    }

    public static String getChannelId() {
        return getChannelName();
    }

    public static void setAppChannel(String channel) {
        PARAM_STORE.appChannel = channel;
    }

    /**
     * Stores the value as the user id, which getLoginState then reads.
     */
    public static void setAuthToken(String userId) {
        PARAM_STORE.userId = userId;
    }

    /**
     * 保存设备的 oaid
     */
    public static void storeParam(String oaid) {
        PARAM_STORE.oaid = oaid;
    }

    /**
     * 0 表示未登录
     */
    public static int getLoginState() {
        // A null or empty user id gives 0 and anything else gives 1; after setAuthToken("u1"), for
        // example, the state is 1.
        return TextUtils.isEmpty(PARAM_STORE.userId) ? 0 : 1;
    }

    public static ParamStore getParamStore() {
        return PARAM_STORE;
    }

    /**
     * Returns the same shared ParamStore as getParamStore.
     */
    public static ParamStore getOaidProvider() {
        return PARAM_STORE;
    }

    public static DeviceInfo getDeviceInfo() {
        return DEVICE_INFO;
    }

    public static SdkParams getSdkParams() {
        return SDK_PARAMS;
    }

    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        // Uses the ANDROID_ID secure setting; a missing value becomes "".
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static String getProcessName() {
        return ProcessUtils.getCurrentProcessName();
    }

    public static String getRegion() {
        // The default locale's country, which is "" when the locale names none.
        return Locale.getDefault().getCountry();
    }

    public static JSONObject getExtraInfo() {
        return extraInfo;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        // A null PackageInfo and a null versionName both read as "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppVersion() {
        return getVersionName();
    }

    public static int getBuildNumber() {
        PackageInfo info = getPackageInfo();
        // Uses the deprecated int versionCode; 0 means init has not run or the lookup failed.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo() {
        // Before init there is no package manager to ask, so the version readers fall back to ""
        // and 0.
        if (application == null) {
            return null;
        }
        try {
            // Flags 0 asks for basic package info only.
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 上报自定义事件
     */
    public static void reportCustomEvent(String eventName, JSONObject data) {
        // Hands the event straight to the event tracker of the ComponentManager singleton.
        ComponentManager.Companion.getInstance().getEventTracker().trackEvent(eventName, data);
    }

    public String getBaiduAppSid() {
        return getAppId();
    }

    /**
     * 运行参数：oaid、渠道与用户
     */
    public static class ParamStore {
        /**
         * Null until storeParam; getOaid and readOaid both return it.
         */
        private String oaid;
        private String appChannel;
        private String userId;

        public String getOaid() {
            return oaid;
        }

        public String readOaid() {
            return oaid;
        }

        public String getAppChannel() {
            return appChannel;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * 设备信息
     */
    public static class DeviceInfo {

        public String getBuildInfo() {
            // Maker and model joined by one space.
            return Build.MANUFACTURER + " " + Build.MODEL;
        }

        public String getOsVersion() {
            return Build.VERSION.RELEASE;
        }

        public String getCarrier() {
            // Before init there is no context for the telephony service, so the carrier reads as
            // "".
            if (application == null) {
                return "";
            }
            TelephonyManager manager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
            // Also "" when the service or its operator name is null.
            return manager == null || manager.getNetworkOperatorName() == null ? "" : manager.getNetworkOperatorName();
        }
    }

    /**
     * SDK 参数
     */
    public static class SdkParams {

        public String getSdkVersion() {
            // The same build value as ApiPaths.APP_VERSION.
            return BuildConfig.VERSION_NAME;
        }
    }
}
