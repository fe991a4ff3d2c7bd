/*
 * Lets a component report whether it is active and receive pause and resume calls.
 */
package unnamed;

public interface PageLifecycle {
    boolean isActive();

    void onPause();

    void onResume();
}
