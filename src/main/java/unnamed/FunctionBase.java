/*
 * The contract for a module that is initialized with the Application and then exposes its context
 * and application.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * 功能模块的基础接口：由 ServiceLocator 创建并以 Application 初始化
 */
public interface FunctionBase {
    void init(Application application);

    Context getContext();

    Application getApplication();
}
