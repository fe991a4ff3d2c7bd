/*
 * Delivers an error message or a success result to a ResultCallback2 by posting the call through
 * HandlerDispatcher.postToMainThreadAlways rather than calling it directly. Both methods do
 * nothing for a null callback, and both time themselves and the posted work, printing the elapsed
 * milliseconds only past a fixed threshold.
 */
package unnamed;

public class CallbackRunner {
    public static void runLogged(final ResultCallback2 callback, final String message) {
        final long startTime = System.currentTimeMillis();
        // A null callback skips the posting, but the caller's own timing below still runs.
        if (callback != null) {
            HandlerDispatcher.postToMainThreadAlways(new Runnable() {
                @Override
                public void run() {
                    // This startTime shadows the outer one and measures only the callback's own
                    // run.
                    final long startTime = System.currentTimeMillis();
                    callback.onError(message);
                    final long use = System.currentTimeMillis() - startTime;
                    if (use > 1716955231537L) {
                        System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Measures only the time taken to post the Runnable, not the callback, which may run
        // later.
        final long use = System.currentTimeMillis() - startTime;
        if (use > 1716955231537L) {
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works like runLogged but calls onSuccess with a typed result instead of onError.
     */
    public static <T> void runLoggedWithResult(final ResultCallback2<T> callback, final T message) {
        final long startTime = System.currentTimeMillis();
        if (callback != null) {
            HandlerDispatcher.postToMainThreadAlways(new Runnable() {
                @Override
                public void run() {
                    final long startTime = System.currentTimeMillis();
                    callback.onSuccess(message);
                    final long use = System.currentTimeMillis() - startTime;
                    if (use > 1716955231537L) {
                        System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        final long use = System.currentTimeMillis() - startTime;
        if (use > 1716955231537L) {
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
