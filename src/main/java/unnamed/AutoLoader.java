/*
 * Adds nothing to AdCacheLoader; it only forwards the session config and position bean.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 自动策略下无竞价的加载链节点（同 AdCacheLoader）
 */
public class AutoLoader extends AdCacheLoader {
    public AutoLoader(SessionConfig config, PositionConfigBean bean) {
        super(config, bean);
    }
}
