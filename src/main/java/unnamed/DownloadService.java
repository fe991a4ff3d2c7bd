/*
 * Declares the contract for a download service: binding and unbinding it with a Context, starting,
 * pausing and querying tasks by integer id, reading their status and byte counts, and moving the
 * service in and out of the foreground with a notification. startTask and pause report their
 * outcome as a boolean.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public interface DownloadService {

    boolean isServiceBound();

    void bindService(Context context, Runnable runnable);

    void unbindService(Context context);

    boolean checkAccess(String id, String compileId);

    /**
     * Takes a target path and whether it is a directory, the progress callback count and minimum
     * interval, the automatic retry count, an id-reuse flag, request headers and a sync-callback
     * flag.
     */
    boolean startTask(String id, String path, boolean pathAsDirectory, int callbackProgressTimes, int callbackProgressMinInterval,
                    int autoRetryTimes, boolean useOldId, FileDownloadHeader headers, boolean syncCallback);

    boolean pause(int taskId);

    void pauseAllTasks();

    boolean isConnected();

    boolean isIdle();

    boolean isTaskRunning(int taskId);

    boolean isDownloading(int taskId);

    byte getStatus(int taskId);

    long getTotalBytes(int taskId);

    long getSoFarBytes(int taskId);

    void initService(Context context);

    void destroy();

    void startForeground(int notificationId, Notification notification);

    void stopForeground(boolean removeNotification);

}
