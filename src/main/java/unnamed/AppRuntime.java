/*
 * Holds one VirtualCore, created with the singleton at class load; getCore hands that same core to
 * every caller.
 */
package unnamed;

/**
 * 运行时：持有应用核心
 */
public final class AppRuntime {

    private static final AppRuntime INSTANCE = new AppRuntime();

    private final VirtualCore core = new VirtualCore();

    private AppRuntime() {
    }

    public static AppRuntime getInstance() {
        return INSTANCE;
    }

    public VirtualCore getCore() {
        return core;
    }
}
