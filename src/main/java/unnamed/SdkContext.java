/*
 * Singleton facade over AppInitializer2. The context and the environment flag are read fresh on
 * each call; nothing is cached.
 */
package unnamed;

import android.content.Context;

/**
 * 广告 SDK 的运行环境：应用的 Context，以及是否连接测试环境的服务端（调试包连接测试环境）
 */
public class SdkContext {
    private static final SdkContext INSTANCE = new SdkContext();

    private SdkContext() {
    }

    public static SdkContext getInstance() {
        return INSTANCE;
    }

    /**
     * Static, so it works without getInstance.
     */
    public static Context getContext() {
        return AppInitializer2.getContext();
    }

    /**
     * 调试包请求测试环境的接口，正式包请求正式环境的接口
     */
    public boolean isTestEnvironment() {
        return AppInitializer2.isDebugMode();
    }
}
