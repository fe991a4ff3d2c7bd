/*
 * Abstract task carrying a Volley request, so the pending runnables can be ordered using the
 * request's own comparison.
 */
package unnamed;

import com.android.volley.Request;

public abstract class PriorityRequestRunnable<T> implements Runnable {
    public final Request<T> request;

    public PriorityRequestRunnable(final Request<T> request) {
        this.request = request;
    }

    public int comparePriorityTo(final PriorityRequestRunnable<?> another) {
        // The cast is unchecked; the generic type is erased at runtime, so any two requests
        // compare.
        return request.compareTo((Request<T>) another.request);
    }
}
