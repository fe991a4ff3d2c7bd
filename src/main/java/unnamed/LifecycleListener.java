/*
 * Callback contract for start, stop, destroy and ready notifications.
 */
package unnamed;

public interface LifecycleListener {

    void onStart();

    void onStop();

    void onDestroy();

    void onReady();
}
