/*
 * Hands an ApiResult to the implementer with a listener for a boolean outcome.
 */
package unnamed;

public interface AdExtras {
    interface ToggleListener {
        void onSuccess(boolean isRunning);
    }
    void onResult(ApiResult result, ToggleListener listener);
}
