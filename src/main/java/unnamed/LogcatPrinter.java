/*
 * Writes each message to Logcat at the priority given by index, using NO_TAG when the tag is null.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LogcatPrinter implements ResultListener {
    public static final String DEFAULT_TAG = "NO_TAG";

    @Override
    public void onResult(int index, @Nullable String tag, @NonNull String message) {
        ProxyFactory.sanitize(message);
        Log.println(index, tag == null ? DEFAULT_TAG : tag, message);
    }
}
