/*
 * Callback contract for download progress, from start through chunk and state updates to failure
 * or finish; every method may throw IOException, which implementers pass back to the caller.
 */
package unnamed;

import androidx.annotation.WorkerThread;

import com.google.android.exoplayer2.offline.Download;

import java.io.IOException;

/**
 * 下载状态回调，在工作线程中调用
 */
@WorkerThread
public interface DownloadListener extends BaseDownloadListener {
    void onStart() throws IOException;

    void onDownloadChanged(Download download) throws IOException;

    void onStateChanged(int state) throws IOException;

    void onDownloadFailed(String errorMsg) throws IOException;

    void onFinish() throws IOException;

    void onChunkReady(String url, int ratio) throws IOException;
}
