/*
 * Reports a load's failure with a code and message, or its completion; Status lists the load
 * states.
 */
package unnamed;

public interface AdStatusCallback {
    void onError(int code, String msg);

    void onComplete();

    interface Status {
        int STATE_IDLE = 0;
        int STATE_LOADING = 1;
        int STATE_LOADED = 2;
        int STATE_FAILED = 3;
    }
}
