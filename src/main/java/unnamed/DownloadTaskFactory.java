package unnamed;

import com.google.android.exoplayer2.offline.DownloadRequest;

/**
 * 下载任务工厂
 */
public interface DownloadTaskFactory {

    /**
     * 新建下载任务
     *
     * @param downloadRequest 下载请求
     * @return 下载任务
     */
    DownloadTask createTask(DownloadRequest downloadRequest);
}
