package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * AdLoaderGroup 的一项统计策略：加载开始时 prefetch，广告加载成功时 loadAd，
 * 结果以 getPriority 为事件码经 SettingsManager.checkAndReport 上报
 */
public interface AdLoadStrategy {
    int getPriority();

    void prefetch(AdLoadCallback callback);

    void loadAd(AdLoader loader, AdLoadCallback callback);

    /**
     * Receives the strategy's report data for both prefetch and loadAd.
     */
    interface AdLoadCallback {
        void onResult(String data);
    }
}
