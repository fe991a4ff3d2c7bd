/*
 * Static checks run on a loader before a waterfall shows it; both answer false for null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 瀑布流展示前对加载器的检查
 */
public final class AdLoaderChecker {
    private AdLoaderChecker() {
    }

    /**
     * 加载器可以再用：仍有效且未过期
     */
    public static boolean isReusable(AdLoader loader) {
        // AdLoaderEntry decides whether the loader has expired.
        return loader != null && !loader.isInvalid() && !AdLoaderEntry.isLoaderExpired(loader);
    }

    /**
     * 加载器已加载失败
     */
    public static boolean isLoaderFailed(AdLoader loader) {
        return loader != null && loader.state == AdLoader.STATE_FAILED;
    }
}
