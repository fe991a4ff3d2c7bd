/*
 * Forwards java.util.logging levels and messages to the Android log under one fixed tag, mapping
 * each Level to an Android priority. A static check records whether the android.util.Log class can
 * be loaded.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Level;

public class AndroidLogSink implements LogSink {
    private static final boolean ANDROID_AVAILABLE;
    private final String tag;

    static  {
        boolean available;
        try {
            // Loading the class by name lets the check run without Android present; only
            // isAndroidAvailable reads the result, and log() does not check it.
            Class.forName("android.util.Log");
            available = true;
        } catch (ClassNotFoundException e2) {
            available = false;
        }
        ANDROID_AVAILABLE = available;
    }

    public AndroidLogSink(String tag) {
        this.tag = tag;
    }

    public static boolean isAndroidAvailable() {
        return ANDROID_AVAILABLE;
    }

    private int toAndroidPriority(Level level) {
        // Level.intValue() ranges map as follows: below 500 (FINER, FINEST) gives 2, 500–799
        // (FINE, CONFIG) gives 3, 800–899 (INFO) gives 4, 900–999 (WARNING) gives 5, and 1000 and
        // up (SEVERE) gives 6. For example, WARNING at 900 gives 5.
        int value = level.intValue();
        if (value < 800) {
            return value < 500 ? 2 : 3;
        } else {
            if (value < 900) {
                return 4;
            }
            return value < 1000 ? 5 : 6;
        }
    }

    @Override
    public void log(Level level, String message) {
        // Level.OFF has intValue Integer.MAX_VALUE, so without this check it would be logged at
        // priority 6.
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), this.tag, message);
        }
    }

    @Override
    public void log(Level level, String message, Throwable throwable) {
        if (level != Level.OFF) {
            // The stack trace is joined to the message after a newline, so both go out as one log
            // entry.
            Log.println(toAndroidPriority(level), this.tag, message + "\n" + Log.getStackTraceString(throwable));
        }
    }

}
