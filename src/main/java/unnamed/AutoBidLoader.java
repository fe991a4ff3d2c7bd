/*
 * Adds nothing to PositionAdStrategy; it only forwards the session config and position bean.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 自动策略下有竞价的加载链节点（同 PositionAdStrategy）
 */
public class AutoBidLoader extends PositionAdStrategy {
    public AutoBidLoader(SessionConfig config, PositionConfigBean bean) {
        super(config, bean);
    }
}
