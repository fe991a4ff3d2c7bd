/*
 * Holds the pages the lifecycle tracker pushes, and the resumed one, through weak references, so
 * this list does not keep an activity alive.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 页面栈：应用生命周期跟踪器登记的页面与当前显示的页面
 * （AppLifecycleTracker 以 ActivityStack 之名调用，与管理 Activity 生命周期的 {@link ActivityStack} 同名，故另名）
 */
public final class ActivityStack2 {

    private static final ActivityStack2 INSTANCE = new ActivityStack2();

    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    private WeakReference<Activity> resumedActivity;

    private ActivityStack2() {
    }

    public static ActivityStack2 getInstance() {
        return INSTANCE;
    }

    public void pushActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public void popActivity(Activity activity) {
        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity item = iterator.next().get();
            // Entries whose activity was already collected are dropped on the same pass. Every
            // match is removed, so an activity pushed twice goes entirely.
            if (item == null || item == activity) {
                iterator.remove();
            }
        }
        // The resumed entry is cleared only when it points at the popped activity.
        if (resumedActivity != null && resumedActivity.get() == activity) {
            resumedActivity = null;
        }
    }

    public void setResumedActivity(Activity activity) {
        resumedActivity = new WeakReference<>(activity);
    }
}
