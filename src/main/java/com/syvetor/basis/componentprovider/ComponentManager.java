/*
 * Keeps one implementation per service interface for the whole process. Any interface that nobody
 * registered falls back to a built-in default. register files an object under its interface Class,
 * and each getter looks that Class up again on every call, so a later registration applies from
 * the next call on. The main business service alone has no built-in default; it falls back to an
 * ARouter lookup by path. Some defaults call back through the singleton, so registering one
 * service can change what another default does: for example, the default ad provider creates its
 * ads through getAdService.
 */
package com.syvetor.basis.componentprovider;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import unnamed.ActivityStack;
import unnamed.AdCallbackAdapter;
import unnamed.AdComponent;
import unnamed.AdConfig2;
import unnamed.AdConfigManager;
import unnamed.AdPreloadManager;
import unnamed.AdReporter;
import unnamed.AdViewConfig;
import unnamed.AdViewController;
import unnamed.AlipayAuthPayHelper;
import unnamed.AuthManager;
import unnamed.InnerBuyService;
import unnamed.PurchaseServiceImpl;
import unnamed.UserAccountProvider;
import unnamed.AppInitializer2;
import unnamed.AppInitializer3;
import unnamed.AppConfig2;
import unnamed.DefaultAppInfoProvider;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.WxAuthPayHandler;
import unnamed.WxResponseListener;
import unnamed.DisplayOptions;
import unnamed.LaunchConfig;
import unnamed.LocationModule;
import unnamed.LocationProvider;
import unnamed.RemoteConfig;
import unnamed.UserLoginInfo;

/**
 * 组件管理：各模块的服务在这里注册，未注册的服务使用默认实现
 */
public class ComponentManager {

    /**
     * Built during class initialization, before the DEFAULT_ constants further down are assigned.
     * This only works because the constructor reads none of them, so the constructor must not look
     * up any default.
     */
    public static final ComponentManager instance = new ComponentManager();

    /** 主业务服务的路由 */
    public static final String MAIN_SERVICE_PATH = "/main_business/service/main";

    /**
     * Keyed by the exact Class passed to register. An implementation registered under its own
     * class or under a subinterface is not found by a getter that asks for the interface.
     * Registering the same type again replaces the earlier entry.
     */
    private final Map<Class<?>, Object> services = new HashMap<>();

    private ComponentManager() {
    }

    public static ComponentManager getInstance() {
        return instance;
    }

    /**
     * Returns this same singleton, so getInstance().getComponent() and getInstance() reach the
     * same registrations.
     */
    public ComponentManager getComponent() {
        return this;
    }

    /**
     * 注册某个服务的实现
     */
    public <T> void register(Class<T> type, T service) {
        // Registering null for a type makes get fall back to the default again, because a stored
        // null is treated like a missing entry.
        services.put(type, service);
    }

    /**
     * Returns the registered object for type, or fallback when the entry is missing or null.
     * type.cast checks the object at runtime and throws ClassCastException if a raw-typed caller
     * stored an object of another type.
     */
    private <T> T get(Class<T> type, T fallback) {
        Object service = services.get(type);
        return service == null ? fallback : type.cast(service);
    }

    public AppLauncher getLauncher() {
        return get(AppLauncher.class, DEFAULT_LAUNCHER);
    }

    /**
     * 主业务服务：注册的实现优先，否则按路由 {@link #MAIN_SERVICE_PATH} 由 ARouter 取得
     */
    public IMainBusinessService getMainService() {
        // Passing null as the fallback lets the check below tell that nothing was registered.
        IMainBusinessService service = get(IMainBusinessService.class, null);
        if (service == null) {
            // Needs ARouter.init to have run first, as IdiomApplication does in onCreate. The
            // result is not stored, so every call without a registration goes back to ARouter.
            service = (IMainBusinessService) ARouter.getInstance().build(MAIN_SERVICE_PATH).navigation();
        }
        return service;
    }

    public BusinessProvider getBusinessProvider() {
        return get(BusinessProvider.class, DEFAULT_BUSINESS);
    }

    public AdSdkService getAdSdkService() {
        return get(AdSdkService.class, DEFAULT_AD_SDK);
    }

