package unnamed;

/**
 * 启动后延后执行的初始化：崩溃上报
 */
public final class DeferredInitializer {

    /** Kept for the app's lifetime: SharedPreferences holds its change listeners weakly. */
    private static CrashReportSetup crashReportSetup;

    private DeferredInitializer() {
    }

    /**
     * Calling again replaces the kept setup with a new one and runs init again.
     */
    public static void initialize() {
        crashReportSetup = new CrashReportSetup();
        crashReportSetup.init(AppUtils3.getApplication());
    }
}
