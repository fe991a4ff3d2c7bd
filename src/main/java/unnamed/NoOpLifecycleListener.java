/*
 * Gives each of the six lifecycle callbacks an empty body, so subclasses override only the events
 * they need.
 */
package unnamed;

public abstract class NoOpLifecycleListener implements LifecycleListener2 {

  @Override
  public void onStart() {
    // no-op
  }

  @Override
  public void onStop() {
    // no-op
  }

  @Override
  public void onPause() {
    // no-op
  }

  @Override
  public void onResume() {
    // no-op
  }

  @Override
  public void onCreate() {
    // no-op
  }

  @Override
  public void onDestroy() {
    // no-op
  }
}
