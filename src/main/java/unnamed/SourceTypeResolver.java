/*
 * Maps a loader's numeric ad type to an AdSourceType so callers can sort loaders by the kind of ad
 * they load.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 广告源类型：按广告位配置的广告类型号，号与 Sigmob 的加载器工厂（AdLoaderFactory）及其各加载器的类型相同
 */
public class SourceTypeResolver {

    public static AdSourceType resolve(AdLoader loader) {
        // Types 3 and 7 both give FULL_VIDEO, and 5 and 6 both give INTERACTION. Any number
        // outside 1 to 7, such as 0 or 8, falls to OTHER.
        switch (loader.getAdType()) {
            case 1:
                return AdSourceType.SPLASH;
            case 2:
                return AdSourceType.REWARD_VIDEO;
            case 3:
            case 7:
                return AdSourceType.FULL_VIDEO;
            case 4:
                return AdSourceType.FEED;
            case 5:
            case 6:
                return AdSourceType.INTERACTION;
            default:
                return AdSourceType.OTHER;
        }
    }
}
