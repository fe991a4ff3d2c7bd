package unnamed;

/** Callback that receives an error code and message. */
public interface ErrorCallback2 {
  void onError(int errorCode, String errorMsg);
}
