/*
 * Wraps a callback so that exactly one path supplies its value: either a caller calls onResult, or
 * the delayed runner delivers the default. The constructor posts the runner to the main handler at
 * once, so the countdown starts at construction. onResult removes that runner before it forwards
 * the value. An optional after action runs only on the default path.
 */
package unnamed;

/**
 * Forwards one value to the delegate. If no value arrives within the given
 * delay, the default value is delivered instead.
 */
public class DeferredConsumer<T> implements BooleanCallback<T> {

    private final BooleanCallback<T> delegate;
    private final Runnable runner;
    /**
     * Runs only after the default value has been delivered; a direct onResult call never triggers
     * it.
     */
    private Runnable after;

    /**
     * Schedules delivery of {@code defaultValue} after {@code delay}.
     */
    public DeferredConsumer(BooleanCallback<T> c, int delay, T defaultValue) {
        this.delegate = c;
        // The lambda captures defaultValue, so the default is fixed at construction and cannot be
        // changed later.
        this.runner = () -> deliverValue(defaultValue);
        HandlerDispatcher.postMainDelayed(runner, delay);
    }

    private void deliverValue(T t) {
        long start = System.currentTimeMillis();
        // Goes through onResult, not straight to the delegate, so the default path also clears the
        // runner and checks for a null delegate.
        this.onResult(t);
        if (this.after != null) {
            this.after.run();
        }
        long end = System.currentTimeMillis();
        // The elapsed time is printed only when it exceeds this fixed constant.
        if (end - start > 1716955231207L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onResult(T t) {
        long start = System.currentTimeMillis();
        // cancel the pending default delivery
        HandlerDispatcher.removeMainCallbacks(runner);
        // With a null delegate the value is dropped without error.
        if (this.delegate != null) {
            this.delegate.onResult(t);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1716955231207L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void setAfter(Runnable r) {
        long start = System.currentTimeMillis();
        this.after = r;
        long end = System.currentTimeMillis();
        if (end - start > 1716955231207L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