    public StartupService getStartupService() {
        return get(StartupService.class, DEFAULT_STARTUP);
    }

    public ConfigService getConfigService() {
        return get(ConfigService.class, DEFAULT_CONFIG);
    }

    public AccountService getAccountService() {
        return get(AccountService.class, DEFAULT_ACCOUNT);
    }

    /**
     * Same as getAccountService, including its fallback to the default.
     */
    public AccountService account() {
        return getAccountService();
    }

    public AdManager getAdManager() {
        return get(AdManager.class, DEFAULT_AD_MANAGER);
    }

    public ReportService getReportService() {
        return get(ReportService.class, DEFAULT_REPORT);
    }

    public AppService getAppService() {
        return get(AppService.class, DEFAULT_APP);
    }

    public IPushService getPushService() {
        return get(IPushService.class, DEFAULT_PUSH);
    }

    public UserService getUserService() {
        return get(UserService.class, DEFAULT_USER);
    }

    public DeviceProvider getDeviceProvider() {
        return get(DeviceProvider.class, DEFAULT_DEVICE);
    }

    public MdidProvider getMdidProvider() {
        return get(MdidProvider.class, DEFAULT_MDID);
    }

    public ConfigProvider getConfigProvider() {
        return get(ConfigProvider.class, DEFAULT_CONFIG_PROVIDER);
    }

    public ComponentProvider getComponentProvider() {
        return get(ComponentProvider.class, DEFAULT_COMPONENT);
    }

    public AppProvider getAppProvider() {
        return get(AppProvider.class, DEFAULT_APP_PROVIDER);
    }

    public AdProvider getAdProvider() {
        return get(AdProvider.class, DEFAULT_AD_PROVIDER);
    }

    public AdService getAdService() {
        return get(AdService.class, DEFAULT_AD_SERVICE);
    }

    public ErrorCodes getErrorCodes() {
        return get(ErrorCodes.class, DEFAULT_ERROR_CODES);
    }

    public EventTracker getEventTracker() {
        return get(EventTracker.class, DEFAULT_EVENT_TRACKER);
    }

    public FlagProvider getFlagProvider() {
        return get(FlagProvider.class, DEFAULT_FLAG);
    }

    public Router getRouter() {
        return get(Router.class, DEFAULT_ROUTER);
    }

    public StatService getStatService() {
        return get(StatService.class, DEFAULT_STAT);
    }

    public DataService getDataService() {
        return get(DataService.class, DEFAULT_DATA);
    }

    public InfoProvider getInfoProvider() {
        return get(InfoProvider.class, DEFAULT_INFO);
    }

    public CommonProvider getCommonProvider() {
        return get(CommonProvider.class, DEFAULT_COMMON);
    }

    /**
     * Java 调用处按 Kotlin 伴生对象的写法取实例
     */
    public static final class Companion {
        /**
         * Private, so Companion is never instantiated; its static getInstance returns the same
         * object as ComponentManager.getInstance.
         */
        private Companion() {
        }

        public static ComponentManager getInstance() {
            return instance;
        }
    }

    /**
     * 应用启动：按配置打开主流程
     */
    public interface AppLauncher {
        void launch(LaunchConfig config);
    }

    /**
     * 广告 SDK 的初始化
     */
    public interface AdSdkService {
        void setDeviceId(String deviceId);

        void setRestrictedMode(Application application, boolean restricted);

        void preInit(Application application, LaunchConfig config);

        void init(Application application, LaunchConfig config);

        int getSDKVersionCode();

        String getSdkVersionName();
    }

    /**
     * 业务配置：产品的页面地址与默认配置
     */
    public interface BusinessProvider {
        String resolvePageUrl(String productId);

        void applyDefaultConfig(Activity activity, RemoteConfig config);
    }

    public interface StartupService {
        void attach(Application application);

        void start();
    }

    public interface ConfigService {
        void load();
    }

    public interface AccountService {
        String getRegionCode();

        String getInviterId();

        String getUserId();

        void refresh();
    }

    public interface AdManager {
        void bindInviter();

        void openApp();
    }

    public interface ReportService {
        void reportLaunch();
    }

    public interface AppService {
        void onAppReady(Application application);
    }

