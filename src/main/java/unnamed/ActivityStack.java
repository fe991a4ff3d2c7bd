/*
 * Tracks which activity is current and whether the app is in the foreground, through the
 * Application lifecycle callbacks. A static weak reference holds the activity last created,
 * started or resumed, and it is cleared when that activity is destroyed, so getCurrentActivity may
 * return null. A counter of started activities posts StartTask(1) on the EventBus when it rises
 * from 0 to 1 and StartTask(2) when it falls back to 0. An optional SessionTracker receives the
 * created, started and stopped events, with the count after each change.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

/**
 * 管理通用的一些Activity生命周期操作
 */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so it is shared by every instance; a weak reference lets a finished activity be
     * garbage-collected even while it is still referenced here.
     */
    private static WeakReference<Activity> currentActivity;
    /**
     * Null unless the config supplies a non-empty detail key; every use checks for null first.
     */
    private final SessionTracker tracker;
    private boolean firstLaunch = true;
    /**
     * Counts activities that are between onActivityStarted and onActivityStopped; it relies on the
     * framework pairing those two calls.
     */
    private int startedCount;

    public ActivityStack(AdConfig2 config) {
        // A null config gives a null key, which TextUtils.isEmpty treats like an empty one, so no
        // tracker is built.
        final String key = config == null ? null : config.getDetailKey();
        tracker = TextUtils.isEmpty(key) ? null : new SessionTracker(key);
    }

    public static Activity getCurrentActivity() {
        long timePoint = System.currentTimeMillis();
        final WeakReference<Activity> ref = ActivityStack.currentActivity;
        final Activity t = ref == null ? null : ref.get();
        long t0 = System.currentTimeMillis()-timePoint;
        if(t0>1716955231181L) System.out.println(t0+StringDecoder.decdoe(new byte[]{}, new byte[]{}));
        return t;
    }

    /**
     * Keeps the existing reference when it already points at this activity; otherwise it builds a
     * new one. For example, A resumed after A started keeps its reference, while B started after A
     * replaces it.
     */
    private void updateCurrentActivity(Activity activity) {
        long timePoint = System.currentTimeMillis();
        final WeakReference<Activity> ref = ActivityStack.currentActivity;
        if (ref != null) {
            if (ref.get() != activity) {
                // Clearing the old reference makes get() return null, which is what lets the check
                // below install the new activity.
                ActivityStack.currentActivity.clear();
            }
        }
        if (ActivityStack.currentActivity == null || ActivityStack.currentActivity.get() == null) {
            ActivityStack.currentActivity = new WeakReference<Activity>(activity);
        }
        long t0 = System.currentTimeMillis()-timePoint;
        if(t0>1716955231181L) System.out.println(t0+StringDecoder.decdoe(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long timePoint = System.currentTimeMillis();
        LogUtil.info(StringDecoder.decdoe(new byte[]{}, new byte[]{}), StringDecoder.decdoe(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        // Creation also marks the activity as current, so it is available before onActivityStarted
        // runs.
        updateCurrentActivity(activity);
        final SessionTracker track = this.tracker;
        if (track != null) {
            track.onActivityCreated(activity);
        }
        if (firstLaunch) {
            firstLaunch = false;
        }
        long t0 = System.currentTimeMillis()-timePoint;
        if(t0>1716955231181L) System.out.println(t0+StringDecoder.decdoe(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long timePoint = System.currentTimeMillis();
        final WeakReference<Activity> ref = ActivityStack.currentActivity;
        if (ref != null) {
            // Only clears when the destroyed activity is the current one, so destroying an
            // activity in the background leaves the current activity in place.
            if (ref.get() == activity) {
                ActivityStack.currentActivity.clear();
            }
        }
        long t0 = System.currentTimeMillis()-timePoint;
        if(t0>1716955231181L) System.out.println(t0+StringDecoder.decdoe(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long timePoint = System.currentTimeMillis();
        long t0 = System.currentTimeMillis()-timePoint;
        if(t0>1716955231181L) System.out.println(t0+StringDecoder.decdoe(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long timePoint = System.currentTimeMillis();
        LogUtil.info(StringDecoder.decdoe(new byte[]{}, new byte[]{}), StringDecoder.decdoe(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        updateCurrentActivity(activity);
        // Both calls run on every resume, not only the first one after the app comes to the
        // foreground.
        StandardCheckManager.showIfNeeded(activity);
        SyncStateStore.getInstance().incrementSecondary();
        long t0 = System.currentTimeMillis()-timePoint;
        if(t0>1716955231181L) System.out.println(t0+StringDecoder.decdoe(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long timePoint = System.currentTimeMillis();
        long t0 = System.currentTimeMillis()-timePoint;
        if(t0>1716955231181L) System.out.println(t0+StringDecoder.decdoe(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long timePoint = System.currentTimeMillis();
        LogUtil.info(StringDecoder.decdoe(new byte[]{}, new byte[]{}), StringDecoder.decdoe(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        updateCurrentActivity(activity);
        // The pre-increment makes the first start after everything stopped read 1. If B starts
        // (count 2) before A stops, nothing is posted a second time.
        if (++startedCount == 1) {
            SettingsManager.getInstance().scheduleDailyCheck();
            // The first started activity signals that the app came to the foreground.
            StartTask task = new StartTask(1);
            EventBus.getDefault().post(task);
            ServiceLocator.getInstance(UserService.class).refreshPending();
        }
        if (tracker != null) {
            // The tracker sees the count after the increment.
            tracker.onActivityStarted(activity, startedCount);
        }
        long t0 = System.currentTimeMillis()-timePoint;
        if(t0>1716955231181L) System.out.println(t0+StringDecoder.decdoe(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long timePoint = System.currentTimeMillis();
        // During a switch from A to B, B starts (count 2) before A stops (back to 1), so no
        // background event is posted; only the last stop reaches 0.
        if (--startedCount == 0) {
            // No started activity is left: the app went to the background.
            StartTask task = new StartTask(2);
            EventBus.getDefault().post(task);
        }
        if (tracker != null) {
            tracker.onActivityStopped(activity, startedCount);
        }
        long t0 = System.currentTimeMillis()-timePoint;
        if(t0>1716955231181L) System.out.println(t0+StringDecoder.decdoe(new byte[]{}, new byte[]{}));
    }
}
