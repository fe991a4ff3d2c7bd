/*
 * Writes Android debug-level log messages under one fixed tag. debugIf logs only when its
 * condition is true.
 */
package unnamed;

import android.util.Log;

/**
 * 日志打印助手
 */
public class DebugLog {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void debugIf(String msg, boolean condition) {
        if (condition) {
            debug(msg);
        }
    }
}
