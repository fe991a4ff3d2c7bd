/*
 * A load strategy whose priority is 0 and whose prefetch and loadAd do nothing, so a callback
 * passed to either is never called.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * AdLoaderGroup 的一项策略（只见于 AdLoaderGroup 的构造）：代码里没有说明它统计什么，
 * 故不上报任何结果
 */
public class SplashSource implements AdLoadStrategy {
    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void prefetch(AdLoadCallback callback) {
    }

    @Override
    public void loadAd(AdLoader loader, AdLoadCallback callback) {
    }
}
