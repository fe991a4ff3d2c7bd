/*
 * Spreads Runnables over two HandlerThreads, always choosing the handler with the fewest messages
 * still queued. Each PendingCountHandler raises its count when a message is sent and lowers it
 * once the message has been dispatched, so the count tracks outstanding work. startThreads must
 * run before post, postDelayed or removeCallbacks, because until then the handlers array holds
 * only nulls.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class HandlerThreadPool {

    private static final String THREAD_NAME_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int POOL_SIZE = 2;

    private final PendingCountHandler[] handlers = new PendingCountHandler[POOL_SIZE];

    public void startThreads() {
        PendingCountHandler pendingCountHandler;
        for (int i = 0; i < POOL_SIZE; i++) {
            HandlerThread handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            handlerThread.start();
            pendingCountHandler = new PendingCountHandler(handlerThread.getLooper());
            handlers[i] = pendingCountHandler;
        }
    }


    /**
     * Scans from the first handler, and only a strictly smaller count replaces the current pick,
     * so ties go to the lower index. Example: counts 3 and 3 pick handler 0, while counts 3 and 1
     * pick handler 1.
     */
    private PendingCountHandler selectLeastBusyHandler() {
        if (handlers.length <= 0) {
            return null;
        }
        PendingCountHandler pendingCountHandler = handlers[0];
        for (PendingCountHandler handler : handlers) {
            if (handler.getPendingCount(handler) < handler.getPendingCount(pendingCountHandler)) {
                pendingCountHandler = handler;
            }
        }
        return pendingCountHandler;
    }


    public void post(Runnable runnable) {
        post(runnable, false);
    }

    public void post(Runnable runnable, boolean alwaysPost) {
        if (runnable == null) {
            return;
        }
        Handler selectedHandler = selectLeastBusyHandler();
        if (selectedHandler != null) {
            // Runs the task inline when the caller is already on the chosen handler's thread,
            // unless alwaysPost forces queueing. Inline runs skip sendMessageAtTime, so they leave
            // the pending count unchanged.
            if (Looper.myLooper() == selectedHandler.getLooper() && !alwaysPost) {
                runnable.run();

            } else {
                selectedHandler.post(runnable);
            }

        }
    }

    /**
     * Removes the Runnable from every handler, because a posted Runnable may sit in either queue.
     */
    public void removeCallbacks(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        for (Handler handler : handlers) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * The handler is chosen at call time, and the delayed message counts as pending for its whole
     * delay. This steers later posts toward the other thread.
     */
    public void postDelayed(Runnable runnable, long delayed) {
        if (runnable == null) {
            return;
        }
        Handler selectedHandler = selectLeastBusyHandler();
        if (selectedHandler != null) {
            selectedHandler.postDelayed(runnable, delayed);
        }
    }


    /**
     * Handler that counts its messages that are queued but not yet dispatched.
     */
    public static class PendingCountHandler extends Handler {


        private int pendingCount = 0;

        public PendingCountHandler(Looper looper) {

            super(looper);

        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // The count drops only after the message has run, so a message that is still executing
            // still counts as pending.
            pendingCount--;
        }

        public static int getPendingCount(PendingCountHandler handler) {
            return handler.pendingCount;
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            // post and postDelayed both end in sendMessageAtTime, so counting here covers every
            // call this pool makes.
            pendingCount++;
            return super.sendMessageAtTime(msg, uptimeMillis);
        }

    }

}
