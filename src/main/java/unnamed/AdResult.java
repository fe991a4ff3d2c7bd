/*
 * Verdict for one entry: ads are allowed by default, and a local config can be attached.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 某入口能否出广告的判定结果，可带一份本地（预置）的广告位配置
 */
public class AdResult {
    /** 该入口是否可以出广告 */
    public boolean enabled = true;
    /** 带的配置能否直接使用（不再请求服务端） */
    public boolean cacheable;
    private PositionConfigBean positionConfig;

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }

    /**
     * 可直接使用的本地配置，没有时为 null
     */
    public PositionConfigBean getCachedBean() {
        // Returns the stored config only when cacheable is set, so storing a config alone is not
        // enough.
        return cacheable ? positionConfig : null;
    }
}
