/*
 * Declares storage for download records keyed by an int id: models for whole downloads plus
 * per-connection segment rows. Callers insert a model, update its status, progress, totals,
 * connection details or error, and later remove or clear it. Segments are inserted, advanced by
 * index and deleted separately. ModelList exposes the stored models as an iterable that can also
 * be edited in place.
 */
package unnamed;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

public interface FileDownloadDatabase {
    void updateFilename(int id, long smallFileTotalBytes, String smallFileName, String smallFilePath);

    List<ConnectionModel> findSegments(int id);

    boolean remove(int id);

    void clear();

    void clearSegments(int id);

    void insertModel(FileDownloadModel model);

    FileDownloadModel findModel(int downloadId);

    void clearTask(int id);

    void updateModel(FileDownloadModel model);

    ModelList getModelList();

    void deleteSegments(int id);

    void markError(int id, Throwable throwable);

    void updateProgress(int id, long soFarBytes);

    void insertSegment(ConnectionModel downloadSegment);

    void updateStatus(int id, int status);

    void updateTotal(int id, long total);

    void updateError(int id, Throwable throwable, long soFar);

    void updateConnection(int id, String etag, long soFarBytes, long totalBytes, int connectionCount);

    void updateSegmentProgress(int id, int index, long progress);

    void updateSoFar(int id, long sofar);

    interface ModelList extends Iterable<FileDownloadModel> {
        void add(FileDownloadModel model);

        void removeModel(FileDownloadModel model);

        void setModel(int i, FileDownloadModel model);

        void clearModels();
    }
}
