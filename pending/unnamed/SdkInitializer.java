/*
 * Reports whether an earlier initialization succeeded, using the shared static initResult.
 * initialize first calls waitForInit, then tells the listener true on success or passes
 * result.message to onFailure. When AppSettings reports a pref key, waitForInit reads the flag
 * once from KeyValueStore, defaulting to false. Otherwise it polls until some other code assigns
 * initResult or the wait runs out.
 */
package unnamed;

public class SdkInitializer implements AdExtras {
    /**
     * Null means not yet known. The polling loop in waitForInit never assigns it, so that loop
     * ends early only when something outside it sets this field.
     */
    public static Boolean initResult = null;

    @Override
    public void initialize(ApiResult result, final ToggleListener toggleListener) {
        // Can block the calling thread for up to 20 × 50 ms = 1000 ms when no pref key exists.
        waitForInit();
        // A timeout leaves this null, so it takes the failure branch the same way as an explicit
        // false.
        if (initResult != null && initResult) {
            String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            toggleListener.onToggle(true);
        } else {
            String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + result.message;
            toggleListener.onFailure(result.message);
        }

    }

    public void waitForInit() {
        if (AppSettings.getInstance().hasPrefKey()) {
            // Only the first read hits the store; later calls keep the cached value even if the
            // stored flag changes.
            if (initResult == null) {
                initResult = KeyValueStore.getInstance(AppUtils3.getApplication())
                        .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }
            String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + initResult;
            return;
        }
        int timeSpan = 0;
        int MAX_SPAN = 20;
        final int INTERVAL = 50;
        while (initResult == null && timeSpan < MAX_SPAN) {
            try {
                String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + timeSpan;
                Thread.sleep(INTERVAL);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                // Counting in finally means an interrupted sleep still uses up one of the 20
                // attempts, so the wait is never extended.
                timeSpan++;
            }
        }
    }
}