    public interface UserService {
        UserLoginInfo getUserInfo();

        String getUserId();
    }

    public interface DeviceProvider {
        String getDeviceId();

        String getUniqueId();

        String getUuid();
    }

    public interface MdidProvider {
        MdidInfoBean getMdidInfo();

        String encryptId(String id);
    }

    public interface ConfigProvider {
        boolean isEnabled();
    }

    public interface ComponentProvider {
        String getComponentId();
    }

    /**
     * 广告的提供方（广告 SDK 注册）
     */
    public interface AdProvider {
        /**
         * 某个广告当前的版本号（开屏广告 id 可按最小版本号停用）
         */
        int getAdVersion(String adId);

        /** 按配置创建广告组件并设置回调 */
        AdComponent createAd(AdViewConfig config, AdCallbackAdapter callback);

        /** 按页面给的尺寸参数创建广告组件（不加载） */
        AdComponent createSizedAd(Activity activity, JSONObject params, AdCallbackAdapter callback);

        /** 信息流广告组件，展示在配置的容器里 */
        AdComponent createFeedAd(AdViewConfig config);

        /** 在页面上展示广告组件 */
        void showAd(Activity activity, JSONObject params, AdComponent component);
    }

    /**
     * 广告服务：按广告位配置创建广告组件，广告位是否停用
     */
    public interface AdService {
        AdComponent createAd(AdViewConfig config);

        boolean isAdDisabled(String placementId);
    }

    public interface AppProvider {
        boolean isSplashAdDisabled();

        String getCustomChannel();
    }

    public interface ErrorCodes {
        int getFallbackCode();
    }

    public interface EventTracker {
        void trackEvent(String eventName, JSONObject data);
    }

    public interface FlagProvider {
        Boolean getFlagOverride();
    }

    public interface Router {
        String getTopActivityName();
    }

    public interface StatService {
        void notifyChanged();
    }

    public interface DataService {
        void clearCache();
    }

    /**
     * 组件信息：带版本号的应用信息
     */
    public interface InfoProvider {
        CodeInfo getAppInfo();
    }

    public interface CodeInfo {
        String getCode();
    }

    public interface CommonProvider {
        void ensureInit();
    }

    /**
     * Hands the launch config straight to AppInitializer3 with no other step.
     */
    private static final AppLauncher DEFAULT_LAUNCHER = config -> AppInitializer3.getInstance().launch(config);

    /**
     * 默认的广告 SDK 服务：记录设备号与受限模式，不带第三方 SDK
     */
    private static final AdSdkService DEFAULT_AD_SDK = new AdSdkService() {
        private String deviceId;
        private boolean restricted;

        @Override
        public void setDeviceId(String id) {
            deviceId = id;
        }

        @Override
        public void setRestrictedMode(Application application, boolean restrictedMode) {
            restricted = restrictedMode;
        }

        @Override
        public void preInit(Application application, LaunchConfig config) {
            // getConfig reads this config back when the ActivityStack is created at the end of
            // this method, so setConfig must stay before that line. config must be non-null
            // because its targetActivity is read here.
            AppInitializer2.setConfig(AdConfig2.newBuilder().withTargetActivity(config.targetActivity).build());
            // 各功能模块按 ClassPairRegistrar / ClassPairRegistry 的配对登记到 ServiceLocator 再创建（两者其余的配对仍在 pending/）
            ServiceLocator.register(AppConfig2.class.getCanonicalName(), DefaultAppInfoProvider.class);
            ServiceLocator.register(LocationProvider.class.getCanonicalName(), LocationModule.class);
            // Written fully qualified because the nested ComponentManager.UserService interface
            // hides the imported name inside this class.
            ServiceLocator.register(unnamed.UserService.class.getCanonicalName(), UserAccountProvider.class);
            ServiceLocator.registerClassName(AuthManager.class.getCanonicalName(), AlipayAuthPayHelper.class);
            ServiceLocator.registerClassName(InnerBuyService.class.getCanonicalName(), PurchaseServiceImpl.class);
            ServiceLocator.registerClassName(WxResponseListener.class.getCanonicalName(), WxAuthPayHandler.class);
            // Runs after all six registrations above, so each pair is already in the locator when
            // initialization starts.
            ServiceLocator.initAll(application);
            // SDK 的页面生命周期管理：当前页面、前后台事件、每日设置检查
            AppInitializer2.getApplication().registerActivityLifecycleCallbacks(new ActivityStack(AppInitializer2.getConfig()));
        }

        @Override
        public void init(Application application, LaunchConfig config) {
            DisplayOptions.initImageLoader(application);
            // 广告配置：广告源配置、产品与广告位的对应（服务端没有时取资源文件）
            AdConfigManager.getInstance().init();
            // 事件上报：装上事件过滤器，应用退到后台时把统计事件整批上报
            AdReporter.getInstance(application).uploadPendingEvents();
        }

        @Override
        public int getSDKVersionCode() {
            // The default reports version 0, and DEFAULT_AD_PROVIDER.getAdVersion returns this
            // number for every ad id.
            return 0;
        }

        @Override
        public String getSdkVersionName() {
            return "";
        }
    };

