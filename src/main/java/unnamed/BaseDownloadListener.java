package unnamed;

import com.google.android.exoplayer2.offline.DownloadCursor;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.exoplayer2.offline.Download;

import java.io.IOException;

/**
 * Read access to stored downloads. Methods are called on a worker thread.
 */
@WorkerThread
public interface BaseDownloadListener {

    /**
     * Returns a cursor over the downloads matching the given values.
     */
    DownloadCursor getDownloads(int... indexes) throws IOException;


    @Nullable
    Download getDownload(String mediaId) throws IOException;
}
