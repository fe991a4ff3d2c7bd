/*
 * Static logging facade over android.util.Log, with a global on/off switch and a separate debug
 * switch. Both flags are volatile, so a change made on one thread is seen by loggers on other
 * threads. Each level method funnels into println. println drops the output when logging is
 * disabled, formats the message only when arguments are present, folds in throwable details, and
 * writes under ImageLoader.TAG.
 */
package unnamed;

import android.util.Log;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Logging class for Ads. All output can be switched off; debug level logging is off by default and
 * can be enabled separately.
 */
public final class AdLog {
    private static final String EMPTY = "";

    private static volatile boolean enabled = true;
    /**
     * Defaults to false, so debug() output stays silent until setDebugEnabled(true) is called.
     */
    private static volatile boolean debugEnabled;

    private AdLog() {
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void debug(String format, Object... args) {
        // Both switches must be on for debug output, because println checks enabled as well.
        if (debugEnabled) {
            println(Log.DEBUG, null, format, args);
        }
    }

    @Deprecated
    public static void enableLogging() {
        setEnabled(true);
    }

    private static void println(int priority, Throwable throwable, String message, Object... args) {
        if (!enabled) return;

        // With no arguments the message is logged verbatim, so a literal percent sign is safe.
        // With arguments, a malformed format makes String.format throw to the caller.
        if (args.length > 0) {
            // AdLoaderFactory4 calls error(null, text) in LogUtil's (tag, message) form: a null format logs the text
            message = message == null ? String.valueOf(args[0]) : String.format(message, args);
        }

        if (throwable != null) {
            // When no text is given, as with logThrowable's null message, the throwable's own
            // message is used instead.
            String text = message == null ? throwable.getMessage() : message;
            String stacktrace = Log.getStackTraceString(throwable);
            message = String.format("", text, stacktrace);
        }

        Log.println(priority, ImageLoader.TAG, message);
    }

    public static void info(String format, Object... args) {
        println(Log.INFO, null, format, args);
    }

    public static void error(String format, Object... args) {
        println(Log.ERROR, null, format, args);
    }

    public static void warn(String format, Object... args) {
        println(Log.WARN, null, format, args);
    }

    public static void logThrowable(Throwable throwable) {
        // No varargs are passed, so args is empty and the formatting step is skipped.
        println(Log.ERROR, throwable, null);
    }

    @Deprecated
    public static void disableLogging() {
        setEnabled(false);
    }

    public static void setEnabled(boolean enabled) {
        AdLog.enabled = enabled;
    }

    public static void setDebugEnabled(boolean enabled) {
        AdLog.debugEnabled = enabled;
    }

    public static void errorWithCause(Throwable throwable, String format, Object... args) {
        println(Log.ERROR, throwable, format, args);
    }
}
