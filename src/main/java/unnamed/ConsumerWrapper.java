/*
 * Forwards only the first result it receives to the wrapped callback and drops every later one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 只把第一个结果交给被包装的回调（迟到的默认值或重复的结果不再送达）
 */
public class ConsumerWrapper<T> implements BooleanCallback<T> {
    private final BooleanCallback<T> delegate;

    private final AtomicBoolean delivered = new AtomicBoolean(false);

    public ConsumerWrapper(BooleanCallback<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResult(T result) {
        // compareAndSet lets exactly one caller flip the flag, even when calls race across
        // threads; with a null delegate the first result is still used up and lost.
        if (delivered.compareAndSet(false, true) && delegate != null) {
            delegate.onResult(result);
        }
    }
}
