/*
 * Bridges a Volley request to the blocking Future API. It implements both Volley listeners, and
 * their callbacks store the outcome under this object's lock and call notifyAll to wake threads
 * blocked in get. Instances come only from create, and setRequest must be called before cancel and
 * isCancelled can reach the request.
 */
package unnamed;

import com.android.volley.Response;
import android.os.SystemClock;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class VolleyFuture<T> implements Future<T>, Response.Listener<T>, Response.ErrorListener {

    private Request<?> request;

    /**
     * Kept separate from response so that a null response still counts as a result.
     */
    private boolean hasResult = false;

    private T response;

    private VolleyError error;

    private VolleyFuture() {
    }


    // A null timeout waits without limit.
    private synchronized T waitForResult(Long timeoutMs)
            throws InterruptedException, ExecutionException, TimeoutException {
        if (error != null) {
            throw new ExecutionException(error);
        }
        if (hasResult) {
            return response;
        }
        // A zero or negative timeout skips waiting, so an unfinished future throws
        // TimeoutException at once.
        if (timeoutMs == null) {
            while (!isDone()) {
                wait(0);
            }
        } else if (timeoutMs > 0) {
            long now = SystemClock.uptimeMillis();
            long deadline = now + timeoutMs;
            // wait can return early on notifyAll or spuriously, so the remaining time is
            // recomputed each pass: with 500 ms and a wake at 200 ms, the next wait is 300 ms.
            while (!isDone() && now < deadline) {
                wait(deadline - now);
                now = SystemClock.uptimeMillis();
            }
        }

        if (error != null) {
            throw new ExecutionException(error);
        }

        // Also reached when the request was cancelled, since isDone is then true with no result.
        if (!hasResult) {
            throw new TimeoutException();
        }

        return response;
    }


    public static <E> VolleyFuture<E> create() {
        return new VolleyFuture<E>();
    }


    public void setRequest(Request<?> request) {
        this.request = request;
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (request == null) {
            return false;
        }

        if (!isDone()) {
            request.cancel();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        try {
            return waitForResult(null);
        } catch (TimeoutException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public synchronized void onErrorResponse(VolleyError error) {
        this.error = error;
        notifyAll();
    }

    @Override
    public boolean isCancelled() {
        Request<?> request = this.request;
        if (request == null) {
            return false;
        }
        return request.isCanceled();
    }

    @Override
    public synchronized boolean isDone() {
        return hasResult || error != null || isCancelled();
    }

    @Override
    public synchronized void onResponse(T response) {
        hasResult = true;
        this.response = response;
        notifyAll();
    }

    @Override
    public T get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // The conversion truncates, so 999 microseconds become 0 ms and take the no-wait path.
        return waitForResult(TimeUnit.MILLISECONDS.convert(timeout, unit));
    }
}
