/*
 * Logs each stage of a CSJ app download through LogUtil.info, under the position id of the loader
 * that showed the ad.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Follows the download of the app a CSJ ad offers, for the loader that showed the ad; it logs each step.
 */
public class AdDownloadListener implements TTAppDownloadListener {

    private final AdLoader adLoader;

    public AdDownloadListener(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    /**
     * A null loader still logs, with a null position id.
     */
    private void log(String step, String appName) {
        LogUtil.info(adLoader != null ? adLoader.getPositionId() : null, step + " " + appName);
    }

    @Override
    public void onIdle() {
        log("idle", "");
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Progress is logged as current over total bytes, for example 2048/10240. The file name is
        // never logged.
        log("downloading " + currBytes + "/" + totalBytes, appName);
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        log("paused " + currBytes + "/" + totalBytes, appName);
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // A failure logs only the word and the app name, without the byte counts.
        log("failed", appName);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // The total byte count passed here is not logged.
        log("finished", appName);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        log("installed", appName);
    }
}
