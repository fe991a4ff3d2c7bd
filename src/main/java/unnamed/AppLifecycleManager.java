/*
 * Keeps one shared instance that sets up the SDK, tracks the foreground activity and decides
 * whether content may load based on what SettingsStore holds. getInstance builds the object lazily
 * and registers exitAppRunnable as the exit task before handing it out. init must run once with
 * the Application so that activity callbacks keep currentActivity up to date and the process
 * lifecycle observer is attached. canLoad, getChannel, getUserId and getVersion all branch on
 * SettingsStore: a stored string (version code 2) counts as logged in, and anything else either
 * starts a login flow or yields null. Most other members are plain flag getters and setters.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.talratra.guang.pack.AntiHelper;

/**
 * 单例类，负责SDK初始化、登录处理以及Activity生命周期监听
 */
public class AppLifecycleManager implements AppHost, SdkController {

    private static final String emptyString = "";

    /**
     * Created lazily by whichever of setCallback or canLoad runs first, and then reused, so a
     * listener set through setCallback stays on the handler that canLoad later drives. It is null
     * until one of those two runs.
     */
    private LoginHandler loginHandler;
    /**
     * Holds exitAppRunnable from the moment getInstance publishes the instance, unless setAdConfig
     * replaces it later.
     */
    private ExitTask exitCallback;


    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * reference to a half-built manager.
     */
    private volatile static AppHost instance;

