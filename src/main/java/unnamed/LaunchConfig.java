/*
 * Mutable holder of four public launch options. Fields stay false or null until a caller sets
 * them.
 */
package unnamed;

import android.app.Activity;

/**
 * 页面启动配置
 */
public class LaunchConfig {

    public boolean animated;
    public boolean showToolbar;
    public Class<? extends Activity> targetActivity;
    public ActivityListener listener;

}
