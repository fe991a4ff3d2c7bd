/*
 * Client-side proxy for the FileDownloader download service running in a separate process. The
 * base guard binds to FileDownloadService.SeparateProcessService; each operation checks
 * isConnected() and either forwards to the IFileDownloadIPCService binder or, while unbound, to
 * DownloadServiceNotConnectedHelper. A RemoteException is printed and replaced by a fixed fallback
 * value, so callers cannot tell a failed call from a genuine negative or zero answer. Progress
 * messages from the remote process come back through SeparateProcessCallback and are handed to
 * MessageDispatcher.
 */
package unnamed;

import android.app.Notification;
import android.os.IBinder;
import android.os.RemoteException;

import com.liulishuo.filedownloader.i.IFileDownloadIPCCallback;
import com.liulishuo.filedownloader.i.IFileDownloadIPCService;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.BaseFileServiceUIGuard;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.DownloadServiceNotConnectedHelper;

// 连接独立进程的下载服务，未连接时交给LocalTaskService处理
public class SeparateProcessDownloadClient extends BaseFileServiceUIGuard<SeparateProcessDownloadClient.SeparateProcessCallback, IFileDownloadIPCService> {

    public SeparateProcessDownloadClient() {
        // The service class given here is the one the base guard binds to.
        super(FileDownloadService.SeparateProcessService.class);
    }

    @Override
    public boolean start(String url, String savePath, boolean wifiRequired, int reIndex, int index, int reTimes, boolean pathAsDirectory, FileDownloadHeader mHeader, boolean autoDel) {
        // Connection state is read on every call; if the service dies between this check and the
        // binder call, the call throws RemoteException and the method returns false.
        if (!isConnected()) {
            return DownloadServiceNotConnectedHelper.start(url, savePath, wifiRequired);
        }

        try {
            // Arguments are forwarded unchanged and in the same order; true means only that the
            // request reached the service.
            getService().start(url, savePath, wifiRequired, reIndex, index, reTimes, pathAsDirectory, mHeader, autoDel);
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean pause(int id) {
        if (!isConnected()) {
            return DownloadServiceNotConnectedHelper.pause(id);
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
            return DownloadServiceNotConnectedHelper.isIdle();
        }

        try {
            return getService().isIdle();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // On failure this reports idle, unlike the other queries, which fall back to false or 0.
        return true;
    }

    @Override
    public void pauseAllTasks() {
        if (!isConnected()) {
            DownloadServiceNotConnectedHelper.pauseAllTasks();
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
            DownloadServiceNotConnectedHelper.stopForeground(removeNotification);
            return;
        }

        try {
            getService().stopForeground(removeNotification);
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            // The finally block clears runServiceForeground even when the remote call fails;
            // startForeground does not set it in this class.
            runServiceForeground = false;
        }
    }

    @Override
    public void startForeground(int id, Notification notification) {
        if (!isConnected()) {
            DownloadServiceNotConnectedHelper.startForeground(id, notification);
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
            return DownloadServiceNotConnectedHelper.getStatus(id);
        }

        try {
            return getService().getStatus(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // 0 is the fallback status byte for a failed remote call.
        return 0;
    }

    @Override
    public long getSofar(int id) {
        if (!isConnected()) {
            return DownloadServiceNotConnectedHelper.getSofar(id);
        }

        try {
            return getService().getSofar(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // Both getSofar and getTotal fall back to 0, which looks the same as a task with no
        // progress.
        return 0;
    }

    @Override
    public long getTotal(int id) {
        if (!isConnected()) {
            return DownloadServiceNotConnectedHelper.getTotal(id);
        }

        try {
            return getService().getTotal(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * The int argument is forwarded as it is, despite its name.
     */
    @Override
    public boolean setMaxNetworkThreadCount(int id) {
        if (!isConnected()) {
            return DownloadServiceNotConnectedHelper.setMaxNetworkThreadCount(id);
        }

        try {
            return getService().setMaxNetworkThreadCount(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void clearAllTaskData() {
        if (!isConnected()) {
            DownloadServiceNotConnectedHelper.clearAllTaskData();
            return;
        }

        try {
            getService().clearAllTaskData();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public SeparateProcessCallback createCallback() {
        // Supplies the object that registerCallback and unregisterCallback hand to the remote
        // service.
        return new SeparateProcessCallback();
    }

    @Override
    public IFileDownloadIPCService asInterface(IBinder service) {
        // The standard AIDL conversion returns the local object when the binder lives in this
        // process and a proxy otherwise.
        return IFileDownloadIPCService.Stub.asInterface(service);
    }

    @Override
    public void unregisterCallback(IFileDownloadIPCService remote, SeparateProcessCallback clientCallback) throws RemoteException {
        remote.unregisterCallback(clientCallback);
    }

    @Override
    public void registerCallback(IFileDownloadIPCService remote, SeparateProcessCallback clientCallback) throws RemoteException {
        remote.registerCallback(clientCallback);
    }

    @Override
    public boolean clearTaskData(int id) {
        if (!isConnected()) {
            return DownloadServiceNotConnectedHelper.clearTaskData(id);
        }

        try {
            return getService().clearTaskData(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean isDownloading(String url, String path) {
        if (!isConnected()) {
            return DownloadServiceNotConnectedHelper.isDownloading(url, path);
        }

        try {
            // Maps this client's isDownloading onto the service's checkDownloading.
            return getService().checkDownloading(url, path);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static class SeparateProcessCallback extends IFileDownloadIPCCallback.Stub {

        @Override
        public void callback(MessageSnapshot snapshot) throws RemoteException {
            // Incoming AIDL calls run on a binder thread of this process, so dispatch happens off
            // the main thread.
            MessageDispatcher.getInstance().dispatch(snapshot);
        }
    }
}
