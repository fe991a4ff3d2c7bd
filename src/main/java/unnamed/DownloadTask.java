package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface DownloadTask {
    void download(@Nullable ProgressListener listener) throws IOException, InterruptedException;

    void cancel();

    void remove();

    interface ProgressListener {
        /**
         * Called when the progress of the download changes.
         *
         * @param bytesDownloaded   The number of bytes that have been downloaded.
         * @param contentLength     The total content length.
         * @param percentDownloaded The percentage downloaded.
         */
        void onProgress(long bytesDownloaded, long contentLength, float percentDownloaded);
    }
}
