package unnamed;

/**
 * 网络请求回调
 */
public interface DownloadCallback {

    /**
     * 下载进度回调
     *
     * @param bytesReceived 下载的字节
     * @param totalBytes    总共字节
     */
    void onProgress(int bytesReceived, int totalBytes);


    /**
     * 下载成功回调
     */
    void onSuccess();

}
