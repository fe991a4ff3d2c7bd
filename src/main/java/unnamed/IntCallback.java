/*
 * Receives a single int result, passed as count, from an asynchronous operation.
 */
package unnamed;

public interface IntCallback {
  void onResult(int count);
}
