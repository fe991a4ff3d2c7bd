/*
 * Callback receiving a string key, a View, and current and total progress counts.
 */
package unnamed;

import android.view.View;

public interface ProgressListener2 {
    void onProgressUpdate(String dataSpec, View imageView, int current, int total);
}
