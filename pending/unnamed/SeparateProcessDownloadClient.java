package unnamed;

import android.app.Notification;
import android.os.IBinder;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

// 连接独立进程的下载服务，未连接时交给LocalTaskService处理
public class SeparateProcessDownloadClient extends RemoteServiceBase<SeparateProcessDownloadClient.SeparateProcessCallback, RemoteTaskService> {

    public SeparateProcessDownloadClient() {
        super(FileDownloadService.SeparateProcessService.class);
    }

    @Override
    public boolean startDownload(String url, String savePath, boolean wifiRequired, int reIndex, int index, int reTimes, boolean pathAsDirectory, FileDownloadHeader mHeader, boolean autoDel) {
        if (!isConnected()) {
            return LocalTaskService.startDownload(url, savePath, wifiRequired);
        }

        try {
            getService().startDownload(url, savePath, wifiRequired, reIndex, index, reTimes, pathAsDirectory, mHeader, autoDel);
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean pause(int id) {
        if (!isConnected()) {
            return LocalTaskService.pause(id);
        }

        try {
            return getService().pause(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean isIdle() {
        if (!isConnected()) {
            return LocalTaskService.isIdle();
        }

        try {
            getService().isIdle();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return true;
    }

    @Override
    public void pauseAllTasks() {
        if (!isConnected()) {
            LocalTaskService.pauseAllTasks();
            return;
        }

        try {
            getService().pauseAllTasks();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        if (!isConnected()) {
            LocalTaskService.stopForeground(removeNotification);
            return;
        }

        try {
            getService().stopForeground(removeNotification);
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            isForeground = false;
        }
    }

    @Override
    public void startForeground(int id, Notification notification) {
        if (!isConnected()) {
            LocalTaskService.startForeground(id, notification);
            return;
        }

        try {
            getService().startForeground(id, notification);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte getStatus(int id) {
        if (!isConnected()) {
            return LocalTaskService.getStatus(id);
        }

        try {
            return getService().getStatus(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public long getSoFarBytes(int id) {
        if (!isConnected()) {
            return LocalTaskService.getSoFarBytes(id);
        }

        try {
            return getService().getSoFarBytes(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public long getTotalBytes(int id) {
        if (!isConnected()) {
            return LocalTaskService.getTotalBytes(id);
        }

        try {
            return getService().getTotalBytes(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public boolean isDownloading(int id) {
        if (!isConnected()) {
            return LocalTaskService.isDownloading(id);
        }

        try {
            return getService().isDownloading(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void clearAllTasks() {
        if (!isConnected()) {
            LocalTaskService.clearAllTasks();
            return;
        }

        try {
            getService().clearAllTasks();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public SeparateProcessCallback createCallback() {
        return new SeparateProcessCallback();
    }

    @Override
    public RemoteTaskService asRemoteInterface(IBinder service) {
        return RemoteTaskService.RemoteTaskStub.asInterface(service);
    }

    @Override
    public void detachCallback(RemoteTaskService remote, SeparateProcessCallback clientCallback) throws RemoteException {
        remote.detachCallback(clientCallback);
    }

    @Override
    public void attachCallback(RemoteTaskService remote, SeparateProcessCallback clientCallback) throws RemoteException {
        remote.attachCallback(clientCallback);
    }

    @Override
    public boolean hasTask(int id) {
        if (!isConnected()) {
            return LocalTaskService.hasTask(id);
        }

        try {
            return getService().hasTask(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean isTaskExisting(String url, String path) {
        if (!isConnected()) {
            return LocalTaskService.isTaskExisting(url, path);
        }

        try {
            return getService().isTaskExisting(url, path);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static class SeparateProcessCallback extends ProcessCallbackBase.ProcessCallbackStub {

        @Override
        public void onMessage(MessageSnapshot snapshot) throws RemoteException {
            MessageDispatcher.getInstance().dispatch(snapshot);
        }
    }
}
