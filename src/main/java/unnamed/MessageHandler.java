package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Hands download messages to the listener off the caller's thread, keeping the messages of one download in order:
 * each download id always goes to the same one of {@code poolCount} serial executors.
 */
public class MessageHandler {
    private final List<ExecutorService> executors = new ArrayList<>();
    private final MessageDispatcher.MessageListener listener;

    public MessageHandler(int poolCount, MessageDispatcher.MessageListener listener) {
        this.listener = listener;
        for (int i = 0; i < poolCount; i++) {
            // Each executor has a single thread, so tasks queued on it run in the order they were
            // submitted.
            executors.add(Executors.newSingleThreadExecutor());
        }
    }

    public void dispatch(final MessageSnapshot snapshot) {
        // poolCount must be at least 1, or the modulo throws ArithmeticException. A negative id
        // gives a negative remainder, hence abs: id -7 with 3 executors gives index 1.
        int index = Math.abs(snapshot.getId() % executors.size());
        executors.get(index).execute(() -> listener.onMessage(snapshot));
    }
}
