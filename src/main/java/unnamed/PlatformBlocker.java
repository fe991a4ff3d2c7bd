/*
 * Lets a loader ask, per platform config item, whether to skip that platform this time.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 判断一个广告平台在本次加载中是否被屏蔽
 */
public interface PlatformBlocker {
    boolean isPlatformBlocked(PositionConfigBean.PositionConfigItem item);
}
