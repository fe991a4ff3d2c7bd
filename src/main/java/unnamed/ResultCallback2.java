/*
 * Callback for an asynchronous result: onSuccess carries the data, onError carries a message.
 */
package unnamed;

public interface ResultCallback2<T> {

  void onSuccess(T data);

  void onError(String message);
}
