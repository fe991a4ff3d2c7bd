/*
 * Callback contract for a download task's life cycle. It receives a MessageSnapshot from the
 * filedownloader library for each state: pending, started, connected, progress, block complete,
 * retry, warn, error, paused and completed. It also declares boolean queries, handover and discard
 * hooks, and reAppointment, which takes a running task and its life-cycle callback.
 */
package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface FileDownloadListener {

    boolean notifyBegin();

    void notifyPending(MessageSnapshot snapshot);

    void notifyStarted(MessageSnapshot snapshot);

    boolean handoverDirectly();

    boolean isBlockingCompleted();

    void notifyConnected(MessageSnapshot snapshot);

    void notifyProgress(MessageSnapshot snapshot);

    void handoverMessage();

    void notifyBlockComplete(MessageSnapshot snapshot);

    void notifyRetry(MessageSnapshot snapshot);

    void discard();

    void notifyWarn(MessageSnapshot snapshot);

    void reAppointment(BaseDownloadTask.IRunningTask task, BaseDownloadTask.LifeCycleCallback callback);

    void notifyError(MessageSnapshot snapshot);

    void notifyPaused(MessageSnapshot snapshot);

    void notifyCompleted(MessageSnapshot snapshot);
}
