/*
 * Writes Android log lines tagged with a fixed prefix plus a simple class name, and formats the
 * message with its arguments. Every public level method funnels into printLog. printLog drops
 * verbose, debug and info output unless debugEnabled is set, while warn and error print
 * regardless.
 */
package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadUtils;
import android.util.Log;

public class FileDownloadLogger {

    private static final String logPrefix = "FileDownloader.";

    /**
     * This is a mutable global read on every call, and it only gates levels below WARN.
     */
    public static boolean debugEnabled = false;

    public static void verbose(Object obj, String message, Object... args) {
        logWithLevel(Log.VERBOSE, obj, message, args);
    }

    public static void debug(Object obj, String message, Object... args) {
        logWithLevel(Log.DEBUG, obj, message, args);
    }

    public static void info(Object obj, String message, Object... args) {
        logWithLevel(Log.INFO, obj, message, args);
    }

    public static void warn(Object obj, String message, Object... args) {
        logWithLevel(Log.WARN, obj, message, args);
    }


    private static void logWithLevel(int logLevel, Object obj, String message, Object... args) {
        printLog(logLevel, obj, null, message, args);
    }

    private static void printLog(
        int logLevel,
        Object obj,
        Throwable throwable,
        String message,
        Object... args
    ) {
        // Android Log level constants rise from VERBOSE to ERROR, so this test is true for WARN
        // and ERROR only.
        final boolean isImportantLog = logLevel >= Log.WARN;
        if (!isImportantLog && !debugEnabled) {
            return;
        }

        Log.println(logLevel, buildTag(obj), FileDownloadUtils.formatString(message, args));
        if (throwable != null) {
            // The stack trace goes to standard error through printStackTrace, separate from the
            // Log line above.
            throwable.printStackTrace();
        }
    }

    public static void error(Object obj, String message, Object... args) {
        logWithLevel(Log.ERROR, obj, message, args);
    }

    public static void errorWithCause(
        final Object obj,
        final Throwable throwable,
        final String message,
        final Object... args
    ) {
        printLog(Log.ERROR, obj, throwable, message, args);
    }

    private static String buildTag(Object obj) {
        // Passing a Class logs under that class's name, so Foo.class gives the tag
        // FileDownloader.Foo; any other object uses its runtime class. obj must not be null,
        // because getClass is called on it.
        String tag = (obj instanceof Class) ? ((Class) obj).getSimpleName() :
            obj.getClass().getSimpleName();
        return new StringBuilder().append(logPrefix).append(tag).toString();
    }
}
