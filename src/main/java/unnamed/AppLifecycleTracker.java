/*
 * Tracks every activity in the application through one registered lifecycle callback and counts
 * started activities to detect when the app enters the foreground and the background. On the first
 * start after a background period, it compares the elapsed time with a configured interval and may
 * route to a page through ARouter, unless the activity matches the exclusion list. Foreground and
 * background notices to the main service are each throttled to one per second of elapsed realtime.
 * Entering the background may schedule a self-reposting ten-second tick, which the next foreground
 * transition cancels.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用生命周期跟踪器
 * 追踪Activity生命周期，控制前后台切换延迟
 */
public class AppLifecycleTracker {

    /**
     * Both getInstance methods return this same object, created once when SingletonHolder is
     * initialized during this class's static initialization.
     */
    private static final AppLifecycleTracker instance = AppLifecycleTracker.SingletonHolder.getInstance();
    /**
     * Filled once in the static block and compared by exact equality against
     * Activity.getLocalClassName() in matchesExcludedActivity.
     */
    private static final List<String> excludedActivityNames = new ArrayList<>();

    /**
     * Number of activities between onActivityStarted and onActivityStopped; a change from 0 to 1
     * marks the foreground and a change from 1 to 0 marks the background.
     */
    private int activityCount;

    /**
     * Wall-clock time of the latest foreground transition; it starts at construction time and is
     * overwritten on each change from 0 to 1.
     */
    private long lastStartTime = System.currentTimeMillis();
    /**
     * -1 means no pending background period; it is set on the change from 1 to 0 and reset after
     * the next foreground check or when MainActivity is created.
     */
    private long lastStopTime = -1L;

    private int tickCount = 0;
    /**
     * Posted with the stored display delay on entering the background and removed on the next
     * foreground transition; it runs nothing itself.
     */
    private Runnable noOpTask = () -> {};          // 空任务
    /**
     * Holds one fixed Runnable, so removeMainCallbacks cancels the same object that onPeriodicTick
     * reposts.
     */
    private Runnable periodicTask = () -> onPeriodicTick();    // 每10秒重复的计数任务

