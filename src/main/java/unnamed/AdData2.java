/*
 * Declares the contract for a download task. Setters return the task itself, so configuration can
 * be chained before start(). Getters report progress, byte counts, retry counters, timing and
 * status, and cancel and pause report their outcome as booleans. Nested interfaces declare a
 * task-change callback, listener stages, a record that owns a task and its retry count, and a
 * progress source.
 */
package unnamed;

public interface AdData2 {

    /**
     * The default retry budget; setRetryTimes sets a value for a single task.
     */
    int DEFAULT_RETRY_COUNT = 10;
    String SPEED_LIMIT_TAG = "SpeedLimit";


    AdData2 addHeader(String key, String value);

    AdData2 setPath(String path);

    AdData2 setFilename(String filename);

    AdData2 setFilename(String directory, boolean force);

    AdData2 setPriority(int priority);

    DownloadListener2 getListener();

    AdData2 setAutoRetry(boolean autoRetry);

    /**
     * Extras are stored by fileIndex, and getExtra with the same index reads them back.
     */
    AdData2 setExtra(int fileIndex, Object po);

    AdData2 setCallback(TaskCallback callback);

    int getId();

    AdData2 setUrl(String url);

    String getUrl();

    String getFilename();

    String getPath();

    String getDirectory();

    long getStartTimeMillis();

    String getTargetFilePath();

    boolean isSyncing();

    AdData2 setIntervalMillis(int IntervalMillis);

    Object getExtra(int fileIndex);

    AdData2 setForceReDownload(boolean forceReDownload);

    boolean isPending();


    boolean cancel();


    boolean pause();


    boolean isCancelled();

    boolean isAutoRetry();

    int getCurrentRetryTimes();

    boolean isRunning();

    boolean isErrored();

    AdData2 setTag(Object angelTag);

    Object getTag();

    int getTotalBytes();

    int getSpeed();

    AdData2 setBufferSize(int bufferSizeBytes);

    AdData2 setListener(DownloadListener2 finishListener);

    AdData2 setForceStart(boolean forceStart);

    AdData2 reset();

    byte getStatus();

    AdData2 setRetryTimes(int retryTimes);

    long getElapsedTime();


    int getProgress();

    int getLargeFileSoFarBytes();

    int getLargeFileTotalBytes();

    int getSmallFileSoFarBytes();

    int getSmallFileTotalBytes();

    int getProgressIntervalMillis();

    int getRetryingTimes();

    Throwable getFailureCause();

    Throwable getError();

    AdData2 setTaskCallback(TaskCallback callback);

    /**
     * Compares a callback with the one registered through setTaskCallback or setCallback.
     */
    boolean isSameCallback(TaskCallback callback);

    boolean isTerminal();

    boolean isPrepared();

    boolean isPreDownloadFileExists();

    boolean isReuse();

    boolean isResumable();

    ProgressHolder getProgressHolder();

    boolean isReady();

    int getRemainRetryTimes();

    int start();

    interface TaskCallback {
        void onTaskChanged(AdData2 task);
    }

    interface DownloadListener {
        void onBegin();

        void onReconnected();

        void onProgress();
    }

    /**
     * Wraps one task, which getTask returns. It tracks that task's retry count, and shouldRetry
     * decides from a result code whether to try again.
     */
    interface AdRecord {

        boolean isInProgress();

        boolean isPending();

        Object getRecordTag();

        boolean isOver();

        int getRetryCount();

        void setRetryCount(int retryCount);

        AdData2 getTask();

        boolean addListener(DownloadListener2 listener);

        void onSuccess();

        void cancelRecord();

        void reset();

        boolean shouldRetry(int code);

        void prepare();

        void free();

        Snapshots.Snapshot getSnapshot();
    }

    interface  ProgressHolder{
        public int getProgress();
    }
}