    // 退出应用的任务
    private final ExitTask exitAppRunnable = () -> {
        // Every method here wraps its body in the same timing pattern: it reads the clock, does
        // the work, and prints only if the elapsed milliseconds exceed the fixed constant. The
        // pattern never changes a return value or a field.
        long startTime = System.currentTimeMillis();
        Logger.info(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Hands the whole shutdown to the blankj AppUtils utility. This task is what getAdConfig
        // returns unless setAdConfig has swapped it.
        AppUtils.exitApp();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    };

    /**
     * Starts true, is changed only by setLogEnabled and is read back only by isInitialized.
     */
    private boolean sdkEnabled = true;
    /**
     * Starts true, is changed only by setDebug and is read back only by isReady.
     */
    private boolean loginAllowed = true;
    // 最近一次创建、启动或恢复的Activity
    private Activity currentActivity;
    /**
     * Starts false and is changed by setSoundEnabled. isDebug returns it, and canLoad reads it
     * through getInstance to choose between the device-id login flow and showing the login
     * directly.
     */
    private boolean debugMode = false;
    /**
     * Starts false, is written by setTestMode and is read back by isAutoLogin; nothing else in
     * this class branches on it.
     */
    private boolean autoLogin = false;

    /**
     * The constructor is private and getInstance is the only caller, so the instance held in the
     * static field is the only manager object.
     */
    private AppLifecycleManager() {

    }

    /**
     * Static accessor for the handler field; the anonymous listener in canLoad uses it to reach
     * the handler. It returns null if neither setCallback nor canLoad has created the handler yet.
     */
    public static LoginHandler extractLoginHandler(AppLifecycleManager manager) {
        long startTime = System.currentTimeMillis();
        LoginHandler result = manager.loginHandler;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return result;
    }

    /**
     * True exactly when getVersionCode returns 2, which happens only when
     * SettingsStore.hasString() is true. A stored long alone gives 1, so it does not count.
     */
    private boolean isLoggedIn() {
        long startTime = System.currentTimeMillis();
        boolean result = getVersionCode() == 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return result;
    }

    /**
     * Double-checked locking: the unsynchronized null test avoids locking on every call after the
     * first, and the second test inside the lock stops two threads that both saw null from each
     * creating a manager.
     */
    public static AppHost getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AppLifecycleManager.class) {
                if (instance == null) {
                    AppLifecycleManager manager = new AppLifecycleManager();
                    // Field initializers run before the constructor body, so exitAppRunnable is
                    // already non-null when it is registered here.
                    manager.setAdConfig(manager.exitAppRunnable);
                    // The manager is published only after the exit task is set, so a thread that
                    // reads the volatile field sees a manager with its exit callback in place.
                    instance = manager;
                }
            }
        }
        AppHost result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Static setter that the lifecycle callbacks in init use. It returns its argument unchanged,
     * and the callbacks ignore that return value.
     */
    public static Activity setCurrentActivity(AppLifecycleManager manager, Activity activity) {
        long startTime = System.currentTimeMillis();
        manager.currentActivity = activity;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return activity;
    }

    /**
     * 获取登录处理器
     *
     * @return LoginHandler 登录处理器
     */
    @Override
    public LoginHandler getLoginHandler() {
        // Returns null until setCallback or canLoad has created the handler.
        long startTime = System.currentTimeMillis();
        LoginHandler result = loginHandler;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return result;
    }

    /**
     * 设置loginAllowed标志
     *
     * @param debug 新的标志值
     */
    @Override
    public void setDebug(boolean debug) {
        long startTime = System.currentTimeMillis();
        // Writes loginAllowed, whose only reader is isReady; debugMode is untouched here.
        this.loginAllowed = debug;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 检查是否处于调试模式
     *
     * @return boolean 调试模式 true为开启
     */
    @Override
    public boolean isDebug() {
        long startTime = System.currentTimeMillis();
        // Reflects only what setSoundEnabled last stored; it starts false.
        boolean result = debugMode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return result;
    }

    /**
     * 已登录时返回SettingsStore中保存的值，否则返回null
     *
     * @return String 保存的值或null
     */
    @Override
    public String getChannel() {
        long startTime = System.currentTimeMillis();
        String result;
        // Example: if SettingsStore holds only a long, getVersionCode gives 1, isLoggedIn is false
        // and null is returned without calling readValue.
        if (isLoggedIn()) {
            result = SettingsStore.getInstance().readValue();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230918L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 获取退出任务
     *
     * @return ExitTask 退出任务
     */
    @Override
    public ExitTask getAdConfig() {
        long startTime = System.currentTimeMillis();
        // Right after getInstance this is exitAppRunnable; setAdConfig can replace it with another
        // task or with null.
        ExitTask result = exitCallback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return result;
    }

    /**
     * 设置监听器
     *
     * @param listener 登录监听器
     */
    @Override
    public void setCallback(LoginListener listener) {
        long startTime = System.currentTimeMillis();
        // Creates the handler lazily so a listener can be set before canLoad runs; canLoad then
        // finds this handler and keeps it.
        if (loginHandler == null) {
            loginHandler = new DefaultLoginHandler();
        }
        // A later call replaces the listener on the same handler, because the handler is created
        // only once.
        loginHandler.setListener(listener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 获取当前的Activity
     *
     * @return Activity 最近一次创建、启动或恢复的Activity
     */
    @Override
    public Activity getCurrentActivity() {
        long startTime = System.currentTimeMillis();
        // Holds the last activity that was created, started or resumed. It is never cleared on
        // pause, stop or destroy, so it can point to an activity that is finishing. It is null
        // before init's callbacks fire for the first time.
        Activity result = currentActivity;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return result;
    }

    /**
     * 已登录时返回SettingsStore中保存的字符串，否则返回null
     *
     * @return String 保存的字符串或null
     */
    @Override
    public String getUserId() {
        long startTime = System.currentTimeMillis();
        String result;
        // Same gate as getChannel: readString is consulted only when a stored string exists, and
        // null is returned otherwise.
        if (isLoggedIn()) {
            result = SettingsStore.getInstance().readString();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230918L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 设置sdkEnabled标志
     *
     * @param enabled 新的标志值
     */
    @Override
    public void setLogEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        // Writes sdkEnabled, whose only reader is isInitialized.
        this.sdkEnabled = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 初始化SDK并注册生命周期监听
     *
     * @param application 应用实例
     */
    @Override
    public void init(Application application) {
        long startTime = System.currentTimeMillis();
        // Enables PlaybackManager according to AppInitializer2's debug check before any callbacks
        // are registered.
        setTrackingEnabled(AppInitializer2.isDebugMode());

        // Attaches AntiHelper's observer to the whole process lifecycle rather than to any single
        // activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(AntiHelper.getObserver());

        // Each call to init registers another set of callbacks, so init is meant to run once per
        // Application.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                long callbackStart = System.currentTimeMillis();
                // Created, started and resumed all record the activity, so the field follows
                // whichever activity most recently came to the front.
                setCurrentActivity(AppLifecycleManager.this, activity);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1716955230918L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // Destroyed, paused, saveInstanceState and stopped leave currentActivity as it is;
            // their bodies only run the timing pattern.
            @Override
            public void onActivityDestroyed(Activity activity) {
                long callbackStart = System.currentTimeMillis();
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1716955230918L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                long callbackStart = System.currentTimeMillis();
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1716955230918L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                long callbackStart = System.currentTimeMillis();
                // Resuming re-records the activity, so returning to an older activity makes it
                // current again.
                setCurrentActivity(AppLifecycleManager.this, activity);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1716955230918L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                long callbackStart = System.currentTimeMillis();
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1716955230918L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                long callbackStart = System.currentTimeMillis();
                // Starting also records the activity; together with created and resumed this keeps
                // the field on the newest visible activity.
                setCurrentActivity(AppLifecycleManager.this, activity);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1716955230918L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                long callbackStart = System.currentTimeMillis();
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1716955230918L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 已登录时交给登录处理器处理并返回true，否则发起登录流程并返回false
     *
     * @param callback 登录回调接口
     * @return boolean 是否可以加载
     */
    @Override
    public boolean canLoad(LoginCallback2 callback) {
        long startTime = System.currentTimeMillis();
        // Lazy creation matching setCallback, so canLoad works even if no listener was ever set.
        if (loginHandler == null) {
            loginHandler = new DefaultLoginHandler();
        }

        // While the handler reports a dialog on screen, the method logs a warning and refuses
        // without starting a second login flow.
        if (loginHandler.isAnyDialogShowing()) {
            Logger.warn(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230918L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // This is the same condition isLoggedIn uses. Without a stored string, a login is started
        // and false is returned; with one, the code goes straight to autoLogin.
        if (!SettingsStore.getInstance().hasString()) {
            // Reads debugMode through the singleton, which is this same object because the
            // constructor is private.
            if (AppLifecycleManager.getInstance().isDebug()) {
                // Starts the handler's login with the device unique id passed for both of the
                // trailing arguments. Only onResult acts; the other callbacks just time
                // themselves.
                loginHandler.login(new LoginResultListener() {
                    @Override
                    public void onStart() {
                        long callbackStart = System.currentTimeMillis();
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1716955230918L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onCancel() {
                        long callbackStart = System.currentTimeMillis();
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1716955230918L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onFail() {
                        long callbackStart = System.currentTimeMillis();
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1716955230918L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onFinish() {
                        long callbackStart = System.currentTimeMillis();
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1716955230918L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onResult(String result) {
                        long callbackStart = System.currentTimeMillis();
                        // Compares the result to a decoded constant, calling equals on the
                        // constant so that a null result simply does not match.
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(result)) {
                            // The handler is non-null here because canLoad created it before this
                            // listener could be called back.
                            extractLoginHandler(AppLifecycleManager.this).showLogin(callback);
                        }
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1716955230918L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                }, DeviceInfo2.getUniqueId(Utils.getApp()), DeviceInfo2.getUniqueId(Utils.getApp()));
            } else {
                // Outside debug mode, the login UI is shown at once with the caller's callback.
                loginHandler.showLogin(callback);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230918L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Returns false in both branches, because login has only been started and has not yet
            // produced a stored string.
            return false;
        }
        // A stored string exists, so the handler logs in automatically with the callback, and the
        // method reports that loading may go on.
        loginHandler.autoLogin(callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 返回sdkEnabled标志
     *
     * @return boolean sdkEnabled标志
     */
    @Override
    public boolean isInitialized() {
        long startTime = System.currentTimeMillis();
        // Returns whatever setLogEnabled last stored, starting from true; no initialization state
        // is checked.
        boolean result = this.sdkEnabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return result;
    }

    /**
     * 返回loginAllowed标志
     *
     * @return boolean loginAllowed标志
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // Returns whatever setDebug last stored, starting from true.
        boolean result = this.loginAllowed;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return result;
    }

    /**
     * 设置autoLogin标志
     *
     * @param autoLogin 新的标志值
     */
    @Override
    public void setTestMode(boolean autoLogin) {
        long startTime = System.currentTimeMillis();
        // Stores the flag that isAutoLogin returns.
        this.autoLogin = autoLogin;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 已登录时返回SettingsStore中保存的文本，否则返回null
     *
     * @return String 保存的文本或null
     */
    @Override
    public String getVersion() {
        long startTime = System.currentTimeMillis();
        String result;
        if (isLoggedIn()) {
            // Same gate as getChannel; readText is called only when a stored string exists.
            result = SettingsStore.getInstance().readText();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230918L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 获取autoLogin标志
     *
     * @return boolean autoLogin标志
     */
    public boolean isAutoLogin() {
        long startTime = System.currentTimeMillis();
        // This getter has no @Override, so it belongs to this class rather than to either
        // interface.
        boolean result = this.autoLogin;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return result;
    }

    /**
     * 设置退出任务
     *
     * @param exitTask 退出任务
     */
    @Override
    public void setAdConfig(ExitTask exitTask) {
        long startTime = System.currentTimeMillis();
        // Overwrites the task that getAdConfig returns; passing null leaves getAdConfig returning
        // null.
        exitCallback = exitTask;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 设置调试模式标志
     *
     * @param enabled 新的标志值
     */
    @Override
    public void setSoundEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        // Sets the debugMode flag that isDebug returns and that canLoad's login branch depends on.
        this.debugMode = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 设置PlaybackManager的启用状态
     *
     * @param enabled 是否启用
     */
    @Override
    public void setTrackingEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        // Delegates straight to PlaybackManager's static switch; init calls this first.
        PlaybackManager.setEnabled(enabled);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 根据SettingsStore的状态返回2、1或0
     *
     * @return int 状态代码
     */
    @Override
    public int getVersionCode() {
        long startTime = System.currentTimeMillis();
        // The checks run in order, so a stored string wins even if a long is also set. Example:
        // both present gives 2, long only gives 1, neither gives 0.
        if (SettingsStore.getInstance().hasString()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230918L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            return 2;
        } else if (SettingsStore.getInstance().isLongSet()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230918L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            return 1;
        } else {
            // Neither a string nor a long is stored in SettingsStore.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230918L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            return 0;
        }
    }
}
