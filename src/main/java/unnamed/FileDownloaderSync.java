package unnamed;

import com.liulishuo.filedownloader.FileDownloader;
import android.app.Notification;
import android.os.Looper;

import java.io.File;

public class FileDownloaderSync {

    private void runBlocking(final SyncTask syncTask) {
        final BlockingRunnable blockingRunnable = new BlockingRunnable(syncTask);
        synchronized (blockingRunnable) {
            FileDownloader.getImpl().bindService(blockingRunnable);
            if (!blockingRunnable.isFinished()) {
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    throw new IllegalThreadStateException("Sorry, FileDownloader can not block the main thread, because the system is also  callbacks ServiceConnection#onServiceConnected method in the main thread.");
                }

                try {
                    blockingRunnable.wait(200000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the downloaded bytes of the task, blocking until the service has run the query
     * when it is not connected yet.
     */
    public long getSoFarBytes(final int id) {
        if (FileDownloader.getImpl().isServiceConnected()) {
            return FileDownloader.getImpl().getSoFar(id);
        }

        final SyncTask syncTask = new SyncTask() {
            private long soFarBytes;

            @Override
            public void execute() {
                soFarBytes = FileDownloader.getImpl().getSoFar(id);
            }

            @Override
            public Object getValue() {
                return soFarBytes;
            }
        };

        runBlocking(syncTask);

        return (Long) syncTask.getValue();
    }

    /**
     * Returns the total bytes of the task, blocking until the service has run the query
     * when it is not connected yet.
     */
    public long getTotalBytes(final int id) {
        if (FileDownloader.getImpl().isServiceConnected()) {
            return FileDownloader.getImpl().getTotal(id);
        }

        final SyncTask syncTask = new SyncTask() {
            private long totalBytes;

            @Override
            public void execute() {
                totalBytes = FileDownloader.getImpl().getTotal(id);
            }

            @Override
            public Object getValue() {
                return totalBytes;
            }
        };

        runBlocking(syncTask);

        return (Long) syncTask.getValue();
    }

    /**
     * Lets the service run in the foreground with the given notification.
     *
     * @param id           To identify the notification.
     * @param notification The Notification to be displayed.
     */
    public void startForeground(final int id, final Notification notification) {
        if (FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().startForeground(id, notification);
            return;
        }

        runBlocking(new SyncTask() {
            @Override
            public void execute() {
                FileDownloader.getImpl().startForeground(id, notification);
            }

            @Override
            public Object getValue() {
                return null;
            }
        });
    }

    /**
     * Returns the status of the task. Without a service connection, an already existing
     * file at {@code path} gives -3.
     */
    public byte getStatus(final int id, final String path) {
        if (FileDownloader.getImpl().isServiceConnected()) {
            return FileDownloader.getImpl().getStatus(id, path);
        }

        if (path != null && new File(path).exists()) {
            return -3;
        }

        final SyncTask syncTask = new SyncTask() {
            private byte status;

            @Override
            public void execute() {
                status = FileDownloader.getImpl().getStatus(id, path);
            }

            @Override
            public Object getValue() {
                return status;
            }
        };

        runBlocking(syncTask);

        return (Byte) syncTask.getValue();
    }

    /**
     * Runs a task and wakes up the thread waiting on this object once it is done.
     */
    public static class BlockingRunnable implements Runnable {
        private final SyncTask task;
        private boolean finished = false;

        public BlockingRunnable(SyncTask task) {
            this.task = task;
        }

        public boolean isFinished() {
            return finished;
        }

        @Override
        public void run() {
            synchronized (this) {
                task.execute();
                finished = true;
                notifyAll();
            }

        }
    }

    public interface SyncTask {
        void execute();

        Object getValue();
    }
}
