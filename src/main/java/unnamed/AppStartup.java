/*
 * Application startup: it installs a crash handler, runs the base initialization, then builds a
 * launch configuration and hands it to the component launcher.
 */
package unnamed;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

/**
 * App启动管理
 * <p>
 */
public class AppStartup extends BaseApplication {

    public AppStartup(Application application) {
        super(application);
    }

    @Override
    public void initialize() {
        // Installed first, before the base initialization runs.
        new CrashHandler().install();
        super.initialize();
        LaunchConfig launchConfig = new LaunchConfig();
        // Toolbar visibility follows the SDK-ready flag read at this moment.
        launchConfig.showToolbar = FeatureFlags.getSdkReady();
        launchConfig.animated = true;
        ActivityListener activityListener = new ActivityListener();
        activityListener.enableCore();
        launchConfig.listener = activityListener;
        ComponentManager.Companion.getInstance().getLauncher().launch(launchConfig);
    }
}
