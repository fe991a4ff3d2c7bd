package unnamed;

import android.util.Log;

/**
 * The debug log: errors the app writes while its debug switch is on.
 */
public final class DebugLogger {

    private DebugLogger() {
    }

    public static void logError(String tag, String message) {
        // A null message is logged as the text "null".
        Log.e(tag, String.valueOf(message));
    }
}
