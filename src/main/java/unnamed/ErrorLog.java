package unnamed;

import android.util.Log;

/** Error logging that the image and ROM helpers write through: a tag, a message, and the failure if there is one. */
public final class ErrorLog {

    private ErrorLog() {}

    public static void log(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * Argument order differs from Log.e: the throwable comes second, and its stack trace joins the
     * entry.
     */
    public static void logError(String tag, Throwable e, String msg) {
        Log.e(tag, msg, e);
    }
}
