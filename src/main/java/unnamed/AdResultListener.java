/*
 * Single callback that receives a ServerErrorInfo describing an ad request's result.
 */
package unnamed;

public interface AdResultListener {
    void onResult(ServerErrorInfo errorInfo);
}
