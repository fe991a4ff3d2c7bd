/*
 * A module whose initialize hands off to AppInitializer3's singleton; the Application goes only to
 * the superclass.
 */
package unnamed;

import android.app.Application;

/**
 * 应用的基础模块：启动时先完成基础初始化
 */
public class BaseApplication extends BaseApplicationModule {

    public BaseApplication(Application application) {
        super(application);
    }

    @Override
    public void initialize() {
        AppInitializer3.getInstance().init();
    }
}
