/*
 * Switches that decide which LogUtil3 levels get written.
 */
package unnamed;

/**
 * LogUtil3 的开关：总开关、调试开关与最低输出级别
 */
public class LogConfig {
    private boolean enabled = true;
    private boolean debugEnabled = LoggerConfig.DEBUG_ENABLED;
    private int minLevel = LogUtil3.LEVEL_VERBOSE;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public boolean isLevelEnabled(int level) {
        // With debugEnabled false, a level below LEVEL_INFO is dropped even if it clears minLevel;
        // with enabled false, every level is dropped.
        return enabled && level >= minLevel && (debugEnabled || level >= LogUtil3.LEVEL_INFO);
    }
}
