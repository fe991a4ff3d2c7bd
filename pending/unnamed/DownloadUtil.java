package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadRequest;

import java.io.File;
import java.io.IOException;

public final class DownloadUtil {

  private DownloadUtil() {}

  /** Inserts (or updates) a {@link Download} for {@link DownloadRequest}. */
  public static void upsertDownload(
      DownloadRequest downloadRequest,
      DownloadIndexStore downloadIndex,
      boolean addNewDownloadAsCompleted,
      long currentTimeMillis)
      throws IOException {
    @Nullable Download existingDownload = downloadIndex.getDownload(downloadRequest.id);
    Download download;
    if (existingDownload != null) {
      download =
          DownloadEventSource.mergeRequest(
              existingDownload, downloadRequest, existingDownload.stopReason, currentTimeMillis);
    } else {
      download =
          new Download(
              downloadRequest,
              addNewDownloadAsCompleted ? 3 : 0,
              currentTimeMillis,
              currentTimeMillis,
              -1L,
              /* stopReason= */ 0,
              0);
    }
    downloadIndex.putDownload(download);
  }

  /**
   * Imports the download actions for a single download into an {@link DownloadIndexStore}.
   *
   * <p>Note: This method shouldn't be called on main thread because it reads data from the action
   * file.
   *
   * @param actionFile The action file to import from.
   * @param downloadIdProvider If not null then this id will be used for imported download instead
   *     of one defined in the action file.
   * @param downloadIndex Where to import the actions.
   * @param deleteOnFailure Whether to delete the action file on failure.
   * @param addNewDownloadsAsCompleted Whether to add new downloads as completed.
   */
  @WorkerThread
  public static void importDownloadActions(
      File actionFile,
      @Nullable DownloadIdProvider downloadIdProvider,
      DownloadIndexStore downloadIndex,
      boolean deleteOnFailure,
      boolean addNewDownloadsAsCompleted)
      throws IOException {
    ActionFileReader actionFileReader = new ActionFileReader(actionFile);
    if (actionFileReader.isValid()) {
      // On failure the action file is kept unless deleteOnFailure is set.
      boolean success = false;
      try {
        long currentTimeMillis = System.currentTimeMillis();
        for (DownloadRequest downloadRequest : actionFileReader.readRequests()) {
          if (downloadIdProvider != null) {
            downloadRequest =
                downloadRequest.copyWithId(downloadIdProvider.getDownloadId(downloadRequest));
          }
          upsertDownload(
              downloadRequest, downloadIndex, addNewDownloadsAsCompleted, currentTimeMillis);
        }
        success = true;
      } finally {
        if (success || deleteOnFailure) {
          actionFileReader.delete();
        }
      }
    }
  }

  /** Provides ids of type {@link String} for each {@link DownloadRequest}. */
  public interface DownloadIdProvider {
    String getDownloadId(DownloadRequest downloadRequest);
  }
}
