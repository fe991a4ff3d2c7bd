/*
 * Gives access to the current Application by asking AppInitializer2.
 */
package unnamed;

import android.app.Application;

/**
 * 应用核心：当前进程的 Application（由 AppInitializer2 在启动时保存）
 */
public final class VirtualCore {

    /**
     * Reads AppInitializer2 on every call; nothing is cached here.
     */
    public Application getApplication() {
        return AppInitializer2.getApplication();
    }
}
