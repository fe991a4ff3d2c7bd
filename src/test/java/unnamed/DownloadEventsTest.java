/*
 * Feeds download messages into SeparateProcessCallback and checks what the MessageDispatcher
 * singleton hands to its listener. Forty progress messages for download 7 and one warn message for
 * download 9 are sent. The listener records each message as id:status:bytes, together with the
 * thread that delivered it. The test checks that the warn message arrived on the calling thread,
 * that the progress messages arrive in order on another thread, and that nothing is recorded while
 * the listener is null. The After hook clears the process-wide listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Download messages from the download service reach the app's listener: in order per download, direct ones at once. */
@RunWith(RobolectricTestRunner.class)
public class DownloadEventsTest {

    @After
    public void tearDown() {
        MessageDispatcher.getInstance().setListener(null);
    }

    @Test
    public void serviceMessagesReachListenerInOrder() throws Exception {
        List<String> received = new CopyOnWriteArrayList<>();
        List<Thread> threads = new CopyOnWriteArrayList<>();
        MessageDispatcher.getInstance().setListener(snapshot -> {
            // both lists at once, so that an entry's index names its thread in either list
            synchronized (received) {
                received.add(snapshot.getId() + ":" + snapshot.getStatus() + ":" + snapshot.getLargeSofarBytes());
                threads.add(Thread.currentThread());
            }
        });
        SeparateProcessDownloadClient.SeparateProcessCallback callback = new SeparateProcessDownloadClient.SeparateProcessCallback();

        List<String> expected = new ArrayList<>();
        for (int soFar = 1; soFar <= 40; soFar++) {
            // SoFar runs 100, 200 … 4000, so the expected list reads 7:3:100 through 7:3:4000 in
            // that order, with 3 the status byte that progress() passes.
            callback.callback(progress(7, soFar * 100));
            expected.add("7:3:" + soFar * 100);
        }
        // a message that flows directly is handed over on the caller's thread at once
        MessageSnapshot warn = MessageSnapshotTaker.catchWarn(9, 5, 10, true);
        callback.callback(warn);
        synchronized (received) {
            assertTrue(received.contains("9:" + warn.getStatus() + ":5"));
            assertSame(Thread.currentThread(), threads.get(received.indexOf("9:" + warn.getStatus() + ":5")));
        }

        // Progress arrives asynchronously: the test polls every 10 ms, for up to 10 s, until all
        // 41 entries (40 progress plus the warn) are in.
        long deadline = System.currentTimeMillis() + 10000;
        while (received.size() < 41 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        List<String> progress = new ArrayList<>(received);
        // The warn entry may land anywhere among the progress entries, so it is removed before the
        // order is compared.
        progress.removeIf(entry -> entry.startsWith("9:"));
        assertEquals(expected, progress);
        // Unlike the warn message, the first progress entry was delivered by a thread other than
        // the test's.
        assertNotSame(Thread.currentThread(), threads.get(received.indexOf("7:3:100")));

        // with no listener the messages are dropped
        MessageDispatcher.getInstance().setListener(null);
        callback.callback(progress(7, 9999));
        // The count is still 41 right after the send, so the message sent with no listener was not
        // recorded.
        assertEquals(41, received.size());
    }

    private static MessageSnapshot progress(int id, long soFar) {
        FileDownloadModel model = new FileDownloadModel();
        model.setId(id);
        model.setSoFar(soFar);
        model.setTotal(10000);
        // Status byte 3 becomes the middle field of each recorded entry, as in 7:3:100.
        return MessageSnapshotTaker.take((byte) 3, model);
    }
}