    private static final BusinessProvider DEFAULT_BUSINESS = new BusinessProvider() {
        @Override
        public String resolvePageUrl(String productId) {
            // Plain concatenation with no separator. For productId p7 the result is the server URL
            // immediately followed by p7, so any slash must already end the server URL. A null id
            // appends the text null.
            return AppInitializer2.getServerUrl() + productId;
        }

        @Override
        public void applyDefaultConfig(Activity activity, RemoteConfig config) {
        }
    };

    private static final StartupService DEFAULT_STARTUP = new StartupService() {
        @Override
        public void attach(Application application) {
        }

        @Override
        public void start() {
        }
    };

    /**
     * Loading configuration here means refreshing the ad configuration held by AdConfigManager.
     */
    private static final ConfigService DEFAULT_CONFIG = () -> AdConfigManager.getInstance().refreshConfig();

    private static final AccountService DEFAULT_ACCOUNT = new AccountService() {
        @Override
        public String getRegionCode() {
            return "";
        }

        @Override
        public String getInviterId() {
            return "";
        }

        @Override
        public String getUserId() {
            // Reads the id from the parameter store on each call. A null id becomes an empty
            // string, so callers of this default never get null.
            String userId = AppInitializer2.getParamStore().getUserId();
            return userId == null ? "" : userId;
        }

        @Override
        public void refresh() {
        }
    };

    private static final AdManager DEFAULT_AD_MANAGER = new AdManager() {
        @Override
        public void bindInviter() {
        }

        /** 打开应用：上报启动并按预加载配置预加载广告位（AdPreloadManager 的启动预加载） */
        @Override
        public void openApp() {
            // Hands the whole open step to AdPreloadManager.requestPositionConfig.
            AdPreloadManager.getInstance().requestPositionConfig();
        }
    };

    private static final ReportService DEFAULT_REPORT = () -> {
    };

    private static final AppService DEFAULT_APP = application -> {
    };

    private static final IPushService DEFAULT_PUSH = new IPushService() {
    };

    private static final UserService DEFAULT_USER = new UserService() {
        @Override
        public UserLoginInfo getUserInfo() {
            return null;
        }

        @Override
        public String getUserId() {
            // Calls DEFAULT_ACCOUNT directly rather than getAccountService, so a registered
            // AccountService does not change the id this default returns.
            return DEFAULT_ACCOUNT.getUserId();
        }
    };

    private static final DeviceProvider DEFAULT_DEVICE = new DeviceProvider() {
        private String uuid;

        @Override
        public String getDeviceId() {
            // Read from AppInitializer2 on each call; getUniqueId below returns this same value.
            return AppInitializer2.getDeviceId(AppInitializer2.getContext());
        }

        @Override
        public String getUniqueId() {
            return getDeviceId();
        }

        // Synchronized, so two threads that call it at the same moment for the first time cannot
        // create two different values. The UUID is made on the first call and kept only in this
        // field. It therefore stays the same for the life of the process and is new after a
        // restart.
        @Override
        public synchronized String getUuid() {
            if (uuid == null) {
                uuid = UUID.randomUUID().toString();
            }
            return uuid;
        }
    };

