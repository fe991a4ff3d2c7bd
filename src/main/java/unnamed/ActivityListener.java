/*
 * Once registered on the Application from AppInitializer2, tracks whether any activity is started
 * and which one was last created or resumed. The count rises in onActivityStarted and falls in
 * onActivityStopped, so the app counts as foreground while the count is above zero. The current
 * activity is cleared only when that same activity is destroyed. The core flag is a plain switch
 * that this class only stores.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 页面生命周期监听：记录前台页面数量与当前页面
 */
public class ActivityListener implements Application.ActivityLifecycleCallbacks {

    private boolean coreEnabled;
    private int startedCount;
    private Activity currentActivity;

    /**
     * 打开核心页面的监听
     */
    public void enableCore() {
        coreEnabled = true;
    }

    public boolean isCoreEnabled() {
        return coreEnabled;
    }

    /**
     * 注册到 Application
     */
    public void register() {
        // With no Application available yet, nothing is registered and no callbacks arrive.
        Application application = AppInitializer2.getApplication();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
