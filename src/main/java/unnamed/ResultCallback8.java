/*
 * Receives either a failure code and message or a typed AdUnit result.
 */
package unnamed;

public interface ResultCallback8<T extends AdUnit<?>> {

  public void onFail(int errorCode, String errorMessage);
  public void onSuccess(T adUnit);
}
