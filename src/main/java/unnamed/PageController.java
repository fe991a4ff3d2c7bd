package unnamed;

import android.app.Activity;

/**
 * Contract for a page host: bind an Activity, open URLs or load from ConnectionInfo with a result
 * callback, handle back presses, and close.
 */
public interface PageController {
    void openUrl(String url);

    interface ResultCallback {
        void onResult(String result);
    }

    void close();

    void bindActivity(Activity activity);

    void loadWithCallback(ConnectionInfo connectionInfo, ResultCallback resultCallback);

    boolean onBackPressed();
}
