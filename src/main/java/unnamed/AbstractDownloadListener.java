/*
 * Turns download lifecycle callbacks into updates on a shared PendingSparseCache of
 * ProgressNotification objects, keyed by task id. When a task is pending, the subclass's
 * createTask builds a notification that is stored in the cache. Progress, start and retry
 * callbacks push byte counts or the task status by id. Pause, error and completion record the
 * final status, fetch the stored notification and call cancel2 on it unless shouldSkipFinish
 * returns true. Every one of these paths first asks shouldIgnore, so a subclass can drop chosen
 * tasks entirely.
 */
package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadList;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * 显示一个下载通知
 */
public abstract class AbstractDownloadListener extends FileDownloadListener {
    /**
     * Set once in the constructor and never null; every cache read and write goes through this one
     * instance.
     */
    private final PendingSparseCache helper;

    public AbstractDownloadListener(PendingSparseCache helper) {
        if (helper == null) {
            throw new IllegalArgumentException("helper must not be null!");
        }
        this.helper = helper;
    }

    /**
     * May return null; removeDownloadTask then stores nothing, and later status, progress and take
     * calls for that id find no notification.
     */
    public abstract ProgressNotification createTask(BaseDownloadTask task);

    /**
     * 忽略的下载任务
     *
     * @param task 可能被忽略的下载任务
     * @return 是否忽略，如果返回true，不再作出任何回调
     */
    public boolean shouldIgnore(BaseDownloadTask task) {
        return false;
    }

    @Override
    public void warn(BaseDownloadTask task) {
        // ignore
    }

    @Override
    public void blockComplete(BaseDownloadTask task) {
        // ignore
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        finishDownload(task);
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        updateProgress(task, soFarBytes, totalBytes);
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Stores the notification before setting the status, so the status update applies to an
        // entry that is already cached.
        removeDownloadTask(task);
        updateStatus(task);
    }

    /**
     * 删除下载任务时调用
     *
     * @param task 下载任务
     */
    public void removeDownloadTask(BaseDownloadTask task) {
        if (shouldIgnore(task)) return;

        // Builds a fresh notification on every call, so a repeated pending callback for the same
        // id puts a new object into the cache.
        ProgressNotification pendingTask = createTask(task);
        if (pendingTask != null) {    // may be not support notification
            helper.put(pendingTask);
        }
    }

    /**
     * 更新进度
     *
     * @param task        下载任务
     * @param soFarBytes  当前已下载的字节数
     * @param totalBytes  文件总字节数
     */
    public void updateProgress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        if (shouldIgnore(task)) {
            return;
        }

        // Uses the task's own small-file counters rather than the soFarBytes and totalBytes
        // parameters, so the two can differ.
        helper.applyUpdate(task.getId(), task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
    }

    @Override
    public void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
        super.retry(task, ex, retryingTimes, soFarBytes);
        updateStatus(task);
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        finishDownload(task);
    }

    @Override
    public void completed(BaseDownloadTask task) {
        finishDownload(task);
    }

    /**
     * 更新下载任务状态
     *
     * @param task 下载任务
     */
    public void updateStatus(BaseDownloadTask task) {
        if (shouldIgnore(task)) return;

        helper.setStatus(task.getId(), task.getStatus());
    }

    /**
     * 当前下载任务完成，等待，出错时候调用
     *
     * @param task 下载任务
     */
    public void finishDownload(BaseDownloadTask task) {
        if (shouldIgnore(task)) return;

        final int id = task.getId();
        // Records the terminal status before the notification is taken from the cache.
        helper.setStatus(id, task.getStatus());

        ProgressNotification pendingTask = helper.take(id);

        // A true result from shouldSkipFinish keeps cancel2 from running; a null notification is
        // also skipped.
        final boolean needCancelTask = shouldSkipFinish(task, pendingTask);
        if (!needCancelTask && pendingTask != null) {
            pendingTask.cancel2();
        }
    }

    /**
     * @param task        下载任务
     * @param savedTask   {@code task.getId()} 对应的 {@link ProgressNotification}
     * @return 是否不结束下载通知
     */
    public boolean shouldSkipFinish(BaseDownloadTask task, ProgressNotification savedTask) {
        return false;
    }

    public PendingSparseCache getHelper() {
        return helper;
    }

    /**
     * 删除下载任务
     *
     * @param id 下载任务ID
     */
    public void removeDownloadById(final int id) {
        // An id of zero returns at once without a lookup.
        if (id == 0) return;

        // Only tasks still held in FileDownloadList are handled; an id with no running entry does
        // nothing.
        final BaseDownloadTask.IRunningTask entity = FileDownloadList.getImpl().get(id);
        if (entity != null) {
            BaseDownloadTask fileDownloadTask = entity.getOrigin();
            removeDownloadTask(fileDownloadTask);
        }
    }

    @Override
    public void started(BaseDownloadTask task) {
        super.started(task);
        updateStatus(task);
    }
}
