/*
 * Runs the app's startup in stages around a privacy-consent step, wiring analytics, crash
 * reporting and the ad SDK, push and startup services reached through ComponentManager. init()
 * does the early work that runs before consent: key-value storage, Umeng pre-initialisation, the
 * splash listener and activity lifecycle callbacks. launch() stores the LaunchConfig that later
 * steps write the target activity into, pre-initialises the ad SDK in restricted mode and, when a
 * saved setting allows, runs the post-consent path at once. Otherwise onPrivacyAgreed() runs that
 * path when it is called, unless the static flag shows it already ran.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import org.json.JSONException;
import org.json.JSONObject;

    public class AppInitializer3 {
        /**
         * The instance is built when this class is first loaded, through SingletonHolder, so
         * AppUtils3.getApplication() must already return the application at that moment; the
         * constructor captures it then.
         */
        private static final AppInitializer3 instance = SingletonHolder.getInstance();
        /**
         * Set by both onPrivacyAgreed() and launch(), but only onPrivacyAgreed() checks it, so it
         * stops a second consent run without stopping launch() from repeating the post-consent
         * work.
         */
        private static boolean initialized = false;
        private final Application application;
        /**
         * Null until launch() assigns it; openMainPage() and trackUserLogin() both write to it, so
         * launch() must run before either is reached.
         */
        private LaunchConfig mainTarget;

        private AppInitializer3() {
            application = AppUtils3.getApplication();
        }

        public static AppInitializer3 getInstance() {
            return instance;
        }

        /**
         * The splash config has skipping off, a zero timeout, type 7 and a decoded placement id;
         * the listener asks FeatureFlags.getSdkReady() each time shouldContinue is called, so it
         * follows the flag's current value rather than its value at registration.
         */
        private void initEventListener() {
            AdConfig build = AdConfig.newInstance()
                    .setSkipEnabled(false)
                    .setTimeout(0)
                    .setType(7)
                    .setPlacementId(StringDecoder.decode(new byte[]{},
                            new byte[]{}))
                    .build();
            SplashLoader.load(new SplashListener(build) {
                @Override
                public boolean shouldContinue(int type, @Nullable String placementId) {
                    return FeatureFlags.getSdkReady();
                }
            });
        }

        /**
         * The count is the saved number when the SDK-ready flag is set, otherwise
         * Defaults.DEFAULT_COUNT; its string form goes to UMCrash.setAppVersion, the crash
         * callback and UmengTracker, so all three report the same value.
         */
        private void initAnalytics() {
            String channelId = String.valueOf(ChannelUtils.getChannel(AppUtils3.getApplication()));
            String versionCode = Integer.toString(ActivityHelper.getVersionCode(AppUtils3.getApplication(), AppUtils3.getApplication().getPackageName()));
            String versionName = ActivityHelper.getVersionName(AppUtils3.getApplication(), AppUtils3.getApplication().getPackageName());
            int count = FeatureFlags.getSdkReady()
                    ? AppSettings.getInstance().getSavedNumber()
                    : Defaults.DEFAULT_COUNT;
            String numberStr = Integer.toString(count);
            // Same manifest meta-data lookup as preInitUmeng(), so preInit and init receive one
            // app key.
            String appKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            UMConfigure.init(AppUtils3.getApplication(), appKey, channelId,
                    UMConfigure.DEVICE_TYPE_PHONE, Defaults.PUSH_SECRET);
            UMCrash.setAppVersion(versionName, numberStr, versionCode);
            // The callback captures numberStr at registration, so later changes to the saved
            // number do not reach crash reports made in this process.
            UMCrash.registerUMCrashCallback(new UMCrashCallback() {
                @Override
                public String onCallback() {
                    return StringDecoder.decode(new byte[]{},
                            new byte[]{}) + numberStr;
                }
            });
            UmengTracker.getInstance().setAppInfo(channelId, versionName, numberStr);
        }

        /**
         * Before consent only a stored device id is passed on, and only when the SDK-ready flag is
         * set and the id is non-empty; the ad SDK is then put in restricted mode and
         * pre-initialised, and trackUserLogin() later lifts that mode and does the full init.
         */
        private void openMainPage() {
            if (FeatureFlags.getSdkReady()) {
                String storedId = DeviceInfoHelper2.getStoredId();
                if (!TextUtils.isEmpty(storedId)) {
                    ComponentManager.Companion.getInstance().getAdSdkService().setDeviceId(storedId);
                }
            }
            ComponentManager.Companion.getInstance().getAdSdkService().setRestrictedMode(application, true);
            new ActivityListener().register();
            mainTarget.targetActivity = MainActivity.class;
            ComponentManager.Companion.getInstance().getAdSdkService().preInit(application, mainTarget);
            ComponentManager.Companion.getInstance().getStartupService().attach(application);
        }

        private void initComponents() {
            ComponentManager.Companion.getInstance().getConfigService().load();
        }

        private void trackUserLogin() {
            String userRegionCode = ComponentManager.Companion.getInstance().getAccountService().getRegionCode();
            // TextUtils.isEmpty covers both null and "", so either case falls back to the channel.
            if (TextUtils.isEmpty(userRegionCode)) {
                userRegionCode = ChannelUtils.getChannel(AppUtils3.getApplication());
            }

            // Any failure building or sending the event is printed and swallowed, so the ad SDK,
            // push and startup steps below still run.
            try {
                JSONObject eventData = new JSONObject();
                eventData.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), userRegionCode);
                SensorsDataAPI.sharedInstance().track(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), eventData);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Lifts the restricted mode set in openMainPage() and fully initialises the ad SDK
            // with the same LaunchConfig; the closing onStartup() call means the startup service
            // is started here on the post-consent path.
            ComponentManager.Companion.getInstance().getAdSdkService().setRestrictedMode(application, false);
            mainTarget.targetActivity = MainActivity.class;
            ComponentManager.Companion.getInstance().getAdSdkService().init(application, mainTarget);
            ComponentManager.Companion.getInstance().getPushService().init(AppUtils3.getApplication());
            onStartup();
        }

        private void initAfterPrivacyConsent() {
            // trackUserLogin() runs first, so the ad SDK, push and startup service are already
            // initialised before the Umeng init below.
            trackUserLogin();
            initAnalytics();

            String inviterId = ComponentManager.Companion.getInstance().getAccountService().getInviterId();
            // Binding happens only when an inviter id exists and the AppSettings boolean is still
            // false.
            if (!TextUtils.isEmpty(inviterId) && !AppSettings.getInstance().getBooleanDefaultFalse()) {
                ComponentManager.Companion.getInstance().getAdManager().bindInviter();
            }

            // launch() also calls openApp(), so on the launch path that reaches this method it is
            // called twice.
            ComponentManager.Companion.getInstance().getAdManager().openApp();
            ComponentManager.Companion.getInstance().getReportService().reportLaunch();

            String oaid = DeviceInfoHelper2.getDeviceOaid(AppUtils3.getApplication());
            // onPrivacyAgreed() repeats this same identify call after enabling data collection.
            SensorsDataAPI.sharedInstance().identify(Defaults.IDENTIFY_PREFIX + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + oaid);

            try {
                JSONObject loginData = new JSONObject();
                char lastChar;
                // The guard keeps charAt(length - 1) off an empty or null oaid; for an oaid ending
                // in "F", lastChar is 'f' before charToSlot maps it, while the manufacturer is
                // added in every case.
                if (!TextUtils.isEmpty(oaid)) {
                    lastChar = Character.toLowerCase(oaid.charAt(oaid.length() - 1));
                    int charIndex = PlacementValidator.charToSlot(lastChar);
                    int hash = PlacementValidator.parseTrailingCode(oaid);
                    loginData.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}), lastChar);
                    loginData.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}), charIndex);
                    loginData.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}), hash);
                }
                loginData.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), Build.MANUFACTURER);
                // Any exception here skips the profile update without logging, since the catch
                // below is empty.
                AnalyticsTracker.profileSetProperties(loginData, true);
            } catch (Exception ex) {
            }

            ComponentManager.Companion.getInstance().getAppService().onAppReady(application);
            new OverScroller(AppUtils3.getApplication());
        }

        private void preInitUmeng() {
            // Umeng logging is switched on or off to match the SDK-ready flag.
            UMConfigure.setLogEnabled(FeatureFlags.getSdkReady());
            String appKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            String channel = String.valueOf(ChannelUtils.getChannel(application));
            UMConfigure.preInit(application, appKey, channel);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }

        /**
         * Must run before launch() or consent handling, since it sets up storage and the Umeng
         * pre-init that later calls build on.
         */
        public void init() {
            MmkvManager.getInstance().init();
            preInitUmeng();
            initEventListener();
            AppLifecycleTracker.getInstance().registerActivityCallbacks(application);
        }

        public void onStartup() {
            ComponentManager.Companion.getInstance().getStartupService().start();
        }

        public void onPrivacyAgreed() {
            // Returns early once this method or launch() has set the flag, so the post-consent
            // path runs at most once through here.
            if (initialized) {
                return;
            }

            initialized = true;
            AppSettings.getInstance().setPrefTrue();
            initAfterPrivacyConsent();

            // Data collection is enabled only after the post-consent path has finished, and
            // identify is then repeated with the same distinct id.
            SensorsDataAPI.sharedInstance().enableDataCollect();
            String oaid = DeviceInfoHelper2.getDeviceOaid(AppUtils3.getApplication());
            SensorsDataAPI.sharedInstance().identify(
                    Defaults.IDENTIFY_PREFIX + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) + oaid);
        }

        /**
         * Order matters: the config is stored first because openMainPage() and any post-consent
         * run below write to it.
         */
        public void launch(LaunchConfig config) {
            mainTarget = config;
            ComponentManager.Companion.getInstance().getAdManager().openApp();
            DensityUtil.adaptDensity(application);
            AnalyticsTracker.initSensors(application);

            // Posted work hands the account refresh to the main thread and then runs
            // DeferredInitializer.
            MainScheduler.post(() -> {
                final Runnable initAfterGuideStart = () -> ComponentManager.Companion.getInstance().getAccountService().refresh();
                MainScheduler.runOnMainThread(initAfterGuideStart);
                DeferredInitializer.initialize();
            });

            openMainPage();

            try {
                // Registered as super properties so later tracked events carry the ad SDK version
                // code and name; a JSONException just skips the registration.
                JSONObject superProp = new JSONObject();
                superProp.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), ComponentManager.Companion.getInstance().getAdSdkService().getSDKVersionCode());
                superProp.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), ComponentManager.Companion.getInstance().getAdSdkService().getSdkVersionName());
                SensorsDataAPI.sharedInstance().registerSuperProperties(superProp);
            } catch (JSONException e) {
            }

            // When the saved AppSettings flag is already true, the consent path runs during launch
            // and marks the flag, so a later onPrivacyAgreed() call does nothing.
            if (AppSettings.getInstance().getFlagDefaultFalse()) {
                initialized = true;
                initAfterPrivacyConsent();
            }
            // Config loading runs last on every launch, after any post-consent work.
            initComponents();
        }

        public static class SingletonHolder {
            private static final AppInitializer3 INSTANCE = new AppInitializer3();

            private SingletonHolder() {
            }

            public static AppInitializer3 getInstance() {
                return INSTANCE;
            }
        }
    }