    static {
        // ═══════════════════════════════════════════════════════════════════
        // 排除列表：回到前台时不触发页面跳转的Activity
        // ═══════════════════════════════════════════════════════════════════

        excludedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Entries must be in getLocalClassName() form, the name relative to the application
        // package, or the exact match never succeeds.
        excludedActivityNames.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        excludedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));

        excludedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));

        excludedActivityNames.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        excludedActivityNames.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        excludedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * Only SingletonHolder constructs the tracker.
     */
    private AppLifecycleTracker() {}

    public static AppLifecycleTracker getInstance() {
        return instance;
    }

    /**
     * 上报事件并通知主服务
     * 带1秒时间间隔检查，避免过于频繁的调用
     */
    private void onAppForegroundThrottled() {
        // A call within 1000 ms of the last accepted one is dropped; for example, accepted at
        // 5000, a call at 5800 returns early and one at 6000 proceeds. Zero means none accepted
        // yet.
        if (lastForegroundTime != 0 && SystemClock.elapsedRealtime() - lastForegroundTime < 1000L) {
            String throttleTag1 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String throttleTag2 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return;
        }
        // The timestamp is taken before notifying, so the window starts at the accepted call.
        lastForegroundTime = SystemClock.elapsedRealtime();
        // Pending activity events are reported before the main service hears of the foreground.
        ActivityEventReporter.getInstance().checkAndReportEvents();
        ComponentManager.instance.getComponent().getMainService().onForegroundEvent();
    }

    /**
     * 通知主服务（带1秒时间间隔检查）
     */
    private void onAppBackgroundThrottled() {
        // Same 1000 ms window as the foreground path, but with its own timestamp, so a recent
        // foreground call never blocks a background call.
        if (lastBackgroundTime != 0 && SystemClock.elapsedRealtime() - lastBackgroundTime < 1000L) {
            String throttleTag1 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String throttleTag2 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return;
        }
        lastBackgroundTime = SystemClock.elapsedRealtime();
        ComponentManager.instance.getComponent().getMainService().onBackgroundEvent();
    }

    /**
     * 计数加10，并在10秒后再次执行自身
     */
    private void onPeriodicTick() {
        // Grows by 10 per tick to match the 10-second repost delay, so it reads 30 after three
        // ticks; this class never resets it.
        tickCount += 10;
        String tickTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tickMsg = StringDecoder.decode(new byte[]{},
                new byte[]{}) + tickCount;
        // Reposts itself, so the chain runs until onActivityStarted removes periodicTask on the
        // next foreground transition.
        HandlerDispatcher.postMainDelayed(periodicTask, 10000L);
    }

    /**
     * 匹配排除列表中的Activity
     * 支持字符串匹配和类型匹配两种方式
     */
    private boolean matchesExcludedActivity(Activity activity) {
        // 方式1：通过类名字符串精确匹配
        if (excludedActivityNames.contains(activity.getLocalClassName())) {
            // An exact name match returns at once, without the reflective check.
            return true;
        }

        // 方式2：通过类名包含关键字标识匹配特定类型
        String className = activity.getClass().getName();
        // Only classes whose fully qualified name contains the marker are checked reflectively;
        // others fall through to false.
        if (className.contains(ApiPaths.activityPackageMarker)) {
            try {
                // 反射调用辅助类检查
                Class<?> helperClass = Class.forName(ApiPaths.helperClassName);
                // The method is invoked with a null receiver, so it must be public, static and
                // take an Activity; its Boolean result is unboxed as the answer.
                Method checkMethod = helperClass.getMethod(StringDecoder.decode(new byte[]{},
                        new byte[]{}), Activity.class);
                return (Boolean) checkMethod.invoke(null, activity);
            } catch (Exception e) {
                // A missing class or method, an exception from the call, or a null result is
                // logged here and the activity counts as not excluded.
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * 注册生命周期回调
     */
    public void registerActivityCallbacks(Application application) {
        // Each registration adds another callback sharing the same counters, so this should be
        // called only once per application.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                String lifeTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String createMsg = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + activity
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + activity.getLocalClassName();
                String localClassName = activity.getLocalClassName();
                // An activity whose local name contains either marker is pushed onto
                // ActivityStack2 unless the router already reports it on top. That early return
                // also skips the MainActivity handling and the create event below.
                if (localClassName.contains(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        || localClassName.contains(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    String topActivityName = ComponentManager.instance.getComponent().getRouter().getTopActivityName();
                    if (TextUtils.equals(topActivityName,localClassName)){
                        return;
                    }
                    ActivityStack2.getInstance().pushActivity(activity);
                }

                // 特殊处理主Activity
                if (activity instanceof MainActivity) {
                    // A freshly created MainActivity clears any pending background period, so its
                    // first start skips the interval jump.
                    lastStopTime = -1L;  // 重置停止时间
                    if (!AppSettings.getInstance().getFlagDefaultFalse()) {
                        AppInitializer3.getInstance().onPrivacyAgreed();
                    }
                }

                // 记录Activity创建事件
                ActivityEvent.ActivityEventBuilder eventBuilder = new ActivityEvent.ActivityEventBuilder();
                eventBuilder.activityName = activity.getLocalClassName();

                ActivityEvent activityEvent = ActivityEvent.build(eventBuilder);
                // Creation events are appended to the reporter; destroy events go through
                // recordDestroyEvent instead.
                ActivityEventReporter.getInstance().appendEventData(activityEvent);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                String lifeTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String startMsg = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + activity
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + activity.getLocalClassName();
                // During normal navigation, the new activity starts before the old one stops, so
                // switching screens never drops the count to zero.
                activityCount++;

                // 第一个Activity启动 - 触发前台事件
                if (activityCount == 1) {
                    // The session timer runs from the change from 0 to 1 until the next change
                    // from 1 to 0.
                    SessionTimer.getInstance().start();

                    lastStartTime = System.currentTimeMillis();

                    // Only a return from the background has lastStopTime set; on a cold start it
                    // is -1 and this block is skipped.
                    if (lastStopTime != -1L) {
                        String checkMsg = StringDecoder.decode(new byte[]{},
                                new byte[]{}) + matchesExcludedActivity(activity);

                        if (!matchesExcludedActivity(activity)) {
                            int intervalSec = AppSettings.getInstance().getCachedInt();
                            // Seconds are multiplied as long, so large settings do not overflow
                            // int; for example, 30 gives 30000 ms, and a negative result falls
                            // back to ApiPaths.defaultIntervalMillis.
                            long intervalMs = intervalSec * 1000L;
                            if (intervalMs < 0) {
                                intervalMs = ApiPaths.defaultIntervalMillis;
                            }

                            // For example, a stop at 100000 and a start at 145000 give 45000 ms,
                            // which exceeds a 30000 ms interval. The jump also needs both
                            // AppSettings flags true and the session not blocked.
                            long timeSinceLastStop = lastStartTime - lastStopTime;
                            if (timeSinceLastStop > intervalMs && AppSettings.getInstance().getBooleanDefaultTrue() && AppSettings.getInstance().getFlagDefaultFalse()) {
                                String adTag = StringDecoder.decode(new byte[]{},
                                        new byte[]{});
                                String adMsg = StringDecoder.decode(new byte[]{},
                                        new byte[]{});
                                if (!ComponentManager.instance.getComponent().getMainService().isSessionBlocked()) {
                                    // 跳转页面
                                    ARouter.getInstance()
                                            .build(StringDecoder.decode(new byte[]{},
                                            new byte[]{}))
                                            .withTransition(0, 0)
                                            .navigation(activity);
                                }
                            }
                        }

                        // Cleared whether or not the jump happened, so one stop time is never
                        // evaluated twice.
                        lastStopTime = -1L;
                    }

                    // Cancels work scheduled by onActivityStopped, including a periodicTask chain
                    // already reposting itself.
                    HandlerDispatcher.removeMainCallbacks(noOpTask);
                    HandlerDispatcher.removeMainCallbacks(periodicTask);

                    // Excluded activities still count toward activityCount but start no session
                    // and send no foreground notice.
                    if (!matchesExcludedActivity(activity)) {
                        ComponentManager.instance.getComponent().getMainService().onStartSession();
                        onAppForegroundThrottled();
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                String lifeTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String resumeMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                ActivityStack2.getInstance().setResumedActivity(activity);

            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                String lifeTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String stopMsg = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + activity
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + activity.getLocalClassName();
                // When this reaches zero, no activity is visible, so the app is treated as in the
                // background.
                activityCount--;

                // 所有Activity停止 - 进入后台
                if (activityCount == 0) {
                    SessionTimer.getInstance().stop();

                    lastStopTime = System.currentTimeMillis();

                    KeyValueStore prefsStore = KeyValueStore.getInstance(AppContext.getApplication());

                    // Both values are read fresh from KeyValueStore at each background transition,
                    // with false and 0 as defaults.
                    boolean isInBackground = prefsStore.getBoolean(
                            StringDecoder.decode(new byte[]{}, new byte[]{}), false
                    );
                    int displaySeconds = prefsStore.getInt(
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}), 0
                    );

                    String stateTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String stateMsg = StringDecoder.decode(new byte[]{},
                            new byte[]{}) + isInBackground + displaySeconds;
                    // Work is scheduled only when both flags are false and displaySeconds is
                    // positive; for example, 5 posts noOpTask after 5000 ms and the first tick
                    // after 10000 ms.
                    if (!isInBackground && !AppSettings.getInstance().resolveEnabledFlag() && displaySeconds > 0) {
                        // 延迟执行空任务
                        HandlerDispatcher.postMainDelayed(noOpTask, displaySeconds * 1000);

                        // 启动每10秒重复的计数任务
                        HandlerDispatcher.postMainDelayed(periodicTask, 10000L);
                    }

                    // The session stop reaches the main service before the throttled background
                    // notice.
                    ComponentManager.instance.getComponent().getMainService().onStopSession();
                    onAppBackgroundThrottled();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                String lifeTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String destroyMsg = StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + activity
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + activity.getLocalClassName();
                // popActivity is called for every destroyed activity, including ones
                // onActivityCreated did not push.
                ActivityStack2.getInstance().popActivity(activity);
                // 记录Activity销毁事件
                ActivityEvent.ActivityEventBuilder destroyBuilder = new ActivityEvent.ActivityEventBuilder();
                destroyBuilder.activityName = activity.getLocalClassName();

                ActivityEvent destroyEvent = ActivityEvent.build(destroyBuilder);
                ActivityEventReporter.getInstance().recordDestroyEvent(destroyEvent);
            }
        });
    }

    /**
     * 单例持有者
     */
    public static class SingletonHolder {
        /**
         * Initialized together with the outer class through its static instance field.
         */
        private static final AppLifecycleTracker instance = new AppLifecycleTracker();

        private SingletonHolder() {}

        public static AppLifecycleTracker getInstance() {
            return instance;
        }
    }

    /**
     * Elapsed realtime of the last accepted background notice; 0 means none yet.
     */
    private long lastBackgroundTime = 0;
    /**
     * Elapsed realtime of the last accepted foreground notice; 0 means none yet.
     */
    private long lastForegroundTime = 0;
}
