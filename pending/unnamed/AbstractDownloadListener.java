package unnamed;

/**
 * 显示一个下载通知
 */
public abstract class AbstractDownloadListener extends DownloadListener2 {
    private final PendingSparseCache helper;

    public AbstractDownloadListener(PendingSparseCache helper) {
        if (helper == null) {
            throw new IllegalArgumentException("helper must not be null!");
        }
        this.helper = helper;
    }

    public abstract ProgressNotification createTask(AdData2 task);

    /**
     * 忽略的下载任务
     *
     * @param task 可能被忽略的下载任务
     * @return 是否忽略，如果返回true，不再作出任何回调
     */
    public boolean shouldIgnore(AdData2 task) {
        return false;
    }

    @Override
    public void onWarn(AdData2 task) {
        // ignore
    }

    @Override
    public void onBegin(AdData2 task) {
        // ignore
    }

    @Override
    public void onPending(AdData2 task, int soFarBytes, int totalBytes) {
        finishDownload(task);
    }

    @Override
    public void onProgress(AdData2 task, int soFarBytes, int totalBytes) {
        updateProgress(task, soFarBytes, totalBytes);
    }

    @Override
    public void onPaused(AdData2 task, int soFarBytes, int totalBytes) {
        removeDownloadTask(task);
        updateStatus(task);
    }

    /**
     * 删除下载任务时调用
     *
     * @param task 下载任务
     */
    public void removeDownloadTask(AdData2 task) {
        if (shouldIgnore(task)) return;

        ProgressNotification pendingTask = createTask(task);
        if (pendingTask != null) {    // may be not support notification
            helper.cancel(pendingTask);
        }
    }

    /**
     * 更新进度
     *
     * @param task        下载任务
     * @param soFarBytes  当前已下载的字节数
     * @param totalBytes  文件总字节数
     */
    public void updateProgress(AdData2 task, int soFarBytes, int totalBytes) {
        if (shouldIgnore(task)) {
            return;
        }

        helper.applyUpdate(task.getId(), task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
    }

    @Override
    public void onRetry(AdData2 task, Throwable ex, int retryingTimes, int soFarBytes) {
        super.onRetry(task, ex, retryingTimes, soFarBytes);
        updateStatus(task);
    }

    @Override
    public void onError(AdData2 task, Throwable e) {
        finishDownload(task);
    }

    @Override
    public void onCompleted(AdData2 task) {
        finishDownload(task);
    }

    /**
     * 更新下载任务状态
     *
     * @param task 下载任务
     */
    public void updateStatus(AdData2 task) {
        if (shouldIgnore(task)) return;

        helper.setStatus(task.getId(), task.getStatus());
    }

    /**
     * 当前下载任务完成，等待，出错时候调用
     *
     * @param task 下载任务
     */
    public void finishDownload(AdData2 task) {
        if (shouldIgnore(task)) return;

        final int id = task.getId();
        helper.setStatus(id, task.getStatus());

        ProgressNotification pendingTask = helper.take(id);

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
    public boolean shouldSkipFinish(AdData2 task, ProgressNotification savedTask) {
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
        if (id == 0) return;

        final AdData2.AdRecord entity = DownloadManagerProvider.getInstance().get(id);
        if (entity != null) {
            AdData2 fileDownloadTask = entity.getTask();
            removeDownloadTask(fileDownloadTask);
        }
    }

    @Override
    public void onBlockComplete(AdData2 task) {
        super.onBlockComplete(task);
        updateStatus(task);
    }
}
