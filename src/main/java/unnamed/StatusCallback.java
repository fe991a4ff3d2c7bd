/*
 * Callback receiving an integer result state, then a completion notice.
 */
package unnamed;

public interface StatusCallback {
    int STATE_IDLE = 0;
    int STATE_SUCCESS = 1;
    int STATE_FAILED = 2;

    void onResult(int result);

    void onFinished();
}
