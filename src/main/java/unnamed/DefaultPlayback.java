/*
 * A periodic task whose run, start, resume and pause hooks all do nothing.
 */
package unnamed;

public class DefaultPlayback extends PeriodicTask {

  @Override
  public void run() {
  }

  @Override
  public void start() {
  }

  @Override
  public void onResume() {
  }

  @Override
  public void onPause() {
  }
}
