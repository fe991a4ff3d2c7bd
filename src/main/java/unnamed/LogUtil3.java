/*
 * Static wrappers around android.util.Log that first ask a shared LogConfig whether a level is
 * enabled. When it is, they log with a tag built by buildMessage. Each level has three overloads:
 * a plain one; one taking an object, whose class name and calling method are added to the tag; and
 * one taking a Throwable. The level constants equal Android's priority numbers, so println passes
 * them straight through.
 */
package unnamed;

import android.util.Log;

public final class LogUtil3 {
    public static final int LEVEL_ASSERT = 7;
    public static final int LEVEL_DEBUG = 3;
    public static final int LEVEL_ERROR = 6;
    public static final int LEVEL_INFO = 4;
    public static final int LEVEL_VERBOSE = 2;
    public static final int LEVEL_WARN = 5;
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Every level check in this class goes through this one shared instance.
     */
    private static LogConfig config = new LogConfig();

    /**
     * Builds the tag passed to Log, not the message text, with the caller's first argument
     * appended last. When log is non-null, it also inserts the object's class name and the name of
     * the method that called the public wrapper.
     */
    private static final String buildMessage(String output, Object log) {
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            if (log != null) {
                msg = msg + log.getClass().getName();
                msg = msg + StringDecoder.decode(new byte[]{}, new byte[]{});
                Exception exception = new Exception();
                // Frame 0 is buildMessage and frame 1 is the wrapper (such as debug), so index 2
                // is the wrapper's caller. This holds only while buildMessage is called directly
                // from a wrapper.
                msg = msg + exception.getStackTrace()[2].getMethodName();
                msg = msg + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            msg = msg + output;
        } catch (Exception e) {
        }
        // If an exception is thrown before output is appended, the returned tag lacks output.
        return msg;
    }

    /**
     * The first argument goes through buildMessage into the tag slot, and logInfo becomes the
     * logged message.
     */
    public static final void debug(String log, String logInfo) {
        if (config.isLevelEnabled(LEVEL_DEBUG)) {
            Log.d(buildMessage(log, null), logInfo);
        }
    }

    /**
     * arg3 is used only to name its class and the calling method in the tag; its value is not
     * logged.
     */
    public static final void debug(String log, String logInfo, Object arg3) {
        if (config.isLevelEnabled(LEVEL_DEBUG)) {
            Log.d(buildMessage(log, arg3), logInfo);
        }
    }

    /**
     * The Throwable overloads pass null to buildMessage, so they add no class or method names and
     * hand the throwable to Log.
     */
    public static final void debug(String log, String logInfo, Throwable tr)  {
        if (config.isLevelEnabled(LEVEL_DEBUG)) {
            Log.d(buildMessage(log, null), logInfo, tr);
        }
    }

    public static final void error(String log, String logInfo)  {
        if (config.isLevelEnabled(LEVEL_ERROR)) {
            Log.e(buildMessage(log, null), logInfo);
        }
    }

    public static final void error(String log, String logInfo, Object arg3)  {
        if (config.isLevelEnabled(LEVEL_ERROR)) {
            Log.e(buildMessage(log, arg3), logInfo);
        }
    }

    public static final void error(String log, String logInfo, Throwable tr)  {
        if (config.isLevelEnabled(LEVEL_ERROR)) {
            Log.e(buildMessage(log, null), logInfo, tr);
        }
    }

    public static final String getStackTraceString(Throwable tr) {
         return Log.getStackTraceString(tr);
    }

    public static final void info(String log, String logInfo)  {
        if (config.isLevelEnabled(LEVEL_INFO)) {
            Log.i(buildMessage(log, null), logInfo);
        }
    }

    public static final void info(String log, String logInfo, Object arg3) {
        if (config.isLevelEnabled(LEVEL_INFO)) {
            Log.i(buildMessage(log, arg3), logInfo);
        }
    }

    public static final void info(String log, String logInfo, Throwable tr)  {
        if (config.isLevelEnabled(LEVEL_INFO)) {
            Log.i(buildMessage(log, null), logInfo, tr);
        }
    }

    /**
     * Reports the config's flag; Log itself is not consulted.
     */
    public static final boolean isDebugEnabled() {
        return config.isDebugEnabled();
    }

    public static final boolean isEnabled() {
        return config.isEnabled();
    }

    /**
     * Asks Android directly and ignores config, unlike the logging methods.
     */
    public static final boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    /**
     * Returns what Log.println returns, or -1 when config disables the priority. priority should
     * be one of the LEVEL_ values, which match Android's numbers.
     */
    public static final int println(int priority, String log, String logInfo) {
        if (config.isLevelEnabled(priority)) {
            return Log.println(priority, buildMessage(log, null), logInfo);
        }
        return -1;
    }

    public static final void verbose(String log, String logInfo) {
        if (config.isLevelEnabled(LEVEL_VERBOSE)) {
            Log.v(buildMessage(log, null), logInfo);
        }
    }

    public static final void verbose(String log, String logInfo, Object arg3) {
        if (config.isLevelEnabled(LEVEL_VERBOSE)) {
            Log.v(buildMessage(log, arg3), logInfo);
        }
    }

    public static final void verbose(String log, String logInfo, Throwable tr) {
        if (config.isLevelEnabled(LEVEL_VERBOSE)) {
            Log.v(buildMessage(log, null), logInfo, tr);
        }
    }

    public static final void warn(String log, String logInfo)  {
        if (config.isLevelEnabled(LEVEL_WARN)) {
            Log.w(buildMessage(log, null), logInfo);
        }
    }

    public static final void warn(String log, String logInfo, Object arg3) {
        if (config.isLevelEnabled(LEVEL_WARN)) {
            Log.w(buildMessage(log, arg3), logInfo);
        }
    }

    /**
     * As in the other Throwable overloads, the trace goes to Log.w and the tag carries no object
     * information.
     */
    public static final void warn(String log, String logInfo, Throwable tr)  {
        if (config.isLevelEnabled(LEVEL_WARN)) {
            Log.w(buildMessage(log, null), logInfo, tr);
        }
    }
}
