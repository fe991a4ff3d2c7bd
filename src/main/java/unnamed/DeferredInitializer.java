package unnamed;

/**
 * 启动后延后执行的初始化：崩溃上报
 */
public final class DeferredInitializer {

    private DeferredInitializer() {
    }

    public static void initialize() {
        new CrashReportSetup().init(AppUtils3.getApplication());
    }
}