    private static final MdidProvider DEFAULT_MDID = new MdidProvider() {
        @Override
        public MdidInfoBean getMdidInfo() {
            // Only the oaid is filled, taken from the parameter store; cdid is null in this
            // default.
            return new MdidInfoBean(AppInitializer2.getParamStore().getOaid(), null);
        }

        @Override
        public String encryptId(String id) {
            // Returns the id unchanged; this default does no encryption.
            return id;
        }
    };

    /**
     * Evaluated on every call, so it follows any change to AppInitializer2's network permission.
     */
    private static final ConfigProvider DEFAULT_CONFIG_PROVIDER = () -> AppInitializer2.isNetworkAllowed();

    private static final ComponentProvider DEFAULT_COMPONENT = () -> AppInitializer2.getAppIdentifier();

    private static final AdProvider DEFAULT_AD_PROVIDER = new AdProvider() {
        @Override
        public int getAdVersion(String adId) {
            // Ignores adId and returns the version code of the current AdSdkService. With the
            // default SDK service, every ad id gets 0.
            return getInstance().getAdSdkService().getSDKVersionCode();
        }

        @Override
        public AdComponent createAd(AdViewConfig config, AdCallbackAdapter callback) {
            // Goes through getAdService, so a registered AdService builds the component; the
            // callback is attached to it afterwards.
            AdComponent component = getInstance().getAdService().createAd(config);
            component.setAdCallback(callback);
            return component;
        }

        @Override
        public AdComponent createSizedAd(Activity activity, JSONObject params, AdCallbackAdapter callback) {
            // Builds a config with only the activity as context, plus the placement id read from
            // params under a key decoded at runtime. It then reuses createAd, so the callback is
            // attached the same way.
            AdViewConfig config = new AdViewConfig();
            config.setContext(activity);
            config.setPlacementId(params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return createAd(config, callback);
        }

        @Override
        public AdComponent createFeedAd(AdViewConfig config) {
            // Unlike createAd, this attaches no callback to the feed component.
            return getInstance().getAdService().createAd(config);
        }

        @Override
        public void showAd(Activity activity, JSONObject params, AdComponent component) {
            // params is not used; showing the ad means passing the activity to the component's
            // onResumeActivity.
            component.onResumeActivity(activity);
        }
    };

    /**
     * 默认的广告服务：广告组件是 AdViewController；没有停用的广告位
     */
    private static final AdService DEFAULT_AD_SERVICE = new AdService() {
        @Override
        public AdComponent createAd(AdViewConfig config) {
            // Creates a new AdViewController on each call; components are not shared between
            // calls.
            return new AdViewController(config);
        }

        @Override
        public boolean isAdDisabled(String placementId) {
            return false;
        }
    };

    private static final AppProvider DEFAULT_APP_PROVIDER = new AppProvider() {
        @Override
        public boolean isSplashAdDisabled() {
            return false;
        }

        @Override
        public String getCustomChannel() {
            return AppInitializer2.getChannelName();
        }
    };

    private static final ErrorCodes DEFAULT_ERROR_CODES = () -> -1;

    private static final EventTracker DEFAULT_EVENT_TRACKER = (eventName, data) -> {
    };

    /**
     * This is a boxed Boolean and the default answers null. Callers must check for null before
     * unboxing, or they get a NullPointerException.
     */
    private static final FlagProvider DEFAULT_FLAG = () -> null;

    private static final Router DEFAULT_ROUTER = () -> {
        // Returns null when no activity is on top. Otherwise it returns getLocalClassName, which
        // is the class name with the package name removed when it is a prefix.
        Activity top = ActivityUtils.getTopActivity();
        return top == null ? null : top.getLocalClassName();
    };

    private static final StatService DEFAULT_STAT = () -> {
    };

    private static final DataService DEFAULT_DATA = () -> {
    };

    /**
     * getAppInfo returns a new CodeInfo lambda. The build number is read and turned into text each
     * time getCode is called, not when getAppInfo is called.
     */
    private static final InfoProvider DEFAULT_INFO = () -> () -> String.valueOf(AppInitializer2.getBuildNumber());

    private static final CommonProvider DEFAULT_COMMON = () -> {
    };
}
